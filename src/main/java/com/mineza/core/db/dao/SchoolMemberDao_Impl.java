/*
 * Reads and writes SchoolMember rows and queues memberships for other sync nodes. Inserts and
 * updates go through adapters built once in the constructor, and each binds every column from the
 * entity. Queries bind their arguments into a RoomSQLiteQuery and turn each cursor row into an
 * entity through one column-by-name converter, which the paging query also uses alongside the
 * Person converter. Two shared statements write (member uid, node id) pairs into
 * SchoolMemberReplicate: one for memberships named in ChangeLog, for every qualifying node except
 * the local one, and one for a single given node. Each suspending method runs its work through
 * CoroutinesRoom and commits only when no exception is thrown.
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
import com.mineza.lib.db.entities.SchoolMember;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SchoolMemberDao: the members of a school with their person, a person's
 * memberships in a role, and the memberships queued for other nodes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolMemberDao_Impl extends SchoolMemberDao {
  // The database that every adapter, shared statement and query here is bound to; every
  // transaction begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SchoolMember> __insertionAdapterOfSchoolMember;

  // Keyed on schoolMemberUid, and it overwrites every column from the entity, not only the changed
  // ones.
  private final EntityDeletionOrUpdateAdapter<SchoolMember> __updateAdapterOfSchoolMember;

  // SharedSQLiteStatement compiles its query once and hands it out through acquire, so every
  // acquire here is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearSchoolMembers;

  // Its three parameters all take the same node id when it is run.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  public SchoolMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolMember = new EntityInsertionAdapter<SchoolMember>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so the row is inserted without a key and the database
        // assigns one when the column is an integer primary key; a nonzero uid is stored as given,
        // and OR ABORT makes a key conflict throw.
        return "INSERT OR ABORT INTO `SchoolMember` (`schoolMemberUid`,`schoolMemberPersonUid`,`schoolMemberSchoolUid`,`schoolMemberJoinDate`,`schoolMemberLeftDate`,`schoolMemberRole`,`schoolMemberActive`,`schoolMemberLocalChangeSeqNum`,`schoolMemberMasterChangeSeqNum`,`schoolMemberLastChangedBy`,`schoolMemberLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolMember value) {
        // Parameter positions follow the column list in createQuery, so moving a column there
        // means moving its bind here.
        stmt.bindLong(1, value.getSchoolMemberUid());
        stmt.bindLong(2, value.getSchoolMemberPersonUid());
        stmt.bindLong(3, value.getSchoolMemberSchoolUid());
        stmt.bindLong(4, value.getSchoolMemberJoinDate());
        stmt.bindLong(5, value.getSchoolMemberLeftDate());
        stmt.bindLong(6, value.getSchoolMemberRole());
        stmt.bindLong(7, value.getSchoolMemberActive() ? 1 : 0);
        stmt.bindLong(8, value.getSchoolMemberLocalChangeSeqNum());
        stmt.bindLong(9, value.getSchoolMemberMasterChangeSeqNum());
        stmt.bindLong(10, value.getSchoolMemberLastChangedBy());
        stmt.bindLong(11, value.getSchoolMemberLct());
      }
    };
    this.__updateAdapterOfSchoolMember = new EntityDeletionOrUpdateAdapter<SchoolMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SchoolMember` SET `schoolMemberUid` = ?,`schoolMemberPersonUid` = ?,`schoolMemberSchoolUid` = ?,`schoolMemberJoinDate` = ?,`schoolMemberLeftDate` = ?,`schoolMemberRole` = ?,`schoolMemberActive` = ?,`schoolMemberLocalChangeSeqNum` = ?,`schoolMemberMasterChangeSeqNum` = ?,`schoolMemberLastChangedBy` = ?,`schoolMemberLct` = ? WHERE `schoolMemberUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolMember value) {
        stmt.bindLong(1, value.getSchoolMemberUid());
        stmt.bindLong(2, value.getSchoolMemberPersonUid());
        stmt.bindLong(3, value.getSchoolMemberSchoolUid());
        stmt.bindLong(4, value.getSchoolMemberJoinDate());
        stmt.bindLong(5, value.getSchoolMemberLeftDate());
        stmt.bindLong(6, value.getSchoolMemberRole());
        stmt.bindLong(7, value.getSchoolMemberActive() ? 1 : 0);
        stmt.bindLong(8, value.getSchoolMemberLocalChangeSeqNum());
        stmt.bindLong(9, value.getSchoolMemberMasterChangeSeqNum());
        stmt.bindLong(10, value.getSchoolMemberLastChangedBy());
        stmt.bindLong(11, value.getSchoolMemberLct());
        // Parameters 1 to 11 set the columns and parameter 12 selects the row; both read
        // getSchoolMemberUid, so the key never changes, and an entity whose uid has no row updates
        // nothing.
        stmt.bindLong(12, value.getSchoolMemberUid());
      }
    };
    this.__preparedStmtOfClearSchoolMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes ChangeLog rows with table id 200 and pairs each membership with the client node of
        // every session of status 1 whose person is the member, or who is in a group holding a
        // grant with table id and entity uid both -2, or with table id 164 on the member's school.
        // Sessions of the first SyncNode row are left out; with SyncNode empty the subquery is
        // NULL, the != test is never true and nothing is queued. The psql block is a SQL comment
        // that SQLite ignores.
        return " REPLACE INTO SchoolMemberReplicate(smPk, smDestination)\n"
            + "  SELECT DISTINCT SchoolMember.schoolMemberUid AS smPk,\n"
            + "         UserSession.usClientNodeId AS smDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN SchoolMember\n"
            + "              ON ChangeLog.chTableId = 200\n"
            + "                 AND ChangeLog.chEntityPk = SchoolMember.schoolMemberUid\n"
            + "         JOIN UserSession\n"
            + "              ON (UserSession.usPersonUid = SchoolMember.schoolMemberPersonUid\n"
            + "                      OR EXISTS(SELECT 1\n"
            + "                       FROM PersonGroupMember\n"
            + "                            JOIN ScopedGrant\n"
            + "                                 ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                      WHERE PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid\n"
            + "                        AND ((ScopedGrant.sgTableId = -2\n"
            + "                              AND ScopedGrant.sgEntityUid = -2)\n"
            + "                             OR (ScopedGrant.sgTableId = 164\n"
            + "                                 AND ScopedGrant.sgEntityUid = SchoolMember.schoolMemberSchoolUid))))\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND SchoolMember.schoolMemberLct != COALESCE(\n"
            + "         (SELECT smVersionId\n"
            + "            FROM SchoolMemberReplicate\n"
            + "           WHERE smPk = SchoolMember.schoolMemberUid\n"
            + "             AND smDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(smPk, smDestination) DO UPDATE\n"
            + "     SET smPending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    this.__preparedStmtOfUpdateNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same visibility rule, but over every membership and for one node: parameter 1 is written
        // as the destination, parameter 2 picks that node's sessions and parameter 3 reads what
        // was already queued for it. The lct test skips pairs already at the current version: with
        // schoolMemberLct 7, a stored version 7 is skipped, a stored 5 is replaced, and no row at
        // all compares 7 against 0 and is queued; a membership with lct 0 and no row is never
        // queued.
        return "     REPLACE INTO SchoolMemberReplicate(smPk, smDestination)\n"
            + "      SELECT DISTINCT SchoolMember.schoolMemberUid AS smPk,\n"
            + "             ? AS smDestination\n"
            + "        FROM SchoolMember\n"
            + "             JOIN UserSession\n"
            + "                  ON (UserSession.usPersonUid = SchoolMember.schoolMemberPersonUid\n"
            + "                      OR EXISTS(SELECT 1\n"
            + "                       FROM PersonGroupMember\n"
            + "                            JOIN ScopedGrant\n"
            + "                                 ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                      WHERE PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid\n"
            + "                        AND ((ScopedGrant.sgTableId = -2\n"
            + "                              AND ScopedGrant.sgEntityUid = -2)\n"
            + "                             OR (ScopedGrant.sgTableId = 164\n"
            + "                                 AND ScopedGrant.sgEntityUid = SchoolMember.schoolMemberSchoolUid))))\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND SchoolMember.schoolMemberLct != COALESCE(\n"
            + "             (SELECT smVersionId\n"
            + "                FROM SchoolMemberReplicate\n"
            + "               WHERE smPk = SchoolMember.schoolMemberUid\n"
            + "                 AND smDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(smPk, smDestination) DO UPDATE\n"
            + "             SET smPending = true\n"
            + "      */\n"
            + " ";
      }
    };
  }

  @Override
  public Object insertAsync(final SchoolMember entity, final Continuation<? super Long> continuation) {
    // CoroutinesRoom.execute runs the callable for the suspending caller and resumes it with the
    // result; endTransaction without setTransactionSuccessful rolls the insert back when it
    // throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row id; a conflicting key throws instead, and the exception reaches the
          // caller.
          final long _result = __insertionAdapterOfSchoolMember.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSchoolMember(final SchoolMember entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 1 when the uid exists, 0 when it does not.
          final int _result = __updateAdapterOfSchoolMember.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, SchoolMemberWithPerson> getSchoolMemberPagingSource(final long schoolUid,
      final int role, final int sortOrder, final String searchQuery, final long accountPersonUid) {
    // The active members of a school in a role, with their person, when the account is an admin or holds a
    // grant on the school. The search query is a LIKE pattern over the full name; the sort order is 1 or 2
    // by first names and 3 or 4 by last name, ascending then descending.
    final String _sql = "        SELECT SchoolMember.*, Person.*\n"
        + "          FROM SchoolMember\n"
        + "               JOIN Person\n"
        + "                    ON Person.personUid = SchoolMember.schoolMemberPersonUid\n"
        + "         WHERE SchoolMember.schoolMemberSchoolUid = ?\n"
        + "           AND SchoolMember.schoolMemberRole = ?\n"
        + "           AND CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1\n"
        + "           AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n"
        + "           AND (COALESCE((\n"
        + "                SELECT Account.admin\n"
        + "                  FROM Person AS Account\n"
        + "                 WHERE Account.personUid = ?), 0)\n"
        + "                OR EXISTS(SELECT 1\n"
        + "                            FROM PersonGroupMember\n"
        + "                                 JOIN ScopedGrant\n"
        + "                                      ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
        + "                           WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
        + "                             AND ((ScopedGrant.sgTableId = -2\n"
        + "                                   AND ScopedGrant.sgEntityUid = -2)\n"
        + "                                  OR (ScopedGrant.sgTableId = 164\n"
        + "                                      AND ScopedGrant.sgEntityUid = SchoolMember.schoolMemberSchoolUid))))\n"
        + "      ORDER BY CASE(?)\n"
        + "               WHEN 1 THEN Person.firstNames\n"
        + "               WHEN 3 THEN Person.lastName\n"
        + "               ELSE ''\n"
        + "               END ASC,\n"
        + "               CASE(?)\n"
        + "               WHEN 2 THEN Person.firstNames\n"
        + "               WHEN 4 THEN Person.lastName\n"
        + "               ELSE ''\n"
        + "               END DESC\n"
        + "    ";
    // Seven parameters in SQL order: school, role, name pattern, account uid twice (admin lookup,
    // then grant check), sort order twice (ascending key, then descending key).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex++;
    _statement.bindLong(_argIndex, role);
    _argIndex++;
    // LIKE NULL is never true, so a null query gives an empty source; listing everyone takes a
    // wildcard pattern such as %.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    // Sort order 3 makes the first CASE yield lastName and the second '', so rows go by last name
    // ascending; 2 makes the first '' and the second firstNames, so first names descend; any other
    // value leaves both keys '' and the order to SQLite.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex++;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex++;
    // Every source the factory creates reuses this one bound statement; a change to any of the
    // four listed tables invalidates the current source, and the paging library then asks the
    // factory for a new one.
    return new DataSource.Factory<Integer, SchoolMemberWithPerson>() {
      @Override
      public LimitOffsetDataSource<SchoolMemberWithPerson> create() {
        return new LimitOffsetDataSource<SchoolMemberWithPerson>(__db, _statement, false, true, new String[] {"SchoolMember", "Person", "PersonGroupMember", "ScopedGrant"}) {
          @Override
          protected List<SchoolMemberWithPerson> convertRows(Cursor cursor) {
            // The cursor holds only the rows of one LIMIT/OFFSET window, so getCount sizes the
            // list to that page.
            final List<SchoolMemberWithPerson> _result = new ArrayList<SchoolMemberWithPerson>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__readSchoolMemberWithPerson(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findBySchoolAndPersonAndRole(final long schoolUid, final long personUid, final int role,
      final long timeFilter, final Continuation<? super List<? extends SchoolMember>> continuation) {
    // A time filter of 0 takes every active membership; another time only those that span it.
    final String _sql = "        SELECT SchoolMember.*\n"
        + "          FROM SchoolMember\n"
        + "         WHERE SchoolMember.schoolMemberSchoolUid = ?\n"
        + "           AND SchoolMember.schoolMemberPersonUid = ?\n"
        + "           AND SchoolMember.schoolMemberRole = ?\n"
        + "           AND CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1\n"
        + "           AND (? = 0\n"
        + "                OR (SchoolMember.schoolMemberJoinDate <= ?\n"
        + "                    AND (SchoolMember.schoolMemberLeftDate = 0\n"
        + "                         OR SchoolMember.schoolMemberLeftDate >= ?)))";
    // timeFilter is bound three times: for the zero test, against the join date, and against the
    // left date. With join date 100 and filter 150, a left date of 0 matches, because 0 means not
    // left, while a left date of 120 does not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex++;
    _statement.bindLong(_argIndex, personUid);
    _argIndex++;
    _statement.bindLong(_argIndex, role);
    _argIndex++;
    _statement.bindLong(_argIndex, timeFilter);
    _argIndex++;
    _statement.bindLong(_argIndex, timeFilter);
    _argIndex++;
    _statement.bindLong(_argIndex, timeFilter);
    _argIndex++;
    // Lets the running query be aborted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SchoolMember>>() {
      @Override
      public List<SchoolMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SchoolMember> _result = new ArrayList<SchoolMember>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SchoolMember(_cursor, new SchoolMember()));
          }
          return _result;
        } finally {
          // Runs even when reading fails; release hands the query back to Room's pool, so each
          // call of this method runs its query once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNodeId(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds newNodeId into all three positions; the release in finally returns the statement
        // even when the insert throws.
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
          // Runs the whole REPLACE ... SELECT; it may write any number of rows, none included, and
          // the returned row id is not used.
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
  public Object clearSchoolMembers(final Continuation<? super Unit> continuation) {
    // Queues the memberships changed here for the nodes of the member and of those with a grant on the
    // school; deletes no rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound; the memberships come only from the ChangeLog rows present when it
        // runs, and those rows are left in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSchoolMembers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearSchoolMembers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Fills one SchoolMemberWithPerson from a row of SELECT SchoolMember.*, Person.*: the member
  // columns set the object itself and a new Person is filled from the same cursor position, both
  // by column name.
  private static SchoolMemberWithPerson __readSchoolMemberWithPerson(Cursor cursor) {
    final SchoolMemberWithPerson _entity = __entityCursorConverter_SchoolMember(cursor, new SchoolMemberWithPerson());
    _entity.setPerson(PersonDao_Impl.__entityCursorConverter_Person(cursor, new Person()));
    return _entity;
  }

  // Looks each column up by name and sets it only when present, since getColumnIndex gives -1 for
  // a missing column, so a query that selects fewer columns leaves the rest at the entity's
  // defaults; being generic, it fills subclasses in place and returns them.
  private static <T extends SchoolMember> T __entityCursorConverter_SchoolMember(Cursor cursor, T _entity) {
    final int _cursorIndexOfSchoolMemberUid = CursorUtil.getColumnIndex(cursor, "schoolMemberUid");
    if (_cursorIndexOfSchoolMemberUid != -1) {
      _entity.setSchoolMemberUid(cursor.getLong(_cursorIndexOfSchoolMemberUid));
    }
    final int _cursorIndexOfSchoolMemberPersonUid = CursorUtil.getColumnIndex(cursor, "schoolMemberPersonUid");
    if (_cursorIndexOfSchoolMemberPersonUid != -1) {
      _entity.setSchoolMemberPersonUid(cursor.getLong(_cursorIndexOfSchoolMemberPersonUid));
    }
    final int _cursorIndexOfSchoolMemberSchoolUid = CursorUtil.getColumnIndex(cursor, "schoolMemberSchoolUid");
    if (_cursorIndexOfSchoolMemberSchoolUid != -1) {
      _entity.setSchoolMemberSchoolUid(cursor.getLong(_cursorIndexOfSchoolMemberSchoolUid));
    }
    final int _cursorIndexOfSchoolMemberJoinDate = CursorUtil.getColumnIndex(cursor, "schoolMemberJoinDate");
    if (_cursorIndexOfSchoolMemberJoinDate != -1) {
      _entity.setSchoolMemberJoinDate(cursor.getLong(_cursorIndexOfSchoolMemberJoinDate));
    }
    final int _cursorIndexOfSchoolMemberLeftDate = CursorUtil.getColumnIndex(cursor, "schoolMemberLeftDate");
    if (_cursorIndexOfSchoolMemberLeftDate != -1) {
      _entity.setSchoolMemberLeftDate(cursor.getLong(_cursorIndexOfSchoolMemberLeftDate));
    }
    final int _cursorIndexOfSchoolMemberRole = CursorUtil.getColumnIndex(cursor, "schoolMemberRole");
    if (_cursorIndexOfSchoolMemberRole != -1) {
      _entity.setSchoolMemberRole(cursor.getInt(_cursorIndexOfSchoolMemberRole));
    }
    final int _cursorIndexOfSchoolMemberActive = CursorUtil.getColumnIndex(cursor, "schoolMemberActive");
    if (_cursorIndexOfSchoolMemberActive != -1) {
      // Any nonzero stored value reads back as true, matching the 1 or 0 written by the adapters.
      _entity.setSchoolMemberActive(cursor.getInt(_cursorIndexOfSchoolMemberActive) != 0);
    }
    final int _cursorIndexOfSchoolMemberLocalChangeSeqNum = CursorUtil.getColumnIndex(cursor, "schoolMemberLocalChangeSeqNum");
    if (_cursorIndexOfSchoolMemberLocalChangeSeqNum != -1) {
      _entity.setSchoolMemberLocalChangeSeqNum(cursor.getLong(_cursorIndexOfSchoolMemberLocalChangeSeqNum));
    }
    final int _cursorIndexOfSchoolMemberMasterChangeSeqNum = CursorUtil.getColumnIndex(cursor, "schoolMemberMasterChangeSeqNum");
    if (_cursorIndexOfSchoolMemberMasterChangeSeqNum != -1) {
      _entity.setSchoolMemberMasterChangeSeqNum(cursor.getLong(_cursorIndexOfSchoolMemberMasterChangeSeqNum));
    }
    final int _cursorIndexOfSchoolMemberLastChangedBy = CursorUtil.getColumnIndex(cursor, "schoolMemberLastChangedBy");
    if (_cursorIndexOfSchoolMemberLastChangedBy != -1) {
      _entity.setSchoolMemberLastChangedBy(cursor.getInt(_cursorIndexOfSchoolMemberLastChangedBy));
    }
    final int _cursorIndexOfSchoolMemberLct = CursorUtil.getColumnIndex(cursor, "schoolMemberLct");
    if (_cursorIndexOfSchoolMemberLct != -1) {
      _entity.setSchoolMemberLct(cursor.getLong(_cursorIndexOfSchoolMemberLct));
    }
    return _entity;
  }

  // Empty because every column here is a long, an int or a boolean stored as an integer, which
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
