/*
 * Ties this MotionLayout's transition progress to the slide of a parent DrawerLayout. It registers
 * as a drawer listener on attach, unregisters on detach, and copies each slide offset into
 * progress, while the other drawer callbacks are left empty for subclasses to override.
 */
package com.gartarex.gartarex.mini_calculator.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.drawerlayout.widget.DrawerLayout

open class DrawerContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : MotionLayout(context, attrs, defStyleAttr), DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The slide offset runs from 0 when closed to 1 when open, the same range as progress, so
        // a half-open drawer sets the transition halfway.
        progress = slideOffset
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    /**
     * Listens while attached, and only when the direct parent is a DrawerLayout.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? DrawerLayout)?.addDrawerListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? DrawerLayout)?.removeDrawerListener(this)
        super.onDetachedFromWindow()
    }
}
