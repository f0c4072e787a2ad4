/*
 * Provides the LanguageVariant reads and writes on a Room database. It inserts and updates whole
 * rows, looks up one row by country code, and queues rows in LanguageVariantReplicate whose
 * langVariantLct differs from the version last recorded for a destination. The constructor builds
 * four statement holders once, all bound to the same database. Each write runs in its own
 * transaction that is ended in a finally block, so an exception rolls it back. The two replication
 * methods run as suspending calls, and their shared statements are acquired on each call and
 * released afterwards.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.LanguageVariant;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LanguageVariantDao_Impl extends LanguageVariantDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageVariant> __insertionAdapterOfLanguageVariant;

  private final EntityDeletionOrUpdateAdapter<LanguageVariant> __updateAdapterOfLanguageVariant;

  private final SharedSQLiteStatement __replicateLanguageVariantStatement;

  private final SharedSQLiteStatement __replicateFromChangeLogStatement;

  public LanguageVariantDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict fail the statement with an error instead of
    // overwriting. nullif(?, 0) binds a uid of 0 as NULL, while any other uid is inserted as given
    // (0 becomes NULL, 42 stays 42).
    this.__insertionAdapterOfLanguageVariant = new EntityInsertionAdapter<LanguageVariant>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LanguageVariant` (`langVariantUid`,`langUid`,`countryCode`,`name`,`langVariantLocalChangeSeqNum`,`langVariantMasterChangeSeqNum`,`langVariantLastChangedBy`,`langVariantLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageVariant value) {
        stmt.bindLong(1, value.getLangVariantUid());
        stmt.bindLong(2, value.getLangUid());
        // The nullable text columns are bound with bindNull when null, because bindString does not
        // accept a null value.
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getLangVariantLocalChangeSeqNum());
        stmt.bindLong(6, value.getLangVariantMasterChangeSeqNum());
        stmt.bindLong(7, value.getLangVariantLastChangedBy());
        stmt.bindLong(8, value.getLangVariantLct());
      }
    };
    // Writes every column back, including the uid, and matches the row by the uid in the ninth
    // parameter. Because parameters 1 and 9 hold the same value, the key never changes.
    this.__updateAdapterOfLanguageVariant = new EntityDeletionOrUpdateAdapter<LanguageVariant>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LanguageVariant` SET `langVariantUid` = ?,`langUid` = ?,`countryCode` = ?,`name` = ?,`langVariantLocalChangeSeqNum` = ?,`langVariantMasterChangeSeqNum` = ?,`langVariantLastChangedBy` = ?,`langVariantLct` = ? WHERE `langVariantUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageVariant value) {
        stmt.bindLong(1, value.getLangVariantUid());
        stmt.bindLong(2, value.getLangUid());
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getLangVariantLocalChangeSeqNum());
        stmt.bindLong(6, value.getLangVariantMasterChangeSeqNum());
        stmt.bindLong(7, value.getLangVariantLastChangedBy());
        stmt.bindLong(8, value.getLangVariantLct());
        // Key for the WHERE clause, taken from the same getter as parameter 1.
        stmt.bindLong(9, value.getLangVariantUid());
      }
    };
    // Queues every variant whose langVariantLct differs from the lvVersionId recorded for it and
    // the given destination, with 0 used when no record exists. With Lct 500, a recorded 500 is
    // skipped, a recorded 480 is queued and a missing record is queued (500 != 0). A row with Lct
    // 0 and no record is not queued. The psql block is an SQL comment, so SQLite ignores it.
    this.__replicateLanguageVariantStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO LanguageVariantReplicate(lvPk, lvDestination)\n"
                + "      SELECT DISTINCT LanguageVariant.langVariantUid AS lvPk,\n"
                + "             ? AS lvDestination\n"
                + "        FROM LanguageVariant\n"
                + "       WHERE LanguageVariant.langVariantLct != COALESCE(\n"
                + "             (SELECT lvVersionId\n"
                + "                FROM LanguageVariantReplicate\n"
                + "               WHERE lvPk = LanguageVariant.langVariantUid\n"
                + "                 AND lvDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(lvPk, lvDestination) DO UPDATE\n"
                + "             SET lvPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    // Pairs each variant that has ChangeLog entries with chTableId 10 with every UserSession whose
    // usStatus is 1. It excludes the session whose node id equals the first SyncNode's
    // nodeClientId and applies the same version check per destination. DISTINCT collapses repeated
    // change-log entries for one pk and node. If SyncNode is empty the subquery yields NULL, the
    // != test is never true, and nothing is queued.
    this.__replicateFromChangeLogStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + " REPLACE INTO LanguageVariantReplicate(lvPk, lvDestination)\n"
                + "  SELECT DISTINCT LanguageVariant.langVariantUid AS lvUid,\n"
                + "         UserSession.usClientNodeId AS lvDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN LanguageVariant\n"
                + "             ON ChangeLog.chTableId = 10\n"
                + "                AND ChangeLog.chEntityPk = LanguageVariant.langVariantUid\n"
                + "         JOIN UserSession ON UserSession.usStatus = 1\n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND LanguageVariant.langVariantLct != COALESCE(\n"
                + "         (SELECT lvVersionId\n"
                + "            FROM LanguageVariantReplicate\n"
                + "           WHERE lvPk = LanguageVariant.langVariantUid\n"
                + "             AND lvDestination = UserSession.usClientNodeId), 0)\n"
                + " /*psql ON CONFLICT(lvPk, lvDestination) DO UPDATE\n"
                + "     SET lvPending = true\n"
                + "  */               \n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed for this entity, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final LanguageVariant item) {
    // Throws if this blocking call is made from inside a suspending Room transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; an abort on conflict throws before
      // setTransactionSuccessful, so the transaction rolls back.
      long _result = __insertionAdapterOfLanguageVariant.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LanguageVariant item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so an item whose uid matches no row changes
      // nothing and raises no error.
      __updateAdapterOfLanguageVariant.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LanguageVariant findByCountryCode(final String countryCode) {
    // With LIMIT 1, when several rows share a code only the first row SQLite returns is read. A
    // null code is bound as NULL, and "= NULL" never matches, so null always yields a null result.
    final String _sql = "SELECT * FROM LanguageVariant WHERE countryCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (countryCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, countryCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name from SELECT *, and a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfLangVariantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantUid");
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLangVariantLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLocalChangeSeqNum");
      final int _cursorIndexOfLangVariantMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantMasterChangeSeqNum");
      final int _cursorIndexOfLangVariantLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLastChangedBy");
      final int _cursorIndexOfLangVariantLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLct");
      final LanguageVariant _result;
      // An empty cursor makes the method return null instead of an empty entity.
      if (_cursor.moveToFirst()) {
        _result = new LanguageVariant();
        _result.setLangVariantUid(_cursor.getLong(_cursorIndexOfLangVariantUid));
        _result.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _result.setCountryCode(null);
        } else {
          _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        _result.setLangVariantLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangVariantLocalChangeSeqNum));
        _result.setLangVariantMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangVariantMasterChangeSeqNum));
        _result.setLangVariantLastChangedBy(_cursor.getInt(_cursorIndexOfLangVariantLastChangedBy));
        _result.setLangVariantLct(_cursor.getLong(_cursorIndexOfLangVariantLct));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws, so the query
      // object can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object replicateLanguageVariant(final long destination,
      final Continuation<? super Unit> continuation) {
    // Runs the callable as a suspending call, with the true flag marking it as a transaction; the
    // result is Unit on success.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicateLanguageVariantStatement.acquire();
        // The same destination fills both placeholders: the column written and the key in the
        // version subquery.
        _stmt.bindLong(1, destination);
        _stmt.bindLong(2, destination);
        __db.beginTransaction();
        try {
          // The statement is a REPLACE ... SELECT, so the id that executeInsert returns is
          // ignored.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, in the finally block, so the shared statement
          // returns for reuse even after a failure.
          __replicateLanguageVariantStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateFromChangeLog(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes no parameters, because the destinations come from the UserSession rows inside the
        // query.
        final SupportSQLiteStatement _stmt = __replicateFromChangeLogStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicateFromChangeLogStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
