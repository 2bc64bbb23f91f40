/*
 * Declares the hook through which Hilt fills a BackFragment's injected fields.
 */
package com.gartarex.gartarex.mini_calculator.custom.back;

public interface BackFragment_GeneratedInjector {
  void injectBackFragment(BackFragment backFragment);
}
