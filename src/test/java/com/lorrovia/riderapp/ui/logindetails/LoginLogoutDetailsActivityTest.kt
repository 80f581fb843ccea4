/*
 * Checks the monthly screen of login and logout times under a French locale. days() rebuilds, from
 * fixed minute offsets, the dates of rider 1's seed sessions, keeps those in one month and formats
 * them. The test expects the list to show exactly those rows, newest first, for this month and
 * then for last month. It then opens the month that holds yesterday, expands that day's row and
 * checks its gross hours and its two sessions.
 */
package com.lorrovia.riderapp.ui.logindetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class LoginLogoutDetailsActivityTest : AppTestBase() {

    private val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
    private val now = LocalDateTime.now()

    /** Days of rider 1's seed sessions in the month `back` months ago, latest first. */
    private fun days(back: Long) = listOf(300L, 1440L, 3 * 1440L, 12 * 1440L, 50 * 1440L)
        .map { now.minusMinutes(it).toLocalDate() }.filter { YearMonth.from(it) == YearMonth.now().minusMonths(back) }
        .distinct().map(day::format)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    @Config(qualifiers = "fr") // a phone set to French still asks for English month names
    fun monthsLoadAndRowExpandsToItsTimes() {
        logIn()
        val screen = Robolectric.buildActivity(LoginLogoutDetailsActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rcv_timings)!!
        val progress = screen.findViewById<View>(R.id.layout_progress)!!
        // Waits until the progress layout is hidden, the row count equals the expected days and
        // the first row shows the latest expected date; an empty month needs no first row.
        fun shows(back: Long) = waitFor {
            progress.visibility == View.GONE && rows.adapter!!.itemCount == days(back).size &&
                (days(back).isEmpty() || rows.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.txv_date) == days(back)[0])
        }
        shows(0)
        screen.findViewById<View>(R.id.txv_last_month)!!.performClick()
        shows(1)
        // Yesterday had two sessions; open its month and expand its row.
        val back = if (YearMonth.from(now.minusDays(1)) == YearMonth.now()) 0L else 1L
        screen.findViewById<View>(if (back == 0L) R.id.txv_this_month else R.id.txv_last_month)!!.performClick()
        shows(back)
        val index = days(back).indexOf(day.format(now.minusDays(1)))
        rows.scrollToPosition(index)
        waitFor { rows.findViewHolderForAdapterPosition(index) != null }
        val row = rows.findViewHolderForAdapterPosition(index)!!.itemView
        assertEquals("8:18", row.text(R.id.txv_gross_hour))
        assertEquals(View.GONE, row.findViewById<View>(R.id.layout_details)!!.visibility)
        row.findViewById<View>(R.id.txv_view_details)!!.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.layout_details)!!.visibility)
        assertEquals("Hide Details", row.text(R.id.txv_view_details))
        val times = row.findViewById<RecyclerView>(R.id.rcv_time_list)!!
        waitFor { times.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("09:02 AM", "01:30 PM", "4:28"), listOf(R.id.txv_login_time, R.id.txv_logout_time, R.id.txv_working_hour)
            .map { times.findViewHolderForAdapterPosition(0)!!.itemView.text(it) })
        assertEquals("3:50", times.findViewHolderForAdapterPosition(1)!!.itemView.text(R.id.txv_working_hour))
    }
}
