/*
 * Wraps a UmAppDatabase so that callers get repository-backed DAOs in place of the plain ones,
 * while the object still is a UmAppDatabase and a DoorDatabaseRepository. Each supported DAO is
 * built lazily on first request and then cached for the life of this repository. It is built from
 * the underlying database's own DAO plus the HTTP client, id and name read from the
 * RepositoryConfig. The overridden getXxxDao methods route through public getXxxDaoRepo accessors
 * to those cached instances, and DAO types with no repository variant here throw instead.
 * Invalidation tracking and table clearing are handed to the wrapped databases, and opening SQLite
 * directly is refused.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Repo
import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_Repo
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_Repo
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Repo
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_Repo
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_Repo
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_Repo
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategoryDao_Repo
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_Repo
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_Repo
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Repo
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Repo
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.EntityRoleDao_Repo
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.ErrorReportDao_Repo
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_Repo
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_Repo
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_Repo
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_Repo
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_Repo
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_Repo
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_Repo
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_Repo
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuth2Dao_Repo
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_Repo
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_Repo
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_Repo
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonParentJoinDao_Repo
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_Repo
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_Repo
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_Repo
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_Repo
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScopedGrantDao_Repo
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_Repo
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_Repo
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_Repo
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_Repo
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.UserSessionDao_Repo
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_Repo
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_Repo
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_Repo

import io.ktor.client.HttpClient

import app.replication.ReplicationSubscriptionManager
import replication.createReplicationSubscriptionManager

import com.mineza.door.DoorDatabaseRepository
import repository.InvalidationTrackerFactory
import com.mineza.door.RepositoryConfig
import repository.VersionHolder

/**
 * db is what every repository DAO initializer and clearAllTables read from, while dbUnwrapped is
 * read only by getInvalidationTracker. isRootRepository defaults to false, and the syncHelper
 * initializer checks it, so a repository built without that flag never gets a replication
 * subscription manager, whatever the config says. The syncHelper initializer calls the overridden
 * isRootRepository() and getConfig() during construction; they work there because they only return
 * constructor properties, which Kotlin assigns before body initializers run.
 */
class UmAppDatabase_Repo(private val db: UmAppDatabase, private val dbUnwrapped: UmAppDatabase, private val config: RepositoryConfig, private val isRootRepository: Boolean = false): DoorDatabaseRepository, com.mineza.core.db.UmAppDatabase() {

    // Only a root repository with replication subscription enabled gets a manager
    private val syncHelper: ReplicationSubscriptionManager? = if(isRootRepository() && getConfig().isReplicationSubscriptionEnabled()) createReplicationSubscriptionManager() else null

    /**
     * Changed only through setVersion; it starts from whatever VersionHolder's no-argument
     * constructor gives it.
     */
    private val versionHolder: VersionHolder = VersionHolder()

    /**
     * Every DAO initializer and the three config helpers below read the config through this method
     * rather than the field, so an override here changes what all of them see.
     */
    override fun getConfig(): RepositoryConfig = config

    /**
     * Returns db, not dbUnwrapped; each lazy initializer calls this twice, once to pass the
     * database itself and once to fetch the plain DAO that the repository DAO wraps.
     */
    override fun getDatabase(): com.mineza.core.db.UmAppDatabase = db

    /**
     * Reports the constructor flag unchanged; it is also consulted while syncHelper is
     * initialised, so its answer is fixed for that decision at construction time.
     */
    override fun isRootRepository(): Boolean = isRootRepository

    /**
     * Supplies the HttpClient handed to each repository DAO; it is read from the config when that
     * DAO is first created, not when this repository is built.
     */
    fun getConfigHelper(): HttpClient = getConfig().getHelper()

    /**
     * Private because its only use is as the last argument of each repository DAO constructor.
     */
    private fun getConfigName(): String = getConfig().getName()

    /**
     * The config id, passed as the Long argument to each repository DAO constructor, fetched at
     * the moment that DAO is created.
     */
    fun getConfigLong(): Long = getConfig().getId()

    /**
     * Part of the DoorDatabaseRepository contract; the new value is forwarded to versionHolder and
     * nothing else in this class changes.
     */
    override fun setVersion(newValue: Int) {
        // No range check is made, so any Int, including zero or negative, is passed through to the
        // holder as given.
        versionHolder.update(newValue)
    }

    /**
     * Every repository DAO field follows this pattern: a Kotlin lazy, which by default is
     * synchronized, so the block runs at most once even under concurrent first access. Tracing
     * getPersonDao(): it calls getPersonDaoRepo(), which reads personDao.value. On the first call
     * that runs this block, fetching db's plain PersonDao and building a PersonDao_Repo around it.
     * Later calls return that same instance.
     */
    private val personDao: Lazy<PersonDao_Repo> = lazy {
        // Argument order shared by all initializers: database, this repository, the database's
        // matching plain DAO, HTTP client, config id, config name. Passing this lets the DAO reach
        // back to the repository.
        PersonDao_Repo(getDatabase(),this, getDatabase().getPersonDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * Reached from outside through getRootClazzDaoRepo and, by way of the override, getClazzDao;
     * there is no getClazzDaoRepo accessor.
     */
    private val clazzDao: Lazy<ClazzDao_Repo> = lazy {
        ClazzDao_Repo(getDatabase(),this, getDatabase().getClazzDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * Because construction is deferred, a failure inside the ClazzEnrolmentDao_Repo constructor
     * surfaces only on the first getClazzEnrolmentDao call, not when the repository is created.
     */
    private val clazzEnrolmentDao: Lazy<ClazzEnrolmentDao_Repo> = lazy {
        ClazzEnrolmentDao_Repo(getDatabase(),this, getDatabase().getClazzEnrolmentDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val leavingReasonDao: Lazy<LeavingReasonDao_Repo> = lazy {
        LeavingReasonDao_Repo(getDatabase(),this, getDatabase().getLeavingReasonDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * Wraps db.getContentEntryDao(); the repository override of getContentEntryDao is never called
     * here, because getDatabase() returns db rather than this.
     */
    private val contentEntryDao: Lazy<ContentEntryDao_Repo> = lazy {
        ContentEntryDao_Repo(getDatabase(),this, getDatabase().getContentEntryDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val contentEntryContentCategoryJoinDao: Lazy<ContentEntryContentCategoryJoinDao_Repo> = lazy {
        ContentEntryContentCategoryJoinDao_Repo(getDatabase(),this, getDatabase().getContentEntryContentCategoryJoinDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val contentEntryParentChildJoinDao: Lazy<ContentEntryParentChildJoinDao_Repo> = lazy {
        ContentEntryParentChildJoinDao_Repo(getDatabase(),this, getDatabase().getContentEntryParentChildJoinDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val contentEntryRelatedEntryJoinDao: Lazy<ContentEntryRelatedEntryJoinDao_Repo> = lazy {
        ContentEntryRelatedEntryJoinDao_Repo(getDatabase(),this, getDatabase().getContentEntryRelatedEntryJoinDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val clazzContentJoinDao: Lazy<ClazzContentJoinDao_Repo> = lazy {
        ClazzContentJoinDao_Repo(getDatabase(),this, getDatabase().getClazzContentJoinDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val contentCategorySchemaDao: Lazy<ContentCategorySchemaDao_Repo> = lazy {
        ContentCategorySchemaDao_Repo(getDatabase(),this, getDatabase().getContentCategorySchemaDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val contentCategoryDao: Lazy<ContentCategoryDao_Repo> = lazy {
        ContentCategoryDao_Repo(getDatabase(),this, getDatabase().getContentCategoryDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val languageDao: Lazy<LanguageDao_Repo> = lazy {
        LanguageDao_Repo(getDatabase(),this, getDatabase().getLanguageDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val languageVariantDao: Lazy<LanguageVariantDao_Repo> = lazy {
        LanguageVariantDao_Repo(getDatabase(),this, getDatabase().getLanguageVariantDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val personGroupDao: Lazy<PersonGroupDao_Repo> = lazy {
        PersonGroupDao_Repo(getDatabase(),this, getDatabase().getPersonGroupDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val personGroupMemberDao: Lazy<PersonGroupMemberDao_Repo> = lazy {
        PersonGroupMemberDao_Repo(getDatabase(),this, getDatabase().getPersonGroupMemberDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val entityRoleDao: Lazy<EntityRoleDao_Repo> = lazy {
        EntityRoleDao_Repo(getDatabase(),this, getDatabase().getEntityRoleDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val personPictureDao: Lazy<PersonPictureDao_Repo> = lazy {
        PersonPictureDao_Repo(getDatabase(),this, getDatabase().getPersonPictureDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * ContainerDao has a repository variant here, unlike ContainerEntryDao and
     * ContainerEntryFileDao, whose overrides below throw instead.
     */
    private val containerDao: Lazy<ContainerDao_Repo> = lazy {
        ContainerDao_Repo(getDatabase(),this, getDatabase().getContainerDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val verbDao: Lazy<VerbDao_Repo> = lazy {
        VerbDao_Repo(getDatabase(),this, getDatabase().getVerbDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val xObjectDao: Lazy<XObjectDao_Repo> = lazy {
        XObjectDao_Repo(getDatabase(),this, getDatabase().getXObjectDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val reportDao: Lazy<ReportDao_Repo> = lazy {
        ReportDao_Repo(getDatabase(),this, getDatabase().getReportDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * Same construction as the other fields; StatementDao_Repo gets the statement DAO of db, so
     * its local reads and writes go to that database.
     */
    private val statementDao: Lazy<StatementDao_Repo> = lazy {
        StatementDao_Repo(getDatabase(),this, getDatabase().getStatementDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val contextXObjectStatementJoinDao: Lazy<ContextXObjectStatementJoinDao_Repo> = lazy {
        ContextXObjectStatementJoinDao_Repo(getDatabase(),this, getDatabase().getContextXObjectStatementJoinDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * The stateDao field is exposed through getStateDaoRepo, which sits among the overrides
     * further down rather than with the other accessors, but it behaves the same way.
     */
    private val stateDao: Lazy<StateDao_Repo> = lazy {
        StateDao_Repo(getDatabase(),this, getDatabase().getStateDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val stateContentDao: Lazy<StateContentDao_Repo> = lazy {
        StateContentDao_Repo(getDatabase(),this, getDatabase().getStateContentDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val agentDao: Lazy<AgentDao_Repo> = lazy {
        AgentDao_Repo(getDatabase(),this, getDatabase().getAgentDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val learnerGroupDao: Lazy<LearnerGroupDao_Repo> = lazy {
        LearnerGroupDao_Repo(getDatabase(),this, getDatabase().getLearnerGroupDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val learnerGroupMemberDao: Lazy<LearnerGroupMemberDao_Repo> = lazy {
        LearnerGroupMemberDao_Repo(getDatabase(),this, getDatabase().getLearnerGroupMemberDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val groupLearningSessionDao: Lazy<GroupLearningSessionDao_Repo> = lazy {
        GroupLearningSessionDao_Repo(getDatabase(),this, getDatabase().getGroupLearningSessionDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val clazzLogAttendanceRecordDao: Lazy<ClazzLogAttendanceRecordDao_Repo> = lazy {
        ClazzLogAttendanceRecordDao_Repo(getDatabase(),this, getDatabase().getClazzLogAttendanceRecordDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val clazzLogDao: Lazy<ClazzLogDao_Repo> = lazy {
        ClazzLogDao_Repo(getDatabase(),this, getDatabase().getClazzLogDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val scheduleDao: Lazy<ScheduleDao_Repo> = lazy {
        ScheduleDao_Repo(getDatabase(),this, getDatabase().getScheduleDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val holidayCalendarDao: Lazy<HolidayCalendarDao_Repo> = lazy {
        HolidayCalendarDao_Repo(getDatabase(),this, getDatabase().getHolidayCalendarDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val holidayDao: Lazy<HolidayDao_Repo> = lazy {
        HolidayDao_Repo(getDatabase(),this, getDatabase().getHolidayDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val schoolDao: Lazy<SchoolDao_Repo> = lazy {
        SchoolDao_Repo(getDatabase(),this, getDatabase().getSchoolDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val xLangMapEntryDao: Lazy<XLangMapEntryDao_Repo> = lazy {
        XLangMapEntryDao_Repo(getDatabase(),this, getDatabase().getXLangMapEntryDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val schoolMemberDao: Lazy<SchoolMemberDao_Repo> = lazy {
        SchoolMemberDao_Repo(getDatabase(),this, getDatabase().getSchoolMemberDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val clazzAssignmentDao: Lazy<ClazzAssignmentDao_Repo> = lazy {
        ClazzAssignmentDao_Repo(getDatabase(),this, getDatabase().getClazzAssignmentDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val clazzAssignmentContentJoinDao: Lazy<ClazzAssignmentContentJoinDao_Repo> = lazy {
        ClazzAssignmentContentJoinDao_Repo(getDatabase(),this, getDatabase().getClazzAssignmentContentJoinDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val clazzAssignmentRollUpDao: Lazy<ClazzAssignmentRollUpDao_Repo> = lazy {
        ClazzAssignmentRollUpDao_Repo(getDatabase(),this, getDatabase().getClazzAssignmentRollUpDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val commentsDao: Lazy<CommentsDao_Repo> = lazy {
        CommentsDao_Repo(getDatabase(),this, getDatabase().getCommentsDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val siteDao: Lazy<SiteDao_Repo> = lazy {
        SiteDao_Repo(getDatabase(),this, getDatabase().getSiteDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * Built like the others, from db.getSiteTermsDao() and the same config values; it is exposed
     * through getSiteTermsDaoRepo and getSiteTermsDao.
     */
    private val siteTermsDao: Lazy<SiteTermsDao_Repo> = lazy {
        SiteTermsDao_Repo(getDatabase(),this, getDatabase().getSiteTermsDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val personParentJoinDao: Lazy<PersonParentJoinDao_Repo> = lazy {
        PersonParentJoinDao_Repo(getDatabase(),this, getDatabase().getPersonParentJoinDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val scopedGrantDao: Lazy<ScopedGrantDao_Repo> = lazy {
        ScopedGrantDao_Repo(getDatabase(),this, getDatabase().getScopedGrantDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val errorReportDao: Lazy<ErrorReportDao_Repo> = lazy {
        ErrorReportDao_Repo(getDatabase(),this, getDatabase().getErrorReportDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    private val personAuth2Dao: Lazy<PersonAuth2Dao_Repo> = lazy {
        PersonAuth2Dao_Repo(getDatabase(),this, getDatabase().getPersonAuth2Dao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * The last lazy field; any new repository DAO needs its own field like this, an accessor, and
     * a matching override, or callers keep hitting the superclass method.
     */
    private val userSessionDao: Lazy<UserSessionDao_Repo> = lazy {
        UserSessionDao_Repo(getDatabase(),this, getDatabase().getUserSessionDao(), getConfigHelper(), getConfigLong(), getConfigName())
    }

    /**
     * Each ...DaoRepo accessor just reads the lazy's value, so calling one is what triggers
     * construction. Their return type is inferred as the concrete _Repo class, while the overrides
     * below narrow it to the plain DAO interface.
     */
    fun getContentEntryContentCategoryJoinDaoRepo() = contentEntryContentCategoryJoinDao.value

    fun getContentCategoryDaoRepo() = contentCategoryDao.value

    fun getContainerDaoRepo() = containerDao.value

    fun getLearnerGroupMemberDaoRepo() = learnerGroupMemberDao.value

    fun getClazzAssignmentContentJoinDaoRepo() = clazzAssignmentContentJoinDao.value

    fun getContentEntryParentChildJoinDaoRepo() = contentEntryParentChildJoinDao.value

    fun getContentCategorySchemaDaoRepo() = contentCategorySchemaDao.value

    fun getPersonPictureDaoRepo() = personPictureDao.value

    fun getScopedGrantDaoRepo() = scopedGrantDao.value

    fun getSchoolMemberDaoRepo() = schoolMemberDao.value

    fun getLanguageVariantDaoRepo() = languageVariantDao.value

    fun getContentEntryDaoRepo() = contentEntryDao.value

    fun getPersonAuth2DaoRepo() = personAuth2Dao.value

    fun getContextXObjectStatementJoinDaoRepo() = contextXObjectStatementJoinDao.value

    fun getStatementDaoRepo() = statementDao.value

    fun getScheduleDaoRepo() = scheduleDao.value

    fun getClazzLogDaoRepo() = clazzLogDao.value

    fun getReportDaoRepo() = reportDao.value

    fun getAgentDaoRepo() = agentDao.value

    fun getGroupLearningSessionDaoRepo() = groupLearningSessionDao.value

    fun getClazzEnrolmentDaoRepo() = clazzEnrolmentDao.value

    fun getPersonParentJoinDaoRepo() = personParentJoinDao.value

    fun getHolidayDaoRepo() = holidayDao.value

    fun getSchoolDaoRepo() = schoolDao.value

    fun getLanguageDaoRepo() = languageDao.value

    fun getClazzLogAttendanceRecordDaoRepo() = clazzLogAttendanceRecordDao.value

    fun getErrorReportDaoRepo() = errorReportDao.value

    fun getContentEntryRelatedEntryJoinDaoRepo() = contentEntryRelatedEntryJoinDao.value

    fun getLeavingReasonDaoRepo() = leavingReasonDao.value

    fun getVerbDaoRepo() = verbDao.value

    fun getXObjectDaoRepo() = xObjectDao.value

    /**
     * Despite the different naming, this returns the same clazzDao instance that getClazzDao hands
     * out.
     */
    fun getRootClazzDaoRepo() = clazzDao.value

    fun getClazzContentJoinDaoRepo() = clazzContentJoinDao.value

    /**
     * Returns the cached PersonDao_Repo; two calls from different threads get the identical
     * object, since the lazy is synchronized.
     */
    fun getPersonDaoRepo() = personDao.value

    fun getPersonGroupMemberDaoRepo() = personGroupMemberDao.value

    fun getUserSessionDaoRepo() = userSessionDao.value

    fun getClazzAssignmentRollUpDaoRepo() = clazzAssignmentRollUpDao.value

    fun getXLangMapEntryDaoRepo() = xLangMapEntryDao.value

    fun getCommentsDaoRepo() = commentsDao.value

    fun getStateContentDaoRepo() = stateContentDao.value

    fun getLearnerGroupDaoRepo() = learnerGroupDao.value

    fun getClazzAssignmentDaoRepo() = clazzAssignmentDao.value

    fun getHolidayCalendarDaoRepo() = holidayCalendarDao.value

    /**
     * Returns the lazily built SiteTermsDao_Repo, creating it on the first call.
     */
    fun getSiteTermsDaoRepo() = siteTermsDao.value

    fun getSiteDaoRepo() = siteDao.value

    fun getEntityRoleDaoRepo() = entityRoleDao.value

    fun getPersonGroupDaoRepo() = personGroupDao.value

    /**
     * Each override of a UmAppDatabase DAO getter delegates to the matching accessor, so code
     * written against UmAppDatabase gets the repository-backed DAO when handed this object.
     */
    override fun getPersonGroupMemberDao(): PersonGroupMemberDao = getPersonGroupMemberDaoRepo()

    override fun getScopedGrantDao(): ScopedGrantDao = getScopedGrantDaoRepo()

    override fun getLanguageDao(): LanguageDao = getLanguageDaoRepo()

    /**
     * For DAO types without a repository variant here, the getter throws IllegalStateException
     * instead of falling back to db's plain DAO, so callers must use the underlying database for
     * them.
     */
    override fun getContainerEntryFileDao(): ContainerEntryFileDao = throw IllegalStateException("ContainerEntryFileDao is not annotated with @Repository")

    override fun getPersonDao(): PersonDao = getPersonDaoRepo()

    override fun getPersonAuth2Dao(): PersonAuth2Dao = getPersonAuth2DaoRepo()

    override fun getContentEntryRelatedEntryJoinDao(): ContentEntryRelatedEntryJoinDao = getContentEntryRelatedEntryJoinDaoRepo()

    override fun getContainerDao(): ContainerDao = getContainerDaoRepo()

    /**
     * Throws on every call; no ConnectivityStatusDao is ever built by this class.
     */
    override fun getConnectivityStatusDao(): ConnectivityStatusDao = throw IllegalStateException("ConnectivityStatusDao is not annotated with @Repository")

    override fun getClazzEnrolmentDao(): ClazzEnrolmentDao = getClazzEnrolmentDaoRepo()

    override fun getScheduleDao(): ScheduleDao = getScheduleDaoRepo()

    override fun getReportDao(): ReportDao = getReportDaoRepo()

    override fun getXLangMapEntryDao(): XLangMapEntryDao = getXLangMapEntryDaoRepo()

    override fun getContentEntryContentCategoryJoinDao(): ContentEntryContentCategoryJoinDao = getContentEntryContentCategoryJoinDaoRepo()

    override fun getClazzContentJoinDao(): ClazzContentJoinDao = getClazzContentJoinDaoRepo()

    override fun getContentCategoryDao(): ContentCategoryDao = getContentCategoryDaoRepo()

    override fun getHolidayDao(): HolidayDao = getHolidayDaoRepo()

    override fun getPersonParentJoinDao(): PersonParentJoinDao = getPersonParentJoinDaoRepo()

    override fun getPersonGroupDao(): PersonGroupDao = getPersonGroupDaoRepo()

    override fun getContextXObjectStatementJoinDao(): ContextXObjectStatementJoinDao = getContextXObjectStatementJoinDaoRepo()

    override fun getGroupLearningSessionDao(): GroupLearningSessionDao = getGroupLearningSessionDaoRepo()

    override fun getContentEntryParentChildJoinDao(): ContentEntryParentChildJoinDao = getContentEntryParentChildJoinDaoRepo()

    override fun getClazzLogDao(): ClazzLogDao = getClazzLogDaoRepo()

    override fun getClazzLogAttendanceRecordDao(): ClazzLogAttendanceRecordDao = getClazzLogAttendanceRecordDaoRepo()

    override fun getContentEntryDao(): ContentEntryDao = getContentEntryDaoRepo()

    /**
     * Public accessor for stateDao; getStateDao further down depends on it.
     */
    fun getStateDaoRepo() = stateDao.value

    /**
     * Maps to getRootClazzDaoRepo rather than a getClazzDaoRepo, which this class does not define.
     */
    override fun getClazzDao(): ClazzDao = getRootClazzDaoRepo()

    override fun getPersonPictureDao(): PersonPictureDao = getPersonPictureDaoRepo()

    override fun getVerbDao(): VerbDao = getVerbDaoRepo()

    override fun getStateDao(): StateDao = getStateDaoRepo()

    override fun getStatementDao(): StatementDao = getStatementDaoRepo()

    override fun getUserSessionDao(): UserSessionDao = getUserSessionDaoRepo()

    override fun getSchoolMemberDao(): SchoolMemberDao = getSchoolMemberDaoRepo()

    /**
     * Throws IllegalStateException like the other DAO types that have no repository variant here.
     */
    override fun getContainerEntryDao(): ContainerEntryDao = throw IllegalStateException("ContainerEntryDao is not annotated with @Repository")

    override fun getErrorReportDao(): ErrorReportDao = getErrorReportDaoRepo()

    override fun getEntityRoleDao(): EntityRoleDao = getEntityRoleDaoRepo()

    override fun getLearnerGroupMemberDao(): LearnerGroupMemberDao = getLearnerGroupMemberDaoRepo()

    override fun getXObjectDao(): XObjectDao = getXObjectDaoRepo()

    override fun getLearnerGroupDao(): LearnerGroupDao = getLearnerGroupDaoRepo()

    override fun getHolidayCalendarDao(): HolidayCalendarDao = getHolidayCalendarDaoRepo()

    override fun getContentCategorySchemaDao(): ContentCategorySchemaDao = getContentCategorySchemaDaoRepo()

    override fun getCommentsDao(): CommentsDao = getCommentsDaoRepo()

    override fun getLanguageVariantDao(): LanguageVariantDao = getLanguageVariantDaoRepo()

    /**
     * ContentJobDao and ContentJobItemDao both throw here.
     */
    override fun getContentJobDao(): ContentJobDao = throw IllegalStateException("ContentJobDao is not annotated with @Repository")

    override fun getClazzAssignmentRollUpDao(): ClazzAssignmentRollUpDao = getClazzAssignmentRollUpDaoRepo()

    override fun getContentJobItemDao(): ContentJobItemDao = throw IllegalStateException("ContentJobItemDao is not annotated with @Repository")

    override fun getSiteDao(): SiteDao = getSiteDaoRepo()

    override fun getSiteTermsDao(): SiteTermsDao = getSiteTermsDaoRepo()

    override fun getLeavingReasonDao(): LeavingReasonDao = getLeavingReasonDaoRepo()

    override fun getClazzAssignmentDao(): ClazzAssignmentDao = getClazzAssignmentDaoRepo()

    override fun getClazzAssignmentContentJoinDao(): ClazzAssignmentContentJoinDao = getClazzAssignmentContentJoinDaoRepo()

    override fun getAgentDao(): AgentDao = getAgentDaoRepo()

    override fun getStateContentDao(): StateContentDao = getStateContentDaoRepo()

    override fun getSchoolDao(): SchoolDao = getSchoolDaoRepo()

    /**
     * With this one, six getters throw: ContainerEntryFileDao, ConnectivityStatusDao,
     * ContainerEntryDao, ContentJobDao, ContentJobItemDao and SyncNodeDao.
     */
    override fun getSyncNodeDao(): SyncNodeDao = throw IllegalStateException("SyncNodeDao is not annotated with @Repository")

    /**
     * Hands back dbUnwrapped's tracker rather than building one, so observers registered through
     * the repository share change notifications with that database.
     */
    override fun getInvalidationTracker(): InvalidationTracker {
        return dbUnwrapped.getInvalidationTracker()
    }

    /**
     * Room calls this while the superclass sets up; the factory receives this repository, unlike
     * getInvalidationTracker, which ignores the tracker made here and returns dbUnwrapped's.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTrackerFactory.create(this)
    }

    /**
     * A repository has no SQLite file of its own, so any attempt to open one fails with
     * IllegalAccessException.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The exception is thrown unconditionally; the config parameter is never read.
        throw IllegalAccessException("Cannot use open helper on repository")
    }

    /**
     * The rows are db's, so clearing goes to it.
     */
    override fun clearAllTables() = db.clearAllTables()

    companion object {
        private val columnTypes = mapOf<String, Int>()
    }

}
