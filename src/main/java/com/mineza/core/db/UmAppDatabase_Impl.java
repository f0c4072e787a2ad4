/*
 * Implements the database. It carries the SQL that creates every table, gives Room's open helper
 * callbacks that create or drop those tables, and lazily builds one DAO per getter. Room calls
 * createOpenHelper and createInvalidationTracker when the database is built. On the first open of
 * an empty file, createAllTables runs CREATE_TABLES and records IDENTITY_HASH, and every open
 * stores the connection and starts invalidation tracking. TABLE_NAMES is the shared list behind
 * dropping, clearing and change tracking, so it must name every table that CREATE_TABLES makes.
 * DAO objects are created on first request under this object's lock and then reused for the life
 * of the instance.
 */
package com.mineza.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mineza.core.db.dao.AgentDao;
import com.mineza.core.db.dao.AgentDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzAssignmentDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Impl;
import com.mineza.core.db.dao.ClazzContentJoinDao;
import com.mineza.core.db.dao.ClazzContentJoinDao_Impl;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzDao_Impl;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao_Impl;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Impl;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.ClazzLogDao_Impl;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.CommentsDao_Impl;
import com.mineza.core.db.dao.ConnectivityStatusDao;
import com.mineza.core.db.dao.ConnectivityStatusDao_Impl;
import com.mineza.core.db.dao.ContainerDao;
import com.mineza.core.db.dao.ContainerDao_Impl;
import com.mineza.core.db.dao.ContainerEntryDao;
import com.mineza.core.db.dao.ContainerEntryDao_Impl;
import com.mineza.core.db.dao.ContainerEntryFileDao;
import com.mineza.core.db.dao.ContainerEntryFileDao_Impl;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategoryDao_Impl;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao_Impl;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryDao_Impl;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Impl;
import com.mineza.core.db.dao.ContentJobDao;
import com.mineza.core.db.dao.ContentJobDao_Impl;
import com.mineza.core.db.dao.ContentJobItemDao;
import com.mineza.core.db.dao.ContentJobItemDao_Impl;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Impl;
import com.mineza.core.db.dao.EntityRoleDao;
import com.mineza.core.db.dao.EntityRoleDao_Impl;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.ErrorReportDao_Impl;
import com.mineza.core.db.dao.GroupLearningSessionDao;
import com.mineza.core.db.dao.GroupLearningSessionDao_Impl;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayCalendarDao_Impl;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.HolidayDao_Impl;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageDao_Impl;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LanguageVariantDao_Impl;
import com.mineza.core.db.dao.LearnerGroupDao;
import com.mineza.core.db.dao.LearnerGroupDao_Impl;
import com.mineza.core.db.dao.LearnerGroupMemberDao;
import com.mineza.core.db.dao.LearnerGroupMemberDao_Impl;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.LeavingReasonDao_Impl;
import com.mineza.core.db.dao.PersonAuth2Dao;
import com.mineza.core.db.dao.PersonAuth2Dao_Impl;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonDao_Impl;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupDao_Impl;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonGroupMemberDao_Impl;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonParentJoinDao_Impl;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.PersonPictureDao_Impl;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ReportDao_Impl;
import com.mineza.core.db.dao.RoleDao;
import com.mineza.core.db.dao.RoleDao_Impl;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.ScheduleDao_Impl;
import com.mineza.core.db.dao.SchoolDao;
import com.mineza.core.db.dao.SchoolDao_Impl;
import com.mineza.core.db.dao.SchoolMemberDao;
import com.mineza.core.db.dao.SchoolMemberDao_Impl;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.ScopedGrantDao_Impl;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteDao_Impl;
import com.mineza.core.db.dao.StateContentDao;
import com.mineza.core.db.dao.StateContentDao_Impl;
import com.mineza.core.db.dao.StateDao;
import com.mineza.core.db.dao.StateDao_Impl;
import com.mineza.core.db.dao.StatementDao;
import com.mineza.core.db.dao.StatementDao_Impl;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.SyncNodeDao_Impl;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.UserSessionDao_Impl;
import com.mineza.core.db.dao.VerbDao;
import com.mineza.core.db.dao.VerbDao_Impl;
import com.mineza.core.db.dao.XLangMapEntryDao;
import com.mineza.core.db.dao.XLangMapEntryDao_Impl;
import com.mineza.core.db.dao.XObjectDao;
import com.mineza.core.db.dao.XObjectDao_Impl;

/**
 * The schema (a table per entity, and the Replicate tables that the DAOs queue changes into) and
 * the DAOs that have an implementation.
 */
public final class UmAppDatabase_Impl extends UmAppDatabase {

  /**
   * Written into Room's master table when the tables are created and compared on every later open.
   * RoomOpenHelper receives it as both the current and the legacy hash, so an existing file whose
   * stored hash matches neither fails verification. If the schema changes and this value does not,
   * old files pass the check against tables they lack. If this value changes and the version given
   * to Delegate does not, existing files fail the check.
   */
  private static final String IDENTITY_HASH = "mineza-1";

  /**
   * One list drives three things: dropAllTables drops these tables, clearAllTables deletes their
   * rows, and the InvalidationTracker watches them. A table created in CREATE_TABLES but missing
   * here would survive destructive drops and clears, and it could never be observed. The unique
   * index on ClazzAssignmentRollUp needs no entry, because dropping its table removes it.
   */
  static final String[] TABLE_NAMES = {
      "ClazzLog",
      "ClazzLogAttendanceRecord",
      "Schedule",
      "HolidayCalendar",
      "Holiday",
      "Person",
      "Clazz",
      "ClazzEnrolment",
      "LeavingReason",
      "ContentEntry",
      "ContentEntryContentCategoryJoin",
      "ContentEntryParentChildJoin",
      "ContentEntryRelatedEntryJoin",
      "ContentCategorySchema",
      "ContentCategory",
      "Language",
      "LanguageVariant",
      "PersonGroup",
      "PersonGroupMember",
      "PersonPicture",
      "Container",
      "VerbEntity",
      "XObjectEntity",
      "StatementEntity",
      "ContextXObjectStatementJoin",
      "AgentEntity",
      "StateEntity",
      "StateContentEntity",
      "XLangMapEntry",
      "School",
      "SchoolMember",
      "Comments",
      "Report",
      "Site",
      "LearnerGroup",
      "LearnerGroupMember",
      "GroupLearningSession",
      "SiteTerms",
      "ClazzContentJoin",
      "PersonParentJoin",
      "ScopedGrant",
      "ErrorReport",
      "ClazzAssignment",
      "ClazzAssignmentContentJoin",
      "PersonAuth2",
      "UserSession",
      "CustomField",
      "ContainerEntry",
      "ClazzAssignmentRollUp",
      "NetworkNode",
      "ScrapeQueueItem",
      "ContentJob",
      "EntityRole",
      "ContainerETag",
      "CustomFieldValue",
      "SyncNode",
      "LocallyAvailableContainer",
      "PersonAuth",
      "AccessToken",
      "ContainerEntryFile",
      "ConnectivityStatus",
      "CustomFieldValueOption",
      "ScheduledCheck",
      "ScrapeRun",
      "ContainerImportJob",
      "Role",
      "ChangeLog",
      "ContentJobItem",
      "ClazzAssignmentReplicate",
      "ClazzEnrolmentReplicate",
      "ClazzLogAttendanceRecordReplicate",
      "ClazzReplicate",
      "CommentsReplicate",
      "ContainerReplicate",
      "ContentCategoryReplicate",
      "ContentCategorySchemaReplicate",
      "ContentEntryContentCategoryJoinReplicate",
      "ContentEntryParentChildJoinReplicate",
      "ContentEntryRelatedEntryJoinReplicate",
      "ContentEntryReplicate",
      "ErrorReportReplicate",
      "HolidayCalendarReplicate",
      "HolidayReplicate",
      "LanguageReplicate",
      "LanguageVariantReplicate",
      "PersonReplicate",
      "PersonParentJoinReplicate",
      "PersonPictureReplicate",
      "LearnerGroupMemberReplicate",
      "LearnerGroupReplicate",
      "LeavingReasonReplicate",
      "ReportReplicate",
      "ScheduleReplicate",
      "SchoolReplicate",
      "SchoolMemberReplicate",
      "ScopedGrantReplicate",
      "SiteReplicate",
      "SiteTermsReplicate",
      "StateContentEntityReplicate",
      "StateEntityReplicate",
      "UserSessionReplicate",
      "VerbEntityReplicate",
  };

  /**
   * Executed in array order on a fresh file, so a statement may depend only on tables earlier in
   * the list, as the unique index does on ClazzAssignmentRollUp. Most columns are nullable with
   * DEFAULT 0: an INSERT that omits a column stores 0, but an explicit NULL is kept. AUTOINCREMENT
   * keys are never reused, so after clearAllTables the next ClazzLog row still gets a uid above
   * the highest one ever issued. No table declares a FOREIGN KEY, so no insert or delete is
   * checked against another table.
   */
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `ClazzLog` (`clazzLogUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzLogClazzUid` INTEGER DEFAULT 0, `logDate` INTEGER DEFAULT 0, `timeRecorded` INTEGER DEFAULT 0, `clazzLogDone` INTEGER DEFAULT 0, `cancellationNote` TEXT, `clazzLogCancelled` INTEGER DEFAULT 0, `clazzLogNumPresent` INTEGER DEFAULT 0, `clazzLogNumAbsent` INTEGER DEFAULT 0, `clazzLogNumPartial` INTEGER DEFAULT 0, `clazzLogScheduleUid` INTEGER DEFAULT 0, `clazzLogStatusFlag` INTEGER DEFAULT 0, `clazzLogMSQN` INTEGER DEFAULT 0, `clazzLogLCSN` INTEGER DEFAULT 0, `clazzLogLCB` INTEGER DEFAULT 0, `clazzLogLastChangedTime` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ClazzLogAttendanceRecord` (`clazzLogAttendanceRecordUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzLogAttendanceRecordClazzLogUid` INTEGER DEFAULT 0, `clazzLogAttendanceRecordPersonUid` INTEGER DEFAULT 0, `attendanceStatus` INTEGER DEFAULT 0, `clazzLogAttendanceRecordMasterChangeSeqNum` INTEGER DEFAULT 0, `clazzLogAttendanceRecordLocalChangeSeqNum` INTEGER DEFAULT 0, `clazzLogAttendanceRecordLastChangedBy` INTEGER DEFAULT 0, `clazzLogAttendanceRecordLastChangedTime` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Schedule` (`scheduleUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sceduleStartTime` INTEGER DEFAULT 0, `scheduleEndTime` INTEGER DEFAULT 0, `scheduleDay` INTEGER DEFAULT 0, `scheduleMonth` INTEGER DEFAULT 0, `scheduleFrequency` INTEGER DEFAULT 0, `umCalendarUid` INTEGER DEFAULT 0, `scheduleClazzUid` INTEGER DEFAULT 0, `scheduleMasterChangeSeqNum` INTEGER DEFAULT 0, `scheduleLocalChangeSeqNum` INTEGER DEFAULT 0, `scheduleLastChangedBy` INTEGER DEFAULT 0, `scheduleLastChangedTime` INTEGER DEFAULT 0, `scheduleActive` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `HolidayCalendar` (`umCalendarUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `umCalendarName` TEXT, `umCalendarCategory` INTEGER DEFAULT 0, `umCalendarActive` INTEGER DEFAULT 0, `umCalendarMasterChangeSeqNum` INTEGER DEFAULT 0, `umCalendarLocalChangeSeqNum` INTEGER DEFAULT 0, `umCalendarLastChangedBy` INTEGER DEFAULT 0, `umCalendarLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Holiday` (`holUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `holMasterCsn` INTEGER DEFAULT 0, `holLocalCsn` INTEGER DEFAULT 0, `holLastModBy` INTEGER DEFAULT 0, `holLct` INTEGER DEFAULT 0, `holActive` INTEGER DEFAULT 0, `holHolidayCalendarUid` INTEGER DEFAULT 0, `holStartTime` INTEGER DEFAULT 0, `holEndTime` INTEGER DEFAULT 0, `holName` TEXT)",
      "CREATE TABLE IF NOT EXISTS `Person` (`personUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `firstNames` TEXT, `lastName` TEXT, `emailAddr` TEXT, `phoneNum` TEXT, `gender` INTEGER DEFAULT 0, `active` INTEGER DEFAULT 0, `admin` INTEGER DEFAULT 0, `personNotes` TEXT, `fatherName` TEXT, `fatherNumber` TEXT, `motherName` TEXT, `motherNum` TEXT, `dateOfBirth` INTEGER DEFAULT 0, `personAddress` TEXT, `personOrgId` TEXT, `personGroupUid` INTEGER DEFAULT 0, `personMasterChangeSeqNum` INTEGER DEFAULT 0, `personLocalChangeSeqNum` INTEGER DEFAULT 0, `personLastChangedBy` INTEGER DEFAULT 0, `personLct` INTEGER DEFAULT 0, `personCountry` TEXT, `personType` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Clazz` (`clazzUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzName` TEXT, `clazzDesc` TEXT, `attendanceAverage` REAL DEFAULT 0, `clazzHolidayUMCalendarUid` INTEGER DEFAULT 0, `clazzScheuleUMCalendarUid` INTEGER DEFAULT 0, `isClazzActive` INTEGER DEFAULT 0, `clazzLocationUid` INTEGER DEFAULT 0, `clazzStartTime` INTEGER DEFAULT 0, `clazzEndTime` INTEGER DEFAULT 0, `clazzFeatures` INTEGER DEFAULT 0, `clazzSchoolUid` INTEGER DEFAULT 0, `clazzMasterChangeSeqNum` INTEGER DEFAULT 0, `clazzLocalChangeSeqNum` INTEGER DEFAULT 0, `clazzLastChangedBy` INTEGER DEFAULT 0, `clazzLct` INTEGER DEFAULT 0, `clazzTimeZone` TEXT, `clazzStudentsPersonGroupUid` INTEGER DEFAULT 0, `clazzTeachersPersonGroupUid` INTEGER DEFAULT 0, `clazzPendingStudentsPersonGroupUid` INTEGER DEFAULT 0, `clazzParentsPersonGroupUid` INTEGER DEFAULT 0, `clazzCode` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ClazzEnrolment` (`clazzEnrolmentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzEnrolmentPersonUid` INTEGER DEFAULT 0, `clazzEnrolmentClazzUid` INTEGER DEFAULT 0, `clazzEnrolmentDateJoined` INTEGER DEFAULT 0, `clazzEnrolmentDateLeft` INTEGER DEFAULT 0, `clazzEnrolmentRole` INTEGER DEFAULT 0, `clazzEnrolmentAttendancePercentage` REAL DEFAULT 0, `clazzEnrolmentActive` INTEGER DEFAULT 0, `clazzEnrolmentLeavingReasonUid` INTEGER DEFAULT 0, `clazzEnrolmentOutcome` INTEGER DEFAULT 0, `clazzEnrolmentLocalChangeSeqNum` INTEGER DEFAULT 0, `clazzEnrolmentMasterChangeSeqNum` INTEGER DEFAULT 0, `clazzEnrolmentLastChangedBy` INTEGER DEFAULT 0, `clazzEnrolmentLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `LeavingReason` (`leavingReasonUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leavingReasonTitle` TEXT, `leavingReasonMCSN` INTEGER DEFAULT 0, `leavingReasonCSN` INTEGER DEFAULT 0, `leavingReasonLCB` INTEGER DEFAULT 0, `leavingReasonLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentEntry` (`contentEntryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `entryId` TEXT, `author` TEXT, `publisher` TEXT, `licenseType` INTEGER DEFAULT 0, `licenseName` TEXT, `licenseUrl` TEXT, `sourceUrl` TEXT, `thumbnailUrl` TEXT, `lastModified` INTEGER DEFAULT 0, `primaryLanguageUid` INTEGER DEFAULT 0, `languageVariantUid` INTEGER DEFAULT 0, `contentFlags` INTEGER DEFAULT 0, `leaf` INTEGER DEFAULT 0, `publik` INTEGER DEFAULT 0, `ceInactive` INTEGER DEFAULT 0, `completionCriteria` INTEGER DEFAULT 0, `minScore` INTEGER DEFAULT 0, `contentTypeFlag` INTEGER DEFAULT 0, `contentOwner` INTEGER DEFAULT 0, `contentEntryLocalChangeSeqNum` INTEGER DEFAULT 0, `contentEntryMasterChangeSeqNum` INTEGER DEFAULT 0, `contentEntryLastChangedBy` INTEGER DEFAULT 0, `contentEntryLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentEntryContentCategoryJoin` (`ceccjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ceccjContentEntryUid` INTEGER DEFAULT 0, `ceccjContentCategoryUid` INTEGER DEFAULT 0, `ceccjLocalChangeSeqNum` INTEGER DEFAULT 0, `ceccjMasterChangeSeqNum` INTEGER DEFAULT 0, `ceccjLastChangedBy` INTEGER DEFAULT 0, `ceccjLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid` INTEGER DEFAULT 0, `cepcjChildContentEntryUid` INTEGER DEFAULT 0, `childIndex` INTEGER DEFAULT 0, `cepcjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cepcjLocalChangeSeqNum` INTEGER DEFAULT 0, `cepcjMasterChangeSeqNum` INTEGER DEFAULT 0, `cepcjLastChangedBy` INTEGER DEFAULT 0, `cepcjLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentEntryRelatedEntryJoin` (`cerejUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cerejContentEntryUid` INTEGER DEFAULT 0, `cerejRelatedEntryUid` INTEGER DEFAULT 0, `cerejLastChangedBy` INTEGER DEFAULT 0, `relType` INTEGER DEFAULT 0, `comment` TEXT, `cerejRelLanguageUid` INTEGER DEFAULT 0, `cerejLocalChangeSeqNum` INTEGER DEFAULT 0, `cerejMasterChangeSeqNum` INTEGER DEFAULT 0, `cerejLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentCategorySchema` (`contentCategorySchemaUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schemaName` TEXT, `schemaUrl` TEXT, `contentCategorySchemaLocalChangeSeqNum` INTEGER DEFAULT 0, `contentCategorySchemaMasterChangeSeqNum` INTEGER DEFAULT 0, `contentCategorySchemaLastChangedBy` INTEGER DEFAULT 0, `contentCategorySchemaLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentCategory` (`contentCategoryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ctnCatContentCategorySchemaUid` INTEGER DEFAULT 0, `name` TEXT, `contentCategoryLocalChangeSeqNum` INTEGER DEFAULT 0, `contentCategoryMasterChangeSeqNum` INTEGER DEFAULT 0, `contentCategoryLastChangedBy` INTEGER DEFAULT 0, `contentCategoryLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Language` (`langUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iso_639_1_standard` TEXT, `iso_639_2_standard` TEXT, `iso_639_3_standard` TEXT, `Language_Type` TEXT, `languageActive` INTEGER DEFAULT 0, `langLocalChangeSeqNum` INTEGER DEFAULT 0, `langMasterChangeSeqNum` INTEGER DEFAULT 0, `langLastChangedBy` INTEGER DEFAULT 0, `langLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `LanguageVariant` (`langVariantUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `langUid` INTEGER DEFAULT 0, `countryCode` TEXT, `name` TEXT, `langVariantLocalChangeSeqNum` INTEGER DEFAULT 0, `langVariantMasterChangeSeqNum` INTEGER DEFAULT 0, `langVariantLastChangedBy` INTEGER DEFAULT 0, `langVariantLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `PersonGroup` (`groupUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupMasterCsn` INTEGER DEFAULT 0, `groupLocalCsn` INTEGER DEFAULT 0, `groupLastChangedBy` INTEGER DEFAULT 0, `groupLct` INTEGER DEFAULT 0, `groupName` TEXT, `groupActive` INTEGER DEFAULT 0, `personGroupFlag` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `PersonGroupMember` (`groupMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupMemberActive` INTEGER DEFAULT 0, `groupMemberPersonUid` INTEGER DEFAULT 0, `groupMemberGroupUid` INTEGER DEFAULT 0, `groupMemberMasterCsn` INTEGER DEFAULT 0, `groupMemberLocalCsn` INTEGER DEFAULT 0, `groupMemberLastChangedBy` INTEGER DEFAULT 0, `groupMemberLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `PersonPicture` (`personPictureUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personPicturePersonUid` INTEGER DEFAULT 0, `personPictureMasterCsn` INTEGER DEFAULT 0, `personPictureLocalCsn` INTEGER DEFAULT 0, `personPictureLastChangedBy` INTEGER DEFAULT 0, `personPictureLct` INTEGER DEFAULT 0, `personPictureUri` TEXT, `personPictureMd5` TEXT, `fileSize` INTEGER DEFAULT 0, `picTimestamp` INTEGER DEFAULT 0, `mimeType` TEXT, `personPictureActive` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Container` (`containerUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cntLocalCsn` INTEGER DEFAULT 0, `cntMasterCsn` INTEGER DEFAULT 0, `cntLastModBy` INTEGER DEFAULT 0, `cntLct` INTEGER DEFAULT 0, `fileSize` INTEGER DEFAULT 0, `containerContentEntryUid` INTEGER DEFAULT 0, `cntLastModified` INTEGER DEFAULT 0, `mimeType` TEXT, `remarks` TEXT, `mobileOptimized` INTEGER DEFAULT 0, `cntNumEntries` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `VerbEntity` (`verbUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `urlId` TEXT, `verbInActive` INTEGER DEFAULT 0, `verbMasterChangeSeqNum` INTEGER DEFAULT 0, `verbLocalChangeSeqNum` INTEGER DEFAULT 0, `verbLastChangedBy` INTEGER DEFAULT 0, `verbLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `XObjectEntity` (`xObjectUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `objectType` TEXT, `objectId` TEXT, `definitionType` TEXT, `interactionType` TEXT, `correctResponsePattern` TEXT, `objectContentEntryUid` INTEGER DEFAULT 0, `xObjectMasterChangeSeqNum` INTEGER DEFAULT 0, `xObjectocalChangeSeqNum` INTEGER DEFAULT 0, `xObjectLastChangedBy` INTEGER DEFAULT 0, `xObjectLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `StatementEntity` (`statementUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statementId` TEXT, `statementPersonUid` INTEGER DEFAULT 0, `statementVerbUid` INTEGER DEFAULT 0, `xObjectUid` INTEGER DEFAULT 0, `subStatementActorUid` INTEGER DEFAULT 0, `substatementVerbUid` INTEGER DEFAULT 0, `subStatementObjectUid` INTEGER DEFAULT 0, `agentUid` INTEGER DEFAULT 0, `instructorUid` INTEGER DEFAULT 0, `authorityUid` INTEGER DEFAULT 0, `teamUid` INTEGER DEFAULT 0, `resultCompletion` INTEGER DEFAULT 0, `resultSuccess` INTEGER DEFAULT 0, `resultScoreScaled` REAL DEFAULT 0, `resultScoreRaw` INTEGER DEFAULT 0, `resultScoreMin` INTEGER DEFAULT 0, `resultScoreMax` INTEGER DEFAULT 0, `resultDuration` INTEGER DEFAULT 0, `resultResponse` TEXT, `timestamp` INTEGER DEFAULT 0, `stored` INTEGER DEFAULT 0, `contextRegistration` TEXT, `contextPlatform` TEXT, `contextStatementId` TEXT, `fullStatement` TEXT, `statementMasterChangeSeqNum` INTEGER DEFAULT 0, `statementLocalChangeSeqNum` INTEGER DEFAULT 0, `statementLastChangedBy` INTEGER DEFAULT 0, `statementLct` INTEGER DEFAULT 0, `extensionProgress` INTEGER DEFAULT 0, `contentEntryRoot` INTEGER DEFAULT 0, `statementContentEntryUid` INTEGER DEFAULT 0, `statementLearnerGroupUid` INTEGER DEFAULT 0, `statementClazzUid` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContextXObjectStatementJoin` (`contextXObjectStatementJoinUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contextActivityFlag` INTEGER DEFAULT 0, `contextStatementUid` INTEGER DEFAULT 0, `contextXObjectUid` INTEGER DEFAULT 0, `verbMasterChangeSeqNum` INTEGER DEFAULT 0, `verbLocalChangeSeqNum` INTEGER DEFAULT 0, `verbLastChangedBy` INTEGER DEFAULT 0, `contextXObjectLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `AgentEntity` (`agentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `agentMbox` TEXT, `agentMbox_sha1sum` TEXT, `agentOpenid` TEXT, `agentAccountName` TEXT, `agentHomePage` TEXT, `agentPersonUid` INTEGER DEFAULT 0, `statementMasterChangeSeqNum` INTEGER DEFAULT 0, `statementLocalChangeSeqNum` INTEGER DEFAULT 0, `statementLastChangedBy` INTEGER DEFAULT 0, `agentLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `StateEntity` (`stateUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateId` TEXT, `agentUid` INTEGER DEFAULT 0, `activityId` TEXT, `registration` TEXT, `isIsactive` INTEGER DEFAULT 0, `timestamp` INTEGER DEFAULT 0, `stateMasterChangeSeqNum` INTEGER DEFAULT 0, `stateLocalChangeSeqNum` INTEGER DEFAULT 0, `stateLastChangedBy` INTEGER DEFAULT 0, `stateLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `StateContentEntity` (`stateContentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateContentStateUid` INTEGER DEFAULT 0, `stateContentKey` TEXT, `stateContentValue` TEXT, `isIsactive` INTEGER DEFAULT 0, `stateContentMasterChangeSeqNum` INTEGER DEFAULT 0, `stateContentLocalChangeSeqNum` INTEGER DEFAULT 0, `stateContentLastChangedBy` INTEGER DEFAULT 0, `stateContentLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `XLangMapEntry` (`verbLangMapUid` INTEGER DEFAULT 0, `objectLangMapUid` INTEGER DEFAULT 0, `languageLangMapUid` INTEGER DEFAULT 0, `languageVariantLangMapUid` INTEGER DEFAULT 0, `valueLangMap` TEXT, `statementLangMapMasterCsn` INTEGER DEFAULT 0, `statementLangMapLocalCsn` INTEGER DEFAULT 0, `statementLangMapLcb` INTEGER DEFAULT 0, `statementLangMapLct` INTEGER DEFAULT 0, `statementLangMapUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `School` (`schoolUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolName` TEXT, `schoolDesc` TEXT, `schoolAddress` TEXT, `schoolActive` INTEGER DEFAULT 0, `schoolPhoneNumber` TEXT, `schoolGender` INTEGER DEFAULT 0, `schoolHolidayCalendarUid` INTEGER DEFAULT 0, `schoolFeatures` INTEGER DEFAULT 0, `schoolLocationLong` REAL DEFAULT 0, `schoolLocationLatt` REAL DEFAULT 0, `schoolEmailAddress` TEXT, `schoolTeachersPersonGroupUid` INTEGER DEFAULT 0, `schoolStudentsPersonGroupUid` INTEGER DEFAULT 0, `schoolPendingStudentsPersonGroupUid` INTEGER DEFAULT 0, `schoolCode` TEXT, `schoolMasterChangeSeqNum` INTEGER DEFAULT 0, `schoolLocalChangeSeqNum` INTEGER DEFAULT 0, `schoolLastChangedBy` INTEGER DEFAULT 0, `schoolLct` INTEGER DEFAULT 0, `schoolTimeZone` TEXT)",
      "CREATE TABLE IF NOT EXISTS `SchoolMember` (`schoolMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolMemberPersonUid` INTEGER DEFAULT 0, `schoolMemberSchoolUid` INTEGER DEFAULT 0, `schoolMemberJoinDate` INTEGER DEFAULT 0, `schoolMemberLeftDate` INTEGER DEFAULT 0, `schoolMemberRole` INTEGER DEFAULT 0, `schoolMemberActive` INTEGER DEFAULT 0, `schoolMemberLocalChangeSeqNum` INTEGER DEFAULT 0, `schoolMemberMasterChangeSeqNum` INTEGER DEFAULT 0, `schoolMemberLastChangedBy` INTEGER DEFAULT 0, `schoolMemberLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Comments` (`commentsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentsText` TEXT, `commentsEntityType` INTEGER DEFAULT 0, `commentsEntityUid` INTEGER DEFAULT 0, `commentsPublic` INTEGER DEFAULT 0, `commentsStatus` INTEGER DEFAULT 0, `commentsPersonUid` INTEGER DEFAULT 0, `commentsToPersonUid` INTEGER DEFAULT 0, `commentsFlagged` INTEGER DEFAULT 0, `commentsInActive` INTEGER DEFAULT 0, `commentsDateTimeAdded` INTEGER DEFAULT 0, `commentsDateTimeUpdated` INTEGER DEFAULT 0, `commentsMCSN` INTEGER DEFAULT 0, `commentsLCSN` INTEGER DEFAULT 0, `commentsLCB` INTEGER DEFAULT 0, `commentsLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Report` (`reportUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportOwnerUid` INTEGER DEFAULT 0, `xAxis` INTEGER DEFAULT 0, `reportDateRangeSelection` INTEGER DEFAULT 0, `fromDate` INTEGER DEFAULT 0, `fromRelTo` INTEGER DEFAULT 0, `fromRelOffSet` INTEGER DEFAULT 0, `fromRelUnit` INTEGER DEFAULT 0, `toDate` INTEGER DEFAULT 0, `toRelTo` INTEGER DEFAULT 0, `toRelOffSet` INTEGER DEFAULT 0, `toRelUnit` INTEGER DEFAULT 0, `reportTitle` TEXT, `reportDescription` TEXT, `reportSeries` TEXT, `reportInactive` INTEGER DEFAULT 0, `isTemplate` INTEGER DEFAULT 0, `priority` INTEGER DEFAULT 0, `reportTitleId` INTEGER DEFAULT 0, `reportDescId` INTEGER DEFAULT 0, `reportMasterChangeSeqNum` INTEGER DEFAULT 0, `reportLocalChangeSeqNum` INTEGER DEFAULT 0, `reportLastChangedBy` INTEGER DEFAULT 0, `reportLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `Site` (`siteUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sitePcsn` INTEGER DEFAULT 0, `siteLcsn` INTEGER DEFAULT 0, `siteLcb` INTEGER DEFAULT 0, `siteLct` INTEGER DEFAULT 0, `siteName` TEXT, `guestLogin` INTEGER DEFAULT 0, `registrationAllowed` INTEGER DEFAULT 0, `authSalt` TEXT)",
      "CREATE TABLE IF NOT EXISTS `LearnerGroup` (`learnerGroupUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `learnerGroupName` TEXT, `learnerGroupDescription` TEXT, `learnerGroupActive` INTEGER DEFAULT 0, `learnerGroupMCSN` INTEGER DEFAULT 0, `learnerGroupCSN` INTEGER DEFAULT 0, `learnerGroupLCB` INTEGER DEFAULT 0, `learnerGroupLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `LearnerGroupMember` (`learnerGroupMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `learnerGroupMemberPersonUid` INTEGER DEFAULT 0, `learnerGroupMemberLgUid` INTEGER DEFAULT 0, `learnerGroupMemberRole` INTEGER DEFAULT 0, `learnerGroupMemberActive` INTEGER DEFAULT 0, `learnerGroupMemberMCSN` INTEGER DEFAULT 0, `learnerGroupMemberCSN` INTEGER DEFAULT 0, `learnerGroupMemberLCB` INTEGER DEFAULT 0, `learnerGroupMemberLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `GroupLearningSession` (`groupLearningSessionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupLearningSessionContentUid` INTEGER DEFAULT 0, `groupLearningSessionLearnerGroupUid` INTEGER DEFAULT 0, `groupLearningSessionInactive` INTEGER DEFAULT 0, `groupLearningSessionMCSN` INTEGER DEFAULT 0, `groupLearningSessionCSN` INTEGER DEFAULT 0, `groupLearningSessionLCB` INTEGER DEFAULT 0, `groupLearningSessionLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `SiteTerms` (`sTermsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `termsHtml` TEXT, `sTermsLang` TEXT, `sTermsLangUid` INTEGER DEFAULT 0, `sTermsActive` INTEGER DEFAULT 0, `sTermsLastChangedBy` INTEGER DEFAULT 0, `sTermsPrimaryCsn` INTEGER DEFAULT 0, `sTermsLocalCsn` INTEGER DEFAULT 0, `sTermsLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ClazzContentJoin` (`ccjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ccjContentEntryUid` INTEGER DEFAULT 0, `ccjClazzUid` INTEGER DEFAULT 0, `ccjActive` INTEGER DEFAULT 0, `ccjLocalChangeSeqNum` INTEGER DEFAULT 0, `ccjMasterChangeSeqNum` INTEGER DEFAULT 0, `ccjLastChangedBy` INTEGER DEFAULT 0, `ccjLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `PersonParentJoin` (`ppjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ppjPcsn` INTEGER DEFAULT 0, `ppjLcsn` INTEGER DEFAULT 0, `ppjLcb` INTEGER DEFAULT 0, `ppjLct` INTEGER DEFAULT 0, `ppjParentPersonUid` INTEGER DEFAULT 0, `ppjMinorPersonUid` INTEGER DEFAULT 0, `ppjRelationship` INTEGER DEFAULT 0, `ppjEmail` TEXT, `ppjPhone` TEXT, `ppjInactive` INTEGER DEFAULT 0, `ppjStatus` INTEGER DEFAULT 0, `ppjApprovalTiemstamp` INTEGER DEFAULT 0, `ppjApprovalIpAddr` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ScopedGrant` (`sgUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sgPcsn` INTEGER DEFAULT 0, `sgLcsn` INTEGER DEFAULT 0, `sgLcb` INTEGER DEFAULT 0, `sgLct` INTEGER DEFAULT 0, `sgTableId` INTEGER DEFAULT 0, `sgEntityUid` INTEGER DEFAULT 0, `sgPermissions` INTEGER DEFAULT 0, `sgGroupUid` INTEGER DEFAULT 0, `sgIndex` INTEGER DEFAULT 0, `sgFlags` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ErrorReport` (`errUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `errPcsn` INTEGER DEFAULT 0, `errLcsn` INTEGER DEFAULT 0, `errLcb` INTEGER DEFAULT 0, `errLct` INTEGER DEFAULT 0, `severity` INTEGER DEFAULT 0, `timestamp` INTEGER DEFAULT 0, `presenterUri` TEXT, `appVersion` TEXT, `versionCode` INTEGER DEFAULT 0, `errorCode` INTEGER DEFAULT 0, `operatingSys` TEXT, `osVersion` TEXT, `stackTrace` TEXT, `message` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ClazzAssignment` (`caUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caTitle` TEXT, `caDescription` TEXT, `caDeadlineDate` INTEGER DEFAULT 0, `caStartDate` INTEGER DEFAULT 0, `caLateSubmissionType` INTEGER DEFAULT 0, `caLateSubmissionPenalty` INTEGER DEFAULT 0, `caGracePeriodDate` INTEGER DEFAULT 0, `caActive` INTEGER DEFAULT 0, `caClassCommentEnabled` INTEGER DEFAULT 0, `caPrivateCommentsEnabled` INTEGER DEFAULT 0, `caClazzUid` INTEGER DEFAULT 0, `caLocalChangeSeqNum` INTEGER DEFAULT 0, `caMasterChangeSeqNum` INTEGER DEFAULT 0, `caLastChangedBy` INTEGER DEFAULT 0, `caLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ClazzAssignmentContentJoin` (`cacjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacjContentUid` INTEGER DEFAULT 0, `cacjAssignmentUid` INTEGER DEFAULT 0, `cacjActive` INTEGER DEFAULT 0, `cacjMCSN` INTEGER DEFAULT 0, `cacjLCSN` INTEGER DEFAULT 0, `cacjLCB` INTEGER DEFAULT 0, `cacjLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `PersonAuth2` (`pauthUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pauthMechanism` TEXT, `pauthAuth` TEXT, `pauthLcsn` INTEGER DEFAULT 0, `pauthPcsn` INTEGER DEFAULT 0, `pauthLcb` INTEGER DEFAULT 0, `pauthLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `UserSession` (`usUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usPcsn` INTEGER DEFAULT 0, `usLcsn` INTEGER DEFAULT 0, `usLcb` INTEGER DEFAULT 0, `usLct` INTEGER DEFAULT 0, `usPersonUid` INTEGER DEFAULT 0, `usClientNodeId` INTEGER DEFAULT 0, `usStartTime` INTEGER DEFAULT 0, `usEndTime` INTEGER DEFAULT 0, `usStatus` INTEGER DEFAULT 0, `usReason` INTEGER DEFAULT 0, `usAuth` TEXT, `usSessionType` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CustomField` (`customFieldUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldName` TEXT, `customFieldNameAlt` TEXT, `customFieldLabelMessageID` INTEGER DEFAULT 0, `customFieldIcon` TEXT, `customFieldIconId` INTEGER DEFAULT 0, `actionOnClick` TEXT, `customFieldType` INTEGER DEFAULT 0, `customFieldEntityType` INTEGER DEFAULT 0, `customFieldActive` INTEGER DEFAULT 0, `customFieldDefaultValue` TEXT, `customFieldMCSN` INTEGER DEFAULT 0, `customFieldLCSN` INTEGER DEFAULT 0, `customFieldLCB` INTEGER DEFAULT 0, `customFieldLct` INTEGER DEFAULT 0, `customFieldInputType` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContainerEntry` (`ceUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ceContainerUid` INTEGER DEFAULT 0, `cePath` TEXT, `ceCefUid` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ClazzAssignmentRollUp` (`cacheUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cachePersonUid` INTEGER DEFAULT 0, `cacheContentEntryUid` INTEGER DEFAULT 0, `cacheClazzAssignmentUid` INTEGER DEFAULT 0, `cacheStudentScore` INTEGER DEFAULT 0, `cacheMaxScore` INTEGER DEFAULT 0, `cacheProgress` INTEGER DEFAULT 0, `cacheContentComplete` INTEGER DEFAULT 0, `cacheSuccess` INTEGER DEFAULT 0, `cachePenalty` INTEGER DEFAULT 0, `lastCsnChecked` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `NetworkNode` (`nodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bluetoothMacAddress` TEXT, `ipAddress` TEXT, `wifiDirectMacAddress` TEXT, `deviceWifiDirectName` TEXT, `endpointUrl` TEXT, `lastUpdateTimeStamp` INTEGER DEFAULT 0, `networkServiceLastUpdated` INTEGER DEFAULT 0, `nsdServiceName` TEXT, `port` INTEGER DEFAULT 0, `numFailureCount` INTEGER DEFAULT 0, `wifiDirectDeviceStatus` INTEGER DEFAULT 0, `groupSsid` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ScrapeQueueItem` (`sqiUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sqiContentEntryParentUid` INTEGER DEFAULT 0, `sqiContentEntryUid` INTEGER DEFAULT 0, `destDir` TEXT, `scrapeUrl` TEXT, `status` INTEGER DEFAULT 0, `runId` INTEGER DEFAULT 0, `itemType` INTEGER DEFAULT 0, `errorCode` INTEGER DEFAULT 0, `contentType` TEXT, `timeAdded` INTEGER DEFAULT 0, `timeStarted` INTEGER DEFAULT 0, `timeFinished` INTEGER DEFAULT 0, `priority` INTEGER DEFAULT 0, `overrideEntry` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentJob` (`cjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toUri` TEXT, `cjProgress` INTEGER DEFAULT 0, `cjTotal` INTEGER DEFAULT 0, `cjNotificationTitle` TEXT, `cjIsMeteredAllowed` INTEGER DEFAULT 0, `params` TEXT)",
      "CREATE TABLE IF NOT EXISTS `EntityRole` (`erUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `erMasterCsn` INTEGER DEFAULT 0, `erLocalCsn` INTEGER DEFAULT 0, `erLastChangedBy` INTEGER DEFAULT 0, `erLct` INTEGER DEFAULT 0, `erTableId` INTEGER DEFAULT 0, `erEntityUid` INTEGER DEFAULT 0, `erGroupUid` INTEGER DEFAULT 0, `erRoleUid` INTEGER DEFAULT 0, `erActive` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContainerETag` (`ceContainerUid` INTEGER PRIMARY KEY NOT NULL, `cetag` TEXT)",
      "CREATE TABLE IF NOT EXISTS `CustomFieldValue` (`customFieldValueUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldValueFieldUid` INTEGER DEFAULT 0, `customFieldValueEntityUid` INTEGER DEFAULT 0, `customFieldValueValue` TEXT, `customFieldValueCustomFieldValueOptionUid` INTEGER DEFAULT 0, `customFieldValueMCSN` INTEGER DEFAULT 0, `customFieldValueLCSN` INTEGER DEFAULT 0, `customFieldValueLCB` INTEGER DEFAULT 0, `customFieldLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `SyncNode` (`nodeClientId` INTEGER PRIMARY KEY NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `LocallyAvailableContainer` (`laContainerUid` INTEGER PRIMARY KEY NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `PersonAuth` (`personAuthUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passwordHash` TEXT, `personAuthStatus` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `AccessToken` (`token` TEXT NOT NULL PRIMARY KEY, `accessTokenPersonUid` INTEGER DEFAULT 0, `expires` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContainerEntryFile` (`cefUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cefMd5` TEXT, `cefPath` TEXT, `ceTotalSize` INTEGER DEFAULT 0, `ceCompressedSize` INTEGER DEFAULT 0, `compression` INTEGER DEFAULT 0, `lastModified` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ConnectivityStatus` (`csUid` INTEGER PRIMARY KEY NOT NULL, `connectivityState` INTEGER DEFAULT 0, `wifiSsid` TEXT, `connectedOrConnecting` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `CustomFieldValueOption` (`customFieldValueOptionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldValueOptionName` TEXT, `customFieldValueOptionFieldUid` INTEGER DEFAULT 0, `customFieldValueOptionIcon` TEXT, `customFieldValueOptionMessageId` INTEGER DEFAULT 0, `customFieldValueOptionActive` INTEGER DEFAULT 0, `customFieldValueOptionMCSN` INTEGER DEFAULT 0, `customFieldValueOptionLCSN` INTEGER DEFAULT 0, `customFieldValueOptionLCB` INTEGER DEFAULT 0, `customFieldValueLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ScheduledCheck` (`scheduledCheckUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkTime` INTEGER DEFAULT 0, `checkType` INTEGER DEFAULT 0, `checkUuid` TEXT, `checkParameters` TEXT, `scClazzLogUid` INTEGER DEFAULT 0, `scheduledCheckMasterCsn` INTEGER DEFAULT 0, `scheduledCheckLocalCsn` INTEGER DEFAULT 0, `scheduledCheckLastChangedBy` INTEGER DEFAULT 0, `scheduledCheckLct` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ScrapeRun` (`scrapeRunUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scrapeType` TEXT, `scrapeRunStatus` INTEGER DEFAULT 0, `conversionParams` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ContainerImportJob` (`cijUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cijContainerUid` INTEGER DEFAULT 0, `cijUri` TEXT, `cijImportMode` INTEGER DEFAULT 0, `cijContainerBaseDir` TEXT, `cijContentEntryUid` INTEGER DEFAULT 0, `cijMimeType` TEXT, `cijSessionId` TEXT, `cijJobStatus` INTEGER DEFAULT 0, `cijBytesSoFar` INTEGER DEFAULT 0, `cijImportCompleted` INTEGER DEFAULT 0, `cijContentLength` INTEGER DEFAULT 0, `cijContainerEntryFileUids` TEXT, `cijConversionParams` TEXT)",
      "CREATE TABLE IF NOT EXISTS `Role` (`roleUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roleName` TEXT, `roleActive` INTEGER DEFAULT 0, `roleMasterCsn` INTEGER DEFAULT 0, `roleLocalCsn` INTEGER DEFAULT 0, `roleLastChangedBy` INTEGER DEFAULT 0, `roleLct` INTEGER DEFAULT 0, `rolePermissions` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ChangeLog` (`chTableId` INTEGER DEFAULT 0, `chEntityPk` INTEGER DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `ContentJobItem` (`cjiUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cjiJobUid` INTEGER DEFAULT 0, `cjiContentEntryUid` INTEGER DEFAULT 0, `cjiParentContentEntryUid` INTEGER DEFAULT 0, `cjiContainerUid` INTEGER DEFAULT 0)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_ClazzAssignmentRollUp_cachePersonUid_cacheContentEntryUid_cacheClazzAssignmentUid` ON `ClazzAssignmentRollUp` (`cachePersonUid`, `cacheContentEntryUid`, `cacheClazzAssignmentUid`)",
      "CREATE TABLE IF NOT EXISTS `ClazzAssignmentReplicate` (`caPk` INTEGER NOT NULL, `caVersionId` INTEGER NOT NULL DEFAULT 0, `caDestination` INTEGER NOT NULL, `caPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`caPk`, `caDestination`))",
      "CREATE TABLE IF NOT EXISTS `ClazzEnrolmentReplicate` (`cePk` INTEGER NOT NULL, `ceVersionId` INTEGER NOT NULL DEFAULT 0, `ceDestination` INTEGER NOT NULL, `cePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cePk`, `ceDestination`))",
      "CREATE TABLE IF NOT EXISTS `ClazzLogAttendanceRecordReplicate` (`clarPk` INTEGER NOT NULL, `clarVersionId` INTEGER NOT NULL DEFAULT 0, `clarDestination` INTEGER NOT NULL, `clarPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`clarPk`, `clarDestination`))",
      "CREATE TABLE IF NOT EXISTS `ClazzReplicate` (`clazzPk` INTEGER NOT NULL, `clazzVersionId` INTEGER NOT NULL DEFAULT 0, `clazzDestination` INTEGER NOT NULL, `clazzPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`clazzPk`, `clazzDestination`))",
      "CREATE TABLE IF NOT EXISTS `CommentsReplicate` (`commentsPk` INTEGER NOT NULL, `commentsVersionId` INTEGER NOT NULL DEFAULT 0, `commentsDestination` INTEGER NOT NULL, `commentsPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`commentsPk`, `commentsDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContainerReplicate` (`containerPk` INTEGER NOT NULL, `containerVersionId` INTEGER NOT NULL DEFAULT 0, `containerDestination` INTEGER NOT NULL, `containerPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`containerPk`, `containerDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentCategoryReplicate` (`ccPk` INTEGER NOT NULL, `ccVersionId` INTEGER NOT NULL DEFAULT 0, `ccDestination` INTEGER NOT NULL, `ccPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ccPk`, `ccDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentCategorySchemaReplicate` (`ccsPk` INTEGER NOT NULL, `ccsVersionId` INTEGER NOT NULL DEFAULT 0, `ccsDestination` INTEGER NOT NULL, `ccsPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ccsPk`, `ccsDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryContentCategoryJoinReplicate` (`ceccjPk` INTEGER NOT NULL, `ceccjVersionId` INTEGER NOT NULL DEFAULT 0, `ceccjDestination` INTEGER NOT NULL, `ceccjPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ceccjPk`, `ceccjDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryParentChildJoinReplicate` (`cepcjPk` INTEGER NOT NULL, `cepcjVersionId` INTEGER NOT NULL DEFAULT 0, `cepcjDestination` INTEGER NOT NULL, `cepcjPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cepcjPk`, `cepcjDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryRelatedEntryJoinReplicate` (`cerejPk` INTEGER NOT NULL, `cerejVersionId` INTEGER NOT NULL DEFAULT 0, `cerejDestination` INTEGER NOT NULL, `cerejPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cerejPk`, `cerejDestination`))",
      "CREATE TABLE IF NOT EXISTS `ContentEntryReplicate` (`cePk` INTEGER NOT NULL, `ceVersionId` INTEGER NOT NULL DEFAULT 0, `ceDestination` INTEGER NOT NULL, `cePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cePk`, `ceDestination`))",
      "CREATE TABLE IF NOT EXISTS `ErrorReportReplicate` (`erPk` INTEGER NOT NULL, `erVersionId` INTEGER NOT NULL DEFAULT 0, `erDestination` INTEGER NOT NULL, `erPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`erPk`, `erDestination`))",
      "CREATE TABLE IF NOT EXISTS `HolidayCalendarReplicate` (`hcPk` INTEGER NOT NULL, `hcVersionId` INTEGER NOT NULL DEFAULT 0, `hcDestination` INTEGER NOT NULL, `hcPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`hcPk`, `hcDestination`))",
      "CREATE TABLE IF NOT EXISTS `HolidayReplicate` (`holidayPk` INTEGER NOT NULL, `holidayVersionId` INTEGER NOT NULL DEFAULT 0, `holidayDestination` INTEGER NOT NULL, `holidayPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`holidayPk`, `holidayDestination`))",
      "CREATE TABLE IF NOT EXISTS `LanguageReplicate` (`languagePk` INTEGER NOT NULL, `languageVersionId` INTEGER NOT NULL DEFAULT 0, `languageDestination` INTEGER NOT NULL, `languagePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`languagePk`, `languageDestination`))",
      "CREATE TABLE IF NOT EXISTS `LanguageVariantReplicate` (`lvPk` INTEGER NOT NULL, `lvVersionId` INTEGER NOT NULL DEFAULT 0, `lvDestination` INTEGER NOT NULL, `lvPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`lvPk`, `lvDestination`))",
      "CREATE TABLE IF NOT EXISTS `PersonReplicate` (`personPk` INTEGER NOT NULL, `personVersionId` INTEGER NOT NULL DEFAULT 0, `personDestination` INTEGER NOT NULL, `personPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`personPk`, `personDestination`))",
      "CREATE TABLE IF NOT EXISTS `PersonParentJoinReplicate` (`ppjPk` INTEGER NOT NULL, `ppjVersionId` INTEGER NOT NULL DEFAULT 0, `ppjDestination` INTEGER NOT NULL, `ppjPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ppjPk`, `ppjDestination`))",
      "CREATE TABLE IF NOT EXISTS `PersonPictureReplicate` (`ppPk` INTEGER NOT NULL, `ppVersionId` INTEGER NOT NULL DEFAULT 0, `ppDestination` INTEGER NOT NULL, `ppPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`ppPk`, `ppDestination`))",
      "CREATE TABLE IF NOT EXISTS `LearnerGroupMemberReplicate` (`lgmPk` INTEGER NOT NULL, `lgmVersionId` INTEGER NOT NULL DEFAULT 0, `lgmDestination` INTEGER NOT NULL, `lgmPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`lgmPk`, `lgmDestination`))",
      "CREATE TABLE IF NOT EXISTS `LearnerGroupReplicate` (`lgPk` INTEGER NOT NULL, `lgVersionId` INTEGER NOT NULL DEFAULT 0, `lgDestination` INTEGER NOT NULL, `lgPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`lgPk`, `lgDestination`))",
      "CREATE TABLE IF NOT EXISTS `LeavingReasonReplicate` (`lrPk` INTEGER NOT NULL, `lrVersionId` INTEGER NOT NULL DEFAULT 0, `lrDestination` INTEGER NOT NULL, `lrPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`lrPk`, `lrDestination`))",
      "CREATE TABLE IF NOT EXISTS `ReportReplicate` (`reportPk` INTEGER NOT NULL, `reportVersionId` INTEGER NOT NULL DEFAULT 0, `reportDestination` INTEGER NOT NULL, `reportPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`reportPk`, `reportDestination`))",
      "CREATE TABLE IF NOT EXISTS `ScheduleReplicate` (`schedulePk` INTEGER NOT NULL, `scheduleVersionId` INTEGER NOT NULL DEFAULT 0, `scheduleDestination` INTEGER NOT NULL, `schedulePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`schedulePk`, `scheduleDestination`))",
      "CREATE TABLE IF NOT EXISTS `SchoolReplicate` (`schoolPk` INTEGER NOT NULL, `schoolVersionId` INTEGER NOT NULL DEFAULT 0, `schoolDestination` INTEGER NOT NULL, `schoolPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`schoolPk`, `schoolDestination`))",
      "CREATE TABLE IF NOT EXISTS `SchoolMemberReplicate` (`smPk` INTEGER NOT NULL, `smVersionId` INTEGER NOT NULL DEFAULT 0, `smDestination` INTEGER NOT NULL, `smPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`smPk`, `smDestination`))",
      "CREATE TABLE IF NOT EXISTS `ScopedGrantReplicate` (`sgPk` INTEGER NOT NULL, `sgVersionId` INTEGER NOT NULL DEFAULT 0, `sgDestination` INTEGER NOT NULL, `sgPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`sgPk`, `sgDestination`))",
      "CREATE TABLE IF NOT EXISTS `SiteReplicate` (`sitePk` INTEGER NOT NULL, `siteVersionId` INTEGER NOT NULL DEFAULT 0, `siteDestination` INTEGER NOT NULL, `sitePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`sitePk`, `siteDestination`))",
      "CREATE TABLE IF NOT EXISTS `SiteTermsReplicate` (`stPk` INTEGER NOT NULL, `stVersionId` INTEGER NOT NULL DEFAULT 0, `stDestination` INTEGER NOT NULL, `stPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`stPk`, `stDestination`))",
      "CREATE TABLE IF NOT EXISTS `StateContentEntityReplicate` (`scePk` INTEGER NOT NULL, `sceVersionId` INTEGER NOT NULL DEFAULT 0, `sceDestination` INTEGER NOT NULL, `scePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`scePk`, `sceDestination`))",
      "CREATE TABLE IF NOT EXISTS `StateEntityReplicate` (`sePk` INTEGER NOT NULL, `seVersionId` INTEGER NOT NULL DEFAULT 0, `seDestination` INTEGER NOT NULL, `sePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`sePk`, `seDestination`))",
      "CREATE TABLE IF NOT EXISTS `UserSessionReplicate` (`usPk` INTEGER NOT NULL, `usVersionId` INTEGER NOT NULL DEFAULT 0, `usDestination` INTEGER NOT NULL, `usPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`usPk`, `usDestination`))",
      "CREATE TABLE IF NOT EXISTS `VerbEntityReplicate` (`vePk` INTEGER NOT NULL, `veVersionId` INTEGER NOT NULL DEFAULT 0, `veDestination` INTEGER NOT NULL, `vePending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`vePk`, `veDestination`))",
  };

  /**
   * Each DAO field stays null until its getter first runs and is never set back to null, because
   * only the getters assign it. volatile guarantees that a thread which sees a non-null value
   * without taking the lock also sees the DAO fully constructed.
   */
  private volatile AgentDao _agentDao;

  private volatile ClazzAssignmentContentJoinDao _clazzAssignmentContentJoinDao;

  private volatile ClazzAssignmentDao _clazzAssignmentDao;

  private volatile ClazzAssignmentRollUpDao _clazzAssignmentRollUpDao;

  private volatile ClazzContentJoinDao _clazzContentJoinDao;

  private volatile ClazzDao _clazzDao;

  private volatile ClazzEnrolmentDao _clazzEnrolmentDao;

  private volatile ClazzLogAttendanceRecordDao _clazzLogAttendanceRecordDao;

  private volatile ClazzLogDao _clazzLogDao;

  private volatile CommentsDao _commentsDao;

  private volatile ConnectivityStatusDao _connectivityStatusDao;

  private volatile ContainerDao _containerDao;

  private volatile ContainerEntryDao _containerEntryDao;

  private volatile ContainerEntryFileDao _containerEntryFileDao;

  private volatile ContentCategoryDao _contentCategoryDao;

  private volatile ContentCategorySchemaDao _contentCategorySchemaDao;

  private volatile ContentEntryContentCategoryJoinDao _contentEntryContentCategoryJoinDao;

  private volatile ContentEntryDao _contentEntryDao;

  private volatile ContentEntryParentChildJoinDao _contentEntryParentChildJoinDao;

  private volatile ContentEntryRelatedEntryJoinDao _contentEntryRelatedEntryJoinDao;

  private volatile ContentJobDao _contentJobDao;

  private volatile ContentJobItemDao _contentJobItemDao;

  private volatile ContextXObjectStatementJoinDao _contextXObjectStatementJoinDao;

  private volatile EntityRoleDao _entityRoleDao;

  private volatile ErrorReportDao _errorReportDao;

  private volatile GroupLearningSessionDao _groupLearningSessionDao;

  private volatile HolidayCalendarDao _holidayCalendarDao;

  private volatile HolidayDao _holidayDao;

  private volatile LanguageDao _languageDao;

  private volatile LanguageVariantDao _languageVariantDao;

  private volatile LearnerGroupDao _learnerGroupDao;

  private volatile LearnerGroupMemberDao _learnerGroupMemberDao;

  private volatile LeavingReasonDao _leavingReasonDao;

  private volatile ReportDao _reportDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile SiteDao _siteDao;

  /**
   * Typed as the abstract SiteTermsDao, so the SiteTermsDao_Impl built in getSiteTermsDao is only
   * reachable through the abstract class's members.
   */
  private volatile SiteTermsDao _siteTermsDao;

  private volatile StateContentDao _stateContentDao;

  private volatile StateDao _stateDao;

  private volatile SyncNodeDao _syncNodeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, which RoomOpenHelper uses as the file's expected
    // version. Opening a file made at another version therefore goes through the configured
    // migrations, or through dropAllTables followed by createAllTables when destructive fallback
    // applies.
    final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the open helper creates a new file, or after dropAllTables during a
      // destructive rebuild, never on an ordinary open.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each Replicate table created in this loop is keyed by entity pk plus destination, with
        // versionId defaulting to 0 and pending to 1. For SiteTermsReplicate, terms uid 7 marked
        // for destinations 2 and 3 gives two rows, (7, 2) and (7, 3), while a second plain insert
        // of (7, 2) breaks the primary key.
        for (String sql : CREATE_TABLES) {
          // An exception from any statement propagates out of this method before the hash insert
          // below runs, so a half-built file is not marked with IDENTITY_HASH.
          db.execSQL(sql);
        }
        // Room's own master table is created after the app tables, so it appears only once every
        // CREATE_TABLES statement has succeeded.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores IDENTITY_HASH as the identity row. RoomOpenHelper reads it back on every later
        // open and compares it with the hashes passed below, and a destructive rebuild rewrites it
        // here.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      // Called by RoomOpenHelper when a version change has no migration and destructive fallback
      // is allowed. IF EXISTS lets it run over a file that lacks some tables. Room's master table
      // is not in TABLE_NAMES, so it stays in place and createAllTables then rewrites its hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLE_NAMES) {
          // Each fixed name from TABLE_NAMES is quoted with backticks, and dropping a table also
          // removes its indexes.
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      // Runs after createAllTables on a new file and does nothing, so a new file holds exactly the
      // CREATE_TABLES schema plus the master table.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
      }

      // Runs on every open, after RoomOpenHelper has checked the stored identity hash against
      // IDENTITY_HASH.
      @Override
      protected void onOpen(SupportSQLiteDatabase db) {
        // Keeps the opened connection in RoomDatabase's field for it before invalidation tracking
        // is started on that same connection.
        mDatabase = db;
        // Readies the tracker made by createInvalidationTracker on this connection, so observers
        // of TABLE_NAMES start hearing about writes once the file is open.
        internalInitInvalidationTracker(db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The open helper comes from the factory in the configuration, so whoever builds the database
    // chooses the SQLite implementation. A null configuration.name gives an in-memory database,
    // which createAllTables fills each time it is opened.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openCallback)
        .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Built from TABLE_NAMES, so only those tables can be observed; asking the tracker to observe
    // a name not listed here fails.
    return new InvalidationTracker(this, TABLE_NAMES);
  }

  /**
   * Empties every table in TABLE_NAMES but keeps the schema, the master-table hash and the cached
   * DAO objects, which still point at this database afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since the deletes and the VACUUM below can take long.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, which on a new file runs
    // createAllTables before any rows are deleted.
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so a partial clear is never left
      // behind.
      super.beginTransaction();
      for (String table : TABLE_NAMES) {
        // The order of TABLE_NAMES does not matter here, because no table declares a foreign key
        // that a delete could violate.
        db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally, so the transaction opened by beginTransaction is ended even when a DELETE
      // throws.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes back into the main file before VACUUM. The
      // cursor is only closed and its row is never read, and this also runs after a failed clear.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called inside a caller's
      // own transaction, the nested one above leaves db still in a transaction and the file is not
      // compacted.
      if (!db.inTransaction()) {
        // Rebuilds the file to return the space freed by the deletes; the AUTOINCREMENT counters
        // kept in sqlite_sequence are preserved, so uids continue from their old maximum.
        db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Every getter below follows this double-checked pattern; only the field and the _Impl class
   * change from one to the next.
   */
  @Override
  public AgentDao getAgentDao() {
    // Fast path: once the field is set, a call costs one volatile read and takes no lock.
    if (_agentDao == null) {
      // The lock is this database object and every getter shares it, so the first creation of one
      // DAO briefly blocks the first creation of any other.
      synchronized (this) {
        // Re-check under the lock. If threads A and B both saw null above, A creates the DAO while
        // B waits, and B then finds it set here and does not create a second one.
        if (_agentDao == null) {
          // The constructor runs while the lock is held. Java monitors are reentrant, so a
          // constructor that asks this same database for another DAO on the same thread does not
          // deadlock.
          _agentDao = new AgentDao_Impl(this);
        }
      }
    }
    // Reads the volatile field again; it cannot be null here, because nothing in this class clears
    // it once set.
    return _agentDao;
  }

  /**
   * Repeated calls on one database return one object, so any state that DAO keeps is shared by all
   * its callers; a second UmAppDatabase_Impl builds its own DAOs.
   */
  @Override
  public ClazzAssignmentContentJoinDao getClazzAssignmentContentJoinDao() {
    if (_clazzAssignmentContentJoinDao == null) {
      synchronized (this) {
        if (_clazzAssignmentContentJoinDao == null) {
          _clazzAssignmentContentJoinDao = new ClazzAssignmentContentJoinDao_Impl(this);
        }
      }
    }
    return _clazzAssignmentContentJoinDao;
  }

  /**
   * The field is assigned only after the constructor returns. If ClazzAssignmentDao_Impl throws,
   * the field stays null and the next call tries again.
   */
  @Override
  public ClazzAssignmentDao getClazzAssignmentDao() {
    if (_clazzAssignmentDao == null) {
      synchronized (this) {
        if (_clazzAssignmentDao == null) {
          _clazzAssignmentDao = new ClazzAssignmentDao_Impl(this);
        }
      }
    }
    return _clazzAssignmentDao;
  }

  /**
   * Unlike clearAllTables, no getter checks the calling thread; the main-thread rule is left to
   * the methods of the DAO that is returned.
   */
  @Override
  public ClazzAssignmentRollUpDao getClazzAssignmentRollUpDao() {
    if (_clazzAssignmentRollUpDao == null) {
      synchronized (this) {
        if (_clazzAssignmentRollUpDao == null) {
          _clazzAssignmentRollUpDao = new ClazzAssignmentRollUpDao_Impl(this);
        }
      }
    }
    return _clazzAssignmentRollUpDao;
  }

  @Override
  public ClazzContentJoinDao getClazzContentJoinDao() {
    if (_clazzContentJoinDao == null) {
      synchronized (this) {
        if (_clazzContentJoinDao == null) {
          _clazzContentJoinDao = new ClazzContentJoinDao_Impl(this);
        }
      }
    }
    return _clazzContentJoinDao;
  }

  /**
   * DAOs are built in the order callers first ask for them, and a DAO that is never requested is
   * never constructed.
   */
  @Override
  public ClazzDao getClazzDao() {
    if (_clazzDao == null) {
      synchronized (this) {
        if (_clazzDao == null) {
          _clazzDao = new ClazzDao_Impl(this);
        }
      }
    }
    return _clazzDao;
  }

  /**
   * Fields are never reset, so the DAO returned here before clearAllTables is the same object
   * returned after it, now working over empty tables.
   */
  @Override
  public ClazzEnrolmentDao getClazzEnrolmentDao() {
    if (_clazzEnrolmentDao == null) {
      synchronized (this) {
        if (_clazzEnrolmentDao == null) {
          _clazzEnrolmentDao = new ClazzEnrolmentDao_Impl(this);
        }
      }
    }
    return _clazzEnrolmentDao;
  }

  /**
   * Code elsewhere that synchronizes on this database instance holds the same monitor as these
   * getters, so it delays a first-time DAO creation until it releases the lock.
   */
  @Override
  public ClazzLogAttendanceRecordDao getClazzLogAttendanceRecordDao() {
    if (_clazzLogAttendanceRecordDao == null) {
      synchronized (this) {
        if (_clazzLogAttendanceRecordDao == null) {
          _clazzLogAttendanceRecordDao = new ClazzLogAttendanceRecordDao_Impl(this);
        }
      }
    }
    return _clazzLogAttendanceRecordDao;
  }

  /**
   * Callers see only the abstract ClazzLogDao type; ClazzLogDao_Impl is named nowhere in this
   * class except this constructor call.
   */
  @Override
  public ClazzLogDao getClazzLogDao() {
    if (_clazzLogDao == null) {
      synchronized (this) {
        if (_clazzLogDao == null) {
          _clazzLogDao = new ClazzLogDao_Impl(this);
        }
      }
    }
    return _clazzLogDao;
  }

  @Override
  public CommentsDao getCommentsDao() {
    if (_commentsDao == null) {
      synchronized (this) {
        if (_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
      }
    }
    return _commentsDao;
  }

  @Override
  public ConnectivityStatusDao getConnectivityStatusDao() {
    if (_connectivityStatusDao == null) {
      synchronized (this) {
        if (_connectivityStatusDao == null) {
          _connectivityStatusDao = new ConnectivityStatusDao_Impl(this);
        }
      }
    }
    return _connectivityStatusDao;
  }

  @Override
  public ContainerDao getContainerDao() {
    if (_containerDao == null) {
      synchronized (this) {
        if (_containerDao == null) {
          _containerDao = new ContainerDao_Impl(this);
        }
      }
    }
    return _containerDao;
  }

  @Override
  public ContainerEntryDao getContainerEntryDao() {
    if (_containerEntryDao == null) {
      synchronized (this) {
        if (_containerEntryDao == null) {
          _containerEntryDao = new ContainerEntryDao_Impl(this);
        }
      }
    }
    return _containerEntryDao;
  }

  @Override
  public ContainerEntryFileDao getContainerEntryFileDao() {
    if (_containerEntryFileDao == null) {
      synchronized (this) {
        if (_containerEntryFileDao == null) {
          _containerEntryFileDao = new ContainerEntryFileDao_Impl(this);
        }
      }
    }
    return _containerEntryFileDao;
  }

  @Override
  public ContentCategoryDao getContentCategoryDao() {
    if (_contentCategoryDao == null) {
      synchronized (this) {
        if (_contentCategoryDao == null) {
          _contentCategoryDao = new ContentCategoryDao_Impl(this);
        }
      }
    }
    return _contentCategoryDao;
  }

  @Override
  public ContentCategorySchemaDao getContentCategorySchemaDao() {
    if (_contentCategorySchemaDao == null) {
      synchronized (this) {
        if (_contentCategorySchemaDao == null) {
          _contentCategorySchemaDao = new ContentCategorySchemaDao_Impl(this);
        }
      }
    }
    return _contentCategorySchemaDao;
  }

  @Override
  public ContentEntryContentCategoryJoinDao getContentEntryContentCategoryJoinDao() {
    if (_contentEntryContentCategoryJoinDao == null) {
      synchronized (this) {
        if (_contentEntryContentCategoryJoinDao == null) {
          _contentEntryContentCategoryJoinDao = new ContentEntryContentCategoryJoinDao_Impl(this);
        }
      }
    }
    return _contentEntryContentCategoryJoinDao;
  }

  @Override
  public ContentEntryDao getContentEntryDao() {
    if (_contentEntryDao == null) {
      synchronized (this) {
        if (_contentEntryDao == null) {
          _contentEntryDao = new ContentEntryDao_Impl(this);
        }
      }
    }
    return _contentEntryDao;
  }

  @Override
  public ContentEntryParentChildJoinDao getContentEntryParentChildJoinDao() {
    if (_contentEntryParentChildJoinDao == null) {
      synchronized (this) {
        if (_contentEntryParentChildJoinDao == null) {
          _contentEntryParentChildJoinDao = new ContentEntryParentChildJoinDao_Impl(this);
        }
      }
    }
    return _contentEntryParentChildJoinDao;
  }

  @Override
  public ContentEntryRelatedEntryJoinDao getContentEntryRelatedEntryJoinDao() {
    if (_contentEntryRelatedEntryJoinDao == null) {
      synchronized (this) {
        if (_contentEntryRelatedEntryJoinDao == null) {
          _contentEntryRelatedEntryJoinDao = new ContentEntryRelatedEntryJoinDao_Impl(this);
        }
      }
    }
    return _contentEntryRelatedEntryJoinDao;
  }

  @Override
  public ContentJobDao getContentJobDao() {
    if (_contentJobDao == null) {
      synchronized (this) {
        if (_contentJobDao == null) {
          _contentJobDao = new ContentJobDao_Impl(this);
        }
      }
    }
    return _contentJobDao;
  }

  @Override
  public ContentJobItemDao getContentJobItemDao() {
    if (_contentJobItemDao == null) {
      synchronized (this) {
        if (_contentJobItemDao == null) {
          _contentJobItemDao = new ContentJobItemDao_Impl(this);
        }
      }
    }
    return _contentJobItemDao;
  }

  @Override
  public ContextXObjectStatementJoinDao getContextXObjectStatementJoinDao() {
    if (_contextXObjectStatementJoinDao == null) {
      synchronized (this) {
        if (_contextXObjectStatementJoinDao == null) {
          _contextXObjectStatementJoinDao = new ContextXObjectStatementJoinDao_Impl(this);
        }
      }
    }
    return _contextXObjectStatementJoinDao;
  }

  @Override
  public EntityRoleDao getEntityRoleDao() {
    if (_entityRoleDao == null) {
      synchronized (this) {
        if (_entityRoleDao == null) {
          _entityRoleDao = new EntityRoleDao_Impl(this);
        }
      }
    }
    return _entityRoleDao;
  }

  @Override
  public ErrorReportDao getErrorReportDao() {
    if (_errorReportDao == null) {
      synchronized (this) {
        if (_errorReportDao == null) {
          _errorReportDao = new ErrorReportDao_Impl(this);
        }
      }
    }
    return _errorReportDao;
  }

  @Override
  public GroupLearningSessionDao getGroupLearningSessionDao() {
    if (_groupLearningSessionDao == null) {
      synchronized (this) {
        if (_groupLearningSessionDao == null) {
          _groupLearningSessionDao = new GroupLearningSessionDao_Impl(this);
        }
      }
    }
    return _groupLearningSessionDao;
  }

  @Override
  public HolidayCalendarDao getHolidayCalendarDao() {
    if (_holidayCalendarDao == null) {
      synchronized (this) {
        if (_holidayCalendarDao == null) {
          _holidayCalendarDao = new HolidayCalendarDao_Impl(this);
        }
      }
    }
    return _holidayCalendarDao;
  }

  @Override
  public HolidayDao getHolidayDao() {
    if (_holidayDao == null) {
      synchronized (this) {
        if (_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
      }
    }
    return _holidayDao;
  }

  @Override
  public LanguageDao getLanguageDao() {
    if (_languageDao == null) {
      synchronized (this) {
        if (_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
      }
    }
    return _languageDao;
  }

  @Override
  public LanguageVariantDao getLanguageVariantDao() {
    if (_languageVariantDao == null) {
      synchronized (this) {
        if (_languageVariantDao == null) {
          _languageVariantDao = new LanguageVariantDao_Impl(this);
        }
      }
    }
    return _languageVariantDao;
  }

  @Override
  public LearnerGroupDao getLearnerGroupDao() {
    if (_learnerGroupDao == null) {
      synchronized (this) {
        if (_learnerGroupDao == null) {
          _learnerGroupDao = new LearnerGroupDao_Impl(this);
        }
      }
    }
    return _learnerGroupDao;
  }

  @Override
  public LearnerGroupMemberDao getLearnerGroupMemberDao() {
    if (_learnerGroupMemberDao == null) {
      synchronized (this) {
        if (_learnerGroupMemberDao == null) {
          _learnerGroupMemberDao = new LearnerGroupMemberDao_Impl(this);
        }
      }
    }
    return _learnerGroupMemberDao;
  }

  @Override
  public LeavingReasonDao getLeavingReasonDao() {
    if (_leavingReasonDao == null) {
      synchronized (this) {
        if (_leavingReasonDao == null) {
          _leavingReasonDao = new LeavingReasonDao_Impl(this);
        }
      }
    }
    return _leavingReasonDao;
  }

  /**
   * Declared beside its getter rather than with the fields above; where a field is placed makes no
   * difference, since every DAO field follows the same null-until-first-call rule.
   */
  private volatile PersonAuth2Dao _personAuth2Dao;

  @Override
  public PersonAuth2Dao getPersonAuth2Dao() {
    if (_personAuth2Dao == null) {
      synchronized (this) {
        if (_personAuth2Dao == null) {
          _personAuth2Dao = new PersonAuth2Dao_Impl(this);
        }
      }
    }
    return _personAuth2Dao;
  }

  private volatile PersonDao _personDao;

  @Override
  public PersonDao getPersonDao() {
    if (_personDao == null) {
      synchronized (this) {
        if (_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
      }
    }
    return _personDao;
  }

  private volatile PersonGroupDao _personGroupDao;

  @Override
  public PersonGroupDao getPersonGroupDao() {
    if (_personGroupDao == null) {
      synchronized (this) {
        if (_personGroupDao == null) {
          _personGroupDao = new PersonGroupDao_Impl(this);
        }
      }
    }
    return _personGroupDao;
  }

  private volatile PersonGroupMemberDao _personGroupMemberDao;

  @Override
  public PersonGroupMemberDao getPersonGroupMemberDao() {
    if (_personGroupMemberDao == null) {
      synchronized (this) {
        if (_personGroupMemberDao == null) {
          _personGroupMemberDao = new PersonGroupMemberDao_Impl(this);
        }
      }
    }
    return _personGroupMemberDao;
  }

  private volatile PersonParentJoinDao _personParentJoinDao;

  @Override
  public PersonParentJoinDao getPersonParentJoinDao() {
    if (_personParentJoinDao == null) {
      synchronized (this) {
        if (_personParentJoinDao == null) {
          _personParentJoinDao = new PersonParentJoinDao_Impl(this);
        }
      }
    }
    return _personParentJoinDao;
  }

  private volatile PersonPictureDao _personPictureDao;

  @Override
  public PersonPictureDao getPersonPictureDao() {
    if (_personPictureDao == null) {
      synchronized (this) {
        if (_personPictureDao == null) {
          _personPictureDao = new PersonPictureDao_Impl(this);
        }
      }
    }
    return _personPictureDao;
  }

  @Override
  public ReportDao getReportDao() {
    if (_reportDao == null) {
      synchronized (this) {
        if (_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
      }
    }
    return _reportDao;
  }

  private volatile RoleDao _roleDao;

  public RoleDao getRoleDao() {
    if (_roleDao == null) {
      synchronized (this) {
        if (_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
      }
    }
    return _roleDao;
  }

  @Override
  public ScheduleDao getScheduleDao() {
    if (_scheduleDao == null) {
      synchronized (this) {
        if (_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
      }
    }
    return _scheduleDao;
  }

  private volatile SchoolDao _schoolDao;

  @Override
  public SchoolDao getSchoolDao() {
    if (_schoolDao == null) {
      synchronized (this) {
        if (_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
      }
    }
    return _schoolDao;
  }

  private volatile SchoolMemberDao _schoolMemberDao;

  @Override
  public SchoolMemberDao getSchoolMemberDao() {
    if (_schoolMemberDao == null) {
      synchronized (this) {
        if (_schoolMemberDao == null) {
          _schoolMemberDao = new SchoolMemberDao_Impl(this);
        }
      }
    }
    return _schoolMemberDao;
  }

  private volatile ScopedGrantDao _scopedGrantDao;

  @Override
  public ScopedGrantDao getScopedGrantDao() {
    if (_scopedGrantDao == null) {
      synchronized (this) {
        if (_scopedGrantDao == null) {
          _scopedGrantDao = new ScopedGrantDao_Impl(this);
        }
      }
    }
    return _scopedGrantDao;
  }

  @Override
  public SiteDao getSiteDao() {
    if (_siteDao == null) {
      synchronized (this) {
        if (_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
      }
    }
    return _siteDao;
  }

  /**
   * SiteTermsDao is an abstract Kotlin class rather than a Java interface, so SiteTermsDao_Impl
   * inherits its markReplicatedByUids body along with its abstract queries.
   */
  @Override
  public SiteTermsDao getSiteTermsDao() {
    if (_siteTermsDao == null) {
      synchronized (this) {
        if (_siteTermsDao == null) {
          _siteTermsDao = new SiteTermsDao_Impl(this);
        }
      }
    }
    return _siteTermsDao;
  }

  @Override
  public StateContentDao getStateContentDao() {
    if (_stateContentDao == null) {
      synchronized (this) {
        if (_stateContentDao == null) {
          _stateContentDao = new StateContentDao_Impl(this);
        }
      }
    }
    return _stateContentDao;
  }

  @Override
  public StateDao getStateDao() {
    if (_stateDao == null) {
      synchronized (this) {
        if (_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
      }
    }
    return _stateDao;
  }

  private volatile StatementDao _statementDao;

  @Override
  public StatementDao getStatementDao() {
    if (_statementDao == null) {
      synchronized (this) {
        if (_statementDao == null) {
          _statementDao = new StatementDao_Impl(this);
        }
      }
    }
    return _statementDao;
  }

  @Override
  public SyncNodeDao getSyncNodeDao() {
    if (_syncNodeDao == null) {
      synchronized (this) {
        if (_syncNodeDao == null) {
          _syncNodeDao = new SyncNodeDao_Impl(this);
        }
      }
    }
    return _syncNodeDao;
  }

  private volatile UserSessionDao _userSessionDao;

  @Override
  public UserSessionDao getUserSessionDao() {
    if (_userSessionDao == null) {
      synchronized (this) {
        if (_userSessionDao == null) {
          _userSessionDao = new UserSessionDao_Impl(this);
        }
      }
    }
    return _userSessionDao;
  }

  private volatile VerbDao _verbDao;

  @Override
  public VerbDao getVerbDao() {
    if (_verbDao == null) {
      synchronized (this) {
        if (_verbDao == null) {
          _verbDao = new VerbDao_Impl(this);
        }
      }
    }
    return _verbDao;
  }

  private volatile XLangMapEntryDao _xLangMapEntryDao;

  @Override
  public XLangMapEntryDao getXLangMapEntryDao() {
    if (_xLangMapEntryDao == null) {
      synchronized (this) {
        if (_xLangMapEntryDao == null) {
          _xLangMapEntryDao = new XLangMapEntryDao_Impl(this);
        }
      }
    }
    return _xLangMapEntryDao;
  }

  private volatile XObjectDao _xObjectDao;

  @Override
  public XObjectDao getXObjectDao() {
    if (_xObjectDao == null) {
      synchronized (this) {
        if (_xObjectDao == null) {
          _xObjectDao = new XObjectDao_Impl(this);
        }
      }
    }
    // Last of the getters. A new DAO needs a volatile field, a getter in this pattern and an
    // abstract declaration in UmAppDatabase, and any new table needs entries in both CREATE_TABLES
    // and TABLE_NAMES.
    return _xObjectDao;
  }

}
