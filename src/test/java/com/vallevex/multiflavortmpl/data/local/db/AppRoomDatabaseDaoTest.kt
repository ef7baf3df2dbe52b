/*
 * Round-trips the user and community DAOs through an in-memory AppRoomDatabase that is built fresh
 * before each test and closed after it, so no rows carry over between tests. The builders fill
 * every constructor argument by position with fixed values and vary only what a test asserts on.
 * The nested roles, permissions and auxiliary data check that list and object fields survive being
 * stored and read back. Reactive results are awaited with blocking calls on the test thread.
 */
package com.vallevex.multiflavortmpl.data.local.db

import android.app.Application

import androidx.room.Room

import com.vallevex.multiflavortmpl.data.model.db.DBAuxiliaryData
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity
import com.vallevex.multiflavortmpl.data.model.db.DBFlowscape
import com.vallevex.multiflavortmpl.data.model.db.DBPermission
import com.vallevex.multiflavortmpl.data.model.db.DBRole
import com.vallevex.multiflavortmpl.data.model.db.DBUserMe

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stored user and communities: what the DAOs write is what their queries read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRoomDatabaseDaoTest {

    private lateinit var db: AppRoomDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries is needed because the tests block on DAO results on the calling
        // thread, which Room otherwise refuses.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Only uuid and firstName vary; the replace and delete checks rely on reusing a uuid with a
     * different name.
     */
    private fun user(uuid: String, firstName: String?) = DBUserMe(
        uuid, firstName, "Lind", "ann@example.com", "sv", null, null, null, null,
        true, null, false, "Europe/Stockholm", true, listOf("issues.add"), true,
        listOf(DBRole("r1", "Board", "board", "c1", listOf(DBPermission("board", "issues.add")))),
        emptyList(), false, null, null, null, null
    )

    /**
     * A null flowscape leaves auxiliaryData null, which the assertion on c2 depends on.
     */
    private fun community(uuid: String, title: String, updated: String, flowscape: DBFlowscape?) = DBCommunity(
        uuid, title, listOf("e1"), listOf("b1"), null, "housing", "Main street 4", "12345", "Town",
        listOf("resident"), null, null, null, null, null, "2024-01-01", updated, null, 2, null,
        flowscape?.let { DBAuxiliaryData(it) }, null, false
    )

    @Test
    fun userIsStoredReplacedAndDeleted() {
        val dao = db.getUserMeDao()
        dao.insertOrUpdateUser(user("u1", "Ann")).blockingAwait()
        // The uuid is the same again, so the stored row is replaced rather than a second one
        // added, and single() finds exactly one.
        dao.insertOrUpdateUser(user("u1", "Anna")).blockingAwait()

        val stored = dao.getUser().blockingFirst().single()
        assertEquals("Anna", stored.firstName)
        assertEquals(true, stored.shareEmail)
        assertNull(stored.sharePhone)
        assertEquals(true, stored.isBoardMember)
        assertEquals(listOf("issues.add"), stored.permissions)
        // Roles and their permissions come back as nested objects, alongside the flat permissions
        // list.
        assertEquals("issues.add", stored.roles!!.single().permissions!!.single().permission)

        // delete returns the number of rows removed: 1 for the stored user, then 0 once it is
        // gone. It matches u1 even though the firstName passed differs from the stored one.
        assertEquals(1, dao.delete(user("u1", null)).blockingGet())
        assertEquals(0, dao.delete(user("u1", null)).blockingGet())

        dao.insertOrUpdateUser(user("u2", "Bo")).blockingAwait()
        dao.deleteAllUsers().blockingAwait()
        assertTrue(dao.getUser().blockingFirst().isEmpty())
    }

    @Test
    fun communitiesAreReplacedAsAWholeAndFoundByUuid() {
        val dao = db.getCommunityDao()
        dao.insertAll(listOf(community("old", "Old", "2024-01-01", null)))

        // deleteAndInsert must drop "old" as well as add the two new rows, so the list read next
        // has no "old".
        dao.deleteAndInsert(listOf(
            community("c2", "Second", "2024-03-01", null),
            community("c1", "First", "2024-02-01", DBFlowscape("tok", "flowscape.example", emptyList()))
        )).blockingAwait()

        // c2 was inserted first yet is read back second, so this order comes from the query and
        // not from insertion.
        assertEquals(listOf("c1", "c2"), dao.getCommunities().blockingGet().map { it.uuid })
        val first = dao.getCommunityByUuid("c1").blockingFirst().single()
        assertEquals("flowscape.example", first.auxiliaryData?.flowscape?.domain)
        assertEquals(listOf("e1"), first.mainEntrances)
        assertNull(dao.getCommunityByUuid("c2").blockingFirst().single().auxiliaryData)

        dao.delete("c2")
        // After the delete, the uuid query emits an empty list rather than nothing, so
        // blockingFirst still returns.
        assertTrue(dao.getCommunityByUuid("c2").blockingFirst().isEmpty())
    }
}
