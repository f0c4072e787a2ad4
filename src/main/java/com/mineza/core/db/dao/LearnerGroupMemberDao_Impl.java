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
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LearnerGroupMember> __insertionAdapterOfLearnerGroupMember;

  private final EntityDeletionOrUpdateAdapter<LearnerGroupMember> __updateAdapterOfLearnerGroupMember;

  private final SharedSQLiteStatement __preparedStmtOfSyncAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNodeId;

  public LearnerGroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnerGroupMember = new EntityInsertionAdapter<LearnerGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LearnerGroupMember` (`learnerGroupMemberUid`,`learnerGroupMemberPersonUid`,`learnerGroupMemberLgUid`,`learnerGroupMemberRole`,`learnerGroupMemberActive`,`learnerGroupMemberMCSN`,`learnerGroupMemberCSN`,`learnerGroupMemberLCB`,`learnerGroupMemberLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LearnerGroupMemberWithPerson>>() {
      @Override
      public List<LearnerGroupMemberWithPerson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LearnerGroupMemberWithPerson> _result = new ArrayList<LearnerGroupMemberWithPerson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readLearnerGroupMemberWithPerson(_cursor));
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
  public DataSource.Factory<Integer, LearnerGroupMemberWithPerson> getPagingSourceFactory(final long learnerGroupUid, final long contentEntryUid) {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, learnerGroupUid);
    _statement.bindLong(_argIndex++, contentEntryUid);
    return new DataSource.Factory<Integer, LearnerGroupMemberWithPerson>() {
      @Override
      public LimitOffsetDataSource<LearnerGroupMemberWithPerson> create() {
        return new LimitOffsetDataSource<LearnerGroupMemberWithPerson>(__db, _statement, false, true, new String[]{"LearnerGroupMember", "Person", "GroupLearningSession"}) {
          @Override
          protected List<LearnerGroupMemberWithPerson> convertRows(Cursor cursor) {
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

  /**
   * Reads the Person columns that the cursor holds into the given object; the columns
   * that the query did not select keep their defaults.
   */
  static <T extends Person> T __entityCursorConverter_Person(Cursor cursor, T _entity) {
    final int _cursorIndexOfPersonUid = cursor.getColumnIndex("personUid");
    if (_cursorIndexOfPersonUid != -1) {
      _entity.setPersonUid(cursor.getLong(_cursorIndexOfPersonUid));
    }
    final int _cursorIndexOfUsername = cursor.getColumnIndex("username");
    if (_cursorIndexOfUsername != -1) {
      _entity.setUsername(cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername));
    }
    final int _cursorIndexOfFirstNames = cursor.getColumnIndex("firstNames");
    if (_cursorIndexOfFirstNames != -1) {
      _entity.setFirstNames(cursor.isNull(_cursorIndexOfFirstNames) ? null : cursor.getString(_cursorIndexOfFirstNames));
    }
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    }
    final int _cursorIndexOfEmailAddr = cursor.getColumnIndex("emailAddr");
    if (_cursorIndexOfEmailAddr != -1) {
      _entity.setEmailAddr(cursor.isNull(_cursorIndexOfEmailAddr) ? null : cursor.getString(_cursorIndexOfEmailAddr));
    }
    final int _cursorIndexOfPhoneNum = cursor.getColumnIndex("phoneNum");
    if (_cursorIndexOfPhoneNum != -1) {
      _entity.setPhoneNum(cursor.isNull(_cursorIndexOfPhoneNum) ? null : cursor.getString(_cursorIndexOfPhoneNum));
    }
    final int _cursorIndexOfGender = cursor.getColumnIndex("gender");
    if (_cursorIndexOfGender != -1) {
      _entity.setGender(cursor.getInt(_cursorIndexOfGender));
    }
    final int _cursorIndexOfActive = cursor.getColumnIndex("active");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive) != 0);
    }
    final int _cursorIndexOfAdmin = cursor.getColumnIndex("admin");
    if (_cursorIndexOfAdmin != -1) {
      _entity.setAdmin(cursor.getInt(_cursorIndexOfAdmin) != 0);
    }
    final int _cursorIndexOfPersonNotes = cursor.getColumnIndex("personNotes");
    if (_cursorIndexOfPersonNotes != -1) {
      _entity.setPersonNotes(cursor.isNull(_cursorIndexOfPersonNotes) ? null : cursor.getString(_cursorIndexOfPersonNotes));
    }
    final int _cursorIndexOfFatherName = cursor.getColumnIndex("fatherName");
    if (_cursorIndexOfFatherName != -1) {
      _entity.setFatherName(cursor.isNull(_cursorIndexOfFatherName) ? null : cursor.getString(_cursorIndexOfFatherName));
    }
    final int _cursorIndexOfFatherNumber = cursor.getColumnIndex("fatherNumber");
    if (_cursorIndexOfFatherNumber != -1) {
      _entity.setFatherNumber(cursor.isNull(_cursorIndexOfFatherNumber) ? null : cursor.getString(_cursorIndexOfFatherNumber));
    }
    final int _cursorIndexOfMotherName = cursor.getColumnIndex("motherName");
    if (_cursorIndexOfMotherName != -1) {
      _entity.setMotherName(cursor.isNull(_cursorIndexOfMotherName) ? null : cursor.getString(_cursorIndexOfMotherName));
    }
    final int _cursorIndexOfMotherNum = cursor.getColumnIndex("motherNum");
    if (_cursorIndexOfMotherNum != -1) {
      _entity.setMotherNum(cursor.isNull(_cursorIndexOfMotherNum) ? null : cursor.getString(_cursorIndexOfMotherNum));
    }
    final int _cursorIndexOfDateOfBirth = cursor.getColumnIndex("dateOfBirth");
    if (_cursorIndexOfDateOfBirth != -1) {
      _entity.setDateOfBirth(cursor.getLong(_cursorIndexOfDateOfBirth));
    }
    final int _cursorIndexOfPersonAddress = cursor.getColumnIndex("personAddress");
    if (_cursorIndexOfPersonAddress != -1) {
      _entity.setPersonAddress(cursor.isNull(_cursorIndexOfPersonAddress) ? null : cursor.getString(_cursorIndexOfPersonAddress));
    }
    final int _cursorIndexOfPersonOrgId = cursor.getColumnIndex("personOrgId");
    if (_cursorIndexOfPersonOrgId != -1) {
      _entity.setPersonOrgId(cursor.isNull(_cursorIndexOfPersonOrgId) ? null : cursor.getString(_cursorIndexOfPersonOrgId));
    }
    final int _cursorIndexOfPersonGroupUid = cursor.getColumnIndex("personGroupUid");
    if (_cursorIndexOfPersonGroupUid != -1) {
      _entity.setPersonGroupUid(cursor.getLong(_cursorIndexOfPersonGroupUid));
    }
    final int _cursorIndexOfPersonMasterChangeSeqNum = cursor.getColumnIndex("personMasterChangeSeqNum");
    if (_cursorIndexOfPersonMasterChangeSeqNum != -1) {
      _entity.setPersonMasterChangeSeqNum(cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
    }
    final int _cursorIndexOfPersonLocalChangeSeqNum = cursor.getColumnIndex("personLocalChangeSeqNum");
    if (_cursorIndexOfPersonLocalChangeSeqNum != -1) {
      _entity.setPersonLocalChangeSeqNum(cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
    }
    final int _cursorIndexOfPersonLastChangedBy = cursor.getColumnIndex("personLastChangedBy");
    if (_cursorIndexOfPersonLastChangedBy != -1) {
      _entity.setPersonLastChangedBy(cursor.getInt(_cursorIndexOfPersonLastChangedBy));
    }
    final int _cursorIndexOfPersonLct = cursor.getColumnIndex("personLct");
    if (_cursorIndexOfPersonLct != -1) {
      _entity.setPersonLct(cursor.getLong(_cursorIndexOfPersonLct));
    }
    final int _cursorIndexOfPersonCountry = cursor.getColumnIndex("personCountry");
    if (_cursorIndexOfPersonCountry != -1) {
      _entity.setPersonCountry(cursor.isNull(_cursorIndexOfPersonCountry) ? null : cursor.getString(_cursorIndexOfPersonCountry));
    }
    final int _cursorIndexOfPersonType = cursor.getColumnIndex("personType");
    if (_cursorIndexOfPersonType != -1) {
      _entity.setPersonType(cursor.getInt(_cursorIndexOfPersonType));
    }
    return _entity;
  }

  private static boolean __isNull(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index);
  }

  private static LearnerGroupMemberWithPerson __readLearnerGroupMemberWithPerson(Cursor cursor) {
    final LearnerGroupMemberWithPerson _item = __entityCursorConverter_LearnerGroupMember(cursor, new LearnerGroupMemberWithPerson());
    _item.setPerson(__isNull(cursor, "personUid") ? null : __entityCursorConverter_Person(cursor, new Person()));
    return _item;
  }
}
