package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CustomFieldValueOption;

import g1.g_2;
import g1.h_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

/**
 * DAO for CustomFieldValueOption holding only insert and update adapters.
 */
public final class CustomFieldValueOptionDao_Impl extends CustomFieldValueOptionDao {
  private final RoomDatabase database;

  private final h_2<CustomFieldValueOption> insertAdapter;

  private final g_2<CustomFieldValueOption> updateAdapter;

  public CustomFieldValueOptionDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new h_2<CustomFieldValueOption>(__db) {
      @Override
      public String d() {
        // A uid of 0 is sent as NULL through nullif(?, 0), and any other uid is inserted as given.
        // OR ABORT fails the insert on a constraint conflict. The ten placeholders follow the
        // column list in order.
        return "INSERT OR ABORT INTO `CustomFieldValueOption` (`customFieldValueOptionUid`,`customFieldValueOptionName`,`customFieldValueOptionFieldUid`,`customFieldValueOptionIcon`,`customFieldValueOptionMessageId`,`customFieldValueOptionActive`,`customFieldValueOptionMCSN`,`customFieldValueOptionLCSN`,`customFieldValueOptionLCB`,`customFieldValueLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, CustomFieldValueOption value) {
        stmt.W(1, value.getCustomFieldValueOptionUid());
        // The name and icon may be null and get an explicit NULL. The remaining columns are
        // numeric.
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getCustomFieldValueOptionName());
        }
        stmt.W(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.W(5, value.getCustomFieldValueOptionMessageId());
        final int _tmp;
        // The active flag is stored as 1 or 0.
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.W(6, _tmp);
        stmt.W(7, value.getCustomFieldValueOptionMCSN());
        stmt.W(8, value.getCustomFieldValueOptionLCSN());
        stmt.W(9, value.getCustomFieldValueOptionLCB());
        stmt.W(10, value.getCustomFieldValueLct());
      }
    };
    this.updateAdapter = new g_2<CustomFieldValueOption>(__db) {
      @Override
      public String d() {
        // SET includes the uid itself, and WHERE finds the row by the uid bound at position 11. A
        // missing row leaves the table unchanged.
        return "UPDATE OR ABORT `CustomFieldValueOption` SET `customFieldValueOptionUid` = ?,`customFieldValueOptionName` = ?,`customFieldValueOptionFieldUid` = ?,`customFieldValueOptionIcon` = ?,`customFieldValueOptionMessageId` = ?,`customFieldValueOptionActive` = ?,`customFieldValueOptionMCSN` = ?,`customFieldValueOptionLCSN` = ?,`customFieldValueOptionLCB` = ?,`customFieldValueLct` = ? WHERE `customFieldValueOptionUid` = ?";
      }

      @Override
      public void g(k_2 stmt, CustomFieldValueOption value) {
        // Positions 1 to 10 match the insert bindings, so a new column must be added to both
        // adapters.
        stmt.W(1, value.getCustomFieldValueOptionUid());
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getCustomFieldValueOptionName());
        }
        stmt.W(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.W(5, value.getCustomFieldValueOptionMessageId());
        final int _tmp;
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.W(6, _tmp);
        stmt.W(7, value.getCustomFieldValueOptionMCSN());
        stmt.W(8, value.getCustomFieldValueOptionLCSN());
        stmt.W(9, value.getCustomFieldValueOptionLCB());
        stmt.W(10, value.getCustomFieldValueLct());
        // Position 11 repeats the uid from position 1, so the update keeps the row under the same
        // key.
        stmt.W(11, value.getCustomFieldValueOptionUid());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
