/*
 * Binds CustomFieldValue objects to SQL through an insert adapter and an update-by-uid adapter,
 * both compiled once from the shared database handle. Each writes the same nine columns in the
 * same order, so the column list in each query and the order of the bind calls have to change
 * together. The update repeats the uid as a tenth placeholder for its WHERE clause.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CustomFieldValue;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomFieldValueDao_Impl extends CustomFieldValueDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CustomFieldValue> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<CustomFieldValue> updateAdapter;

  public CustomFieldValueDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<CustomFieldValue>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a customFieldValueUid of 0 as NULL so the database assigns the key;
        // OR ABORT throws on a conflict such as a duplicate uid.
        return "INSERT OR ABORT INTO `CustomFieldValue` (`customFieldValueUid`,`customFieldValueFieldUid`,`customFieldValueEntityUid`,`customFieldValueValue`,`customFieldValueCustomFieldValueOptionUid`,`customFieldValueMCSN`,`customFieldValueLCSN`,`customFieldValueLCB`,`customFieldLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValue value) {
        stmt.bindLong(1, value.getCustomFieldValueUid());
        stmt.bindLong(2, value.getCustomFieldValueFieldUid());
        stmt.bindLong(3, value.getCustomFieldValueEntityUid());
        // Only the value text can be null here; it is bound as SQL NULL, while every other column
        // is a long.
        if (value.getCustomFieldValueValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueValue());
        }
        stmt.bindLong(5, value.getCustomFieldValueCustomFieldValueOptionUid());
        stmt.bindLong(6, value.getCustomFieldValueMCSN());
        stmt.bindLong(7, value.getCustomFieldValueLCSN());
        stmt.bindLong(8, value.getCustomFieldValueLCB());
        stmt.bindLong(9, value.getCustomFieldLct());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CustomFieldValue>(__db) {
      @Override
      public String createQuery() {
        // Setting the uid to itself keeps the key unchanged; an entity whose uid has no row
        // updates nothing.
        return "UPDATE OR ABORT `CustomFieldValue` SET `customFieldValueUid` = ?,`customFieldValueFieldUid` = ?,`customFieldValueEntityUid` = ?,`customFieldValueValue` = ?,`customFieldValueCustomFieldValueOptionUid` = ?,`customFieldValueMCSN` = ?,`customFieldValueLCSN` = ?,`customFieldValueLCB` = ?,`customFieldLct` = ? WHERE `customFieldValueUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValue value) {
        stmt.bindLong(1, value.getCustomFieldValueUid());
        stmt.bindLong(2, value.getCustomFieldValueFieldUid());
        stmt.bindLong(3, value.getCustomFieldValueEntityUid());
        if (value.getCustomFieldValueValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueValue());
        }
        stmt.bindLong(5, value.getCustomFieldValueCustomFieldValueOptionUid());
        stmt.bindLong(6, value.getCustomFieldValueMCSN());
        stmt.bindLong(7, value.getCustomFieldValueLCSN());
        stmt.bindLong(8, value.getCustomFieldValueLCB());
        stmt.bindLong(9, value.getCustomFieldLct());
        // The tenth placeholder is the WHERE match, bound to the same uid as position 1.
        stmt.bindLong(10, value.getCustomFieldValueUid());
      }
    };
  }

  /**
   * Empty because every column is a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
