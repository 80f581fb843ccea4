/*
 * Sends one position update per call, running the request on the IO scheduler and delivering its
 * result on the main thread.
 */
package com.lorrovia.riderapp.utility

import android.util.Log
import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Posts the rider's position to update_rider_location; the answer is only logged.
 */
class UpdateUserLocation {
    /**
     * The Disposable is not kept, so nothing here cancels a request once sent.
     */
    fun updateRiderLocation(params: HashMap<String, String?>) {
        ApiServiceInterface.create().updateRiderLocation(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Log.d("UpdateUserLocation", it.toString()) }, { Log.d("UpdateUserLocation", it.message.toString()) })
    }
}
