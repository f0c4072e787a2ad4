/*
 * Builds, on every call, a read-only map from an integer id to one ReplicationEntityMetaData for
 * each of 46 replicated entities. The object is itself a zero-argument function, so callers get
 * the map by invoking it. Each invocation constructs every entry and the map afresh rather than
 * returning a cached instance. Each entry pairs an entity's name strings and column-name arguments
 * with two ReplicationFieldMetaData lists: the entity's own fields and a four-field tracker list.
 * There is no shared state and no required call order; the one rule kept throughout is that each
 * map key repeats the first constructor argument of the entry it points to.
 */
package com.mineza.core.db

import replication.ReplicationEntityMetaData
import app.replication.ReplicationFieldMetaData

// Replication metadata of every replicated entity, keyed by table id
internal object DoorMetadataTables : ()-> Map<Int, ReplicationEntityMetaData> {
    /**
     * The object extends the function type, so DoorMetadataTables() and
     * DoorMetadataTables.invoke() are the same call. The method takes no input and reads only the
     * literals written below. Calling it twice gives two maps built from the same literals but
     * holding distinct ReplicationEntityMetaData instances. Code that compares entries by identity
     * across calls, or that calls this in a loop, should keep one result instead of rebuilding it.
     */
    override fun invoke(): Map<Int, ReplicationEntityMetaData> {
        // Every entry below uses this positional layout. It starts with the id that also keys the
        // returned map (14 here) and an integer that is 100 for most entries and 0 or 1 for a few.
        // Then come the entity name, that name plus Replicate, that name plus _ReceiveView, the
        // uid field, the last-changed-time field, and four tracker names ordered pk, destination,
        // versionId, pending. Last come the field list, the tracker list, three nullable strings
        // and 1000. Because every argument is positional, swapping or inserting one shifts the
        // meaning of all later ones. ClazzLog lists 16 fields, from its uid to
        // clazzLogLastChangedTime.
        val clazzLog = ReplicationEntityMetaData(
            14,
            100,
            "ClazzLog",
            "ClazzLogReplicate",
            "ClazzLog_ReceiveView",
            "clazzLogUid",
            "clazzLogLastChangedTime",
            "clPk",
            "clDestination",
            "clVersionId",
            "clPending",
            listOf(
                ReplicationFieldMetaData(
                "clazzLogUid", -5),
                ReplicationFieldMetaData(
                "clazzLogClazzUid", -5),
                ReplicationFieldMetaData(
                "logDate", -5),
                ReplicationFieldMetaData(
                "timeRecorded", -5),
                ReplicationFieldMetaData(
                "clazzLogDone", 16),
                ReplicationFieldMetaData(
                "cancellationNote", -1),
                ReplicationFieldMetaData(
                "clazzLogCancelled", 16),
                ReplicationFieldMetaData(
                "clazzLogNumPresent", 4),
                ReplicationFieldMetaData(
                "clazzLogNumAbsent", 4),
                ReplicationFieldMetaData(
                "clazzLogNumPartial", 4),
                ReplicationFieldMetaData(
                "clazzLogScheduleUid", -5),
                ReplicationFieldMetaData(
                "clazzLogStatusFlag", 4),
                ReplicationFieldMetaData(
                "clazzLogMSQN", -5),
                ReplicationFieldMetaData(
                "clazzLogLCSN", -5),
                ReplicationFieldMetaData(
                "clazzLogLCB", 4),
                ReplicationFieldMetaData(
                "clazzLogLastChangedTime", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "clPk", -5),
                ReplicationFieldMetaData(
                "clVersionId", -5),
                ReplicationFieldMetaData(
                "clDestination", -5),
                ReplicationFieldMetaData(
                "clPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ClazzLogAttendanceRecord, id 15, uses the clar prefix for its trackers. Two orders are
        // in play. The constructor takes clarPk, clarDestination, clarVersionId, clarPending,
        // while the tracker field list gives clarPk, clarVersionId, clarDestination, clarPending.
        // Every entry in this map repeats that difference, so the four named arguments cannot be
        // paired with the tracker list by position; they have to be matched by name. The eight
        // fields hold the uid, two link uids carrying -5, attendanceStatus carrying 4, and the
        // seq-num, last-changed-by and lct fields.
        val clazzLogAttendanceRecord = ReplicationEntityMetaData(
            15,
            100,
            "ClazzLogAttendanceRecord",
            "ClazzLogAttendanceRecordReplicate",
            "ClazzLogAttendanceRecord_ReceiveView",
            "clazzLogAttendanceRecordUid",
            "clazzLogAttendanceRecordLastChangedTime",
            "clarPk",
            "clarDestination",
            "clarVersionId",
            "clarPending",
            listOf(
                ReplicationFieldMetaData(
                "clazzLogAttendanceRecordUid", -5),
                ReplicationFieldMetaData(
                "clazzLogAttendanceRecordClazzLogUid", -5),
                ReplicationFieldMetaData(
                "clazzLogAttendanceRecordPersonUid", -5),
                ReplicationFieldMetaData(
                "attendanceStatus", 4),
                ReplicationFieldMetaData(
                "clazzLogAttendanceRecordMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "clazzLogAttendanceRecordLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "clazzLogAttendanceRecordLastChangedBy", 4),
                ReplicationFieldMetaData(
                "clazzLogAttendanceRecordLastChangedTime", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "clarPk", -5),
                ReplicationFieldMetaData(
                "clarVersionId", -5),
                ReplicationFieldMetaData(
                "clarDestination", -5),
                ReplicationFieldMetaData(
                "clarPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Schedule, id 21. The sixth and seventh strings, scheduleUid and scheduleLastChangedTime,
        // each name a field in the list below, and both carry -5 there. The same holds for every
        // entry in the map, so renaming a field means changing the matching string argument too if
        // the two are to stay aligned. Schedule has 13 fields, and scheduleActive, carrying 16,
        // comes after the last-changed time. Field order is therefore not uniform across entries.
        // sceduleStartTime is used as it stands.
        val schedule = ReplicationEntityMetaData(
            21,
            100,
            "Schedule",
            "ScheduleReplicate",
            "Schedule_ReceiveView",
            "scheduleUid",
            "scheduleLastChangedTime",
            "schedulePk",
            "scheduleDestination",
            "scheduleVersionId",
            "schedulePending",
            listOf(
                ReplicationFieldMetaData(
                "scheduleUid", -5),
                ReplicationFieldMetaData(
                "sceduleStartTime", -5),
                ReplicationFieldMetaData(
                "scheduleEndTime", -5),
                ReplicationFieldMetaData(
                "scheduleDay", 4),
                ReplicationFieldMetaData(
                "scheduleMonth", 4),
                ReplicationFieldMetaData(
                "scheduleFrequency", 4),
                ReplicationFieldMetaData(
                "umCalendarUid", -5),
                ReplicationFieldMetaData(
                "scheduleClazzUid", -5),
                ReplicationFieldMetaData(
                "scheduleMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "scheduleLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "scheduleLastChangedBy", 4),
                ReplicationFieldMetaData(
                "scheduleLastChangedTime", -5),
                ReplicationFieldMetaData(
                "scheduleActive", 16)
            ),
            listOf(
                ReplicationFieldMetaData(
                "schedulePk", -5),
                ReplicationFieldMetaData(
                "scheduleVersionId", -5),
                ReplicationFieldMetaData(
                "scheduleDestination", -5),
                ReplicationFieldMetaData(
                "schedulePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // HolidayCalendar, id 28. Its uid and lct arguments, umCalendarUid and umCalendarLct, use
        // a prefix that differs from the entity name, while its trackers use hc. Within one entry
        // these name families need not match each other; only the string arguments and the field
        // list they point into have to agree. The eight fields include umCalendarName carrying -1,
        // umCalendarCategory carrying 4 and umCalendarActive carrying 16. umCalendarUid is this
        // entry's uid but also appears as an ordinary field in Schedule.
        val holidayCalendar = ReplicationEntityMetaData(
            28,
            100,
            "HolidayCalendar",
            "HolidayCalendarReplicate",
            "HolidayCalendar_ReceiveView",
            "umCalendarUid",
            "umCalendarLct",
            "hcPk",
            "hcDestination",
            "hcVersionId",
            "hcPending",
            listOf(
                ReplicationFieldMetaData(
                "umCalendarUid", -5),
                ReplicationFieldMetaData(
                "umCalendarName", -1),
                ReplicationFieldMetaData(
                "umCalendarCategory", 4),
                ReplicationFieldMetaData(
                "umCalendarActive", 16),
                ReplicationFieldMetaData(
                "umCalendarMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "umCalendarLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "umCalendarLastChangedBy", 4),
                ReplicationFieldMetaData(
                "umCalendarLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "hcPk", -5),
                ReplicationFieldMetaData(
                "hcVersionId", -5),
                ReplicationFieldMetaData(
                "hcDestination", -5),
                ReplicationFieldMetaData(
                "hcPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Holiday, id 99. Unlike the entries above, its holMasterCsn, holLocalCsn, holLastModBy
        // and holLct fields come right after the uid, followed by the holiday's own data. listOf
        // keeps the order in which elements are written, and nothing here sorts the lists, so each
        // list keeps exactly the order shown. holHolidayCalendarUid, holStartTime and holEndTime
        // carry -5, and holName carries -1. The trackers use the holiday prefix rather than the
        // shorter hol prefix of the fields.
        val holiday = ReplicationEntityMetaData(
            99,
            100,
            "Holiday",
            "HolidayReplicate",
            "Holiday_ReceiveView",
            "holUid",
            "holLct",
            "holidayPk",
            "holidayDestination",
            "holidayVersionId",
            "holidayPending",
            listOf(
                ReplicationFieldMetaData(
                "holUid", -5),
                ReplicationFieldMetaData(
                "holMasterCsn", -5),
                ReplicationFieldMetaData(
                "holLocalCsn", -5),
                ReplicationFieldMetaData(
                "holLastModBy", 4),
                ReplicationFieldMetaData(
                "holLct", -5),
                ReplicationFieldMetaData(
                "holActive", 16),
                ReplicationFieldMetaData(
                "holHolidayCalendarUid", -5),
                ReplicationFieldMetaData(
                "holStartTime", -5),
                ReplicationFieldMetaData(
                "holEndTime", -5),
                ReplicationFieldMetaData(
                "holName", -1)
            ),
            listOf(
                ReplicationFieldMetaData(
                "holidayPk", -5),
                ReplicationFieldMetaData(
                "holidayVersionId", -5),
                ReplicationFieldMetaData(
                "holidayDestination", -5),
                ReplicationFieldMetaData(
                "holidayPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Person, id 9, has 24 fields. The uid, seq-num, dateOfBirth, personGroupUid and personLct
        // fields carry -5, and gender, personLastChangedBy and personType carry 4. Text fields
        // such as username, emailAddr, personNotes, personAddress, personOrgId and personCountry
        // carry -1, and the active and admin fields carry 16. The trackers follow the person
        // prefix. Person comes after Holiday in the returned map even though its id, 9, is lower,
        // because the map follows this listing order rather than numeric order.
        val person = ReplicationEntityMetaData(
            9,
            100,
            "Person",
            "PersonReplicate",
            "Person_ReceiveView",
            "personUid",
            "personLct",
            "personPk",
            "personDestination",
            "personVersionId",
            "personPending",
            listOf(
                ReplicationFieldMetaData(
                "personUid", -5),
                ReplicationFieldMetaData(
                "username", -1),
                ReplicationFieldMetaData(
                "firstNames", -1),
                ReplicationFieldMetaData(
                "lastName", -1),
                ReplicationFieldMetaData(
                "emailAddr", -1),
                ReplicationFieldMetaData(
                "phoneNum", -1),
                ReplicationFieldMetaData(
                "gender", 4),
                ReplicationFieldMetaData(
                "active", 16),
                ReplicationFieldMetaData(
                "admin", 16),
                ReplicationFieldMetaData(
                "personNotes", -1),
                ReplicationFieldMetaData(
                "fatherName", -1),
                ReplicationFieldMetaData(
                "fatherNumber", -1),
                ReplicationFieldMetaData(
                "motherName", -1),
                ReplicationFieldMetaData(
                "motherNum", -1),
                ReplicationFieldMetaData(
                "dateOfBirth", -5),
                ReplicationFieldMetaData(
                "personAddress", -1),
                ReplicationFieldMetaData(
                "personOrgId", -1),
                ReplicationFieldMetaData(
                "personGroupUid", -5),
                ReplicationFieldMetaData(
                "personMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "personLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "personLastChangedBy", 4),
                ReplicationFieldMetaData(
                "personLct", -5),
                ReplicationFieldMetaData(
                "personCountry", -1),
                ReplicationFieldMetaData(
                "personType", 4)
            ),
            listOf(
                ReplicationFieldMetaData(
                "personPk", -5),
                ReplicationFieldMetaData(
                "personVersionId", -5),
                ReplicationFieldMetaData(
                "personDestination", -5),
                ReplicationFieldMetaData(
                "personPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Clazz, id 6, is one of four entries whose second argument is 0; the others are
        // PersonGroupMember, ScopedGrant and UserSession. ClazzEnrolment, StatementEntity and
        // SchoolMember pass 1, and all remaining entries pass 100. Of its 22 fields,
        // attendanceAverage carries 6, a value shared only with clazzEnrolmentAttendancePercentage
        // and resultScoreScaled. The four person-group uid fields, the two calendar uid fields and
        // clazzFeatures carry -5. clazzScheuleUMCalendarUid is used as it stands.
        val clazz = ReplicationEntityMetaData(
            6,
            0,
            "Clazz",
            "ClazzReplicate",
            "Clazz_ReceiveView",
            "clazzUid",
            "clazzLct",
            "clazzPk",
            "clazzDestination",
            "clazzVersionId",
            "clazzPending",
            listOf(
                ReplicationFieldMetaData(
                "clazzUid", -5),
                ReplicationFieldMetaData(
                "clazzName", -1),
                ReplicationFieldMetaData(
                "clazzDesc", -1),
                ReplicationFieldMetaData(
                "attendanceAverage", 6),
                ReplicationFieldMetaData(
                "clazzHolidayUMCalendarUid", -5),
                ReplicationFieldMetaData(
                "clazzScheuleUMCalendarUid", -5),
                ReplicationFieldMetaData(
                "isClazzActive", 16),
                ReplicationFieldMetaData(
                "clazzLocationUid", -5),
                ReplicationFieldMetaData(
                "clazzStartTime", -5),
                ReplicationFieldMetaData(
                "clazzEndTime", -5),
                ReplicationFieldMetaData(
                "clazzFeatures", -5),
                ReplicationFieldMetaData(
                "clazzSchoolUid", -5),
                ReplicationFieldMetaData(
                "clazzMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "clazzLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "clazzLastChangedBy", 4),
                ReplicationFieldMetaData(
                "clazzLct", -5),
                ReplicationFieldMetaData(
                "clazzTimeZone", -1),
                ReplicationFieldMetaData(
                "clazzStudentsPersonGroupUid", -5),
                ReplicationFieldMetaData(
                "clazzTeachersPersonGroupUid", -5),
                ReplicationFieldMetaData(
                "clazzPendingStudentsPersonGroupUid", -5),
                ReplicationFieldMetaData(
                "clazzParentsPersonGroupUid", -5),
                ReplicationFieldMetaData(
                "clazzCode", -1)
            ),
            listOf(
                ReplicationFieldMetaData(
                "clazzPk", -5),
                ReplicationFieldMetaData(
                "clazzVersionId", -5),
                ReplicationFieldMetaData(
                "clazzDestination", -5),
                ReplicationFieldMetaData(
                "clazzPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ClazzEnrolment, id 65, passes 1 as its second argument. Its trackers, cePk,
        // ceDestination, ceVersionId and cePending, are the same strings ContentEntry passes
        // below. The returned map never keys on tracker names, since lookup is by id, so the two
        // entries stay separate here. Its 14 fields list LocalChangeSeqNum before
        // MasterChangeSeqNum, the reverse of Person and Clazz, so seq-num order is set per entry.
        // The role and outcome fields carry 4, the percentage 6, and the join and leave dates -5.
        val clazzEnrolment = ReplicationEntityMetaData(
            65,
            1,
            "ClazzEnrolment",
            "ClazzEnrolmentReplicate",
            "ClazzEnrolment_ReceiveView",
            "clazzEnrolmentUid",
            "clazzEnrolmentLct",
            "cePk",
            "ceDestination",
            "ceVersionId",
            "cePending",
            listOf(
                ReplicationFieldMetaData(
                "clazzEnrolmentUid", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentPersonUid", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentClazzUid", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentDateJoined", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentDateLeft", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentRole", 4),
                ReplicationFieldMetaData(
                "clazzEnrolmentAttendancePercentage", 6),
                ReplicationFieldMetaData(
                "clazzEnrolmentActive", 16),
                ReplicationFieldMetaData(
                "clazzEnrolmentLeavingReasonUid", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentOutcome", 4),
                ReplicationFieldMetaData(
                "clazzEnrolmentLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "clazzEnrolmentLastChangedBy", 4),
                ReplicationFieldMetaData(
                "clazzEnrolmentLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "cePk", -5),
                ReplicationFieldMetaData(
                "ceVersionId", -5),
                ReplicationFieldMetaData(
                "ceDestination", -5),
                ReplicationFieldMetaData(
                "cePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // LeavingReason, id 410, has six fields. The seq-num and last-changed-by fields use the
        // short suffixes MCSN, CSN and LCB, while the seventh constructor argument is the full
        // field name leavingReasonLct. leavingReasonTitle carries -1. ClazzEnrolment holds a
        // clazzEnrolmentLeavingReasonUid field carrying -5, like leavingReasonUid here. Nothing in
        // this code ties the two together, because each entry is built on its own.
        val leavingReason = ReplicationEntityMetaData(
            410,
            100,
            "LeavingReason",
            "LeavingReasonReplicate",
            "LeavingReason_ReceiveView",
            "leavingReasonUid",
            "leavingReasonLct",
            "lrPk",
            "lrDestination",
            "lrVersionId",
            "lrPending",
            listOf(
                ReplicationFieldMetaData(
                "leavingReasonUid", -5),
                ReplicationFieldMetaData(
                "leavingReasonTitle", -1),
                ReplicationFieldMetaData(
                "leavingReasonMCSN", -5),
                ReplicationFieldMetaData(
                "leavingReasonCSN", -5),
                ReplicationFieldMetaData(
                "leavingReasonLCB", 4),
                ReplicationFieldMetaData(
                "leavingReasonLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "lrPk", -5),
                ReplicationFieldMetaData(
                "lrVersionId", -5),
                ReplicationFieldMetaData(
                "lrDestination", -5),
                ReplicationFieldMetaData(
                "lrPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ContentEntry, id 42, has 26 fields, second only to StatementEntity. Its ce-prefixed
        // trackers repeat ClazzEnrolment's exactly, so telling the two apart needs the id, not the
        // tracker names alone. leaf, publik and ceInactive carry 16. The title, description,
        // entryId, author, publisher, licence and URL fields carry -1. licenseType, contentFlags,
        // completionCriteria, minScore and contentTypeFlag carry 4. lastModified, the two language
        // uids and contentOwner carry -5.
        val contentEntry = ReplicationEntityMetaData(
            42,
            100,
            "ContentEntry",
            "ContentEntryReplicate",
            "ContentEntry_ReceiveView",
            "contentEntryUid",
            "contentEntryLct",
            "cePk",
            "ceDestination",
            "ceVersionId",
            "cePending",
            listOf(
                ReplicationFieldMetaData(
                "contentEntryUid", -5),
                ReplicationFieldMetaData(
                "title", -1),
                ReplicationFieldMetaData(
                "description", -1),
                ReplicationFieldMetaData(
                "entryId", -1),
                ReplicationFieldMetaData(
                "author", -1),
                ReplicationFieldMetaData(
                "publisher", -1),
                ReplicationFieldMetaData(
                "licenseType", 4),
                ReplicationFieldMetaData(
                "licenseName", -1),
                ReplicationFieldMetaData(
                "licenseUrl", -1),
                ReplicationFieldMetaData(
                "sourceUrl", -1),
                ReplicationFieldMetaData(
                "thumbnailUrl", -1),
                ReplicationFieldMetaData(
                "lastModified", -5),
                ReplicationFieldMetaData(
                "primaryLanguageUid", -5),
                ReplicationFieldMetaData(
                "languageVariantUid", -5),
                ReplicationFieldMetaData(
                "contentFlags", 4),
                ReplicationFieldMetaData(
                "leaf", 16),
                ReplicationFieldMetaData(
                "publik", 16),
                ReplicationFieldMetaData(
                "ceInactive", 16),
                ReplicationFieldMetaData(
                "completionCriteria", 4),
                ReplicationFieldMetaData(
                "minScore", 4),
                ReplicationFieldMetaData(
                "contentTypeFlag", 4),
                ReplicationFieldMetaData(
                "contentOwner", -5),
                ReplicationFieldMetaData(
                "contentEntryLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "contentEntryMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "contentEntryLastChangedBy", 4),
                ReplicationFieldMetaData(
                "contentEntryLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "cePk", -5),
                ReplicationFieldMetaData(
                "ceVersionId", -5),
                ReplicationFieldMetaData(
                "ceDestination", -5),
                ReplicationFieldMetaData(
                "cePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ContentEntryContentCategoryJoin, id 3, has seven fields. They are its uid, the two uids
        // it joins (each carrying -5), then local seq num, master seq num, last-changed-by and
        // lct. ceccjLastChangedBy carries 4, as does every field named with a LastChangedBy suffix
        // in this map. The id is low, but the returned map places this entry after ContentEntry,
        // id 42, because it follows the order of the locals.
        val contentEntryContentCategoryJoin = ReplicationEntityMetaData(
            3,
            100,
            "ContentEntryContentCategoryJoin",
            "ContentEntryContentCategoryJoinReplicate",
            "ContentEntryContentCategoryJoin_ReceiveView",
            "ceccjUid",
            "ceccjLct",
            "ceccjPk",
            "ceccjDestination",
            "ceccjVersionId",
            "ceccjPending",
            listOf(
                ReplicationFieldMetaData(
                "ceccjUid", -5),
                ReplicationFieldMetaData(
                "ceccjContentEntryUid", -5),
                ReplicationFieldMetaData(
                "ceccjContentCategoryUid", -5),
                ReplicationFieldMetaData(
                "ceccjLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "ceccjMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "ceccjLastChangedBy", 4),
                ReplicationFieldMetaData(
                "ceccjLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "ceccjPk", -5),
                ReplicationFieldMetaData(
                "ceccjVersionId", -5),
                ReplicationFieldMetaData(
                "ceccjDestination", -5),
                ReplicationFieldMetaData(
                "ceccjPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ContentEntryParentChildJoin, id 7. Here the uid, cepcjUid, is the fourth field, after
        // the parent and child content entry uids and childIndex. The uid is therefore not always
        // first in a list, and code that needs the uid field has to find it through the sixth
        // constructor argument rather than at index 0. childIndex carries 4, and the two content
        // entry uids carry -5. The trackers use the cepcj prefix.
        val contentEntryParentChildJoin = ReplicationEntityMetaData(
            7,
            100,
            "ContentEntryParentChildJoin",
            "ContentEntryParentChildJoinReplicate",
            "ContentEntryParentChildJoin_ReceiveView",
            "cepcjUid",
            "cepcjLct",
            "cepcjPk",
            "cepcjDestination",
            "cepcjVersionId",
            "cepcjPending",
            listOf(
                ReplicationFieldMetaData(
                "cepcjParentContentEntryUid", -5),
                ReplicationFieldMetaData(
                "cepcjChildContentEntryUid", -5),
                ReplicationFieldMetaData(
                "childIndex", 4),
                ReplicationFieldMetaData(
                "cepcjUid", -5),
                ReplicationFieldMetaData(
                "cepcjLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "cepcjMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "cepcjLastChangedBy", 4),
                ReplicationFieldMetaData(
                "cepcjLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "cepcjPk", -5),
                ReplicationFieldMetaData(
                "cepcjVersionId", -5),
                ReplicationFieldMetaData(
                "cepcjDestination", -5),
                ReplicationFieldMetaData(
                "cepcjPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ContentEntryRelatedEntryJoin, id 8, has ten fields. cerejLastChangedBy is fourth, ahead
        // of relType, comment and cerejRelLanguageUid, and cerejLct comes last, so the change
        // fields are mixed in with the data here. relType carries 4 and comment carries -1. The
        // three link uids, cerejContentEntryUid, cerejRelatedEntryUid and cerejRelLanguageUid,
        // carry -5. The trackers use the cerej prefix, as do the uid and lct arguments.
        val contentEntryRelatedEntryJoin = ReplicationEntityMetaData(
            8,
            100,
            "ContentEntryRelatedEntryJoin",
            "ContentEntryRelatedEntryJoinReplicate",
            "ContentEntryRelatedEntryJoin_ReceiveView",
            "cerejUid",
            "cerejLct",
            "cerejPk",
            "cerejDestination",
            "cerejVersionId",
            "cerejPending",
            listOf(
                ReplicationFieldMetaData(
                "cerejUid", -5),
                ReplicationFieldMetaData(
                "cerejContentEntryUid", -5),
                ReplicationFieldMetaData(
                "cerejRelatedEntryUid", -5),
                ReplicationFieldMetaData(
                "cerejLastChangedBy", 4),
                ReplicationFieldMetaData(
                "relType", 4),
                ReplicationFieldMetaData(
                "comment", -1),
                ReplicationFieldMetaData(
                "cerejRelLanguageUid", -5),
                ReplicationFieldMetaData(
                "cerejLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "cerejMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "cerejLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "cerejPk", -5),
                ReplicationFieldMetaData(
                "cerejVersionId", -5),
                ReplicationFieldMetaData(
                "cerejDestination", -5),
                ReplicationFieldMetaData(
                "cerejPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ContentCategorySchema, id 2, has seven fields. They are the uid, schemaName and
        // schemaUrl (both carrying -1), then local and master seq nums, last-changed-by and lct.
        // Its ccs tracker prefix differs from the cc prefix ContentCategory uses at id 1. The two
        // neighbouring entries therefore share no tracker name, even though one prefix begins the
        // other.
        val contentCategorySchema = ReplicationEntityMetaData(
            2,
            100,
            "ContentCategorySchema",
            "ContentCategorySchemaReplicate",
            "ContentCategorySchema_ReceiveView",
            "contentCategorySchemaUid",
            "contentCategorySchemaLct",
            "ccsPk",
            "ccsDestination",
            "ccsVersionId",
            "ccsPending",
            listOf(
                ReplicationFieldMetaData(
                "contentCategorySchemaUid", -5),
                ReplicationFieldMetaData(
                "schemaName", -1),
                ReplicationFieldMetaData(
                "schemaUrl", -1),
                ReplicationFieldMetaData(
                "contentCategorySchemaLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "contentCategorySchemaMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "contentCategorySchemaLastChangedBy", 4),
                ReplicationFieldMetaData(
                "contentCategorySchemaLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "ccsPk", -5),
                ReplicationFieldMetaData(
                "ccsVersionId", -5),
                ReplicationFieldMetaData(
                "ccsDestination", -5),
                ReplicationFieldMetaData(
                "ccsPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ContentCategory, id 1, has the smallest id in the map. It has seven fields;
        // ctnCatContentCategorySchemaUid carries -5 and name carries -1. The same field name,
        // name, appears again in Language and LanguageVariant. A field name alone does not
        // identify a field across entries; it has to be read together with the entry that holds
        // it.
        val contentCategory = ReplicationEntityMetaData(
            1,
            100,
            "ContentCategory",
            "ContentCategoryReplicate",
            "ContentCategory_ReceiveView",
            "contentCategoryUid",
            "contentCategoryLct",
            "ccPk",
            "ccDestination",
            "ccVersionId",
            "ccPending",
            listOf(
                ReplicationFieldMetaData(
                "contentCategoryUid", -5),
                ReplicationFieldMetaData(
                "ctnCatContentCategorySchemaUid", -5),
                ReplicationFieldMetaData(
                "name", -1),
                ReplicationFieldMetaData(
                "contentCategoryLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "contentCategoryMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "contentCategoryLastChangedBy", 4),
                ReplicationFieldMetaData(
                "contentCategoryLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "ccPk", -5),
                ReplicationFieldMetaData(
                "ccVersionId", -5),
                ReplicationFieldMetaData(
                "ccDestination", -5),
                ReplicationFieldMetaData(
                "ccPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Language, id 13, has 11 fields. iso_639_1_standard, iso_639_2_standard,
        // iso_639_3_standard and Language_Type carry -1 and keep their underscores and capitals as
        // written. name also carries -1, and languageActive carries 16. The seq-num order is local
        // then master. The uid and lct arguments use the short lang prefix, while the trackers use
        // language.
        val language = ReplicationEntityMetaData(
            13,
            100,
            "Language",
            "LanguageReplicate",
            "Language_ReceiveView",
            "langUid",
            "langLct",
            "languagePk",
            "languageDestination",
            "languageVersionId",
            "languagePending",
            listOf(
                ReplicationFieldMetaData(
                "langUid", -5),
                ReplicationFieldMetaData(
                "name", -1),
                ReplicationFieldMetaData(
                "iso_639_1_standard", -1),
                ReplicationFieldMetaData(
                "iso_639_2_standard", -1),
                ReplicationFieldMetaData(
                "iso_639_3_standard", -1),
                ReplicationFieldMetaData(
                "Language_Type", -1),
                ReplicationFieldMetaData(
                "languageActive", 16),
                ReplicationFieldMetaData(
                "langLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "langMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "langLastChangedBy", 4),
                ReplicationFieldMetaData(
                "langLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "languagePk", -5),
                ReplicationFieldMetaData(
                "languageVersionId", -5),
                ReplicationFieldMetaData(
                "languageDestination", -5),
                ReplicationFieldMetaData(
                "languagePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // LanguageVariant, id 10, has eight fields. It holds langUid as an ordinary field carrying
        // -5, and the same string is Language's uid argument. A field name can therefore be the
        // uid of one entry and a plain field of another. countryCode and name carry -1, and the
        // trackers use lv.
        val languageVariant = ReplicationEntityMetaData(
            10,
            100,
            "LanguageVariant",
            "LanguageVariantReplicate",
            "LanguageVariant_ReceiveView",
            "langVariantUid",
            "langVariantLct",
            "lvPk",
            "lvDestination",
            "lvVersionId",
            "lvPending",
            listOf(
                ReplicationFieldMetaData(
                "langVariantUid", -5),
                ReplicationFieldMetaData(
                "langUid", -5),
                ReplicationFieldMetaData(
                "countryCode", -1),
                ReplicationFieldMetaData(
                "name", -1),
                ReplicationFieldMetaData(
                "langVariantLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "langVariantMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "langVariantLastChangedBy", 4),
                ReplicationFieldMetaData(
                "langVariantLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "lvPk", -5),
                ReplicationFieldMetaData(
                "lvVersionId", -5),
                ReplicationFieldMetaData(
                "lvDestination", -5),
                ReplicationFieldMetaData(
                "lvPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // PersonGroup, id 43, has eight fields, with the change fields first: groupMasterCsn,
        // groupLocalCsn, groupLastChangedBy and groupLct. After them come groupName carrying -1,
        // groupActive carrying 16 and personGroupFlag carrying 4. Other entries hold fields whose
        // names end in GroupUid, such as personGroupUid and groupMemberGroupUid, each carrying -5.
        // Nothing in this code links those fields to groupUid.
        val personGroup = ReplicationEntityMetaData(
            43,
            100,
            "PersonGroup",
            "PersonGroupReplicate",
            "PersonGroup_ReceiveView",
            "groupUid",
            "groupLct",
            "pgPk",
            "pgDestination",
            "pgVersionId",
            "pgPending",
            listOf(
                ReplicationFieldMetaData(
                "groupUid", -5),
                ReplicationFieldMetaData(
                "groupMasterCsn", -5),
                ReplicationFieldMetaData(
                "groupLocalCsn", -5),
                ReplicationFieldMetaData(
                "groupLastChangedBy", 4),
                ReplicationFieldMetaData(
                "groupLct", -5),
                ReplicationFieldMetaData(
                "groupName", -1),
                ReplicationFieldMetaData(
                "groupActive", 16),
                ReplicationFieldMetaData(
                "personGroupFlag", 4)
            ),
            listOf(
                ReplicationFieldMetaData(
                "pgPk", -5),
                ReplicationFieldMetaData(
                "pgVersionId", -5),
                ReplicationFieldMetaData(
                "pgDestination", -5),
                ReplicationFieldMetaData(
                "pgPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // PersonGroupMember, id 44, passes 0 as its second argument. Its eight fields put
        // groupMemberActive, carrying 16, right after the uid, then the person and group uids,
        // then master csn, local csn, last-changed-by and lct. The trackers use pgm, which differs
        // from PersonGroup's pg only by the trailing m.
        val personGroupMember = ReplicationEntityMetaData(
            44,
            0,
            "PersonGroupMember",
            "PersonGroupMemberReplicate",
            "PersonGroupMember_ReceiveView",
            "groupMemberUid",
            "groupMemberLct",
            "pgmPk",
            "pgmDestination",
            "pgmVersionId",
            "pgmPending",
            listOf(
                ReplicationFieldMetaData(
                "groupMemberUid", -5),
                ReplicationFieldMetaData(
                "groupMemberActive", 16),
                ReplicationFieldMetaData(
                "groupMemberPersonUid", -5),
                ReplicationFieldMetaData(
                "groupMemberGroupUid", -5),
                ReplicationFieldMetaData(
                "groupMemberMasterCsn", -5),
                ReplicationFieldMetaData(
                "groupMemberLocalCsn", -5),
                ReplicationFieldMetaData(
                "groupMemberLastChangedBy", 4),
                ReplicationFieldMetaData(
                "groupMemberLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "pgmPk", -5),
                ReplicationFieldMetaData(
                "pgmVersionId", -5),
                ReplicationFieldMetaData(
                "pgmDestination", -5),
                ReplicationFieldMetaData(
                "pgmPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // PersonPicture, id 50, is the only entry whose three nullable strings are set; every
        // other entry passes null for all three. The three strings name fields in its own list:
        // personPictureUri and personPictureMd5 carry -1, and fileSize carries 4. They are
        // positional, so swapping them would put the md5 name where the uri name is expected. The
        // remaining fields include picTimestamp carrying -5, mimeType carrying -1 and
        // personPictureActive carrying 16.
        val personPicture = ReplicationEntityMetaData(
            50,
            100,
            "PersonPicture",
            "PersonPictureReplicate",
            "PersonPicture_ReceiveView",
            "personPictureUid",
            "personPictureLct",
            "ppPk",
            "ppDestination",
            "ppVersionId",
            "ppPending",
            listOf(
                ReplicationFieldMetaData(
                "personPictureUid", -5),
                ReplicationFieldMetaData(
                "personPicturePersonUid", -5),
                ReplicationFieldMetaData(
                "personPictureMasterCsn", -5),
                ReplicationFieldMetaData(
                "personPictureLocalCsn", -5),
                ReplicationFieldMetaData(
                "personPictureLastChangedBy", 4),
                ReplicationFieldMetaData(
                "personPictureLct", -5),
                ReplicationFieldMetaData(
                "personPictureUri", -1),
                ReplicationFieldMetaData(
                "personPictureMd5", -1),
                ReplicationFieldMetaData(
                "fileSize", 4),
                ReplicationFieldMetaData(
                "picTimestamp", -5),
                ReplicationFieldMetaData(
                "mimeType", -1),
                ReplicationFieldMetaData(
                "personPictureActive", 16)
            ),
            listOf(
                ReplicationFieldMetaData(
                "ppPk", -5),
                ReplicationFieldMetaData(
                "ppVersionId", -5),
                ReplicationFieldMetaData(
                "ppDestination", -5),
                ReplicationFieldMetaData(
                "ppPending", 16)
            ),
            // attachment uri, md5 and size columns
            "personPictureUri",
            "personPictureMd5",
            "fileSize",
            1000)

        // Container, id 51, has 12 fields, with cntLocalCsn, cntMasterCsn, cntLastModBy and cntLct
        // right after the uid. Its uid argument, containerUid, and its lct argument, cntLct, use
        // different prefixes. It has a fileSize field like PersonPicture, but here the field
        // carries -5 rather than 4, and the three nullable strings stay null. A shared field name
        // therefore implies neither the same second value nor the same role. mobileOptimized
        // carries 16 and cntNumEntries carries 4.
        val container = ReplicationEntityMetaData(
            51,
            100,
            "Container",
            "ContainerReplicate",
            "Container_ReceiveView",
            "containerUid",
            "cntLct",
            "containerPk",
            "containerDestination",
            "containerVersionId",
            "containerPending",
            listOf(
                ReplicationFieldMetaData(
                "containerUid", -5),
                ReplicationFieldMetaData(
                "cntLocalCsn", -5),
                ReplicationFieldMetaData(
                "cntMasterCsn", -5),
                ReplicationFieldMetaData(
                "cntLastModBy", 4),
                ReplicationFieldMetaData(
                "cntLct", -5),
                ReplicationFieldMetaData(
                "fileSize", -5),
                ReplicationFieldMetaData(
                "containerContentEntryUid", -5),
                ReplicationFieldMetaData(
                "cntLastModified", -5),
                ReplicationFieldMetaData(
                "mimeType", -1),
                ReplicationFieldMetaData(
                "remarks", -1),
                ReplicationFieldMetaData(
                "mobileOptimized", 16),
                ReplicationFieldMetaData(
                "cntNumEntries", 4)
            ),
            listOf(
                ReplicationFieldMetaData(
                "containerPk", -5),
                ReplicationFieldMetaData(
                "containerVersionId", -5),
                ReplicationFieldMetaData(
                "containerDestination", -5),
                ReplicationFieldMetaData(
                "containerPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // VerbEntity, id 62, has seven fields. urlId carries -1 and verbInActive carries 16.
        // verbMasterChangeSeqNum, verbLocalChangeSeqNum and verbLastChangedBy appear unchanged in
        // ContextXObjectStatementJoin's list as well, so the same field name string can sit in two
        // entries. The trackers use ve.
        val verbEntity = ReplicationEntityMetaData(
            62,
            100,
            "VerbEntity",
            "VerbEntityReplicate",
            "VerbEntity_ReceiveView",
            "verbUid",
            "verbLct",
            "vePk",
            "veDestination",
            "veVersionId",
            "vePending",
            listOf(
                ReplicationFieldMetaData(
                "verbUid", -5),
                ReplicationFieldMetaData(
                "urlId", -1),
                ReplicationFieldMetaData(
                "verbInActive", 16),
                ReplicationFieldMetaData(
                "verbMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "verbLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "verbLastChangedBy", 4),
                ReplicationFieldMetaData(
                "verbLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "vePk", -5),
                ReplicationFieldMetaData(
                "veVersionId", -5),
                ReplicationFieldMetaData(
                "veDestination", -5),
                ReplicationFieldMetaData(
                "vePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // XObjectEntity, id 64, has 11 fields. objectType, objectId, definitionType,
        // interactionType and correctResponsePattern carry -1, and objectContentEntryUid carries
        // -5. The local seq-num field is spelled xObjectocalChangeSeqNum and is used as it stands.
        // It is not one of the constructor's string arguments, so only the field list holds it.
        // The trackers use xoe.
        val xObjectEntity = ReplicationEntityMetaData(
            64,
            100,
            "XObjectEntity",
            "XObjectEntityReplicate",
            "XObjectEntity_ReceiveView",
            "xObjectUid",
            "xObjectLct",
            "xoePk",
            "xoeDestination",
            "xoeVersionId",
            "xoePending",
            listOf(
                ReplicationFieldMetaData(
                "xObjectUid", -5),
                ReplicationFieldMetaData(
                "objectType", -1),
                ReplicationFieldMetaData(
                "objectId", -1),
                ReplicationFieldMetaData(
                "definitionType", -1),
                ReplicationFieldMetaData(
                "interactionType", -1),
                ReplicationFieldMetaData(
                "correctResponsePattern", -1),
                ReplicationFieldMetaData(
                "objectContentEntryUid", -5),
                ReplicationFieldMetaData(
                "xObjectMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "xObjectocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "xObjectLastChangedBy", 4),
                ReplicationFieldMetaData(
                "xObjectLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "xoePk", -5),
                ReplicationFieldMetaData(
                "xoeVersionId", -5),
                ReplicationFieldMetaData(
                "xoeDestination", -5),
                ReplicationFieldMetaData(
                "xoePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // StatementEntity, id 60, passes 1 as its second argument and has the longest list here,
        // with 35 fields. resultSuccess carries 5, a value no other field in the map uses.
        // resultScoreRaw, resultScoreMin, resultScoreMax and resultDuration carry -5, while
        // resultScoreScaled carries 6. extensionProgress carries 4 and contentEntryRoot carries
        // 16. The seq-num, last-changed-by and lct fields sit between fullStatement and
        // extensionProgress rather than at the end. The se trackers are the same strings
        // StateEntity passes.
        val statementEntity = ReplicationEntityMetaData(
            60,
            1,
            "StatementEntity",
            "StatementEntityReplicate",
            "StatementEntity_ReceiveView",
            "statementUid",
            "statementLct",
            "sePk",
            "seDestination",
            "seVersionId",
            "sePending",
            listOf(
                ReplicationFieldMetaData(
                "statementUid", -5),
                ReplicationFieldMetaData(
                "statementId", -1),
                ReplicationFieldMetaData(
                "statementPersonUid", -5),
                ReplicationFieldMetaData(
                "statementVerbUid", -5),
                ReplicationFieldMetaData(
                "xObjectUid", -5),
                ReplicationFieldMetaData(
                "subStatementActorUid", -5),
                ReplicationFieldMetaData(
                "substatementVerbUid", -5),
                ReplicationFieldMetaData(
                "subStatementObjectUid", -5),
                ReplicationFieldMetaData(
                "agentUid", -5),
                ReplicationFieldMetaData(
                "instructorUid", -5),
                ReplicationFieldMetaData(
                "authorityUid", -5),
                ReplicationFieldMetaData(
                "teamUid", -5),
                ReplicationFieldMetaData(
                "resultCompletion", 16),
                ReplicationFieldMetaData(
                "resultSuccess", 5),
                ReplicationFieldMetaData(
                "resultScoreScaled", 6),
                ReplicationFieldMetaData(
                "resultScoreRaw", -5),
                ReplicationFieldMetaData(
                "resultScoreMin", -5),
                ReplicationFieldMetaData(
                "resultScoreMax", -5),
                ReplicationFieldMetaData(
                "resultDuration", -5),
                ReplicationFieldMetaData(
                "resultResponse", -1),
                ReplicationFieldMetaData(
                "timestamp", -5),
                ReplicationFieldMetaData(
                "stored", -5),
                ReplicationFieldMetaData(
                "contextRegistration", -1),
                ReplicationFieldMetaData(
                "contextPlatform", -1),
                ReplicationFieldMetaData(
                "contextStatementId", -1),
                ReplicationFieldMetaData(
                "fullStatement", -1),
                ReplicationFieldMetaData(
                "statementMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "statementLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "statementLastChangedBy", 4),
                ReplicationFieldMetaData(
                "statementLct", -5),
                ReplicationFieldMetaData(
                "extensionProgress", 4),
                ReplicationFieldMetaData(
                "contentEntryRoot", 16),
                ReplicationFieldMetaData(
                "statementContentEntryUid", -5),
                ReplicationFieldMetaData(
                "statementLearnerGroupUid", -5),
                ReplicationFieldMetaData(
                "statementClazzUid", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "sePk", -5),
                ReplicationFieldMetaData(
                "seVersionId", -5),
                ReplicationFieldMetaData(
                "seDestination", -5),
                ReplicationFieldMetaData(
                "sePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ContextXObjectStatementJoin, id 66, has eight fields. Its uid and lct arguments,
        // contextXObjectStatementJoinUid and contextXObjectLct, both appear in the list. Its
        // seq-num and last-changed-by fields, however, are named verbMasterChangeSeqNum,
        // verbLocalChangeSeqNum and verbLastChangedBy, the same strings VerbEntity lists. This
        // entry is still reached only through id 66, so the overlap does not merge the two.
        // contextActivityFlag carries 4, and the two link uids carry -5.
        val contextXObjectStatementJoin = ReplicationEntityMetaData(
            66,
            100,
            "ContextXObjectStatementJoin",
            "ContextXObjectStatementJoinReplicate",
            "ContextXObjectStatementJoin_ReceiveView",
            "contextXObjectStatementJoinUid",
            "contextXObjectLct",
            "cxosjPk",
            "cxosjDestination",
            "cxosjVersionId",
            "cxosjPending",
            listOf(
                ReplicationFieldMetaData(
                "contextXObjectStatementJoinUid", -5),
                ReplicationFieldMetaData(
                "contextActivityFlag", 4),
                ReplicationFieldMetaData(
                "contextStatementUid", -5),
                ReplicationFieldMetaData(
                "contextXObjectUid", -5),
                ReplicationFieldMetaData(
                "verbMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "verbLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "verbLastChangedBy", 4),
                ReplicationFieldMetaData(
                "contextXObjectLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "cxosjPk", -5),
                ReplicationFieldMetaData(
                "cxosjVersionId", -5),
                ReplicationFieldMetaData(
                "cxosjDestination", -5),
                ReplicationFieldMetaData(
                "cxosjPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // AgentEntity, id 68, has 11 fields. Like the entry above, its change fields carry another
        // entity's names: statementMasterChangeSeqNum, statementLocalChangeSeqNum and
        // statementLastChangedBy also appear in StatementEntity. Five descriptors, agentMbox,
        // agentMbox_sha1sum, agentOpenid, agentAccountName and agentHomePage, carry -1, and
        // agentPersonUid carries -5. The lct argument, agentLct, keeps the agent prefix, and the
        // trackers use ae.
        val agentEntity = ReplicationEntityMetaData(
            68,
            100,
            "AgentEntity",
            "AgentEntityReplicate",
            "AgentEntity_ReceiveView",
            "agentUid",
            "agentLct",
            "aePk",
            "aeDestination",
            "aeVersionId",
            "aePending",
            listOf(
                ReplicationFieldMetaData(
                "agentUid", -5),
                ReplicationFieldMetaData(
                "agentMbox", -1),
                ReplicationFieldMetaData(
                "agentMbox_sha1sum", -1),
                ReplicationFieldMetaData(
                "agentOpenid", -1),
                ReplicationFieldMetaData(
                "agentAccountName", -1),
                ReplicationFieldMetaData(
                "agentHomePage", -1),
                ReplicationFieldMetaData(
                "agentPersonUid", -5),
                ReplicationFieldMetaData(
                "statementMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "statementLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "statementLastChangedBy", 4),
                ReplicationFieldMetaData(
                "agentLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "aePk", -5),
                ReplicationFieldMetaData(
                "aeVersionId", -5),
                ReplicationFieldMetaData(
                "aeDestination", -5),
                ReplicationFieldMetaData(
                "aePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // StateEntity, id 70, has 11 fields. Its trackers, sePk, seDestination, seVersionId and
        // sePending, are exactly the strings StatementEntity passes. This is the second such
        // overlap in the map, after ClazzEnrolment and ContentEntry. It also lists agentUid and
        // timestamp, names held in StatementEntity as well, and timestamp appears again in
        // ErrorReport. isIsactive carries 16, and stateId, activityId and registration carry -1.
        val stateEntity = ReplicationEntityMetaData(
            70,
            100,
            "StateEntity",
            "StateEntityReplicate",
            "StateEntity_ReceiveView",
            "stateUid",
            "stateLct",
            "sePk",
            "seDestination",
            "seVersionId",
            "sePending",
            listOf(
                ReplicationFieldMetaData(
                "stateUid", -5),
                ReplicationFieldMetaData(
                "stateId", -1),
                ReplicationFieldMetaData(
                "agentUid", -5),
                ReplicationFieldMetaData(
                "activityId", -1),
                ReplicationFieldMetaData(
                "registration", -1),
                ReplicationFieldMetaData(
                "isIsactive", 16),
                ReplicationFieldMetaData(
                "timestamp", -5),
                ReplicationFieldMetaData(
                "stateMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "stateLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "stateLastChangedBy", 4),
                ReplicationFieldMetaData(
                "stateLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "sePk", -5),
                ReplicationFieldMetaData(
                "seVersionId", -5),
                ReplicationFieldMetaData(
                "seDestination", -5),
                ReplicationFieldMetaData(
                "sePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // StateContentEntity, id 72, has nine fields. They are the uid, stateContentStateUid
        // carrying -5, stateContentKey and stateContentValue carrying -1, and isIsactive carrying
        // 16. Master and local seq nums, last-changed-by and lct follow. isIsactive is the same
        // field name StateEntity uses. The tracker prefix, sce, differs from StateEntity's se by
        // one letter.
        val stateContentEntity = ReplicationEntityMetaData(
            72,
            100,
            "StateContentEntity",
            "StateContentEntityReplicate",
            "StateContentEntity_ReceiveView",
            "stateContentUid",
            "stateContentLct",
            "scePk",
            "sceDestination",
            "sceVersionId",
            "scePending",
            listOf(
                ReplicationFieldMetaData(
                "stateContentUid", -5),
                ReplicationFieldMetaData(
                "stateContentStateUid", -5),
                ReplicationFieldMetaData(
                "stateContentKey", -1),
                ReplicationFieldMetaData(
                "stateContentValue", -1),
                ReplicationFieldMetaData(
                "isIsactive", 16),
                ReplicationFieldMetaData(
                "stateContentMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "stateContentLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "stateContentLastChangedBy", 4),
                ReplicationFieldMetaData(
                "stateContentLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "scePk", -5),
                ReplicationFieldMetaData(
                "sceVersionId", -5),
                ReplicationFieldMetaData(
                "sceDestination", -5),
                ReplicationFieldMetaData(
                "scePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // XLangMapEntry, id 74, has ten fields. Its uid argument, statementLangMapUid, is the last
        // field rather than the first, so reading index 0 would give verbLangMapUid instead.
        // Unlike most entries, its master csn, local csn and lcb fields all carry 4. The lct and
        // the four link uids carry -5, and valueLangMap carries -1. None of its field names starts
        // with the entity name; they start with statementLangMap, verb, object, language or value.
        val xLangMapEntry = ReplicationEntityMetaData(
            74,
            100,
            "XLangMapEntry",
            "XLangMapEntryReplicate",
            "XLangMapEntry_ReceiveView",
            "statementLangMapUid",
            "statementLangMapLct",
            "xlmePk",
            "xlmeDestination",
            "xlmeVersionId",
            "xlmePending",
            listOf(
                ReplicationFieldMetaData(
                "verbLangMapUid", -5),
                ReplicationFieldMetaData(
                "objectLangMapUid", -5),
                ReplicationFieldMetaData(
                "languageLangMapUid", -5),
                ReplicationFieldMetaData(
                "languageVariantLangMapUid", -5),
                ReplicationFieldMetaData(
                "valueLangMap", -1),
                ReplicationFieldMetaData(
                "statementLangMapMasterCsn", 4),
                ReplicationFieldMetaData(
                "statementLangMapLocalCsn", 4),
                ReplicationFieldMetaData(
                "statementLangMapLcb", 4),
                ReplicationFieldMetaData(
                "statementLangMapLct", -5),
                ReplicationFieldMetaData(
                "statementLangMapUid", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "xlmePk", -5),
                ReplicationFieldMetaData(
                "xlmeVersionId", -5),
                ReplicationFieldMetaData(
                "xlmeDestination", -5),
                ReplicationFieldMetaData(
                "xlmePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // School, id 164, has 21 fields. schoolLocationLong and schoolLocationLatt are the only
        // fields in the map carrying 8. The three person-group uid fields,
        // schoolHolidayCalendarUid and schoolFeatures carry -5, schoolGender carries 4, and
        // schoolActive carries 16. The text fields, including schoolCode and schoolEmailAddress,
        // carry -1. The seq-num, last-changed-by and lct fields come before schoolTimeZone, which
        // is last.
        val school = ReplicationEntityMetaData(
            164,
            100,
            "School",
            "SchoolReplicate",
            "School_ReceiveView",
            "schoolUid",
            "schoolLct",
            "schoolPk",
            "schoolDestination",
            "schoolVersionId",
            "schoolPending",
            listOf(
                ReplicationFieldMetaData(
                "schoolUid", -5),
                ReplicationFieldMetaData(
                "schoolName", -1),
                ReplicationFieldMetaData(
                "schoolDesc", -1),
                ReplicationFieldMetaData(
                "schoolAddress", -1),
                ReplicationFieldMetaData(
                "schoolActive", 16),
                ReplicationFieldMetaData(
                "schoolPhoneNumber", -1),
                ReplicationFieldMetaData(
                "schoolGender", 4),
                ReplicationFieldMetaData(
                "schoolHolidayCalendarUid", -5),
                ReplicationFieldMetaData(
                "schoolFeatures", -5),
                ReplicationFieldMetaData(
                "schoolLocationLong", 8),
                ReplicationFieldMetaData(
                "schoolLocationLatt", 8),
                ReplicationFieldMetaData(
                "schoolEmailAddress", -1),
                ReplicationFieldMetaData(
                "schoolTeachersPersonGroupUid", -5),
                ReplicationFieldMetaData(
                "schoolStudentsPersonGroupUid", -5),
                ReplicationFieldMetaData(
                "schoolPendingStudentsPersonGroupUid", -5),
                ReplicationFieldMetaData(
                "schoolCode", -1),
                ReplicationFieldMetaData(
                "schoolMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "schoolLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "schoolLastChangedBy", 4),
                ReplicationFieldMetaData(
                "schoolLct", -5),
                ReplicationFieldMetaData(
                "schoolTimeZone", -1)
            ),
            listOf(
                ReplicationFieldMetaData(
                "schoolPk", -5),
                ReplicationFieldMetaData(
                "schoolVersionId", -5),
                ReplicationFieldMetaData(
                "schoolDestination", -5),
                ReplicationFieldMetaData(
                "schoolPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // SchoolMember, id 200, passes 1 as its second argument, as do ClazzEnrolment and
        // StatementEntity. Its 11 fields have the same shape as ClazzEnrolment's. There are person
        // and school uids, join and left dates carrying -5, a role carrying 4 and an active field
        // carrying 16. Then come local seq num before master seq num, last-changed-by and lct. The
        // trackers use sm.
        val schoolMember = ReplicationEntityMetaData(
            200,
            1,
            "SchoolMember",
            "SchoolMemberReplicate",
            "SchoolMember_ReceiveView",
            "schoolMemberUid",
            "schoolMemberLct",
            "smPk",
            "smDestination",
            "smVersionId",
            "smPending",
            listOf(
                ReplicationFieldMetaData(
                "schoolMemberUid", -5),
                ReplicationFieldMetaData(
                "schoolMemberPersonUid", -5),
                ReplicationFieldMetaData(
                "schoolMemberSchoolUid", -5),
                ReplicationFieldMetaData(
                "schoolMemberJoinDate", -5),
                ReplicationFieldMetaData(
                "schoolMemberLeftDate", -5),
                ReplicationFieldMetaData(
                "schoolMemberRole", 4),
                ReplicationFieldMetaData(
                "schoolMemberActive", 16),
                ReplicationFieldMetaData(
                "schoolMemberLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "schoolMemberMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "schoolMemberLastChangedBy", 4),
                ReplicationFieldMetaData(
                "schoolMemberLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "smPk", -5),
                ReplicationFieldMetaData(
                "smVersionId", -5),
                ReplicationFieldMetaData(
                "smDestination", -5),
                ReplicationFieldMetaData(
                "smPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Comments, id 208, has 16 fields. commentsEntityType carries 4 and commentsEntityUid
        // carries -5. commentsPublic, commentsFlagged and commentsInActive carry 16, and
        // commentsStatus carries 4. Both person uids and the added and updated times carry -5, and
        // commentsText carries -1. The seq-num and last-changed-by fields use the short MCSN, LCSN
        // and LCB suffixes, with commentsLct last.
        val comments = ReplicationEntityMetaData(
            208,
            100,
            "Comments",
            "CommentsReplicate",
            "Comments_ReceiveView",
            "commentsUid",
            "commentsLct",
            "commentsPk",
            "commentsDestination",
            "commentsVersionId",
            "commentsPending",
            listOf(
                ReplicationFieldMetaData(
                "commentsUid", -5),
                ReplicationFieldMetaData(
                "commentsText", -1),
                ReplicationFieldMetaData(
                "commentsEntityType", 4),
                ReplicationFieldMetaData(
                "commentsEntityUid", -5),
                ReplicationFieldMetaData(
                "commentsPublic", 16),
                ReplicationFieldMetaData(
                "commentsStatus", 4),
                ReplicationFieldMetaData(
                "commentsPersonUid", -5),
                ReplicationFieldMetaData(
                "commentsToPersonUid", -5),
                ReplicationFieldMetaData(
                "commentsFlagged", 16),
                ReplicationFieldMetaData(
                "commentsInActive", 16),
                ReplicationFieldMetaData(
                "commentsDateTimeAdded", -5),
                ReplicationFieldMetaData(
                "commentsDateTimeUpdated", -5),
                ReplicationFieldMetaData(
                "commentsMCSN", -5),
                ReplicationFieldMetaData(
                "commentsLCSN", -5),
                ReplicationFieldMetaData(
                "commentsLCB", 4),
                ReplicationFieldMetaData(
                "commentsLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "commentsPk", -5),
                ReplicationFieldMetaData(
                "commentsVersionId", -5),
                ReplicationFieldMetaData(
                "commentsDestination", -5),
                ReplicationFieldMetaData(
                "commentsPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Report, id 101, has 24 fields. The from and to fields form two mirrored groups: fromDate
        // with fromRelTo, fromRelOffSet and fromRelUnit, and toDate with toRelTo, toRelOffSet and
        // toRelUnit. In each group the date carries -5 and its three companions carry 4. xAxis,
        // reportDateRangeSelection, priority, reportTitleId and reportDescId carry 4. Title,
        // description and series carry -1, while reportInactive and isTemplate carry 16. Its id is
        // lower than School's 164, yet the map lists Report later.
        val report = ReplicationEntityMetaData(
            101,
            100,
            "Report",
            "ReportReplicate",
            "Report_ReceiveView",
            "reportUid",
            "reportLct",
            "reportPk",
            "reportDestination",
            "reportVersionId",
            "reportPending",
            listOf(
                ReplicationFieldMetaData(
                "reportUid", -5),
                ReplicationFieldMetaData(
                "reportOwnerUid", -5),
                ReplicationFieldMetaData(
                "xAxis", 4),
                ReplicationFieldMetaData(
                "reportDateRangeSelection", 4),
                ReplicationFieldMetaData(
                "fromDate", -5),
                ReplicationFieldMetaData(
                "fromRelTo", 4),
                ReplicationFieldMetaData(
                "fromRelOffSet", 4),
                ReplicationFieldMetaData(
                "fromRelUnit", 4),
                ReplicationFieldMetaData(
                "toDate", -5),
                ReplicationFieldMetaData(
                "toRelTo", 4),
                ReplicationFieldMetaData(
                "toRelOffSet", 4),
                ReplicationFieldMetaData(
                "toRelUnit", 4),
                ReplicationFieldMetaData(
                "reportTitle", -1),
                ReplicationFieldMetaData(
                "reportDescription", -1),
                ReplicationFieldMetaData(
                "reportSeries", -1),
                ReplicationFieldMetaData(
                "reportInactive", 16),
                ReplicationFieldMetaData(
                "isTemplate", 16),
                ReplicationFieldMetaData(
                "priority", 4),
                ReplicationFieldMetaData(
                "reportTitleId", 4),
                ReplicationFieldMetaData(
                "reportDescId", 4),
                ReplicationFieldMetaData(
                "reportMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "reportLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "reportLastChangedBy", 4),
                ReplicationFieldMetaData(
                "reportLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "reportPk", -5),
                ReplicationFieldMetaData(
                "reportVersionId", -5),
                ReplicationFieldMetaData(
                "reportDestination", -5),
                ReplicationFieldMetaData(
                "reportPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Site, id 189, has nine fields, opening with sitePcsn, siteLcsn, siteLcb and siteLct
        // right after siteUid. PersonParentJoin, ScopedGrant, ErrorReport and UserSession share
        // this naming and placement. guestLogin and registrationAllowed carry 16, and siteName and
        // authSalt carry -1. The trackers use the site prefix, as do the uid and lct arguments.
        val site = ReplicationEntityMetaData(
            189,
            100,
            "Site",
            "SiteReplicate",
            "Site_ReceiveView",
            "siteUid",
            "siteLct",
            "sitePk",
            "siteDestination",
            "siteVersionId",
            "sitePending",
            listOf(
                ReplicationFieldMetaData(
                "siteUid", -5),
                ReplicationFieldMetaData(
                "sitePcsn", -5),
                ReplicationFieldMetaData(
                "siteLcsn", -5),
                ReplicationFieldMetaData(
                "siteLcb", 4),
                ReplicationFieldMetaData(
                "siteLct", -5),
                ReplicationFieldMetaData(
                "siteName", -1),
                ReplicationFieldMetaData(
                "guestLogin", 16),
                ReplicationFieldMetaData(
                "registrationAllowed", 16),
                ReplicationFieldMetaData(
                "authSalt", -1)
            ),
            listOf(
                ReplicationFieldMetaData(
                "sitePk", -5),
                ReplicationFieldMetaData(
                "siteVersionId", -5),
                ReplicationFieldMetaData(
                "siteDestination", -5),
                ReplicationFieldMetaData(
                "sitePending", 16)
            ),
            null,
            null,
            null,
            1000)

        // LearnerGroup, id 301, has eight fields. They are the uid, learnerGroupName and
        // learnerGroupDescription (both carrying -1) and learnerGroupActive carrying 16, then
        // MCSN, CSN, LCB and lct. Its id is one above LearnerGroupMember's 300, yet the map lists
        // LearnerGroup first, because the map follows the order in which the locals are built.
        val learnerGroup = ReplicationEntityMetaData(
            301,
            100,
            "LearnerGroup",
            "LearnerGroupReplicate",
            "LearnerGroup_ReceiveView",
            "learnerGroupUid",
            "learnerGroupLct",
            "lgPk",
            "lgDestination",
            "lgVersionId",
            "lgPending",
            listOf(
                ReplicationFieldMetaData(
                "learnerGroupUid", -5),
                ReplicationFieldMetaData(
                "learnerGroupName", -1),
                ReplicationFieldMetaData(
                "learnerGroupDescription", -1),
                ReplicationFieldMetaData(
                "learnerGroupActive", 16),
                ReplicationFieldMetaData(
                "learnerGroupMCSN", -5),
                ReplicationFieldMetaData(
                "learnerGroupCSN", -5),
                ReplicationFieldMetaData(
                "learnerGroupLCB", 4),
                ReplicationFieldMetaData(
                "learnerGroupLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "lgPk", -5),
                ReplicationFieldMetaData(
                "lgVersionId", -5),
                ReplicationFieldMetaData(
                "lgDestination", -5),
                ReplicationFieldMetaData(
                "lgPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // LearnerGroupMember, id 300, has nine fields. learnerGroupMemberLgUid and
        // learnerGroupMemberPersonUid carry -5. learnerGroupMemberRole carries 4 and
        // learnerGroupMemberActive carries 16. The MCSN, CSN and LCB suffixes match
        // LearnerGroup's, and the tracker prefix, lgm, differs from LearnerGroup's lg by the
        // trailing m.
        val learnerGroupMember = ReplicationEntityMetaData(
            300,
            100,
            "LearnerGroupMember",
            "LearnerGroupMemberReplicate",
            "LearnerGroupMember_ReceiveView",
            "learnerGroupMemberUid",
            "learnerGroupMemberLct",
            "lgmPk",
            "lgmDestination",
            "lgmVersionId",
            "lgmPending",
            listOf(
                ReplicationFieldMetaData(
                "learnerGroupMemberUid", -5),
                ReplicationFieldMetaData(
                "learnerGroupMemberPersonUid", -5),
                ReplicationFieldMetaData(
                "learnerGroupMemberLgUid", -5),
                ReplicationFieldMetaData(
                "learnerGroupMemberRole", 4),
                ReplicationFieldMetaData(
                "learnerGroupMemberActive", 16),
                ReplicationFieldMetaData(
                "learnerGroupMemberMCSN", -5),
                ReplicationFieldMetaData(
                "learnerGroupMemberCSN", -5),
                ReplicationFieldMetaData(
                "learnerGroupMemberLCB", 4),
                ReplicationFieldMetaData(
                "learnerGroupMemberLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "lgmPk", -5),
                ReplicationFieldMetaData(
                "lgmVersionId", -5),
                ReplicationFieldMetaData(
                "lgmDestination", -5),
                ReplicationFieldMetaData(
                "lgmPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // GroupLearningSession, id 302, has eight fields. They are the uid, a content uid and a
        // learner group uid (all carrying -5) and groupLearningSessionInactive carrying 16, then
        // MCSN, CSN, LCB and lct. Together with the two learner group entries it takes the
        // consecutive ids 300 to 302. The trackers use gls.
        val groupLearningSession = ReplicationEntityMetaData(
            302,
            100,
            "GroupLearningSession",
            "GroupLearningSessionReplicate",
            "GroupLearningSession_ReceiveView",
            "groupLearningSessionUid",
            "groupLearningSessionLct",
            "glsPk",
            "glsDestination",
            "glsVersionId",
            "glsPending",
            listOf(
                ReplicationFieldMetaData(
                "groupLearningSessionUid", -5),
                ReplicationFieldMetaData(
                "groupLearningSessionContentUid", -5),
                ReplicationFieldMetaData(
                "groupLearningSessionLearnerGroupUid", -5),
                ReplicationFieldMetaData(
                "groupLearningSessionInactive", 16),
                ReplicationFieldMetaData(
                "groupLearningSessionMCSN", -5),
                ReplicationFieldMetaData(
                "groupLearningSessionCSN", -5),
                ReplicationFieldMetaData(
                "groupLearningSessionLCB", 4),
                ReplicationFieldMetaData(
                "groupLearningSessionLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "glsPk", -5),
                ReplicationFieldMetaData(
                "glsVersionId", -5),
                ReplicationFieldMetaData(
                "glsDestination", -5),
                ReplicationFieldMetaData(
                "glsPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // SiteTerms, id 272, has nine fields. Its uid and lct arguments use the sTerms prefix,
        // while the trackers use st. termsHtml and sTermsLang carry -1, sTermsLangUid carries -5
        // and sTermsActive carries 16. sTermsPrimaryCsn and sTermsLocalCsn come after
        // sTermsLastChangedBy and before sTermsLct. Elsewhere the two seq-num fields usually come
        // before the last-changed-by field.
        val siteTerms = ReplicationEntityMetaData(
            272,
            100,
            "SiteTerms",
            "SiteTermsReplicate",
            "SiteTerms_ReceiveView",
            "sTermsUid",
            "sTermsLct",
            "stPk",
            "stDestination",
            "stVersionId",
            "stPending",
            listOf(
                ReplicationFieldMetaData(
                "sTermsUid", -5),
                ReplicationFieldMetaData(
                "termsHtml", -1),
                ReplicationFieldMetaData(
                "sTermsLang", -1),
                ReplicationFieldMetaData(
                "sTermsLangUid", -5),
                ReplicationFieldMetaData(
                "sTermsActive", 16),
                ReplicationFieldMetaData(
                "sTermsLastChangedBy", 4),
                ReplicationFieldMetaData(
                "sTermsPrimaryCsn", -5),
                ReplicationFieldMetaData(
                "sTermsLocalCsn", -5),
                ReplicationFieldMetaData(
                "sTermsLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "stPk", -5),
                ReplicationFieldMetaData(
                "stVersionId", -5),
                ReplicationFieldMetaData(
                "stDestination", -5),
                ReplicationFieldMetaData(
                "stPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ClazzContentJoin, id 134, has eight fields. They are the uid, the content entry and
        // clazz uids (both carrying -5) and ccjActive carrying 16, then local seq num, master seq
        // num, last-changed-by and lct. Every column-name argument of this entry, from the uid and
        // lct to all four trackers, begins with ccj.
        val clazzContentJoin = ReplicationEntityMetaData(
            134,
            100,
            "ClazzContentJoin",
            "ClazzContentJoinReplicate",
            "ClazzContentJoin_ReceiveView",
            "ccjUid",
            "ccjLct",
            "ccjPk",
            "ccjDestination",
            "ccjVersionId",
            "ccjPending",
            listOf(
                ReplicationFieldMetaData(
                "ccjUid", -5),
                ReplicationFieldMetaData(
                "ccjContentEntryUid", -5),
                ReplicationFieldMetaData(
                "ccjClazzUid", -5),
                ReplicationFieldMetaData(
                "ccjActive", 16),
                ReplicationFieldMetaData(
                "ccjLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "ccjMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "ccjLastChangedBy", 4),
                ReplicationFieldMetaData(
                "ccjLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "ccjPk", -5),
                ReplicationFieldMetaData(
                "ccjVersionId", -5),
                ReplicationFieldMetaData(
                "ccjDestination", -5),
                ReplicationFieldMetaData(
                "ccjPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // PersonParentJoin, id 512, has 14 fields. After the Pcsn, Lcsn, Lcb and Lct group come
        // the parent and minor person uids carrying -5 and ppjRelationship and ppjStatus carrying
        // 4. ppjEmail, ppjPhone and ppjApprovalIpAddr carry -1, ppjInactive carries 16, and
        // ppjApprovalTiemstamp carries -5 and is used as it stands. Every tracker name uses the
        // ppj prefix.
        val personParentJoin = ReplicationEntityMetaData(
            512,
            100,
            "PersonParentJoin",
            "PersonParentJoinReplicate",
            "PersonParentJoin_ReceiveView",
            "ppjUid",
            "ppjLct",
            "ppjPk",
            "ppjDestination",
            "ppjVersionId",
            "ppjPending",
            listOf(
                ReplicationFieldMetaData(
                "ppjUid", -5),
                ReplicationFieldMetaData(
                "ppjPcsn", -5),
                ReplicationFieldMetaData(
                "ppjLcsn", -5),
                ReplicationFieldMetaData(
                "ppjLcb", 4),
                ReplicationFieldMetaData(
                "ppjLct", -5),
                ReplicationFieldMetaData(
                "ppjParentPersonUid", -5),
                ReplicationFieldMetaData(
                "ppjMinorPersonUid", -5),
                ReplicationFieldMetaData(
                "ppjRelationship", 4),
                ReplicationFieldMetaData(
                "ppjEmail", -1),
                ReplicationFieldMetaData(
                "ppjPhone", -1),
                ReplicationFieldMetaData(
                "ppjInactive", 16),
                ReplicationFieldMetaData(
                "ppjStatus", 4),
                ReplicationFieldMetaData(
                "ppjApprovalTiemstamp", -5),
                ReplicationFieldMetaData(
                "ppjApprovalIpAddr", -1)
            ),
            listOf(
                ReplicationFieldMetaData(
                "ppjPk", -5),
                ReplicationFieldMetaData(
                "ppjVersionId", -5),
                ReplicationFieldMetaData(
                "ppjDestination", -5),
                ReplicationFieldMetaData(
                "ppjPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ScopedGrant, id 48, passes 0 as its second argument. Its 11 fields open with sgPcsn,
        // sgLcsn, sgLcb and sgLct. sgTableId, sgIndex and sgFlags carry 4, and sgEntityUid,
        // sgPermissions and sgGroupUid carry -5. sgTableId is only a field of this entry; the ids
        // used as keys of the returned map are the constructor's first arguments and are not read
        // from any field.
        val scopedGrant = ReplicationEntityMetaData(
            48,
            0,
            "ScopedGrant",
            "ScopedGrantReplicate",
            "ScopedGrant_ReceiveView",
            "sgUid",
            "sgLct",
            "sgPk",
            "sgDestination",
            "sgVersionId",
            "sgPending",
            listOf(
                ReplicationFieldMetaData(
                "sgUid", -5),
                ReplicationFieldMetaData(
                "sgPcsn", -5),
                ReplicationFieldMetaData(
                "sgLcsn", -5),
                ReplicationFieldMetaData(
                "sgLcb", 4),
                ReplicationFieldMetaData(
                "sgLct", -5),
                ReplicationFieldMetaData(
                "sgTableId", 4),
                ReplicationFieldMetaData(
                "sgEntityUid", -5),
                ReplicationFieldMetaData(
                "sgPermissions", -5),
                ReplicationFieldMetaData(
                "sgGroupUid", -5),
                ReplicationFieldMetaData(
                "sgIndex", 4),
                ReplicationFieldMetaData(
                "sgFlags", 4)
            ),
            listOf(
                ReplicationFieldMetaData(
                "sgPk", -5),
                ReplicationFieldMetaData(
                "sgVersionId", -5),
                ReplicationFieldMetaData(
                "sgDestination", -5),
                ReplicationFieldMetaData(
                "sgPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ErrorReport, id 419, has 15 fields. After the Pcsn, Lcsn, Lcb and Lct opening come
        // severity, versionCode and errorCode carrying 4, and timestamp carrying -5. Six text
        // fields carry -1: presenterUri, appVersion, operatingSys, osVersion, stackTrace and
        // message. The trackers use er, while the uid and lct arguments use err.
        val errorReport = ReplicationEntityMetaData(
            419,
            100,
            "ErrorReport",
            "ErrorReportReplicate",
            "ErrorReport_ReceiveView",
            "errUid",
            "errLct",
            "erPk",
            "erDestination",
            "erVersionId",
            "erPending",
            listOf(
                ReplicationFieldMetaData(
                "errUid", -5),
                ReplicationFieldMetaData(
                "errPcsn", -5),
                ReplicationFieldMetaData(
                "errLcsn", -5),
                ReplicationFieldMetaData(
                "errLcb", 4),
                ReplicationFieldMetaData(
                "errLct", -5),
                ReplicationFieldMetaData(
                "severity", 4),
                ReplicationFieldMetaData(
                "timestamp", -5),
                ReplicationFieldMetaData(
                "presenterUri", -1),
                ReplicationFieldMetaData(
                "appVersion", -1),
                ReplicationFieldMetaData(
                "versionCode", 4),
                ReplicationFieldMetaData(
                "errorCode", 4),
                ReplicationFieldMetaData(
                "operatingSys", -1),
                ReplicationFieldMetaData(
                "osVersion", -1),
                ReplicationFieldMetaData(
                "stackTrace", -1),
                ReplicationFieldMetaData(
                "message", -1)
            ),
            listOf(
                ReplicationFieldMetaData(
                "erPk", -5),
                ReplicationFieldMetaData(
                "erVersionId", -5),
                ReplicationFieldMetaData(
                "erDestination", -5),
                ReplicationFieldMetaData(
                "erPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ClazzAssignment, id 520, has 16 fields. caDeadlineDate, caStartDate and
        // caGracePeriodDate carry -5, and caLateSubmissionType and caLateSubmissionPenalty carry
        // 4. caActive, caClassCommentEnabled and caPrivateCommentsEnabled carry 16. caTitle and
        // caDescription carry -1, and caClazzUid carries -5. The ca prefix covers the uid, lct and
        // tracker arguments.
        val clazzAssignment = ReplicationEntityMetaData(
            520,
            100,
            "ClazzAssignment",
            "ClazzAssignmentReplicate",
            "ClazzAssignment_ReceiveView",
            "caUid",
            "caLct",
            "caPk",
            "caDestination",
            "caVersionId",
            "caPending",
            listOf(
                ReplicationFieldMetaData(
                "caUid", -5),
                ReplicationFieldMetaData(
                "caTitle", -1),
                ReplicationFieldMetaData(
                "caDescription", -1),
                ReplicationFieldMetaData(
                "caDeadlineDate", -5),
                ReplicationFieldMetaData(
                "caStartDate", -5),
                ReplicationFieldMetaData(
                "caLateSubmissionType", 4),
                ReplicationFieldMetaData(
                "caLateSubmissionPenalty", 4),
                ReplicationFieldMetaData(
                "caGracePeriodDate", -5),
                ReplicationFieldMetaData(
                "caActive", 16),
                ReplicationFieldMetaData(
                "caClassCommentEnabled", 16),
                ReplicationFieldMetaData(
                "caPrivateCommentsEnabled", 16),
                ReplicationFieldMetaData(
                "caClazzUid", -5),
                ReplicationFieldMetaData(
                "caLocalChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "caMasterChangeSeqNum", -5),
                ReplicationFieldMetaData(
                "caLastChangedBy", 4),
                ReplicationFieldMetaData(
                "caLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "caPk", -5),
                ReplicationFieldMetaData(
                "caVersionId", -5),
                ReplicationFieldMetaData(
                "caDestination", -5),
                ReplicationFieldMetaData(
                "caPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // ClazzAssignmentContentJoin, id 521, has eight fields. They are the uid, cacjContentUid
        // and cacjAssignmentUid (both carrying -5) and cacjActive carrying 16, then MCSN, LCSN,
        // LCB and lct. Its id follows ClazzAssignment's 520, and its cacj prefix extends ca by two
        // letters, but each entry carries its own complete set of names.
        val clazzAssignmentContentJoin = ReplicationEntityMetaData(
            521,
            100,
            "ClazzAssignmentContentJoin",
            "ClazzAssignmentContentJoinReplicate",
            "ClazzAssignmentContentJoin_ReceiveView",
            "cacjUid",
            "cacjLct",
            "cacjPk",
            "cacjDestination",
            "cacjVersionId",
            "cacjPending",
            listOf(
                ReplicationFieldMetaData(
                "cacjUid", -5),
                ReplicationFieldMetaData(
                "cacjContentUid", -5),
                ReplicationFieldMetaData(
                "cacjAssignmentUid", -5),
                ReplicationFieldMetaData(
                "cacjActive", 16),
                ReplicationFieldMetaData(
                "cacjMCSN", -5),
                ReplicationFieldMetaData(
                "cacjLCSN", -5),
                ReplicationFieldMetaData(
                "cacjLCB", 4),
                ReplicationFieldMetaData(
                "cacjLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "cacjPk", -5),
                ReplicationFieldMetaData(
                "cacjVersionId", -5),
                ReplicationFieldMetaData(
                "cacjDestination", -5),
                ReplicationFieldMetaData(
                "cacjPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // PersonAuth2, id 678, has seven fields. They are the uid, pauthMechanism and pauthAuth
        // (both carrying -1), then pauthLcsn, pauthPcsn, pauthLcb and pauthLct. pauthLcb carries
        // -5, whereas siteLcb, ppjLcb, sgLcb, errLcb and usLcb carry 4. The trackers use pa.
        val personAuth2 = ReplicationEntityMetaData(
            678,
            100,
            "PersonAuth2",
            "PersonAuth2Replicate",
            "PersonAuth2_ReceiveView",
            "pauthUid",
            "pauthLct",
            "paPk",
            "paDestination",
            "paVersionId",
            "paPending",
            listOf(
                ReplicationFieldMetaData(
                "pauthUid", -5),
                ReplicationFieldMetaData(
                "pauthMechanism", -1),
                ReplicationFieldMetaData(
                "pauthAuth", -1),
                ReplicationFieldMetaData(
                "pauthLcsn", -5),
                ReplicationFieldMetaData(
                "pauthPcsn", -5),
                ReplicationFieldMetaData(
                "pauthLcb", -5),
                ReplicationFieldMetaData(
                "pauthLct", -5)
            ),
            listOf(
                ReplicationFieldMetaData(
                "paPk", -5),
                ReplicationFieldMetaData(
                "paVersionId", -5),
                ReplicationFieldMetaData(
                "paDestination", -5),
                ReplicationFieldMetaData(
                "paPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // UserSession, id 679, has the highest id in the map and is one of the four entries
        // passing 0 as the second argument. Its 13 fields open with usPcsn, usLcsn, usLcb and
        // usLct. Then come usPersonUid, usClientNodeId, usStartTime and usEndTime, all carrying
        // -5. usStatus, usReason and usSessionType carry 4, and usAuth carries -1.
        val userSession = ReplicationEntityMetaData(
            679,
            0,
            "UserSession",
            "UserSessionReplicate",
            "UserSession_ReceiveView",
            "usUid",
            "usLct",
            "usPk",
            "usDestination",
            "usVersionId",
            "usPending",
            listOf(
                ReplicationFieldMetaData(
                "usUid", -5),
                ReplicationFieldMetaData(
                "usPcsn", -5),
                ReplicationFieldMetaData(
                "usLcsn", -5),
                ReplicationFieldMetaData(
                "usLcb", 4),
                ReplicationFieldMetaData(
                "usLct", -5),
                ReplicationFieldMetaData(
                "usPersonUid", -5),
                ReplicationFieldMetaData(
                "usClientNodeId", -5),
                ReplicationFieldMetaData(
                "usStartTime", -5),
                ReplicationFieldMetaData(
                "usEndTime", -5),
                ReplicationFieldMetaData(
                "usStatus", 4),
                ReplicationFieldMetaData(
                "usReason", 4),
                ReplicationFieldMetaData(
                "usAuth", -1),
                ReplicationFieldMetaData(
                "usSessionType", 4)
            ),
            listOf(
                ReplicationFieldMetaData(
                "usPk", -5),
                ReplicationFieldMetaData(
                "usVersionId", -5),
                ReplicationFieldMetaData(
                "usDestination", -5),
                ReplicationFieldMetaData(
                "usPending", 16)
            ),
            null,
            null,
            null,
            1000)

        // Each id is paired with the local built for it, in the order the locals are declared.
        // mapOf with several pairs keeps that insertion order when iterated, so iteration runs 14,
        // 15, 21, 28, 99, 9 and onward rather than by ascending id. All 46 keys are distinct.
        // mapOf keeps only the last value for a repeated key, so a new entry needs an id not yet
        // listed, and its key should equal its first constructor argument as every pair here does.
        // A lookup for an id not listed returns null.
        return mapOf(
            14 to clazzLog,
            15 to clazzLogAttendanceRecord,
            21 to schedule,
            28 to holidayCalendar,
            99 to holiday,
            9 to person,
            6 to clazz,
            65 to clazzEnrolment,
            410 to leavingReason,
            42 to contentEntry,
            3 to contentEntryContentCategoryJoin,
            7 to contentEntryParentChildJoin,
            8 to contentEntryRelatedEntryJoin,
            2 to contentCategorySchema,
            1 to contentCategory,
            13 to language,
            10 to languageVariant,
            43 to personGroup,
            44 to personGroupMember,
            50 to personPicture,
            51 to container,
            62 to verbEntity,
            64 to xObjectEntity,
            60 to statementEntity,
            66 to contextXObjectStatementJoin,
            68 to agentEntity,
            70 to stateEntity,
            72 to stateContentEntity,
            74 to xLangMapEntry,
            164 to school,
            200 to schoolMember,
            208 to comments,
            101 to report,
            189 to site,
            301 to learnerGroup,
            300 to learnerGroupMember,
            302 to groupLearningSession,
            272 to siteTerms,
            134 to clazzContentJoin,
            512 to personParentJoin,
            48 to scopedGrant,
            419 to errorReport,
            520 to clazzAssignment,
            521 to clazzAssignmentContentJoin,
            678 to personAuth2,
            679 to userSession
        )
    }
}
