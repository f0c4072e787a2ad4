/*
 * Implements the Room data-access object for the Language table: single-row lookups by ISO 639-1
 * code or uid, a paged and sorted list filtered by name, inserts, updates, a bulk toggle of the
 * active flag, and two statements that queue languages in LanguageReplicate for sending to other
 * nodes. The constructor builds reusable insert, update and shared-statement helpers once, and the
 * methods reuse them for the object's lifetime. Every blocking method runs on the caller's thread
 * and first checks that it is not inside a suspending transaction. Every coroutine method hands a
 * Callable to CoroutinesRoom.execute, which resumes the continuation with the result. Each write
 * is wrapped in a transaction that is committed only when no exception escapes.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Language;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete implementation of LanguageDao; all state is the database handle plus the prepared
 * helpers below, so one instance can serve every caller that shares the same RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl extends LanguageDao {
  // Database that every query, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Insert helper with ABORT conflict handling, so inserting a row whose key already exists throws
  // instead of overwriting; insertLanguage and insertLanguageAsync use it.
  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  // Insert helper with the same column binding as the one above but REPLACE conflict handling, so
  // a row with an existing key overwrites the old row.
  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage_1;

  // Update helper whose statement matches rows by langUid; both updateLanguage methods use it.
  private final EntityDeletionOrUpdateAdapter<Language> __updateAdapterOfLanguage;

  // Shared statement that queues changed languages for one destination node; replicateLanguage
  // binds the node id into it.
  private final SharedSQLiteStatement __preparedStmtOfReplicateToDestination;

  // Shared statement that queues changed languages for every qualifying active session;
  // replicateAllLanguages runs it with no arguments.
  private final SharedSQLiteStatement __preparedStmtOfReplicateToAll;

  // Builds every helper up front; each one only keeps its SQL and a database reference here, and
  // the statement is compiled on first use.
  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a langUid of 0 into NULL, so a new entity left with uid 0 is inserted
        // without an explicit key, and insertAndReturnId reports the row id the database assigned.
        return "INSERT OR ABORT INTO `Language` (`langUid`,`name`,`iso_639_1_standard`,`iso_639_2_standard`,`iso_639_3_standard`,`Language_Type`,`languageActive`,`langLocalChangeSeqNum`,`langMasterChangeSeqNum`,`langLastChangedBy`,`langLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        // Parameter positions 1 to 11 must follow the column order in the INSERT text above; a
        // null string field is bound as SQL NULL, because bindString does not accept null.
        stmt.bindLong(1, value.getLangUid());
        if (value.getName() == null) {
          stmt.bindNull(2);}
         else {
          stmt.bindString(2, value.getName());
        }if (value.getIso_639_1_standard() == null) {
          stmt.bindNull(3);}
         else {
          stmt.bindString(3, value.getIso_639_1_standard());
        }if (value.getIso_639_2_standard() == null) {
          stmt.bindNull(4);}
         else {
          stmt.bindString(4, value.getIso_639_2_standard());
        }if (value.getIso_639_3_standard() == null) {
          stmt.bindNull(5);}
         else {
          stmt.bindString(5, value.getIso_639_3_standard());
        }if (value.getLanguage_Type() == null) {
          stmt.bindNull(6);}
         else {
          stmt.bindString(6, value.getLanguage_Type());
        }final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.getLanguageActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getLangLocalChangeSeqNum());
        stmt.bindLong(9, value.getLangMasterChangeSeqNum());
        stmt.bindLong(10, value.getLangLastChangedBy());
        stmt.bindLong(11, value.getLangLct());
      }
    };
    this.__insertionAdapterOfLanguage_1 = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the ABORT insert; only the conflict clause differs,
        // so the two bind methods must stay identical.
        return "INSERT OR REPLACE INTO `Language` (`langUid`,`name`,`iso_639_1_standard`,`iso_639_2_standard`,`iso_639_3_standard`,`Language_Type`,`languageActive`,`langLocalChangeSeqNum`,`langMasterChangeSeqNum`,`langLastChangedBy`,`langLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        stmt.bindLong(1, value.getLangUid());
        if (value.getName() == null) {
          stmt.bindNull(2);}
         else {
          stmt.bindString(2, value.getName());
        }if (value.getIso_639_1_standard() == null) {
          stmt.bindNull(3);}
         else {
          stmt.bindString(3, value.getIso_639_1_standard());
        }if (value.getIso_639_2_standard() == null) {
          stmt.bindNull(4);}
         else {
          stmt.bindString(4, value.getIso_639_2_standard());
        }if (value.getIso_639_3_standard() == null) {
          stmt.bindNull(5);}
         else {
          stmt.bindString(5, value.getIso_639_3_standard());
        }if (value.getLanguage_Type() == null) {
          stmt.bindNull(6);}
         else {
          stmt.bindString(6, value.getLanguage_Type());
        }final int _tmp;
        _tmp = value.getLanguageActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getLangLocalChangeSeqNum());
        stmt.bindLong(9, value.getLangMasterChangeSeqNum());
        stmt.bindLong(10, value.getLangLastChangedBy());
        stmt.bindLong(11, value.getLangLct());
      }
    };
    this.__updateAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // All eleven columns are rewritten, langUid included, so the whole entity replaces the
        // stored row, matched by the uid that is bound last.
        return "UPDATE OR ABORT `Language` SET `langUid` = ?,`name` = ?,`iso_639_1_standard` = ?,`iso_639_2_standard` = ?,`iso_639_3_standard` = ?,`Language_Type` = ?,`languageActive` = ?,`langLocalChangeSeqNum` = ?,`langMasterChangeSeqNum` = ?,`langLastChangedBy` = ?,`langLct` = ? WHERE `langUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        stmt.bindLong(1, value.getLangUid());
        if (value.getName() == null) {
          stmt.bindNull(2);}
         else {
          stmt.bindString(2, value.getName());
        }if (value.getIso_639_1_standard() == null) {
          stmt.bindNull(3);}
         else {
          stmt.bindString(3, value.getIso_639_1_standard());
        }if (value.getIso_639_2_standard() == null) {
          stmt.bindNull(4);}
         else {
          stmt.bindString(4, value.getIso_639_2_standard());
        }if (value.getIso_639_3_standard() == null) {
          stmt.bindNull(5);}
         else {
          stmt.bindString(5, value.getIso_639_3_standard());
        }if (value.getLanguage_Type() == null) {
          stmt.bindNull(6);}
         else {
          stmt.bindString(6, value.getLanguage_Type());
        }final int _tmp;
        _tmp = value.getLanguageActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getLangLocalChangeSeqNum());
        stmt.bindLong(9, value.getLangMasterChangeSeqNum());
        stmt.bindLong(10, value.getLangLastChangedBy());
        stmt.bindLong(11, value.getLangLct());
        // The twelfth parameter feeds the WHERE clause; because it reads the same getter as
        // parameter 1, a row is only ever rewritten under its existing uid.
        stmt.bindLong(12, value.getLangUid());
      }
    };
    this.__preparedStmtOfReplicateToDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds a LanguageReplicate row for each language whose langLct differs from the version
        // already recorded for this destination, or from 0 when none is recorded; both
        // placeholders take the same node id. For example, langLct 500 with a recorded version 500
        // is skipped, while a recorded 400 or no row at all queues it. The psql block is a SQL
        // comment, which SQLite ignores.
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
    this.__preparedStmtOfReplicateToAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog rows for table id 13 that match a Language uid, pairs each one
        // with every UserSession whose usStatus is 1, and drops sessions whose client node equals
        // the first SyncNode nodeClientId. The same langLct test as the single-destination
        // statement then runs per session node, and DISTINCT folds repeated change-log rows into
        // one candidate per language and node.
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

  // Returns an immutable empty list of classes.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public Language findByIso6391(String code) {
    // Without ORDER BY, if several rows share the code, which one LIMIT 1 returns is not defined.
    final String _sql = "SELECT * FROM Language WHERE iso_639_1_standard = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and NULL = NULL is never true in SQL, so the lookup then finds
    // nothing and returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Guards against running this blocking query while the database is inside a transaction opened
    // from a coroutine.
    __db.assertNotSuspendingTransaction();
    Language _result = null;
    // The false flag asks for no cancellation signal, so this query runs to completion once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping holds whatever order SELECT * returns them in;
      // if a column is missing, this throws before any row is read.
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      // Only the first row is mapped; with no match, _result stays null and that is what the
      // caller receives.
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
        // Reverses the 1/0 encoding of the insert binders: any nonzero stored value reads as
        // active.
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _result.setLanguageActive(_tmp != 0);
        _result.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
        _result.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
        // This column is bound with bindLong on write but read back as an int here, so values
        // outside the int range do not round-trip.
        _result.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
        _result.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
      }
    } finally {
      // Cursor and pooled query are released in finally so that an exception thrown by the mapping
      // does not leak either one.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Object findByIso6391Async(String code, Continuation<? super Language> continuation) {
    // Same SQL and null-code behaviour as findByIso6391, but the query runs inside the coroutine
    // machinery instead of on the calling thread.
    final String _sql = "SELECT * FROM Language WHERE iso_639_1_standard = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The signal lets CoroutinesRoom cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened for this read; the Callable's result,
    // possibly null, resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
          final Language _result;
          // Zero rows give a null result rather than an exception, so callers must handle an
          // unknown code.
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
            // The result is declared final and assigned on both branches, so the not-found case
            // has to set null explicitly.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUid(long languageUid, Continuation<? super Language> continuation) {
    // SQLite matches table names without regard to case, so LANGUAGE here refers to the same table
    // as Language elsewhere.
    final String _sql = "SELECT * " + " FROM LANGUAGE where langUid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a paging factory; each DataSource it creates runs the query below with LIMIT and
  // OFFSET for one page at a time.
  @Override
  public DataSource.Factory<Integer, Language> findPagedSorted(int sortOrder, String filterText) {
    // Because the sort code is bound to both CASE expressions, only one of them yields a real
    // column and the other yields the constant ''. For example, code 4 makes the first key '' for
    // every row and the second key iso_639_1_standard DESC; codes outside 1 to 6 make both keys
    // constant, so the row order is not defined.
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
    // Three placeholders: the name pattern first, then the sort code once for each CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // filterText is bound as given, so the caller must add any % wildcards; a null pattern makes
    // LIKE yield NULL, which filters out every row.
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    _argIndex = 2;
    // The same sortOrder fills parameters 2 and 3; binding different values would enable both
    // orderings at once.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sortOrder);
    return new DataSource.Factory<Integer, Language>() {
      @Override
      public LimitOffsetDataSource<Language> create() {
        // Passing the Language table name makes the data source observe that table and invalidate
        // itself after writes, so the pager reloads with fresh pages.
        return new LimitOffsetDataSource<Language>(__db, _statement, false, true, new String[]{"Language"}) {
          @Override
          protected List<Language> convertRows(Cursor _cursor) {
            final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
            final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
            final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
            final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
            final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
            final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
            final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
            final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
            final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
            // Sizing the list from getCount avoids regrowing it while each page is filled.
            final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
            // moveToNext starts before the first row, so every row in the page is mapped, in
            // cursor order.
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
  public Object replicateAllLanguages(Continuation<? super Unit> continuation) {
    // The true flag runs the Callable on Room's transaction executor, keeping this write away from
    // the executor used for reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; it has to go back through release in
        // finally, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateToAll.acquire();
        // The INSERT ... SELECT runs as a single statement, and the explicit transaction commits
        // its rows only if executeInsert returns normally.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction rolls back unless setTransactionSuccessful was reached, for example
          // when executeInsert throws.
          __db.endTransaction();
          __preparedStmtOfReplicateToAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateLanguage(long destinationNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound after acquire and before the transaction starts; both take the
        // destination id, one for the selected column and one for the version subquery.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateToDestination.acquire();
        int _argIndex = 1;
        // Parameter 1 becomes the languageDestination value written to each new row.
        _stmt.bindLong(_argIndex, destinationNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destinationNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateToDestination.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLanguageActive(boolean active, List<Long> uids, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on every call because the IN list needs one placeholder per uid, so it
        // cannot be a shared statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Language SET languageActive = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("\n");
        // langLastChangedBy is filled from the first SyncNode row; if SyncNode is empty the
        // subquery yields NULL.
        _stringBuilder.append("                langLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) ");
        _stringBuilder.append("\n");
        _stringBuilder.append("                WHERE langUid IN (");
        // The placeholder count comes from the list size, so the bind loop below fills exactly
        // positions 2 to size+1.
        final int _inputSize = uids.size();
        // For example, three uids give IN (?,?,?) after the placeholders are appended.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp;
        _tmp = active ? 1 : 0;
        // Position 1 is the active flag stored as 1 or 0, which is why the uid positions start at
        // 2.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // _argIndex advances once per element, null or not, so each uid keeps the position that
        // matches its placeholder.
        for (Long _item : uids) {
          // A null uid is bound as NULL, which never equals any langUid under IN, so that entry
          // updates nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Compiling and binding happen before the transaction, so a failure there never leaves an
        // open transaction.
        __db.beginTransaction();
        try {
          // The count of affected rows is discarded; callers get Unit whether zero or many rows
          // changed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateLanguage(Language entity) {
    // Same suspending-transaction guard as the blocking lookup above.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE keyed on the entity's langUid; a uid that matches no row changes
      // nothing and throws no error.
      __updateAdapterOfLanguage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateLanguageAsync(Language entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total collects the rows changed by handle, 0 or 1 for a uid match, and is returned as
        // the coroutine's result.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfLanguage.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public long insertLanguage(Language language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, so a duplicate key throws, the transaction is rolled back, and no
      // id is returned.
      final long _result = __insertionAdapterOfLanguage.insertAndReturnId(language);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertLanguageAsync(Language language, Continuation<? super Long> continuation) {
    // Same ABORT insert as insertLanguage, run on the transaction executor; the new row id resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfLanguage.insertAndReturnId(language);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
