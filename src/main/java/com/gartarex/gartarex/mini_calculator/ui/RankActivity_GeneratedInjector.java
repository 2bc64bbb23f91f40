/*
 * Declares the call a component implements to fill a RankActivity's injected fields.
 */
package com.gartarex.gartarex.mini_calculator.ui;

public interface RankActivity_GeneratedInjector {
  void injectRankActivity(RankActivity rankActivity);
}
