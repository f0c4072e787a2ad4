package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.NetworkNode;

import g1.g_2;
import g1.h_2;
import g1.n_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

@SuppressWarnings("unchecked")
public final class NetworkNodeDao_Impl extends NetworkNodeDao {
  private final RoomDatabase __db;

  private final h_2<NetworkNode> __insertionAdapterOfNetworkNode;

  private final g_2<NetworkNode> __updateAdapterOfNetworkNode;

  private final n_2 __preparedStmtOfDeleteByBluetoothMacAddress;

  private final n_2 __preparedStmtOfDeleteAll;

  private final n_2 __preparedStmtOfIncrementFailureCount;

  private final n_2 __preparedStmtOfUpdateTimeStampAndResetFailures;

  private final n_2 __preparedStmtOfDeleteStaleNodes;

  private final n_2 __preparedStmtOfUpdateGroupSsidAndEndpoint;

  /**
   * Each statement's column order fixes the placeholder positions its binder uses, so a column
   * added to the SQL must be bound at the matching index.
   */
  public NetworkNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkNode = new h_2<NetworkNode>(__db) {
      @Override
      public String d() {
        // A nodeId of 0 is sent as NULL rather than as an id. OR REPLACE makes a conflicting row
        // be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `NetworkNode` (`nodeId`,`bluetoothMacAddress`,`ipAddress`,`wifiDirectMacAddress`,`deviceWifiDirectName`,`endpointUrl`,`lastUpdateTimeStamp`,`networkServiceLastUpdated`,`nsdServiceName`,`port`,`numFailureCount`,`wifiDirectDeviceStatus`,`groupSsid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, NetworkNode value) {
        stmt.W(1, value.getNodeId());
        if (value.getBluetoothMacAddress() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getBluetoothMacAddress());
        }
        if (value.getIpAddress() == null) {
          stmt.y0(3);
        } else {
          stmt.t(3, value.getIpAddress());
        }
        if (value.getWifiDirectMacAddress() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getWifiDirectMacAddress());
        }
        if (value.getDeviceWifiDirectName() == null) {
          stmt.y0(5);
        } else {
          stmt.t(5, value.getDeviceWifiDirectName());
        }
        if (value.getEndpointUrl() == null) {
          stmt.y0(6);
        } else {
          stmt.t(6, value.getEndpointUrl());
        }
        stmt.W(7, value.getLastUpdateTimeStamp());
        stmt.W(8, value.getNetworkServiceLastUpdated());
        if (value.getNsdServiceName() == null) {
          stmt.y0(9);
        } else {
          stmt.t(9, value.getNsdServiceName());
        }
        // Positions 7, 8 and 10 to 12 are never null-checked; the null checks cover only the
        // string columns.
        stmt.W(10, value.getPort());
        stmt.W(11, value.getNumFailureCount());
        stmt.W(12, value.getWifiDirectDeviceStatus());
        if (value.getGroupSsid() == null) {
          stmt.y0(13);
        } else {
          stmt.t(13, value.getGroupSsid());
        }
      }
    };
    this.__updateAdapterOfNetworkNode = new g_2<NetworkNode>(__db) {
      @Override
      public String d() {
        // OR ABORT makes a constraint conflict fail the update rather than replace another row.
        return "UPDATE OR ABORT `NetworkNode` SET `nodeId` = ?,`bluetoothMacAddress` = ?,`ipAddress` = ?,`wifiDirectMacAddress` = ?,`deviceWifiDirectName` = ?,`endpointUrl` = ?,`lastUpdateTimeStamp` = ?,`networkServiceLastUpdated` = ?,`nsdServiceName` = ?,`port` = ?,`numFailureCount` = ?,`wifiDirectDeviceStatus` = ?,`groupSsid` = ? WHERE `nodeId` = ?";
      }

      @Override
      public void g(k_2 stmt, NetworkNode value) {
        stmt.W(1, value.getNodeId());
        if (value.getBluetoothMacAddress() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getBluetoothMacAddress());
        }
        if (value.getIpAddress() == null) {
          stmt.y0(3);
        } else {
          stmt.t(3, value.getIpAddress());
        }
        if (value.getWifiDirectMacAddress() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getWifiDirectMacAddress());
        }
        if (value.getDeviceWifiDirectName() == null) {
          stmt.y0(5);
        } else {
          stmt.t(5, value.getDeviceWifiDirectName());
        }
        if (value.getEndpointUrl() == null) {
          stmt.y0(6);
        } else {
          stmt.t(6, value.getEndpointUrl());
        }
        stmt.W(7, value.getLastUpdateTimeStamp());
        stmt.W(8, value.getNetworkServiceLastUpdated());
        if (value.getNsdServiceName() == null) {
          stmt.y0(9);
        } else {
          stmt.t(9, value.getNsdServiceName());
        }
        stmt.W(10, value.getPort());
        stmt.W(11, value.getNumFailureCount());
        stmt.W(12, value.getWifiDirectDeviceStatus());
        if (value.getGroupSsid() == null) {
          stmt.y0(13);
        } else {
          stmt.t(13, value.getGroupSsid());
        }
        // The WHERE key is the node's own nodeId, also written at position 1, so this update never
        // moves a row to a different id.
        stmt.W(14, value.getNodeId());
      }
    };
    this.__preparedStmtOfDeleteByBluetoothMacAddress = new n_2(__db) {
      @Override
      public String d() {
        // SQL "= NULL" matches nothing, so a null address deletes no rows.
        final String _query = "DELETE FROM NetworkNode WHERE bluetoothMacAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new n_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM NetworkNode";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementFailureCount = new n_2(__db) {
      @Override
      public String d() {
        // The increment happens inside SQL, so there is no separate read whose value could go
        // stale before the write.
        final String _query = "UPDATE NetworkNode SET numFailureCount = numFailureCount + 1 WHERE nodeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeStampAndResetFailures = new n_2(__db) {
      @Override
      public String d() {
        // Keyed by address, not nodeId, so every row sharing the address is refreshed. Resetting
        // the count to 0 keeps these rows out of the failure-count branch of stale-node deletion.
        final String _query = "UPDATE NetworkNode set lastUpdateTimeStamp = ?, numFailureCount = 0 WHERE bluetoothMacAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStaleNodes = new n_2(__db) {
      @Override
      public String d() {
        // A row is removed if either test holds. With a limit of 3, a count of 3 is deleted and 2
        // is kept.
        final String _query = "DELETE FROM NetworkNode WHERE NetworkNode.lastUpdateTimeStamp < ? OR NetworkNode.numFailureCount >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupSsidAndEndpoint = new n_2(__db) {
      @Override
      public String d() {
        // Only groupSsid and endpointUrl change; every other column keeps its value.
        final String _query = "UPDATE NetworkNode SET groupSsid = ?, endpointUrl = ?  WHERE nodeId = ?";
        return _query;
      }
    };
  }

  /**
   * An empty list means no extra type converter classes are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
