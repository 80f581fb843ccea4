/*
 * Defines the two sides of the OTP step: the view shows progress, errors and results, and the
 * presenter takes the request map the view builds.
 */
package com.lorrovia.riderapp.ui.otp

import com.lorrovia.riderapp.model.VerifyOtpResponse
import com.lorrovia.riderapp.ui.base.BaseContract

class OtpVerifyContract {
    interface View : BaseContract.View{
        fun showProgress(show: Boolean)
        fun showErrorMessage(error: String)
        fun otpVerifyResponse(otpVerifyRes: VerifyOtpResponse)
    }
    interface Presenter : BaseContract.Presenter<View>{
        fun verifyOtp(otpVerifyMap: HashMap<String, Any>)
    }
}
