package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CustomFieldValue;

import g1.g_2;
import g1.h_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

/**
 * DAO for CustomFieldValue holding only insert and update adapters.
 */
public final class CustomFieldValueDao_Impl extends CustomFieldValueDao {
  private final RoomDatabase database;

  private final h_2<CustomFieldValue> insertAdapter;

  private final g_2<CustomFieldValue> updateAdapter;

  public CustomFieldValueDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new h_2<CustomFieldValue>(__db) {
      @Override
      public String d() {
        // A uid of 0 is sent as NULL through nullif(?, 0), and OR ABORT fails the insert on a
        // conflict. The nine placeholders follow the column list in order.
        return "INSERT OR ABORT INTO `CustomFieldValue` (`customFieldValueUid`,`customFieldValueFieldUid`,`customFieldValueEntityUid`,`customFieldValueValue`,`customFieldValueCustomFieldValueOptionUid`,`customFieldValueMCSN`,`customFieldValueLCSN`,`customFieldValueLCB`,`customFieldLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, CustomFieldValue value) {
        stmt.W(1, value.getCustomFieldValueUid());
        stmt.W(2, value.getCustomFieldValueFieldUid());
        stmt.W(3, value.getCustomFieldValueEntityUid());
        // Only the value text may be null here. The other columns are numeric and bound directly.
        if (value.getCustomFieldValueValue() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getCustomFieldValueValue());
        }
        stmt.W(5, value.getCustomFieldValueCustomFieldValueOptionUid());
        stmt.W(6, value.getCustomFieldValueMCSN());
        stmt.W(7, value.getCustomFieldValueLCSN());
        stmt.W(8, value.getCustomFieldValueLCB());
        stmt.W(9, value.getCustomFieldLct());
      }
    };
    this.updateAdapter = new g_2<CustomFieldValue>(__db) {
      @Override
      public String d() {
        // WHERE matches on the uid bound at position 10, so a value with no stored row updates
        // nothing.
        return "UPDATE OR ABORT `CustomFieldValue` SET `customFieldValueUid` = ?,`customFieldValueFieldUid` = ?,`customFieldValueEntityUid` = ?,`customFieldValueValue` = ?,`customFieldValueCustomFieldValueOptionUid` = ?,`customFieldValueMCSN` = ?,`customFieldValueLCSN` = ?,`customFieldValueLCB` = ?,`customFieldLct` = ? WHERE `customFieldValueUid` = ?";
      }

      @Override
      public void g(k_2 stmt, CustomFieldValue value) {
        stmt.W(1, value.getCustomFieldValueUid());
        stmt.W(2, value.getCustomFieldValueFieldUid());
        stmt.W(3, value.getCustomFieldValueEntityUid());
        if (value.getCustomFieldValueValue() == null) {
          stmt.y0(4);
        } else {
          stmt.t(4, value.getCustomFieldValueValue());
        }
        stmt.W(5, value.getCustomFieldValueCustomFieldValueOptionUid());
        stmt.W(6, value.getCustomFieldValueMCSN());
        stmt.W(7, value.getCustomFieldValueLCSN());
        stmt.W(8, value.getCustomFieldValueLCB());
        stmt.W(9, value.getCustomFieldLct());
        // Position 10 reuses the uid from position 1, keeping the row's key unchanged.
        stmt.W(10, value.getCustomFieldValueUid());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
