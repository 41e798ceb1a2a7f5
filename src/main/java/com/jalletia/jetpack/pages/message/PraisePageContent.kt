/*
 * Renders the praise page body, choosing on each composition between an empty-state placeholder
 * and a refreshable list, based on whether the view model's list is empty. The view model is held
 * as a Lazy and read through value only during composition or a refresh, so it is not obtained
 * before first use. The non-empty branch wraps a LazyColumn in RefreshLayout, and pulling triggers
 * PraisePageRefresh, which launches refresh() on the caller's coroutine scope.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.refresh.RefreshLayout
import com.jalletia.jetpack.view.refresh.RefreshLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All state, the scope and the activity come from the caller, so this class keeps no state of its
 * own between recompositions.
 */
internal class PraisePageContent(
    private val refreshState: RefreshLayoutState,
    private val praiseViewModel: Lazy<PraiseViewModel>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val activity: PraiseMeActivity
) {

    @Composable
    operator fun invoke(inpadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(inpadding),
            contentAlignment = Alignment.TopStart
        ) {
            // RefreshLayout wraps only the non-empty branch, so while the list has zero items no
            // pull-to-refresh gesture is offered.
            if (praiseViewModel.value.list.isEmpty()) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_157)))
                    // Tint Color.Unspecified keeps the image's own colors instead of the Icon
                    // default tint.
                    Icon(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.dp_247))
                            .height(dimensionResource(id = R.dimen.dp_131)),
                        painter = painterResource(id = R.mipmap.praise_empty),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_27)))
                    // The font size takes the numeric value of a dimension resource and
                    // reinterprets it as sp, so a dimension resolving to 14dp yields 14sp.
                    Text(
                        text = "当前故事还没收到点赞呢",
                        style = TextStyle(
                            color = Color(0xFF82888E),
                            fontSize = TextUnit(dimensionResource(id = R.dimen.sp_14).value, TextUnitType.Sp),
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                        )

                    )
                }
            } else {
                RefreshLayout(
                    state = refreshState,
                    onRefresh = PraisePageRefresh(coroutineScope, praiseViewModel)
                ) {
                    LazyColumn(
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        val list = praiseViewModel.value.list
                        // The index is ignored, and each row is drawn from the user item alone.
                        itemsIndexed(list) { _, user ->
                            with(activity) {
                                praiseItem(user)
                            }
                        }
                    }

                }
            }

        }
    }

}

// 刷新
internal class PraisePageRefresh(
    private val coroutineScope: CoroutineScope,
    private val praiseViewModel: Lazy<PraiseViewModel>,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and refresh() runs in the launched coroutine, which stops if
        // coroutineScope is cancelled.
        coroutineScope.launch { praiseViewModel.value.refresh() }
    }
}
