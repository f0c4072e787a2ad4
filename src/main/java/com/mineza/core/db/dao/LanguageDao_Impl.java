package com.mineza.core.db.dao;

import ab.h0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.k0_2;

import com.mineza.lib.db.entities.Language;

import eb.d_2;

import g1.f_2;
import g1.g_2;
import g1.h_2;
import g1.m_2;
import g1.n_2;

import j1.b_2;
import j1.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.k_2;

/**
 * Database access for Language rows. It covers inserts (abort or replace), updates, lookups by ISO
 * 639-1 code or uid, a sorted and filtered page source, a bulk active-flag update, and queuing
 * rows into LanguageReplicate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl extends LanguageDao {
  private final k0_2 __db;

  private final h_2<Language> __insertionAdapterOfLanguage;

  private final h_2<Language> __insertionAdapterOfLanguage_1;

  private final g_2<Language> __updateAdapterOfLanguage;

  private final n_2 __preparedStmtOfReplicateToDestination;

  private final n_2 __preparedStmtOfReplicateToAll;

  // Every adapter and prepared statement is bound to the database passed in here.
  public LanguageDao_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new h_2<Language>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) sends a langUid of 0 to the table as NULL, while any other uid is inserted
        // as given. OR ABORT makes a key clash fail the statement.
        return "INSERT OR ABORT INTO `Language` (`langUid`,`name`,`iso_639_1_standard`,`iso_639_2_standard`,`iso_639_3_standard`,`Language_Type`,`languageActive`,`langLocalChangeSeqNum`,`langMasterChangeSeqNum`,`langLastChangedBy`,`langLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, Language value) {
        // Parameter positions 1 to 11 follow the column list in the SQL above, and reordering
        // either one without the other misplaces values.
        stmt.W(1, value.getLangUid());
        if (value.getName() == null) {
          stmt.y0(2);}
         else {
          stmt.t(2, value.getName());
        }if (value.getIso_639_1_standard() == null) {
          stmt.y0(3);}
         else {
          stmt.t(3, value.getIso_639_1_standard());
        }if (value.getIso_639_2_standard() == null) {
          stmt.y0(4);}
         else {
          stmt.t(4, value.getIso_639_2_standard());
        }if (value.getIso_639_3_standard() == null) {
          stmt.y0(5);}
         else {
          stmt.t(5, value.getIso_639_3_standard());
        }if (value.getLanguage_Type() == null) {
          stmt.y0(6);}
         else {
          stmt.t(6, value.getLanguage_Type());
        }final int _tmp;
        // The boolean is stored as 1 or 0, and reads treat any non-zero value as true.
        _tmp = value.getLanguageActive() ? 1 : 0;
        stmt.W(7, _tmp);
        stmt.W(8, value.getLangLocalChangeSeqNum());
        stmt.W(9, value.getLangMasterChangeSeqNum());
        stmt.W(10, value.getLangLastChangedBy());
        stmt.W(11, value.getLangLct());
      }
    };
    this.__insertionAdapterOfLanguage_1 = new h_2<Language>(__db) {
      @Override
      public String d() {
        // Same columns and binding as the abort insert, but OR REPLACE removes the row already
        // holding a clashing key and writes this one in its place.
        return "INSERT OR REPLACE INTO `Language` (`langUid`,`name`,`iso_639_1_standard`,`iso_639_2_standard`,`iso_639_3_standard`,`Language_Type`,`languageActive`,`langLocalChangeSeqNum`,`langMasterChangeSeqNum`,`langLastChangedBy`,`langLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 stmt, Language value) {
        stmt.W(1, value.getLangUid());
        if (value.getName() == null) {
          stmt.y0(2);}
         else {
          stmt.t(2, value.getName());
        }if (value.getIso_639_1_standard() == null) {
          stmt.y0(3);}
         else {
          stmt.t(3, value.getIso_639_1_standard());
        }if (value.getIso_639_2_standard() == null) {
          stmt.y0(4);}
         else {
          stmt.t(4, value.getIso_639_2_standard());
        }if (value.getIso_639_3_standard() == null) {
          stmt.y0(5);}
         else {
          stmt.t(5, value.getIso_639_3_standard());
        }if (value.getLanguage_Type() == null) {
          stmt.y0(6);}
         else {
          stmt.t(6, value.getLanguage_Type());
        }final int _tmp;
        _tmp = value.getLanguageActive() ? 1 : 0;
        stmt.W(7, _tmp);
        stmt.W(8, value.getLangLocalChangeSeqNum());
        stmt.W(9, value.getLangMasterChangeSeqNum());
        stmt.W(10, value.getLangLastChangedBy());
        stmt.W(11, value.getLangLct());
      }
    };
    this.__updateAdapterOfLanguage = new g_2<Language>(__db) {
      @Override
      public String d() {
        // langUid appears both in SET and in WHERE. Parameter 12 is the key being matched, and
        // since it comes from the same getter as parameter 1, the key never changes here.
        return "UPDATE OR ABORT `Language` SET `langUid` = ?,`name` = ?,`iso_639_1_standard` = ?,`iso_639_2_standard` = ?,`iso_639_3_standard` = ?,`Language_Type` = ?,`languageActive` = ?,`langLocalChangeSeqNum` = ?,`langMasterChangeSeqNum` = ?,`langLastChangedBy` = ?,`langLct` = ? WHERE `langUid` = ?";
      }

      @Override
      public void g(k_2 stmt, Language value) {
        stmt.W(1, value.getLangUid());
        if (value.getName() == null) {
          stmt.y0(2);}
         else {
          stmt.t(2, value.getName());
        }if (value.getIso_639_1_standard() == null) {
          stmt.y0(3);}
         else {
          stmt.t(3, value.getIso_639_1_standard());
        }if (value.getIso_639_2_standard() == null) {
          stmt.y0(4);}
         else {
          stmt.t(4, value.getIso_639_2_standard());
        }if (value.getIso_639_3_standard() == null) {
          stmt.y0(5);}
         else {
          stmt.t(5, value.getIso_639_3_standard());
        }if (value.getLanguage_Type() == null) {
          stmt.y0(6);}
         else {
          stmt.t(6, value.getLanguage_Type());
        }final int _tmp;
        _tmp = value.getLanguageActive() ? 1 : 0;
        stmt.W(7, _tmp);
        stmt.W(8, value.getLangLocalChangeSeqNum());
        stmt.W(9, value.getLangMasterChangeSeqNum());
        stmt.W(10, value.getLangLastChangedBy());
        stmt.W(11, value.getLangLct());
        // Must match the value bound to parameter 1; a different value would move the row to a new
        // key.
        stmt.W(12, value.getLangUid());
      }
    };
    this.__preparedStmtOfReplicateToDestination = new n_2(__db) {
      @Override
      public String d() {
        // Every Language row whose langLct differs from the version recorded for this destination
        // in LanguageReplicate is queued for it. A missing record counts as 0: with langLct 7 and
        // a recorded version 7 the row is skipped, and with no record any non-zero langLct is
        // queued. Both placeholders take the same destination id.
        final String _query = "\n"
                + "     REPLACE INTO LanguageReplicate(languagePk, languageDestination)\n"
                + "      SELECT DISTINCT Language.langUid AS languagePk,\n"
                + "             ? AS languageDestination\n"
                + "        FROM Language\n"
                + "       WHERE Language.langLct != COALESCE(\n"
                + "             (SELECT languageVersionId\n"
                + "                FROM LanguageReplicate\n"
                + "               WHERE languagePk = Language.langUid\n"
                + "                 AND languageDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(languagePk, languageDestination) DO UPDATE\n"
                + "             SET languagePending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateToAll = new n_2(__db) {
      @Override
      public String d() {
        // Queues each Language row named in ChangeLog under table id 13 for every UserSession
        // whose usStatus is 1, skipping the client id held in the first SyncNode row. The langLct
        // check against the recorded version works as in the single-destination query. If SyncNode
        // is empty the subquery yields NULL, the != test is never true, and nothing is queued.
        final String _query = "\n"
                + " REPLACE INTO LanguageReplicate(languagePk, languageDestination)\n"
                + "  SELECT DISTINCT Language.langUid AS languageUid,\n"
                + "         UserSession.usClientNodeId AS languageDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN Language\n"
                + "             ON ChangeLog.chTableId = 13\n"
                + "                AND ChangeLog.chEntityPk = Language.langUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND Language.langLct != COALESCE(\n"
                + "         (SELECT languageVersionId\n"
                + "            FROM LanguageReplicate\n"
                + "           WHERE languagePk = Language.langUid\n"
                + "             AND languageDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(languagePk, languageDestination) DO UPDATE\n"
                + "     SET languagePending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  // Collections.emptyList is immutable, so adding to the returned list throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public Language findByIso6391(String code) {
    // A null code binds NULL, and iso_639_1_standard = NULL is never true, so a null code always
    // yields null.
    final String _sql = "SELECT * FROM Language WHERE iso_639_1_standard = ? LIMIT 1";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.y0(_argIndex);
    } else {
      _statement.t(_argIndex, code);
    }
    __db.h();
    Language _result = null;
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    // The cursor and statement are closed in finally, so they are released even when reading a
    // column throws.
    try {
      final int _cursorIndexOfLangUid = b_2.e(_cursor, "langUid");
      final int _cursorIndexOfName = b_2.e(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = b_2.e(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = b_2.e(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = b_2.e(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = b_2.e(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = b_2.e(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = b_2.e(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = b_2.e(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = b_2.e(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = b_2.e(_cursor, "langLct");
      // Only the first row is read, and the result stays null when nothing matches.
      if(_cursor.moveToFirst()) {
        _result = new Language();
        _result.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfIso6391Standard)) {
          _result.setIso_639_1_standard(null);
        } else {
          _result.setIso_639_1_standard(_cursor.getString(_cursorIndexOfIso6391Standard));
        }
        if (_cursor.isNull(_cursorIndexOfIso6392Standard)) {
          _result.setIso_639_2_standard(null);
        } else {
          _result.setIso_639_2_standard(_cursor.getString(_cursorIndexOfIso6392Standard));
        }
        if (_cursor.isNull(_cursorIndexOfIso6393Standard)) {
          _result.setIso_639_3_standard(null);
        } else {
          _result.setIso_639_3_standard(_cursor.getString(_cursorIndexOfIso6393Standard));
        }
        if (_cursor.isNull(_cursorIndexOfLanguageType)) {
          _result.setLanguage_Type(null);
        } else {
          _result.setLanguage_Type(_cursor.getString(_cursorIndexOfLanguageType));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        // Any non-zero stored value counts as active.
        _result.setLanguageActive(_tmp != 0);
        _result.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
        _result.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
        _result.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
        _result.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
      }
    } finally {
      _cursor.close();
      _statement.x();
    }
    return _result;
  }

  @Override
  public Object findByIso6391Async(String code, d_2<? super Language> continuation) {
    final String _sql = "SELECT * FROM Language WHERE iso_639_1_standard = ? LIMIT 1";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.y0(_argIndex);
    } else {
      _statement.t(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        // The cursor and statement are closed in finally, so they are released on failure as well.
        try {
          final int _cursorIndexOfLangUid = b_2.e(_cursor, "langUid");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = b_2.e(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = b_2.e(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = b_2.e(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = b_2.e(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = b_2.e(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = b_2.e(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = b_2.e(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = b_2.e(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = b_2.e(_cursor, "langLct");
          final Language _result;
          if(_cursor.moveToFirst()) {
            _result = new Language();
            _result.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfIso6391Standard)) {
              _result.setIso_639_1_standard(null);
            } else {
              _result.setIso_639_1_standard(_cursor.getString(_cursorIndexOfIso6391Standard));
            }
            if (_cursor.isNull(_cursorIndexOfIso6392Standard)) {
              _result.setIso_639_2_standard(null);
            } else {
              _result.setIso_639_2_standard(_cursor.getString(_cursorIndexOfIso6392Standard));
            }
            if (_cursor.isNull(_cursorIndexOfIso6393Standard)) {
              _result.setIso_639_3_standard(null);
            } else {
              _result.setIso_639_3_standard(_cursor.getString(_cursorIndexOfIso6393Standard));
            }
            if (_cursor.isNull(_cursorIndexOfLanguageType)) {
              _result.setLanguage_Type(null);
            } else {
              _result.setLanguage_Type(_cursor.getString(_cursorIndexOfLanguageType));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
            _result.setLanguageActive(_tmp != 0);
            _result.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
            _result.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
            _result.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
            _result.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.x();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUid(long languageUid, d_2<? super Language> continuation) {
    // SQLite table names are case-insensitive, so LANGUAGE here names the Language table.
    final String _sql = "SELECT * " + " FROM LANGUAGE where langUid = ? LIMIT 1";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.W(_argIndex, languageUid);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangUid = b_2.e(_cursor, "langUid");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = b_2.e(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = b_2.e(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = b_2.e(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = b_2.e(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = b_2.e(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = b_2.e(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = b_2.e(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = b_2.e(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = b_2.e(_cursor, "langLct");
          final Language _result;
          if(_cursor.moveToFirst()) {
            _result = new Language();
            _result.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfIso6391Standard)) {
              _result.setIso_639_1_standard(null);
            } else {
              _result.setIso_639_1_standard(_cursor.getString(_cursorIndexOfIso6391Standard));
            }
            if (_cursor.isNull(_cursorIndexOfIso6392Standard)) {
              _result.setIso_639_2_standard(null);
            } else {
              _result.setIso_639_2_standard(_cursor.getString(_cursorIndexOfIso6392Standard));
            }
            if (_cursor.isNull(_cursorIndexOfIso6393Standard)) {
              _result.setIso_639_3_standard(null);
            } else {
              _result.setIso_639_3_standard(_cursor.getString(_cursorIndexOfIso6393Standard));
            }
            if (_cursor.isNull(_cursorIndexOfLanguageType)) {
              _result.setLanguage_Type(null);
            } else {
              _result.setLanguage_Type(_cursor.getString(_cursorIndexOfLanguageType));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
            _result.setLanguageActive(_tmp != 0);
            _result.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
            _result.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
            _result.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
            _result.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.x();
        }
      }
    }, continuation);
  }

  @Override
  public e1.d_2.a_2<Integer, Language> findPagedSorted(int sortOrder, String filterText) {
    // The sort order is bound to both CASE placeholders. Values 1, 3 and 5 sort ascending by name,
    // ISO 639-1 or ISO 639-2, and 2, 4 and 6 sort descending by the same columns. For 4, the first
    // key is '' for every row, so the second key alone orders by iso_639_1_standard DESC. Any
    // other value leaves both keys '' and the row order unspecified.
    final String _sql = "\n"
            + "        SELECT Language.* \n"
            + "        FROM Language\n"
            + "        WHERE name LIKE ?\n"
            + "        ORDER BY CASE(?)\n"
            + "            WHEN 1 THEN Language.name \n"
            + "            WHEN 3 THEN Language.iso_639_1_standard \n"
            + "            WHEN 5 THEN Language.iso_639_2_standard \n"
            + "            ELSE ''\n"
            + "        END ASC,\n"
            + "        CASE(?)\n"
            + "            WHEN 2 THEN Language.name \n"
            + "            WHEN 4 THEN Language.iso_639_1_standard \n"
            + "            WHEN 6 THEN Language.iso_639_2_standard \n"
            + "            ELSE ''\n"
            + "        END DESC\n"
            + "    ";
    final m_2 _statement = m_2.i(_sql, 3);
    int _argIndex = 1;
    // The filter goes to LIKE as given, so the caller supplies any % wildcards. SQLite's LIKE
    // ignores ASCII case. A null filter makes LIKE NULL, which matches no row.
    if (filterText == null) {
      _statement.y0(_argIndex);
    } else {
      _statement.t(_argIndex, filterText);
    }
    _argIndex = 2;
    _statement.W(_argIndex, sortOrder);
    _argIndex = 3;
    _statement.W(_argIndex, sortOrder);
    return new e1.d_2.a_2<Integer, Language>() {
      @Override
      public i1.a_2<Language> a() {
        return new i1.a_2<Language>(__db, _statement, false, true, new String[]{"Language"}) {
          @Override
          protected List<Language> m(Cursor _cursor) {
            final int _cursorIndexOfLangUid = b_2.e(_cursor, "langUid");
            final int _cursorIndexOfName = b_2.e(_cursor, "name");
            final int _cursorIndexOfIso6391Standard = b_2.e(_cursor, "iso_639_1_standard");
            final int _cursorIndexOfIso6392Standard = b_2.e(_cursor, "iso_639_2_standard");
            final int _cursorIndexOfIso6393Standard = b_2.e(_cursor, "iso_639_3_standard");
            final int _cursorIndexOfLanguageType = b_2.e(_cursor, "Language_Type");
            final int _cursorIndexOfLanguageActive = b_2.e(_cursor, "languageActive");
            final int _cursorIndexOfLangLocalChangeSeqNum = b_2.e(_cursor, "langLocalChangeSeqNum");
            final int _cursorIndexOfLangMasterChangeSeqNum = b_2.e(_cursor, "langMasterChangeSeqNum");
            final int _cursorIndexOfLangLastChangedBy = b_2.e(_cursor, "langLastChangedBy");
            final int _cursorIndexOfLangLct = b_2.e(_cursor, "langLct");
            // Sized from the cursor's row count so the list does not grow while the rows are
            // copied.
            final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Language _item;
              _item = new Language();
              _item.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.setName(null);
              } else {
                _item.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfIso6391Standard)) {
                _item.setIso_639_1_standard(null);
              } else {
                _item.setIso_639_1_standard(_cursor.getString(_cursorIndexOfIso6391Standard));
              }
              if (_cursor.isNull(_cursorIndexOfIso6392Standard)) {
                _item.setIso_639_2_standard(null);
              } else {
                _item.setIso_639_2_standard(_cursor.getString(_cursorIndexOfIso6392Standard));
              }
              if (_cursor.isNull(_cursorIndexOfIso6393Standard)) {
                _item.setIso_639_3_standard(null);
              } else {
                _item.setIso_639_3_standard(_cursor.getString(_cursorIndexOfIso6393Standard));
              }
              if (_cursor.isNull(_cursorIndexOfLanguageType)) {
                _item.setLanguage_Type(null);
              } else {
                _item.setLanguage_Type(_cursor.getString(_cursorIndexOfLanguageType));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
              _item.setLanguageActive(_tmp != 0);
              _item.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
              _item.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
              _item.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
              _item.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object replicateAllLanguages(d_2<? super h0_2> continuation) {
    return f_2.b(__db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        final k_2 _stmt = __preparedStmtOfReplicateToAll.a();
        __db.i();
        try {
          _stmt.P0();
          __db.J();
          // Cleanup sits in finally so it also runs when the statement throws.
          return h0_2.a;
        } finally {
          __db.m();
          __preparedStmtOfReplicateToAll.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateLanguage(long destinationNodeId, d_2<? super h0_2> continuation) {
    return f_2.b(__db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        final k_2 _stmt = __preparedStmtOfReplicateToDestination.a();
        int _argIndex = 1;
        // The query uses the destination twice, in the SELECT list and in the version lookup, so
        // both positions get the same id.
        _stmt.W(_argIndex, destinationNodeId);
        _argIndex = 2;
        _stmt.W(_argIndex, destinationNodeId);
        __db.i();
        try {
          _stmt.P0();
          __db.J();
          return h0_2.a;
        } finally {
          __db.m();
          __preparedStmtOfReplicateToDestination.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLanguageActive(boolean active, List<Long> uids, d_2<? super h0_2> continuation) {
    return f_2.b(__db, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        final StringBuilder _stringBuilder = j1.f_2.b();
        _stringBuilder.append("UPDATE Language SET languageActive = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("\n");
        // Stamps every updated row with the first SyncNode client id. With SyncNode empty this
        // sets NULL.
        _stringBuilder.append("                langLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) ");
        _stringBuilder.append("\n");
        _stringBuilder.append("                WHERE langUid IN (");
        // The IN list needs exactly one placeholder per element of uids, because binding starts at
        // index 2 and advances once per element. An empty list produces IN (), which SQLite
        // accepts and which matches no row. A very large list can exceed SQLite's limit on bound
        // parameters.
        final int _inputSize = uids.size();
        j1.f_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final k_2 _stmt = __db.j(_sql);
        // Parameter 1 is the active flag, stored as 1 or 0. The uids follow from parameter 2.
        int _argIndex = 1;
        final int _tmp;
        _tmp = active ? 1 : 0;
        _stmt.W(_argIndex, _tmp);
        _argIndex = 2;
        for (Long _item : uids) {
          // A null uid binds NULL, and NULL never matches in IN, so that entry updates nothing.
          if (_item == null) {
            _stmt.y0(_argIndex);
          } else {
            _stmt.W(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.i();
        try {
          // Cleanup in finally runs whether or not the update throws.
          _stmt.w();
          __db.J();
          return h0_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public void updateLanguage(Language entity) {
    __db.h();
    __db.i();
    // The update adapter's call and the step after it share one try, so the finally cleanup runs
    // even if the update fails.
    try {
      __updateAdapterOfLanguage.h(entity);
      __db.J();
    } finally {
      __db.m();
    }
  }

  @Override
  public Object updateLanguageAsync(Language entity, d_2<? super Integer> continuation) {
    return f_2.b(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.i();
        try {
          // _total holds what the update adapter returns for this one entity.
          _total +=__updateAdapterOfLanguage.h(entity);
          __db.J();
          return _total;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public long insertLanguage(Language language) {
    __db.h();
    __db.i();
    // The returned value comes from the abort insert, so a key clash raises instead of returning.
    try {
      final long _result = __insertionAdapterOfLanguage.j(language);
      __db.J();
      return _result;
    } finally {
      __db.m();
    }
  }

  @Override
  public Object insertLanguageAsync(Language language, d_2<? super Long> continuation) {
    return f_2.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.i();
        try {
          final long _result = __insertionAdapterOfLanguage.j(language);
          __db.J();
          return _result;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }
}
