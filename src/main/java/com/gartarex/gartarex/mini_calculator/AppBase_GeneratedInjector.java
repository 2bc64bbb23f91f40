package com.gartarex.gartarex.mini_calculator;

public interface AppBase_GeneratedInjector {
    /**
     * Fills the injected fields of the given application instance.
     */
    void injectAppBase(AppBase appBase);
}
