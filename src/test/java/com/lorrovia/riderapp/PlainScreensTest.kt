package com.lorrovia.riderapp

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrovia.riderapp.ui.navigation.MapNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlainScreensTest {

    /**
     * The first child of android.R.id.content is the root of the layout the activity set; the !!
     * fails the test if the frame is missing.
     */
    private fun content(activity: android.app.Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    @Test
    fun mapNavigationAndTestActivityOpenWithTheirLayouts() {
        assertTrue(content(Robolectric.buildActivity(MapNavigation::class.java).setup().get()) is ConstraintLayout)
        // The cast throws ClassCastException, failing the test, if TestActivity's root is not a
        // FrameLayout.
        val test = content(Robolectric.buildActivity(TestActivity::class.java).setup().get()) as FrameLayout
        assertEquals("Test", (test.getChildAt(0) as TextView).text.toString())
    }
}
