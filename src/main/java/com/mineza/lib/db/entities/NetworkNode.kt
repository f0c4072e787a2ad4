/*
 * Serializable peer record with Bluetooth, IP and Wi-Fi Direct addresses, an endpoint url, a
 * service name and port, update times, a failure count and a group SSID.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class NetworkNode {

    var nodeId: Long = 0L

    var bluetoothMacAddress: String? = null

    var ipAddress: String? = null

    var wifiDirectMacAddress: String? = null

    var deviceWifiDirectName: String? = null

    var endpointUrl: String? = null

    var lastUpdateTimeStamp: Long = 0L

    var networkServiceLastUpdated: Long = 0L

    var nsdServiceName: String? = null

    var port: Int = 0

    /**
     * An Int counter defaulting to 0; nothing in this class resets it.
     */
    var numFailureCount: Int = 0

    var wifiDirectDeviceStatus: Int = 0

    var groupSsid: String? = null

}
