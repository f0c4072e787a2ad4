/*
 * Publishes the stored connectivity status as LiveData, which may hold null, and inserts new
 * statuses.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.ConnectivityStatus

abstract class ConnectivityStatusDao {

    abstract fun getConnectivityStatus(): LiveData<ConnectivityStatus?>

    abstract suspend fun insert(connectivityStatus: ConnectivityStatus): Long

}
