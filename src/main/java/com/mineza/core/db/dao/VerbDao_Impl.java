/*
 * Reads and writes VerbEntity rows through Room and fills VerbEntityReplicate with the verb and
 * node pairs still to be sent. The constructor compiles one insert adapter and two shared
 * replication statements, and each call acquires and releases them so they are reused. The two
 * paging methods build their SQL on each call, with one placeholder per list id, and hand the
 * bound query to data sources that re-run it as pages load. Blocking methods refuse to run inside
 * a suspending transaction, while the replication methods suspend and run in a transaction on
 * Room's coroutine executor.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.VerbDisplay;
import com.mineza.lib.db.entities.VerbEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of VerbDao: verbs by URL id, the verbs shown for choosing, and the verbs queued
 * for every node, as verbs are not private to anyone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VerbDao_Impl extends VerbDao {
  // The database that every statement, cursor and transaction here runs on; the adapter, shared
  // statements and paging sources hold it too.
  private final RoomDatabase __db;

  // Holds the compiled insert, bound afresh from each entity passed to insert.
  private final EntityInsertionAdapter<VerbEntity> __insertionAdapterOfVerbEntity;

  // Compiled on first use, then shared: each call acquires it, binds any arguments and releases it
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfReplicateAll;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  public VerbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerbEntity = new EntityInsertionAdapter<VerbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key clash throw instead of overwriting. nullif(?, 0) turns a verbUid of
        // 0 into NULL, so the table picks the key, while a uid such as 17 is stored as 17.
        return "INSERT OR ABORT INTO `VerbEntity` (`verbUid`,`urlId`,`verbInActive`,`verbMasterChangeSeqNum`,`verbLocalChangeSeqNum`,`verbLastChangedBy`,`verbLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VerbEntity value) {
        // Positions 1 to 7 must follow the column order in the query above; changing one side
        // alone writes values into the wrong columns.
        stmt.bindLong(1, value.getVerbUid());
        if (value.getUrlId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlId());
        }
        // True is stored as 1 and false as 0; the cursor reader and the display queries read it
        // back by comparing to 0.
        stmt.bindLong(3, value.getVerbInActive() ? 1 : 0);
        stmt.bindLong(4, value.getVerbMasterChangeSeqNum());
        stmt.bindLong(5, value.getVerbLocalChangeSeqNum());
        stmt.bindLong(6, value.getVerbLastChangedBy());
        stmt.bindLong(7, value.getVerbLct());
      }
    };
    this.__preparedStmtOfReplicateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return " REPLACE INTO VerbEntityReplicate(vePk, veDestination)\n"
            + "  SELECT DISTINCT VerbEntity.verbUid AS vePk,\n"
            + "         UserSession.usClientNodeId AS veDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN VerbEntity\n"
            + "              ON ChangeLog.chTableId = 62\n"
            + "                 AND ChangeLog.chEntityPk = VerbEntity.verbUid\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usStatus = 1\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND VerbEntity.verbLct != COALESCE(\n"
            + "         (SELECT veVersionId\n"
            + "            FROM VerbEntityReplicate\n"
            + "           WHERE vePk = VerbEntity.verbUid\n"
            + "             AND veDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(vePk, veDestination) DO UPDATE\n"
            + "     SET vePending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three placeholders take the new node id: as the destination written, as the session
        // node that must be active, and as the destination checked in VerbEntityReplicate. Every
        // verb is paired, not only changed ones, unless that node already holds its verbLct. If
        // the node has no session with usStatus 1, the join yields nothing and no row is written.
        return "     REPLACE INTO VerbEntityReplicate(vePk, veDestination)\n"
            + "      SELECT DISTINCT VerbEntity.verbUid AS vePk,\n"
            + "             ? AS veDestination\n"
            + "        FROM VerbEntity\n"
            + "             JOIN UserSession\n"
            + "                  ON UserSession.usStatus = 1\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND VerbEntity.verbLct != COALESCE(\n"
            + "             (SELECT veVersionId\n"
            + "                FROM VerbEntityReplicate\n"
            + "               WHERE vePk = VerbEntity.verbUid\n"
            + "                 AND veDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(vePk, veDestination) DO UPDATE\n"
            + "             SET vePending = true\n"
            + "      */\n"
            + " ";
      }
    };
  }

  @Override
  public long insert(final VerbEntity entity) {
    // Throws when this thread is running a suspending transaction; this blocking call must come
    // from outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. A clash under OR ABORT throws here and skips the success flag, so
      // endTransaction rolls back.
      final long _result = __insertionAdapterOfVerbEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The SQL can't be fixed text, because the NOT IN list needs one placeholder per id.
  @Override
  public DataSource.Factory<Integer, VerbDisplay> findDisplayPagingSource(final List<Long> uidList) {
    // The active verbs to choose from, less those in the list, each shown by its first language map entry.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("        SELECT VerbEntity.verbUid, VerbEntity.urlId,\n"
        + "               (SELECT XLangMapEntry.valueLangMap\n"
        + "                  FROM XLangMapEntry\n"
        + "                 WHERE XLangMapEntry.verbLangMapUid = VerbEntity.verbUid\n"
        + "                 LIMIT 1) AS display\n"
        + "          FROM VerbEntity\n"
        + "         WHERE CAST(VerbEntity.verbInActive AS INTEGER) = 0\n"
        + "           AND VerbEntity.verbUid NOT IN (");
    final int _inputSize_uidList = uidList.size();
    // Writes one ? per id, comma separated: 3 ids give NOT IN (?,?,?), and an empty list adds no
    // placeholders and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_uidList);
    _stringBuilder.append(")\n"
        + "      ORDER BY display");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_uidList;
    // Taken from Room's pool and not released here, because the data sources created below keep
    // running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : uidList) {
      // A null id binds SQL NULL. Under NOT IN that makes the test unknown for every verb not
      // otherwise listed, so such a list returns no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each create() gives a fresh LimitOffsetDataSource over the same bound query. It pages with
    // LIMIT and OFFSET, and the two table names let Room invalidate it when either table changes,
    // so the list reloads.
    return new DataSource.Factory<Integer, VerbDisplay>() {
      @Override
      public LimitOffsetDataSource<VerbDisplay> create() {
        return new LimitOffsetDataSource<VerbDisplay>(__db, _statement, false, true, new String[] {"VerbEntity", "XLangMapEntry"}) {
          @Override
          protected List<VerbDisplay> convertRows(Cursor cursor) {
            final List<VerbDisplay> _result = new ArrayList<VerbDisplay>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readVerbDisplay(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Same building and binding as the method above, but the list is kept rather than excluded; a
  // null id matches nothing.
  @Override
  public DataSource.Factory<Integer, VerbDisplay> findDisplayPagingSourceByUids(final List<Long> uidList) {
    // The active verbs in the list, each shown by its first language map entry.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("        SELECT VerbEntity.verbUid, VerbEntity.urlId,\n"
        + "               (SELECT XLangMapEntry.valueLangMap\n"
        + "                  FROM XLangMapEntry\n"
        + "                 WHERE XLangMapEntry.verbLangMapUid = VerbEntity.verbUid\n"
        + "                 LIMIT 1) AS display\n"
        + "          FROM VerbEntity\n"
        + "         WHERE CAST(VerbEntity.verbInActive AS INTEGER) = 0\n"
        + "           AND VerbEntity.verbUid IN (");
    final int _inputSize_uidList = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_uidList);
    _stringBuilder.append(")\n"
        + "      ORDER BY display");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_uidList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new DataSource.Factory<Integer, VerbDisplay>() {
      @Override
      public LimitOffsetDataSource<VerbDisplay> create() {
        return new LimitOffsetDataSource<VerbDisplay>(__db, _statement, false, true, new String[] {"VerbEntity", "XLangMapEntry"}) {
          @Override
          protected List<VerbDisplay> convertRows(Cursor cursor) {
            final List<VerbDisplay> _result = new ArrayList<VerbDisplay>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readVerbDisplay(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public VerbEntity findByUrlId(final String urlId) {
    final String _sql = "SELECT * FROM VerbEntity WHERE urlId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null urlId binds NULL, and urlId = NULL is never true in SQL, so a null argument always
    // returns null.
    if (urlId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // false reads rows straight from the cursor without copying them first; null means the query
    // can't be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VerbEntity _result;
      // Only the first row is used; the query has no ORDER BY, so if several rows share a urlId,
      // which one comes back is not fixed.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_VerbEntity(_cursor, new VerbEntity());
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspends; true runs the callable inside a transaction on Room's executor, and the begin and
  // end below nest within it.
  @Override
  public Object replicateAll(final Continuation<? super Unit> continuation) {
    // Queues the verbs changed here for the node of every active session.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Released in finally, so a failed insert doesn't leave the shared statement held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateAll.acquire();
        __db.beginTransaction();
        try {
          // Runs the REPLACE ... SELECT; the row id it returns is not used, and a select that
          // matches nothing is not an error.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // Same coroutine and transaction handling as replicateAll, with the node id bound before the
    // transaction starts.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        int _argIndex = 1;
        // The id fills all three placeholders in order: for node 42 the query writes destination
        // 42, needs an active session on 42 and checks what 42 already holds.
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateOnNewNode.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads by position, so the order must match the select list: 0 is verbUid, 1 is urlId and 2 is
  // display. display is null when the verb has no XLangMapEntry row.
  private static VerbDisplay __readVerbDisplay(Cursor cursor) {
    final VerbDisplay _entity = new VerbDisplay();
    _entity.setVerbUid(cursor.getLong(0));
    _entity.setUrlId(cursor.isNull(1) ? null : cursor.getString(1));
    _entity.setDisplay(cursor.isNull(2) ? null : cursor.getString(2));
    return _entity;
  }

  // Looks each column up by name and skips any the cursor lacks (index -1), so that field keeps
  // the value the passed entity already had. Returns the same entity it was given, now filled in.
  private static <T extends VerbEntity> T __entityCursorConverter_VerbEntity(Cursor cursor, T _entity) {
    final int _cursorIndexOfVerbUid = CursorUtil.getColumnIndex(cursor, "verbUid");
    if (_cursorIndexOfVerbUid != -1) {
      _entity.setVerbUid(cursor.getLong(_cursorIndexOfVerbUid));
    }
    final int _cursorIndexOfUrlId = CursorUtil.getColumnIndex(cursor, "urlId");
    if (_cursorIndexOfUrlId != -1) {
      if (cursor.isNull(_cursorIndexOfUrlId)) {
        _entity.setUrlId(null);
      } else {
        _entity.setUrlId(cursor.getString(_cursorIndexOfUrlId));
      }
    }
    final int _cursorIndexOfVerbInActive = CursorUtil.getColumnIndex(cursor, "verbInActive");
    if (_cursorIndexOfVerbInActive != -1) {
      // Any nonzero stored value reads as true, matching the 1 or 0 that bind writes.
      _entity.setVerbInActive(cursor.getInt(_cursorIndexOfVerbInActive) != 0);
    }
    final int _cursorIndexOfVerbMasterChangeSeqNum = CursorUtil.getColumnIndex(cursor, "verbMasterChangeSeqNum");
    if (_cursorIndexOfVerbMasterChangeSeqNum != -1) {
      _entity.setVerbMasterChangeSeqNum(cursor.getLong(_cursorIndexOfVerbMasterChangeSeqNum));
    }
    final int _cursorIndexOfVerbLocalChangeSeqNum = CursorUtil.getColumnIndex(cursor, "verbLocalChangeSeqNum");
    if (_cursorIndexOfVerbLocalChangeSeqNum != -1) {
      _entity.setVerbLocalChangeSeqNum(cursor.getLong(_cursorIndexOfVerbLocalChangeSeqNum));
    }
    final int _cursorIndexOfVerbLastChangedBy = CursorUtil.getColumnIndex(cursor, "verbLastChangedBy");
    if (_cursorIndexOfVerbLastChangedBy != -1) {
      _entity.setVerbLastChangedBy(cursor.getInt(_cursorIndexOfVerbLastChangedBy));
    }
    final int _cursorIndexOfVerbLct = CursorUtil.getColumnIndex(cursor, "verbLct");
    if (_cursorIndexOfVerbLct != -1) {
      _entity.setVerbLct(cursor.getLong(_cursorIndexOfVerbLct));
    }
    return _entity;
  }

  // Empty because every column maps directly to a long, int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
