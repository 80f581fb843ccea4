/*
 * Defines the view and presenter roles for the history screen, including two getHistory forms: one
 * with a day window and one without.
 */
package com.lorrovia.riderapp.ui.history

import com.lorrovia.riderapp.model.HistoryResponse
import com.lorrovia.riderapp.ui.base.BaseContract

class HistoryContract {

    interface View: BaseContract.View {
        fun showErrorMessage(error: String)
        fun setData(response: HistoryResponse)
        fun showProgress(show: Boolean)
    }

    interface Presenter: BaseContract.Presenter<View> {
        fun getHistory(apiId: String, dayNo: String, dayType: String)
        fun getHistory(apiId: String)
    }
}
