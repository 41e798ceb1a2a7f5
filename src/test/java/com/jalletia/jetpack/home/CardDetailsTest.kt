package com.jalletia.jetpack.home

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import com.amap.api.services.core.PoiItem
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.home.HomeScreens.freshUser
import com.jalletia.jetpack.home.HomeScreens.mainOn
import com.jalletia.jetpack.home.HomeScreens.rows
import com.jalletia.jetpack.pages.home.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A card's full details (its stories open in the viewer, where they are liked); the place picker. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsTest {

    @Test
    fun aCardsMoreShowsItsStoriesAndTheViewerLikesOne() {
        val me = freshUser()
        val teller = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "讲故事的她", sex = 2)
        val story = backend.Backend.edit {
            // the teller's card is the only one this user is dealt
            blacklist[me] = users.keys.filter { it != me && it != teller }.toMutableSet()
            nextId().also { stories[it] = backend.Story(it, teller, "海边的日落", "", null, 0, listOf(img("s$it"))) }
        }
        val main = mainOn(0)
        Screens.settle { HomeScreens.shows(main, "查看更多") }
        Screens.tapText(main, "查看更多")
        assertTrue(HomeScreens.shows(main, "Ta的故事"))
        // the story's photo sits right after its text
        HomeScreens.tapBeside(main, "海边的日落", 1)
        val viewer = Screens.popup(main, "RecommendPicViewPop")!!
        Screens.tap(viewer.findViewById(R.id.iv_like))
        Screens.settle { backend.Backend.edit { me in stories[story]!!.likedBy } }
        assertTrue(backend.Backend.edit { me in stories[story]!!.likedBy })
    }

    /** A like on a story deleted meanwhile fails, and the viewer's heart goes back to unliked. */
    @Test
    fun aFailedLikeTurnsTheHeartBack() {
        val me = freshUser()
        val teller = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "删了故事的她", sex = 2)
        val story = backend.Backend.edit {
            blacklist[me] = users.keys.filter { it != me && it != teller }.toMutableSet()
            nextId().also { stories[it] = backend.Story(it, teller, "山间小路", "", null, 0, listOf(img("s$it"))) }
        }
        val main = mainOn(0)
        Screens.settle { HomeScreens.shows(main, "查看更多") }
        Screens.tapText(main, "查看更多")
        HomeScreens.tapBeside(main, "山间小路", 1)
        val heart = Screens.popup(main, "RecommendPicViewPop")!!.findViewById<ImageView>(R.id.iv_like)
        backend.Backend.edit { stories.remove(story) }
        Screens.tap(heart)
        Screens.settle { shadowOf(heart.drawable).createdFromResId == R.mipmap.icon_like_default }

        assertEquals(R.mipmap.icon_like_default, shadowOf(heart.drawable).createdFromResId)
    }

    @Test
    fun aCardWithMoreThanFourStoriesLinksToThemAll() {
        val me = freshUser()
        val teller = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "五个故事的她", sex = 2)
        backend.Backend.edit {
            blacklist[me] = users.keys.filter { it != me && it != teller }.toMutableSet()
            (1..5).forEach { n -> val id = nextId(); stories[id] = backend.Story(id, teller, "故事$n", "", null, 0, listOf(img("s$id"))) }
        }
        val main = mainOn(0)
        Screens.settle { HomeScreens.shows(main, "查看更多") }
        Screens.tapText(main, "查看更多")
        Screens.settle { HomeScreens.shows(main, "5•查看更多") }
        Screens.tapText(main, "5•查看更多")
        assertEquals("HistoryListActivity", Screens.nextScreen())
    }

    @Test
    fun withNoLocationThePlacePickerSearchesNothingAndReturnsNoPlace() {
        freshUser()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Screens.launch()
        // as the publisher's "添加地点" opens it
        val picker = Screens.open<Activity>(Intent(main, SearchLocationActivity::class.java))
        picker.findViewById<EditText>(R.id.et_location).setText("咖啡")
        Screens.settle { false }
        assertTrue(rows(picker, "LocationSearchAdapter").isEmpty())
        Screens.tap(picker.findViewById(R.id.rl_set))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("", shadowOf(picker).resultIntent.getParcelableExtra<PoiItem>("poiItem")!!.title)
    }
}
