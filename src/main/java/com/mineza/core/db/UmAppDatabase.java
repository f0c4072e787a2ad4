/*
 * Exposes every data access object of the local database through an abstract getter, so callers
 * depend on this type while UmAppDatabase_Impl supplies the schema and creates each object. The
 * getters hold no state here. In UmAppDatabase_Impl each one is backed by a volatile field that is
 * filled on the first call, so repeated calls on one database return the same object.
 */
package com.mineza.core.db;

import androidx.room.RoomDatabase;

import com.mineza.core.db.dao.AgentDao;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao;
import com.mineza.core.db.dao.ClazzContentJoinDao;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.ConnectivityStatusDao;
import com.mineza.core.db.dao.ContainerDao;
import com.mineza.core.db.dao.ContainerEntryDao;
import com.mineza.core.db.dao.ContainerEntryFileDao;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentJobDao;
import com.mineza.core.db.dao.ContentJobItemDao;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao;
import com.mineza.core.db.dao.EntityRoleDao;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.GroupLearningSessionDao;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LearnerGroupDao;
import com.mineza.core.db.dao.LearnerGroupMemberDao;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.PersonAuth2Dao;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.SchoolDao;
import com.mineza.core.db.dao.SchoolMemberDao;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.StateContentDao;
import com.mineza.core.db.dao.StateDao;
import com.mineza.core.db.dao.StatementDao;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.VerbDao;
import com.mineza.core.db.dao.XLangMapEntryDao;
import com.mineza.core.db.dao.XObjectDao;

/**
 * The app's local database: one DAO per getter. Room builds it from UmAppDatabase_Impl.
 */
public abstract class UmAppDatabase extends RoomDatabase {

  /**
   * In UmAppDatabase_Impl each getter passes the database itself to the DAO's constructor and
   * caches the result. A DAO obtained here is therefore tied to one database instance and is still
   * the same object after clearAllTables empties the tables.
   */
  public abstract AgentDao getAgentDao();

  public abstract ClazzAssignmentContentJoinDao getClazzAssignmentContentJoinDao();

  public abstract ClazzAssignmentDao getClazzAssignmentDao();

  public abstract ClazzAssignmentRollUpDao getClazzAssignmentRollUpDao();

  public abstract ClazzContentJoinDao getClazzContentJoinDao();

  public abstract ClazzDao getClazzDao();

  public abstract ClazzEnrolmentDao getClazzEnrolmentDao();

  public abstract ClazzLogAttendanceRecordDao getClazzLogAttendanceRecordDao();

  public abstract ClazzLogDao getClazzLogDao();

  public abstract CommentsDao getCommentsDao();

  public abstract ConnectivityStatusDao getConnectivityStatusDao();

  public abstract ContainerDao getContainerDao();

  public abstract ContainerEntryDao getContainerEntryDao();

  public abstract ContainerEntryFileDao getContainerEntryFileDao();

  public abstract ContentCategoryDao getContentCategoryDao();

  public abstract ContentCategorySchemaDao getContentCategorySchemaDao();

  public abstract ContentEntryContentCategoryJoinDao getContentEntryContentCategoryJoinDao();

  public abstract ContentEntryDao getContentEntryDao();

  public abstract ContentEntryParentChildJoinDao getContentEntryParentChildJoinDao();

  public abstract ContentEntryRelatedEntryJoinDao getContentEntryRelatedEntryJoinDao();

  public abstract ContentJobDao getContentJobDao();

  public abstract ContentJobItemDao getContentJobItemDao();

  public abstract ContextXObjectStatementJoinDao getContextXObjectStatementJoinDao();

  public abstract EntityRoleDao getEntityRoleDao();

  public abstract ErrorReportDao getErrorReportDao();

  public abstract GroupLearningSessionDao getGroupLearningSessionDao();

  public abstract HolidayCalendarDao getHolidayCalendarDao();

  public abstract HolidayDao getHolidayDao();

  public abstract LanguageDao getLanguageDao();

  public abstract LanguageVariantDao getLanguageVariantDao();

  public abstract LearnerGroupDao getLearnerGroupDao();

  public abstract LearnerGroupMemberDao getLearnerGroupMemberDao();

  public abstract LeavingReasonDao getLeavingReasonDao();

  public abstract PersonAuth2Dao getPersonAuth2Dao();

  public abstract PersonDao getPersonDao();

  public abstract PersonGroupDao getPersonGroupDao();

  public abstract PersonGroupMemberDao getPersonGroupMemberDao();

  public abstract PersonParentJoinDao getPersonParentJoinDao();

  public abstract PersonPictureDao getPersonPictureDao();

  public abstract ReportDao getReportDao();

  /**
   * This class declares no getter for RoleDao. UmAppDatabase_Impl has one, but it can only be
   * reached through a reference of that concrete type.
   */
  public abstract ScheduleDao getScheduleDao();

  public abstract SchoolDao getSchoolDao();

  public abstract SchoolMemberDao getSchoolMemberDao();

  public abstract ScopedGrantDao getScopedGrantDao();

  public abstract SiteDao getSiteDao();

  /**
   * Returns the SiteTermsDao abstract class from this package. As written there, its open
   * markReplicatedByUids calls updateActive once per uid, so deactivating many terms through this
   * DAO costs one suspend call each.
   */
  public abstract SiteTermsDao getSiteTermsDao();

  public abstract StateContentDao getStateContentDao();

  public abstract StateDao getStateDao();

  public abstract StatementDao getStatementDao();

  public abstract SyncNodeDao getSyncNodeDao();

  public abstract UserSessionDao getUserSessionDao();

  public abstract VerbDao getVerbDao();

  public abstract XLangMapEntryDao getXLangMapEntryDao();

  /**
   * UmAppDatabase_Impl is final and not abstract, so Java requires it to implement every getter
   * declared here. A new getter needs a matching field and method there as well, and its tables
   * need entries in both CREATE_TABLES and TABLE_NAMES.
   */
  public abstract XObjectDao getXObjectDao();

}
