/*
 * Base for the app's Hilt-injected activities, logging creation and destruction under the concrete
 * subclass's simple name. Each time an activity comes to the foreground, it stops
 * MiniCalculaterService and only logs any exception that stop throws.
 */
package com.gartarex.gartarex.mini_calculator.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gartarex.gartarex.mini_calculator.calculator.MiniCalculaterService
import com.gartarex.gartarex.mini_calculator.util.KLog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseActicity: Hilt_BaseActicity() {
    /**
     * Open so a subclass can set its own tag; by default javaClass is the concrete subclass.
     */
    open val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.d(TAG, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.d(TAG, "onDestroy")
    }

    override fun onResume() {
        super.onResume()
        try {
            stopService(Intent(this, MiniCalculaterService::class.java))
        } catch (e: Exception) {
            KLog.d(TAG, "service stop Error : $e")
        }
    }
}
