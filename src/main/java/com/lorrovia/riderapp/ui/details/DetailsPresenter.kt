/*
 * Loads one order's details from the API on an IO thread and hands the result to the attached view
 * on the main thread. attach must be called before getOrderDetails, because view is lateinit. Each
 * request's subscription goes into a CompositeDisposable, so detach can drop any pending call at
 * once.
 */
package com.lorrovia.riderapp.ui.details

import com.lorrovia.riderapp.api.ApiServiceInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DetailsPresenter() : DetailsContract.Presenter {

    private lateinit var view: DetailsContract.View
    private val response: CompositeDisposable = CompositeDisposable()
    private var api: ApiServiceInterface = ApiServiceInterface.Factory.create()

    override fun getOrderDetails(apiId: String, mOrderID: String) {
        view.showProgress(true)
        // Progress is hidden on both outcomes before the result or error is passed on.
        response.add(api.getOrderDetails(apiId, mOrderID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.setData(response)
            }, { e ->
                view.showProgress(false)
                // localizedMessage can be null; orEmpty passes an empty string instead.
                view.showErrorMessage(e.localizedMessage.orEmpty())
            })
        )

    }

    override fun attach(view: DetailsContract.View) {
        this.view = view
    }

    override fun detach() {
        // clear disposes current subscriptions but leaves the composite usable, so later requests
        // can still be added.
        response.clear()
    }

}
