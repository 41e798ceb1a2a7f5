/*
 * Shows a Compose screen listing the likes the user has received, backed by a PraiseViewModel.
 * PraisePage loads the first page once when it enters composition, reloads on pull-to-refresh and
 * requests more rows as the list nears its end, rendering each PraiseUser through praiseItem.
 * Tapping an avatar asks the activity's viewModel to show the user info dialog, and the dialog's
 * visibility is read back from that same property. Tapping the right-hand image opens
 * PraiseDetailActivity with the story, comment and image for that row. navTo is the entry point
 * other screens use to open this activity.
 */
package com.jalletia.jetpack.pages.message

import androidx.activity.compose.setContent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.ext.OnBottomReached
import com.jalletia.jetpack.ext.ViewModelProperty
import com.jalletia.jetpack.pages.UserInfoDialog
import com.jalletia.jetpack.pages.message.model.PraiseUser
import com.jalletia.jetpack.view.refresh.RefreshLayout
import com.jalletia.jetpack.view.refresh.rememberRefreshLayoutState
import kotlinx.coroutines.launch

class PraiseMeActivity : BaseVmActivity() {
    /**
     * Activity-level view model: the avatar click and the user info dialog both go through this
     * property, while the list in PraisePage reads from its own local viewModels() instance.
     */
    val viewModel by ViewModelProperty(PraiseViewModel::class.java)

    @Composable
    fun praiseItem(user: PraiseUser) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.dp_16),
                    vertical = dimensionResource(R.dimen.dp_10)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Click timestamp kept per row with remember, so each avatar has its own debounce
                // window; starting at 0 makes the first tap always pass.
                var lastClickTime by remember { mutableStateOf(0L) }
                Image(
                    painter = rememberAsyncImagePainter(
                        Constans.Companion.ALIYUN_BUCKET_URL
                                + user.avatar
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_40)) // 设置图片的大小
                        .clip(CircleShape)
                        .clickableNoRipple {
                            // ignore clicks that follow the previous one within 700 ms
                            val now = System.currentTimeMillis()
                            // With a 700 ms window, a tap at 1000 is accepted and stored, a tap at
                            // 1500 is dropped (500 < 700), and a tap at 1800 is accepted again.
                            if (now - lastClickTime >= 700) {
                                lastClickTime = now
                                viewModel.onShow()
                            }
                        }
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = user.nickname,
                            color = Color(0xFF333333),
                            fontSize = dimensionResource(R.dimen.sp_16).value.sp,
                            fontWeight = FontWeight(500)
                        )

                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_4)))
                        // The action label depends only on whether content is null or empty; the
                        // same check below decides if the excerpt line is shown.
                        Text(
                            text = if (user.content.isNullOrEmpty()) "赞了你的故事" else "赞了你的评论",
                            style = TextStyle(
                                color = Color(0xFF666666),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400)
                            )
                        )
                    }
                    if (!user.content.isNullOrEmpty()) {
                        // A fixed 250-unit width combined with maxLines = 1 and Ellipsis cuts a
                        // long excerpt to a single truncated line instead of pushing the thumbnail
                        // off the row.
                        Text(
                            text = user.content.toString(),
                            modifier = Modifier.width(dimensionResource(R.dimen.dp_250)),
                            style = TextStyle(
                                color = Color(0xFF666666),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400)
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                    Text(
                        text = user.dzTime,
                        color = Color(0xFF999999),
                        fontSize = dimensionResource(R.dimen.sp_12).value.sp
                    )
                }
                // The weighted spacer takes all leftover width, so the thumbnail stays pinned to
                // the end of the row whatever the text length.
                Spacer(modifier = Modifier.weight(1f))

                var showUrl = ""
                // For type 1, coverUrl is used as a complete URL; every other type builds the URL
                // from the bucket prefix plus the image path.
                if (user.type == 1) {
                    showUrl = user.coverUrl
                } else {
                    showUrl = Constans.Companion.ALIYUN_BUCKET_URL + user.image
                }

                Image(
                    painter = rememberAsyncImagePainter(showUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_40)) // 设置图片的大小
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_4)))
                        .clickable {
                            // The lambda captures showUrl, so the detail screen receives exactly
                            // the image shown here; a null commentId is passed as an empty string.
                            PraiseDetailActivity.Companion.navTo(
                                this@PraiseMeActivity,
                                showUrl,
                                user.storyId.toString(),
                                user.commentId ?: ""
                            )
                        },
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = Color(0x0D000000)
            )
        }
    }

    @Composable
    fun PraisePage() {
        // This viewModels() instance supplies the list, the initial load, refresh and paging.
        val viewModel by viewModels<PraiseViewModel>()
        // 首次加载数据
        LaunchedEffect(Unit) { viewModel.refresh() }

        val state = rememberRefreshLayoutState()
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()

        // 监听滚动到底部状态
        listState.OnBottomReached(buffer = 3) {
            // Launched in the composition's scope, so an in-flight loadMore is cancelled if
            // PraisePage leaves composition.
            coroutineScope.launch { viewModel.loadMore() }
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Text(
                    text = "收到的赞",
                    modifier = Modifier.padding(dimensionResource(R.dimen.dp_16))
                )
            }
        ) { paddingValues ->
            RefreshLayout(
                state = state,
                modifier = Modifier.padding(paddingValues),
                onRefresh = { coroutineScope.launch { viewModel.refresh() } }
            ) {
                // listState is shared with OnBottomReached above, which is how scrolling near the
                // end of this column triggers paging.
                LazyColumn(state = listState) {
                    items(viewModel.list) { user ->
                        praiseItem(user)
                    }
                }
            }
        }

        // The dialog's visibility comes from the activity-level viewModel, and dismissing it calls
        // onDismiss on that same instance.
        UserInfoDialog(
            this@PraiseMeActivity.viewModel.showInfoDialog
        ) { this@PraiseMeActivity.viewModel.onDismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole UI is built with Compose here, which is why layoutView returns null and
        // initView does nothing.
        setContent {
            PraisePage()
        }
    }

    override fun layoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Opens this screen from any Context; CLEAR_TOP clears the activities above an existing
         * instance of this screen in the task, so the screen is brought forward instead of stacked
         * again.
         */
        fun navTo(context: Context) {
            val intent = Intent(context, PraiseMeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as an application or service context; without it
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }
}
