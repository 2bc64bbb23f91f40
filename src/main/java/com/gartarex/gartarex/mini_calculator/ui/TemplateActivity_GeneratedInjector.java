/*
 * Declares the hook that Hilt's activity component implements to inject a TemplateActivity.
 */
package com.gartarex.gartarex.mini_calculator.ui;

public interface TemplateActivity_GeneratedInjector {
  void injectTemplateActivity(TemplateActivity templateActivity);
}
