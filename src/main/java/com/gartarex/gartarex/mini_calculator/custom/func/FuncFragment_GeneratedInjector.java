/*
 * Declares one callback that injects fields into a given FuncFragment.
 */
package com.gartarex.gartarex.mini_calculator.custom.func;

public interface FuncFragment_GeneratedInjector {
  void injectFuncFragment(FuncFragment unusedFuncFragment);
}
