package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.model.RemarkModel

/**
 * Ignores every model it receives; usable wherever a (RemarkModel) -> Unit is required.
 */
internal object RemarkModelObserver : (RemarkModel) -> Unit {

    override fun invoke(model: RemarkModel) {}

}
