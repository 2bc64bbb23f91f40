package com.gartarex.gartarex.mini_calculator

import org.robolectric.RobolectricTestRunner
import stubs.device.AndroidKeyStoreStandIn

/**
 * Robolectric with the device's keystore stand-in, which CalSettingPref's encrypted preferences
 * need before AppBase is injected.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init { AndroidKeyStoreStandIn.install() }
    }
}
