/*
 * Turns PersonDao's calls into SQL against the person tables and maps the rows back into Person
 * and its subtypes. Writes go through an insertion adapter, an update adapter and two shared
 * statements, all built once in the constructor and reused on each call, and each write runs in
 * its own transaction. Suspending reads run on the coroutine executor with a cancellation signal,
 * and findByUsername blocks its caller. The LiveData and paging results run their query again when
 * the tables they read change. Every reader fills its entity through
 * __entityCursorConverter_Person, which reads columns by name and skips any column a query does
 * not return.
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
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.lib.db.entities.PersonWithDisplayDetails;
import com.mineza.lib.db.entities.PersonWithPersonParentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PersonDao: persons by uid and username, the accounts' password hashes,
 * permission checks through the groups' scoped grants, and the persons a new node receives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl extends PersonDao {
  // The username, first names and last name of the admin person; initializeAdminAccount binds
  // them, in this order, into its insert, and nothing else here reads them.
  private static final String ADMIN_USERNAME = "admin";

  private static final String ADMIN_FIRST_NAMES = "Admin";

  private static final String ADMIN_LAST_NAME = "User";

  // Every statement, cursor, LiveData and paging source here runs against this database, and the
  // write methods open and close its transactions.
  private final RoomDatabase __db;

  // Built once and reused: it binds one Person per call into the insert below, so insertAsync only
  // has to wrap it in a transaction.
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  // Updates a Person by matching its personUid; updateAsync relies on its handle call to report
  // how many rows changed.
  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  // Each shared statement holds one compiled statement. A caller must acquire it, bind every
  // placeholder and release it afterwards, or the next caller compiles a fresh copy instead of
  // reusing it.
  private final SharedSQLiteStatement __preparedStmtOfInitializeAdminAccount;

  private final SharedSQLiteStatement __preparedStmtOfReplaceNodeId;

  // Only wires the adapters and shared statements to the database; no SQL runs until a method is
  // called.
  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as the binds below, so adding or moving a column
        // means changing both. nullif(?, 0) sends a uid of 0 as NULL, so 0 stands for a person
        // with no key yet, and any other uid is inserted as given. OR ABORT makes a constraint
        // clash fail the statement and throw, which rolls back insertAsync's transaction.
        return "INSERT OR ABORT INTO `Person` (`personUid`,`username`,`firstNames`,`lastName`,`emailAddr`,`phoneNum`,`gender`,`active`,`admin`,`personNotes`,`fatherName`,`fatherNumber`,`motherName`,`motherNum`,`dateOfBirth`,`personAddress`,`personOrgId`,`personGroupUid`,`personMasterChangeSeqNum`,`personLocalChangeSeqNum`,`personLastChangedBy`,`personLct`,`personCountry`,`personType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Placeholders run from 1 to 24 in column order. Each nullable string binds NULL when
        // absent, and the numeric fields are always bound, so a Person never leaves a placeholder
        // unset.
        stmt.bindLong(1, value.getPersonUid());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstNames() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstNames());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmailAddr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailAddr());
        }
        if (value.getPhoneNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNum());
        }
        stmt.bindLong(7, value.getGender());
        // The two flags are stored as integers, true as 1 and false as 0, which matches the
        // CAST(... AS INTEGER) = 1 tests in the queries below.
        stmt.bindLong(8, value.getActive() ? 1 : 0);
        stmt.bindLong(9, value.getAdmin() ? 1 : 0);
        if (value.getPersonNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPersonNotes());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFatherName());
        }
        if (value.getFatherNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFatherNumber());
        }
        if (value.getMotherName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMotherName());
        }
        if (value.getMotherNum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMotherNum());
        }
        stmt.bindLong(15, value.getDateOfBirth());
        if (value.getPersonAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPersonAddress());
        }
        if (value.getPersonOrgId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPersonOrgId());
        }
        stmt.bindLong(18, value.getPersonGroupUid());
        stmt.bindLong(19, value.getPersonMasterChangeSeqNum());
        stmt.bindLong(20, value.getPersonLocalChangeSeqNum());
        stmt.bindLong(21, value.getPersonLastChangedBy());
        stmt.bindLong(22, value.getPersonLct());
        if (value.getPersonCountry() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPersonCountry());
        }
        stmt.bindLong(24, value.getPersonType());
      }
    };
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Writes all 24 columns, personUid included, and finds the row by the 25th placeholder.
        // Both values come from the same getter, so the key of an existing row never changes here,
        // and a Person whose uid matches no row updates nothing. OR ABORT fails the statement on a
        // constraint clash.
        return "UPDATE OR ABORT `Person` SET `personUid` = ?,`username` = ?,`firstNames` = ?,`lastName` = ?,`emailAddr` = ?,`phoneNum` = ?,`gender` = ?,`active` = ?,`admin` = ?,`personNotes` = ?,`fatherName` = ?,`fatherNumber` = ?,`motherName` = ?,`motherNum` = ?,`dateOfBirth` = ?,`personAddress` = ?,`personOrgId` = ?,`personGroupUid` = ?,`personMasterChangeSeqNum` = ?,`personLocalChangeSeqNum` = ?,`personLastChangedBy` = ?,`personLct` = ?,`personCountry` = ?,`personType` = ? WHERE `personUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Positions 1 to 24 repeat the insert's binding exactly; only the trailing WHERE
        // placeholder is new.
        stmt.bindLong(1, value.getPersonUid());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstNames() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstNames());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmailAddr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailAddr());
        }
        if (value.getPhoneNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNum());
        }
        stmt.bindLong(7, value.getGender());
        stmt.bindLong(8, value.getActive() ? 1 : 0);
        stmt.bindLong(9, value.getAdmin() ? 1 : 0);
        if (value.getPersonNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPersonNotes());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFatherName());
        }
        if (value.getFatherNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFatherNumber());
        }
        if (value.getMotherName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMotherName());
        }
        if (value.getMotherNum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMotherNum());
        }
        stmt.bindLong(15, value.getDateOfBirth());
        if (value.getPersonAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPersonAddress());
        }
        if (value.getPersonOrgId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPersonOrgId());
        }
        stmt.bindLong(18, value.getPersonGroupUid());
        stmt.bindLong(19, value.getPersonMasterChangeSeqNum());
        stmt.bindLong(20, value.getPersonLocalChangeSeqNum());
        stmt.bindLong(21, value.getPersonLastChangedBy());
        stmt.bindLong(22, value.getPersonLct());
        if (value.getPersonCountry() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPersonCountry());
        }
        stmt.bindLong(24, value.getPersonType());
        // The same uid again, this time for the WHERE clause: the entity's current personUid
        // chooses the row to update.
        stmt.bindLong(25, value.getPersonUid());
      }
    };
    this.__preparedStmtOfInitializeAdminAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single INSERT ... SELECT whose WHERE NOT EXISTS yields either one row or none. While
        // any person has admin equal to 1, the SELECT produces nothing and the insert does
        // nothing, so calling it twice adds at most one admin, and it adds none to a database that
        // already has one, whatever that admin's username is. The three placeholders take the name
        // constants, active and admin are set to 1, and every other column takes the table's
        // default.
        return "        INSERT INTO Person(username, firstNames, lastName, active, admin)\n"
            + "        SELECT ?, ?, ?, 1, 1\n"
            + "         WHERE NOT EXISTS(SELECT 1\n"
            + "                            FROM Person\n"
            + "                           WHERE CAST(Person.admin AS INTEGER) = 1)";
      }
    };
    // Queues, for a node that joined, the persons that its active sessions may see.
    this.__preparedStmtOfReplaceNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three placeholders take the same node id: the destination written, the session's
        // client node, and the destination looked up in PersonReplicate. A person qualifies
        // through an active session (usStatus 1) of that node whose person is them, or whose
        // person's group holds a grant on all persons or on them. The last test skips a person
        // whose personLct equals the version recorded for that destination, or 0 when none is
        // recorded. For example, personLct 500 is skipped against a recorded 500 and queued again
        // against 480. DISTINCT writes a person reached through several sessions only once.
        return "     REPLACE INTO PersonReplicate(personPk, personDestination)\n"
            + "      SELECT DISTINCT Person.personUid AS personPk,\n"
            + "             ? AS personDestination\n"
            + "        FROM Person\n"
            + "             JOIN UserSession\n"
            + "                  ON (UserSession.usPersonUid = Person.personUid\n"
            + "                      OR EXISTS(SELECT 1\n"
            + "                       FROM PersonGroupMember\n"
            + "                            JOIN ScopedGrant\n"
            + "                                 ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "                      WHERE PersonGroupMember.groupMemberPersonUid = UserSession.usPersonUid\n"
            + "                        AND ((ScopedGrant.sgTableId = -2\n"
            + "                              AND ScopedGrant.sgEntityUid = -2)\n"
            + "                             OR (ScopedGrant.sgTableId = 9\n"
            + "                                 AND ScopedGrant.sgEntityUid = Person.personUid))))\n"
            + "       WHERE UserSession.usClientNodeId = ?\n"
            + "         AND UserSession.usStatus = 1\n"
            + "         AND Person.personLct != COALESCE(\n"
            + "             (SELECT personVersionId\n"
            + "                FROM PersonReplicate\n"
            + "               WHERE personPk = Person.personUid\n"
            + "                 AND personDestination = ?), 0)\n"
            + "      /*psql ON CONFLICT(personPk, personDestination) DO UPDATE\n"
            + "             SET personPending = true\n"
            + "      */\n"
            + " ";
      }
    };
  }

  @Override
  public Object insertAsync(final Person entity, final Continuation<? super Long> continuation) {
    // The true argument sends the work to the database's transaction executor, and the result
    // comes back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is never reached and endTransaction rolls
        // the row back. On success, the row id from insertAndReturnId is returned.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPerson.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final Person entity, final Continuation<? super Integer> continuation) {
    // Same shape as insertAsync: the update runs on the transaction executor inside its own
    // transaction, which rolls back if the statement throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE changed: 1 when a row has this personUid,
          // and 0 when none does.
          final int _result = __updateAdapterOfPerson.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The returned LiveData runs this query again and emits whenever Person or PersonParentJoin is
  // written. It emits null when no person has this uid.
  @Override
  public LiveData<PersonWithPersonParentJoin> findWithPersonParentJoin(final long personUid, final long activeUserPersonUid) {
    // The join is the one in which the active user is the parent of this person; it stays null otherwise.
    final String _sql = "        SELECT Person.*, PersonParentJoin.*\n"
        + "          FROM Person\n"
        + "               LEFT JOIN PersonParentJoin\n"
        + "                    ON PersonParentJoin.ppjUid =\n"
        + "                       (SELECT PersonParentJoin.ppjUid\n"
        + "                          FROM PersonParentJoin\n"
        + "                         WHERE PersonParentJoin.ppjMinorPersonUid = ?\n"
        + "                           AND PersonParentJoin.ppjParentPersonUid = ?\n"
        + "                         LIMIT 1)\n"
        + "         WHERE Person.personUid = ?";
    // Three placeholders but two values. personUid fills the first, for the minor in the join, and
    // the third, for the person row; activeUserPersonUid fills the second. For example, personUid
    // 7 and user 3 look for a join whose minor is 7 and whose parent is 3, on the row of person 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex++;
    _statement.bindLong(_argIndex, activeUserPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, personUid);
    _argIndex++;
    // The false argument keeps each run outside a transaction, and the listed tables are the ones
    // whose writes trigger a new run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Person", "PersonParentJoin"}, false, new Callable<PersonWithPersonParentJoin>() {
      @Override
      public PersonWithPersonParentJoin call() throws Exception {
        // Every run reuses the same bound statement, so it must stay bound and unreleased for as
        // long as the LiveData lives.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersonWithPersonParentJoin _result;
          // LIMIT 1 in the join's subquery keeps one join when several link the same pair, so the
          // person row is never repeated and the first row is the whole answer.
          if (_cursor.moveToFirst()) {
            _result = __readPersonWithPersonParentJoin(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the garbage collector reclaims the callable, because
        // the LiveData may run the query many times and no single run can tell it is the last.
        _statement.release();
      }
    });
  }

  @Override
  public Person findByUsername(final String username) {
    // Matches the username exactly. A null username binds NULL, and since = NULL is never true,
    // the method then returns null.
    final String _sql = "SELECT Person.* FROM Person WHERE Person.username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex++;
    // This method blocks its caller, so before querying it checks that it is not being called from
    // inside a suspending transaction, and it throws if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Person _result;
      // When several persons share the username, only the first row the cursor returns is used,
      // and no ORDER BY fixes which one that is.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Person(_cursor, new Person());
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this statement runs once, so it is released as soon as the
      // cursor closes.
      _statement.release();
    }
  }

  @Override
  public Object findByUsernameCount(final String username, final Continuation<? super Integer> continuation) {
    // Counts rather than fetches, so callers can test whether a username is taken; a null username
    // binds NULL and counts 0.
    final String _sql = "SELECT COUNT(*) FROM Person WHERE Person.username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex++;
    // The signal lets the coroutine's cancellation stop the running query, and the false argument
    // runs it without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one non-null row, so the fallback to 0 only guards the cursor
          // and never replaces a real count.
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
  public Object findPersonAccountByUid(final long uid, final Continuation<? super PersonWithAccount> continuation) {
    // The password fields of the account are not stored in Person: they stay null.
    final String _sql = "SELECT Person.* FROM Person WHERE Person.personUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A uid that matches no person yields null through the continuation.
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonWithAccount>() {
      @Override
      public PersonWithAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersonWithAccount _result;
          if (_cursor.moveToFirst()) {
            // The shared converter fills the Person fields of the PersonWithAccount, and its other
            // fields keep whatever its constructor set.
            _result = __entityCursorConverter_Person(_cursor, new PersonWithAccount());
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
  public DataSource.Factory<Integer, PersonWithDisplayDetails> findPersonWithDisplayDetailsFactory(final long timestamp,
      final long excludeClazz, final long excludeSchool, final List<Long> excludeSelected,
      final long accountPersonUid, final int sortOrder, final String searchText) {
    // Lists the persons the account may see (an admin sees all; others themselves and those their groups
    // hold a grant on), less those enrolled in excludeClazz or members of excludeSchool at the timestamp and
    // those already selected. The search text is a LIKE pattern over the full name; the sort order is 1 or 2
    // by first names and 3 or 4 by last name, ascending then descending.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // COALESCE turns a missing account row into 0, so an unknown accountPersonUid sees only the
    // rows its own uid and groups allow. The two NOT IN clauses treat an enrolment or membership
    // as current when it is active, began on or before the timestamp, and has a left date of 0 or
    // one on or after the timestamp. For example, with joined 100, left 0 and timestamp 150 the
    // person is excluded; with left 120 the person is not.
    _stringBuilder.append("        SELECT Person.*\n"
        + "          FROM Person\n"
        + "         WHERE (COALESCE((\n"
        + "                SELECT Account.admin\n"
        + "                  FROM Person AS Account\n"
        + "                 WHERE Account.personUid = ?), 0)\n"
        + "                OR Person.personUid = ?\n"
        + "                OR EXISTS(SELECT 1\n"
        + "                            FROM PersonGroupMember\n"
        + "                                 JOIN ScopedGrant\n"
        + "                                      ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
        + "                           WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
        + "                             AND ((ScopedGrant.sgTableId = -2\n"
        + "                                   AND ScopedGrant.sgEntityUid = -2)\n"
        + "                                  OR (ScopedGrant.sgTableId = 9\n"
        + "                                      AND ScopedGrant.sgEntityUid = Person.personUid))))\n"
        + "           AND Person.personUid NOT IN\n"
        + "               (SELECT ClazzEnrolment.clazzEnrolmentPersonUid\n"
        + "                  FROM ClazzEnrolment\n"
        + "                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
        + "                   AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1\n"
        + "                   AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
        + "                   AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
        + "                        OR ClazzEnrolment.clazzEnrolmentDateLeft >= ?))\n"
        + "           AND Person.personUid NOT IN\n"
        + "               (SELECT SchoolMember.schoolMemberPersonUid\n"
        + "                  FROM SchoolMember\n"
        + "                 WHERE SchoolMember.schoolMemberSchoolUid = ?\n"
        + "                   AND CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1\n"
        + "                   AND SchoolMember.schoolMemberJoinDate <= ?\n"
        + "                   AND (SchoolMember.schoolMemberLeftDate = 0\n"
        + "                        OR SchoolMember.schoolMemberLeftDate >= ?))\n"
        + "           AND Person.personUid NOT IN (");
    // The exclusion list is spliced in as one placeholder per element, so its size sets both the
    // SQL text and the argument count. An empty list yields NOT IN (), which SQLite accepts and
    // which excludes nobody.
    final int _inputSize_excludeSelected = excludeSelected.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_excludeSelected);
    // The search text is used as the LIKE pattern as given, with no wildcards added, so the caller
    // supplies them. A person whose first names or last name is NULL gets a NULL full name and
    // never matches.
    _stringBuilder.append(")\n"
        + "           AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n"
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
        + "    ");
    final String _sql = _stringBuilder.toString();
    // Nine fixed values come before the list and three come after it. For example, with two
    // excluded uids there are 14 placeholders: the list takes positions 10 and 11, the search text
    // 12, and the sort order 13 and 14.
    final int _argCount = 12 + _inputSize_excludeSelected;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The binding order must follow the placeholders' order in the text: the account uid three
    // times, then the class and its two timestamps, then the school and its two timestamps.
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, excludeClazz);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    _statement.bindLong(_argIndex, excludeSchool);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    // Each list element binds in turn. A null element binds NULL, and NOT IN over a list holding
    // NULL is never true, so every person not in the list is then excluded as well.
    for (Long _item : excludeSelected) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // A null search text binds NULL; LIKE NULL is never true, so the list comes back empty.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    // sortOrder fills both CASE expressions, and each key that does not match it becomes the
    // constant '', which orders nothing. For example, 3 sorts by last name ascending with an empty
    // descending key, while 4 leaves the ascending key empty and sorts by last name descending.
    // Any other value empties both keys, so the row order is not defined.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex++;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex++;
    // The statement is bound once, here, and shared by every data source the factory creates, each
    // of which pages through it with its own limit and offset.
    return new DataSource.Factory<Integer, PersonWithDisplayDetails>() {
      @Override
      public LimitOffsetDataSource<PersonWithDisplayDetails> create() {
        // The listed tables are the ones this query reads, and a write to any of them invalidates
        // the data source so the list loads again. The first flag keeps the loads outside a
        // transaction, and the second registers the table observer at once.
        return new LimitOffsetDataSource<PersonWithDisplayDetails>(__db, _statement, false, true, new String[] {"Person", "PersonGroupMember", "ScopedGrant", "ClazzEnrolment", "SchoolMember"}) {
          @Override
          protected List<PersonWithDisplayDetails> convertRows(Cursor cursor) {
            // Each page's rows are read with the shared converter, and the list is sized to the
            // page's row count up front.
            final List<PersonWithDisplayDetails> _result = new ArrayList<PersonWithDisplayDetails>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(__entityCursorConverter_Person(cursor, new PersonWithDisplayDetails()));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object findSystemAccount(final long nodeId, final Continuation<? super Person> continuation) {
    // The system account of a node: the person of type 1 (no user) whose uid is the node id.
    final String _sql = "        SELECT Person.*\n"
        + "          FROM Person\n"
        + "         WHERE Person.personType = 1\n"
        + "           AND Person.personUid = ?";
    // Because of the type test, an ordinary person whose uid happens to equal the node id gives
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nodeId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Person _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Person(_cursor, new Person());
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
  public Object findUidAndPasswordHashAsync(final String username, final Continuation<? super PersonUidAndPasswordHash> continuation) {
    // PersonAuth holds the hash under the uid of its person.
    final String _sql = "        SELECT Person.personUid, PersonAuth.passwordHash\n"
        + "          FROM Person\n"
        + "               JOIN PersonAuth\n"
        + "                    ON Person.personUid = PersonAuth.personAuthUid\n"
        + "         WHERE Person.username = ?";
    // Because of the inner join, a person without a PersonAuth row gives null, the same as an
    // unknown username; a null username also gives null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonUidAndPasswordHash>() {
      @Override
      public PersonUidAndPasswordHash call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersonUidAndPasswordHash _result;
          if (_cursor.moveToFirst()) {
            // Several persons with this username would give several rows, and only the first is
            // read.
            _result = __readPersonUidAndPasswordHash(_cursor);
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
  public Object personHasPermissionAsync(final long accountPersonUid, final long personUid, final long permission,
      final Continuation<? super Boolean> continuation) {
    // An admin has every permission. Others need a grant, through one of their groups, that shares a bit
    // with the permission and covers either everything (-2) or this person (table 9).
    final String _sql = "        SELECT COALESCE((\n"
        + "               SELECT admin\n"
        + "                 FROM Person\n"
        + "                WHERE personUid = ?), 0)\n"
        + "            OR EXISTS(SELECT 1\n"
        + "                        FROM PersonGroupMember\n"
        + "                             JOIN ScopedGrant\n"
        + "                                  ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
        + "                       WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
        + "                         AND (ScopedGrant.sgPermissions & ?) > 0\n"
        + "                         AND ((ScopedGrant.sgTableId = -2\n"
        + "                               AND ScopedGrant.sgEntityUid = -2)\n"
        + "                              OR (ScopedGrant.sgTableId = 9\n"
        + "                                  AND ScopedGrant.sgEntityUid = ?))) AS hasPermission";
    // Four placeholders in this order: the account for the admin test, the account again for group
    // membership, the permission mask, and the target person.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    // The test is a bitwise AND, so a grant passes when it shares any bit with the mask. A grant
    // of 6 against permission 4 gives 4 and passes, while a grant of 3 against 4 gives 0 and
    // fails. A permission of 0 can only pass through the admin flag.
    _statement.bindLong(_argIndex, permission);
    _argIndex++;
    _statement.bindLong(_argIndex, personUid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The query always returns one row, and any nonzero hasPermission becomes true.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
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
  public Object personIsAdmin(final long accountPersonUid, final Continuation<? super Boolean> continuation) {
    // COALESCE yields 0 when no person has this uid, so an unknown account reads as not admin
    // rather than as null.
    final String _sql = "SELECT COALESCE((SELECT admin FROM Person WHERE personUid = ?), 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // Any nonzero admin value counts as true, the same reading the converter gives the flag.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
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
  public Object initializeAdminAccount(final Continuation<? super Unit> continuation) {
    // Adds the admin person only while the database holds none.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled statement is reused across calls. The three name constants are bound before
        // the transaction opens, and binding runs no SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInitializeAdminAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, ADMIN_USERNAME);
        _argIndex++;
        _stmt.bindString(_argIndex, ADMIN_FIRST_NAMES);
        _argIndex++;
        _stmt.bindString(_argIndex, ADMIN_LAST_NAME);
        _argIndex++;
        __db.beginTransaction();
        try {
          // The result of executeInsert is discarded, so the caller cannot tell whether an admin
          // row was added.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in finally, after the transaction ends, so the statement goes back
          // for reuse even when the insert throws.
          __preparedStmtOfInitializeAdminAccount.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceNodeId(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The whole replication insert runs in one transaction on the transaction executor, so the
    // rows for the node are written all together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The same node id fills all three placeholders, in the order they appear in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplaceNodeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex++;
        __db.beginTransaction();
        try {
          // executeInsert runs the REPLACE ... SELECT as one statement, which writes one row per
          // chosen person, possibly none; the returned row id is ignored.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplaceNodeId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super Person> continuation) {
    // The same lookup as findPersonAccountByUid, but read into a plain Person; it gives null when
    // the uid is unknown.
    final String _sql = "SELECT * FROM Person WHERE personUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Person _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Person(_cursor, new Person());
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

  // Fills the person from the row, then attaches the join only when the LEFT JOIN found one.
  private static PersonWithPersonParentJoin __readPersonWithPersonParentJoin(Cursor cursor) {
    final PersonWithPersonParentJoin _entity = __entityCursorConverter_Person(cursor, new PersonWithPersonParentJoin());
    // The join stays null when the LEFT JOIN matched no PersonParentJoin row
    if (!cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "ppjUid"))) {
      // The check above uses getColumnIndexOrThrow, so a query lacking ppjUid throws instead of
      // reporting no join. The join's own fields are then read from the same row.
      _entity.setParentJoin(PersonParentJoinDao_Impl.__entityCursorConverter_PersonParentJoin(cursor, new PersonParentJoin()));
    }
    return _entity;
  }

  // Reads by position, not by name: column 0 must be the uid and column 1 the hash, as in
  // findUidAndPasswordHashAsync's SELECT list. A NULL hash is kept as null.
  private static PersonUidAndPasswordHash __readPersonUidAndPasswordHash(Cursor cursor) {
    final PersonUidAndPasswordHash _entity = new PersonUidAndPasswordHash();
    _entity.setPersonUid(cursor.getLong(0));
    _entity.setPasswordHash(cursor.isNull(1) ? null : cursor.getString(1));
    return _entity;
  }

  // Every reader here shares this converter, and it is package-visible for other readers. It
  // writes into the entity it is given and returns that entity, so subtypes such as
  // PersonWithAccount keep their own type.
  static <T extends Person> T __entityCursorConverter_Person(Cursor cursor, T _entity) {
    final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndex(cursor, "personUid");
    // Each column is looked up by name and skipped when absent (-1), so a query that returns fewer
    // columns leaves those fields as the entity had them instead of failing.
    if (_cursorIndexOfPersonUid != -1) {
      _entity.setPersonUid(cursor.getLong(_cursorIndexOfPersonUid));
    }
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    if (_cursorIndexOfUsername != -1) {
      if (cursor.isNull(_cursorIndexOfUsername)) {
        _entity.setUsername(null);
      } else {
        _entity.setUsername(cursor.getString(_cursorIndexOfUsername));
      }
    }
    final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndex(cursor, "firstNames");
    if (_cursorIndexOfFirstNames != -1) {
      if (cursor.isNull(_cursorIndexOfFirstNames)) {
        _entity.setFirstNames(null);
      } else {
        _entity.setFirstNames(cursor.getString(_cursorIndexOfFirstNames));
      }
    }
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    if (_cursorIndexOfLastName != -1) {
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _entity.setLastName(null);
      } else {
        _entity.setLastName(cursor.getString(_cursorIndexOfLastName));
      }
    }
    final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndex(cursor, "emailAddr");
    if (_cursorIndexOfEmailAddr != -1) {
      if (cursor.isNull(_cursorIndexOfEmailAddr)) {
        _entity.setEmailAddr(null);
      } else {
        _entity.setEmailAddr(cursor.getString(_cursorIndexOfEmailAddr));
      }
    }
    final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndex(cursor, "phoneNum");
    if (_cursorIndexOfPhoneNum != -1) {
      if (cursor.isNull(_cursorIndexOfPhoneNum)) {
        _entity.setPhoneNum(null);
      } else {
        _entity.setPhoneNum(cursor.getString(_cursorIndexOfPhoneNum));
      }
    }
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    if (_cursorIndexOfGender != -1) {
      _entity.setGender(cursor.getInt(_cursorIndexOfGender));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    if (_cursorIndexOfActive != -1) {
      // A flag reads as true for any nonzero integer, the inverse of the 1/0 binding used on
      // writes.
      _entity.setActive(cursor.getInt(_cursorIndexOfActive) != 0);
    }
    final int _cursorIndexOfAdmin = CursorUtil.getColumnIndex(cursor, "admin");
    if (_cursorIndexOfAdmin != -1) {
      _entity.setAdmin(cursor.getInt(_cursorIndexOfAdmin) != 0);
    }
    final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndex(cursor, "personNotes");
    if (_cursorIndexOfPersonNotes != -1) {
      if (cursor.isNull(_cursorIndexOfPersonNotes)) {
        _entity.setPersonNotes(null);
      } else {
        _entity.setPersonNotes(cursor.getString(_cursorIndexOfPersonNotes));
      }
    }
    final int _cursorIndexOfFatherName = CursorUtil.getColumnIndex(cursor, "fatherName");
    if (_cursorIndexOfFatherName != -1) {
      if (cursor.isNull(_cursorIndexOfFatherName)) {
        _entity.setFatherName(null);
      } else {
        _entity.setFatherName(cursor.getString(_cursorIndexOfFatherName));
      }
    }
    final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndex(cursor, "fatherNumber");
    if (_cursorIndexOfFatherNumber != -1) {
      if (cursor.isNull(_cursorIndexOfFatherNumber)) {
        _entity.setFatherNumber(null);
      } else {
        _entity.setFatherNumber(cursor.getString(_cursorIndexOfFatherNumber));
      }
    }
    final int _cursorIndexOfMotherName = CursorUtil.getColumnIndex(cursor, "motherName");
    if (_cursorIndexOfMotherName != -1) {
      if (cursor.isNull(_cursorIndexOfMotherName)) {
        _entity.setMotherName(null);
      } else {
        _entity.setMotherName(cursor.getString(_cursorIndexOfMotherName));
      }
    }
    final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndex(cursor, "motherNum");
    if (_cursorIndexOfMotherNum != -1) {
      if (cursor.isNull(_cursorIndexOfMotherNum)) {
        _entity.setMotherNum(null);
      } else {
        _entity.setMotherNum(cursor.getString(_cursorIndexOfMotherNum));
      }
    }
    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndex(cursor, "dateOfBirth");
    if (_cursorIndexOfDateOfBirth != -1) {
      _entity.setDateOfBirth(cursor.getLong(_cursorIndexOfDateOfBirth));
    }
    final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndex(cursor, "personAddress");
    if (_cursorIndexOfPersonAddress != -1) {
      if (cursor.isNull(_cursorIndexOfPersonAddress)) {
        _entity.setPersonAddress(null);
      } else {
        _entity.setPersonAddress(cursor.getString(_cursorIndexOfPersonAddress));
      }
    }
    final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndex(cursor, "personOrgId");
    if (_cursorIndexOfPersonOrgId != -1) {
      if (cursor.isNull(_cursorIndexOfPersonOrgId)) {
        _entity.setPersonOrgId(null);
      } else {
        _entity.setPersonOrgId(cursor.getString(_cursorIndexOfPersonOrgId));
      }
    }
    final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndex(cursor, "personGroupUid");
    if (_cursorIndexOfPersonGroupUid != -1) {
      _entity.setPersonGroupUid(cursor.getLong(_cursorIndexOfPersonGroupUid));
    }
    final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndex(cursor, "personMasterChangeSeqNum");
    if (_cursorIndexOfPersonMasterChangeSeqNum != -1) {
      _entity.setPersonMasterChangeSeqNum(cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
    }
    final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndex(cursor, "personLocalChangeSeqNum");
    if (_cursorIndexOfPersonLocalChangeSeqNum != -1) {
      _entity.setPersonLocalChangeSeqNum(cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
    }
    final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndex(cursor, "personLastChangedBy");
    if (_cursorIndexOfPersonLastChangedBy != -1) {
      _entity.setPersonLastChangedBy(cursor.getInt(_cursorIndexOfPersonLastChangedBy));
    }
    final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndex(cursor, "personLct");
    if (_cursorIndexOfPersonLct != -1) {
      _entity.setPersonLct(cursor.getLong(_cursorIndexOfPersonLct));
    }
    final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndex(cursor, "personCountry");
    if (_cursorIndexOfPersonCountry != -1) {
      if (cursor.isNull(_cursorIndexOfPersonCountry)) {
        _entity.setPersonCountry(null);
      } else {
        _entity.setPersonCountry(cursor.getString(_cursorIndexOfPersonCountry));
      }
    }
    final int _cursorIndexOfPersonType = CursorUtil.getColumnIndex(cursor, "personType");
    if (_cursorIndexOfPersonType != -1) {
      _entity.setPersonType(cursor.getInt(_cursorIndexOfPersonType));
    }
    // Columns not read here, such as the join's, are ignored, so a PersonWithPersonParentJoin row
    // leaves its join to __readPersonWithPersonParentJoin.
    return _entity;
  }

  // Returns an empty list: every column here maps to a long, int, Boolean or String without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
