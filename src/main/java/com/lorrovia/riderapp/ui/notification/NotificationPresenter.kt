/*
 * Presenter that runs the notification requests on the io scheduler and delivers their results on
 * the Android main thread. attach must be called before getRiderNotification, since that request
 * reports to the stored view. Each subscription goes into one CompositeDisposable, which detach
 * clears, disposing any pending request.
 */
package com.lorrovia.riderapp.ui.notification

import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NotificationPresenter : NotificationContract.Presenter {
    private lateinit var view: NotificationContract.View
    private val response = CompositeDisposable()
    private val api = ApiServiceInterface.create()

    override fun attach(view: NotificationContract.View) {
        this.view = view
    }

    override fun detach() {
        // clear disposes the current subscriptions but leaves the container usable, so later
        // requests can still be added.
        response.clear()
    }

    override fun getRiderNotification(apiId: String) {
        view.showProgress(true)
        val disposable = api.getRiderNotification(apiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notificationResponse ->
                view.showProgress(false)
                view.notificationResponse(notificationResponse)
            }, { e ->
                view.showProgress(false)
                view.showErrorMessage(e.message.toString())
            })
        response.add(disposable)
    }

    override fun updateNotificationStatus(params: HashMap<String, Any>) {
        // No progress is shown here, and the result and any error are ignored.
        val disposable = api.updateNotificationStatus(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
        response.add(disposable)
    }

}
