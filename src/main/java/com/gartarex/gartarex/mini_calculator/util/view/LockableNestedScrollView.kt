/*
 * A NestedScrollView whose scrolling can be switched off. While scrollable is false, both touch
 * handlers return false, so the view neither takes gestures from its children nor consumes its
 * own. setScrollingEnabled flips the flag.
 */
package com.gartarex.gartarex.mini_calculator.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    /**
     * Starts true, so the view acts as a plain NestedScrollView until it is locked.
     */
    private var scrollable = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        when (scrollable) {
            true -> super.onTouchEvent(ev)
            else -> false
        }

    /**
     * Returning false leaves every gesture with the children, even a drag that would normally
     * start a scroll.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        when (scrollable) {
            true -> super.onInterceptTouchEvent(ev)
            else -> false
        }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }
}
