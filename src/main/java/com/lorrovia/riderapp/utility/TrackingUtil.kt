package com.lorrovia.riderapp.utility

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * The path of the running order, as polylines of points in the order they were recorded.
 */
object TrackingUtil {
    private val polylines = mutableListOf<MutableList<LatLng>>()

    val pathPoints: List<List<LatLng>>
        get() = polylines

    fun addEmptyPolyline() {
        polylines.add(mutableListOf())
    }

    /**
     * Adds to the last polyline, starting one when none is left after clearPathPoints.
     */
    fun addPathPoint(location: Location) {
        if (polylines.isEmpty()) addEmptyPolyline()
        polylines.last().add(LatLng(location.latitude, location.longitude))
    }

    fun clearPathPoints() {
        polylines.clear()
    }
}
