/*
 * Stores LearnerGroupMember rows through Room, lists a group's members joined with their Person,
 * and queues changed members for replication. The constructor builds one insertion adapter and two
 * SharedSQLiteStatement objects used for the object's life. Both list queries share one SQL text
 * and map each row through __readLearnerGroupMemberWithPerson. That method fills the member fields
 * with __entityCursorConverter_LearnerGroupMember and the person with PersonDao_Impl's converter.
 * Replication writes (lgmPk, lgmDestination) rows into LearnerGroupMemberReplicate only where
 * learnerGroupMemberLct differs from the lgmVersionId recorded for that destination.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LearnerGroupMember;
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;
import com.mineza.lib.db.entities.Person;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LearnerGroupMemberDao. Members are bound field by field in the column order
 * of the SQL below and read back by column name, with their person.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerGroupMemberDao_Impl extends LearnerGroupMemberDao {
  // Shared by all adapters and statements; every transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Used by insertAsync to write one member and return its row id.
  private final EntityInsertionAdapter<LearnerGroupMember> __insertionAdapterOfLearnerGroupMember;

  private final EntityDeletionOrUpdateAdapter<LearnerGroupMember> __updateAdapterOfLearnerGroupMember;

  // Holds the ChangeLog-driven REPLACE query that syncAll runs.
  private final SharedSQLiteStatement __preparedStmtOfSyncAll;

  // Holds the per-destination REPLACE query that updateNodeId runs with its node id bound twice.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  public LearnerGroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnerGroupMember = new EntityInsertionAdapter<LearnerGroupMember>(__db) {
      @Override
      public String createQuery() {
        // A learnerGroupMemberUid of 0 reaches the table as NULL, while any other value is
        // inserted as given. OR ABORT turns a conflict into an exception.
        return "INSERT OR ABORT INTO `LearnerGroupMember` (`learnerGroupMemberUid`,`learnerGroupMemberPersonUid`,`learnerGroupMemberLgUid`,`learnerGroupMemberRole`,`learnerGroupMemberActive`,`learnerGroupMemberMCSN`,`learnerGroupMemberCSN`,`learnerGroupMemberLCB`,`learnerGroupMemberLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerGroupMember value) {
        // Parameters 1 to 9 follow the column list above in order; the active flag is stored as 1
        // or 0.
        stmt.bindLong(1, value.getLearnerGroupMemberUid());
        stmt.bindLong(2, value.getLearnerGroupMemberPersonUid());
        stmt.bindLong(3, value.getLearnerGroupMemberLgUid());
        stmt.bindLong(4, value.getLearnerGroupMemberRole());
        stmt.bindLong(5, value.getLearnerGroupMemberActive() ? 1 : 0);
        stmt.bindLong(6, value.getLearnerGroupMemberMCSN());
        stmt.bindLong(7, value.getLearnerGroupMemberCSN());
        stmt.bindLong(8, value.getLearnerGroupMemberLCB());
        stmt.bindLong(9, value.getLearnerGroupMemberLct());
      }
    };
    this.__updateAdapterOfLearnerGroupMember = new EntityDeletionOrUpdateAdapter<LearnerGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LearnerGroupMember` SET `learnerGroupMemberUid` = ?,`learnerGroupMemberPersonUid` = ?,`learnerGroupMemberLgUid` = ?,`learnerGroupMemberRole` = ?,`learnerGroupMemberActive` = ?,`learnerGroupMemberMCSN` = ?,`learnerGroupMemberCSN` = ?,`learnerGroupMemberLCB` = ?,`learnerGroupMemberLct` = ? WHERE `learnerGroupMemberUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerGroupMember value) {
        stmt.bindLong(1, value.getLearnerGroupMemberUid());
        stmt.bindLong(2, value.getLearnerGroupMemberPersonUid());
        stmt.bindLong(3, value.getLearnerGroupMemberLgUid());
        stmt.bindLong(4, value.getLearnerGroupMemberRole());
        stmt.bindLong(5, value.getLearnerGroupMemberActive() ? 1 : 0);
        stmt.bindLong(6, value.getLearnerGroupMemberMCSN());
        stmt.bindLong(7, value.getLearnerGroupMemberCSN());
        stmt.bindLong(8, value.getLearnerGroupMemberLCB());
        stmt.bindLong(9, value.getLearnerGroupMemberLct());
        stmt.bindLong(10, value.getLearnerGroupMemberUid());
      }
    };
    this.__preparedStmtOfSyncAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return " REPLACE INTO LearnerGroupMemberReplicate(lgmPk, lgmDestination)\n"
            + "  SELECT DISTINCT LearnerGroupMember.learnerGroupMemberUid AS lgmPk,\n"
            + "         UserSession.usClientNodeId AS lgmDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN LearnerGroupMember\n"
            + "              ON ChangeLog.chTableId = 300\n"
            + "                 AND LearnerGroupMember.learnerGroupMemberUid = ChangeLog.chEntityPk\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND LearnerGroupMember.learnerGroupMemberLct != COALESCE(\n"
            + "         (SELECT lgmVersionId\n"
            + "            FROM LearnerGroupMemberReplicate\n"
            + "           WHERE lgmPk = LearnerGroupMember.learnerGroupMemberUid\n"
            + "             AND lgmDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(lgmPk, lgmDestination) DO UPDATE\n"
            + "     SET lgmPending = true\n"
            + "  */";
      }
    };
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ? are the one node id, as the destination written and the destination matched in
        // the version subquery. Every member is considered, and one with learnerGroupMemberLct 0
        // and no replicate row compares 0 with 0 and is skipped.
        return "     REPLACE INTO LearnerGroupMemberReplicate(lgmPk, lgmDestination)\n"
            + "      SELECT DISTINCT LearnerGroupMember.learnerGroupMemberUid AS lgmPk,\n"
            + "             ? AS lgmDestination\n"
            + "        FROM LearnerGroupMember\n"
            + "       WHERE LearnerGroupMember.learnerGroupMemberLct != COALESCE(\n"
            + "             (SELECT lgmVersionId\n"
            + "                FROM LearnerGroupMemberReplicate\n"
            + "               WHERE lgmPk = LearnerGroupMember.learnerGroupMemberUid\n"
            + "                 AND lgmDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(lgmPk, lgmDestination) DO UPDATE\n"
            + "             SET lgmPending = true\n"
            + "      */";
      }
    };
  }

  @Override
  public Object insertAsync(final LearnerGroupMember entity, Continuation<? super Long> continuation) {
    // Runs on Room's transaction executor. A failed insert skips setTransactionSuccessful and is
    // rolled back; otherwise it returns the row id from insertAndReturnId.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLearnerGroupMember.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The active members of the group, with their person, when the group has an active learning session
   * on the content entry.
   */
  @Override
  public Object findMembersWithPerson(final long learnerGroupUid, final long contentEntryUid, Continuation<? super List<LearnerGroupMemberWithPerson>> continuation) {
    // LEFT JOIN keeps members with no matching Person; their Person columns come back NULL. The
    // EXISTS test does not refer to the member row, so it keeps either every active member of the
    // group or none. learnerGroupMemberActive is tested as a truth value, so any non-zero value
    // passes. Rows sort by firstNames then lastName, and in SQLite NULL names sort first.
    final String _sql = "        SELECT LearnerGroupMember.*, Person.*\n"
            + "          FROM LearnerGroupMember\n"
            + "               LEFT JOIN Person\n"
            + "                         ON Person.personUid = LearnerGroupMember.learnerGroupMemberPersonUid\n"
            + "         WHERE LearnerGroupMember.learnerGroupMemberLgUid = ?\n"
            + "           AND LearnerGroupMember.learnerGroupMemberActive\n"
            + "           AND EXISTS(SELECT 1\n"
            + "                        FROM GroupLearningSession\n"
            + "                       WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = ?\n"
            + "                         AND GroupLearningSession.groupLearningSessionContentUid = ?\n"
            + "                         AND NOT GroupLearningSession.groupLearningSessionInactive)\n"
            + "         ORDER BY Person.firstNames, Person.lastName";
    // Three parameters, matching the three ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The group uid fills both the member filter and the session's group filter, then
    // contentEntryUid fills the session's content filter. Example: (12, 12, 40) lists group 12's
    // members only when group 12 has a session on content 40 passing the NOT test.
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, contentEntryUid);
    // Lets Room stop the query if the calling coroutine is cancelled; false below keeps the read
    // outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LearnerGroupMemberWithPerson>>() {
      @Override
      public List<LearnerGroupMemberWithPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; no match gives an empty list, never null.
          final List<LearnerGroupMemberWithPerson> _result = new ArrayList<LearnerGroupMemberWithPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readLearnerGroupMemberWithPerson(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable, after the read, since the statement is bound before
          // execute and used on Room's thread.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, LearnerGroupMemberWithPerson> getPagingSourceFactory(final long learnerGroupUid, final long contentEntryUid) {
    // Same SQL text as findMembersWithPerson; change both together.
    final String _sql = "        SELECT LearnerGroupMember.*, Person.*\n"
            + "          FROM LearnerGroupMember\n"
            + "               LEFT JOIN Person\n"
            + "                         ON Person.personUid = LearnerGroupMember.learnerGroupMemberPersonUid\n"
            + "         WHERE LearnerGroupMember.learnerGroupMemberLgUid = ?\n"
            + "           AND LearnerGroupMember.learnerGroupMemberActive\n"
            + "           AND EXISTS(SELECT 1\n"
            + "                        FROM GroupLearningSession\n"
            + "                       WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = ?\n"
            + "                         AND GroupLearningSession.groupLearningSessionContentUid = ?\n"
            + "                         AND NOT GroupLearningSession.groupLearningSessionInactive)\n"
            + "         ORDER BY Person.firstNames, Person.lastName";
    // Bound once when the factory is made, in the same order as findMembersWithPerson; every data
    // source the factory creates reuses this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, contentEntryUid);
    return new DataSource.Factory<Integer, LearnerGroupMemberWithPerson>() {
      @Override
      public LimitOffsetDataSource<LearnerGroupMemberWithPerson> create() {
        // LimitOffsetDataSource wraps the statement in its own count and LIMIT/OFFSET queries. The
        // three table names are observed, so a write to any of them invalidates the source, and
        // create() then builds a fresh one over the same bound statement.
        return new LimitOffsetDataSource<LearnerGroupMemberWithPerson>(__db, _statement, false, true, new String[]{"LearnerGroupMember", "Person", "GroupLearningSession"}) {
          @Override
          protected List<LearnerGroupMemberWithPerson> convertRows(Cursor cursor) {
            // Converts one page of rows with the same mapping as findMembersWithPerson.
            final List<LearnerGroupMemberWithPerson> _result = new ArrayList<LearnerGroupMemberWithPerson>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readLearnerGroupMemberWithPerson(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Queues the members changed here (ChangeLog) for every other node with an active session.
   */
  @Override
  public Object syncAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so it
        // returns even on failure. The row id from executeInsert is dropped.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSyncAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSyncAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Queues for a new node every member it has not got in its current version.
   */
  @Override
  public Object updateNodeId(final long newNodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeId.acquire();
        int _argIndex = 1;
        // Bound in statement order on each call, overwriting the shared statement's previous
        // values.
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
   * Reads the LearnerGroupMember columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends LearnerGroupMember> T __entityCursorConverter_LearnerGroupMember(Cursor cursor, T _entity) {
    // A column the cursor lacks gives -1 and leaves that field at its default. T lets
    // __readLearnerGroupMemberWithPerson fill a LearnerGroupMemberWithPerson.
    final int _cursorIndexOfLearnerGroupMemberUid = cursor.getColumnIndex("learnerGroupMemberUid");
    if (_cursorIndexOfLearnerGroupMemberUid != -1) {
      _entity.setLearnerGroupMemberUid(cursor.getLong(_cursorIndexOfLearnerGroupMemberUid));
    }
    final int _cursorIndexOfLearnerGroupMemberPersonUid = cursor.getColumnIndex("learnerGroupMemberPersonUid");
    if (_cursorIndexOfLearnerGroupMemberPersonUid != -1) {
      _entity.setLearnerGroupMemberPersonUid(cursor.getLong(_cursorIndexOfLearnerGroupMemberPersonUid));
    }
    final int _cursorIndexOfLearnerGroupMemberLgUid = cursor.getColumnIndex("learnerGroupMemberLgUid");
    if (_cursorIndexOfLearnerGroupMemberLgUid != -1) {
      _entity.setLearnerGroupMemberLgUid(cursor.getLong(_cursorIndexOfLearnerGroupMemberLgUid));
    }
    final int _cursorIndexOfLearnerGroupMemberRole = cursor.getColumnIndex("learnerGroupMemberRole");
    if (_cursorIndexOfLearnerGroupMemberRole != -1) {
      _entity.setLearnerGroupMemberRole(cursor.getInt(_cursorIndexOfLearnerGroupMemberRole));
    }
    final int _cursorIndexOfLearnerGroupMemberActive = cursor.getColumnIndex("learnerGroupMemberActive");
    if (_cursorIndexOfLearnerGroupMemberActive != -1) {
      // Any non-zero stored value reads back as true.
      _entity.setLearnerGroupMemberActive(cursor.getInt(_cursorIndexOfLearnerGroupMemberActive) != 0);
    }
    final int _cursorIndexOfLearnerGroupMemberMCSN = cursor.getColumnIndex("learnerGroupMemberMCSN");
    if (_cursorIndexOfLearnerGroupMemberMCSN != -1) {
      _entity.setLearnerGroupMemberMCSN(cursor.getLong(_cursorIndexOfLearnerGroupMemberMCSN));
    }
    final int _cursorIndexOfLearnerGroupMemberCSN = cursor.getColumnIndex("learnerGroupMemberCSN");
    if (_cursorIndexOfLearnerGroupMemberCSN != -1) {
      _entity.setLearnerGroupMemberCSN(cursor.getLong(_cursorIndexOfLearnerGroupMemberCSN));
    }
    final int _cursorIndexOfLearnerGroupMemberLCB = cursor.getColumnIndex("learnerGroupMemberLCB");
    if (_cursorIndexOfLearnerGroupMemberLCB != -1) {
      _entity.setLearnerGroupMemberLCB(cursor.getInt(_cursorIndexOfLearnerGroupMemberLCB));
    }
    final int _cursorIndexOfLearnerGroupMemberLct = cursor.getColumnIndex("learnerGroupMemberLct");
    if (_cursorIndexOfLearnerGroupMemberLct != -1) {
      _entity.setLearnerGroupMemberLct(cursor.getLong(_cursorIndexOfLearnerGroupMemberLct));
    }
    return _entity;
  }

  // True when the column is missing from the cursor or holds NULL; the -1 test comes first, so
  // isNull is never given a missing index.
  private static boolean __isNull(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index);
  }

  // Member fields are read first into a new LearnerGroupMemberWithPerson. Then the same row
  // supplies the person.
  private static LearnerGroupMemberWithPerson __readLearnerGroupMemberWithPerson(Cursor cursor) {
    final LearnerGroupMemberWithPerson _item = __entityCursorConverter_LearnerGroupMember(cursor, new LearnerGroupMemberWithPerson());
    // A NULL personUid, which is how a LEFT JOIN row without a Person arrives, gives a null
    // person. A Person with only some NULL fields still gets an object.
    _item.setPerson(__isNull(cursor, "personUid") ? null : PersonDao_Impl.__entityCursorConverter_Person(cursor, new Person()));
    return _item;
  }
}
