/*
 * Runs PersonParentJoin reads and writes as suspending calls through CoroutinesRoom. Writes go
 * through adapters and shared statements built once in the constructor, and each runs inside a
 * transaction, so a thrown error rolls its statement back. Reads bind arguments to a pooled
 * RoomSQLiteQuery and map each cursor row through __entityCursorConverter_PersonParentJoin, plus
 * PersonDao_Impl's Person converter for the minor. deleteAll and updateNodeId both write (join
 * uid, node) pairs into PersonParentJoinReplicate for sessions of the parent or the minor,
 * skipping pairs whose recorded ppjVersionId already equals ppjLct.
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
import com.mineza.lib.db.entities.PersonParentJoin;
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PersonParentJoinDao: the joins of a minor and their parents, the parents a
 * class enrolment still needs, and the joins queued for the nodes of the persons they join.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonParentJoinDao_Impl extends PersonParentJoinDao {
  // Every adapter, shared statement and query in this class runs on this database, and the write
  // methods begin and end their transactions on it.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT across calls; insertAsync is its only user here.
  private final EntityInsertionAdapter<PersonParentJoin> __insertionAdapterOfPersonParentJoin;

  // UPDATE adapter used by updateAsync, which finds the target row by its ppjUid.
  private final EntityDeletionOrUpdateAdapter<PersonParentJoin> __updateAdapterOfPersonParentJoin;

  // Compiled once and reused; while one caller holds it, acquire hands any other caller a fresh
  // statement instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Binds newNodeId into three slots on every call, with the same reuse rules as the deleteAll
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  // Builds the adapters and shared statements once per DAO instance; each compiles its SQL only
  // when first acquired.
  public PersonParentJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonParentJoin = new EntityInsertionAdapter<PersonParentJoin>(__db) {
      @Override
      public String createQuery() {
        // A ppjUid of 0 reaches the table as NULL through nullif, while any other value is stored
        // as given. OR ABORT makes a constraint conflict throw rather than replace the existing
        // row.
        return "INSERT OR ABORT INTO `PersonParentJoin` (`ppjUid`,`ppjPcsn`,`ppjLcsn`,`ppjLcb`,`ppjLct`,`ppjParentPersonUid`,`ppjMinorPersonUid`,`ppjRelationship`,`ppjEmail`,`ppjPhone`,`ppjInactive`,`ppjStatus`,`ppjApprovalTiemstamp`,`ppjApprovalIpAddr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonParentJoin value) {
        // Placeholders are bound in the column order of createQuery, 1 to 14, so moving a column
        // in one place without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getPpjUid());
        stmt.bindLong(2, value.getPpjPcsn());
        stmt.bindLong(3, value.getPpjLcsn());
        stmt.bindLong(4, value.getPpjLcb());
        stmt.bindLong(5, value.getPpjLct());
        stmt.bindLong(6, value.getPpjParentPersonUid());
        stmt.bindLong(7, value.getPpjMinorPersonUid());
        stmt.bindLong(8, value.getPpjRelationship());
        // Nullable strings go through bindNull, because bindString rejects null.
        if (value.getPpjEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPpjEmail());
        }
        if (value.getPpjPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPpjPhone());
        }
        // Stored as 1 for true and 0 for false; the cursor converter reads any non-zero value back
        // as true.
        stmt.bindLong(11, value.getPpjInactive() ? 1 : 0);
        stmt.bindLong(12, value.getPpjStatus());
        stmt.bindLong(13, value.getPpjApprovalTiemstamp());
        if (value.getPpjApprovalIpAddr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPpjApprovalIpAddr());
        }
      }
    };
    this.__updateAdapterOfPersonParentJoin = new EntityDeletionOrUpdateAdapter<PersonParentJoin>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, ppjUid included, and matches on the ppjUid bound at slot 15. A uid
        // with no row updates nothing and raises no error.
        return "UPDATE OR ABORT `PersonParentJoin` SET `ppjUid` = ?,`ppjPcsn` = ?,`ppjLcsn` = ?,`ppjLcb` = ?,`ppjLct` = ?,`ppjParentPersonUid` = ?,`ppjMinorPersonUid` = ?,`ppjRelationship` = ?,`ppjEmail` = ?,`ppjPhone` = ?,`ppjInactive` = ?,`ppjStatus` = ?,`ppjApprovalTiemstamp` = ?,`ppjApprovalIpAddr` = ? WHERE `ppjUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonParentJoin value) {
        stmt.bindLong(1, value.getPpjUid());
        stmt.bindLong(2, value.getPpjPcsn());
        stmt.bindLong(3, value.getPpjLcsn());
        stmt.bindLong(4, value.getPpjLcb());
        stmt.bindLong(5, value.getPpjLct());
        stmt.bindLong(6, value.getPpjParentPersonUid());
        stmt.bindLong(7, value.getPpjMinorPersonUid());
        stmt.bindLong(8, value.getPpjRelationship());
        if (value.getPpjEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPpjEmail());
        }
        if (value.getPpjPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPpjPhone());
        }
        stmt.bindLong(11, value.getPpjInactive() ? 1 : 0);
        stmt.bindLong(12, value.getPpjStatus());
        stmt.bindLong(13, value.getPpjApprovalTiemstamp());
        if (value.getPpjApprovalIpAddr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPpjApprovalIpAddr());
        }
        // Same value as slot 1, so the row keeps its key and is found by it.
        stmt.bindLong(15, value.getPpjUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For each PersonParentJoin with a ChangeLog entry under chTableId 512, this pairs the
        // join uid with the client node of every session with usStatus 1 that belongs to its
        // parent or its minor. It leaves out the node named by the first SyncNode row, and
        // DISTINCT folds repeated ChangeLog entries into one pair. A pair is kept only when ppjLct
        // differs from the ppjVersionId recorded for it, or from 0 when none is recorded. With
        // ppjLct 500, a recorded 500 is skipped, while a recorded 450, or no record at all, is
        // written.
        return " REPLACE INTO PersonParentJoinReplicate(ppjPk, ppjDestination)\n"
            + "  SELECT DISTINCT PersonParentJoin.ppjUid AS ppjPk,\n"
            + "         UserSession.usClientNodeId AS ppjDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN PersonParentJoin\n"
            + "              ON ChangeLog.chTableId = 512\n"
            + "                 AND ChangeLog.chEntityPk = PersonParentJoin.ppjUid\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usPersonUid IN (PersonParentJoin.ppjParentPersonUid, PersonParentJoin.ppjMinorPersonUid)\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND PersonParentJoin.ppjLct != COALESCE(\n"
            + "         (SELECT ppjVersionId\n"
            + "            FROM PersonParentJoinReplicate\n"
            + "           WHERE ppjPk = PersonParentJoin.ppjUid\n"
            + "             AND ppjDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(ppjPk, ppjDestination) DO UPDATE\n"
            + "     SET ppjPending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues, for node newNodeId, every join whose parent or minor has a session with usStatus
        // 1 on that same node, whether or not ChangeLog lists it. All three placeholders take
        // newNodeId, and the version check reads what is recorded for that node. Unlike the
        // deleteAll statement, it does not leave out the SyncNode node.
        return "     REPLACE INTO PersonParentJoinReplicate(ppjPk, ppjDestination)\n"
            + "      SELECT DISTINCT PersonParentJoin.ppjUid AS ppjPk,\n"
            + "             ? AS ppjDestination\n"
            + "        FROM PersonParentJoin\n"
            + "             JOIN UserSession\n"
            + "                  ON UserSession.usPersonUid IN (PersonParentJoin.ppjParentPersonUid, PersonParentJoin.ppjMinorPersonUid)\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND PersonParentJoin.ppjLct != COALESCE(\n"
            + "             (SELECT ppjVersionId\n"
            + "                FROM PersonParentJoinReplicate\n"
            + "               WHERE ppjPk = PersonParentJoin.ppjUid\n"
            + "                 AND ppjDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(ppjPk, ppjDestination) DO UPDATE\n"
            + "             SET ppjPending = true\n"
            + "      */\n"
            + " ";
      }
    };
  }

  // Inserts in a transaction of its own and returns the rowid SQLite reports for the new row. If
  // the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
  @Override
  public Object insertAsync(final PersonParentJoin entity, final Continuation<? super Long> continuation) {
    // The true flag marks the callable as transactional, so Room runs it on its transaction
    // executor rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPersonParentJoin.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByMinorPersonUid(final long minorPersonUid, final Continuation<? super List<? extends PersonParentJoin>> continuation) {
    final String _sql = "        SELECT PersonParentJoin.*\n"
        + "          FROM PersonParentJoin\n"
        + "         WHERE ppjMinorPersonUid = ?";
    // Taken from Room's shared query pool with one argument slot; the finally block inside the
    // callable returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minorPersonUid);
    _argIndex++;
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersonParentJoin>>() {
      @Override
      public List<PersonParentJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count. A minor with no joins gives an empty list, never null.
          final List<PersonParentJoin> _result = new ArrayList<PersonParentJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Uses a fresh object per row, so fields for columns the row lacks keep that object's
            // defaults.
            _result.add(__entityCursorConverter_PersonParentJoin(_cursor, new PersonParentJoin()));
          }
          return _result;
        } finally {
          // Both calls run even when mapping throws, so the cursor is not left open and the query
          // goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByMinorPersonUidWhereParentNotEnrolledInClazz(final long minorPersonUid,
      final long clazzUidFilter, final Continuation<? super List<ParentEnrolmentRequired>> continuation) {
    // For each class the minor is actively enrolled in (only clazzUidFilter's when it is not 0), the
    // parents who are not enrolled in it themselves.
    final String _sql = "        SELECT PersonParentJoin.ppjParentPersonUid AS parentPersonUid,\n"
        + "               ChildEnrolment.clazzEnrolmentClazzUid AS clazzUid\n"
        + "          FROM PersonParentJoin\n"
        + "               JOIN ClazzEnrolment ChildEnrolment\n"
        + "                    ON ChildEnrolment.clazzEnrolmentPersonUid = ?\n"
        + "                       AND (? = 0 OR ChildEnrolment.clazzEnrolmentClazzUid = ?)\n"
        + "                       AND CAST(ChildEnrolment.clazzEnrolmentActive AS INTEGER) = 1\n"
        + "         WHERE PersonParentJoin.ppjMinorPersonUid = ?\n"
        + "           AND PersonParentJoin.ppjParentPersonUid != 0\n"
        + "           AND CAST(PersonParentJoin.ppjInactive AS INTEGER) = 0\n"
        + "           AND NOT EXISTS(\n"
        + "               SELECT ParentEnrolment.clazzEnrolmentUid\n"
        + "                 FROM ClazzEnrolment ParentEnrolment\n"
        + "                WHERE ParentEnrolment.clazzEnrolmentPersonUid = PersonParentJoin.ppjParentPersonUid\n"
        + "                  AND ParentEnrolment.clazzEnrolmentClazzUid = ChildEnrolment.clazzEnrolmentClazzUid\n"
        + "                  AND CAST(ParentEnrolment.clazzEnrolmentActive AS INTEGER) = 1)";
    // Four slots are bound in the order they appear: the minor, the filter twice, then the minor
    // again. Suppose minor 7 is actively enrolled in classes 10 and 20 and has an active join to
    // parent 3, who is actively enrolled only in 10. Filter 0 then returns (3, 20), and filter 10
    // returns nothing. There is no DISTINCT, so two active joins for the same parent and minor
    // return each pair twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minorPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, clazzUidFilter);
    _argIndex++;
    _statement.bindLong(_argIndex, clazzUidFilter);
    _argIndex++;
    _statement.bindLong(_argIndex, minorPersonUid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ParentEnrolmentRequired>>() {
      @Override
      public List<ParentEnrolmentRequired> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ParentEnrolmentRequired> _result = new ArrayList<ParentEnrolmentRequired>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only the two aliased columns are read, by name.
            _result.add(__readParentEnrolmentRequired(_cursor));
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
  public Object findByUidWithMinorAsync(final long uid, final Continuation<? super PersonParentJoinWithMinorPerson> continuation) {
    // The LEFT JOIN keeps the join row when its minor has no Person row; the Person columns are
    // then null.
    final String _sql = "        SELECT PersonParentJoin.*, Person.*\n"
        + "          FROM PersonParentJoin\n"
        + "               LEFT JOIN Person\n"
        + "                    ON Person.personUid = PersonParentJoin.ppjMinorPersonUid\n"
        + "         WHERE PersonParentJoin.ppjUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonParentJoinWithMinorPerson>() {
      @Override
      public PersonParentJoinWithMinorPerson call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersonParentJoinWithMinorPerson _result;
          // Only the first row is read, and any further rows are ignored. No row yields null.
          if (_cursor.moveToFirst()) {
            _result = __readPersonParentJoinWithMinorPerson(_cursor);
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

  @Override
  public Object findByUidWithMinorAsyncFromWeb(final long uid, final Continuation<? super PersonParentJoinWithMinorPerson> continuation) {
    // Locally the same look-up as findByUidWithMinorAsync; the repository asks the server for it.
    final String _sql = "        SELECT PersonParentJoin.*, Person.*\n"
        + "          FROM PersonParentJoin\n"
        + "               LEFT JOIN Person\n"
        + "                    ON Person.personUid = PersonParentJoin.ppjMinorPersonUid\n"
        + "         WHERE PersonParentJoin.ppjUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonParentJoinWithMinorPerson>() {
      @Override
      public PersonParentJoinWithMinorPerson call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersonParentJoinWithMinorPerson _result;
          // Maps through the same reader as findByUidWithMinorAsync, so for the same uid the local
          // result is identical.
          if (_cursor.moveToFirst()) {
            _result = __readPersonParentJoinWithMinorPerson(_cursor);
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

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Queues the joins changed here for the nodes of the parent and the minor; deletes no rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the finally block after it ends,
        // so the shared statement is freed even when the insert throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Runs the REPLACE ... SELECT; the rowid that executeInsert returns is not used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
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
        // All three slots are bound before the transaction begins, because binding does not touch
        // the database.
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
          __preparedStmtOfUpdateNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Updates the row with the same ppjUid in a transaction. The caller gets Unit whether or not a
  // row matched, because the count from handle is dropped.
  @Override
  public Object updateAsync(final PersonParentJoin personParentJoin, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPersonParentJoin.handle(personParentJoin);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Maps one row of the PersonParentJoin.*, Person.* query: the join columns go through the shared
  // converter, then the minor is read. The personUid column must be in the projection, or
  // getColumnIndexOrThrow throws.
  private static PersonParentJoinWithMinorPerson __readPersonParentJoinWithMinorPerson(Cursor cursor) {
    final PersonParentJoinWithMinorPerson _entity = __entityCursorConverter_PersonParentJoin(cursor, new PersonParentJoinWithMinorPerson());
    // The minor stays null when the LEFT JOIN matched no Person row
    if (!cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "personUid"))) {
      _entity.setMinorPerson(PersonDao_Impl.__entityCursorConverter_Person(cursor, new Person()));
    }
    return _entity;
  }

  // Throws if either alias is missing from the projection.
  private static ParentEnrolmentRequired __readParentEnrolmentRequired(Cursor cursor) {
    final ParentEnrolmentRequired _entity = new ParentEnrolmentRequired();
    _entity.setParentPersonUid(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "parentPersonUid")));
    _entity.setClazzUid(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "clazzUid")));
    return _entity;
  }

  // Copies each PersonParentJoin column present in the cursor into the given object and returns
  // it. A column missing from the projection gives index -1 and is skipped, so that field keeps
  // its value. The method is generic so PersonParentJoinWithMinorPerson fills its inherited fields
  // through the same code. It is static and package-private, so other classes in this package can
  // call it.
  static <T extends PersonParentJoin> T __entityCursorConverter_PersonParentJoin(Cursor cursor, T _entity) {
    final int _cursorIndexOfPpjUid = CursorUtil.getColumnIndex(cursor, "ppjUid");
    if (_cursorIndexOfPpjUid != -1) {
      _entity.setPpjUid(cursor.getLong(_cursorIndexOfPpjUid));
    }
    final int _cursorIndexOfPpjPcsn = CursorUtil.getColumnIndex(cursor, "ppjPcsn");
    if (_cursorIndexOfPpjPcsn != -1) {
      _entity.setPpjPcsn(cursor.getLong(_cursorIndexOfPpjPcsn));
    }
    final int _cursorIndexOfPpjLcsn = CursorUtil.getColumnIndex(cursor, "ppjLcsn");
    if (_cursorIndexOfPpjLcsn != -1) {
      _entity.setPpjLcsn(cursor.getLong(_cursorIndexOfPpjLcsn));
    }
    final int _cursorIndexOfPpjLcb = CursorUtil.getColumnIndex(cursor, "ppjLcb");
    if (_cursorIndexOfPpjLcb != -1) {
      _entity.setPpjLcb(cursor.getInt(_cursorIndexOfPpjLcb));
    }
    final int _cursorIndexOfPpjLct = CursorUtil.getColumnIndex(cursor, "ppjLct");
    if (_cursorIndexOfPpjLct != -1) {
      _entity.setPpjLct(cursor.getLong(_cursorIndexOfPpjLct));
    }
    final int _cursorIndexOfPpjParentPersonUid = CursorUtil.getColumnIndex(cursor, "ppjParentPersonUid");
    if (_cursorIndexOfPpjParentPersonUid != -1) {
      _entity.setPpjParentPersonUid(cursor.getLong(_cursorIndexOfPpjParentPersonUid));
    }
    final int _cursorIndexOfPpjMinorPersonUid = CursorUtil.getColumnIndex(cursor, "ppjMinorPersonUid");
    if (_cursorIndexOfPpjMinorPersonUid != -1) {
      _entity.setPpjMinorPersonUid(cursor.getLong(_cursorIndexOfPpjMinorPersonUid));
    }
    final int _cursorIndexOfPpjRelationship = CursorUtil.getColumnIndex(cursor, "ppjRelationship");
    if (_cursorIndexOfPpjRelationship != -1) {
      _entity.setPpjRelationship(cursor.getInt(_cursorIndexOfPpjRelationship));
    }
    final int _cursorIndexOfPpjEmail = CursorUtil.getColumnIndex(cursor, "ppjEmail");
    if (_cursorIndexOfPpjEmail != -1) {
      // An SQL NULL becomes a null field rather than a string.
      if (cursor.isNull(_cursorIndexOfPpjEmail)) {
        _entity.setPpjEmail(null);
      } else {
        _entity.setPpjEmail(cursor.getString(_cursorIndexOfPpjEmail));
      }
    }
    final int _cursorIndexOfPpjPhone = CursorUtil.getColumnIndex(cursor, "ppjPhone");
    if (_cursorIndexOfPpjPhone != -1) {
      if (cursor.isNull(_cursorIndexOfPpjPhone)) {
        _entity.setPpjPhone(null);
      } else {
        _entity.setPpjPhone(cursor.getString(_cursorIndexOfPpjPhone));
      }
    }
    final int _cursorIndexOfPpjInactive = CursorUtil.getColumnIndex(cursor, "ppjInactive");
    if (_cursorIndexOfPpjInactive != -1) {
      _entity.setPpjInactive(cursor.getInt(_cursorIndexOfPpjInactive) != 0);
    }
    final int _cursorIndexOfPpjStatus = CursorUtil.getColumnIndex(cursor, "ppjStatus");
    if (_cursorIndexOfPpjStatus != -1) {
      _entity.setPpjStatus(cursor.getInt(_cursorIndexOfPpjStatus));
    }
    final int _cursorIndexOfPpjApprovalTiemstamp = CursorUtil.getColumnIndex(cursor, "ppjApprovalTiemstamp");
    if (_cursorIndexOfPpjApprovalTiemstamp != -1) {
      _entity.setPpjApprovalTiemstamp(cursor.getLong(_cursorIndexOfPpjApprovalTiemstamp));
    }
    final int _cursorIndexOfPpjApprovalIpAddr = CursorUtil.getColumnIndex(cursor, "ppjApprovalIpAddr");
    if (_cursorIndexOfPpjApprovalIpAddr != -1) {
      if (cursor.isNull(_cursorIndexOfPpjApprovalIpAddr)) {
        _entity.setPpjApprovalIpAddr(null);
      } else {
        _entity.setPpjApprovalIpAddr(cursor.getString(_cursorIndexOfPpjApprovalIpAddr));
      }
    }
    return _entity;
  }

  // Room needs no type converters for this DAO, because every column maps to a long, int, boolean
  // or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
