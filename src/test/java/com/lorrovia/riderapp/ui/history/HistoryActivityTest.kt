/*
 * Tests the delivery history list, whose rows mix date headers with order rows, and the filter
 * dialog that reloads it. Rider 1's list should hold nine rows before any filter. A FilterDialog
 * opened from the filter layout either applies one of three radio options or clears the filter,
 * and each choice reloads the list. The filter test also recreates the activity while the dialog
 * is open and checks that the restored dialog can still clear the filter.
 */
package com.lorrovia.riderapp.ui.history

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class HistoryActivityTest : AppTestBase() {

    private fun HistoryActivity.rows() = findViewById<RecyclerView>(R.id.rcv_history)!!

    /**
     * Reads a TextView inside the item view at an adapter position that is already bound; the !!
     * fails the test for a row not yet laid out.
     */
    private fun RecyclerView.text(row: Int, id: Int) =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun deliveredOrdersAreListedUnderTheirDates() {
        logIn()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Rider 1 has 5 delivered orders on 4 days: 4 date rows and 5 order rows.
        waitFor { history.rows().adapter!!.itemCount == 9 }
        // The expected header is the date of a moment 95 minutes ago, formatted as dd MMM yyyy
        // with English month names; at 01:00 this gives yesterday's date.
        val today = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(LocalDateTime.now().minusMinutes(95))
        with(history.rows()) {
            assertEquals(today, text(0, R.id.txv_date))
            assertEquals("LR5004", text(1, R.id.txv_order_no))
            assertEquals("4.5 Km", text(1, R.id.txv_total_distance))
            assertEquals("Cash Collected", text(1, R.id.txv_cash))
            assertEquals("45 AED", text(1, R.id.txv_total_amount))
            assertEquals("Dubai Marina", text(1, R.id.txv_drop_off_zone))
            assertEquals("LR5006", text(3, R.id.txv_order_no))
        }
    }

    /** Opens FilterDialog, checks the option (if any) and presses the button; the dialog's window. */
    private fun HistoryActivity.filter(button: Int, option: Int? = null): Dialog {
        findViewById<View>(R.id.layout_filter)!!.performClick()
        waitFor { supportFragmentManager.fragments.any { it is FilterDialog } }
        // single() requires the FilterDialog to be the only fragment the activity holds.
        val dialog = (supportFragmentManager.fragments.single() as FilterDialog).dialog!!
        option?.let { dialog.findViewById<RadioButton>(it)!!.isChecked = true }
        dialog.findViewById<View>(button)!!.performClick()
        return dialog
    }

    @Test
    fun filterOptionsAndClearReloadTheList() {
        logIn()
        val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup()
        var history = screen.get()
        waitFor { history.rows().adapter!!.itemCount == 9 }
        // 30 days drops the order of 50 days ago and its date; 3 and 6 months keep all.
        for ((option, rows) in listOf(R.id.rb_one to 7, R.id.rb_two to 9, R.id.rb_one to 7, R.id.rb_three to 9, R.id.rb_one to 7)) {
            history.filter(R.id.btn_apply, option)
            waitFor { history.rows().adapter!!.itemCount == rows && history.supportFragmentManager.fragments.isEmpty() }
        }
        // Apply with no option checked keeps the dialog open, also when the screen is recreated
        // (the phone turned); Clear reloads everything.
        assertTrue(history.filter(R.id.btn_apply).isShowing)
        history = screen.recreate().get()
        val dialog = (history.supportFragmentManager.fragments.single() as FilterDialog).dialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_clear)!!.performClick()
        waitFor { history.rows().adapter!!.itemCount == 9 && !dialog.isShowing }
    }
}
