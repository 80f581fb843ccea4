/*
 * Checks the cash collection screen for a logged-in rider and for a rejected session. After logIn
 * the test waits for the summary card, reads the total and toggles the details panel. It then
 * inspects the first two of the four list rows: a credit row hides its transaction id and a
 * deposit row shows one. With a stale api_id saved instead, the server's message appears in a
 * snackbar and the card stays hidden.
 */
package com.lorrovia.riderapp.ui.collection

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class CashCollectedActivityTest : AppTestBase() {

    private fun open() = Robolectric.buildActivity(CashCollectedActivity::class.java).setup().get()

    /**
     * Reads the text of a TextView found by id under this view; the !! fails the test when the id
     * is absent from the layout.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun creditsDepositsAndTotalShowAndFullDetailsToggles() {
        logIn()
        val cash = open()
        val card = cash.findViewById<View>(R.id.card_collection)!!
        waitFor { card.visibility == View.VISIBLE }
        assertEquals("144", card.text(R.id.txv_total_collection))
        val details = cash.findViewById<View>(R.id.layout_details)!!
        val toggle = cash.findViewById<TextView>(R.id.txv_full_details)!!
        assertEquals(View.GONE, details.visibility)
        toggle.performClick()
        assertEquals(View.VISIBLE, details.visibility)
        assertEquals("Hide Details", toggle.text.toString())
        val rows = cash.findViewById<RecyclerView>(R.id.rcv_collection)!!
        // Rows bind only after layout, so the test waits for position 1 before it reads positions
        // 0 and 1.
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals(4, rows.adapter!!.itemCount)
        val credit = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("C", "Cash Collected", "45AED"),
            listOf(R.id.txv_amount_type, R.id.txv_collection_type, R.id.txv_total_amount).map { credit.text(it) })
        assertEquals(View.GONE, credit.findViewById<View>(R.id.txv_trans_id)!!.visibility)
        val deposit = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("D", "Cash Deposited", "80AED", "DEP-20931"),
            listOf(R.id.txv_amount_type, R.id.txv_collection_type, R.id.txv_total_amount, R.id.txv_trans_id).map { deposit.text(it) })
        toggle.performClick()
        assertEquals(View.GONE, details.visibility)
        assertEquals("View Full Details", toggle.text.toString())
    }

    @Test
    fun rejectedSessionShowsServerMessageAndNoCard() {
        pref.save("api_id", "stale")
        val cash = open()
        waitFor { snackbarText(cash) == "Invalid api id" }
        assertEquals(View.GONE, cash.findViewById<View>(R.id.card_collection)!!.visibility)
    }
}
