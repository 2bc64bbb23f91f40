/*
 * Places a loading overlay, a ProgressBar centred in a LinearLayout that swallows touches, on top
 * of a given container, and removes it later. The three show methods differ only in layout:
 * match-parent in any ViewGroup, constraints in a ConstraintLayout, or a chosen background with a
 * chosen timeout. As a singleton, the class reuses one progressBar and linearLayout, and isCreated
 * allows only one overlay at a time. Each show starts a coroutine timer and a lifecycle observer,
 * and either one can end the overlay through destroyProgress.
 */
package com.gartarex.gartarex.mini_calculator.util.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.gartarex.gartarex.mini_calculator.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class ProgressBarMaker @Inject constructor(
    @ApplicationContext val context: Context
) {
    private val TAG = javaClass.simpleName

    /**
     * Built once with the application context and reused for every show; destroyProgress detaches
     * both views so they can be added again.
     */
    private val progressBar = ProgressBar(context)
    /**
     * Holds the fixed five-second timer; timeJob_Option holds the custom-length one, and
     * destroyProgress cancels both.
     */
    private var timeJob : Job? = null
    private var timeJob_Option : Job? = null
    /**
     * True from a show until destroyProgress; every show method returns at once while it is set.
     */
    internal var isCreated = false
    private var viewGroup: ViewGroup? = null
    /**
     * Chooses what destroyProgress removes from viewGroup: the whole overlay when true, only
     * progressBar otherwise.
     */
    private var backLayoutIsAdd = false

    private val linearLayout = LinearLayout(context)

    internal fun showBackLayoutProgress(viewGroup: ViewGroup) {
        if (isCreated) return

        progressBar.layoutParams = LinearLayout.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )

        linearLayout.apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT, MATCH_PARENT
            )

            gravity = Gravity.CENTER
            // Consuming every touch keeps the views under the overlay from getting clicks while it
            // shows.
            setOnTouchListener { v, event ->
                // do nothing
                return@setOnTouchListener true
            }
            // The high elevation draws the overlay above siblings with lower elevation.
            elevation = 100f
            setBackgroundResource(R.drawable.progress_layout_bg)
            requestFocus()
        }
        // A view with a parent cannot be added again, so a later show depends on destroyProgress
        // having detached both views first.
        linearLayout.addView(progressBar)

        viewGroup.addView(linearLayout)

        this.viewGroup = viewGroup
        releaseWithScreen(viewGroup)
        backLayoutIsAdd = true
        isCreated = true
        // Starts the five-second auto-dismiss.
        destroyTimeRoutine()
    }

    internal fun showBackLayoutProgress_Constraint(viewGroup: ConstraintLayout) {
        if (isCreated) return

        progressBar.layoutParams = LinearLayout.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )

        linearLayout.apply {
            layoutParams = LinearLayout.LayoutParams(
                0, 0
            )
            gravity = Gravity.CENTER
            setOnTouchListener { v, event ->
                // do nothing
                return@setOnTouchListener true
            }
            elevation = 100f
            setBackgroundResource(R.drawable.progress_layout_bg)
            requestFocus()

            // ConstraintSet addresses views by id, so the overlay needs one.
            id = View.generateViewId()

        }

        linearLayout.addView(progressBar)

        viewGroup.addView(linearLayout)

        this.viewGroup = viewGroup
        releaseWithScreen(viewGroup)

        val constraintSet = ConstraintSet()
        // clone copies the existing constraints, so applyTo keeps the other children's layout and
        // only adds the overlay's.
        constraintSet.clone(viewGroup)
        constraintSet.apply {
            connect(linearLayout.id, ConstraintSet.LEFT, viewGroup.id, ConstraintSet.RIGHT, 0)
            // With zero size, pinning top, bottom, left and right to the parent with zero margins
            // stretches the overlay over the whole layout.
            connect(linearLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(linearLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(linearLayout.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            connect(linearLayout.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
        }
        constraintSet.applyTo(viewGroup)

        backLayoutIsAdd = true
        isCreated = true
        destroyTimeRoutine()
    }

    internal fun showBackLayoutProgress_Option(
        viewGroup: ViewGroup,
        // 배경색 회색 유무
        isBackGrey: Boolean,
        // 몇 밀리초 후에 없어질 것인지 설정
        time: Long
    ) {
        if (isCreated) return

        progressBar.layoutParams = LinearLayout.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )

        linearLayout.apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT, MATCH_PARENT
            )

            gravity = Gravity.CENTER
            setOnTouchListener { v, event ->
                // do nothing
                return@setOnTouchListener true
            }
            elevation = 100f
            if (isBackGrey) {
                setBackgroundResource(R.drawable.progress_layout_bg)
            } else {
                setBackgroundResource(R.drawable.progress_layout_bg_trans)
            }
            requestFocus()
        }
        linearLayout.addView(progressBar)

        viewGroup.addView(linearLayout)

        this.viewGroup = viewGroup
        releaseWithScreen(viewGroup)
        backLayoutIsAdd = true
        isCreated = true
        // Uses the caller's timeout instead of the fixed five seconds.
        destroyTimeRoutine_Option(time)
    }

    internal fun destroyProgress() {
        if (!isCreated) return
        if (backLayoutIsAdd) {
            linearLayout.removeAllViews()
            viewGroup?.removeView(linearLayout)
        } else {
            viewGroup?.removeView(progressBar)
        }
        // The container is not kept, so this singleton holds no screen that has gone.
        viewGroup = null

        // The timers only check isCreated, so a timer left over from an earlier show would close
        // the next overlay early unless it is cancelled here.
        timeJob?.cancel()
        timeJob_Option?.cancel()
        isCreated = false
    }

    /** An overlay still shown when its screen is destroyed goes with it. */
    private fun releaseWithScreen(viewGroup: ViewGroup) {
        // The observer is never removed, so the identity check lets a destroyed screen close only
        // an overlay still on its own container, not one that a later show placed elsewhere.
        viewGroup.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.viewGroup === viewGroup) destroyProgress()
        })
    }

    private fun destroyTimeRoutine() {
        // 기본 5초
        timeJob = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            if (isCreated) {
                destroyProgress()
            }
        }
    }

    private fun destroyTimeRoutine_Option(time: Long) {
        timeJob_Option = CoroutineScope(Dispatchers.Main).launch {
            // For example, a time of 2000 removes the overlay after two seconds unless
            // destroyProgress has already run and cancelled this job.
            delay(time)
            if (isCreated) {
                destroyProgress()
            }
        }
    }
}
