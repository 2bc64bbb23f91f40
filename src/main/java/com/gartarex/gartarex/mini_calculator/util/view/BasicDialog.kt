/*
 * Shows one confirmation AlertDialog at a time from a single injected instance. makeDialog returns
 * at once while a dialog is up; otherwise it builds an OK button and, when cancelShow is set, a No
 * button, each running its callback and then dismissing. The dismiss listener clears the flag and
 * the held reference so the next call can show again, and a lifecycle observer dismisses the
 * dialog when the activity is destroyed.
 */
package com.gartarex.gartarex.mini_calculator.util.view

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.gartarex.gartarex.mini_calculator.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasicDialog @Inject constructor() {

    /**
     * Set in makeDialog and cleared only by the dismiss listener, so it stays true exactly while a
     * dialog from this instance is up.
     */
    private var isDialogOn = false
    var dialog: AlertDialog? = null

    internal fun makeDialog(
        activity: Activity,
        msg: String,
        cancelShow: Boolean,
        cancelable: Boolean,
        doPositive: () -> Unit,
        doNegative: () -> Unit
    ) {

        // A second request during an open dialog is dropped, not queued, so its callbacks never
        // run.
        if (isDialogOn) return
        isDialogOn = true

        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.guide))
            .setMessage(msg)
            .setPositiveButton(activity.getString(R.string.ok)) { dialogInterface, _ ->
                doPositive()
                // The callback runs first; dismissing then fires the listener that resets the flag
                // and the reference.
                dialog?.dismiss()
            }

        if (cancelShow) {
            builder.setNegativeButton(activity.getString(R.string.no)) { dialogInterface, _ ->
                doNegative()
                dialog?.dismiss()
            }
        }

        dialog = builder.create().apply {
            // With false, the back key and outside touches cannot close the dialog, so only the
            // buttons end it.
            setCancelable(cancelable)
            setOnDismissListener {
                isDialogOn = false
                dialog = null
            }
            // A screen that goes while the dialog shows takes it along, so the flag is cleared.
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) dismiss()
            })
        }

        dialog?.show()
    }
}
