/*
 * MVP contract for the home screen. It lists the presenter's requests for rider details, the
 * dashboard summary, the notification count, jobs and job actions, and the view callbacks that
 * receive each result. Every presenter request has a view callback with a matching name that
 * carries a typed response. showProgress and showErrorMessage are shared by all of the requests.
 */
package com.lorrovia.riderapp.ui.home

import com.lorrovia.riderapp.model.FakeGpsResponse
import com.lorrovia.riderapp.model.NotificationCountResponse
import com.lorrovia.riderapp.model.OnlineResponse
import com.lorrovia.riderapp.model.OrderUpdateResponse
import com.lorrovia.riderapp.model.RiderDashboardResponse
import com.lorrovia.riderapp.model.RiderDetailsResponse
import com.lorrovia.riderapp.model.RiderJobResponse
import com.lorrovia.riderapp.ui.base.BaseContract
import java.util.HashMap

class HomeContract {

    interface Presenter : BaseContract.Presenter<View> {
        fun getRiderDetails(apiId: String)
        fun getRiderSummary(apiId: String, filterType: String)
        fun getNotificationCount(apiId: String)
        fun getRiderJob(apiId: String)
        /**
         * Job actions take a free-form map of request parameters, so the keys and values are not
         * fixed by this contract. Callers must supply whatever the API implementation expects.
         */
        fun acceptJob(params: HashMap<String, Any>)
        fun ignoreJob(params: HashMap<String, Any>)
        fun getRiderJobDetails(apiId: String)
        fun markPickup(params: HashMap<String, Any>)
        fun markDelivered(params: HashMap<String, Any>)
        fun goOnline(params: HashMap<String, Any>)
        fun userLogout(params: HashMap<String, Any>)
        fun addFakeGps(params: HashMap<String, Any>)
        fun escalateIssue(params: HashMap<String, Any>)
    }

    interface View : BaseContract.View {
        fun showProgress(show: Boolean)
        fun showErrorMessage(error: String)
        fun riderDetailsRes(riderDetailsRes: RiderDetailsResponse)
        fun notificationCountResponse(notificationCountResponse: NotificationCountResponse)
        fun riderSummaryRes(riderSummaryRes: RiderDashboardResponse)
        /**
         * riderJobRes and riderJobDetailsRes both receive a RiderJobResponse; the view tells the
         * two results apart by which callback fires.
         */
        fun riderJobRes(riderJobDetailsRes: RiderJobResponse)
        fun riderJobDetailsRes(riderJobDetailsRes: RiderJobResponse)
        fun acceptJobRes(acceptJobRes: OrderUpdateResponse)
        fun ignoreJobRes(ignoreJobRes: OrderUpdateResponse)
        fun pickUpRes(pickUpRes: OrderUpdateResponse)
        /**
         * Unlike the other callbacks, deliveredRes also receives the params that were sent,
         * letting the view read the request values alongside the response.
         */
        fun deliveredRes(deliveredRes: OrderUpdateResponse, params: HashMap<String, Any>)
        fun onlineResponse(onlineRes: OnlineResponse)
        /**
         * logoutResponse and escalateIssueRes reuse OnlineResponse as their result type.
         */
        fun logoutResponse(onlineRes: OnlineResponse)
        fun fakeGpsRes(fakeGpsResponse: FakeGpsResponse)
        fun escalateIssueRes(response: OnlineResponse)
    }

}
