/*
 * Wraps one UmAppDatabase so that the DAOs for some tables come back inside a replicate wrapper,
 * built over realDatabase and that table's own DAO, while the rest are realDatabase's DAOs
 * returned as they are. The wrapper keeps no state but the realDatabase reference. Every getter
 * asks realDatabase afresh, and a wrapped getter builds a new wrapper object on each call. Change
 * tracking and clearing also go to realDatabase. The wrapper refuses to create an open helper, so
 * it cannot be initialised as a database of its own and never runs SQL itself.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_ReplicateWrapper
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_ReplicateWrapper
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_ReplicateWrapper
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonParentJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_ReplicateWrapper
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_ReplicateWrapper
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScopedGrantDao_ReplicateWrapper
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.UserSessionDao_ReplicateWrapper
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_ReplicateWrapper
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XObjectDao

import repository.InvalidationTrackerFactory

/**
 * The app database as the program uses it. Each DAO that has a replicate wrapper is handed out
 * through it, so a new row gets its primary key from the primary-key manager of realDatabase and
 * each written row its last-changed time; the other DAOs are realDatabase's own.
 */
class UmAppDatabase_ReplicateWrapper(private val realDatabase: UmAppDatabase) : UmAppDatabase() {

    /**
     * Returned as is. Whether a DAO is wrapped is fixed here, one getter per DAO, so moving a DAO
     * from one kind to the other means changing only its getter.
     */
    override fun getAgentDao(): AgentDao = realDatabase.getAgentDao()

    override fun getClazzAssignmentContentJoinDao(): ClazzAssignmentContentJoinDao = realDatabase.getClazzAssignmentContentJoinDao()

    /**
     * Not wrapped, so ClazzAssignmentDao_Impl.insertAsync binds caUid and caLct exactly as the
     * caller set them; a caUid of 0 reaches the table as NULL through nullif(?, 0).
     */
    override fun getClazzAssignmentDao(): ClazzAssignmentDao = realDatabase.getClazzAssignmentDao()

    /**
     * The roll-ups written through this DAO feed the scores and the not-started and completed
     * counts in ClazzAssignmentDao_Impl's queries, and they are written without a wrapper.
     */
    override fun getClazzAssignmentRollUpDao(): ClazzAssignmentRollUpDao = realDatabase.getClazzAssignmentRollUpDao()

    override fun getClazzContentJoinDao(): ClazzContentJoinDao = realDatabase.getClazzContentJoinDao()

    override fun getClazzDao(): ClazzDao = realDatabase.getClazzDao()

    override fun getClazzEnrolmentDao(): ClazzEnrolmentDao = realDatabase.getClazzEnrolmentDao()

    override fun getClazzLogAttendanceRecordDao(): ClazzLogAttendanceRecordDao = realDatabase.getClazzLogAttendanceRecordDao()

    override fun getClazzLogDao(): ClazzLogDao = realDatabase.getClazzLogDao()

    /**
     * Wrapped: each call builds a new CommentsDao_ReplicateWrapper, given realDatabase and the
     * CommentsDao that realDatabase returns. A caller that keeps the result keeps that one
     * instance.
     */
    override fun getCommentsDao(): CommentsDao = CommentsDao_ReplicateWrapper(realDatabase, realDatabase.getCommentsDao())

    override fun getConnectivityStatusDao(): ConnectivityStatusDao = realDatabase.getConnectivityStatusDao()

    override fun getContainerDao(): ContainerDao = realDatabase.getContainerDao()

    override fun getContainerEntryDao(): ContainerEntryDao = realDatabase.getContainerEntryDao()

    override fun getContainerEntryFileDao(): ContainerEntryFileDao = realDatabase.getContainerEntryFileDao()

    override fun getContentCategoryDao(): ContentCategoryDao = realDatabase.getContentCategoryDao()

    /**
     * The content DAOs from here down to ContentEntryRelatedEntryJoinDao are wrapped the same way,
     * while ContentCategoryDao just above is not.
     */
    override fun getContentCategorySchemaDao(): ContentCategorySchemaDao = ContentCategorySchemaDao_ReplicateWrapper(realDatabase, realDatabase.getContentCategorySchemaDao())

    override fun getContentEntryContentCategoryJoinDao(): ContentEntryContentCategoryJoinDao = ContentEntryContentCategoryJoinDao_ReplicateWrapper(realDatabase, realDatabase.getContentEntryContentCategoryJoinDao())

    override fun getContentEntryDao(): ContentEntryDao = ContentEntryDao_ReplicateWrapper(realDatabase, realDatabase.getContentEntryDao())

    override fun getContentEntryParentChildJoinDao(): ContentEntryParentChildJoinDao = ContentEntryParentChildJoinDao_ReplicateWrapper(realDatabase, realDatabase.getContentEntryParentChildJoinDao())

    override fun getContentEntryRelatedEntryJoinDao(): ContentEntryRelatedEntryJoinDao = ContentEntryRelatedEntryJoinDao_ReplicateWrapper(realDatabase, realDatabase.getContentEntryRelatedEntryJoinDao())

    override fun getContentJobDao(): ContentJobDao = realDatabase.getContentJobDao()

    override fun getContentJobItemDao(): ContentJobItemDao = realDatabase.getContentJobItemDao()

    override fun getContextXObjectStatementJoinDao(): ContextXObjectStatementJoinDao = realDatabase.getContextXObjectStatementJoinDao()

    override fun getEntityRoleDao(): EntityRoleDao = realDatabase.getEntityRoleDao()

    override fun getErrorReportDao(): ErrorReportDao = realDatabase.getErrorReportDao()

    override fun getGroupLearningSessionDao(): GroupLearningSessionDao = realDatabase.getGroupLearningSessionDao()

    override fun getHolidayCalendarDao(): HolidayCalendarDao = realDatabase.getHolidayCalendarDao()

    /**
     * HolidayDao is wrapped while HolidayCalendarDao above is returned as is, so writes to these
     * two tables take different paths.
     */
    override fun getHolidayDao(): HolidayDao = HolidayDao_ReplicateWrapper(realDatabase, realDatabase.getHolidayDao())

    override fun getLanguageDao(): LanguageDao = realDatabase.getLanguageDao()

    override fun getLanguageVariantDao(): LanguageVariantDao = realDatabase.getLanguageVariantDao()

    override fun getLearnerGroupDao(): LearnerGroupDao = LearnerGroupDao_ReplicateWrapper(realDatabase, realDatabase.getLearnerGroupDao())

    override fun getLearnerGroupMemberDao(): LearnerGroupMemberDao = LearnerGroupMemberDao_ReplicateWrapper(realDatabase, realDatabase.getLearnerGroupMemberDao())

    override fun getLeavingReasonDao(): LeavingReasonDao = LeavingReasonDao_ReplicateWrapper(realDatabase, realDatabase.getLeavingReasonDao())

    override fun getPersonAuth2Dao(): PersonAuth2Dao = realDatabase.getPersonAuth2Dao()

    /**
     * PersonDao, PersonGroupDao and PersonGroupMemberDao come straight from realDatabase, while
     * PersonParentJoinDao below is wrapped; the group memberships written here are what the grant
     * joins in ClazzAssignmentDao_Impl read.
     */
    override fun getPersonDao(): PersonDao = realDatabase.getPersonDao()

    override fun getPersonGroupDao(): PersonGroupDao = realDatabase.getPersonGroupDao()

    override fun getPersonGroupMemberDao(): PersonGroupMemberDao = realDatabase.getPersonGroupMemberDao()

    override fun getPersonParentJoinDao(): PersonParentJoinDao = PersonParentJoinDao_ReplicateWrapper(realDatabase, realDatabase.getPersonParentJoinDao())

    override fun getPersonPictureDao(): PersonPictureDao = realDatabase.getPersonPictureDao()

    override fun getReportDao(): ReportDao = ReportDao_ReplicateWrapper(realDatabase, realDatabase.getReportDao())

    override fun getScheduleDao(): ScheduleDao = realDatabase.getScheduleDao()

    override fun getSchoolDao(): SchoolDao = SchoolDao_ReplicateWrapper(realDatabase, realDatabase.getSchoolDao())

    override fun getSchoolMemberDao(): SchoolMemberDao = SchoolMemberDao_ReplicateWrapper(realDatabase, realDatabase.getSchoolMemberDao())

    /**
     * ScopedGrant rows, which ClazzAssignmentDao_Impl joins to decide who may see a class, are
     * written through this wrapper.
     */
    override fun getScopedGrantDao(): ScopedGrantDao = ScopedGrantDao_ReplicateWrapper(realDatabase, realDatabase.getScopedGrantDao())

    override fun getSiteDao(): SiteDao = realDatabase.getSiteDao()

    /**
     * SiteTermsDao is named without an import, so it resolves from this package.
     */
    override fun getSiteTermsDao(): SiteTermsDao = realDatabase.getSiteTermsDao()

    override fun getStateContentDao(): StateContentDao = realDatabase.getStateContentDao()

    override fun getStateDao(): StateDao = realDatabase.getStateDao()

    override fun getStatementDao(): StatementDao = realDatabase.getStatementDao()

    /**
     * SyncNode is the table that ClazzAssignmentDao_Impl reads for this node's client id when it
     * leaves that node out of the replicate queue; it is handed out unwrapped.
     */
    override fun getSyncNodeDao(): SyncNodeDao = realDatabase.getSyncNodeDao()

    /**
     * UserSession rows, whose usClientNodeId and usStatus pick the destinations of
     * ClazzAssignmentDao_Impl's replicate statements, are written through this wrapper.
     */
    override fun getUserSessionDao(): UserSessionDao = UserSessionDao_ReplicateWrapper(realDatabase, realDatabase.getUserSessionDao())

    override fun getVerbDao(): VerbDao = VerbDao_ReplicateWrapper(realDatabase, realDatabase.getVerbDao())

    override fun getXLangMapEntryDao(): XLangMapEntryDao = realDatabase.getXLangMapEntryDao()

    override fun getXObjectDao(): XObjectDao = realDatabase.getXObjectDao()

    /**
     * The wrapper has no tables of its own: observers get realDatabase's tracker.
     */
    override fun getInvalidationTracker(): InvalidationTracker = realDatabase.getInvalidationTracker()

    /**
     * RoomDatabase builds its tracker from this method during its own construction, before
     * realDatabase is set, so this tracker is made over the wrapper itself. Observers still reach
     * realDatabase's tracker through getInvalidationTracker above.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTrackerFactory.create(this)

    /**
     * Room calls this from init with a configuration. The wrapper is not meant to be initialised,
     * so any such call fails at once and every statement runs through realDatabase's DAOs.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        throw IllegalAccessException("Cannot use open helper on replicate wrapper")
    }

    /**
     * Empties the tables of realDatabase, the only database behind the wrapper; the call goes
     * straight there and passes through no DAO wrapper.
     */
    override fun clearAllTables() = realDatabase.clearAllTables()
}
