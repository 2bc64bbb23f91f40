/*
 * Drives this MotionLayout's transition from the scroll of a parent AppBarLayout: once attached,
 * it registers itself, and each offset change becomes the progress value.
 */
package com.gartarex.gartarex.mini_calculator.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * A Motion Layout that tracks `AppBarLayout`'s offset changes.
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs:
    AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 down to minus totalScrollRange, so an offset of -150 with a range
        // of 300 gives progress 0.5.
        progress = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
