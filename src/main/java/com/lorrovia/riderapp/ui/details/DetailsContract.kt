/*
 * Pairs the view and presenter of the order details screen: the presenter fetches one order by api
 * id and order id, and the view receives progress, an error or the response.
 */
package com.lorrovia.riderapp.ui.details

import com.lorrovia.riderapp.model.OrderDetailsResponse
import com.lorrovia.riderapp.ui.base.BaseContract

class DetailsContract {

    interface View : BaseContract.View {
        fun showProgress(show: Boolean)
        fun showErrorMessage(error: String)
        fun setData(orderDetailRes: OrderDetailsResponse)

    }

    interface Presenter : BaseContract.Presenter<View> {
        fun getOrderDetails(apiId: String, mOrderID: String)
    }

}
