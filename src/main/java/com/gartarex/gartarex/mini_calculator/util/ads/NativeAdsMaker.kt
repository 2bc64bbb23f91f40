package com.gartarex.gartarex.mini_calculator.util.ads

import android.app.Activity
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker

/**
 * Fills a frame with a medium rectangle ad, with the progress overlay shown until it loads or
 * fails.
 */
class NativeAdsMaker(val activity: Activity, val progressBarMaker: ProgressBarMaker) {

    private val TAG = javaClass.simpleName
    private var adView: AdView? = null

    internal fun loadNativeAd(adFrame: FrameLayout) {
        destroyNativeAd()
        adFrame.removeAllViews()

        val newAdView = AdView(activity)
        newAdView.setAdSize(AdSize.MEDIUM_RECTANGLE)
        newAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        newAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                KLog.d(TAG, "Ad is Load!")
                progressBarMaker.destroyProgress()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                KLog.d(TAG, "Ad load fail : ${loadAdError.code}")
                progressBarMaker.destroyProgress()
            }
        }
        adFrame.addView(newAdView)
        adView = newAdView

        progressBarMaker.showBackLayoutProgress(adFrame)
        newAdView.loadAd(AppBase.adRequest)
    }

    /**
     * Drops the ad and its overlay, so the shared progress bar is free for whatever runs next.
     */
    internal fun destroyNativeAd() {
        progressBarMaker.destroyProgress()
        adView?.destroy()
        adView = null
    }
}
