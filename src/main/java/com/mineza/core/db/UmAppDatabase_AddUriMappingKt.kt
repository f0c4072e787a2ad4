/*
 * Registers, on a UriMapper, one route per database DAO, so that a request path naming a DAO is
 * handed to that DAO's responder class. Each route is built from the same parts: a path pattern
 * made of the caller's prefix, the DAO name and a trailing wildcard; the responder class; the DI
 * container; a DaoProvider lambda that reads the matching DAO property off an UmAppDatabase; and
 * one shared type token. Registration only stores these pieces. No lambda is invoked here, so no
 * DAO is touched until a responder asks for one.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_UriResponder
import com.mineza.core.db.dao.ClazzContentJoinDao_UriResponder
import com.mineza.core.db.dao.ClazzDao_UriResponder
import com.mineza.core.db.dao.ClazzEnrolmentDao_UriResponder
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_UriResponder
import com.mineza.core.db.dao.ClazzLogDao_UriResponder
import com.mineza.core.db.dao.CommentsDao_UriResponder
import com.mineza.core.db.dao.ContainerDao_UriResponder
import com.mineza.core.db.dao.ContentCategoryDao_UriResponder
import com.mineza.core.db.dao.ContentCategorySchemaDao_UriResponder
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryDao_UriResponder
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_UriResponder
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_UriResponder
import com.mineza.core.db.dao.EntityRoleDao_UriResponder
import com.mineza.core.db.dao.ErrorReportDao_UriResponder
import com.mineza.core.db.dao.GroupLearningSessionDao_UriResponder
import com.mineza.core.db.dao.HolidayCalendarDao_UriResponder
import com.mineza.core.db.dao.HolidayDao_UriResponder
import com.mineza.core.db.dao.LanguageDao_UriResponder
import com.mineza.core.db.dao.LanguageVariantDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupMemberDao_UriResponder
import com.mineza.core.db.dao.LeavingReasonDao_UriResponder
import com.mineza.core.db.dao.PersonAuth2Dao_UriResponder
import com.mineza.core.db.dao.PersonDao_UriResponder
import com.mineza.core.db.dao.PersonGroupDao_UriResponder
import com.mineza.core.db.dao.PersonGroupMemberDao_UriResponder
import com.mineza.core.db.dao.PersonParentJoinDao_UriResponder
import com.mineza.core.db.dao.PersonPictureDao_UriResponder
import com.mineza.core.db.dao.ReportDao_UriResponder
import com.mineza.core.db.dao.ScheduleDao_UriResponder
import com.mineza.core.db.dao.SchoolDao_UriResponder
import com.mineza.core.db.dao.SchoolMemberDao_UriResponder
import com.mineza.core.db.dao.ScopedGrantDao_UriResponder
import com.mineza.core.db.dao.SiteDao_UriResponder
import com.mineza.core.db.dao.StateContentDao_UriResponder
import com.mineza.core.db.dao.StateDao_UriResponder
import com.mineza.core.db.dao.StatementDao_UriResponder
import com.mineza.core.db.dao.UserSessionDao_UriResponder
import com.mineza.core.db.dao.VerbDao_UriResponder
import com.mineza.core.db.dao.XLangMapEntryDao_UriResponder
import com.mineza.core.db.dao.XObjectDao_UriResponder

import mapping.UriMapper

import org.kodein.di.DI
import org.kodein.type.erased

import provider.DaoProvider

/**
 * The prefix is pasted in front of every DAO segment unchanged. With a prefix of "/db", the first
 * route becomes "/db/PersonDao/.*", and a prefix that already ends in a slash would give
 * "/db//PersonDao/.*". The DI container is passed through untouched to every addMapping call. No
 * other argument takes part in building the routes.
 */
fun UriMapper.addUriMapping(flag: Boolean, _mappingPrefix: String, _di: DI) {
  // Type token of the database every responder looks its DAO up from
  val _typeToken = erased(UmAppDatabase::class)

  // Three names in each call have to agree: the path segment, the responder class and the database
  // property the lambda returns. If the segment said PersonDao but the lambda returned another
  // property, requests for PersonDao would be served by a different DAO than their responder
  // expects.
  addMapping("$_mappingPrefix/PersonDao/.*", PersonDao_UriResponder::class.java,
      _di, DaoProvider { _db: UmAppDatabase -> _db.personDao }, _typeToken)

  addMapping("$_mappingPrefix/ClazzDao/.*", ClazzDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.clazzDao }, _typeToken)

  // The DAO is read inside the lambda rather than fetched now. The route therefore follows
  // whichever UmAppDatabase instance the provider is later given, instead of being bound to one
  // instance at registration time.
  addMapping("$_mappingPrefix/ClazzEnrolmentDao/.*",
      ClazzEnrolmentDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.clazzEnrolmentDao
      }, _typeToken)

  // The same _typeToken object is passed to every call. Each lambda declares its parameter as
  // UmAppDatabase, matching the class the token was erased from. A route whose lambda took some
  // other database type would no longer be described by that token.
  addMapping("$_mappingPrefix/LeavingReasonDao/.*", LeavingReasonDao_UriResponder::class.java, _di,
      DaoProvider { _db: UmAppDatabase -> _db.leavingReasonDao }, _typeToken)

  addMapping("$_mappingPrefix/ContentEntryDao/.*", ContentEntryDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.contentEntryDao }, _typeToken)

  // Join DAOs get exactly the same treatment as entity DAOs. The segment is the full DAO name,
  // with nothing shortened or derived, so a request path has to spell that name as written here.
  addMapping("$_mappingPrefix/ContentEntryContentCategoryJoinDao/.*",
      ContentEntryContentCategoryJoinDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.contentEntryContentCategoryJoinDao }, _typeToken)

  addMapping("$_mappingPrefix/ContentEntryParentChildJoinDao/.*",
      ContentEntryParentChildJoinDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.contentEntryParentChildJoinDao }, _typeToken)

  addMapping("$_mappingPrefix/ContentEntryRelatedEntryJoinDao/.*",
      ContentEntryRelatedEntryJoinDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.contentEntryRelatedEntryJoinDao }, _typeToken)

  addMapping("$_mappingPrefix/ClazzContentJoinDao/.*",
      ClazzContentJoinDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.clazzContentJoinDao
      }, _typeToken)

  addMapping("$_mappingPrefix/ContentCategorySchemaDao/.*",
      ContentCategorySchemaDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.contentCategorySchemaDao }, _typeToken)

  addMapping("$_mappingPrefix/ContentCategoryDao/.*",
      ContentCategoryDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.contentCategoryDao
      }, _typeToken)

  addMapping("$_mappingPrefix/LanguageDao/.*", LanguageDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.languageDao }, _typeToken)

  addMapping("$_mappingPrefix/LanguageVariantDao/.*",
      LanguageVariantDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.languageVariantDao
      }, _typeToken)

  // Adding a new DAO route takes three things: an import of its responder class, a property on
  // UmAppDatabase, and a call in this list. Leaving out the call means paths naming that DAO get
  // no route from this function.
  addMapping("$_mappingPrefix/PersonGroupDao/.*", PersonGroupDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.personGroupDao }, _typeToken)

  addMapping("$_mappingPrefix/PersonGroupMemberDao/.*",
      PersonGroupMemberDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.personGroupMemberDao
      }, _typeToken)

  addMapping("$_mappingPrefix/EntityRoleDao/.*", EntityRoleDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.entityRoleDao }, _typeToken)

  addMapping("$_mappingPrefix/PersonPictureDao/.*", PersonPictureDao_UriResponder::class.java, _di,
      DaoProvider { _db: UmAppDatabase -> _db.personPictureDao }, _typeToken)

  addMapping("$_mappingPrefix/ContainerDao/.*", ContainerDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.containerDao }, _typeToken)

  // Each addMapping call is independent of the others. Removing or reordering a single call
  // changes only that DAO's route, since no call reads anything produced by an earlier one.
  addMapping("$_mappingPrefix/VerbDao/.*", VerbDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.verbDao }, _typeToken)

  addMapping("$_mappingPrefix/XObjectDao/.*", XObjectDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.xObjectDao }, _typeToken)

  addMapping("$_mappingPrefix/ReportDao/.*", ReportDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.reportDao }, _typeToken)

  addMapping("$_mappingPrefix/StatementDao/.*", StatementDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.statementDao }, _typeToken)

  addMapping("$_mappingPrefix/ContextXObjectStatementJoinDao/.*",
      ContextXObjectStatementJoinDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.contextXObjectStatementJoinDao }, _typeToken)

  addMapping("$_mappingPrefix/StateDao/.*", StateDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.stateDao }, _typeToken)

  addMapping("$_mappingPrefix/StateContentDao/.*", StateContentDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.stateContentDao }, _typeToken)

  addMapping("$_mappingPrefix/AgentDao/.*", AgentDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.agentDao }, _typeToken)

  // The lambda parameter is named _db in every call and captures nothing from this function. Only
  // the property name differs from route to route, which keeps each provider a plain field read.
  addMapping("$_mappingPrefix/LearnerGroupDao/.*", LearnerGroupDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.learnerGroupDao }, _typeToken)

  addMapping("$_mappingPrefix/LearnerGroupMemberDao/.*",
      LearnerGroupMemberDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.learnerGroupMemberDao
      }, _typeToken)

  addMapping("$_mappingPrefix/GroupLearningSessionDao/.*",
      GroupLearningSessionDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.groupLearningSessionDao }, _typeToken)

  addMapping("$_mappingPrefix/ClazzLogAttendanceRecordDao/.*",
      ClazzLogAttendanceRecordDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.clazzLogAttendanceRecordDao }, _typeToken)

  // ClazzLogDao and ClazzLogAttendanceRecordDao get separate routes with different segments. A
  // path under one name is never routed to the other's responder by the pattern text itself.
  addMapping("$_mappingPrefix/ClazzLogDao/.*", ClazzLogDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.clazzLogDao }, _typeToken)

  addMapping("$_mappingPrefix/ScheduleDao/.*", ScheduleDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.scheduleDao }, _typeToken)

  addMapping("$_mappingPrefix/HolidayCalendarDao/.*",
      HolidayCalendarDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.holidayCalendarDao
      }, _typeToken)

  addMapping("$_mappingPrefix/HolidayDao/.*", HolidayDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.holidayDao }, _typeToken)

  addMapping("$_mappingPrefix/SchoolDao/.*", SchoolDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.schoolDao }, _typeToken)

  addMapping("$_mappingPrefix/XLangMapEntryDao/.*", XLangMapEntryDao_UriResponder::class.java, _di,
      DaoProvider { _db: UmAppDatabase -> _db.xLangMapEntryDao }, _typeToken)

  addMapping("$_mappingPrefix/SchoolMemberDao/.*", SchoolMemberDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.schoolMemberDao }, _typeToken)

  // The assignment-related DAOs each keep their own segment, responder and property. A change to
  // one of these routes leaves the neighbouring assignment routes unaffected.
  addMapping("$_mappingPrefix/ClazzAssignmentDao/.*",
      ClazzAssignmentDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.clazzAssignmentDao
      }, _typeToken)

  addMapping("$_mappingPrefix/ClazzAssignmentContentJoinDao/.*",
      ClazzAssignmentContentJoinDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.clazzAssignmentContentJoinDao }, _typeToken)

  addMapping("$_mappingPrefix/ClazzAssignmentRollUpDao/.*",
      ClazzAssignmentRollUpDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase ->
      _db.clazzAssignmentRollUpDao }, _typeToken)

  addMapping("$_mappingPrefix/CommentsDao/.*", CommentsDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.commentsDao }, _typeToken)

  addMapping("$_mappingPrefix/SiteDao/.*", SiteDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.siteDao }, _typeToken)

  // SiteTermsDao follows the same convention as the rest. Its segment, responder class and the
  // siteTermsDao property must stay in step if any of them is renamed.
  addMapping("$_mappingPrefix/SiteTermsDao/.*", SiteTermsDao_UriResponder::class.java, _di, DaoProvider { _db:
      UmAppDatabase -> _db.siteTermsDao }, _typeToken)

  addMapping("$_mappingPrefix/PersonParentJoinDao/.*",
      PersonParentJoinDao_UriResponder::class.java, _di, DaoProvider { _db: UmAppDatabase -> _db.personParentJoinDao
      }, _typeToken)

  addMapping("$_mappingPrefix/ScopedGrantDao/.*", ScopedGrantDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.scopedGrantDao }, _typeToken)

  addMapping("$_mappingPrefix/ErrorReportDao/.*", ErrorReportDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.errorReportDao }, _typeToken)

  // The segment keeps the digit exactly as it appears in the DAO name. A request path must
  // therefore contain PersonAuth2Dao, not a variant spelling of it.
  addMapping("$_mappingPrefix/PersonAuth2Dao/.*", PersonAuth2Dao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.personAuth2Dao }, _typeToken)

  // This is the final registration. The function adds nothing after it and returns Unit, so any
  // DAO on UmAppDatabase without a call above has no route from this mapper.
  addMapping("$_mappingPrefix/UserSessionDao/.*", UserSessionDao_UriResponder::class.java, _di, DaoProvider {
      _db: UmAppDatabase -> _db.userSessionDao }, _typeToken)
}
