package com.jalletia.jetpack.pages.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 刷新
internal class PraisePageRefresh(
    private val coroutineScope: CoroutineScope,
    private val praiseViewModel: Lazy<PraiseViewModel>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { praiseViewModel.value.refresh() }
    }
}
