/*
 * Runs a login request for the login screen. login shows progress, sends the map to the API on an
 * IO thread and returns the response or error message on the main thread, hiding progress either
 * way. attach must come before login, since view is lateinit. detach cancels pending requests but
 * keeps the view.
 */
package com.lorrovia.riderapp.ui.login

import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * [LoginPresenter] works as a third party between API response and UI of LoginActivity
 * which help to fetching retrieving response from Api
 */
class LoginPresenter : LoginContract.Presenter {

    /**
     * Holds each pending login request so detach can cancel them together; clear leaves it usable
     * for later logins.
     */
    private val response = CompositeDisposable()
    private lateinit var view: LoginContract.View
    private var api = ApiServiceInterface.Factory.create()

    override fun attach(view: LoginContract.View) {
        this.view = view
    }

    override fun detach() {
        response.clear()
    }

    override fun login(loginMap: HashMap<String, Any>) {
        view.showProgress(true)
        response.add(api.login(loginMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loginRes -> view.showProgress(false)
                    view.loginResponse(loginRes)
                },
                { error ->
                    view.showProgress(false)
                    // An error with no message shows the text "null".
                    view.showErrorMessage(error.message.toString())
                }
            ))
    }
}
