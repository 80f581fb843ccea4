/*
 * Loads rider history from the API on an IO thread and delivers it to the attached view on the
 * Android main thread. One overload fetches by id alone, and the other narrows the request by a
 * day number and a day type. attach must run before either getHistory call, because the view is
 * lateinit. Each subscription is kept in a shared CompositeDisposable, which detach clears so that
 * pending results stop reaching the view.
 */
package com.lorrovia.riderapp.ui.history

import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HistoryPresenter : HistoryContract.Presenter {

    private lateinit var view: HistoryContract.View
    /**
     * Holds every in-flight request; clear() disposes of them but leaves the container usable for
     * later calls.
     */
    private val response = CompositeDisposable()
    private var api = ApiServiceInterface.create()

    override fun attach(view: HistoryContract.View) {
        this.view = view
    }

    override fun detach() {
        response.clear()
    }

    /**
     * Progress is turned on before the request and turned off in both the success and error
     * callbacks.
     */
    override fun getHistory(apiId: String) {
        view.showProgress(true)
        api.getHistory(apiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showProgress(false)
                view.setData(it)
            }, {
                view.showProgress(false)
                // A throwable with no message produces an empty string rather than null.
                view.showErrorMessage(it.localizedMessage.orEmpty())
            }).also {
                response.add(it)
            }
    }

    override fun getHistory(apiId: String, dayNo: String, dayType: String) {
        view.showProgress(true)
        api.getHistory(apiId, dayNo, dayType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showProgress(false)
                view.setData(it)
            }, {
                view.showProgress(false)
                view.showErrorMessage(it.localizedMessage.orEmpty())
            }).also {
                response.add(it)
            }
    }

}
