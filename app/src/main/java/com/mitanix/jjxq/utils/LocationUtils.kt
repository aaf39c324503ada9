/*
 * Finds the device's city once per call and broadcasts it as a LocationEvent on RxBus. init must
 * run first to obtain the LocationManager; without it, startLocation does nothing. startLocation
 * uses a cached fix from the first enabled provider, or else requests one update delivered on the
 * main looper. Both routes end in publishCity, which reverse-geocodes on a new thread. getInstance
 * returns one shared instance.
 */
package com.mitanix.jjxq.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.data.event.LocationEvent
import me.goldze.mvvmhabit.bus.RxBus
import java.util.Locale

/**
 * 定位（系统 LocationManager）：取得位置后反查城市，以 LocationEvent 发出。
 * 调用前需已获得定位权限。
 */
class LocationUtils private constructor() {

    private var locationManager: LocationManager? = null

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            publishCity(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    fun init() {
        if (locationManager == null) {
            locationManager = AppApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        }
    }

    /**
     * 有缓存位置时直接使用，否则请求一次定位
     */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        val manager = locationManager ?: return
        // The network provider is tried before GPS. If neither is enabled, no location is read and
        // no event is posted.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) } ?: return
        try {
            val last = manager.getLastKnownLocation(provider)
            if (last != null) {
                publishCity(last)
            } else {
                manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * 反查城市名（网络请求，放在子线程）
     */
    private fun publishCity(location: Location) {
        Thread {
            try {
                val addresses = Geocoder(AppApplication.appContext, Locale.CHINA)
                    .getFromLocation(location.latitude, location.longitude, 1)
                val address = addresses?.firstOrNull() ?: return@Thread
                // Falls back from locality to sub-admin area to admin area. No event is posted
                // when no address is found or all three are null.
                val city = address.locality ?: address.subAdminArea ?: address.adminArea ?: return@Thread
                val event = LocationEvent()
                event.city = city
                RxBus.getDefault().post(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    companion object {
        /**
         * by lazy creates the instance on the first getInstance call, with synchronized
         * initialization by default.
         */
        private val locationUtils: LocationUtils by lazy { LocationUtils() }

        @JvmStatic
        fun getInstance(): LocationUtils = locationUtils
    }
}
