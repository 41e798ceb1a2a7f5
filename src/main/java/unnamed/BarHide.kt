package unnamed

/** Which system bars [StatusBarUtil.hideBar] hides. */
enum class BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
