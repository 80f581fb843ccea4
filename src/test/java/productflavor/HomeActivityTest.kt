/*
 * Drives the home screen through its main rider flows, with the API also called directly to set up
 * state. Before each test a LocationService is created, and Robolectric is told to hand its binder
 * to any bindService call for that component. Tests read views through ActivityHomeBinding bound
 * to the content root and wait for layouts to show. They act through buttons, dialogs shown by
 * tag, confirm dialogs and the profile popup. The flows cover going online and delivering an
 * order, ignoring an offer, resuming a running order, escalation, logout, the unread badge, a
 * server error and the QR dialog.
 */
package productflavor

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.riderapp.AppTestBase
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.api.ApiServiceInterface
import com.lorrovia.riderapp.databinding.ActivityHomeBinding
import com.lorrovia.riderapp.databinding.UiEscalationItemBinding
import com.lorrovia.riderapp.databinding.UiJobItemBinding
import com.lorrovia.riderapp.databinding.UiOrderItemsBinding
import com.lorrovia.riderapp.ui.details.DetailsActivity
import com.lorrovia.riderapp.ui.home.QRDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import productflavor.services.LocationService
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class HomeActivityTest : AppTestBase() {

    private val rider3 = "503456789"
    private val api = ApiServiceInterface.create()
    private lateinit var home: HomeActivity
    /**
     * A getter that binds again on each access, so it reflects the current activity's views; it
     * takes the first child of android.R.id.content as the layout root.
     */
    private val ui get() = ActivityHomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    @Before
    fun bindLocationService() {
        val app = RuntimeEnvironment.getApplication()
        // The service is created but not started; its onBind result is what the activity receives
        // when it binds.
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationService::class.java), service.onBind(Intent())
        )
    }

    /**
     * Returns the controller for lifecycle calls and stores the activity in home, which ui, dialog
     * and showing read.
     */
    private fun start() = Robolectric.buildActivity(HomeActivity::class.java).setup().also { home = it.get() }

    private fun View.shown() = visibility == View.VISIBLE

    /** Whether a view with this text is on screen (snackbars included). */
    private fun showing(text: String, root: View = home.window.decorView): Boolean =
        root is TextView && root.text.toString() == text ||
            root is ViewGroup && (0 until root.childCount).any { showing(text, root.getChildAt(it)) }

    /** Taps the Yes button of the confirm dialog now on screen. */
    private fun confirm() {
        // Waits until the latest dialog is showing, then looks up btn_yes in it, so that dialog
        // must have a Yes button.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
    }

    /** The dialog of the DialogFragment shown under this tag. */
    private fun dialog(tag: String): Dialog {
        // Casting to a nullable DialogFragment lets the wait continue while no fragment has the
        // tag yet.
        waitFor { (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    private fun RecyclerView.row(position: Int): View {
        // Waits for the holder to be bound; callers scroll first when the position may be off
        // screen.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun offlineDashboardToDeliveredOrder() {
        logIn()
        start()
        waitFor { ui.layoutOffline.txvWelcome.text == "Welcome Ahmed Khan" }
        assertTrue(ui.layoutOffline.root.shown())
        assertEquals(100, ui.layoutOffline.orderProgress.max)
        // The percent label must match the progress bar's value, and the bar's maximum is 100.
        assertEquals("${ui.layoutOffline.orderProgress.progress}%", ui.layoutOffline.txvOrderAcceptancePercent.text.toString())
        // Tapping the selected period switches it to the current month, shown as the full English
        // month name and year.
        ui.layoutOffline.txvSelectedTime.performClick()
        val month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH).format(LocalDate.now())
        waitFor { ui.layoutOffline.txvSelectedTime.text == month }

        // Going online shows the new job list: row 1 is the tipped offer, and row 0 is the offer
        // accepted next.
        ui.layoutOffline.btnGoOnline.performClick()
        waitFor { ui.layoutNewJob.shown() }
        ui.rcvJobList.scrollToPosition(1)
        val tipped = UiJobItemBinding.bind(ui.rcvJobList.row(1))
        assertTrue(tipped.txvTipAmount.shown())
        assertEquals("This order has a tip of 2.5 AED from customer", tipped.txvTipAmount.text.toString())
        ui.rcvJobList.scrollToPosition(0)
        val offer = UiJobItemBinding.bind(ui.rcvJobList.row(0))
        assertEquals("Sara Ali", offer.txvCustomerName.text.toString())
        offer.btnAcceptJob.performClick()

        waitFor { ui.layoutPickup.root.shown() }
        assertEquals("CL-88001", ui.layoutPickup.txvOrderNo.text.toString())
        assertEquals("Counter at the back", ui.layoutPickup.txvInstruction.text.toString())
        assertTrue(ui.layoutPickup.txvPickupTime.text.isNotEmpty())
        ui.layoutPickup.btnPickup.performClick()
        // The item checklist opens under the tag items, and its pickup button stays disabled until
        // both items are checked.
        val items = dialog("items")
        val pickup = items.findViewById<View>(R.id.btn_pickup)!!
        assertFalse(pickup.isEnabled)
        for (i in 0 until 2) UiOrderItemsBinding.bind(items.findViewById<RecyclerView>(R.id.rcv_item_list)!!.row(i)).checkBox.performClick()
        assertTrue(pickup.isEnabled)
        pickup.performClick()

        waitFor { ui.layoutDrop.root.shown() }
        assertFalse(items.isShowing)
        assertEquals("Collect 45 AED from customer", ui.layoutDrop.txvPaymentDesc.text.toString())
        // Delivered needs the Yes of a confirm dialog before DetailsActivity starts for order 5001
        // as a single order.
        ui.layoutDrop.btnDelivered.performClick()
        confirm()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val details = shadowOf(home).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals("5001", details.getStringExtra("order_id"))
        assertFalse(details.getBooleanExtra("is_multiple_order", true))
    }

    @Test
    fun ignoredOfferLeavesTheList() {
        val apiId = logIn(rider3)
        // Rider 3 is put online through the API first, so the screen opens straight on the job
        // list.
        api.goOnline(hashMapOf("api_id" to apiId, "status" to "online")).blockingFirst()
        start()
        waitFor { ui.layoutNewJob.shown() }
        UiJobItemBinding.bind(ui.rcvJobList.row(0)).btnIgnoreJob.performClick()
        confirm()
        waitFor { ui.layoutNoJob.root.shown() }
    }

    /** Rider 2, online, with job 103 accepted: the screen opens on its pickup stage (job_continue). */
    private fun startWithRunningOrder() {
        val apiId = logIn("502345678")
        // Job 103 of order 5003 is accepted through the API before the screen starts, so the
        // screen must resume on its pickup stage.
        api.acceptRiderJob(hashMapOf("api_id" to apiId, "job_id" to "103", "order_id" to "5003")).blockingFirst()
        api.goOnline(hashMapOf("api_id" to apiId, "status" to "online")).blockingFirst()
        start()
        waitFor { ui.layoutPickup.root.shown() }
    }

    @Test
    fun runningOrderResumesOnStartAndLocksTheMenu() {
        startWithRunningOrder()
        assertEquals("CL-90003", ui.layoutPickup.txvOrderNo.text.toString())
        // While an order is running, the profile popup hides both logout and going offline.
        ui.imgProfile.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertFalse(menu.findViewById<View>(R.id.txv_logout)!!.shown())
        assertFalse(menu.findViewById<View>(R.id.txv_offline)!!.shown())
    }

    @Test
    fun escalationRaisedShowsSuccessAndHidesEscalate() {
        startWithRunningOrder()
        ui.layoutPickup.btnEscalate.performClick()
        val escalation = dialog("escalation")
        // Row 1 of the escalation list is chosen before confirming; success hides escalate, closes
        // the list dialog and shows another dialog that closes through its close icon.
        UiEscalationItemBinding.bind(escalation.findViewById<RecyclerView>(R.id.rcv_item_list)!!.row(1)).rbIssue.performClick()
        escalation.findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitFor { !ui.layoutPickup.btnEscalate.shown() }
        assertFalse(escalation.isShowing)
        val success = ShadowDialog.getLatestDialog()
        success.findViewById<View>(R.id.img_close)!!.performClick()
        assertFalse(success.isShowing)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val apiId = logIn(rider3)
        start()
        // Waits until the screen has saved rider_status before opening the menu.
        waitFor { pref.checkKey("rider_status") }
        ui.imgProfile.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.txv_logout)!!.performClick()
        confirm()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Logout must clear is_logged_in and api_id locally and end the session on the server,
        // whose details call then returns error 1.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(home.isFinishing)
        assertFalse(pref.getValueBoolean("is_logged_in", true))
        assertNull(pref.getValueString("api_id"))
        assertEquals(1, api.getRiderDetails(apiId).blockingFirst().error)
    }

    @Test
    fun notificationBadgeShowsWhileUnread() {
        val apiId = logIn()
        val controller = start()
        waitFor { ui.imgNotifPending.shown() }
        api.updateNotificationStatus(hashMapOf("api_id" to apiId)).blockingFirst()
        // After the API marks the notifications read, pausing and resuming the activity must hide
        // the badge.
        controller.pause().resume()
        waitFor { !ui.imgNotifPending.shown() }
    }

    @Test
    fun serverErrorShowsItsMessageAndStays() {
        val stale = logIn(rider3)
        api.goOnline(hashMapOf("api_id" to stale, "status" to "offline")).blockingFirst()
        start()
        waitFor { ui.layoutOffline.txvWelcome.text == "Welcome Maria Santos" }
        // A fresh login replaces the session on the server, and saving the old api_id back makes
        // the screen's next request use it.
        logIn(rider3) // logged in elsewhere: the server no longer knows this screen's api_id
        pref.save("api_id", stale)
        ui.layoutOffline.btnGoOnline.performClick()
        // The message may be anywhere in the window, snackbars included, and the screen must stay
        // on the offline layout.
        waitFor { showing("Invalid api id") }
        assertTrue(ui.layoutOffline.root.shown())
        assertFalse(ui.layoutNewJob.shown() || ui.layoutNoJob.root.shown())
    }

    @Test
    fun qrCodeOfAShortOrderNumberIsDrawnWhole() {
        logIn()
        start()
        // The dialog is shown directly with a three-character order number, and its QR image must
        // get a drawable.
        QRDialog().apply { arguments = Bundle().apply { putString("order_no", "A12") } }.show(home.supportFragmentManager, "qr")
        assertNotNull(dialog("qr").findViewById<ImageView>(R.id.img_qr)!!.drawable)
    }
}
