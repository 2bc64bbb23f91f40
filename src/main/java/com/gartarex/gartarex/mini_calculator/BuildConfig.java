package com.gartarex.gartarex.mini_calculator;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.gartarex.gartarex.mini_calculator";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "2.4.7";
    public static final int VERSION_CODE = 48;
}
