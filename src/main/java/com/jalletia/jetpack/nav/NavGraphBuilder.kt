/*
 * Builds a Jetpack Navigation graph at runtime from the records in NavRegistry and installs it on
 * the given NavController. For each record, build takes the activity, fragment or dialog navigator
 * from the controller's navigator provider according to the record's type. It creates a
 * destination keyed by the route's hash code and adds it to one shared graph. A record flagged
 * asStarter sets the start destination, and the graph goes to the controller only after every
 * record has been added.
 */
package com.jalletia.jetpack.nav

import android.content.ComponentName

import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

import com.jalletia.jetpack.plugin.runtime.NavDestination
import com.jalletia.jetpack.plugin.runtime.NavRegistry

object NavGraphBuilder {

    fun build(controller: NavController, context: FragmentActivity, container: Int) {
        val navigatorProvider = controller.navigatorProvider
        val navGraph = navigatorProvider.getNavigator<NavGraphNavigator>("navigation").createDestination()

        val iterator = NavRegistry.INSTANCE.get().listIterator()
        while (iterator.hasNext()) {
            val rec = iterator.next()
            when (rec.type) {
                NavDestination.NavType.Activity -> {
                    val activityNavigator = navigatorProvider.getNavigator<ActivityNavigator>("activity")
                    val activityDest = activityNavigator.createDestination()
                    // The destination id is route.hashCode(), so the same route string always
                    // yields the same id within the graph.
                    activityDest.id = rec.route.hashCode()
                    // The component name pairs the host activity's package with the record's class
                    // name, so className must be the full name of an activity class.
                    activityDest.setComponentName(ComponentName(context.packageName, rec.className))
                    navGraph.addDestination(activityDest)
                }
                NavDestination.NavType.Fragment -> {
                    val fragmentNavigator = navigatorProvider.getNavigator<FragmentNavigator>("fragment")
                    val fragmentDest = fragmentNavigator.createDestination()
                    fragmentDest.id = rec.route.hashCode()
                    fragmentDest.setClassName(rec.className)
                    navGraph.addDestination(fragmentDest)
                }
                NavDestination.NavType.Dialog -> {
                    val dialogNavigator = navigatorProvider.getNavigator<DialogFragmentNavigator>("dialog")
                    val dialogDest = dialogNavigator.createDestination()
                    dialogDest.id = rec.route.hashCode()
                    dialogDest.setClassName(rec.className)
                    navGraph.addDestination(dialogDest)
                }
                else -> throw IllegalStateException("cant create NavGraph,because unknown ${rec.type}")
            }

            // Each starter call overwrites the previous one, so if two records are flagged, the
            // later one in registry order becomes the start.
            if (rec.asStarter) {
                navGraph.setStartDestination(rec.route.hashCode())
            }
        }

        controller.setGraph(navGraph, null)
    }

}
