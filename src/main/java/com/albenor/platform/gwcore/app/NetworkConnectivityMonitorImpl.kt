/*
 * Reports the device's current network connectivity to the native core. start registers one
 * callback for networks of any transport. Each available, lost or capabilities-changed event
 * queries the active network afresh and maps it to a connected flag and a connection type. The
 * result goes to updateNetworkConnectionState. On Android M and later the active network's
 * capabilities are read; on older versions the NetworkInfo of the active network is read instead.
 * stop unregisters the same callback object that start registered.
 */
package com.albenor.platform.gwcore.app

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build

import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.core.GatewayNetworkConnectionState
import com.albenor.platform.gwcore.core.NetworkConnectivityMonitor

class NetworkConnectivityMonitorImpl(
        private val context: Context,
        isSelfMemoryOwnership: Boolean) : NetworkConnectivityMonitor() {

    /**
     * The constructor flag decides, once at construction, whether this wrapper takes or releases
     * ownership of its native counterpart.
     */
    init {
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        registerNetworkCallback()
    }

    override fun stop() {
        unregisterNetworkCallback()
    }

    /**
     * Every handler ignores which network changed and recomputes the state from the active
     * network. An event for a non-default network therefore reports the default network's state.
     * After the last network is lost, the result is not connected, with type NONE.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network?) {
            L.d(TAG, "onLost")
            getNetworkConnectivityInfo()
        }

        override fun onAvailable(network: Network?) {
            L.d(TAG, "onAvailable")
            getNetworkConnectivityInfo()
        }

        override fun onCapabilitiesChanged(network: Network?, networkCapabilities: NetworkCapabilities?) {
            L.d(TAG, "onCapabilitiesChanged")
            getNetworkConnectivityInfo()
        }
    }

    @SuppressLint("MissingPermission")
    private fun registerNetworkCallback() {
        // No transport or capability is added to the request, so callbacks are not limited to one
        // transport type.
        connectivityManager().registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    private fun unregisterNetworkCallback() {
        connectivityManager().unregisterNetworkCallback(networkCallback)
    }

    @SuppressLint("MissingPermission")
    private fun getNetworkConnectivityInfo() {
        val connectivityManager = connectivityManager()
        val networkConnectivityState: GatewayNetworkConnectionState
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // getNetworkCapabilities returns null when there is no active network, and that case
            // is reported as not connected with type NONE.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities == null) {
                networkConnectivityState = GatewayNetworkConnectionState(false, GatewayNetworkConnectionState.NetworkConnectionType.NONE)
            } else {
                // Wi-Fi is checked first, so a network that lists both Wi-Fi and cellular
                // transports reports WIFI. A network with none of the three transports, such as
                // Bluetooth only, reports UNKNOWN.
                val connectionType = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> GatewayNetworkConnectionState.NetworkConnectionType.WIFI
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> GatewayNetworkConnectionState.NetworkConnectionType.MOBILE
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> GatewayNetworkConnectionState.NetworkConnectionType.ETHERNET
                    else -> GatewayNetworkConnectionState.NetworkConnectionType.UNKNOWN
                }
                // Any non-null capabilities count as connected; validation and internet capability
                // are not checked.
                networkConnectivityState = GatewayNetworkConnectionState(true, connectionType)
            }

        } else {
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // A network that exists but is still connecting fails isConnected and is reported as
            // not connected with type NONE.
            if (networkInfo != null && networkInfo.isConnected) {
                val networkType = networkInfo.type
                // networkInfo.type is a single value and the three predicates are disjoint, so the
                // order of these checks does not change the result.
                val connectionType = when {
                    isNetworkTypeMobile(networkType) -> GatewayNetworkConnectionState.NetworkConnectionType.MOBILE
                    isNetworkTypeWifi(networkType) -> GatewayNetworkConnectionState.NetworkConnectionType.WIFI
                    isNetworkTypeEthernet(networkType) -> GatewayNetworkConnectionState.NetworkConnectionType.ETHERNET
                    else -> GatewayNetworkConnectionState.NetworkConnectionType.UNKNOWN
                }
                networkConnectivityState = GatewayNetworkConnectionState(true, connectionType)
            } else {
                networkConnectivityState = GatewayNetworkConnectionState(false, GatewayNetworkConnectionState.NetworkConnectionType.NONE)
            }
        }
        L.i(TAG, "getNetworkConnectivityInfo " +networkConnectivityState.isConnected ()+ " type "+ networkConnectivityState.type ())
        // This runs on whatever thread delivers the connectivity callback.
        updateNetworkConnectionState(networkConnectivityState)
    }

    private fun connectivityManager(): ConnectivityManager {
        // The system service is looked up on every call instead of being stored in a field.
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    private companion object {
        private val TAG = NetworkConnectivityMonitorImpl::class.java.simpleName

        private fun isNetworkTypeEthernet(networkType: Int): Boolean {
            return ConnectivityManager.TYPE_ETHERNET == networkType
        }

        /**
         * All five mobile subtypes count as MOBILE; for example, TYPE_MOBILE_MMS gives MOBILE.
         */
        private fun isNetworkTypeMobile(networkType: Int): Boolean {
            return when (networkType) {
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_MOBILE_DUN,
                ConnectivityManager.TYPE_MOBILE_HIPRI,
                ConnectivityManager.TYPE_MOBILE_MMS,
                ConnectivityManager.TYPE_MOBILE_SUPL -> true
                else -> false
            }
        }

        private fun isNetworkTypeWifi(networkType: Int): Boolean {
            return ConnectivityManager.TYPE_WIFI == networkType
        }
    }

}
