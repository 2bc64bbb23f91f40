package com.gartarex.gartarex.mini_calculator;

/**
 * Has no members, fields or methods; only the type itself is referenced.
 */
public final class AppBase_ComponentTreeDeps {
}
