/*
 * Declares one method that receives a BaseActicity instance for injection.
 */
package com.gartarex.gartarex.mini_calculator.ui.activity;

public interface BaseActicity_GeneratedInjector {
  void injectBaseActicity(BaseActicity baseActicity);
}
