/*
 * Declares one callback that injects fields into a given LettFragment.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett;

public interface LettFragment_GeneratedInjector {
  void injectLettFragment(LettFragment unusedLettFragment);
}
