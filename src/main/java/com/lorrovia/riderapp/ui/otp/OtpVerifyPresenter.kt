/*
 * Runs the OTP verification call with RxJava for an attached view. The network work runs on the io
 * scheduler and results arrive on the Android main thread. Each subscription is kept in a
 * CompositeDisposable that detach clears.
 */
package com.lorrovia.riderapp.ui.otp

import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OtpVerifyPresenter : OtpVerifyContract.Presenter {
    /**
     * attach must be called before verifyOtp, because reading this lateinit view earlier throws.
     */
    private lateinit var view: OtpVerifyContract.View
    private val response = CompositeDisposable()
    private var api: ApiServiceInterface = ApiServiceInterface.create()

    override fun attach(view: OtpVerifyContract.View) {
        this.view = view
    }

    override fun detach() {
        // clear disposes every tracked subscription but leaves the container usable, so a later
        // verifyOtp still works.
        response.clear()
    }

    override fun verifyOtp(otpVerifyMap: HashMap<String, Any>) {
        view.showProgress(true)
        val verifyData = api.verifyOtp(otpVerifyMap)
        // Both callbacks hide the progress first, so the view's touch block is lifted on success
        // and on failure alike.
        val resp = verifyData.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ otpVerifyRes ->
                view.showProgress(false)
                view.otpVerifyResponse(otpVerifyRes)
            }, { throwable ->
                view.showProgress(false)
                view.showErrorMessage(throwable.message.toString())
            })
        response.add(resp)
    }
}
