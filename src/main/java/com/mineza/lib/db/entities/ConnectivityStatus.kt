/*
 * Serializable connectivity snapshot with an Int uid, an Int state code, an optional Wi-Fi SSID
 * and a connected-or-connecting flag.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ConnectivityStatus {

    var csUid: Int = 0

    var connectivityState: Int = 0

    var wifiSsid: String? = null

    var connectedOrConnecting: Boolean = false

}
