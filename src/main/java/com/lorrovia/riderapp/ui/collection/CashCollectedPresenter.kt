/*
 * Presenter that fetches cash collections from the API on an IO thread and delivers the result or
 * the error to the attached view on the main thread. attach must run before getCashCollected,
 * because view is lateinit. Each subscription goes into one CompositeDisposable, and detach clears
 * it, cancelling pending calls.
 */
package com.lorrovia.riderapp.ui.collection

import com.lorrovia.riderapp.api.ApiServiceInterface
import com.lorrovia.riderapp.model.CashCollectionResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CashCollectedPresenter : CashCollectedContract.Presenter {
    private lateinit var view: CashCollectedContract.View

    override fun attach(view: CashCollectedContract.View) {
        this.view=view
    }

    override fun detach() {
        // clear disposes all held subscriptions but keeps the container usable, so later requests
        // can still be added.
        response.clear()
    }

    private val response = CompositeDisposable()
    private var api = ApiServiceInterface.create()

    override fun getCashCollected(params: HashMap<String, Any>) {
        view.showProgress(true)
        val mySubscription = api.getCashCollected(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: CashCollectionResponse ->
                view.showProgress(false)
                view.setData(response)
            }) { e: Throwable ->
                view.showProgress(false)
                // A null localized message becomes an empty string.
                view.showErrorMessage(e.localizedMessage.orEmpty())
            }
        response.add(mySubscription)
    }
}
