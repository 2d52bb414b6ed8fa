/*
 * Drives the launched MainActivity through its screens on the bundled database. It checks the grid
 * and lists, images and tints, favourite marks, the story pager's action row, copy and share, and
 * when ads show. Most tests first change the database directly through storyDao() or raw SQL, so
 * the app loads that state. start() then launches the app and waits past the splash until a
 * category title shows. row() waits for a list position to be bound, and openCategory and
 * openStory click and then wait for the next screen, so they must run in that order. Colours are
 * compared through the top-left pixel of an ImageView's bitmap.
 */
package com.tortaza.story.presentation

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.tortaza.story.AppDriver
import com.tortaza.story.app.di.AppModule
import com.tortaza.story.data.repository.ConfigRepositoryImpl
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.activity.main.AdsViewModel
import com.tortaza.story.presentation.activity.main.MainActivity
import com.tortaza.story.presentation.utils.FontHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Browsing and reading on the bundled database, from the started app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseTest {
    /**
     * Kept so the activity can be recreated, which is why activity is reassigned after each
     * recreate.
     */
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Builds a DAO from the same provider the app uses, so rows changed here are the ones the app
     * later reads.
     */
    private fun storyDao() = AppModule().provideDatabase(AppDriver.context).storyDao()

    private fun start() {
        app = AppDriver.launch()
        activity = app.get()
        // The 3100 ms moves the looper clock past the splash. The wait then ends once the category
        // title shows, or at AppDriver's five-second limit.
        AppDriver.run(3100) { texts().contains("قصص الحيوان") }
    }

    private fun texts() = AppDriver.visibleTexts(activity.window.decorView)

    /**
     * Binding happens only after data arrives from background work, so this waits until the list
     * exists and holds a bound holder at position. The !! fails the test if the wait ran out.
     */
    private fun row(list: Int, position: Int): View {
        AppDriver.run { activity.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(position) != null }
        return activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Clicks the category's image rather than the whole row. position counts in the name-sorted
     * grid.
     */
    private fun openCategory(position: Int, firstTitle: String) {
        row(R.id.rv_category, position).findViewById<View>(R.id.iv_category_image).performClick()
        AppDriver.run { texts().contains(firstTitle) }
    }

    private fun openStory(position: Int) {
        row(R.id.rv_stories, position).performClick()
        // Also waits for the first action icon, so the action row can be read straight away.
        AppDriver.run { AppDriver.destination(activity) == R.id.storyFragment && actionIcon(0) != null }
    }

    /**
     * Works only for a BitmapDrawable; any other drawable makes the cast throw.
     */
    private fun pixel(image: ImageView) = (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    /**
     * isShown is false when the view or any ancestor is not visible; a null view also counts as
     * not shown.
     */
    private fun shown(view: View?) = view != null && view.isShown

    /** The resource of the action row's icon at [position], or null while the row is empty. */
    private fun actionIcon(position: Int): Int? {
        val holder = activity.findViewById<RecyclerView>(R.id.rv_actions)?.findViewHolderForAdapterPosition(position)
        val icon = holder?.itemView?.findViewById<ImageView>(R.id.iv_action)?.drawable ?: return null
        // The Robolectric shadow records the resource id the drawable was loaded from.
        return shadowOf(icon).createdFromResId
    }

    private fun favorite(id: Int) = runBlocking { storyDao().get(id).favorite }

    @Test
    fun categoryGridOpensNumberedStoriesWithTheirImagesAndFavouriteMarks() {
        // Marked before start so the list loads it. Story 3 is third in the category opened below,
        // so only the third row shows a heart.
        runBlocking { storyDao().updateFavorite(3, true) }
        start()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_category)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Sorted by name, the animal stories' category is third; its image is its own colour.
        assertEquals(Color.rgb(46, 125, 50), pixel(row(R.id.rv_category, 2).findViewById(R.id.iv_category_image)))

        openCategory(2, "1-النملة والمطر")
        assertEquals(R.id.nav_story_list, AppDriver.destination(activity))
        assertTrue(texts().containsAll(listOf("1-النملة والمطر", "2-الأرنب والسلحفاة", "3-الحمامة والصياد")))
        // Story 1 has a small image of its own; story 2 has none and shows its category's.
        assertEquals(Color.rgb(102, 187, 106), pixel(row(R.id.rv_stories, 0).findViewById(R.id.iv_logo)))
        assertEquals(Color.rgb(46, 125, 50), pixel(row(R.id.rv_stories, 1).findViewById(R.id.iv_logo)))
        assertEquals(listOf(false, false, true), (0..2).map { shown(row(R.id.rv_stories, it).findViewById(R.id.iv_fav)) })
        // text_home is the empty-content text and must stay hidden while the list has rows.
        assertFalse(shown(activity.findViewById(R.id.text_home)))
    }

    @Test
    fun aCategoryWithoutStoriesAndNoFavouritesShowTheEmptyText() {
        // Deletes every story of category 4 before launch. The test expects that category at grid
        // position 3, and the empty text is the title the helper waits for.
        AppModule().provideDatabase(AppDriver.context).openHelper.writableDatabase
            .execSQL("DELETE FROM Stories WHERE category_id = ?", arrayOf(4))
        start()
        openCategory(3, "لا يوجد محتوى")
        assertTrue(shown(activity.findViewById(R.id.text_home)))
        assertFalse(shown(activity.findViewById(R.id.rv_stories)))

        // Acts as if the favourites drawer item were tapped. A fresh database has no favourites,
        // so the empty text shows again.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_favorite, 0)
        AppDriver.run { AppDriver.destination(activity) == R.id.nav_favorite }
        assertEquals("لا يوجد محتوى", activity.findViewById<TextView>(R.id.text_home).text)
        assertTrue(shown(activity.findViewById(R.id.text_home)))
    }

    @Test
    fun favouritesListOnlyTheMarkedStories() {
        // The list numbers its rows by position, not by id: stories 5 and 10 show as 1- and 2-.
        runBlocking { storyDao().updateFavorite(5, true); storyDao().updateFavorite(10, true) }
        start()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_favorite, 0)
        AppDriver.run { texts().contains("2-الصديقان والدب") }
        assertEquals(R.id.nav_favorite, AppDriver.destination(activity))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_stories).adapter!!.itemCount)
        assertTrue(texts().containsAll(listOf("1-الشيخ والشجرة", "2-الصديقان والدب")))

        // Story 5 has no image (nor a category here): the default is tinted; story 10 has its own.
        val list = activity.findViewById<RecyclerView>(R.id.rv_stories)
        // row() is called only for its wait; the holder itself is then taken from the list.
        val holders = (0..1).map { row(R.id.rv_stories, it); list.findViewHolderForAdapterPosition(it)!! }
        val logos = holders.map { it.itemView.findViewById<ImageView>(R.id.iv_logo) }
        assertEquals(R.drawable.ic_launcher_foreground, shadowOf(logos[0].drawable).createdFromResId)
        assertTrue(logos[0].colorFilter != null)
        val storyTen = pixel(logos[1])
        // Rows reused for each other's story keep neither the other's image nor its tint.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binding each holder to the other position imitates recycling. Holder 0 gets story 10 and
        // must drop the tint, while holder 1 gets story 5 and must get the default image and tint
        // back.
        adapter.bindViewHolder(holders[0], 1)
        adapter.bindViewHolder(holders[1], 0)
        assertEquals(storyTen, pixel(logos[0]))
        assertEquals(null, logos[0].colorFilter)
        assertEquals(R.drawable.ic_launcher_foreground, shadowOf(logos[1].drawable).createdFromResId)
        assertTrue(logos[1].colorFilter != null)
    }

    @Test
    fun aStoryScreenWhoseListEmptiesOffersNoActions() {
        runBlocking { storyDao().updateFavorite(5, true) }
        start()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_favorite, 0)
        AppDriver.run { texts().contains("1-الشيخ والشجرة") }
        openStory(0)
        // The first action toggles the favourite, so story 5 is unmarked and the wait below reads
        // the DAO until that is stored.
        row(R.id.rv_actions, 0).performClick()
        AppDriver.run { !favorite(5) }
        // Turned twice: the favourites reload empty, and the unmarked story has no row left.
        repeat(2) {
            // recreate rebuilds the activity as a configuration change does. The story screen
            // reloads from a favourites list that is now empty, so the pager and action row must
            // have no items.
            activity = app.recreate().get()
            AppDriver.run { activity.findViewById<RecyclerView>(R.id.rv_story)?.adapter?.itemCount == 0 }
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_story).adapter!!.itemCount)
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_actions).adapter!!.itemCount)
        }
    }

    @Test
    fun storyScreenOpensAtTheChosenStoryInTheChosenFontAndFollowsASwipe() {
        // Stored before launch so the font is read at start; LAVA is not the default font.
        ConfigRepositoryImpl(AppDriver.context).setFontType(FontType.LAVA)
        runBlocking { storyDao().updateFavorite(1, true) }
        start()
        openCategory(2, "1-النملة والمطر")
        openStory(1)
        val pager = activity.findViewById<RecyclerView>(R.id.rv_story)
        // Opening the second story still pages through all three stories of the category, starting
        // at index 1.
        assertEquals(3, pager.adapter!!.itemCount)
        val page = row(R.id.rv_story, 1)
        val title = page.findViewById<TextView>(R.id.tv_story_title)
        assertEquals("2-الأرنب والسلحفاة", title.text)
        assertTrue(page.findViewById<TextView>(R.id.tv_story).text.startsWith("سخر الأرنب"))
        // assertSame requires FontHelper to return the same Typeface instance for the same font.
        assertSame(FontHelper.getTypeFace(activity, FontType.LAVA), title.typeface)
        // Story 2 has no image of its own: the feature graphic stands in.
        val featureGraphic = pixel(page.findViewById(R.id.iv_story_image))
        assertEquals(featureGraphic, pixel(ImageView(activity).apply { setImageResource(R.drawable.feature_graphic_small) }))
        // The order is favourite, copy and share. Story 2 is unmarked, so the heart is off.
        assertEquals(listOf(R.drawable.ic_favorite_off, R.drawable.ic_copy, R.drawable.ic_share), (0..2).map { actionIcon(it) })

        pager.smoothScrollToPosition(0)
        // Scrolling back to story 1, which was marked before launch, must turn the heart on. The
        // 1000 ms lets the smooth scroll settle.
        AppDriver.run(1000) { actionIcon(0) == R.drawable.ic_favorite_on }
        assertEquals(R.drawable.ic_favorite_on, actionIcon(0))
        assertEquals(Color.rgb(102, 187, 106), pixel(row(R.id.rv_story, 0).findViewById(R.id.iv_story_image)))
    }

    @Test
    fun favouriteTogglesFromTheActionRowAndByDoubleTap() {
        start()
        openCategory(2, "1-النملة والمطر")
        openStory(0)
        row(R.id.rv_actions, 0).performClick()
        AppDriver.run { actionIcon(0) == R.drawable.ic_favorite_on }
        assertTrue(favorite(1))
        assertEquals(R.drawable.ic_favorite_on, actionIcon(0))

        val story = row(R.id.rv_story, 0).findViewById<View>(R.id.cl_main)
        // All four events share the down time from time. Two taps 100 ms apart must be read as a
        // double tap that toggles the favourite back off.
        val time = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 100L to MotionEvent.ACTION_DOWN,
            150L to MotionEvent.ACTION_UP).forEach { (at, action) ->
            story.dispatchTouchEvent(MotionEvent.obtain(time, time + at, action, 10f, 10f, 0))
        }
        AppDriver.run { actionIcon(0) == R.drawable.ic_favorite_off }
        assertFalse(favorite(1))

        activity.onBackPressed()
        AppDriver.run { texts().contains("1-النملة والمطر") }
        // After the double tap nothing in the category is marked, so no row shows a heart.
        assertEquals(listOf(false, false, false), (0..2).map { shown(row(R.id.rv_stories, it).findViewById(R.id.iv_fav)) })
    }

    @Test
    fun copyAndShareCarryTheShownStorysTitleAndText() {
        start()
        openCategory(0, "1-سلمى والقمر")
        openStory(0)
        // The expected text is the title as stored, without the list's "1-" prefix, then a newline
        // and story 7's body.
        val text = "سلمى والقمر\n" + runBlocking { storyDao().get(7).story }

        row(R.id.rv_actions, 1).performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(text, clip.getItemAt(0).text)
        assertEquals("تم النسخ إلى الحافظة", ShadowToast.getTextOfLatestToast())

        row(R.id.rv_actions, 2).performClick()
        // Sharing starts a chooser that wraps the ACTION_SEND intent holding the same text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun adsStayHiddenWithNoAdToShow() {
        start()
        // With no ad loaded, the banner stays GONE on every screen and no activity is started.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)
        openCategory(2, "1-النملة والمطر")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)
        openStory(0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun adsWindowOpensAtOnceThenAtMostOncePerMinute() {
        // The view model is built on its own, without the activity. Its ticker runs on the main
        // looper, whose clock the shadow moves.
        val ads = AdsViewModel()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        ads.startTicker()
        // Before the first posted tick runs, no window is open.
        assertFalse(ads.canShowAds())
        looper.idle()
        assertTrue(ads.canShowAds())
        // A successful check uses up the window, so a second call straight after is false.
        assertFalse(ads.canShowAds())
        // At 59 seconds the window is still closed; one more second opens it again.
        looper.idleFor(Duration.ofSeconds(59))
        assertFalse(ads.canShowAds())
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(ads.canShowAds())
    }
}
