/*
 * Pairs the presenter and view interfaces of the notification screen: the presenter fetches
 * notifications or updates their status, and the view receives progress, errors and the response.
 */
package com.lorrovia.riderapp.ui.notification

import com.lorrovia.riderapp.model.RiderNotificationResponse
import com.lorrovia.riderapp.ui.base.BaseContract

class NotificationContract {

    interface Presenter : BaseContract.Presenter<View> {
        fun getRiderNotification(apiId: String)
        fun updateNotificationStatus(params: HashMap<String, Any>)
    }

    interface View : BaseContract.View {
        fun showProgress(show: Boolean)
        fun showErrorMessage(error: String)
        fun notificationResponse(notificationResponse: RiderNotificationResponse)
    }

}
