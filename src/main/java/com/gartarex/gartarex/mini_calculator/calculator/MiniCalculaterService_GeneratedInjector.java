/*
 * Declares the hook through which Hilt fills a MiniCalculaterService's injected fields.
 */
package com.gartarex.gartarex.mini_calculator.calculator;

public interface MiniCalculaterService_GeneratedInjector {
  void injectMiniCalculaterService(MiniCalculaterService miniCalculaterService);
}
