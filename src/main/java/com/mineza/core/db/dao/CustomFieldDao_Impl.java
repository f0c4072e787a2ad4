package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.CustomField;

import g1.g_2;
import g1.h_2;

import java.util.Collections;
import java.util.List;

import k1.k_2;

/**
 * DAO for CustomField holding only insert and update adapters. No query methods are defined in
 * this class.
 */
public final class CustomFieldDao_Impl extends CustomFieldDao {
  private final RoomDatabase database;

  private final h_2<CustomField> insertAdapter;

  private final g_2<CustomField> updateAdapter;

  public CustomFieldDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new h_2<CustomField>(__db) {
      @Override
      public String d() {
        // A uid of 0 is sent as NULL through nullif(?, 0). The 16 placeholders follow the column
        // list in order, and OR ABORT fails the insert on a constraint conflict.
        return "INSERT OR ABORT INTO `CustomField` (`customFieldUid`,`customFieldName`,`customFieldNameAlt`,`customFieldLabelMessageID`,`customFieldIcon`,`customFieldIconId`,`actionOnClick`,`customFieldType`,`customFieldEntityType`,`customFieldActive`,`customFieldDefaultValue`,`customFieldMCSN`,`customFieldLCSN`,`customFieldLCB`,`customFieldLct`,`customFieldInputType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, CustomField value) {
        // Binding positions mirror the column list above, so both must change together.
        stmt.W(1, value.getCustomFieldUid());
        if (value.getCustomFieldName() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getCustomFieldName());
        }
        if (value.getCustomFieldNameAlt() == null) {
          stmt.y0(3);
        } else {
          stmt.t(3, value.getCustomFieldNameAlt());
        }
        stmt.W(4, value.getCustomFieldLabelMessageID());
        if (value.getCustomFieldIcon() == null) {
          stmt.y0(5);
        } else {
          stmt.t(5, value.getCustomFieldIcon());
        }
        stmt.W(6, value.getCustomFieldIconId());
        if (value.getActionOnClick() == null) {
          stmt.y0(7);
        } else {
          stmt.t(7, value.getActionOnClick());
        }
        stmt.W(8, value.getCustomFieldType());
        stmt.W(9, value.getCustomFieldEntityType());
        final int _tmp;
        // The active flag is stored as 1 or 0.
        _tmp = value.getCustomFieldActive() ? 1 : 0;
        stmt.W(10, _tmp);
        if (value.getCustomFieldDefaultValue() == null) {
          stmt.y0(11);
        } else {
          stmt.t(11, value.getCustomFieldDefaultValue());
        }
        stmt.W(12, value.getCustomFieldMCSN());
        stmt.W(13, value.getCustomFieldLCSN());
        stmt.W(14, value.getCustomFieldLCB());
        stmt.W(15, value.getCustomFieldLct());
        stmt.W(16, value.getCustomFieldInputType());
      }
    };
    this.updateAdapter = new g_2<CustomField>(__db) {
      @Override
      public String d() {
        // SET rewrites customFieldUid too, and WHERE locates the row by the uid bound at position
        // 17. If no row has that uid, nothing changes.
        return "UPDATE OR ABORT `CustomField` SET `customFieldUid` = ?,`customFieldName` = ?,`customFieldNameAlt` = ?,`customFieldLabelMessageID` = ?,`customFieldIcon` = ?,`customFieldIconId` = ?,`actionOnClick` = ?,`customFieldType` = ?,`customFieldEntityType` = ?,`customFieldActive` = ?,`customFieldDefaultValue` = ?,`customFieldMCSN` = ?,`customFieldLCSN` = ?,`customFieldLCB` = ?,`customFieldLct` = ?,`customFieldInputType` = ? WHERE `customFieldUid` = ?";
      }

      @Override
      public void g(k_2 stmt, CustomField value) {
        // Same bindings as the insert for positions 1 to 16. Keep the two adapters in step when a
        // column is added.
        stmt.W(1, value.getCustomFieldUid());
        if (value.getCustomFieldName() == null) {
          stmt.y0(2);
        } else {
          stmt.t(2, value.getCustomFieldName());
        }
        if (value.getCustomFieldNameAlt() == null) {
          stmt.y0(3);
        } else {
          stmt.t(3, value.getCustomFieldNameAlt());
        }
        stmt.W(4, value.getCustomFieldLabelMessageID());
        if (value.getCustomFieldIcon() == null) {
          stmt.y0(5);
        } else {
          stmt.t(5, value.getCustomFieldIcon());
        }
        stmt.W(6, value.getCustomFieldIconId());
        if (value.getActionOnClick() == null) {
          stmt.y0(7);
        } else {
          stmt.t(7, value.getActionOnClick());
        }
        stmt.W(8, value.getCustomFieldType());
        stmt.W(9, value.getCustomFieldEntityType());
        final int _tmp;
        _tmp = value.getCustomFieldActive() ? 1 : 0;
        stmt.W(10, _tmp);
        if (value.getCustomFieldDefaultValue() == null) {
          stmt.y0(11);
        } else {
          stmt.t(11, value.getCustomFieldDefaultValue());
        }
        stmt.W(12, value.getCustomFieldMCSN());
        stmt.W(13, value.getCustomFieldLCSN());
        stmt.W(14, value.getCustomFieldLCB());
        stmt.W(15, value.getCustomFieldLct());
        stmt.W(16, value.getCustomFieldInputType());
        // Position 17 is the WHERE key. It comes from the same getter as position 1, so an update
        // never moves a row to another uid.
        stmt.W(17, value.getCustomFieldUid());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
