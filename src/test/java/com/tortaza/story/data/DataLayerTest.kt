/*
 * Exercises the repositories against the real Room database from AppModule, each wrapped around
 * the DAO that DaoModule takes from it. open() builds the database and repositories before every
 * test and close() closes it after. Every repository call returns a flow of DataState: states()
 * collects the whole flow, and data() demands exactly one Success and unwraps it. The tests cover
 * ordering, favourites, a migration from schema version five, reminder create, update and delete,
 * empty and error states, and the stored config.
 */
package com.tortaza.story.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.tortaza.story.app.di.AppModule
import com.tortaza.story.app.di.DaoModule
import com.tortaza.story.data.db.StoriesDatabase
import com.tortaza.story.data.repository.CategoryRepositoryImpl
import com.tortaza.story.data.repository.ConfigRepositoryImpl
import com.tortaza.story.data.repository.ReminderRepositoryImpl
import com.tortaza.story.data.repository.StoryRepositoryImpl
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.domain.utils.ThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as AppModule and DaoModule join it, on the bundled database. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var database: StoriesDatabase
    private lateinit var stories: StoryRepositoryImpl
    private lateinit var categories: CategoryRepositoryImpl
    private lateinit var reminders: ReminderRepositoryImpl

    @Before
    fun open() {
        // The providers are called directly, so the test gets the same database build the app
        // does. The counts asserted below (four categories, story ids 1 to 12) come from the
        // content it provides.
        database = AppModule().provideDatabase(context)
        stories = StoryRepositoryImpl(DaoModule().provideStoryDao(database))
        categories = CategoryRepositoryImpl(DaoModule().provideCategoryDao(database))
        reminders = ReminderRepositoryImpl(DaoModule().provideReminderDao(database))
    }

    @After
    fun close() = database.close()

    /**
     * Collects the flow to completion inside runBlocking on Dispatchers.IO, so Room queries run
     * off the test thread. The flow must finish, or the test hangs. It returns every emitted state
     * in order, for example [Loading, Empty].
     */
    private fun <T> states(flow: suspend () -> Flow<DataState<T>>) =
        runBlocking(Dispatchers.IO) { flow().toList() }

    /**
     * Keeps only the Success states and calls single(), so zero or two successes throw. The !!
     * also fails the test when that Success carries null data.
     */
    private fun <T> data(flow: suspend () -> Flow<DataState<T>>): T =
        states(flow).filterIsInstance<DataState.Success<T>>().single().data!!

    @Test
    fun categoriesComeSortedByNameWithTheirStories() {
        val all = data { categories.getAll() }
        assertEquals(4, all.size)
        // Comparing the names with a sorted copy checks the order the repository returns without
        // naming any category.
        assertEquals(all.map { it.name }.sorted(), all.map { it.name })
        assertTrue(all.all { it.image.isNotEmpty() && it.imageSmall.isNotEmpty() })

        // all[0] is the first category by name. Its stories must belong to it, start unmarked and
        // come back in ascending id order.
        val first = data { stories.getStoriesByCategoryId(all[0].id) }
        assertTrue(first.size >= 3)
        assertTrue(first.all { it.categoryId == all[0].id && !it.favorite })
        assertEquals(first.map { it.id }.sorted(), first.map { it.id })
        assertEquals(all[1].name, data { categories.get(all[1].id) }.name)
    }

    @Test
    fun favoriteIsStoredAndListed() {
        // A fresh database has no favourites. updateFavorite also ends in Empty rather than
        // Success, which is why its states are compared whole and not read with data().
        assertEquals(listOf(DataState.Loading, DataState.Empty), states { stories.getFavorite() })
        assertEquals(listOf(DataState.Loading, DataState.Empty), states { stories.updateFavorite(5, true) })
        assertEquals(listOf(5), data { stories.getFavorite() }.map { it.id })
        assertTrue(data { stories.get(5) }.favorite)
        states { stories.updateFavorite(5, false) }
        assertEquals(DataState.Empty, states { stories.getFavorite() }.last())
    }

    @Test
    fun anInstallOnVersionFiveIsMigratedWithItsCategoriesAndStories() {
        // A raw SQLite file with the three old tables is written before any query. The test relies
        // on open() not having opened the database yet, so that this file is what Room finds on
        // first access.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("stories.db").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE Stories (id INTEGER NOT NULL, title TEXT NOT NULL, story TEXT NOT NULL, " +
                "is_favorite INTEGER NOT NULL, category_id INTEGER NOT NULL, image BLOB, PRIMARY KEY(id))")
            execSQL("CREATE TABLE Categories (id INTEGER NOT NULL, name TEXT NOT NULL, image BLOB NOT NULL, PRIMARY KEY(id))")
            execSQL("CREATE TABLE Reminders (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, hour INTEGER NOT NULL, " +
                "minute INTEGER NOT NULL, days TEXT NOT NULL, active INTEGER NOT NULL)")
            execSQL("INSERT INTO Categories VALUES (1, 'old', x'01')")
            execSQL("INSERT INTO Stories VALUES (1, 'kept', 'text', 1, 1, NULL)")
            // This sets SQLite's user_version, which Room reads as the schema version to migrate
            // from.
            version = 5
            close()
        }
        // Only the old row may appear. The migration must keep existing rows without adding the
        // bundled ones, and is_favorite 1 must still read as a favourite.
        assertEquals(listOf("old"), data { categories.getAll() }.map { it.name })
        assertEquals(listOf("kept"), data { stories.getFavorite() }.map { it.title })
    }

    @Test
    fun randomStoryIsOneOfTheBundled() {
        val ids = (1..12).toSet()
        // Five draws make it less likely that an id outside the bundled range passes by luck.
        repeat(5) { assertTrue(data { stories.getRandom() }.id in ids) }
    }

    @Test
    fun remindersAreCreatedUpdatedDeletedAndListed() {
        assertEquals(DataState.Empty, states { reminders.getAll() }.last())
        // Id 0 lets the table autoincrement. The Success carries the new row id, which is
        // converted with toInt() to compare it with the stored reminder.
        val id = data { reminders.createReminder(ReminderData(0, 8, 30, "sa-mo", false)) }
        assertTrue(id > 0)
        val stored = data { reminders.getAll() }.single()
        assertEquals(ReminderData(id.toInt(), 8, 30, "sa-mo", false), stored)

        // The returned object is changed in place and passed back. The update's flow emits
        // Success(1), the count of changed rows, and then Empty.
        stored.hour = 21
        stored.days = "fr"
        assertEquals(listOf(DataState.Loading, DataState.Success(1), DataState.Empty),
            states { reminders.updateReminder(stored) })
        assertEquals(listOf(stored), data { reminders.getAll() })

        assertEquals(1, data { reminders.deleteReminder(stored) })
        assertEquals(listOf(DataState.Loading, DataState.Empty), states { reminders.getAll() })
    }

    @Test
    fun missingRowsEmptyTablesAndErrorsGiveTheirStates() {
        // The DAOs hand back null for a missing id, which the repositories report as Empty.
        assertEquals(listOf(DataState.Loading, DataState.Empty), states { stories.get(999) })
        assertEquals(listOf(DataState.Loading, DataState.Empty), states { categories.get(999) })
        assertEquals(listOf(DataState.Loading, DataState.Empty), states { stories.getStoriesByCategoryId(999) })
        // Room does not allow clearAllTables on the main thread, so it runs on IO.
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        assertEquals(listOf(DataState.Loading, DataState.Empty), states { categories.getAll() })
        assertEquals(DataState.Empty, states { stories.getRandom() }.last())

        // With the tables dropped under Room, every query fails. Each repository must catch the
        // failure and end its flow in Error instead of throwing.
        listOf("Stories", "Categories", "Reminders").forEach { database.openHelper.writableDatabase.execSQL("DROP TABLE $it") }
        assertTrue(states { categories.getAll() }.last() is DataState.Error)
        assertTrue(states { stories.updateFavorite(1, true) }.last() is DataState.Error)
        assertTrue(states { reminders.createReminder(ReminderData(0, 1, 0, "sa", false)) }.last() is DataState.Error)
    }

    @Test
    fun configStoresItsValuesAndFallsToDefaults() {
        // Nothing is stored yet, so every getter gives its default. Night mode reads as -1, which
        // ThemeMode.get maps to AUTO.
        val config = ConfigRepositoryImpl(context)
        assertEquals(ThemeMode.AUTO, ThemeMode.get(config.getNightMode()))
        assertEquals(-1, config.getNightMode())
        assertEquals(ThemeColor.ORANGE, ThemeColor.get(config.getThemeColor()))
        assertEquals(FontType.SAHABA_REGULAR, FontType.get(config.getFontType()))
        assertEquals(false, config.activateReminders)

        config.setNightMode(ThemeMode.DARK)
        config.setThemeColor(ThemeColor.TEAL)
        config.setFontType(FontType.LAVA)
        config.activateReminders = true
        // A second instance reads back what the first wrote, so the setters persist their values
        // rather than keeping them only in the object.
        val again = ConfigRepositoryImpl(context)
        assertEquals(ThemeMode.DARK.mode, again.getNightMode())
        assertEquals(ThemeColor.TEAL.mode, again.getThemeColor())
        assertEquals(FontType.LAVA.type, again.getFontType())
        assertEquals(true, again.activateReminders)
    }
}
