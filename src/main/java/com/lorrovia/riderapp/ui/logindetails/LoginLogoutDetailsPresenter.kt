/*
 * Fetches login/logout details for the attached view. Each request runs on the IO scheduler, and
 * its result is observed on the main thread. Progress is hidden before either the result or the
 * error message is passed on. attach must come before getLoginDetails, because the view is
 * lateinit.
 */
package com.lorrovia.riderapp.ui.logindetails

import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LoginLogoutDetailsPresenter : LoginLogoutDetailsContract.Presenter {
    private lateinit var view: LoginLogoutDetailsContract.View
    private val response = CompositeDisposable()
    private var api = ApiServiceInterface.create()

    override fun attach(view: LoginLogoutDetailsContract.View) {
        this.view = view
    }

    /**
     * Clearing disposes every tracked request, so no callback reaches the view after detach.
     */
    override fun detach() {
        response.clear()
    }

    override fun getLoginDetails(apiId: String, monthName: String) {
        view.showProgress(true)
        val disposable = api.getRiderLoginDetails(apiId, monthName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginLogoutResponse ->
                view.showProgress(false)
                view.loginLogoutResponse(loginLogoutResponse)
            }, { error ->
                view.showProgress(false)
                // A null message becomes the text "null".
                view.showErrorMessage(error.message.toString())
            })
        response.add(disposable)
    }


}
