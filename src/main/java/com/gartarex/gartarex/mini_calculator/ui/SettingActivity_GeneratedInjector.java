/*
 * Declares the hook that Hilt's activity component implements to inject a SettingActivity.
 */
package com.gartarex.gartarex.mini_calculator.ui;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
