/*
 * Shows toasts one at a time, cancelling the previous toast before a new one takes its place in
 * the shared field.
 */
package com.gartarex.gartarex.mini_calculator.util

import android.content.Context
import android.widget.Toast

class KToast {
    companion object {
        private var toast: Toast? = null

        fun makeAndShow(context: Context, message: String, length: Int) {
            toast?.cancel()
            toast = Toast.makeText(context, message, length)
            toast?.show()
        }
    }
}
