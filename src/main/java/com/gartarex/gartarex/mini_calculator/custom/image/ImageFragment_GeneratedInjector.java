/*
 * Declares one callback that injects fields into a given ImageFragment.
 */
package com.gartarex.gartarex.mini_calculator.custom.image;

public interface ImageFragment_GeneratedInjector {
  void injectImageFragment(ImageFragment unusedImageFragment);
}
