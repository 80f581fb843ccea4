/*
 * Pairs the profile screen's View callbacks with its Presenter requests. ProfileActivity
 * implements View and ProfilePresenter implements Presenter, and each request ends in its matching
 * View callback or in showErrorMessage.
 */
package com.lorrovia.riderapp.ui.profile

import com.lorrovia.riderapp.model.OrderUpdateResponse
import com.lorrovia.riderapp.model.RiderDetailsResponse
import com.lorrovia.riderapp.ui.base.BaseContract

object ProfileContract {
    interface View : BaseContract.View {
        fun showProgress(show: Boolean)
        fun showErrorMessage(error: String)
        fun riderDetailsRes(riderDetailsRes: RiderDetailsResponse)
        fun mobileUpdateRes(mobileUpdateRes: OrderUpdateResponse)
        fun verifyMobileRes(verifyMobileRes: OrderUpdateResponse)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun getRiderDetails(apiId: String)
        fun changeMobile(params: HashMap<String, Any>)
        fun verifyMobile(params: HashMap<String, Any>)
    }
}
