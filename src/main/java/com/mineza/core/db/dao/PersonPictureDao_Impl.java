/*
 * Stores and reads PersonPicture rows and queues them for other sync nodes. The constructor builds
 * insert and update adapters and two shared replication statements once, against the same
 * RoomDatabase. Each suspend method wraps one of them, or a one-off RoomSQLiteQuery, in a Callable
 * for CoroutinesRoom.execute. Writes run in a transaction that endTransaction rolls back unless
 * setTransactionSuccessful was reached. Reads turn the first cursor row into a PersonPicture
 * through __entityCursorConverter_PersonPicture, which fills fields by column name.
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

import com.mineza.lib.db.entities.PersonPicture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PersonPictureDao: a person's picture, and the pictures queued for the nodes
 * that may see their person.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonPictureDao_Impl extends PersonPictureDao {
  // Database shared by every adapter, statement and transaction in this class.
  private final RoomDatabase __db;

  // Built once; binds a PersonPicture into the INSERT below each time insertAsync runs.
  private final EntityInsertionAdapter<PersonPicture> __insertionAdapterOfPersonPicture;

  // Full-row UPDATE keyed by personPictureUid, used by updateAsync.
  private final EntityDeletionOrUpdateAdapter<PersonPicture> __updateAdapterOfPersonPicture;

  // Holds one compiled replication statement for deleteAsync; acquire and release must be paired
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAsync;

  // Compiled replication statement for a single destination node, whose three placeholders all
  // take the node id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeIdAsync;

  public PersonPictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonPicture = new EntityInsertionAdapter<PersonPicture>(__db) {
      @Override
      public String createQuery() {
        // nullif stores NULL instead of a personPictureUid of 0, so a new picture does not take
        // key 0 and insertAndReturnId returns the row id SQLite assigned; OR ABORT makes a
        // constraint clash throw and undo the statement.
        return "INSERT OR ABORT INTO `PersonPicture` (`personPictureUid`,`personPicturePersonUid`,`personPictureMasterCsn`,`personPictureLocalCsn`,`personPictureLastChangedBy`,`personPictureLct`,`personPictureUri`,`personPictureMd5`,`fileSize`,`picTimestamp`,`mimeType`,`personPictureActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPicture value) {
        // Bind positions 1 to 12 follow the column order of the INSERT, so reordering one side
        // without the other silently swaps column values.
        stmt.bindLong(1, value.getPersonPictureUid());
        stmt.bindLong(2, value.getPersonPicturePersonUid());
        stmt.bindLong(3, value.getPersonPictureMasterCsn());
        stmt.bindLong(4, value.getPersonPictureLocalCsn());
        stmt.bindLong(5, value.getPersonPictureLastChangedBy());
        stmt.bindLong(6, value.getPersonPictureLct());
        // Nullable text columns (uri, md5, mime type) get SQL NULL when the property is null.
        if (value.getPersonPictureUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonPictureUri());
        }
        if (value.getPersonPictureMd5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPersonPictureMd5());
        }
        stmt.bindLong(9, value.getFileSize());
        stmt.bindLong(10, value.getPicTimestamp());
        if (value.getMimeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMimeType());
        }
        // The flag is stored as 1 or 0; the cursor converter reads any non-zero value as true.
        stmt.bindLong(12, value.getPersonPictureActive() ? 1 : 0);
      }
    };
    this.__updateAdapterOfPersonPicture = new EntityDeletionOrUpdateAdapter<PersonPicture>(__db) {
      @Override
      public String createQuery() {
        // Same twelve columns as the insert plus a thirteenth placeholder for the WHERE key; the
        // uid column is rewritten with its own value.
        return "UPDATE OR ABORT `PersonPicture` SET `personPictureUid` = ?,`personPicturePersonUid` = ?,`personPictureMasterCsn` = ?,`personPictureLocalCsn` = ?,`personPictureLastChangedBy` = ?,`personPictureLct` = ?,`personPictureUri` = ?,`personPictureMd5` = ?,`fileSize` = ?,`picTimestamp` = ?,`mimeType` = ?,`personPictureActive` = ? WHERE `personPictureUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPicture value) {
        stmt.bindLong(1, value.getPersonPictureUid());
        stmt.bindLong(2, value.getPersonPicturePersonUid());
        stmt.bindLong(3, value.getPersonPictureMasterCsn());
        stmt.bindLong(4, value.getPersonPictureLocalCsn());
        stmt.bindLong(5, value.getPersonPictureLastChangedBy());
        stmt.bindLong(6, value.getPersonPictureLct());
        if (value.getPersonPictureUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonPictureUri());
        }
        if (value.getPersonPictureMd5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPersonPictureMd5());
        }
        stmt.bindLong(9, value.getFileSize());
        stmt.bindLong(10, value.getPicTimestamp());
        if (value.getMimeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMimeType());
        }
        stmt.bindLong(12, value.getPersonPictureActive() ? 1 : 0);
        // The WHERE key is the entity's own uid, so a picture whose uid has no row changes nothing
        // and throws nothing.
        stmt.bindLong(13, value.getPersonPictureUid());
      }
    };
    this.__preparedStmtOfDeleteAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For each picture with a ChangeLog row of chTableId 50, adds one row per client node of a
        // session with usStatus 1 whose person is the picture's person, or is in a group holding a
        // grant with table and entity -2 or with table 9 on that person. The local node, read from
        // the first SyncNode row, is skipped; with SyncNode empty the != test is NULL and nothing
        // is queued. DISTINCT collapses repeats from several grants or sessions. A pair is left
        // out when its replicate row already holds the lct: 1800 against ppVersionId 1800 is
        // skipped, against 1700 queued.
        return " REPLACE INTO PersonPictureReplicate(ppPk, ppDestination)\n"
            + "  SELECT DISTINCT PersonPicture.personPictureUid AS ppPk,\n"
            + "         UserSession.usClientNodeId AS ppDestination\n"
            + "    FROM ChangeLog\n"
            + "         JOIN PersonPicture\n"
            + "              ON ChangeLog.chTableId = 50\n"
            + "                 AND ChangeLog.chEntityPk = PersonPicture.personPictureUid\n"
            + "         JOIN UserSession\n"
            + "              ON (UserSession.usPersonUid = PersonPicture.personPicturePersonUid\n"
            + "                      OR EXISTS(SELECT 1\n"
            + "                       FROM PersonGroupMember\n"
            + "                            JOIN ScopedGrant\n"
            + "                                 ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                      WHERE PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid\n"
            + "                        AND ((ScopedGrant.sgTableId = -2\n"
            + "                              AND ScopedGrant.sgEntityUid = -2)\n"
            + "                             OR (ScopedGrant.sgTableId = 9\n"
            + "                                 AND ScopedGrant.sgEntityUid = PersonPicture.personPicturePersonUid))))\n"
            + "                 AND UserSession.usStatus = 1\n"
            + "   WHERE UserSession.usClientNodeId != (\n"
            + "         SELECT nodeClientId\n"
            + "           FROM SyncNode\n"
            + "          LIMIT 1)\n"
            + "     AND PersonPicture.personPictureLct != COALESCE(\n"
            + "         (SELECT ppVersionId\n"
            + "            FROM PersonPictureReplicate\n"
            + "           WHERE ppPk = PersonPicture.personPictureUid\n"
            + "             AND ppDestination = UserSession.usClientNodeId), 0)\n"
            + " /*psql ON CONFLICT(ppPk, ppDestination) DO UPDATE\n"
            + "     SET ppPending = true\n"
            + "  */\n"
            + "    ";
      }
    };
    this.__preparedStmtOfUpdateNodeIdAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the deleteAsync statement, this ignores ChangeLog and the local node. It pairs
        // the bound node with every picture that node's sessions with usStatus 1 can see, by the
        // same person-or-grant rule. The placeholders are, in order, the destination value, the
        // session's client node and the node looked up in PersonPictureReplicate. A pair whose
        // replicate row already holds the current lct is left out.
        return "     REPLACE INTO PersonPictureReplicate(ppPk, ppDestination)\n"
            + "      SELECT DISTINCT PersonPicture.personPictureUid AS ppPk,\n"
            + "             ? AS ppDestination\n"
            + "        FROM PersonPicture\n"
            + "             JOIN UserSession\n"
            + "                  ON (UserSession.usPersonUid = PersonPicture.personPicturePersonUid\n"
            + "                      OR EXISTS(SELECT 1\n"
            + "                       FROM PersonGroupMember\n"
            + "                            JOIN ScopedGrant\n"
            + "                                 ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                      WHERE PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid\n"
            + "                        AND ((ScopedGrant.sgTableId = -2\n"
            + "                              AND ScopedGrant.sgEntityUid = -2)\n"
            + "                             OR (ScopedGrant.sgTableId = 9\n"
            + "                                 AND ScopedGrant.sgEntityUid = PersonPicture.personPicturePersonUid))))\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND PersonPicture.personPictureLct != COALESCE(\n"
            + "             (SELECT ppVersionId\n"
            + "                FROM PersonPictureReplicate\n"
            + "               WHERE ppPk = PersonPicture.personPictureUid\n"
            + "                 AND ppDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(ppPk, ppDestination) DO UPDATE\n"
            + "             SET ppPending = true\n"
            + "      */\n"
            + " ";
      }
    };
  }

  // Runs on Room's transaction executor and resumes the continuation with the new row id.
  @Override
  public Object insertAsync(final PersonPicture entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPersonPicture.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByPersonUidAsync(final long personUid, final Continuation<? super PersonPicture> continuation) {
    // The newest picture of the person.
    final String _sql = "        SELECT PersonPicture.*\n"
        + "          FROM PersonPicture\n"
        + "         WHERE PersonPicture.personPicturePersonUid = ?\n"
        + "         ORDER BY PersonPicture.picTimestamp DESC\n"
        + "         LIMIT 1";
    // One placeholder, the person uid; if two pictures share the highest picTimestamp, LIMIT 1
    // keeps whichever SQLite returns first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex++;
    // Lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonPicture>() {
      @Override
      public PersonPicture call() throws Exception {
        // false keeps the cursor as returned, with no in-memory copy made first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersonPicture _result;
          // A person with no picture gives null rather than an exception.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_PersonPicture(_cursor, new PersonPicture());
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing in finally frees both even when conversion throws; the statement
          // is one-shot, so each call acquires its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAsync(final Continuation<? super Unit> continuation) {
    // Queues the pictures changed here for the nodes that may see their person; deletes no rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released only after it ends, so the compiled
        // statement stays with this write throughout.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsync.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT; its row-id result is not used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAsync.release(_stmt);
        }
      }
    }, continuation);
  }

  // The same id fills all three placeholders: with 42, rows go to destination 42, for sessions of
  // node 42, skipping pairs whose replicate row for node 42 already holds the current lct.
  @Override
  public Object updateNodeIdAsync(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNodeIdAsync.acquire();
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
          __preparedStmtOfUpdateNodeIdAsync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final PersonPicture personPicture, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the changed row count, which is dropped here, so a uid with no row
          // completes without any sign.
          __updateAdapterOfPersonPicture.handle(personPicture);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Fills the given instance column by column, found by name. A column absent from the cursor
  // leaves that field as the instance already had it, so partial SELECTs and subclasses of
  // PersonPicture both work. The same instance is returned.
  private static <T extends PersonPicture> T __entityCursorConverter_PersonPicture(Cursor cursor, T _entity) {
    final int _cursorIndexOfPersonPictureUid = CursorUtil.getColumnIndex(cursor, "personPictureUid");
    if (_cursorIndexOfPersonPictureUid != -1) {
      _entity.setPersonPictureUid(cursor.getLong(_cursorIndexOfPersonPictureUid));
    }
    final int _cursorIndexOfPersonPicturePersonUid = CursorUtil.getColumnIndex(cursor, "personPicturePersonUid");
    if (_cursorIndexOfPersonPicturePersonUid != -1) {
      _entity.setPersonPicturePersonUid(cursor.getLong(_cursorIndexOfPersonPicturePersonUid));
    }
    final int _cursorIndexOfPersonPictureMasterCsn = CursorUtil.getColumnIndex(cursor, "personPictureMasterCsn");
    if (_cursorIndexOfPersonPictureMasterCsn != -1) {
      _entity.setPersonPictureMasterCsn(cursor.getLong(_cursorIndexOfPersonPictureMasterCsn));
    }
    final int _cursorIndexOfPersonPictureLocalCsn = CursorUtil.getColumnIndex(cursor, "personPictureLocalCsn");
    if (_cursorIndexOfPersonPictureLocalCsn != -1) {
      _entity.setPersonPictureLocalCsn(cursor.getLong(_cursorIndexOfPersonPictureLocalCsn));
    }
    final int _cursorIndexOfPersonPictureLastChangedBy = CursorUtil.getColumnIndex(cursor, "personPictureLastChangedBy");
    if (_cursorIndexOfPersonPictureLastChangedBy != -1) {
      _entity.setPersonPictureLastChangedBy(cursor.getInt(_cursorIndexOfPersonPictureLastChangedBy));
    }
    final int _cursorIndexOfPersonPictureLct = CursorUtil.getColumnIndex(cursor, "personPictureLct");
    if (_cursorIndexOfPersonPictureLct != -1) {
      _entity.setPersonPictureLct(cursor.getLong(_cursorIndexOfPersonPictureLct));
    }
    final int _cursorIndexOfPersonPictureUri = CursorUtil.getColumnIndex(cursor, "personPictureUri");
    if (_cursorIndexOfPersonPictureUri != -1) {
      // SQL NULL in a text column becomes a null property, not an empty string.
      if (cursor.isNull(_cursorIndexOfPersonPictureUri)) {
        _entity.setPersonPictureUri(null);
      } else {
        _entity.setPersonPictureUri(cursor.getString(_cursorIndexOfPersonPictureUri));
      }
    }
    final int _cursorIndexOfPersonPictureMd5 = CursorUtil.getColumnIndex(cursor, "personPictureMd5");
    if (_cursorIndexOfPersonPictureMd5 != -1) {
      if (cursor.isNull(_cursorIndexOfPersonPictureMd5)) {
        _entity.setPersonPictureMd5(null);
      } else {
        _entity.setPersonPictureMd5(cursor.getString(_cursorIndexOfPersonPictureMd5));
      }
    }
    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(cursor, "fileSize");
    if (_cursorIndexOfFileSize != -1) {
      _entity.setFileSize(cursor.getInt(_cursorIndexOfFileSize));
    }
    final int _cursorIndexOfPicTimestamp = CursorUtil.getColumnIndex(cursor, "picTimestamp");
    if (_cursorIndexOfPicTimestamp != -1) {
      _entity.setPicTimestamp(cursor.getLong(_cursorIndexOfPicTimestamp));
    }
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(cursor, "mimeType");
    if (_cursorIndexOfMimeType != -1) {
      if (cursor.isNull(_cursorIndexOfMimeType)) {
        _entity.setMimeType(null);
      } else {
        _entity.setMimeType(cursor.getString(_cursorIndexOfMimeType));
      }
    }
    final int _cursorIndexOfPersonPictureActive = CursorUtil.getColumnIndex(cursor, "personPictureActive");
    if (_cursorIndexOfPersonPictureActive != -1) {
      // Any non-zero stored value reads as true.
      _entity.setPersonPictureActive(cursor.getInt(_cursorIndexOfPersonPictureActive) != 0);
    }
    return _entity;
  }

  // PersonPicture needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
