package com.jalletia.jetpack.plugin.runtime

/**
 * One destination of NavRegistry: its route, the page's class name, whether it is the start
 * destination, and how it is opened.
 */
data class NavData(
    val route: String,
    val className: String,
    val asStarter: Boolean,
    val type: NavDestination.NavType
)
