/*
 * Binds CustomFieldValueOption objects to SQL through an insert adapter and an update-by-uid
 * adapter, both compiled once from the shared database handle and reused per execution. Both walk
 * the same ten columns in one fixed order: the name and icon strings may be null and are bound as
 * SQL NULL, and the active flag is stored as 1 or 0. The update appends an eleventh placeholder
 * that repeats the uid for its WHERE clause, so the column list and the bind order must be changed
 * together in all four places.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CustomFieldValueOption;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomFieldValueOptionDao_Impl extends CustomFieldValueOptionDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CustomFieldValueOption> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<CustomFieldValueOption> updateAdapter;

  public CustomFieldValueOptionDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<CustomFieldValueOption>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a customFieldValueOptionUid of 0 as NULL so the database assigns the
        // key; OR ABORT makes a conflict such as a duplicate uid throw and cancel only this
        // statement.
        return "INSERT OR ABORT INTO `CustomFieldValueOption` (`customFieldValueOptionUid`,`customFieldValueOptionName`,`customFieldValueOptionFieldUid`,`customFieldValueOptionIcon`,`customFieldValueOptionMessageId`,`customFieldValueOptionActive`,`customFieldValueOptionMCSN`,`customFieldValueOptionLCSN`,`customFieldValueOptionLCB`,`customFieldValueLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValueOption value) {
        stmt.bindLong(1, value.getCustomFieldValueOptionUid());
        // A null name is bound as SQL NULL rather than passed to bindString; the icon at position
        // 4 is handled the same way.
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldValueOptionName());
        }
        stmt.bindLong(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.bindLong(5, value.getCustomFieldValueOptionMessageId());
        final int _tmp;
        // True is stored as 1 and false as 0 because SQLite has no boolean type.
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCustomFieldValueOptionMCSN());
        stmt.bindLong(8, value.getCustomFieldValueOptionLCSN());
        stmt.bindLong(9, value.getCustomFieldValueOptionLCB());
        // Position 10 takes the last column in the list; the binding count must stay equal to the
        // column count.
        stmt.bindLong(10, value.getCustomFieldValueLct());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CustomFieldValueOption>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose uid matches; setting the uid to its own value
        // leaves the key unchanged, and an unknown uid updates nothing.
        return "UPDATE OR ABORT `CustomFieldValueOption` SET `customFieldValueOptionUid` = ?,`customFieldValueOptionName` = ?,`customFieldValueOptionFieldUid` = ?,`customFieldValueOptionIcon` = ?,`customFieldValueOptionMessageId` = ?,`customFieldValueOptionActive` = ?,`customFieldValueOptionMCSN` = ?,`customFieldValueOptionLCSN` = ?,`customFieldValueOptionLCB` = ?,`customFieldValueLct` = ? WHERE `customFieldValueOptionUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValueOption value) {
        stmt.bindLong(1, value.getCustomFieldValueOptionUid());
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldValueOptionName());
        }
        stmt.bindLong(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.bindLong(5, value.getCustomFieldValueOptionMessageId());
        final int _tmp;
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCustomFieldValueOptionMCSN());
        stmt.bindLong(8, value.getCustomFieldValueOptionLCSN());
        stmt.bindLong(9, value.getCustomFieldValueOptionLCB());
        stmt.bindLong(10, value.getCustomFieldValueLct());
        // The eleventh placeholder is the WHERE uid, bound to the same value as position 1 so the
        // row is found by its own key.
        stmt.bindLong(11, value.getCustomFieldValueOptionUid());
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
