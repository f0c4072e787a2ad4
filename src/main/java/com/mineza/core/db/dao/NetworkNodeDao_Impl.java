/*
 * Maps NetworkNode objects onto the NetworkNode table through Room. The constructor builds an
 * insert adapter, an update adapter and six single-purpose SQL statements against the one
 * RoomDatabase it is given, and keeps each in a final field. The insert and update adapters bind
 * the same thirteen columns in the same order, so a column added to one must be added to the other
 * at the matching position. The shared statements cover deleting by Bluetooth MAC, clearing the
 * table, counting connection failures, refreshing timestamps, pruning stale nodes and setting
 * group SSID and endpoint.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.NetworkNode;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class NetworkNodeDao_Impl extends NetworkNodeDao {
  /**
   * Database that every adapter and statement below is created against, so one instance of this
   * class serves exactly one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkNode> __insertionAdapterOfNetworkNode;

  private final EntityDeletionOrUpdateAdapter<NetworkNode> __updateAdapterOfNetworkNode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBluetoothMacAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfIncrementFailureCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeStampAndResetFailures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStaleNodes;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupSsidAndEndpoint;

  public NetworkNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkNode = new EntityInsertionAdapter<NetworkNode>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a row that clashes on a unique or primary key is deleted and this one is
        // inserted in its place. nullif(?, 0) sends a nodeId of 0 as NULL, so a node not yet given
        // an id is not stored with the literal key 0, while any other id, e.g. 7, is written as 7.
        return "INSERT OR REPLACE INTO `NetworkNode` (`nodeId`,`bluetoothMacAddress`,`ipAddress`,`wifiDirectMacAddress`,`deviceWifiDirectName`,`endpointUrl`,`lastUpdateTimeStamp`,`networkServiceLastUpdated`,`nsdServiceName`,`port`,`numFailureCount`,`wifiDirectDeviceStatus`,`groupSsid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkNode value) {
        // Positions 1 to 13 follow the column list one to one. Nullable String fields go through
        // bindNull because Android's bindString rejects null, while numeric fields are always
        // bound with bindLong.
        stmt.bindLong(1, value.getNodeId());
        if (value.getBluetoothMacAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBluetoothMacAddress());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIpAddress());
        }
        if (value.getWifiDirectMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWifiDirectMacAddress());
        }
        if (value.getDeviceWifiDirectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceWifiDirectName());
        }
        if (value.getEndpointUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndpointUrl());
        }
        stmt.bindLong(7, value.getLastUpdateTimeStamp());
        stmt.bindLong(8, value.getNetworkServiceLastUpdated());
        if (value.getNsdServiceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNsdServiceName());
        }
        stmt.bindLong(10, value.getPort());
        stmt.bindLong(11, value.getNumFailureCount());
        stmt.bindLong(12, value.getWifiDirectDeviceStatus());
        if (value.getGroupSsid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupSsid());
        }
      }
    };
    this.__updateAdapterOfNetworkNode = new EntityDeletionOrUpdateAdapter<NetworkNode>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint clash fail this statement and undo its own changes instead of
        // replacing rows.
        return "UPDATE OR ABORT `NetworkNode` SET `nodeId` = ?,`bluetoothMacAddress` = ?,`ipAddress` = ?,`wifiDirectMacAddress` = ?,`deviceWifiDirectName` = ?,`endpointUrl` = ?,`lastUpdateTimeStamp` = ?,`networkServiceLastUpdated` = ?,`nsdServiceName` = ?,`port` = ?,`numFailureCount` = ?,`wifiDirectDeviceStatus` = ?,`groupSsid` = ? WHERE `nodeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkNode value) {
        stmt.bindLong(1, value.getNodeId());
        if (value.getBluetoothMacAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBluetoothMacAddress());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIpAddress());
        }
        if (value.getWifiDirectMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWifiDirectMacAddress());
        }
        if (value.getDeviceWifiDirectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceWifiDirectName());
        }
        if (value.getEndpointUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndpointUrl());
        }
        stmt.bindLong(7, value.getLastUpdateTimeStamp());
        stmt.bindLong(8, value.getNetworkServiceLastUpdated());
        if (value.getNsdServiceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNsdServiceName());
        }
        stmt.bindLong(10, value.getPort());
        stmt.bindLong(11, value.getNumFailureCount());
        stmt.bindLong(12, value.getWifiDirectDeviceStatus());
        if (value.getGroupSsid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupSsid());
        }
        // nodeId is bound twice. Position 1 rewrites the key column and position 14 picks the row
        // in the WHERE clause, so the row is found by the object's current id, and a node whose id
        // matches no row updates nothing.
        stmt.bindLong(14, value.getNodeId());
      }
    };
    this.__preparedStmtOfDeleteByBluetoothMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this MAC, not just one. Because = never matches NULL, rows
        // without a Bluetooth MAC are never deleted by this statement.
        final String _query = "DELETE FROM NetworkNode WHERE bluetoothMacAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NetworkNode";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementFailureCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counts failures one at a time by nodeId. Only the timestamp update below clears the
        // counter, and a high count makes the node a target of the stale-node delete.
        final String _query = "UPDATE NetworkNode SET numFailureCount = numFailureCount + 1 WHERE nodeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeStampAndResetFailures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by bluetoothMacAddress rather than nodeId, so every row sharing the MAC gets the
        // new timestamp and a failure count of 0.
        final String _query = "UPDATE NetworkNode set lastUpdateTimeStamp = ?, numFailureCount = 0 WHERE bluetoothMacAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStaleNodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Either condition alone deletes a row. With a cutoff of 1000 and a limit of 3, timestamp
        // 900 with 0 failures is deleted, timestamp 2000 with 3 failures is deleted, and timestamp
        // 2000 with 2 failures is kept.
        final String _query = "DELETE FROM NetworkNode WHERE NetworkNode.lastUpdateTimeStamp < ? OR NetworkNode.numFailureCount >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupSsidAndEndpoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only groupSsid and endpointUrl for one nodeId, leaving the timestamps and
        // failure count as stored.
        final String _query = "UPDATE NetworkNode SET groupSsid = ?, endpointUrl = ?  WHERE nodeId = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column above binds directly from a long or a String, so no type converter
   * is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
