package com.lorrovia.riderapp.utility

import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Tells the server the rider is near the restaurant or the customer. The callback gets true when
 * the call went through with error 0, false otherwise.
 */
class UpdateRadiusStatus(private val callback: RadiusCallBack) {
    private val api = ApiServiceInterface.create()

    fun updatePickupNearby(params: HashMap<String, Any>) {
        api.updateNearRest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.statusPickupUpdated(it.error == 0) }, { callback.statusPickupUpdated(false) })
    }

    fun updateDropNearby(params: HashMap<String, Any>) {
        api.updateNearCust(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.statusDropUpdated(it.error == 0) }, { callback.statusDropUpdated(false) })
    }
}
