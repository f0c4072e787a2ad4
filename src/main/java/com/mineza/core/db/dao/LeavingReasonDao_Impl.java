/*
 * Stores and reads LeavingReason rows through Room and queues them for replication to other nodes.
 * The constructor builds the insert and update adapters and two shared replication statements
 * once. Each suspend method then runs through CoroutinesRoom.execute: writes happen inside an
 * explicit transaction, and reads use a cursor that is closed before the query is released.
 * __entityCursorConverter_LeavingReason turns full rows into objects and __readUidAndLabel turns
 * uid/label projections into objects. replicatePending and updateNodeId fill
 * LeavingReasonReplicate with (lrPk, lrDestination) pairs whose stored version differs from
 * leavingReasonLct.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.lib.db.entities.UidAndLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LeavingReasonDao. Leaving reasons are bound field by field in the column order
 * of the SQL below and read back by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeavingReasonDao_Impl extends LeavingReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeavingReason> __insertionAdapterOfLeavingReason;

  private final EntityDeletionOrUpdateAdapter<LeavingReason> __updateAdapterOfLeavingReason;

  // Each shared statement is compiled once and reused; every acquire must be followed by release,
  // which the callers do in finally.
  private final SharedSQLiteStatement __preparedStmtOfReplicatePending;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  public LeavingReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeavingReason = new EntityInsertionAdapter<LeavingReason>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in leavingReasonUid when the entity's uid is 0, not a literal
        // 0; OR ABORT makes a constraint conflict throw and undo just this statement.
        return "INSERT OR ABORT INTO `LeavingReason` (`leavingReasonUid`,`leavingReasonTitle`,`leavingReasonMCSN`,`leavingReasonCSN`,`leavingReasonLCB`,`leavingReasonLct`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeavingReason value) {
        // A null title has to go through bindNull; the numeric getters are bound directly as
        // longs.
        stmt.bindLong(1, value.getLeavingReasonUid());
        if (value.getLeavingReasonTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeavingReasonTitle());
        }
        stmt.bindLong(3, value.getLeavingReasonMCSN());
        stmt.bindLong(4, value.getLeavingReasonCSN());
        stmt.bindLong(5, value.getLeavingReasonLCB());
        stmt.bindLong(6, value.getLeavingReasonLct());
      }
    };
    this.__updateAdapterOfLeavingReason = new EntityDeletionOrUpdateAdapter<LeavingReason>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column including the uid, but WHERE (position 7) matches that same
        // uid, so the key never changes; when no row has that uid nothing is written.
        return "UPDATE OR ABORT `LeavingReason` SET `leavingReasonUid` = ?,`leavingReasonTitle` = ?,`leavingReasonMCSN` = ?,`leavingReasonCSN` = ?,`leavingReasonLCB` = ?,`leavingReasonLct` = ? WHERE `leavingReasonUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeavingReason value) {
        stmt.bindLong(1, value.getLeavingReasonUid());
        if (value.getLeavingReasonTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeavingReasonTitle());
        }
        stmt.bindLong(3, value.getLeavingReasonMCSN());
        stmt.bindLong(4, value.getLeavingReasonCSN());
        stmt.bindLong(5, value.getLeavingReasonLCB());
        stmt.bindLong(6, value.getLeavingReasonLct());
        stmt.bindLong(7, value.getLeavingReasonUid());
      }
    };
    this.__preparedStmtOfReplicatePending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return " REPLACE INTO LeavingReasonReplicate(lrPk, lrDestination)\n"
            + "  SELECT DISTINCT LeavingReason.leavingReasonUid AS lrPk,\n"
            + "         UserSession.usClientNodeId AS lrDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN LeavingReason\n"
            + "              ON ChangeLog.chTableId = 410\n"
            + "                 AND LeavingReason.leavingReasonUid = ChangeLog.chEntityPk\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND LeavingReason.leavingReasonLct != COALESCE(\n"
            + "         (SELECT lrVersionId\n"
            + "            FROM LeavingReasonReplicate\n"
            + "           WHERE lrPk = LeavingReason.leavingReasonUid\n"
            + "             AND lrDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(lrPk, lrDestination) DO UPDATE\n"
            + "     SET lrPending = true\n"
            + "  */";
      }
    };
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same version test for one destination and every LeavingReason, with no ChangeLog or
        // session join; both placeholders take the node id. A reason whose leavingReasonLct is 0
        // and that has no pair yet is skipped, because COALESCE makes the stored version 0 too.
        // REPLACE writes only lrPk and lrDestination, so if the pair conflicts with a unique key
        // the old row is dropped and the other columns take their defaults.
        return "     REPLACE INTO LeavingReasonReplicate(lrPk, lrDestination)\n"
            + "      SELECT DISTINCT LeavingReason.leavingReasonUid AS lrPk,\n"
            + "             ? AS lrDestination\n"
            + "        FROM LeavingReason\n"
            + "       WHERE LeavingReason.leavingReasonLct != COALESCE(\n"
            + "             (SELECT lrVersionId\n"
            + "                FROM LeavingReasonReplicate\n"
            + "               WHERE lrPk = LeavingReason.leavingReasonUid\n"
            + "                 AND lrDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(lrPk, lrDestination) DO UPDATE\n"
            + "             SET lrPending = true\n"
            + "      */";
      }
    };
  }

  @Override
  public Object insertAsync(final LeavingReason entity, Continuation<? super Long> continuation) {
    // The true flag runs the call as a transaction on Room's transaction executor; the suspend
    // result is the row id from insertAndReturnId.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back before the exception reaches the caller.
        try {
          final Long _result = __insertionAdapterOfLeavingReason.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final LeavingReason entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows updated, 0 when no row has the entity's uid.
          final int _result = __updateAdapterOfLeavingReason.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, LeavingReason> findAllFactory() {
    final String _sql = "SELECT * FROM LeavingReason ORDER BY leavingReasonTitle";
    // One query is acquired per factory and shared by every data source it creates; each source
    // wraps it with its own LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, LeavingReason>() {
      @Override
      public LimitOffsetDataSource<LeavingReason> create() {
        // Watching the LeavingReason table invalidates the source when that table changes, so the
        // pager builds a fresh one; pages keep title order.
        return new LimitOffsetDataSource<LeavingReason>(__db, _statement, false, true, new String[]{"LeavingReason"}) {
          @Override
          protected List<LeavingReason> convertRows(Cursor cursor) {
            final List<LeavingReason> _result = new ArrayList<LeavingReason>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__entityCursorConverter_LeavingReason(cursor, new LeavingReason()));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findUidAndLabelsByUidList(final List<Long> uidList, Continuation<? super List<? extends UidAndLabel>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT leavingReasonUid AS uid, leavingReasonTitle AS labelName FROM LeavingReason WHERE leavingReasonUid IN (");
    // One placeholder per uid: three uids build IN (?,?,?) bound at positions 1 to 3. An empty
    // list gives IN (), which SQLite accepts and which matches no row. Each element is unboxed to
    // long, so it must not be null.
    final int _inputSize0 = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0);
    int _argIndex = 1;
    for (Long _item : uidList) {
      _statement.bindLong(_argIndex++, _item);
    }
    // The signal lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UidAndLabel>>() {
      @Override
      public List<UidAndLabel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Row order comes from the database, not from uidList, and a uid listed twice still
          // yields one row.
          final List<UidAndLabel> _result = new ArrayList<UidAndLabel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readUidAndLabel(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether reading succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidAsync(final long uid, Continuation<? super LeavingReason> continuation) {
    final String _sql = "SELECT * FROM LeavingReason WHERE leavingReasonUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LeavingReason>() {
      @Override
      public LeavingReason call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LeavingReason _result;
          // Only the first row is read; when no row has the uid the result is null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_LeavingReason(_cursor, new LeavingReason());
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

  /**
   * Queues the leaving reasons changed here (ChangeLog) for every other node with an active session.
   */
  @Override
  public Object replicatePending(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally even on
        // failure, so the shared instance is handed back for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicatePending.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicatePending.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every leaving reason it has not got in its current version.
   */
  @Override
  public Object updateNodeId(final long newNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeId.acquire();
        int _argIndex = 1;
        // The node id is bound twice, once as lrDestination and once in the version subquery.
        _stmt.bindLong(_argIndex++, newNodeId);
        _stmt.bindLong(_argIndex++, newNodeId);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads the LeavingReason columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends LeavingReason> T __entityCursorConverter_LeavingReason(Cursor cursor, T _entity) {
    final int _cursorIndexOfLeavingReasonUid = cursor.getColumnIndex("leavingReasonUid");
    if (_cursorIndexOfLeavingReasonUid != -1) {
      _entity.setLeavingReasonUid(cursor.getLong(_cursorIndexOfLeavingReasonUid));
    }
    final int _cursorIndexOfLeavingReasonTitle = cursor.getColumnIndex("leavingReasonTitle");
    if (_cursorIndexOfLeavingReasonTitle != -1) {
      // isNull is checked first, so a NULL title becomes null instead of whatever getString
      // returns.
      _entity.setLeavingReasonTitle(cursor.isNull(_cursorIndexOfLeavingReasonTitle) ? null : cursor.getString(_cursorIndexOfLeavingReasonTitle));
    }
    final int _cursorIndexOfLeavingReasonMCSN = cursor.getColumnIndex("leavingReasonMCSN");
    if (_cursorIndexOfLeavingReasonMCSN != -1) {
      _entity.setLeavingReasonMCSN(cursor.getLong(_cursorIndexOfLeavingReasonMCSN));
    }
    final int _cursorIndexOfLeavingReasonCSN = cursor.getColumnIndex("leavingReasonCSN");
    if (_cursorIndexOfLeavingReasonCSN != -1) {
      _entity.setLeavingReasonCSN(cursor.getLong(_cursorIndexOfLeavingReasonCSN));
    }
    final int _cursorIndexOfLeavingReasonLCB = cursor.getColumnIndex("leavingReasonLCB");
    if (_cursorIndexOfLeavingReasonLCB != -1) {
      _entity.setLeavingReasonLCB(cursor.getInt(_cursorIndexOfLeavingReasonLCB));
    }
    final int _cursorIndexOfLeavingReasonLct = cursor.getColumnIndex("leavingReasonLct");
    if (_cursorIndexOfLeavingReasonLct != -1) {
      _entity.setLeavingReasonLct(cursor.getLong(_cursorIndexOfLeavingReasonLct));
    }
    return _entity;
  }

  // Reads the uid and labelName aliases from findUidAndLabelsByUidList's query;
  // getColumnIndexOrThrow throws IllegalArgumentException if either alias is missing, and a NULL
  // title gives a null labelName.
  private static UidAndLabel __readUidAndLabel(Cursor cursor) {
    final UidAndLabel _item = new UidAndLabel();
    _item.setUid(cursor.getLong(cursor.getColumnIndexOrThrow("uid")));
    final int _cursorIndexOfLabelName = cursor.getColumnIndexOrThrow("labelName");
    _item.setLabelName(cursor.isNull(_cursorIndexOfLabelName) ? null : cursor.getString(_cursorIndexOfLabelName));
    return _item;
  }
}
