/*
 * Provides data access for attendance records of class logs on a Room database. It inserts and
 * updates whole entity lists, loads a log's records joined with their Person, moves records from
 * one log to another, and fills ClazzLogAttendanceRecordReplicate for replication. Entity writes
 * go through an insertion adapter and an update adapter. The fixed SQL lives in shared statements,
 * each acquired per call, bound, run inside a transaction and released in a finally block. The
 * suspend methods run through CoroutinesRoom and resume the Continuation with their result, while
 * updateClazzLogUid blocks its caller. Both replicate queries compare a record's last changed time
 * with the version stored for a destination, so a write that changes that time, as
 * updateClazzLogUid does, makes the record eligible to be queued again.
 */
package com.mineza.core.db.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;
import com.mineza.lib.db.entities.Person;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClazzLogAttendanceRecordDao_Impl extends ClazzLogAttendanceRecordDao {
  private final RoomDatabase __db;

  /**
   * Writes each record with INSERT OR ABORT, so a constraint conflict raises an error instead of
   * overwriting the existing row.
   */
  private final EntityInsertionAdapter<ClazzLogAttendanceRecord> __insertionAdapterOfClazzLogAttendanceRecord;

  /**
   * Matches rows by the record's current uid, so this adapter can rewrite every column of a record
   * but cannot move it to a different uid.
   */
  private final EntityDeletionOrUpdateAdapter<ClazzLogAttendanceRecord> __updateAdapterOfClazzLogAttendanceRecord;

  /**
   * Holds the replicatePull query, whose three placeholders all take the destination node id.
   */
  private final SharedSQLiteStatement __replicatePullStatement;

  /**
   * Holds the replicatePush query, which has no placeholders because its destinations come from
   * the joined sessions.
   */
  private final SharedSQLiteStatement __replicatePushStatement;

  /**
   * Holds the updateClazzLogUid query, whose placeholders take the new log uid, the new change
   * time and the old log uid.
   */
  private final SharedSQLiteStatement __updateClazzLogUidStatement;

  public ClazzLogAttendanceRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzLogAttendanceRecord = new EntityInsertionAdapter<ClazzLogAttendanceRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so a record whose uid is 0 is inserted with
        // NULL in that column rather than 0. The column order here must match bind indices 1 to 8.
        return "INSERT OR ABORT INTO `ClazzLogAttendanceRecord` (`clazzLogAttendanceRecordUid`,`clazzLogAttendanceRecordClazzLogUid`,`clazzLogAttendanceRecordPersonUid`,`attendanceStatus`,`clazzLogAttendanceRecordMasterChangeSeqNum`,`clazzLogAttendanceRecordLocalChangeSeqNum`,`clazzLogAttendanceRecordLastChangedBy`,`clazzLogAttendanceRecordLastChangedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzLogAttendanceRecord value) {
        // Each index matches one placeholder in the column list above, so reordering either side
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getClazzLogAttendanceRecordUid());
        stmt.bindLong(2, value.getClazzLogAttendanceRecordClazzLogUid());
        stmt.bindLong(3, value.getClazzLogAttendanceRecordPersonUid());
        stmt.bindLong(4, value.getAttendanceStatus());
        stmt.bindLong(5, value.getClazzLogAttendanceRecordMasterChangeSeqNum());
        stmt.bindLong(6, value.getClazzLogAttendanceRecordLocalChangeSeqNum());
        stmt.bindLong(7, value.getClazzLogAttendanceRecordLastChangedBy());
        stmt.bindLong(8, value.getClazzLogAttendanceRecordLastChangedTime());
      }
    };
    this.__updateAdapterOfClazzLogAttendanceRecord = new EntityDeletionOrUpdateAdapter<ClazzLogAttendanceRecord>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all eight columns, the uid included, and the ninth placeholder selects the row
        // by uid. A record with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `ClazzLogAttendanceRecord` SET `clazzLogAttendanceRecordUid` = ?,`clazzLogAttendanceRecordClazzLogUid` = ?,`clazzLogAttendanceRecordPersonUid` = ?,`attendanceStatus` = ?,`clazzLogAttendanceRecordMasterChangeSeqNum` = ?,`clazzLogAttendanceRecordLocalChangeSeqNum` = ?,`clazzLogAttendanceRecordLastChangedBy` = ?,`clazzLogAttendanceRecordLastChangedTime` = ? WHERE `clazzLogAttendanceRecordUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzLogAttendanceRecord value) {
        stmt.bindLong(1, value.getClazzLogAttendanceRecordUid());
        stmt.bindLong(2, value.getClazzLogAttendanceRecordClazzLogUid());
        stmt.bindLong(3, value.getClazzLogAttendanceRecordPersonUid());
        stmt.bindLong(4, value.getAttendanceStatus());
        stmt.bindLong(5, value.getClazzLogAttendanceRecordMasterChangeSeqNum());
        stmt.bindLong(6, value.getClazzLogAttendanceRecordLocalChangeSeqNum());
        stmt.bindLong(7, value.getClazzLogAttendanceRecordLastChangedBy());
        stmt.bindLong(8, value.getClazzLogAttendanceRecordLastChangedTime());
        // Binds the uid a second time for the WHERE clause, so the SET of the uid column writes
        // back the same value it matched on.
        stmt.bindLong(9, value.getClazzLogAttendanceRecordUid());
      }
    };
    // Room can reuse a compiled shared statement across calls when it is free, so every acquire
    // below is paired with a release in a finally block.
    this.__replicatePullStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues, for one destination node, every record reachable through the group of a person
        // with an active session (usStatus 1) on that node. That group must hold a grant with bit
        // 2048 set, scoped to -2/-2, to the record's
        // Clazz (table 6) or to Clazz.clazzSchoolUid (table 164).
        String _query = "\n"
                + "     REPLACE INTO ClazzLogAttendanceRecordReplicate(clarPk, clarDestination)\n"
                + "      SELECT DISTINCT ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AS clarUid,\n"
                + "             ? AS clarDestination\n"
                + "        FROM UserSession\n"
                + "             JOIN PersonGroupMember \n"
                + "                  ON UserSession.usPersonUid = PersonGroupMember.groupMemberPersonUid\n"
                + "             \n"
                + "               JOIN ScopedGrant\n"
                + "                    ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
                + "                        AND (ScopedGrant.sgPermissions & \n"
                + "        \n"
                + "                  2048 \n"
                + "                  \n"
                + "                       ) > 0\n"
                + "               JOIN Clazz \n"
                + "                    ON \n"
                + "            ((ScopedGrant.sgTableId = -2\n"
                + "                                AND ScopedGrant.sgEntityUid = -2)\n"
                + "                            OR (ScopedGrant.sgTableId = 6\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
                + "                            OR (ScopedGrant.sgTableId = 164\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n"
                + "        \n"
                + "        \n"
                + "             JOIN ClazzLog\n"
                + "                  ON ClazzLog.clazzLogClazzUid = Clazz.clazzUid\n"
                + "             JOIN ClazzLogAttendanceRecord \n"
                + "                  ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordClazzLogUid = ClazzLog.clazzLogUid\n"
                + "       WHERE UserSession.usClientNodeId = ?\n"
                + "         AND UserSession.usStatus = 1\n"
                + "         AND ClazzLogAttendanceRecord.clazzLogAttendanceRecordLastChangedTime != COALESCE(\n"
                + "             (SELECT clarVersionId\n"
                + "                FROM ClazzLogAttendanceRecordReplicate\n"
                + "               WHERE clarPk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid\n"
                + "                 AND clarDestination = ?), 0) \n"
                + "      /*psql ON CONFLICT(clarPk, clarDestination) DO UPDATE\n"
                + "             SET clarPending = true\n"
                + "      */       \n"
                + "    ";
        return _query;
      }
    };
    this.__replicatePushStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Starts from ChangeLog rows with chTableId 15 and walks from record to ClazzLog to Clazz.
        // It then joins grants that hold bit 1 and match clazzUid with table id 6, clazzSchoolUid
        // with table id 164, or -2/-2. Each usClientNodeId of a session with usStatus 1, belonging
        // to a member of such a grant's group, becomes a destination.
        String _query = "\n"
                + " REPLACE INTO ClazzLogAttendanceRecordReplicate(clarPk, clarDestination)\n"
                + "  SELECT DISTINCT ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AS clarUid,\n"
                + "         UserSession.usClientNodeId AS clarDestination\n"
                + "    FROM ChangeLog\n"
                + "         JOIN ClazzLogAttendanceRecord \n"
                + "              ON ChangeLog.chTableId = 15 \n"
                + "             AND ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid = ChangeLog.chEntityPk\n"
                + "         JOIN ClazzLog\n"
                + "              ON ClazzLog.clazzLogUid = ClazzLogAttendanceRecord.clazzLogAttendanceRecordClazzLogUid\n"
                + "         JOIN Clazz \n"
                + "              ON Clazz.clazzUid = ClazzLog.clazzLogClazzUid \n"
                + "         \n"
                + "            JOIN ScopedGrant\n"
                + "                 ON \n"
                + "            ((ScopedGrant.sgTableId = -2\n"
                + "                                AND ScopedGrant.sgEntityUid = -2)\n"
                + "                            OR (ScopedGrant.sgTableId = 6\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
                + "                            OR (ScopedGrant.sgTableId = 164\n"
                + "                                AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n"
                + "        \n"
                + "                    AND (ScopedGrant.sgPermissions & \n"
                + "        \n"
                + "              1\n"
                + "              \n"
                + "              \n"
                + "                                                       ) > 0\n"
                + "             JOIN PersonGroupMember AS PrsGrpMbr\n"
                + "                   ON ScopedGrant.sgGroupUid = PrsGrpMbr.groupMemberGroupUid\n"
                + "                                               \n"
                + "              JOIN UserSession\n"
                + "                   ON UserSession.usPersonUid = PrsGrpMbr.groupMemberPersonUid\n"
                + "                      AND UserSession.usStatus = 1\n"
                + "        \n"
                + "   WHERE UserSession.usClientNodeId != (\n"
                + "         SELECT nodeClientId \n"
                + "           FROM SyncNode\n"
                + "          LIMIT 1)\n"
                + "     AND ClazzLogAttendanceRecord.clazzLogAttendanceRecordLastChangedTime != COALESCE(\n"
                + "             (SELECT clarVersionId\n"
                + "                FROM ClazzLogAttendanceRecordReplicate\n"
                + "               WHERE clarPk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid\n"
                + "                 AND clarDestination = UserSession.usClientNodeId), 0) \n"
                + " /*psql ON CONFLICT(clarPk, clarDestination) DO UPDATE\n"
                + "     SET clarPending = true\n"
                + "  */               \n"
                + "    ";
        // Excludes the nodeClientId from the first row SyncNode returns as a destination. If
        // SyncNode is empty, the subquery gives NULL, the != test is never true and nothing is
        // queued. The version check works as in the pull query, except that the destination comes
        // from each session rather than a parameter.
        return _query;
      }
    };
    this.__updateClazzLogUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every record whose log uid equals the old one and stamps each with the new change
        // time. That new time is what lets the replicate queries pick the moved records up again.
        String _query = "\n"
                + "        UPDATE ClazzLogAttendanceRecord\n"
                + "           SET clazzLogAttendanceRecordClazzLogUid = ?,\n"
                + "               clazzLogAttendanceRecordLastChangedTime = ?\n"
                + "        WHERE clazzLogAttendanceRecordClazzLogUid = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Room reads this list of type converter classes. None are listed, since the columns here map
   * directly to long and int values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads all records of one ClazzLog as a suspend query, pairing each record with the Person its
   * person uid names, or with a null person when no Person row matches.
   */
  @Override
  public Object findByClazzLogUid(final long clazzLogUid,
      final Continuation<? super List<ClazzLogAttendanceRecordWithPerson>> continuation) {
    final String _sql = "SELECT ClazzLogAttendanceRecord.*, Person.*\n"
            + "         FROM ClazzLogAttendanceRecord \n"
            + "         LEFT JOIN Person ON ClazzLogAttendanceRecord.clazzLogAttendanceRecordPersonUid = Person.personUid\n"
            + "         WHERE clazzLogAttendanceRecordClazzLogUid = ?";
    // Acquires the query with one bind argument for its single placeholder. It is released after
    // its single run in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzLogUid);
    // Gives Room a signal it can use to cancel the running SQL when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means this read opens no transaction. The Callable's return value resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClazzLogAttendanceRecordWithPerson>>() {
      @Override
      public List<ClazzLogAttendanceRecordWithPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column index once by name before the loop, and a missing column throws.
          // Both star projections can be looked up by plain name because the record and Person
          // column names do not overlap.
          final int _cursorIndexOfClazzLogAttendanceRecordUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordUid");
          final int _cursorIndexOfClazzLogAttendanceRecordClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordClazzLogUid");
          final int _cursorIndexOfClazzLogAttendanceRecordPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordPersonUid");
          final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStatus");
          final int _cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordMasterChangeSeqNum");
          final int _cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLocalChangeSeqNum");
          final int _cursorIndexOfClazzLogAttendanceRecordLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLastChangedBy");
          final int _cursorIndexOfClazzLogAttendanceRecordLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogAttendanceRecordLastChangedTime");
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
          final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
          final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
          final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
          final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
          final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
          final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
          // Sizes the list by the row count. An unknown log uid yields an empty list rather than
          // null.
          final List<ClazzLogAttendanceRecordWithPerson> _result = new ArrayList<ClazzLogAttendanceRecordWithPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzLogAttendanceRecordWithPerson _item;
            final Person _tmpPerson;
            // The person stays null when the LEFT JOIN matched no Person row
            if (!(_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfFatherName) && _cursor.isNull(_cursorIndexOfFatherNumber) && _cursor.isNull(_cursorIndexOfMotherName) && _cursor.isNull(_cursorIndexOfMotherNum) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLastChangedBy) && _cursor.isNull(_cursorIndexOfPersonLct) && _cursor.isNull(_cursorIndexOfPersonCountry) && _cursor.isNull(_cursorIndexOfPersonType))) {
              // Reached when at least one Person column is non-null. String fields are
              // null-checked before reading; numeric fields are read directly.
              _tmpPerson = new Person();
              _tmpPerson.setPersonUid(_cursor.getLong(_cursorIndexOfPersonUid));
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpPerson.setUsername(null);
              } else {
                _tmpPerson.setUsername(_cursor.getString(_cursorIndexOfUsername));
              }
              if (_cursor.isNull(_cursorIndexOfFirstNames)) {
                _tmpPerson.setFirstNames(null);
              } else {
                _tmpPerson.setFirstNames(_cursor.getString(_cursorIndexOfFirstNames));
              }
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpPerson.setLastName(null);
              } else {
                _tmpPerson.setLastName(_cursor.getString(_cursorIndexOfLastName));
              }
              if (_cursor.isNull(_cursorIndexOfEmailAddr)) {
                _tmpPerson.setEmailAddr(null);
              } else {
                _tmpPerson.setEmailAddr(_cursor.getString(_cursorIndexOfEmailAddr));
              }
              if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                _tmpPerson.setPhoneNum(null);
              } else {
                _tmpPerson.setPhoneNum(_cursor.getString(_cursorIndexOfPhoneNum));
              }
              _tmpPerson.setGender(_cursor.getInt(_cursorIndexOfGender));
              final int _tmp;
              // Booleans are stored as integers, and any non-zero value reads as true.
              _tmp = _cursor.getInt(_cursorIndexOfActive);
              _tmpPerson.setActive(_tmp != 0);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin);
              _tmpPerson.setAdmin(_tmp_1 != 0);
              if (_cursor.isNull(_cursorIndexOfPersonNotes)) {
                _tmpPerson.setPersonNotes(null);
              } else {
                _tmpPerson.setPersonNotes(_cursor.getString(_cursorIndexOfPersonNotes));
              }
              if (_cursor.isNull(_cursorIndexOfFatherName)) {
                _tmpPerson.setFatherName(null);
              } else {
                _tmpPerson.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
              }
              if (_cursor.isNull(_cursorIndexOfFatherNumber)) {
                _tmpPerson.setFatherNumber(null);
              } else {
                _tmpPerson.setFatherNumber(_cursor.getString(_cursorIndexOfFatherNumber));
              }
              if (_cursor.isNull(_cursorIndexOfMotherName)) {
                _tmpPerson.setMotherName(null);
              } else {
                _tmpPerson.setMotherName(_cursor.getString(_cursorIndexOfMotherName));
              }
              if (_cursor.isNull(_cursorIndexOfMotherNum)) {
                _tmpPerson.setMotherNum(null);
              } else {
                _tmpPerson.setMotherNum(_cursor.getString(_cursorIndexOfMotherNum));
              }
              _tmpPerson.setDateOfBirth(_cursor.getLong(_cursorIndexOfDateOfBirth));
              if (_cursor.isNull(_cursorIndexOfPersonAddress)) {
                _tmpPerson.setPersonAddress(null);
              } else {
                _tmpPerson.setPersonAddress(_cursor.getString(_cursorIndexOfPersonAddress));
              }
              if (_cursor.isNull(_cursorIndexOfPersonOrgId)) {
                _tmpPerson.setPersonOrgId(null);
              } else {
                _tmpPerson.setPersonOrgId(_cursor.getString(_cursorIndexOfPersonOrgId));
              }
              _tmpPerson.setPersonGroupUid(_cursor.getLong(_cursorIndexOfPersonGroupUid));
              _tmpPerson.setPersonMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
              _tmpPerson.setPersonLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
              _tmpPerson.setPersonLastChangedBy(_cursor.getInt(_cursorIndexOfPersonLastChangedBy));
              _tmpPerson.setPersonLct(_cursor.getLong(_cursorIndexOfPersonLct));
              if (_cursor.isNull(_cursorIndexOfPersonCountry)) {
                _tmpPerson.setPersonCountry(null);
              } else {
                _tmpPerson.setPersonCountry(_cursor.getString(_cursorIndexOfPersonCountry));
              }
              _tmpPerson.setPersonType(_cursor.getInt(_cursorIndexOfPersonType));
            } else {
              _tmpPerson = null;
            }
            _item = new ClazzLogAttendanceRecordWithPerson();
            _item.setClazzLogAttendanceRecordUid(_cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordUid));
            _item.setClazzLogAttendanceRecordClazzLogUid(_cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordClazzLogUid));
            _item.setClazzLogAttendanceRecordPersonUid(_cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordPersonUid));
            _item.setAttendanceStatus(_cursor.getInt(_cursorIndexOfAttendanceStatus));
            _item.setClazzLogAttendanceRecordMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordMasterChangeSeqNum));
            _item.setClazzLogAttendanceRecordLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordLocalChangeSeqNum));
            _item.setClazzLogAttendanceRecordLastChangedBy(_cursor.getInt(_cursorIndexOfClazzLogAttendanceRecordLastChangedBy));
            _item.setClazzLogAttendanceRecordLastChangedTime(_cursor.getLong(_cursorIndexOfClazzLogAttendanceRecordLastChangedTime));
            // Leaves the person null for records whose person uid has no Person row, so callers
            // must handle a null person.
            _item.setPerson(_tmpPerson);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the statement in finally, freeing both even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction. If any record hits a constraint error, the
   * exception escapes before setTransactionSuccessful, and endTransaction rolls back every record
   * of the list.
   */
  @Override
  public Object insert(final List<? extends ClazzLogAttendanceRecord> list,
      final Continuation<? super Unit> continuation) {
    // The true argument runs the callable as a write on Room's transaction path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClazzLogAttendanceRecord.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Queues changed records for each node whose session qualifies, except the one read from
   * SyncNode. Nothing is bound because the query takes no arguments.
   */
  @Override
  public Object replicatePush(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __replicatePushStatement.acquire();
        __db.beginTransaction();
        try {
          // Runs the REPLACE ... SELECT. The returned row id is discarded because only the
          // inserted replicate rows matter.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicatePushStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * newNodeId is bound three times: as the destination written, as the session node filtered on,
   * and as the destination whose stored version is compared. All must be the same node or records
   * would be queued against the wrong version.
   */
  @Override
  public Object replicatePull(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the statement before the transaction begins and releases it after the
        // transaction ends, in finally, so a failure still frees it for the next call.
        final SupportSQLiteStatement _stmt = __replicatePullStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, newNodeId);
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // any replicate rows already written for this node.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __replicatePullStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Updates each record by uid in one transaction. Records whose uid has no row are passed over
   * without error, while an UPDATE OR ABORT conflict rolls back the whole list.
   */
  @Override
  public Object update(final List<? extends ClazzLogAttendanceRecord> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple returns the number of rows changed, which this method drops.
          __updateAdapterOfClazzLogAttendanceRecord.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs on the caller's thread, unlike the other methods here, which go through CoroutinesRoom.
   */
  @Override
  public void updateClazzLogUid(final long previousClazzLogUid, final long newClazzLogUid,
      final long newTimestamp) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateClazzLogUidStatement.acquire();
    int _argIndex = 1;
    // Binds the SET placeholders first and the WHERE placeholder last. For example, moving log 10
    // to log 20 at time 1000 binds 20, then 1000, then 10.
    _stmt.bindLong(_argIndex, newClazzLogUid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newTimestamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, previousClazzLogUid);
    __db.beginTransaction();
    try {
      // With three records in log 10, a call of updateClazzLogUid(10, 20, 1000) leaves all three
      // under log 20 with change time 1000. A log with no records changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateClazzLogUidStatement.release(_stmt);
    }
  }
}
