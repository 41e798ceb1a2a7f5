package com.jalletia.jetpack.popups

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.jalletia.jetpack.nav.NavGraphBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The nav registry's six routes become one graph whose start is the home fragment.
 */
@RunWith(RobolectricTestRunner::class)
class NavGraphBuilderTest {

    /** Records where the graph navigates instead of committing the (not yet built) fragments. */
    @Navigator.Name("fragment")
    class RecordingFragmentNavigator(activity: FragmentActivity) :
        FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content) {
        val opened = mutableListOf<String?>()
        override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
            entries.forEach { opened += (it.destination as Destination).className }
        }
    }

    @Test
    fun registryRoutesBecomeTheGraphStartingAtHome() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        val fragments = RecordingFragmentNavigator(activity)
        controller.navigatorProvider.addNavigator(fragments)
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))

        NavGraphBuilder.build(controller, activity, android.R.id.content)

        val graph = controller.graph
        assertEquals(6, graph.nodes.size())
        assertEquals("joln_home_fragment".hashCode(), graph.startDestinationId)
        assertNotNull(graph.findNode("activity_publish".hashCode()))
        assertEquals(listOf<String?>("com.jalletia.jetpack.pages.home.JolnHomeFragment"), fragments.opened)
    }
}
