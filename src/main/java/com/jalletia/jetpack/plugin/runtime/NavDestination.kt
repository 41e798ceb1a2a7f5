package com.jalletia.jetpack.plugin.runtime

/**
 * Marks a page as a destination of the app's navigation graph: route names it, type says how it
 * is opened, asStarter makes it the start destination. NavRegistry lists the marked pages.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class NavDestination(
    val type: NavType,
    val route: String,
    val asStarter: Boolean = false
) {
    enum class NavType {
        Fragment,
        Activity,
        Dialog
    }
}
