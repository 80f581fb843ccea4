/*
 * MVP contract pairing the cash-collection screen's progress, error and data callbacks with the
 * presenter's single fetch request.
 */
package com.lorrovia.riderapp.ui.collection

import com.lorrovia.riderapp.model.CashCollectionResponse
import com.lorrovia.riderapp.ui.base.BaseContract

class CashCollectedContract {
    interface View : BaseContract.View {
        fun showProgress(show: Boolean)
        fun showErrorMessage(error: String)
        fun setData(cashCollectionRes:CashCollectionResponse)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun getCashCollected(params: HashMap<String, Any>)
    }
}
