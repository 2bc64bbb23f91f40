/*
 * Declares one callback that injects fields into a given IconFragment.
 */
package com.gartarex.gartarex.mini_calculator.custom.icon;

public interface IconFragment_GeneratedInjector {
  void injectIconFragment(IconFragment unusedIconFragment);
}
