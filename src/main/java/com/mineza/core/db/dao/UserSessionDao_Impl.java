/*
 * Runs the UserSession queries on SQLite through Room. Each write acquires a shared compiled
 * statement, binds its arguments and executes it inside an explicit transaction that commits only
 * if nothing throws, then releases the statement. Reads build their SQL with one placeholder per
 * list element, run it on a cursor through CoroutinesRoom and map the rows. "This node" is the
 * nodeClientId of the first SyncNode row, which several queries read inline. Rows that join
 * sessions with persons are mapped by __readUserSessionAndPerson, which reuses PersonDao_Impl's
 * converter on the same cursor.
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

import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.UserSession;
import com.mineza.lib.db.entities.UserSessionAndPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of UserSessionDao: the sessions of this node and their persons, the nodes with
 * active sessions that replication sends to, and the sessions queued for other nodes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionDao_Impl extends UserSessionDao {
  // The database that every statement, query and transaction below runs on.
  private final RoomDatabase __db;

  // Holds the UserSession INSERT and its binder, which insertSession uses.
  private final EntityInsertionAdapter<UserSession> __insertionAdapterOfUserSession;

  // Compiled once and reused across calls, like the two statements below; every acquire must be
  // matched by a release so that the next call can take the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSessions;

  // Reused statement for updateNodeId; all three of its placeholders take the new node id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  // Reused statement for updateSessionStatus; its placeholders are status, reason and session uid,
  // in that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionStatus;

  // Creates the insertion adapter and the three shared statements once, so their SQL is built a
  // single time and shared by every call.
  public UserSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSession = new EntityInsertionAdapter<UserSession>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the order bind fills them, 1 to 13. nullif stores a usUid of 0 as
        // NULL rather than 0, and insertAndReturnId returns the new row's rowid. OR ABORT makes a
        // constraint clash throw, so the transaction in insertSession rolls back.
        return "INSERT OR ABORT INTO `UserSession` (`usUid`,`usPcsn`,`usLcsn`,`usLcb`,`usLct`,`usPersonUid`,`usClientNodeId`,`usStartTime`,`usEndTime`,`usStatus`,`usReason`,`usAuth`,`usSessionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSession value) {
        // Every numeric field is bound as a long at the index of its column in createQuery, so
        // changing the column list means renumbering these calls.
        stmt.bindLong(1, value.getUsUid());
        stmt.bindLong(2, value.getUsPcsn());
        stmt.bindLong(3, value.getUsLcsn());
        stmt.bindLong(4, value.getUsLcb());
        stmt.bindLong(5, value.getUsLct());
        stmt.bindLong(6, value.getUsPersonUid());
        stmt.bindLong(7, value.getUsClientNodeId());
        stmt.bindLong(8, value.getUsStartTime());
        stmt.bindLong(9, value.getUsEndTime());
        stmt.bindLong(10, value.getUsStatus());
        stmt.bindLong(11, value.getUsReason());
        // usAuth is the only field bound with a null check, because a null string has to be bound
        // explicitly with bindNull.
        if (value.getUsAuth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsAuth());
        }
        stmt.bindLong(13, value.getUsSessionType());
      }
    };
    // With no SyncNode row, the node-id subquery yields NULL, and a != NULL test is never true, so
    // the statement then queues nothing. The psql block is an SQL comment that SQLite skips.
    this.__preparedStmtOfDeleteAllSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each ChangeLog row with the fixed table id that points at a UserSession is paired with
        // every usStatus 1 session of the same person, and (session uid, that session's node) is
        // queued. Pairs whose destination is this node are skipped, and so are pairs whose usLct
        // already equals their recorded usVersionId, where a missing record counts as 0. Example:
        // session 10 of person 5 changed, person 5 has status-1 sessions on nodes 7 and 9, and
        // this node is 7; only (10, 9) is queued, unless its recorded version already equals
        // session 10's usLct. DISTINCT keeps one row per pair.
        return " REPLACE INTO UserSessionReplicate(usPk, usDestination)\n"
            + "  SELECT DISTINCT UserSession.usUid AS usPk,\n"
            + "         DestSession.usClientNodeId AS usDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN UserSession\n"
            + "              ON ChangeLog.chTableId = 679\n"
            + "                 AND ChangeLog.chEntityPk = UserSession.usUid\n"
            + "         JOIN UserSession AS DestSession\n"
            + "              ON DestSession.usPersonUid = UserSession.usPersonUid\n"
            + "                 AND DestSession.usStatus = 1\n"
            + "   WHERE DestSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND UserSession.usLct != COALESCE(\n"
            + "         (SELECT usVersionId\n"
            + "            FROM UserSessionReplicate\n"
            + "           WHERE usPk = UserSession.usUid\n"
            + "             AND usDestination = DestSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(usPk, usDestination) DO UPDATE\n"
            + "     SET usPending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    // Queues, for a node that joined, the sessions of the persons signed in on it.
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three placeholders are the destination written, the node whose status-1 sessions
        // select the persons, and the destination whose recorded version is compared. Every
        // session of those persons is queued, whatever its status or node, including the session
        // on the new node itself. Example: if node 12 holds a status-1 session of person 5, then
        // (uid, 12) is queued for each of person 5's sessions whose usLct differs from the version
        // recorded for node 12, or from 0 if none is recorded.
        return "     REPLACE INTO UserSessionReplicate(usPk, usDestination)\n"
            + "      SELECT DISTINCT UserSession.usUid AS usPk,\n"
            + "             ? AS usDestination\n"
            + "        FROM UserSession\n"
            + "             JOIN UserSession AS DestSession\n"
            + "                  ON DestSession.usPersonUid = UserSession.usPersonUid\n"
            + "       WHERE DestSession.usClientNodeId = ?\n"
            + "         AND DestSession.usStatus = 1\n"
            + "         AND UserSession.usLct != COALESCE(\n"
            + "             (SELECT usVersionId\n"
            + "                FROM UserSessionReplicate\n"
            + "               WHERE usPk = UserSession.usUid\n"
            + "                 AND usDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(usPk, usDestination) DO UPDATE\n"
            + "             SET usPending = true\n"
            + "      */\n"
            + " ";
      }
    };
    this.__preparedStmtOfUpdateSessionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets usLcb to this node's id, or to 0 when there is no SyncNode row; a sessionUid that
        // matches no row changes nothing and raises no error.
        return "        UPDATE UserSession\n"
            + "           SET usStatus = ?,\n"
            + "               usReason = ?,\n"
            + "               usLcb = (SELECT COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0))\n"
            + "         WHERE UserSession.usUid = ?";
      }
    };
  }

  @Override
  public Object insertSession(final UserSession session, final Continuation<? super Long> continuation) {
    // The true flag marks this callable as transactional work for Room.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back, so the exception reaches the caller with nothing written.
        __db.beginTransaction();
        try {
          // The rowid the database gave the new row, which becomes the suspend result.
          final long _result = __insertionAdapterOfUserSession.insertAndReturnId(session);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllSessions(final Continuation<? super Unit> continuation) {
    // Queues the sessions changed here for the nodes of the same person's other sessions; deletes no rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessions.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT; the row id it returns is not used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSessions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeId(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // Writes every qualifying pair in one statement; if it fails, the transaction rolls back
          // and nothing is queued.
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

  @Override
  public Object findAllActiveNodeIdsWithClazzBasedPermission(final List<Long> clazzUids,
      final Continuation<? super List<Long>> continuation) {
    // The nodes with an active session of a person whose group holds a grant on one of the classes (or
    // their school, or everything).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A grant can match through any of the three OR branches of the join; DISTINCT then collapses
    // repeated node ids, whether they come from several grants, groups, members or classes.
    _stringBuilder.append("        SELECT DISTINCT UserSession.usClientNodeId\n"
        + "          FROM Clazz\n"
        + "               JOIN ScopedGrant\n"
        + "                    ON ((ScopedGrant.sgTableId = -2\n"
        + "                         AND ScopedGrant.sgEntityUid = -2)\n"
        + "                        OR (ScopedGrant.sgTableId = 6\n"
        + "                            AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
        + "                        OR (ScopedGrant.sgTableId = 164\n"
        + "                            AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n"
        + "               JOIN PersonGroupMember\n"
        + "                    ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
        + "               JOIN UserSession\n"
        + "                    ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
        + "                       AND UserSession.usStatus = 1\n"
        + "         WHERE Clazz.clazzUid IN (");
    // One placeholder per list element: for clazzUids [3, 4] the SQL ends in IN (?,?) and two
    // arguments are bound, while an empty list gives IN () with no arguments.
    final int _inputSize_clazzUids = clazzUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_clazzUids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_clazzUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : clazzUids) {
      // A null element is bound as NULL, which equals no clazzUid in the IN test, so it adds no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // A read-only query, so the false flag above keeps it outside a transaction; this call
        // owns the statement, so it releases it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL usClientNodeId becomes a null element, so the returned list can contain
            // nulls.
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  public Object findAllActiveNodeIdsWithSchoolBasedPermission(final List<Long> schoolUids,
      final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Like the class query, except that a grant matches only through the -2/-2 pair or the
    // school's own uid, and there is no per-class branch.
    _stringBuilder.append("        SELECT DISTINCT UserSession.usClientNodeId\n"
        + "          FROM School\n"
        + "               JOIN ScopedGrant\n"
        + "                    ON ((ScopedGrant.sgTableId = -2\n"
        + "                         AND ScopedGrant.sgEntityUid = -2)\n"
        + "                        OR (ScopedGrant.sgTableId = 164\n"
        + "                            AND ScopedGrant.sgEntityUid = School.schoolUid))\n"
        + "               JOIN PersonGroupMember\n"
        + "                    ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
        + "               JOIN UserSession\n"
        + "                    ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
        + "                       AND UserSession.usStatus = 1\n"
        + "         WHERE School.schoolUid IN (");
    // Same placeholder scheme as the class query: N school uids give N question marks and N bound
    // arguments.
    final int _inputSize_schoolUids = schoolUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_schoolUids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_schoolUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : schoolUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  public Object countAllLocalSessionsAsync(final long maxDateOfBirth, final Continuation<? super Integer> continuation) {
    // The active sessions of this node (the SyncNode) whose person was born before maxDateOfBirth.
    final String _sql = "        SELECT COUNT(*)\n"
        + "          FROM UserSession\n"
        + "               JOIN Person\n"
        + "                    ON UserSession.usPersonUid = Person.personUid\n"
        + "         WHERE UserSession.usClientNodeId = (SELECT COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0))\n"
        + "           AND UserSession.usStatus = 1\n"
        + "           AND Person.dateOfBirth < ?";
    // One argument, maxDateOfBirth, and the comparison is strict, so a person whose dateOfBirth
    // equals it is not counted. With no SyncNode row the node id falls back to 0, so only sessions
    // stored with usClientNodeId 0 are counted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxDateOfBirth);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so the 0 fallback applies only if the cursor
          // comes back empty.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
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
  public Object updateSessionStatus(final long sessionUid, final int newStatus, final int reason,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionStatus.acquire();
        int _argIndex = 1;
        // Bound in the order status, reason, session uid, matching the SET placeholders and then
        // the WHERE placeholder.
        _stmt.bindLong(_argIndex, newStatus);
        _argIndex++;
        _stmt.bindLong(_argIndex, reason);
        _argIndex++;
        _stmt.bindLong(_argIndex, sessionUid);
        _argIndex++;
        __db.beginTransaction();
        try {
          // The updated-row count is discarded, so the call returns Unit whether or not sessionUid
          // matched a row.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSessionStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findActiveNodeIdsByPersonUids(final List<Long> personUids, final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Node ids holding a status-1 session for any of the given persons; DISTINCT keeps each node
    // once even when several listed persons are signed in on it.
    _stringBuilder.append("        SELECT DISTINCT UserSession.usClientNodeId\n"
        + "          FROM UserSession\n"
        + "         WHERE UserSession.usPersonUid IN (");
    final int _inputSize_personUids = personUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_personUids);
    // The closing parenthesis and the status filter are appended after the placeholders, so the IN
    // list stays inside the WHERE clause.
    _stringBuilder.append(")\n"
        + "           AND UserSession.usStatus = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_personUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : personUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  public Object findActiveNodesIdsByGroupUids(final List<Long> groupUids, final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins each status-1 session to its person's group memberships; a node appears once even if
    // its person belongs to several of the listed groups.
    _stringBuilder.append("        SELECT DISTINCT UserSession.usClientNodeId\n"
        + "          FROM UserSession\n"
        + "               JOIN PersonGroupMember\n"
        + "                    ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
        + "         WHERE PersonGroupMember.groupMemberGroupUid IN (");
    final int _inputSize_groupUids = groupUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_groupUids);
    _stringBuilder.append(")\n"
        + "           AND UserSession.usStatus = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_groupUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : groupUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  public Object findAllLocalSessionsAsync(final Continuation<? super List<? extends UserSessionAndPerson>> continuation) {
    // The active sessions of this node (the SyncNode), each with its person.
    final String _sql = "        SELECT UserSession.*, Person.*\n"
        + "          FROM UserSession\n"
        + "               JOIN Person\n"
        + "                    ON UserSession.usPersonUid = Person.personUid\n"
        + "         WHERE UserSession.usClientNodeId = (SELECT COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0))\n"
        + "           AND UserSession.usStatus = 1";
    // There are no arguments, so the query is acquired with a count of 0. As in
    // countAllLocalSessionsAsync, a missing SyncNode row makes the filter match usClientNodeId 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserSessionAndPerson>>() {
      @Override
      public List<UserSessionAndPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserSessionAndPerson> _result = new ArrayList<UserSessionAndPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row carries the columns of both entities, which are read by name into a new
            // UserSessionAndPerson.
            _result.add(__readUserSessionAndPerson(_cursor));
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
  public LiveData<List<UserSessionAndPerson>> findAllSessionsLive() {
    // Every active session, each with its person.
    final String _sql = "        SELECT UserSession.*, Person.*\n"
        + "          FROM UserSession\n"
        + "               JOIN Person\n"
        + "                    ON UserSession.usPersonUid = Person.personUid\n"
        + "         WHERE UserSession.usStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Room re-runs the callable whenever UserSession or Person is invalidated and delivers the new
    // list to observers; false means the read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserSession", "Person"}, false, new Callable<List<UserSessionAndPerson>>() {
      @Override
      public List<UserSessionAndPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserSessionAndPerson> _result = new ArrayList<UserSessionAndPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readUserSessionAndPerson(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for the next
          // re-run; it is released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the session and the person from the same cursor row, with each converter looking up its
  // own columns by name.
  private static UserSessionAndPerson __readUserSessionAndPerson(Cursor cursor) {
    final UserSessionAndPerson _entity = new UserSessionAndPerson();
    _entity.setUserSession(__entityCursorConverter_UserSession(cursor, new UserSession()));
    _entity.setPerson(PersonDao_Impl.__entityCursorConverter_Person(cursor, new Person()));
    return _entity;
  }

  // Each column is looked up by name, and its field is set only when the column is found. A
  // missing column (index -1) leaves the field at the value the new entity already holds, so the
  // converter also works for queries that select a subset of columns.
  private static <T extends UserSession> T __entityCursorConverter_UserSession(Cursor cursor, T _entity) {
    final int _cursorIndexOfUsUid = CursorUtil.getColumnIndex(cursor, "usUid");
    if (_cursorIndexOfUsUid != -1) {
      _entity.setUsUid(cursor.getLong(_cursorIndexOfUsUid));
    }
    final int _cursorIndexOfUsPcsn = CursorUtil.getColumnIndex(cursor, "usPcsn");
    if (_cursorIndexOfUsPcsn != -1) {
      _entity.setUsPcsn(cursor.getLong(_cursorIndexOfUsPcsn));
    }
    final int _cursorIndexOfUsLcsn = CursorUtil.getColumnIndex(cursor, "usLcsn");
    if (_cursorIndexOfUsLcsn != -1) {
      _entity.setUsLcsn(cursor.getLong(_cursorIndexOfUsLcsn));
    }
    final int _cursorIndexOfUsLcb = CursorUtil.getColumnIndex(cursor, "usLcb");
    if (_cursorIndexOfUsLcb != -1) {
      _entity.setUsLcb(cursor.getInt(_cursorIndexOfUsLcb));
    }
    final int _cursorIndexOfUsLct = CursorUtil.getColumnIndex(cursor, "usLct");
    if (_cursorIndexOfUsLct != -1) {
      _entity.setUsLct(cursor.getLong(_cursorIndexOfUsLct));
    }
    final int _cursorIndexOfUsPersonUid = CursorUtil.getColumnIndex(cursor, "usPersonUid");
    if (_cursorIndexOfUsPersonUid != -1) {
      _entity.setUsPersonUid(cursor.getLong(_cursorIndexOfUsPersonUid));
    }
    final int _cursorIndexOfUsClientNodeId = CursorUtil.getColumnIndex(cursor, "usClientNodeId");
    if (_cursorIndexOfUsClientNodeId != -1) {
      _entity.setUsClientNodeId(cursor.getLong(_cursorIndexOfUsClientNodeId));
    }
    final int _cursorIndexOfUsStartTime = CursorUtil.getColumnIndex(cursor, "usStartTime");
    if (_cursorIndexOfUsStartTime != -1) {
      _entity.setUsStartTime(cursor.getLong(_cursorIndexOfUsStartTime));
    }
    final int _cursorIndexOfUsEndTime = CursorUtil.getColumnIndex(cursor, "usEndTime");
    if (_cursorIndexOfUsEndTime != -1) {
      _entity.setUsEndTime(cursor.getLong(_cursorIndexOfUsEndTime));
    }
    final int _cursorIndexOfUsStatus = CursorUtil.getColumnIndex(cursor, "usStatus");
    if (_cursorIndexOfUsStatus != -1) {
      _entity.setUsStatus(cursor.getInt(_cursorIndexOfUsStatus));
    }
    final int _cursorIndexOfUsReason = CursorUtil.getColumnIndex(cursor, "usReason");
    if (_cursorIndexOfUsReason != -1) {
      _entity.setUsReason(cursor.getInt(_cursorIndexOfUsReason));
    }
    final int _cursorIndexOfUsAuth = CursorUtil.getColumnIndex(cursor, "usAuth");
    if (_cursorIndexOfUsAuth != -1) {
      // A NULL usAuth is set to null explicitly instead of being read with getString.
      if (cursor.isNull(_cursorIndexOfUsAuth)) {
        _entity.setUsAuth(null);
      } else {
        _entity.setUsAuth(cursor.getString(_cursorIndexOfUsAuth));
      }
    }
    final int _cursorIndexOfUsSessionType = CursorUtil.getColumnIndex(cursor, "usSessionType");
    if (_cursorIndexOfUsSessionType != -1) {
      _entity.setUsSessionType(cursor.getInt(_cursorIndexOfUsSessionType));
    }
    return _entity;
  }

  // Empty because no query in this class needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
