/*
 * Binds CustomField objects to SQL for two write paths, an insert and an update by uid, each
 * compiled once from the database handle and then reused. Both adapters walk the same sixteen
 * columns in the same order, binding nullable strings as SQL NULL and the active flag as 1 or 0. A
 * change to the column list therefore has to be made in both createQuery strings and both bind
 * methods together. The update adds a seventeenth placeholder for its WHERE clause.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CustomField;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomFieldDao_Impl extends CustomFieldDao {
  private final RoomDatabase database;

  /**
   * Inserts one CustomField per execution, binding the entity's getters to the placeholders in
   * column order.
   */
  private final EntityInsertionAdapter<CustomField> insertAdapter;

  /**
   * Rewrites every column of the row whose customFieldUid equals the entity's uid.
   */
  private final EntityDeletionOrUpdateAdapter<CustomField> updateAdapter;

  public CustomFieldDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<CustomField>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a customFieldUid of 0 as NULL so the database assigns the key; OR
        // ABORT makes a conflicting row, such as an existing uid, throw and cancel only this
        // statement.
        return "INSERT OR ABORT INTO `CustomField` (`customFieldUid`,`customFieldName`,`customFieldNameAlt`,`customFieldLabelMessageID`,`customFieldIcon`,`customFieldIconId`,`actionOnClick`,`customFieldType`,`customFieldEntityType`,`customFieldActive`,`customFieldDefaultValue`,`customFieldMCSN`,`customFieldLCSN`,`customFieldLCB`,`customFieldLct`,`customFieldInputType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomField value) {
        stmt.bindLong(1, value.getCustomFieldUid());
        // Each nullable string becomes SQL NULL instead of reaching bindString with a null.
        if (value.getCustomFieldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldName());
        }
        if (value.getCustomFieldNameAlt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomFieldNameAlt());
        }
        stmt.bindLong(4, value.getCustomFieldLabelMessageID());
        if (value.getCustomFieldIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomFieldIcon());
        }
        stmt.bindLong(6, value.getCustomFieldIconId());
        if (value.getActionOnClick() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActionOnClick());
        }
        stmt.bindLong(8, value.getCustomFieldType());
        stmt.bindLong(9, value.getCustomFieldEntityType());
        final int _tmp;
        // The active flag becomes 1 or 0 because SQLite has no boolean type.
        _tmp = value.getCustomFieldActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getCustomFieldDefaultValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomFieldDefaultValue());
        }
        stmt.bindLong(12, value.getCustomFieldMCSN());
        stmt.bindLong(13, value.getCustomFieldLCSN());
        stmt.bindLong(14, value.getCustomFieldLCB());
        stmt.bindLong(15, value.getCustomFieldLct());
        // Sixteen bindings for sixteen columns; a position out of step with the column list would
        // put values into the wrong column.
        stmt.bindLong(16, value.getCustomFieldInputType());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CustomField>(__db) {
      @Override
      public String createQuery() {
        // The uid is both set and matched with the same value, so the key itself never changes; if
        // no row has that uid, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `CustomField` SET `customFieldUid` = ?,`customFieldName` = ?,`customFieldNameAlt` = ?,`customFieldLabelMessageID` = ?,`customFieldIcon` = ?,`customFieldIconId` = ?,`actionOnClick` = ?,`customFieldType` = ?,`customFieldEntityType` = ?,`customFieldActive` = ?,`customFieldDefaultValue` = ?,`customFieldMCSN` = ?,`customFieldLCSN` = ?,`customFieldLCB` = ?,`customFieldLct` = ?,`customFieldInputType` = ? WHERE `customFieldUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomField value) {
        stmt.bindLong(1, value.getCustomFieldUid());
        if (value.getCustomFieldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldName());
        }
        if (value.getCustomFieldNameAlt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomFieldNameAlt());
        }
        stmt.bindLong(4, value.getCustomFieldLabelMessageID());
        if (value.getCustomFieldIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomFieldIcon());
        }
        stmt.bindLong(6, value.getCustomFieldIconId());
        if (value.getActionOnClick() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActionOnClick());
        }
        stmt.bindLong(8, value.getCustomFieldType());
        stmt.bindLong(9, value.getCustomFieldEntityType());
        final int _tmp;
        _tmp = value.getCustomFieldActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getCustomFieldDefaultValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomFieldDefaultValue());
        }
        stmt.bindLong(12, value.getCustomFieldMCSN());
        stmt.bindLong(13, value.getCustomFieldLCSN());
        stmt.bindLong(14, value.getCustomFieldLCB());
        stmt.bindLong(15, value.getCustomFieldLct());
        stmt.bindLong(16, value.getCustomFieldInputType());
        // The seventeenth placeholder is the WHERE uid; it repeats position 1 so the row is found
        // by its own key.
        stmt.bindLong(17, value.getCustomFieldUid());
      }
    };
  }

  /**
   * Returns an empty list because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
