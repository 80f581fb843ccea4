package com.lorrovia.riderapp.utility

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Shows or hides a view by animating its height. expand makes the view VISIBLE at once; collapse
 * sets GONE when its animation ends.
 */
object AnimUtil {
    private const val DURATION = 300L

    fun expand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        animateHeight(view, 0, view.measuredHeight) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
        view.visibility = View.VISIBLE
    }

    fun collapse(view: View) {
        animateHeight(view, view.height, 0) {
            view.visibility = View.GONE
            // Back to wrap_content, so the next expand measures the full height again.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = DURATION
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        animator.start()
    }
}
