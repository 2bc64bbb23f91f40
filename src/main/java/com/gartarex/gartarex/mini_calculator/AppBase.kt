/*
 * Application entry point that, once created, starts the Mobile Ads SDK, copies the stored donator
 * flag from the injected CalSettingPref into a shared flag, and requests the current FCM
 * registration token, logging either the token or the failure. The companion object keeps
 * process-wide state for other code to read: a lazily built AdRequest and the isPro and isDonator
 * flags.
 */
package com.gartarex.gartarex.mini_calculator

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref
import com.gartarex.gartarex.mini_calculator.util.KLog
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

// Hilt 사용을 필수로 요구함
@HiltAndroidApp
class AppBase : Hilt_AppBase() {

    private val TAG = this.javaClass.simpleName

    @Inject lateinit var calSettingPref: CalSettingPref

    override fun onCreate() {
        super.onCreate()
        KLog.d(TAG, "onCreate")

        MobileAds.initialize(this) {
            Log.d(TAG+"_sHong", "Ad init ok")
        }

        // Hilt injects calSettingPref inside super.onCreate(), so this read must stay after that
        // call.
        isDonator = calSettingPref.isDonator

        // FCM
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                KLog.w(TAG+"_FCMToken", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result.toString()
            KLog.d(TAG+"_FCMToken", token)
        }
    }

    companion object {
        /**
         * The request is built on first access and the same object is reused after that.
         */
        val adRequest: AdRequest by lazy {
            AdRequest.Builder().build()
        }
        var isPro: Boolean = false
        var isDonator: Boolean = false
    }

}
