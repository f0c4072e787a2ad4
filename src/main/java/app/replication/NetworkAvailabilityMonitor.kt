/*
 * Reports to the subscription manager whether any cellular or Wi-Fi network is up. Construction
 * registers a callback with the system connectivity service. The callback keeps a list of
 * available networks, adding one on onAvailable and removing one on onLost, so availability is
 * true while the list is non-empty.
 */
package app.replication

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.mineza.door.DoorDatabaseRepository

class NetworkAvailabilityMonitor(
  private val subscriptionManager: ReplicationSubscriptionManager,
  repository: DoorDatabaseRepository
) {
  private val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      networks.add(network)
      subscriptionManager.setNetworkAvailable(true)
    }

    override fun onLost(network: Network) {
      networks.remove(network)
      // With Wi-Fi and cellular both up, losing Wi-Fi leaves one entry, so true is still reported.
      subscriptionManager.setNetworkAvailable(!networks.isEmpty())
    }

    override fun onUnavailable() {
      subscriptionManager.setNetworkAvailable(false)
    }
  }
  private val networks = ArrayList<Network>()

  init {
    val connectivityManager = (repository.getConfig().getContext() as Context).getSystemService("connectivity") as ConnectivityManager
    val builder = NetworkRequest.Builder()
    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
  }
}
