/*
 * Shows the signed-in rider's profile and runs a two-step mobile number change. Rider details load
 * through the injected presenter on create, and tapping edit opens UpdateNumberDialog. A number
 * submitted there goes to presenter.changeMobile, and a success reply opens VerifyNumberDialog,
 * whose code goes to presenter.verifyMobile. A verify reply reloads the details so the new number
 * shows. Every request reads "api_id" from SharedPref and asserts it non-null, so a missing id
 * throws.
 */
package com.lorrovia.riderapp.ui.profile

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.ActivityProfileBinding
import com.lorrovia.riderapp.model.OrderUpdateResponse
import com.lorrovia.riderapp.model.RiderDetailsResponse
import com.lorrovia.riderapp.ui.base.BaseActivity
import com.lorrovia.riderapp.utility.SharedPref
import com.lorrovia.riderapp.utility.Utils
import javax.inject.Inject

class ProfileActivity : BaseActivity(), ProfileContract.View, UpdateNumberDialog.UpdateNumberListener,
    VerifyNumberDialog.VerifyNumberListener {
    private lateinit var binding: ActivityProfileBinding
    private lateinit var mPref: SharedPref
    private lateinit var updateNumberDialog: UpdateNumberDialog
    private lateinit var verifyNumberDialog: VerifyNumberDialog
    /**
     * Full number with the "971" prefix. It is set on submit in onUpdateNumberClick and read later
     * in mobileUpdateRes to fill the verify dialog.
     */
    var mUserNumber = ""

    @Inject
    lateinit var presenter: ProfileContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attach, since presenter is a lateinit filled by the
        // component.
        getActivityComponent(this).inject(this)
        presenter.attach(this)
        mPref = SharedPref(this)
        // After recreation the restored dialogs are the ones the number callbacks dismiss.
        supportFragmentManager.fragments.filterIsInstance<UpdateNumberDialog>().forEach { updateNumberDialog = it }
        supportFragmentManager.fragments.filterIsInstance<VerifyNumberDialog>().forEach { verifyNumberDialog = it }
        presenter.getRiderDetails(mPref.getValueString("api_id")!!)

        binding.layoutToolBar.txvTitle.text = getString(R.string.my_profile)
        binding.layoutToolBar.imgBack.setOnClickListener { onBackPressed() }
    }

    /**
     * binding is only assigned here, so this must run before onCreate reads binding.layoutToolBar.
     */
    override fun initViewBinding() {
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutProgress.root.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE makes the window ignore touches while a request runs, so the UI
            // cannot start a second one; the else branch clears it.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.layoutProgress.root.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun showErrorMessage(error: String) {
        Utils.showSnackBar(binding.root, "Some Error occurred try again")
    }

    override fun riderDetailsRes(riderDetailsRes: RiderDetailsResponse) {
        binding.txvName.text = riderDetailsRes.rider.name
        binding.txvEmail.text = riderDetailsRes.rider.email
        binding.txvMobile.text = riderDetailsRes.rider.mobile
        binding.txvIdNumber.text = riderDetailsRes.rider.emiratesIdNumber
        binding.txvVehicleType.text = riderDetailsRes.rider.vehicleType
        binding.txvVehicleNumber.text = riderDetailsRes.rider.vehicleNumber
        Glide.with(this).load(riderDetailsRes.rider.driverImage)
            .error(ContextCompat.getDrawable(this, R.drawable.ic_profile))
            .circleCrop()
            .into(binding.imgProfile)

        // The listener is rebound on each load, so the dialog opens with the latest mobile value.
        binding.txvEdit.setOnClickListener { showUpdateNumberDialog(riderDetailsRes.rider.mobile) }
    }

    override fun mobileUpdateRes(mobileUpdateRes: OrderUpdateResponse) {
        // An error count above zero means the server refused the number: its message is shown and
        // the update dialog stays open for another try.
        if (mobileUpdateRes.error > 0) {
            Utils.showSnackBar(binding.root, mobileUpdateRes.message)
        } else {
            verifyNumberDialog = VerifyNumberDialog()
            val bundle = Bundle()
            bundle.putSerializable("mobile_number", mUserNumber)
            verifyNumberDialog.arguments = bundle
            verifyNumberDialog.show(supportFragmentManager, "verifyCode")
            // updateNumberDialog must already be set, by showUpdateNumberDialog or by the restore
            // in onCreate, or this lateinit access throws.
            updateNumberDialog.dismiss()
        }
    }

    override fun verifyMobileRes(verifyMobileRes: OrderUpdateResponse) {
        Utils.showSnackBar(binding.root, verifyMobileRes.message)
        presenter.getRiderDetails(mPref.getValueString("api_id")!!)
    }

    private fun showUpdateNumberDialog(mobile: String) {
        // Strips the "971" country code for editing, e.g. "971123456" becomes "123456"; a number
        // without that prefix passes unchanged.
        val mobileNumber = mobile.removePrefix("971")
        updateNumberDialog = UpdateNumberDialog()
        val bundle = Bundle()
        bundle.putSerializable("mobile_number", mobileNumber)
        updateNumberDialog.arguments = bundle
        updateNumberDialog.show(supportFragmentManager, updateNumberDialog.tag)
    }

    override fun onUpdateNumberClick(number: String) {
        val params = HashMap<String, Any>()
        params["api_id"] = mPref.getValueString("api_id")!!
        params["country_code"] = "971"
        params["contact_number"] = number
        // Stored with the prefix so the verify step uses the same full number, e.g. "123456"
        // becomes "971123456".
        mUserNumber = "971" + number
        presenter.changeMobile(params)
    }

    override fun onNumberVerifyClick(mobileNumber: String, verificationCode: String) {
        val params = HashMap<String, Any>()
        params["api_id"] = mPref.getValueString("api_id")!!
        params["sms_code"] = verificationCode
        params["contact_number"] = mobileNumber
        presenter.verifyMobile(params)
        // The dialog closes right after the request is sent, not after its reply.
        verifyNumberDialog.dismiss()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
