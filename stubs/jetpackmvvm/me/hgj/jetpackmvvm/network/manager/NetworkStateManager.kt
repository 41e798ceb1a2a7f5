// Stand-in for me.hgj.jetpackmvvm.network.manager.NetworkStateManager (JetpackMvvm, not served): holds the
// network state the app observes; it changes when Android reports the default network coming or going.
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    /** Starts following the device's default network. */
    fun register(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mNetworkStateCallback.postValue(NetState(true))
            }

            override fun onLost(network: Network) {
                mNetworkStateCallback.postValue(NetState(false))
            }
        })
    }

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
