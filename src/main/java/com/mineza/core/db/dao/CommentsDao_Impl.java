/*
 * Stores and reads comments through Room: Comments entities are inserted and updated, a comment's
 * commentsInActive flag is switched, two paged queries return comments joined to their author's
 * Person row, and two statements queue changed comments in CommentsReplicate for other
 * destinations. Every write runs in a database transaction through CoroutinesRoom and resumes the
 * caller through the passed Continuation. Statements are built once in the constructor and reused.
 * The entity adapters bind all sixteen Comments columns, and the shared statements are acquired,
 * bound, run and released on each call. Each paging method binds its arguments once, and every
 * data source its factory creates maps cursor rows to CommentsWithPerson by column name.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Comments;
import com.mineza.lib.db.entities.CommentsWithPerson;
import com.mineza.lib.db.entities.Person;

import androidx.paging.DataSource;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CommentsDao_Impl extends CommentsDao {
  /**
   * The database every statement runs against; it also supplies the transactions that each write
   * method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement for a full Comments row, used for both single and list inserts, so the column
   * order in its SQL must match the bind positions in bind().
   */
  private final EntityInsertionAdapter<Comments> __insertionAdapterOfComments;

  /**
   * Update-by-key statement used by updateListAsync; it rewrites all sixteen columns of the row
   * whose commentsUid matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<Comments> __updateAdapterOfComments;

  /**
   * Queues changed comments for one destination given by the caller; see updateNodeIdAsync.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateDestination;

  /**
   * Queues changed comments for every destination taken from UserSession; see updateAllAsync.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateAllNodes;

  /**
   * Sets commentsInActive on one comment chosen by uid; see updateActiveAsync.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInActive;

  /**
   * Only builds the adapters and shared statements against the given database; no SQL is executed
   * here.
   */
  public CommentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: insert(list) and insertAndReturnId(entity) bind each Comments through bind()
    // below and execute the statement once per entity.
    this.__insertionAdapterOfComments = new EntityInsertionAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key conflict fail with an exception instead of overwriting. nullif(?,
        // 0) turns a commentsUid of 0 into NULL, so a new comment with uid 0 lets SQLite choose
        // the key if commentsUid is an INTEGER PRIMARY KEY column, while any non-zero uid is
        // stored as given.
        return "INSERT OR ABORT INTO `Comments` (`commentsUid`,`commentsText`,`commentsEntityType`,`commentsEntityUid`,`commentsPublic`,`commentsStatus`,`commentsPersonUid`,`commentsToPersonUid`,`commentsFlagged`,`commentsInActive`,`commentsDateTimeAdded`,`commentsDateTimeUpdated`,`commentsMCSN`,`commentsLCSN`,`commentsLCB`,`commentsLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        // Bind positions 1 to 16 follow the column list in createQuery; position 1 passes through
        // nullif, so binding 0 here means no key has been chosen yet.
        stmt.bindLong(1, value.getCommentsUid());
        // commentsText is the only column bound with a null check; a null string goes in as SQL
        // NULL through bindNull instead of being passed to bindString.
        if (value.getCommentsText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentsText());
        }
        stmt.bindLong(3, value.getCommentsEntityType());
        stmt.bindLong(4, value.getCommentsEntityUid());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, which is what the paging
        // queries' CAST(... AS INTEGER) = 0 or = 1 filters compare against.
        _tmp = value.getCommentsPublic() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCommentsStatus());
        stmt.bindLong(7, value.getCommentsPersonUid());
        stmt.bindLong(8, value.getCommentsToPersonUid());
        final int _tmp_1;
        _tmp_1 = value.getCommentsFlagged() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCommentsInActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getCommentsDateTimeAdded());
        stmt.bindLong(12, value.getCommentsDateTimeUpdated());
        stmt.bindLong(13, value.getCommentsMCSN());
        stmt.bindLong(14, value.getCommentsLCSN());
        stmt.bindLong(15, value.getCommentsLCB());
        stmt.bindLong(16, value.getCommentsLct());
      }
    };
    // Update adapter: handleMultiple runs this statement once per entity, and a comment whose uid
    // matches no row changes nothing and raises no error.
    this.__updateAdapterOfComments = new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        // commentsUid is both set and used in the WHERE clause with the same value, so an update
        // never moves a row to a different key; OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `Comments` SET `commentsUid` = ?,`commentsText` = ?,`commentsEntityType` = ?,`commentsEntityUid` = ?,`commentsPublic` = ?,`commentsStatus` = ?,`commentsPersonUid` = ?,`commentsToPersonUid` = ?,`commentsFlagged` = ?,`commentsInActive` = ?,`commentsDateTimeAdded` = ?,`commentsDateTimeUpdated` = ?,`commentsMCSN` = ?,`commentsLCSN` = ?,`commentsLCB` = ?,`commentsLct` = ? WHERE `commentsUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        // Positions 1 to 16 bind the same values, in the same order, as the insert adapter, but
        // without nullif, so a uid of 0 is written as 0.
        stmt.bindLong(1, value.getCommentsUid());
        if (value.getCommentsText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentsText());
        }
        stmt.bindLong(3, value.getCommentsEntityType());
        stmt.bindLong(4, value.getCommentsEntityUid());
        final int _tmp;
        _tmp = value.getCommentsPublic() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCommentsStatus());
        stmt.bindLong(7, value.getCommentsPersonUid());
        stmt.bindLong(8, value.getCommentsToPersonUid());
        final int _tmp_1;
        _tmp_1 = value.getCommentsFlagged() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCommentsInActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getCommentsDateTimeAdded());
        stmt.bindLong(12, value.getCommentsDateTimeUpdated());
        stmt.bindLong(13, value.getCommentsMCSN());
        stmt.bindLong(14, value.getCommentsLCSN());
        stmt.bindLong(15, value.getCommentsLCB());
        stmt.bindLong(16, value.getCommentsLct());
        // Position 17 is the WHERE key; binding the same uid as position 1 keeps the update on the
        // entity's own row.
        stmt.bindLong(17, value.getCommentsUid());
      }
    };
    // The destination is bound to both placeholders: once as the value written and once to look up
    // the version already recorded for that destination.
    this.__preparedStmtOfReplicateDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "     REPLACE INTO CommentsReplicate(commentsPk, commentsDestination)\n"
                + "      SELECT DISTINCT Comments.commentsUid AS commentsPk,\n"
                + "             ? AS commentsDestination\n"
                + "        FROM Comments\n"
                + "       WHERE Comments.commentsLct != COALESCE(\n"
                + "             (SELECT commentsVersionId\n"
                + "                FROM CommentsReplicate\n"
                + "               WHERE commentsPk = Comments.commentsUid\n"
                + "                 AND commentsDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(commentsPk, commentsDestination) DO UPDATE\n"
                + "             SET commentsPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    // No placeholders: destinations come from UserSession rows, so this statement is acquired and
    // run without binding anything.
    this.__preparedStmtOfReplicateAllNodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog rows with chTableId 208, joins each to the comment it points at,
        // and pairs it with every UserSession row whose usStatus is 1. Destinations equal to the
        // nodeClientId of the first row SyncNode returns are left out. If SyncNode is empty, that
        // subquery yields NULL, the != test is never true, and nothing is queued. Of the remaining
        // pairs, only those whose commentsLct differs from the recorded version (0 when none) are
        // written, and DISTINCT merges several ChangeLog rows for one comment.
        final String _query = "\n"
                + "     REPLACE INTO CommentsReplicate(commentsPk, commentsDestination)\n"
                + "      SELECT DISTINCT Comments.commentsUid AS commentsPk,\n"
                + "             UserSession.usClientNodeId AS commentsDestination\n"
                + "        FROM ChangeLog\n"
                + "             JOIN Comments\n"
                + "                 ON ChangeLog.chTableId = 208\n"
                + "                    AND ChangeLog.chEntityPk = Comments.commentsUid\n"
                + "             JOIN UserSession \n"
                + "                  ON UserSession.usStatus = 1\n"
                + "       WHERE UserSession.usClientNodeId != (\n"
                + "             SELECT nodeClientId \n"
                + "               FROM SyncNode\n"
                + "              LIMIT 1)\n"
                + "         AND Comments.commentsLct != COALESCE(\n"
                + "             (SELECT commentsVersionId\n"
                + "                FROM CommentsReplicate\n"
                + "               WHERE commentsPk = Comments.commentsUid\n"
                + "                 AND commentsDestination = UserSession.usClientNodeId), 0)\n"
                + "     /*psql ON CONFLICT(commentsPk, commentsDestination) DO UPDATE\n"
                + "         SET commentsPending = true\n"
                + "      */               \n"
                + "    ";
        return _query;
      }
    };
    // Writes only commentsInActive; every other column, commentsLct included, keeps its value.
    this.__preparedStmtOfUpdateInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new flag as 1 or 0 and placeholder 2 the comment's uid; a uid
        // with no row updates nothing.
        final String _query = "\n"
                + "        UPDATE Comments SET commentsInActive = ? WHERE \n"
                + "        Comments.commentsUid = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no column here needs a type converter: every field is bound and
   * read as a long, an int, a boolean stored as an int, or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts every comment in the list inside one transaction. If any insert throws, for example on
   * a duplicate key under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls
   * back the rows already inserted from the same list. An empty list commits an empty transaction.
   */
  @Override
  public Object insertListAsync(final List<? extends Comments> comments, Continuation<? super Unit> p1) {
    // The true flag has CoroutinesRoom run the Callable in a transaction context off the calling
    // coroutine and suspend the caller until it finishes; the result or the thrown exception comes
    // back through the Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: with this order, endTransaction commits
        // only if the whole body ran.
        __db.beginTransaction();
        try {
          __insertionAdapterOfComments.insert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not the body threw; when the success mark was not reached, the
          // transaction is rolled back.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates each comment by its commentsUid in one transaction. Comments with no row in the table
   * are skipped without error, and a thrown constraint error rolls back the whole list.
   */
  @Override
  public Object updateListAsync(final List<? extends Comments> comments, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple returns the total count of changed rows, which this method drops.
          __updateAdapterOfComments.handleMultiple(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Pages through the non-public comments on one entity that userUid either wrote or received,
   * newest first, each with its author's Person row. The arguments are bound once here, so
   * different arguments need a new factory.
   */
  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> getCommentsWithPersonPagingSource(int entityType, long entityUid,
      long userUid) {
    // Columns from both tables are later matched by name in convertRows, so Comments and Person
    // column names must stay distinct for each field to read its own value. commentsPublic = 0
    // keeps only non-public comments, flagged and inactive ones are left out, and the LEFT JOIN
    // keeps comments whose author has no Person row.
    final String _sql = "\n"
            + "        SELECT Comments.*, Person.* FROM Comments\n"
            + "        LEFT JOIN Person ON Person.personUid = Comments.commentsPersonUid \n"
            + "        WHERE Comments.commentsEntityType = ? \n"
            + "        AND Comments.commentsEntityUid = ?\n"
            + "        AND (Comments.commentsPersonUid = ? OR Comments.commentsToPersonUid = ?)  \n"
            + "        AND CAST(Comments.commentsFlagged AS INTEGER) = 0\n"
            + "        AND CAST(Comments.commentsInActive AS INTEGER) = 0\n"
            + "        AND CAST(Comments.commentsPublic AS INTEGER) = 0\n"
            + "        ORDER BY Comments.commentsDateTimeAdded DESC \n"
            + "    ";
    // Four placeholders: entity type, entity uid, then userUid twice, once for the author test and
    // once for the recipient test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userUid);
    // Every data source this factory creates shares the same bound _statement; the paging library
    // asks for a new source each time the previous one is invalidated.
    return new DataSource.Factory<Integer, CommentsWithPerson>() {
      @Override
      public LimitOffsetDataSource<CommentsWithPerson> create() {
        // LimitOffsetDataSource loads pages by adding LIMIT and OFFSET to the query and watches
        // the Comments and Person tables, so a write to either invalidates the source and the list
        // reloads.
        return new LimitOffsetDataSource<CommentsWithPerson>(__db, _statement, false, true, "Comments","Person") {
          @Override
          protected List<CommentsWithPerson> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per call; getColumnIndexOrThrow throws
            // if a column is missing from the result set.
            final int _cursorIndexOfCommentsUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsUid");
            final int _cursorIndexOfCommentsText = CursorUtil.getColumnIndexOrThrow(cursor, "commentsText");
            final int _cursorIndexOfCommentsEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityType");
            final int _cursorIndexOfCommentsEntityUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityUid");
            final int _cursorIndexOfCommentsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPublic");
            final int _cursorIndexOfCommentsStatus = CursorUtil.getColumnIndexOrThrow(cursor, "commentsStatus");
            final int _cursorIndexOfCommentsPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPersonUid");
            final int _cursorIndexOfCommentsToPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsToPersonUid");
            final int _cursorIndexOfCommentsFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "commentsFlagged");
            final int _cursorIndexOfCommentsInActive = CursorUtil.getColumnIndexOrThrow(cursor, "commentsInActive");
            final int _cursorIndexOfCommentsDateTimeAdded = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeAdded");
            final int _cursorIndexOfCommentsDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeUpdated");
            final int _cursorIndexOfCommentsMCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsMCSN");
            final int _cursorIndexOfCommentsLCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCSN");
            final int _cursorIndexOfCommentsLCB = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCB");
            final int _cursorIndexOfCommentsLct = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLct");
            final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "personUid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(cursor, "firstNames");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddr");
            final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNum");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(cursor, "personNotes");
            final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
            final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(cursor, "fatherNumber");
            final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
            final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(cursor, "motherNum");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
            final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(cursor, "personAddress");
            final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "personOrgId");
            final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(cursor, "personGroupUid");
            final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personMasterChangeSeqNum");
            final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personLocalChangeSeqNum");
            final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "personLastChangedBy");
            final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(cursor, "personLct");
            final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(cursor, "personCountry");
            final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(cursor, "personType");
            // Presized to the cursor's row count; items are added in cursor order, so the list
            // keeps the query's newest-first order.
            final List<CommentsWithPerson> _result = new ArrayList<CommentsWithPerson>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Person _tmpCommentsPerson;
              // A Person is built only when at least one Person column is non-null. When the LEFT
              // JOIN finds no Person for commentsPersonUid, every one of these columns is NULL, so
              // the comment gets a null person instead of an object full of zeros and nulls.
              if ((!(cursor.isNull(_cursorIndexOfPersonUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfFirstNames) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfEmailAddr) && cursor.isNull(_cursorIndexOfPhoneNum) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfAdmin) && cursor.isNull(_cursorIndexOfPersonNotes) && cursor.isNull(_cursorIndexOfFatherName) && cursor.isNull(_cursorIndexOfFatherNumber) && cursor.isNull(_cursorIndexOfMotherName) && cursor.isNull(_cursorIndexOfMotherNum) && cursor.isNull(_cursorIndexOfDateOfBirth) && cursor.isNull(_cursorIndexOfPersonAddress) && cursor.isNull(_cursorIndexOfPersonOrgId) && cursor.isNull(_cursorIndexOfPersonGroupUid) && cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLastChangedBy) && cursor.isNull(_cursorIndexOfPersonLct) && cursor.isNull(_cursorIndexOfPersonCountry) && cursor.isNull(_cursorIndexOfPersonType)))) {
                _tmpCommentsPerson = new Person();
                // Numeric columns are read with no null check; only the string fields below keep
                // NULL as null.
                _tmpCommentsPerson.setPersonUid(cursor.getLong(_cursorIndexOfPersonUid));
                final String _tmpUsername;
                if (cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpUsername = null;
                } else {
                  _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                }
                _tmpCommentsPerson.setUsername(_tmpUsername);
                final String _tmpFirstNames;
                if (cursor.isNull(_cursorIndexOfFirstNames)) {
                  _tmpFirstNames = null;
                } else {
                  _tmpFirstNames = cursor.getString(_cursorIndexOfFirstNames);
                }
                _tmpCommentsPerson.setFirstNames(_tmpFirstNames);
                final String _tmpLastName;
                if (cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                }
                _tmpCommentsPerson.setLastName(_tmpLastName);
                final String _tmpEmailAddr;
                if (cursor.isNull(_cursorIndexOfEmailAddr)) {
                  _tmpEmailAddr = null;
                } else {
                  _tmpEmailAddr = cursor.getString(_cursorIndexOfEmailAddr);
                }
                _tmpCommentsPerson.setEmailAddr(_tmpEmailAddr);
                final String _tmpPhoneNum;
                if (cursor.isNull(_cursorIndexOfPhoneNum)) {
                  _tmpPhoneNum = null;
                } else {
                  _tmpPhoneNum = cursor.getString(_cursorIndexOfPhoneNum);
                }
                _tmpCommentsPerson.setPhoneNum(_tmpPhoneNum);
                _tmpCommentsPerson.setGender(cursor.getInt(_cursorIndexOfGender));
                final boolean _tmpActive;
                // Integer columns become booleans through != 0, so the stored 1 reads as true and
                // 0 as false, matching how the adapters bind them.
                _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0;
                _tmpCommentsPerson.setActive(_tmpActive);
                final boolean _tmpAdmin;
                _tmpAdmin = cursor.getInt(_cursorIndexOfAdmin) != 0;
                _tmpCommentsPerson.setAdmin(_tmpAdmin);
                final String _tmpPersonNotes;
                if (cursor.isNull(_cursorIndexOfPersonNotes)) {
                  _tmpPersonNotes = null;
                } else {
                  _tmpPersonNotes = cursor.getString(_cursorIndexOfPersonNotes);
                }
                _tmpCommentsPerson.setPersonNotes(_tmpPersonNotes);
                final String _tmpFatherName;
                if (cursor.isNull(_cursorIndexOfFatherName)) {
                  _tmpFatherName = null;
                } else {
                  _tmpFatherName = cursor.getString(_cursorIndexOfFatherName);
                }
                _tmpCommentsPerson.setFatherName(_tmpFatherName);
                final String _tmpFatherNumber;
                if (cursor.isNull(_cursorIndexOfFatherNumber)) {
                  _tmpFatherNumber = null;
                } else {
                  _tmpFatherNumber = cursor.getString(_cursorIndexOfFatherNumber);
                }
                _tmpCommentsPerson.setFatherNumber(_tmpFatherNumber);
                final String _tmpMotherName;
                if (cursor.isNull(_cursorIndexOfMotherName)) {
                  _tmpMotherName = null;
                } else {
                  _tmpMotherName = cursor.getString(_cursorIndexOfMotherName);
                }
                _tmpCommentsPerson.setMotherName(_tmpMotherName);
                final String _tmpMotherNum;
                if (cursor.isNull(_cursorIndexOfMotherNum)) {
                  _tmpMotherNum = null;
                } else {
                  _tmpMotherNum = cursor.getString(_cursorIndexOfMotherNum);
                }
                _tmpCommentsPerson.setMotherNum(_tmpMotherNum);
                // dateOfBirth is read as a long with no null check, the same way as the other
                // numeric Person columns.
                _tmpCommentsPerson.setDateOfBirth(cursor.getLong(_cursorIndexOfDateOfBirth));
                final String _tmpPersonAddress;
                if (cursor.isNull(_cursorIndexOfPersonAddress)) {
                  _tmpPersonAddress = null;
                } else {
                  _tmpPersonAddress = cursor.getString(_cursorIndexOfPersonAddress);
                }
                _tmpCommentsPerson.setPersonAddress(_tmpPersonAddress);
                final String _tmpPersonOrgId;
                if (cursor.isNull(_cursorIndexOfPersonOrgId)) {
                  _tmpPersonOrgId = null;
                } else {
                  _tmpPersonOrgId = cursor.getString(_cursorIndexOfPersonOrgId);
                }
                _tmpCommentsPerson.setPersonOrgId(_tmpPersonOrgId);
                _tmpCommentsPerson.setPersonGroupUid(cursor.getLong(_cursorIndexOfPersonGroupUid));
                _tmpCommentsPerson.setPersonMasterChangeSeqNum(cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
                _tmpCommentsPerson.setPersonLocalChangeSeqNum(cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
                _tmpCommentsPerson.setPersonLastChangedBy(cursor.getInt(_cursorIndexOfPersonLastChangedBy));
                _tmpCommentsPerson.setPersonLct(cursor.getLong(_cursorIndexOfPersonLct));
                final String _tmpPersonCountry;
                if (cursor.isNull(_cursorIndexOfPersonCountry)) {
                  _tmpPersonCountry = null;
                } else {
                  _tmpPersonCountry = cursor.getString(_cursorIndexOfPersonCountry);
                }
                _tmpCommentsPerson.setPersonCountry(_tmpPersonCountry);
                _tmpCommentsPerson.setPersonType(cursor.getInt(_cursorIndexOfPersonType));
              }  else  {
                // No matching Person: the comment still appears in the list, with a null person.
                _tmpCommentsPerson = null;
              }
              final CommentsWithPerson _item;
              _item = new CommentsWithPerson();
              // The comment's own columns are copied field by field, with the same null handling
              // and boolean decoding the adapters use when writing them.
              _item.setCommentsUid(cursor.getLong(_cursorIndexOfCommentsUid));
              final String _tmpCommentsText;
              if (cursor.isNull(_cursorIndexOfCommentsText)) {
                _tmpCommentsText = null;
              } else {
                _tmpCommentsText = cursor.getString(_cursorIndexOfCommentsText);
              }
              _item.setCommentsText(_tmpCommentsText);
              _item.setCommentsEntityType(cursor.getInt(_cursorIndexOfCommentsEntityType));
              _item.setCommentsEntityUid(cursor.getLong(_cursorIndexOfCommentsEntityUid));
              final boolean _tmpCommentsPublic;
              // commentsPublic is always 0 in this query's results because of its filter, but it
              // is still decoded so the item matches the stored row.
              _tmpCommentsPublic = cursor.getInt(_cursorIndexOfCommentsPublic) != 0;
              _item.setCommentsPublic(_tmpCommentsPublic);
              _item.setCommentsStatus(cursor.getInt(_cursorIndexOfCommentsStatus));
              _item.setCommentsPersonUid(cursor.getLong(_cursorIndexOfCommentsPersonUid));
              _item.setCommentsToPersonUid(cursor.getLong(_cursorIndexOfCommentsToPersonUid));
              final boolean _tmpCommentsFlagged;
              _tmpCommentsFlagged = cursor.getInt(_cursorIndexOfCommentsFlagged) != 0;
              _item.setCommentsFlagged(_tmpCommentsFlagged);
              final boolean _tmpCommentsInActive;
              _tmpCommentsInActive = cursor.getInt(_cursorIndexOfCommentsInActive) != 0;
              _item.setCommentsInActive(_tmpCommentsInActive);
              _item.setCommentsDateTimeAdded(cursor.getLong(_cursorIndexOfCommentsDateTimeAdded));
              _item.setCommentsDateTimeUpdated(cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated));
              _item.setCommentsMCSN(cursor.getLong(_cursorIndexOfCommentsMCSN));
              _item.setCommentsLCSN(cursor.getLong(_cursorIndexOfCommentsLCSN));
              _item.setCommentsLCB(cursor.getInt(_cursorIndexOfCommentsLCB));
              _item.setCommentsLct(cursor.getLong(_cursorIndexOfCommentsLct));
              // The person, built or null, is attached after all comment fields are set, and the
              // item is added to the page.
              _item.setCommentsPerson(_tmpCommentsPerson);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages through the public comments on one entity with no per-user filter, newest first. Apart
   * from its filters and argument count, it maps rows the same way as
   * getCommentsWithPersonPagingSource, so a change to one mapping usually belongs in both.
   */
  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> getCommentsPagingSource(int entityType,
      long entityUid) {
    // commentsPublic = 1 here and 0 in the per-user query split comments by visibility, so a given
    // comment appears in at most one of the two lists for the same entity; flagged and inactive
    // comments are excluded from both.
    final String _sql = "\n"
            + "        SELECT Comments.*, Person.* \n"
            + "          FROM Comments\n"
            + "                LEFT JOIN Person \n"
            + "                ON Person.personUid = Comments.commentsPersonUid \n"
            + "         WHERE Comments.commentsEntityType = ? \n"
            + "           AND Comments.commentsEntityUid = ?\n"
            + "           AND CAST(Comments.commentsFlagged AS INTEGER) = 0\n"
            + "           AND CAST(Comments.commentsInActive AS INTEGER) = 0\n"
            + "           AND CAST(Comments.commentsPublic AS INTEGER) = 1\n"
            + "      ORDER BY Comments.commentsDateTimeAdded DESC \n"
            + "    ";
    // Two placeholders: entity type, then entity uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    return new DataSource.Factory<Integer, CommentsWithPerson>() {
      @Override
      public LimitOffsetDataSource<CommentsWithPerson> create() {
        // Watches the same two tables as the per-user source, so edits to comments or to people
        // refresh this list as well.
        return new LimitOffsetDataSource<CommentsWithPerson>(__db, _statement, false, true, "Comments","Person") {
          @Override
          protected List<CommentsWithPerson> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommentsUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsUid");
            final int _cursorIndexOfCommentsText = CursorUtil.getColumnIndexOrThrow(cursor, "commentsText");
            final int _cursorIndexOfCommentsEntityType = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityType");
            final int _cursorIndexOfCommentsEntityUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsEntityUid");
            final int _cursorIndexOfCommentsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPublic");
            final int _cursorIndexOfCommentsStatus = CursorUtil.getColumnIndexOrThrow(cursor, "commentsStatus");
            final int _cursorIndexOfCommentsPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsPersonUid");
            final int _cursorIndexOfCommentsToPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "commentsToPersonUid");
            final int _cursorIndexOfCommentsFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "commentsFlagged");
            final int _cursorIndexOfCommentsInActive = CursorUtil.getColumnIndexOrThrow(cursor, "commentsInActive");
            final int _cursorIndexOfCommentsDateTimeAdded = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeAdded");
            final int _cursorIndexOfCommentsDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "commentsDateTimeUpdated");
            final int _cursorIndexOfCommentsMCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsMCSN");
            final int _cursorIndexOfCommentsLCSN = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCSN");
            final int _cursorIndexOfCommentsLCB = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLCB");
            final int _cursorIndexOfCommentsLct = CursorUtil.getColumnIndexOrThrow(cursor, "commentsLct");
            final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "personUid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(cursor, "firstNames");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddr");
            final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNum");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(cursor, "personNotes");
            final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
            final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(cursor, "fatherNumber");
            final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
            final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(cursor, "motherNum");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
            final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(cursor, "personAddress");
            final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "personOrgId");
            final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(cursor, "personGroupUid");
            final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personMasterChangeSeqNum");
            final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personLocalChangeSeqNum");
            final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "personLastChangedBy");
            final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(cursor, "personLct");
            final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(cursor, "personCountry");
            final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(cursor, "personType");
            final List<CommentsWithPerson> _result = new ArrayList<CommentsWithPerson>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Person _tmpCommentsPerson;
              // Same rule as in the per-user mapping: an unmatched LEFT JOIN gives a null person
              // rather than an empty one.
              if ((!(cursor.isNull(_cursorIndexOfPersonUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfFirstNames) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfEmailAddr) && cursor.isNull(_cursorIndexOfPhoneNum) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfAdmin) && cursor.isNull(_cursorIndexOfPersonNotes) && cursor.isNull(_cursorIndexOfFatherName) && cursor.isNull(_cursorIndexOfFatherNumber) && cursor.isNull(_cursorIndexOfMotherName) && cursor.isNull(_cursorIndexOfMotherNum) && cursor.isNull(_cursorIndexOfDateOfBirth) && cursor.isNull(_cursorIndexOfPersonAddress) && cursor.isNull(_cursorIndexOfPersonOrgId) && cursor.isNull(_cursorIndexOfPersonGroupUid) && cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLastChangedBy) && cursor.isNull(_cursorIndexOfPersonLct) && cursor.isNull(_cursorIndexOfPersonCountry) && cursor.isNull(_cursorIndexOfPersonType)))) {
                _tmpCommentsPerson = new Person();
                _tmpCommentsPerson.setPersonUid(cursor.getLong(_cursorIndexOfPersonUid));
                final String _tmpUsername;
                if (cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpUsername = null;
                } else {
                  _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                }
                _tmpCommentsPerson.setUsername(_tmpUsername);
                final String _tmpFirstNames;
                if (cursor.isNull(_cursorIndexOfFirstNames)) {
                  _tmpFirstNames = null;
                } else {
                  _tmpFirstNames = cursor.getString(_cursorIndexOfFirstNames);
                }
                _tmpCommentsPerson.setFirstNames(_tmpFirstNames);
                final String _tmpLastName;
                if (cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                }
                _tmpCommentsPerson.setLastName(_tmpLastName);
                final String _tmpEmailAddr;
                if (cursor.isNull(_cursorIndexOfEmailAddr)) {
                  _tmpEmailAddr = null;
                } else {
                  _tmpEmailAddr = cursor.getString(_cursorIndexOfEmailAddr);
                }
                _tmpCommentsPerson.setEmailAddr(_tmpEmailAddr);
                final String _tmpPhoneNum;
                if (cursor.isNull(_cursorIndexOfPhoneNum)) {
                  _tmpPhoneNum = null;
                } else {
                  _tmpPhoneNum = cursor.getString(_cursorIndexOfPhoneNum);
                }
                _tmpCommentsPerson.setPhoneNum(_tmpPhoneNum);
                _tmpCommentsPerson.setGender(cursor.getInt(_cursorIndexOfGender));
                final boolean _tmpActive;
                _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0;
                _tmpCommentsPerson.setActive(_tmpActive);
                final boolean _tmpAdmin;
                _tmpAdmin = cursor.getInt(_cursorIndexOfAdmin) != 0;
                _tmpCommentsPerson.setAdmin(_tmpAdmin);
                final String _tmpPersonNotes;
                if (cursor.isNull(_cursorIndexOfPersonNotes)) {
                  _tmpPersonNotes = null;
                } else {
                  _tmpPersonNotes = cursor.getString(_cursorIndexOfPersonNotes);
                }
                _tmpCommentsPerson.setPersonNotes(_tmpPersonNotes);
                final String _tmpFatherName;
                if (cursor.isNull(_cursorIndexOfFatherName)) {
                  _tmpFatherName = null;
                } else {
                  _tmpFatherName = cursor.getString(_cursorIndexOfFatherName);
                }
                _tmpCommentsPerson.setFatherName(_tmpFatherName);
                final String _tmpFatherNumber;
                if (cursor.isNull(_cursorIndexOfFatherNumber)) {
                  _tmpFatherNumber = null;
                } else {
                  _tmpFatherNumber = cursor.getString(_cursorIndexOfFatherNumber);
                }
                _tmpCommentsPerson.setFatherNumber(_tmpFatherNumber);
                final String _tmpMotherName;
                if (cursor.isNull(_cursorIndexOfMotherName)) {
                  _tmpMotherName = null;
                } else {
                  _tmpMotherName = cursor.getString(_cursorIndexOfMotherName);
                }
                _tmpCommentsPerson.setMotherName(_tmpMotherName);
                final String _tmpMotherNum;
                if (cursor.isNull(_cursorIndexOfMotherNum)) {
                  _tmpMotherNum = null;
                } else {
                  _tmpMotherNum = cursor.getString(_cursorIndexOfMotherNum);
                }
                _tmpCommentsPerson.setMotherNum(_tmpMotherNum);
                _tmpCommentsPerson.setDateOfBirth(cursor.getLong(_cursorIndexOfDateOfBirth));
                final String _tmpPersonAddress;
                if (cursor.isNull(_cursorIndexOfPersonAddress)) {
                  _tmpPersonAddress = null;
                } else {
                  _tmpPersonAddress = cursor.getString(_cursorIndexOfPersonAddress);
                }
                _tmpCommentsPerson.setPersonAddress(_tmpPersonAddress);
                final String _tmpPersonOrgId;
                if (cursor.isNull(_cursorIndexOfPersonOrgId)) {
                  _tmpPersonOrgId = null;
                } else {
                  _tmpPersonOrgId = cursor.getString(_cursorIndexOfPersonOrgId);
                }
                _tmpCommentsPerson.setPersonOrgId(_tmpPersonOrgId);
                _tmpCommentsPerson.setPersonGroupUid(cursor.getLong(_cursorIndexOfPersonGroupUid));
                _tmpCommentsPerson.setPersonMasterChangeSeqNum(cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
                _tmpCommentsPerson.setPersonLocalChangeSeqNum(cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
                _tmpCommentsPerson.setPersonLastChangedBy(cursor.getInt(_cursorIndexOfPersonLastChangedBy));
                _tmpCommentsPerson.setPersonLct(cursor.getLong(_cursorIndexOfPersonLct));
                final String _tmpPersonCountry;
                if (cursor.isNull(_cursorIndexOfPersonCountry)) {
                  _tmpPersonCountry = null;
                } else {
                  _tmpPersonCountry = cursor.getString(_cursorIndexOfPersonCountry);
                }
                _tmpCommentsPerson.setPersonCountry(_tmpPersonCountry);
                _tmpCommentsPerson.setPersonType(cursor.getInt(_cursorIndexOfPersonType));
              }  else  {
                _tmpCommentsPerson = null;
              }
              final CommentsWithPerson _item;
              _item = new CommentsWithPerson();
              // Comment fields are read in the same order and with the same decoding as in the
              // per-user mapping.
              _item.setCommentsUid(cursor.getLong(_cursorIndexOfCommentsUid));
              final String _tmpCommentsText;
              if (cursor.isNull(_cursorIndexOfCommentsText)) {
                _tmpCommentsText = null;
              } else {
                _tmpCommentsText = cursor.getString(_cursorIndexOfCommentsText);
              }
              _item.setCommentsText(_tmpCommentsText);
              _item.setCommentsEntityType(cursor.getInt(_cursorIndexOfCommentsEntityType));
              _item.setCommentsEntityUid(cursor.getLong(_cursorIndexOfCommentsEntityUid));
              final boolean _tmpCommentsPublic;
              _tmpCommentsPublic = cursor.getInt(_cursorIndexOfCommentsPublic) != 0;
              _item.setCommentsPublic(_tmpCommentsPublic);
              _item.setCommentsStatus(cursor.getInt(_cursorIndexOfCommentsStatus));
              _item.setCommentsPersonUid(cursor.getLong(_cursorIndexOfCommentsPersonUid));
              _item.setCommentsToPersonUid(cursor.getLong(_cursorIndexOfCommentsToPersonUid));
              final boolean _tmpCommentsFlagged;
              _tmpCommentsFlagged = cursor.getInt(_cursorIndexOfCommentsFlagged) != 0;
              _item.setCommentsFlagged(_tmpCommentsFlagged);
              final boolean _tmpCommentsInActive;
              _tmpCommentsInActive = cursor.getInt(_cursorIndexOfCommentsInActive) != 0;
              _item.setCommentsInActive(_tmpCommentsInActive);
              _item.setCommentsDateTimeAdded(cursor.getLong(_cursorIndexOfCommentsDateTimeAdded));
              _item.setCommentsDateTimeUpdated(cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated));
              _item.setCommentsMCSN(cursor.getLong(_cursorIndexOfCommentsMCSN));
              _item.setCommentsLCSN(cursor.getLong(_cursorIndexOfCommentsLCSN));
              _item.setCommentsLCB(cursor.getInt(_cursorIndexOfCommentsLCB));
              _item.setCommentsLct(cursor.getLong(_cursorIndexOfCommentsLct));
              // Links the person, or null, to the item before it joins the page.
              _item.setCommentsPerson(_tmpCommentsPerson);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Queues changed comments for every destination with a UserSession row whose usStatus is 1, in
   * one transaction; the statement built in the constructor decides which rows are chosen.
   */
  @Override
  public Object updateAllAsync(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and returned in finally
        // after it ends, so it goes back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateAllNodes.acquire();
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT; its returned row id is not needed and is
          // dropped.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateAllNodes.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Queues every comment whose commentsLct differs from what is recorded for destination; with no
   * record yet, every comment whose commentsLct is non-zero is queued.
   */
  @Override
  public Object updateNodeIdAsync(final long destination, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateDestination.acquire();
        int _argIndex = 1;
        // The same value is bound twice: position 1 is written as commentsDestination, and
        // position 2 selects the version already recorded for that destination.
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, destination);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement goes back to the shared pool
          // whether the insert committed or rolled back.
          __preparedStmtOfReplicateDestination.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Sets commentsInActive on one comment to the given value. Passing true removes the comment from
   * both paging queries, and false lets it show again, subject to their other filters.
   */
  @Override
  public Object updateActiveAsync(final long commentsUid, final boolean commentsInActive,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInActive.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true binds 1 and false binds 0, the same encoding the insert and update adapters use.
        _tmp = commentsInActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, commentsUid);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, 0 when commentsUid matches
          // nothing; the count is not passed back to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateInActive.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Inserts one comment and resumes the caller with its row id. A comment with uid 0 gets a key
   * chosen by SQLite, as described for the insert SQL, and a uid that already exists throws under
   * OR ABORT.
   */
  @Override
  public Object insertAsync(final Comments comment, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the new row's rowid; if commentsUid is an INTEGER PRIMARY
          // KEY, that value is the stored commentsUid.
          long _result = __insertionAdapterOfComments.insertAndReturnId(comment);
          __db.setTransactionSuccessful();
          // The id is returned from inside the try, so endTransaction still runs and commits
          // before the caller sees it.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
