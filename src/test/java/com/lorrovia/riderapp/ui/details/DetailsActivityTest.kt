/*
 * Exercises the order details screen, which is opened with an order_id and an is_multiple_order
 * extra. A tipped delivered order shows its summary, a thank-you dialog tagged thankyou, and a
 * next-job button whose countdown closes the dialog and then finishes the screen. An untipped
 * order offers Go to Home, and an undelivered one shows the server's message with its fields left
 * empty. Other tests check that the dialog survives recreation and that a screen destroyed before
 * its reply leaves the order number blank.
 */
package com.lorrovia.riderapp.ui.details

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DetailsActivityTest : AppTestBase() {

    /**
     * Builds the controller without setting it up, so callers can choose between setup() and their
     * own lifecycle, such as recreate or destroy.
     */
    private fun screen(orderId: String, multiple: Boolean) = Robolectric.buildActivity(
        DetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
            .putExtra("order_id", orderId).putExtra("is_multiple_order", multiple)
    )

    private fun open(orderId: String, multiple: Boolean): DetailsActivity {
        logIn()
        return screen(orderId, multiple).setup().get()
    }

    private fun DetailsActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun tippedOrderShowsSummaryThankYouAndCountsDownToNextJob() {
        val details = open("5004", true) // tipped 10.5 AED
        waitFor { details.text(R.id.txv_order_no) == "CL-87994" }
        assertEquals("Omar Haddad", details.text(R.id.txv_customer_name))
        assertEquals("Al Barsha, Shop 4, Al Barsha Mall", details.text(R.id.txv_pickup_address_desc))
        assertEquals("4.5 Km", details.text(R.id.txv_total_distance))
        assertEquals("35 Mins", details.text(R.id.txv_total_time))
        assertEquals("45 AED", details.text(R.id.txv_total_amount))
        assertEquals("Cash", details.text(R.id.txv_payment_type))
        val thanks = details.supportFragmentManager.findFragmentByTag("thankyou") as DialogFragment
        assertTrue(thanks.dialog!!.isShowing)
        val first = details.text(R.id.btn_home)
        // The countdown may already have ticked once by the time the summary is read, so both 10
        // and 9 are accepted.
        assertTrue(first, first.matches(Regex("Go to next Job \\((10|9)\\)")))
        // After six more seconds the count is 3 or 4 and the dialog has closed; four more seconds
        // bring it to the end, and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(details.text(R.id.btn_home).matches(Regex("Go to next Job \\([34]\\)")))
        assertFalse(thanks.dialog?.isShowing == true)
        assertFalse(details.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(details.isFinishing)
    }

    @Test
    fun untippedOrderGoesHomeOnClickAndUndeliveredOrderShowsServerMessage() {
        val details = open("5005", false)
        waitFor { details.text(R.id.txv_order_no) == "CL-87901" }
        assertEquals(null, details.supportFragmentManager.findFragmentByTag("thankyou"))
        assertEquals("Go to Home", details.text(R.id.btn_home))
        details.findViewById<TextView>(R.id.btn_home)!!.performClick()
        assertTrue(details.isFinishing)

        // A second login and screen in the same test: order 5001 gets the not-delivered message,
        // so the order number stays empty.
        val pending = open("5001", false)
        waitFor { snackbarText(pending) == "Order not delivered yet" }
        assertEquals("", pending.text(R.id.txv_order_no))
    }

    @Test
    fun thankYouDialogIsKeptWhenTheScreenIsRecreated() {
        logIn()
        val screen = screen("5006", false).setup()
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("thankyou") != null }
        // Any number of restored ThankYouDialog fragments above zero is accepted; all of them must
        // be showing, and closing each through its close icon must hide it.
        val thanks = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<ThankYouDialog>()
        assertTrue(thanks.isNotEmpty() && thanks.all { it.dialog!!.isShowing })
        thanks.forEach { it.dialog!!.findViewById<View>(R.id.img_close)!!.performClick() }
        assertTrue(thanks.none { it.dialog?.isShowing == true })
    }

    @Test
    fun summaryLeftBeforeItsReplyIsNotFilled() {
        logIn()
        lateinit var details: DetailsActivity
        // The activity is set up, paused, stopped and destroyed inside holdReplies, so its views
        // are read after the screen has gone, and the order number must still be empty.
        holdReplies { details = screen("5005", false).setup().pause().stop().destroy().get() }
        assertEquals("", details.text(R.id.txv_order_no))
    }
}
