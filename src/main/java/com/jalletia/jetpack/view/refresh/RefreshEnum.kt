package com.jalletia.jetpack.view.refresh

/**
 * States of a RefreshLayout's header (pull down) and footer (pull up).
 */
enum class RefreshEnum {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    PullDownCanceled,
    Refreshing,
    RefreshFinish,
    TwoLeveling,
    TwoLevelReleased,
    TwoLevel,
    PullUpToLoad,
    ReleaseToLoad,
    PullUpCanceled,
    Loading,
    LoadFinish;

    /** The header is pulled toward or shows the second floor. */
    val isTwoLevel: Boolean
        get() = this == TwoLeveling || this == TwoLevelReleased || this == TwoLevel

    /** A footer (load more) state. */
    fun isFooter(): Boolean =
        this == PullUpToLoad || this == ReleaseToLoad || this == PullUpCanceled ||
            this == Loading || this == LoadFinish
}
