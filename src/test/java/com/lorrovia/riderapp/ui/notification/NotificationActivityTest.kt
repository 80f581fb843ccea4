/*
 * Checks the notification list and the read-status update that opening it triggers. The unread
 * count is fetched straight from the API before and after the screen opens: 2 before, and 0 once
 * the screen has sent its update. A second test makes the status request fail through
 * RequestCapture and checks that the list still holds its three rows.
 */
package com.lorrovia.riderapp.ui.notification

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.RequestCapture
import com.lorrovia.riderapp.api.ApiServiceInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class NotificationActivityTest : AppTestBase() {

    @Test
    fun notificationsAreListedThenMarkedRead() {
        val apiId = logIn()
        // A lambda, so each call asks the server again, and the later waitFor can see the count
        // drop.
        val unread = { ApiServiceInterface.create().getNotificationCount(apiId).blockingFirst().notificationCount }
        assertEquals(2, unread())
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rcv_notification)!!
        waitFor { rows.findViewHolderForAdapterPosition(2) != null }
        assertEquals(3, rows.adapter!!.itemCount)
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id)!!.text.toString()
        assertEquals("Shift reminder", text(0, R.id.txv_title))
        assertEquals("Your shift starts at 09:00 AM tomorrow.", text(0, R.id.txv_description))
        assertEquals("Welcome", text(2, R.id.txv_title))
        // Unread rows are white, read ones tinted.
        val color = { i: Int -> (row(i).background as ColorDrawable).color }
        assertEquals(ContextCompat.getColor(screen, R.color.white), color(0))
        assertEquals(ContextCompat.getColor(screen, R.color.bgNotification), color(2))
        waitFor { unread() == 0 }
    }

    @Test
    fun failedReadStatusUpdateLeavesTheListAsItIs() {
        logIn()
        val status = "rider/v1/rider_notification_status_update"
        RequestCapture(failing = status).use { capture ->
            val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
            // Waits until the screen has sent the failing status request before letting its result
            // settle.
            waitFor { capture.to(status).isNotEmpty() }
            settle() // the failure reaches the screen; AppTestBase.noCrashes checks it was handled
            assertEquals(3, screen.findViewById<RecyclerView>(R.id.rcv_notification)!!.adapter!!.itemCount)
        }
    }
}
