/*
 * Builds the statements that write ScheduledCheck objects to the ScheduledCheck table: an insert
 * of all ten columns, a delete by scheduledCheckUid, and an update of every column keyed on that
 * uid. The three adapters share one database handle and bind the object's fields by position,
 * writing NULL for a null checkUuid or checkParameters.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.mineza.lib.db.entities.ScheduledCheck;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ScheduledCheckDao_Impl extends ScheduledCheckDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter; its bind method fills the ten placeholders in column order.
   */
  private final EntityInsertionAdapter<ScheduledCheck> __insertionAdapterOfScheduledCheck;

  /**
   * Delete adapter; only the uid of the given object is read, so its other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduledCheck> __deletionAdapterOfScheduledCheck;

  /**
   * Update adapter; it rewrites every column of the row whose uid matches the object's uid.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduledCheck> __updateAdapterOfScheduledCheck;

  public ScheduledCheckDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfScheduledCheck = new EntityInsertionAdapter<ScheduledCheck>(database) {
      @Override
      public String createQuery() {
        // nullif turns a scheduledCheckUid of 0 into NULL, and any other uid is inserted as given.
        // With OR ABORT, a constraint conflict makes the statement throw.
        return "INSERT OR ABORT INTO `ScheduledCheck` (`scheduledCheckUid`,`checkTime`,`checkType`,`checkUuid`,`checkParameters`,`scClazzLogUid`,`scheduledCheckMasterCsn`,`scheduledCheckLocalCsn`,`scheduledCheckLastChangedBy`,`scheduledCheckLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledCheck value) {
        stmt.bindLong(1, value.getScheduledCheckUid());
        stmt.bindLong(2, value.getCheckTime());
        stmt.bindLong(3, value.getCheckType());
        // The two string columns are the only ones that can be null. bindString does not accept
        // null, so a null value is bound as SQL NULL instead.
        if (value.getCheckUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckUuid());
        }
        if (value.getCheckParameters() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckParameters());
        }
        stmt.bindLong(6, value.getScClazzLogUid());
        stmt.bindLong(7, value.getScheduledCheckMasterCsn());
        stmt.bindLong(8, value.getScheduledCheckLocalCsn());
        stmt.bindLong(9, value.getScheduledCheckLastChangedBy());
        stmt.bindLong(10, value.getScheduledCheckLct());
      }
    };
    this.__deletionAdapterOfScheduledCheck = new EntityDeletionOrUpdateAdapter<ScheduledCheck>(database) {
      @Override
      public String createQuery() {
        // Matches on the key alone, so an object whose uid has no row deletes nothing.
        return "DELETE FROM `ScheduledCheck` WHERE `scheduledCheckUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledCheck value) {
        stmt.bindLong(1, value.getScheduledCheckUid());
      }
    };
    this.__updateAdapterOfScheduledCheck = new EntityDeletionOrUpdateAdapter<ScheduledCheck>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ScheduledCheck` SET `scheduledCheckUid` = ?,`checkTime` = ?,`checkType` = ?,`checkUuid` = ?,`checkParameters` = ?,`scClazzLogUid` = ?,`scheduledCheckMasterCsn` = ?,`scheduledCheckLocalCsn` = ?,`scheduledCheckLastChangedBy` = ?,`scheduledCheckLct` = ? WHERE `scheduledCheckUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduledCheck value) {
        stmt.bindLong(1, value.getScheduledCheckUid());
        stmt.bindLong(2, value.getCheckTime());
        stmt.bindLong(3, value.getCheckType());
        if (value.getCheckUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckUuid());
        }
        if (value.getCheckParameters() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckParameters());
        }
        stmt.bindLong(6, value.getScClazzLogUid());
        stmt.bindLong(7, value.getScheduledCheckMasterCsn());
        stmt.bindLong(8, value.getScheduledCheckLocalCsn());
        stmt.bindLong(9, value.getScheduledCheckLastChangedBy());
        stmt.bindLong(10, value.getScheduledCheckLct());
        // Position 11 is the WHERE key and repeats position 1, so the row is located by the
        // object's own uid.
        stmt.bindLong(11, value.getScheduledCheckUid());
      }
    };
  }

  /**
   * Returns an empty immutable list, so this DAO reports no other entity classes.
   */
  public static List<Class<?>> getRelatedEntityClasses(){
      return Collections.emptyList();
  }
}
