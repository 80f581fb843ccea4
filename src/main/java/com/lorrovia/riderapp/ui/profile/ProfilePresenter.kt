/*
 * Runs the profile screen's three network calls through ApiServiceInterface and reports each
 * result to the attached view. Every call shows progress and runs the request on the io scheduler.
 * It delivers the result on the Android main thread, then hides progress and passes on either the
 * response or the error message. attach must come first, since view is lateinit and any call
 * before it throws.
 */
package com.lorrovia.riderapp.ui.profile

import com.lorrovia.riderapp.api.ApiServiceInterface
import com.lorrovia.riderapp.model.OrderUpdateResponse
import com.lorrovia.riderapp.model.RiderDetailsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfilePresenter : ProfileContract.Presenter {
    private lateinit var view: ProfileContract.View
    /**
     * Holds every pending request so detach can cancel them all; clear, unlike dispose, leaves it
     * usable if the presenter is attached again.
     */
    private val response = CompositeDisposable()
    private var api: ApiServiceInterface =
        ApiServiceInterface.create()

    override fun attach(view: ProfileContract.View) {
        this.view = view
    }

    override fun detach() {
        response.clear()
    }

    override fun getRiderDetails(apiId: String) {
        // Progress is shown before subscribing, so the window stays locked for the whole request.
        view.showProgress(true)
        response.add(
            api.getRiderDetails(apiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ riderDetails: RiderDetailsResponse ->
                    view.showProgress(false)
                    view.riderDetailsRes(riderDetails)
                }) { e: Throwable ->
                    view.showProgress(false)
                    // A throwable with no message yields the text "null" here.
                    view.showErrorMessage(e.message.toString())
                }
        )
    }

    override fun changeMobile(params: HashMap<String, Any>) {
        view.showProgress(true)
        response.add(
            api.changeMobile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mobileResponse: OrderUpdateResponse ->
                    view.showProgress(false)
                    view.mobileUpdateRes(mobileResponse)
                }) { e: Throwable ->
                    view.showProgress(false)
                    view.showErrorMessage(e.message.toString())
                }
        )
    }

    override fun verifyMobile(params: HashMap<String, Any>) {
        view.showProgress(true)
        response.add(
            api.verifyMobile(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ verifyResponse: OrderUpdateResponse ->
                    view.showProgress(false)
                    view.verifyMobileRes(verifyResponse)
                }) { e: Throwable ->
                    view.showProgress(false)
                    view.showErrorMessage(e.message.toString())
                }
        )
    }
}
