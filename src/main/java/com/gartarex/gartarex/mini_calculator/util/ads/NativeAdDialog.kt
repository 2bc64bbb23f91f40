package com.gartarex.gartarex.mini_calculator.util.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.databinding.DialogNativeAdBinding

/**
 * A yes/no question with an ad under it, shown to users without pro or donator status. The
 * dialog is built on the first call and reused.
 */
class NativeAdDialog(val activity: Activity, val nativeAdsMaker: NativeAdsMaker) {

    lateinit var nativeDialog: Dialog
    private lateinit var binding: DialogNativeAdBinding

    internal fun makeNativeAdDialog(message: String, doPositive: () -> Unit, doNegative: () -> Unit) {
        if (!this::nativeDialog.isInitialized) {
            binding = DialogNativeAdBinding.inflate(activity.layoutInflater)
            binding.titleTextView.text = activity.getString(R.string.guide)
            binding.positiveTextView.text = activity.getString(R.string.ok)
            binding.negativeTextView.text = activity.getString(R.string.no)

            nativeDialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setGravity(Gravity.CENTER)
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }

        // The listeners are set again on every call, so they run this call's callbacks.
        binding.contentTextView.text = message
        binding.positiveTextView.setOnClickListener {
            nativeAdsMaker.destroyNativeAd()
            nativeDialog.dismiss()
            doPositive()
        }
        binding.negativeTextView.setOnClickListener {
            nativeAdsMaker.destroyNativeAd()
            nativeDialog.dismiss()
            doNegative()
        }

        nativeAdsMaker.loadNativeAd(binding.adFrame)
        nativeDialog.show()
    }
}
