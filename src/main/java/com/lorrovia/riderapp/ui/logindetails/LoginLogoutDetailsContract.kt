/*
 * Defines the calls between this screen and its presenter: the presenter fetches records by api id
 * and English month name, and the view gets progress, results or errors.
 */
package com.lorrovia.riderapp.ui.logindetails

import com.lorrovia.riderapp.model.LoginLogoutDetailsResponse
import com.lorrovia.riderapp.ui.base.BaseContract

class LoginLogoutDetailsContract {
    interface View : BaseContract.View {
        fun loginLogoutResponse(loginLogoutResponse: LoginLogoutDetailsResponse)
        fun showProgress(show: Boolean)
        fun showErrorMessage(error: String)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun getLoginDetails(apiId: String, monthName: String)
    }
}
