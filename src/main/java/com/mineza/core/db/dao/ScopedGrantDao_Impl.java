/*
 * Stores ScopedGrant rows, each naming a group, a table id and an entity uid, and queues grants
 * for other sync nodes. Inserts and deletes use adapters built in the constructor, and the
 * named-grant query reads each row through a column-by-name converter plus the joined group name.
 * Four shared statements fill ScopedGrantReplicate with (grant uid, node id) pairs. Two react to
 * ChangeLog rows for grants and for group memberships, and two serve one given node. handleChanges
 * and handleNewNode each run a pair of them in one transaction, so both apply or neither does.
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

import com.mineza.lib.db.entities.ScopedGrant;
import com.mineza.lib.db.entities.ScopedGrantAndName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ScopedGrantDao: the grants given to groups on entities, and the grants
 * queued for the nodes of the groups' members.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScopedGrantDao_Impl extends ScopedGrantDao {
  // The database that every adapter, statement and transaction here uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScopedGrant> __insertionAdapterOfScopedGrant;

  // Matches rows by sgUid only; the other fields of the entity play no part.
  private final EntityDeletionOrUpdateAdapter<ScopedGrant> __deletionAdapterOfScopedGrant;

  // Each shared statement is compiled once and handed out by acquire; every acquire below is
  // paired with a release in finally, after endTransaction.
  private final SharedSQLiteStatement __preparedStmtOfHandleGrantChanges;

  private final SharedSQLiteStatement __preparedStmtOfHandleGroupChanges;

  // This statement and the next take the node id in all three parameters.
  private final SharedSQLiteStatement __preparedStmtOfHandleNewNodeGrants;

  private final SharedSQLiteStatement __preparedStmtOfHandleNewNodeGroups;

  public ScopedGrantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScopedGrant = new EntityInsertionAdapter<ScopedGrant>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a uid of 0 as NULL, so the database assigns the key when the column is an
        // integer primary key, while a nonzero uid is kept; OR ABORT makes a key conflict throw.
        return "INSERT OR ABORT INTO `ScopedGrant` (`sgUid`,`sgPcsn`,`sgLcsn`,`sgLcb`,`sgLct`,`sgTableId`,`sgEntityUid`,`sgPermissions`,`sgGroupUid`,`sgIndex`,`sgFlags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScopedGrant value) {
        // Parameter positions follow the column list in createQuery.
        stmt.bindLong(1, value.getSgUid());
        stmt.bindLong(2, value.getSgPcsn());
        stmt.bindLong(3, value.getSgLcsn());
        stmt.bindLong(4, value.getSgLcb());
        stmt.bindLong(5, value.getSgLct());
        stmt.bindLong(6, value.getSgTableId());
        stmt.bindLong(7, value.getSgEntityUid());
        stmt.bindLong(8, value.getSgPermissions());
        stmt.bindLong(9, value.getSgGroupUid());
        stmt.bindLong(10, value.getSgIndex());
        stmt.bindLong(11, value.getSgFlags());
      }
    };
    this.__deletionAdapterOfScopedGrant = new EntityDeletionOrUpdateAdapter<ScopedGrant>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ScopedGrant` WHERE `sgUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScopedGrant value) {
        // Only the key is bound, so deleting an entity whose uid has no row changes nothing.
        stmt.bindLong(1, value.getSgUid());
      }
    };
    // Queues each grant changed here for the nodes of the members of its group.
    this.__preparedStmtOfHandleGrantChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes ChangeLog rows with table id 48, joins each to its grant, and pairs it with every
        // session of status 1 whose person is in the grant's group. Sessions of the first SyncNode
        // row are excluded; an empty SyncNode makes the subquery NULL and nothing is queued. The
        // sgLct test skips nodes already at that version: lct 9 against a stored 9 is skipped,
        // while against a stored 4, or no row read as 0, it is queued.
        return " REPLACE INTO ScopedGrantReplicate(sgPk, sgDestination)\n"
            + "  SELECT DISTINCT ScopedGrant.sgUid AS sgPk,\n"
            + "         UserSession.usClientNodeId AS sgDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN ScopedGrant\n"
            + "              ON ChangeLog.chTableId = 48\n"
            + "                 AND ChangeLog.chEntityPk = ScopedGrant.sgUid\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usPersonUid IN (\n"
            + "                      SELECT PersonGroupMember.groupMemberPersonUid\n"
            + "                        FROM PersonGroupMember\n"
            + "                       WHERE PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid)\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND ScopedGrant.sgLct != COALESCE(\n"
            + "         (SELECT sgVersionId\n"
            + "            FROM ScopedGrantReplicate\n"
            + "           WHERE sgPk = ScopedGrant.sgUid\n"
            + "             AND sgDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(sgPk, sgDestination) DO UPDATE\n"
            + "     SET sgPending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    // Queues, for each group membership changed here, the grants of the group for the nodes of the member.
    this.__preparedStmtOfHandleGroupChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog rows with table id 44 matched to PersonGroupMember by
        // groupMemberUid, then takes every grant of that member's group for the sessions of the
        // member's own person, so a changed membership brings the group's grants to that person's
        // nodes even when no grant changed; a ChangeLog entry whose membership row is gone matches
        // nothing.
        return " REPLACE INTO ScopedGrantReplicate(sgPk, sgDestination)\n"
            + "  SELECT DISTINCT ScopedGrant.sgUid AS sgPk,\n"
            + "         UserSession.usClientNodeId AS sgDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN PersonGroupMember\n"
            + "              ON ChangeLog.chTableId = 44\n"
            + "                 AND ChangeLog.chEntityPk = PersonGroupMember.groupMemberUid\n"
            + "         JOIN ScopedGrant\n"
            + "              ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "         JOIN UserSession\n"
            + "              ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND ScopedGrant.sgLct != COALESCE(\n"
            + "         (SELECT sgVersionId\n"
            + "            FROM ScopedGrantReplicate\n"
            + "           WHERE sgPk = ScopedGrant.sgUid\n"
            + "             AND sgDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(sgPk, sgDestination) DO UPDATE\n"
            + "     SET sgPending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    // Queues, for a node that joined, the grants of the groups that its persons are members of.
    this.__preparedStmtOfHandleNewNodeGrants = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first parameter is written as the destination, the second picks that node's sessions
        // of status 1 and the third reads what was already queued for it; no ChangeLog or SyncNode
        // test applies, so every grant of a group with a member in those sessions is weighed
        // against the sgLct version test.
        return "     REPLACE INTO ScopedGrantReplicate(sgPk, sgDestination)\n"
            + "      SELECT DISTINCT ScopedGrant.sgUid AS sgPk,\n"
            + "             ? AS sgDestination\n"
            + "        FROM ScopedGrant\n"
            + "             JOIN UserSession\n"
            + "                  ON UserSession.usPersonUid IN (\n"
            + "                      SELECT PersonGroupMember.groupMemberPersonUid\n"
            + "                        FROM PersonGroupMember\n"
            + "                       WHERE PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid)\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND ScopedGrant.sgLct != COALESCE(\n"
            + "             (SELECT sgVersionId\n"
            + "                FROM ScopedGrantReplicate\n"
            + "               WHERE sgPk = ScopedGrant.sgUid\n"
            + "                 AND sgDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(sgPk, sgDestination) DO UPDATE\n"
            + "             SET sgPending = true\n"
            + "      */\n"
            + " ";
      }
    };
    // Queues, for a node that joined, the grants of its persons' own groups.
    this.__preparedStmtOfHandleNewNodeGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape, but a session qualifies when its person's personGroupUid is the grant's
        // group, so grants on a person's own group are reached without any PersonGroupMember row.
        return "     REPLACE INTO ScopedGrantReplicate(sgPk, sgDestination)\n"
            + "      SELECT DISTINCT ScopedGrant.sgUid AS sgPk,\n"
            + "             ? AS sgDestination\n"
            + "        FROM ScopedGrant\n"
            + "             JOIN UserSession\n"
            + "                  ON UserSession.usPersonUid IN (\n"
            + "                      SELECT Person.personUid\n"
            + "                        FROM Person\n"
            + "                       WHERE Person.personGroupUid = ScopedGrant.sgGroupUid)\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND ScopedGrant.sgLct != COALESCE(\n"
            + "             (SELECT sgVersionId\n"
            + "                FROM ScopedGrantReplicate\n"
            + "               WHERE sgPk = ScopedGrant.sgUid\n"
            + "                 AND sgDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(sgPk, sgDestination) DO UPDATE\n"
            + "             SET sgPending = true\n"
            + "      */\n"
            + " ";
      }
    };
  }

  @Override
  public Object insertGrants(final List<? extends ScopedGrant> scopedGrantList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction: if any row aborts, the exception escapes before
          // setTransactionSuccessful and every row of the list is rolled back; an empty list
          // inserts nothing.
          __insertionAdapterOfScopedGrant.insert(scopedGrantList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGrant(final ScopedGrant scopedGrant, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row id; a key conflict throws instead.
          final long _result = __insertionAdapterOfScopedGrant.insertAndReturnId(scopedGrant);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGrants(final List<? extends ScopedGrant> scopedGrantList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each entity by uid; the count it returns is dropped, and entities with no row
          // are skipped without error.
          __deletionAdapterOfScopedGrant.handleMultiple(scopedGrantList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Deletes every grant.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Compiled on each call rather than shared, and closed in finally once the transaction has
        // ended.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM ScopedGrant");
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object findGrantsWithNames(final int tableId, final long entityUid, final Continuation<? super List<? extends ScopedGrantAndName>> continuation) {
    // The grants on one entity, each named by the group it is given to.
    final String _sql = "        SELECT ScopedGrant.*, PersonGroup.groupName AS name\n"
        + "          FROM ScopedGrant\n"
        + "               LEFT JOIN PersonGroup\n"
        + "                    ON PersonGroup.groupUid = ScopedGrant.sgGroupUid\n"
        + "         WHERE ScopedGrant.sgTableId = ?\n"
        + "           AND ScopedGrant.sgEntityUid = ?";
    // Table id first, then entity uid, in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    _argIndex++;
    _statement.bindLong(_argIndex, entityUid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScopedGrantAndName>>() {
      @Override
      public List<ScopedGrantAndName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScopedGrantAndName> _result = new ArrayList<ScopedGrantAndName>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The LEFT JOIN keeps grants whose group has no PersonGroup row, and those come back
            // with a null name.
            _result.add(__readScopedGrantAndName(_cursor));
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
  public Object handleChanges(final Continuation<? super Unit> continuation) {
    // Both the grants changed here and the grants of the group memberships changed here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both statements are acquired before the transaction; grant changes run first, then group
        // changes, and a failure in the second discards the rows the first wrote.
        final SupportSQLiteStatement _stmt0 = __preparedStmtOfHandleGrantChanges.acquire();
        final SupportSQLiteStatement _stmt1 = __preparedStmtOfHandleGroupChanges.acquire();
        __db.beginTransaction();
        try {
          _stmt0.executeInsert();
          _stmt1.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHandleGrantChanges.release(_stmt0);
          __preparedStmtOfHandleGroupChanges.release(_stmt1);
        }
      }
    }, continuation);
  }

  @Override
  public Object handleGrantChanges(final Continuation<? super Unit> continuation) {
    // Runs the grant-change statement alone, in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHandleGrantChanges.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHandleGrantChanges.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object handleGroupChanges(final Continuation<? super Unit> continuation) {
    // Runs the group-change statement alone, in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHandleGroupChanges.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHandleGroupChanges.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object handleNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // Both the grants of the groups that the node's persons are members of and of their own groups.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt0 = __preparedStmtOfHandleNewNodeGrants.acquire();
        int _argIndex = 1;
        _stmt0.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt0.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt0.bindLong(_argIndex, newNodeId);
        _argIndex++;
        final SupportSQLiteStatement _stmt1 = __preparedStmtOfHandleNewNodeGroups.acquire();
        // Each statement numbers its parameters from 1, so the index restarts for the second one.
        _argIndex = 1;
        _stmt1.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt1.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt1.bindLong(_argIndex, newNodeId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // Both inserts share the transaction, so a failure in the second rolls back the first.
          _stmt0.executeInsert();
          _stmt1.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfHandleNewNodeGrants.release(_stmt0);
          __preparedStmtOfHandleNewNodeGroups.release(_stmt1);
        }
      }
    }, continuation);
  }

  @Override
  public Object handleNewNodeGrants(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same statement as the first half of handleNewNode, run alone.
        final SupportSQLiteStatement _stmt = __preparedStmtOfHandleNewNodeGrants.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfHandleNewNodeGrants.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object handleNewNodeGroups(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same statement as the second half of handleNewNode, run alone.
        final SupportSQLiteStatement _stmt = __preparedStmtOfHandleNewNodeGroups.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfHandleNewNodeGroups.release(_stmt);
        }
      }
    }, continuation);
  }

  private static ScopedGrantAndName __readScopedGrantAndName(Cursor cursor) {
    final ScopedGrantAndName _entity = new ScopedGrantAndName();
    // The throwing lookup makes a query without a name column fail with an exception rather than
    // leave the name unset.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    // The grant columns are read from the same cursor position as the name.
    _entity.setScopedGrant(__entityCursorConverter_ScopedGrant(cursor, new ScopedGrant()));
    return _entity;
  }

  // Sets each column only when the cursor has it, since getColumnIndex gives -1 when it is
  // missing, leaving absent fields at their defaults; sgLcb, sgTableId, sgIndex and sgFlags are
  // read as int, the rest as long.
  private static <T extends ScopedGrant> T __entityCursorConverter_ScopedGrant(Cursor cursor, T _entity) {
    final int _cursorIndexOfSgUid = CursorUtil.getColumnIndex(cursor, "sgUid");
    if (_cursorIndexOfSgUid != -1) {
      _entity.setSgUid(cursor.getLong(_cursorIndexOfSgUid));
    }
    final int _cursorIndexOfSgPcsn = CursorUtil.getColumnIndex(cursor, "sgPcsn");
    if (_cursorIndexOfSgPcsn != -1) {
      _entity.setSgPcsn(cursor.getLong(_cursorIndexOfSgPcsn));
    }
    final int _cursorIndexOfSgLcsn = CursorUtil.getColumnIndex(cursor, "sgLcsn");
    if (_cursorIndexOfSgLcsn != -1) {
      _entity.setSgLcsn(cursor.getLong(_cursorIndexOfSgLcsn));
    }
    final int _cursorIndexOfSgLcb = CursorUtil.getColumnIndex(cursor, "sgLcb");
    if (_cursorIndexOfSgLcb != -1) {
      _entity.setSgLcb(cursor.getInt(_cursorIndexOfSgLcb));
    }
    final int _cursorIndexOfSgLct = CursorUtil.getColumnIndex(cursor, "sgLct");
    if (_cursorIndexOfSgLct != -1) {
      _entity.setSgLct(cursor.getLong(_cursorIndexOfSgLct));
    }
    final int _cursorIndexOfSgTableId = CursorUtil.getColumnIndex(cursor, "sgTableId");
    if (_cursorIndexOfSgTableId != -1) {
      _entity.setSgTableId(cursor.getInt(_cursorIndexOfSgTableId));
    }
    final int _cursorIndexOfSgEntityUid = CursorUtil.getColumnIndex(cursor, "sgEntityUid");
    if (_cursorIndexOfSgEntityUid != -1) {
      _entity.setSgEntityUid(cursor.getLong(_cursorIndexOfSgEntityUid));
    }
    final int _cursorIndexOfSgPermissions = CursorUtil.getColumnIndex(cursor, "sgPermissions");
    if (_cursorIndexOfSgPermissions != -1) {
      _entity.setSgPermissions(cursor.getLong(_cursorIndexOfSgPermissions));
    }
    final int _cursorIndexOfSgGroupUid = CursorUtil.getColumnIndex(cursor, "sgGroupUid");
    if (_cursorIndexOfSgGroupUid != -1) {
      _entity.setSgGroupUid(cursor.getLong(_cursorIndexOfSgGroupUid));
    }
    final int _cursorIndexOfSgIndex = CursorUtil.getColumnIndex(cursor, "sgIndex");
    if (_cursorIndexOfSgIndex != -1) {
      _entity.setSgIndex(cursor.getInt(_cursorIndexOfSgIndex));
    }
    final int _cursorIndexOfSgFlags = CursorUtil.getColumnIndex(cursor, "sgFlags");
    if (_cursorIndexOfSgFlags != -1) {
      _entity.setSgFlags(cursor.getInt(_cursorIndexOfSgFlags));
    }
    return _entity;
  }

  // Empty because every column is an integer type that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
