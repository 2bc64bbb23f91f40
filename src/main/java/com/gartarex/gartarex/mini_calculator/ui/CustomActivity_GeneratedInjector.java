/*
 * Declares the call a component implements to fill a CustomActivity's injected fields.
 */
package com.gartarex.gartarex.mini_calculator.ui;

public interface CustomActivity_GeneratedInjector {
  void injectCustomActivity(CustomActivity customActivity);
}
