/*
 * Checks ContentEntryDao queries against the database that MainActivity opens. tree() runs before
 * every test and builds fixed entries, a language and parent-child joins. Each test then adds only
 * the rows its queries read, such as statements, containers, grants or jobs, and compares the
 * DAO's answers. children() is the shared way into the paged child listing of folder 1, so most
 * filter cases differ only in its flags.
 */
package com.mineza.core.db.dao

import androidx.room.paging.LimitOffsetDataSource
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ContentEntryDao through the database that the launcher activity opens: folder 1 holds the French
 * lesson 2 and the hidden folder 3, which holds lesson 4.
 */
@RunWith(RobolectricTestRunner::class)
class ContentEntryDaoImplTest : DaoTestBase() {

    @Before
    fun tree() {
        row("Language", "langUid" to 5, "name" to "French")
        // Entry 3 is the only inactive entry, which the hidden filter reads. Entries 2 and 4 are
        // leaves, so 3 is the only folder under 1.
        listOf(ContentEntry().apply { contentEntryUid = 1; title = "Root" },
            ContentEntry().apply { contentEntryUid = 2; title = "Verbs"; leaf = true; primaryLanguageUid = 5; sourceUrl = "http://x/verbs" },
            ContentEntry().apply { contentEntryUid = 3; title = "Extra"; ceInactive = true },
            ContentEntry().apply { contentEntryUid = 4; title = "Nouns"; leaf = true }).forEach { io { db.contentEntryDao.insertAsync(it) } }
        // Each triple is (parent, child, childIndex). Entry 4 sits under 3, not 1, so it never
        // shows in the listing of folder 1.
        listOf(Triple(1, 2, 0), Triple(1, 3, 1), Triple(3, 4, 0)).forEach { (parent, child, index) ->
            row("ContentEntryParentChildJoin", "cepcjParentContentEntryUid" to parent, "cepcjChildContentEntryUid" to child, "childIndex" to index)
        }
    }

    /**
     * Always lists parent 1, with 9 in the place that matches statementPersonUid in the score
     * test. loadRange(0, 10) reads the first page straight from the LimitOffsetDataSource, which
     * holds every row of this small tree.
     */
    private fun children(showHidden: Boolean, onlyFolder: Boolean, lang: Long = 0, category: Long = 0, sortOrder: Int = 0) =
        io { (db.contentEntryDao.findChildrenPaged(1, lang, category, 9, showHidden, onlyFolder, sortOrder).create()
            as LimitOffsetDataSource<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>).loadRange(0, 10) }

    @Test
    fun childrenAreFilteredAndCarryThePersonsBestScore() {
        row("ContentCategorySchema", "contentCategorySchemaUid" to 6, "schemaName" to "Level")
        row("ContentCategory", "contentCategoryUid" to 7, "ctnCatContentCategorySchemaUid" to 6, "name" to "Easy")
        row("ContentEntryContentCategoryJoin", "ceccjContentEntryUid" to 2, "ceccjContentCategoryUid" to 7)
        listOf(0.4 to 4, 0.8 to 8).forEach { (scaled, raw) ->
            row("StatementEntity", "statementPersonUid" to 9, "statementContentEntryUid" to 2, "contentEntryRoot" to 1,
                "resultScoreScaled" to scaled, "resultScoreRaw" to raw, "resultScoreMax" to 10)
        }
        // With hidden entries left out, inactive entry 3 drops and only Verbs remains. With them
        // shown, sortOrder 1 gives title order, Extra before Verbs.
        assertEquals(listOf("Verbs"), children(false, false).map { it.title })
        assertEquals(listOf("Extra", "Verbs"), children(true, false, sortOrder = 1).map { it.title })
        // onlyFolder keeps the non-leaf entry 3, while language 5 and category 7 each keep only
        // entry 2, the one entry tagged with them.
        assertEquals(listOf("Extra"), children(true, true).map { it.title })
        assertEquals(listOf("Verbs"), children(true, false, lang = 5).map { it.title })
        assertEquals(listOf("Verbs"), children(true, false, category = 7).map { it.title })
        // Under sortOrder 0 the test takes row 0 as Verbs and row 1 as Extra, which is their
        // childIndex order.
        val verbs = children(true, false)[0]
        // Of person 9's two statements on entry 2, the one scaled 0.8 wins, so progress is raw 8
        // of max 10 rather than 4 of 10.
        assertEquals(8 to 10, verbs.scoreProgress!!.let { it.resultScore to it.resultMax })
        assertNull(children(true, false)[1].scoreProgress)

        assertEquals(listOf("Easy" to "Level"), io { db.contentEntryDao.findDistinctCategories(1) }.map { it.categoryName to it.schemaName })
        assertEquals(listOf(5L to "French"), io { db.contentEntryDao.findLanguageNames(1) }.map { it.langUid to it.langName })
        assertEquals(listOf("French"), io { db.contentEntryDao.findLanguages(1) }.map { it.name })
    }

    @Test
    fun entryIsFoundWithItsLanguageAndLabels() {
        assertEquals("French", io { db.contentEntryDao.findWithLanguageByUid(2) }!!.language!!.name)
        // Entry 4 has no primaryLanguageUid, so it is still found, but with a null language.
        assertNull(io { db.contentEntryDao.findWithLanguageByUid(4) }!!.language)
        assertEquals(2L, io { db.contentEntryDao.findBySourceUrl("http://x/verbs") }!!.contentEntryUid)
        assertEquals("Nouns", io { db.contentEntryDao.getEntryTitle(4) })
        assertEquals(listOf("Verbs", "Nouns"), io { db.contentEntryDao.findLabelsByUids(mutableListOf(2, 4)) }.sortedBy { it.uid }.map { it.labelName })
        assertEquals(2, io { db.contentEntryDao.countChildren(1) })
        assertEquals("Verbs", io { db.contentEntryDao.findEntryByParent(1) }!!.title)
        assertEquals(listOf(3L), io { db.contentEntryDao.findChildItemParams(1, 1, 1) }.map { it.contentEntryUid })
        row("XObjectEntity", "objectId" to "http://x/verbs", "objectContentEntryUid" to 2)
        assertEquals(2L, io { db.contentEntryDao.getUidByObjectId("http://x/verbs") })
        // An objectId with no XObjectEntity row gives 0 rather than null.
        assertEquals(0L, io { db.contentEntryDao.getUidByObjectId("http://x/none") })
    }

    @Test
    fun visibilityChangesHideAndShowEntries() {
        // Hiding sets ceInactive and stamps contentEntryLct with the given time, 50. Unhiding
        // folder 3 afterwards leaves Extra as the only visible child of 1.
        io { db.contentEntryDao.updateVisibility(true, listOf(2, 4), 50) }
        assertTrue(io { db.contentEntryDao.findEntryByUid(4) }!!.ceInactive)
        assertEquals(50L, io { db.contentEntryDao.findEntryByUid(2) }!!.contentEntryLct)
        io { db.contentEntryDao.updateHiddenStatus(3, false, 60) }
        assertEquals(listOf("Extra"), children(false, false).map { it.title })
    }

    @Test
    fun downloadSizeCountsTheMostRecentContainerOfEachEntryUnderIt() {
        // Triples are (entry, fileSize, cntLastModified), and only the newest container of each
        // entry counts. Entry 2 gives 300, not 100. Entry 4 gives 50 even though its folder 3 is
        // hidden. Entry 9 lies outside folder 1. That makes 2 entries and 300 + 50 = 350.
        listOf(Triple(2, 100, 1), Triple(2, 300, 2), Triple(4, 50, 1), Triple(9, 1000, 1)).forEach { (entry, size, modified) ->
            row("Container", "containerContentEntryUid" to entry, "fileSize" to size, "cntLastModified" to modified)
        }
        val info = io { db.contentEntryDao.getDownloadSizeInfo(1) }!!
        assertEquals(2 to 350L, info.numEntries to info.totalSize)
        assertFalse(io { db.contentEntryDao.isContentDownloaded(2) })
        // Uid 1 is expected to be the first Container row, entry 2's older one. Once a
        // LocallyAvailableContainer row names it, entry 2 counts as downloaded.
        row("LocallyAvailableContainer", "laContainerUid" to 1)
        assertTrue(io { db.contentEntryDao.isContentDownloaded(2) })
    }

    @Test
    fun permissionComesFromAdminOrAGrantOnTheEntry() {
        row("Person", "personUid" to 1, "admin" to 1)
        row("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 8)
        // Person 2 gets bit 2 on entity 4 through group 8, and person 1 is admin and passes any
        // check. The last two checks fail on a different entity (2) and on a bit that was not
        // granted (1).
        row("ScopedGrant", "sgGroupUid" to 8, "sgTableId" to 42, "sgEntityUid" to 4, "sgPermissions" to 2)
        assertTrue(io { db.contentEntryDao.hasPermission(1, 2, 1) })
        assertTrue(io { db.contentEntryDao.hasPermission(2, 4, 2) })
        assertFalse(io { db.contentEntryDao.hasPermission(2, 2, 2) })
        assertFalse(io { db.contentEntryDao.hasPermission(2, 4, 1) })
    }

    @Test
    fun jobProgressComesFromTheJobHoldingTheEntry() {
        assertNull(io { db.contentEntryDao.findJobProgressAndStatus(2) })
        row("ContentJob", "cjUid" to 3, "cjProgress" to 40, "cjTotal" to 80)
        // The item ties entry 2 to job 3, so the entry reports the job's 40 of 80. Without the
        // item the lookup gives null.
        row("ContentJobItem", "cjiJobUid" to 3, "cjiContentEntryUid" to 2)
        assertEquals(40L to 80L, io { db.contentEntryDao.findJobProgressAndStatus(2) }!!.let { it.progress to it.total })
    }
}
