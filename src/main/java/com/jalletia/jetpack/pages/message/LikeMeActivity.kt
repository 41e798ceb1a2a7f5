/*
 * Builds the likes-received screen in Compose: a header of counts read from the view model sits
 * above page content that is built once from the view model and a shared grid state. On first
 * composition a refresh action runs once. The grid's last visible item is then watched, and a
 * load-more action runs each time the end is reached. The view model is held lazily until
 * something reads it.
 */
package com.jalletia.jetpack.pages.message

import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.jalletia.jetpack.base.BaseVmActivity

/**
 * Reads total, unreadCount and activeCount straight from likeMeViewModel.likeMeCount while
 * composing.
 */
@Composable
fun LikeMeTop(
    likeMeViewModel: LikeMeViewModel,
    back: () -> Unit,
) {
    // Height follows width through a fixed aspect ratio, and the raised zIndex draws the header
    // above sibling content wherever they overlap.
    Box(modifier = Modifier
        .fillMaxWidth()
        .zIndex(10f)
        .aspectRatio(1.5126051f)
        .background(Color(0xFFC9F300))
        .padding(top = dimensionResource(id = R.dimen.dp_42)),
        contentAlignment = Alignment.TopStart) {
        // Back arrow in the top start corner; tapping it calls back, which the activity wires to
        // finish.
        Icon(painter = painterResource(id = R.mipmap.back_black),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.dp_43))
                .padding(dimensionResource(id = R.dimen.dp_10))
                .offset(x = dimensionResource(id = R.dimen.dp_5))
                .clickable { back() },
            tint = Color.Unspecified
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(id = R.dimen.dp_29))
        ) {
            Icon(
                painter = painterResource(id = R.mipmap.message_like),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dp_54)),
                tint = Color.Unspecified
            )
            // One line of three spans: the total in large bold italic, between two smaller pieces
            // of label text.
            Text(text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = Color(0xFF333333), fontSize = 19.sp)) {
                    append("共收到 ")
                }
                withStyle(style = SpanStyle(color = Color(0xFF333333),
                    fontSize = 40.sp,
                    fontWeight = FontWeight.W700,
                    fontStyle = FontStyle.Italic)) {
                    append(likeMeViewModel.likeMeCount.total.toString())
                }
                withStyle(style = SpanStyle(color = Color(0xFF333333), fontSize = 19.sp)) {
                    append(" 个喜欢")
                }
            },
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dp_50))
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))

            // Plain concatenation: unreadCount, a not-viewed label, then activeCount and an
            // active-today label, joined by a full-width comma.
            Text(text = likeMeViewModel.likeMeCount.unreadCount.toString() + "人未查看，" + likeMeViewModel.likeMeCount.activeCount.toString() + "人今日活跃",
                fontSize = 12.sp,
                color = Color(0xFF333333))
        }
    }
}

/**
 * 喜欢我的人：顶部统计加两列网格；打开时刷新，滑到底加载下一页
 */
class LikeMeActivity : BaseVmActivity() {

    /**
     * viewModels returns a Lazy, so the view model is created on the first .value and then kept by
     * the activity's ViewModelStore across configuration changes.
     */
    private val likeMeViewModel = viewModels<LikeMeViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The page comes from setContent in onCreate, not from a View.
     */
    override fun layoutView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Scope tied to this composition, handed to both the refresh and the load-more
            // actions.
            val scope = rememberCoroutineScope()
            val gridState = rememberLazyGridState()
            // remember keeps one page object across recompositions, bound to the same gridState
            // that the end check reads.
            val page = remember { LikeMePageContent(likeMeViewModel, gridState) }
            val atEnd by remember {
                derivedStateOf {
                    // Index of the last visible cell, or -1 when nothing is laid out. With 20
                    // items and cell 19 visible, 19 >= 19 gives true; an empty grid gives -1 and
                    // stays false.
                    val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    last >= 0 && last >= gridState.layoutInfo.totalItemsCount - 1
                }
            }
            LaunchedEffect(Unit) { LikeMeRefreshAction(scope, likeMeViewModel).invoke() }
            // Keyed on atEnd, this effect restarts only when the flag flips and loads only on a
            // flip to true. Staying at the bottom does not repeat the load until new items drop
            // the last index below the end and the end is reached again.
            LaunchedEffect(atEnd) { if (atEnd) LikeMeLoadMoreAction(scope, likeMeViewModel).invoke() }
            Column(modifier = Modifier.fillMaxSize()) {
                LikeMeTop(likeMeViewModel.value) { finish() }
                page.Content()
            }
        }
    }

    companion object {
        /** The page's view model, created on first use. */
        fun likeMePageModel(likeMeViewModel: Lazy<LikeMeViewModel>): LikeMeViewModel = likeMeViewModel.value

        /**
         * A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
         * added before starting.
         */
        fun start(context: Context) {
            val intent = Intent(context, LikeMeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
