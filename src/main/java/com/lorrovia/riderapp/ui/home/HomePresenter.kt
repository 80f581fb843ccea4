/*
 * Runs the home screen's rider requests off the main thread and hands each result or error back to
 * the attached view. Each public request method follows the same path: it shows progress, starts
 * an API call on the IO scheduler, and delivers the outcome on the Android main thread. The
 * progress indicator is hidden in both the success and the error branch. Every subscription goes
 * into one shared CompositeDisposable so that detach can cancel all pending calls at once. attach
 * must be called before any request method.
 */
package com.lorrovia.riderapp.ui.home

import com.lorrovia.riderapp.api.ApiServiceInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class HomePresenter : HomeContract.Presenter {

    /**
     * lateinit, so calling any request method before attach throws
     * UninitializedPropertyAccessException when it reaches view.showProgress.
     */
    private lateinit var view: HomeContract.View

    /**
     * Collects every subscription this presenter starts so detach can cancel them together.
     */
    private val response = CompositeDisposable()
    private var api = ApiServiceInterface.create()

    /**
     * A later attach replaces the view. Because detach uses clear rather than dispose, the same
     * container keeps accepting new requests after a re-attach.
     */
    override fun attach(view: HomeContract.View) {
        this.view = view
    }

    /**
     * clear disposes every pending subscription, so no success or error callback reaches the view
     * afterwards. The container stays reusable, and the view reference is kept.
     */
    override fun detach() {
        response.clear()
    }

    override fun goOnline(params: HashMap<String, Any>) {
        view.showProgress(true)
        // subscribeOn(io) runs the network call in the background, and observeOn(mainThread) makes
        // both callbacks run on the UI thread, where the view may be touched.
        val disposable = api.goOnline(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onlineRes ->
                view.showProgress(false)
                view.onlineResponse(onlineRes)
            }) { e ->
                view.showProgress(false)
                // e.message can be null; toString then yields the literal text "null", so the view
                // always receives a non-null string.
                view.showErrorMessage(e.message.toString())
            }
        // Registering the subscription here is what lets detach cancel it.
        response.add(disposable)
    }

    override fun userLogout(params: HashMap<String, Any>) {
        view.showProgress(true)
        // Sends params through the same api.goOnline request that goOnline uses; only the view
        // callback differs, with the result going to logoutResponse.
        val disposable = api.goOnline(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onlineRes ->
                view.showProgress(false)
                view.logoutResponse(onlineRes)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun getRiderDetails(apiId: String) {
        view.showProgress(true)
        val disposable = api.getRiderDetails(apiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.riderDetailsRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        // Inside the subscribe lambdas, the parameter named response shadows the field. Here,
        // outside the lambdas, response is the CompositeDisposable field again.
        response.add(disposable)
    }

    override fun getRiderSummary(apiId: String, filterType: String) {
        view.showProgress(true)
        val disposable = api.getRiderDashboard(apiId, filterType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.riderSummaryRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun getRiderJobDetails(apiId: String) {
        view.showProgress(true)
        val disposable = api.getRiderJobDetails(apiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.riderJobDetailsRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun getRiderJob(apiId: String) {
        // Unlike its siblings, this method does not show progress before the call, yet both
        // branches still hide it. Any indicator already showing is therefore cleared when the job
        // arrives.
        val disposable = api.getRiderJob(apiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.riderJobRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun acceptJob(params: HashMap<String, Any>) {
        view.showProgress(true)
        val disposable = api.acceptRiderJob(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.acceptJobRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun addFakeGps(params: HashMap<String, Any>) {
        view.showProgress(true)
        val disposable = api.addFakeGps(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.fakeGpsRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun getNotificationCount(apiId: String) {
        view.showProgress(true)
        val disposable = api.getNotificationCount(apiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.notificationCountResponse(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun ignoreJob(params: HashMap<String, Any>) {
        view.showProgress(true)
        val disposable = api.ignoreRiderJob(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.ignoreJobRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun markPickup(params: HashMap<String, Any>) {
        view.showProgress(true)
        val disposable = api.markPickup(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.pickUpRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun markDelivered(params: HashMap<String, Any>) {
        view.showProgress(true)
        val disposable = api.markDelivered(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                // The original request params go back to the view together with the response, so
                // the view knows which delivery was marked.
                view.deliveredRes(response, params)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }

    override fun escalateIssue(params: HashMap<String, Any>) {
        view.showProgress(true)
        // Error handling matches the other requests: progress is hidden, and only the exception's
        // message text reaches the view.
        val disposable = api.escalateIssue(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showProgress(false)
                view.escalateIssueRes(response)
            }) { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            }
        response.add(disposable)
    }
}
