/*
 * Declares the call a component implements to fill a MainActivity's injected fields.
 */
package com.gartarex.gartarex.mini_calculator.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
