// Stand-in for the sync-node entity of the maker's database library (not served by any registry):
// the one row that holds this device's node id.
package com.mineza.door

import kotlinx.serialization.Serializable

@Serializable
open class SyncNode {

    var nodeClientId: Long = 0L

}
