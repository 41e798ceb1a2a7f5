/*
 * Builds a Compose screen for writing a post with either up to four images or a single video, a
 * description field with a character counter, an optional horizontal topic list, and rows for
 * picking a location and a topic. Everything it shows is read from SendHistoryViewModel:
 * historyType chooses the image branch (0) or the video branch, paths, videoPaths and videoInfo
 * drive the media tiles, and imgContent, topicList, address and sendStatus feed the rest. Every
 * media tile action is built with 700 and its own remembered timestamp. A place chosen in another
 * activity comes back through an activity-result launcher to viewModel.chooseAddress. Two
 * View-based pieces are hosted with AndroidView: showEdit gives its EditText to the view model,
 * and setList binds a RecyclerView adapter.
 */
package com.jalletia.jetpack.pages.user

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.widgets.CoilImage
import com.jalletia.jetpack.model.HeatTopicModel
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel

/**
 * Lays out the whole screen. After every composition it checks sendStatus and, once that is true,
 * finishes the host activity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sendHistory(viewModel: SendHistoryViewModel) {
    // The cast needs the composition to be hosted by an Activity, because finish() is called on it
    // at the end.
    val context = LocalContext.current as Activity
    // The launcher is registered once per composition and is handed to SearchLocationClick. The
    // picked place comes back only through this callback. A cancelled result is ignored.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The extra can be missing or the data intent can be null, so chooseAddress may
                // receive null.
                val poiItem: PoiItem? = result.data?.getParcelableExtra<PoiItem>("poiItem")
                viewModel.chooseAddress(poiItem)
            }
        }
    // The top bar has an empty title and no navigation icon. Only the actions slot is filled, by
    // calling SendHistoryTopBarAction(viewModel) with the RowScope receiver.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                modifier = Modifier,
                title = {},
                navigationIcon = {},
                actions = { SendHistoryTopBarAction(viewModel)(this) },
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.dp_15),
                end = dimensionResource(id = R.dimen.dp_15)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This spacer comes before the padded Row, so the media row starts dp_15 plus the
            // Scaffold's top inset below the top of the Column. The bottom inset is not applied
            // anywhere.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_15)))
            // This Row holds either the image thumbnails and add tile, or the video cover or its
            // add tile, depending on historyType.
            Row(
                modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //历史图片
                if (viewModel.historyType.value == 0) {
                    // Each path gets a cropped dp_82 tile with a delete icon overlaid at offset
                    // (dp_62, dp_4), followed by a dp_5 gap. The loop index is passed to both
                    // actions, so they act on the path at that position.
                    for (i in 0 until viewModel.paths.size) {
                        Box(contentAlignment = Alignment.TopStart) {
                            // last click time, used to throttle repeated clicks
                            val imageClickTime = remember { mutableStateOf(0L) }
                            // CoilImage loads viewModel.paths[i] directly. Tapping a thumbnail
                            // goes to SendHistoryAddImagesAction with this tile's index.
                            CoilImage(
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.dp_82))
                                    .clip(
                                        RoundedCornerShape(
                                            dimensionResource(id = R.dimen.dp_8)
                                        )
                                    )
                                    .clickableNoRipple(SendHistoryAddImagesAction(700, imageClickTime, viewModel = viewModel, index = i)),
                                data = viewModel.paths[i],
                                contentScale = ContentScale.Crop,
                            )
                            // Each remembered timestamp is tied to its position in the loop, not
                            // to the path. If a path is removed, the states of later tiles move to
                            // whichever path now sits at that position.
                            val deleteClickTime = remember { mutableStateOf(0L) }
                            Icon(
                                painter = painterResource(id = R.mipmap.icon_delete_img),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.dp_16))
                                    .offset(
                                        dimensionResource(id = R.dimen.dp_62),
                                        dimensionResource(id = R.dimen.dp_4)
                                    )
                                    .clickableNoRipple(SendHistoryRemoveImageAction(700, deleteClickTime, viewModel = viewModel, index = i)),
                                tint = Color.Unspecified
                            )
                        }
                        // This spacer also follows the last thumbnail, so the add tile sits dp_5
                        // after it.
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_5)))
                    }
                    // The add tile appears only while fewer than four images exist. With three
                    // paths it shows as the fourth slot. With four it is hidden.
                    if (viewModel.paths.size < 4) {
                        val addClickTime = remember { mutableStateOf(0L) }
                        Image(
                            painter = painterResource(id = R.mipmap.add_pic),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.dp_82))
                                .clickableNoRipple(SelectMediaClick(700, addClickTime, viewModel)),
                        )
                    }
                } else {//历史视频
                    // An empty videoPaths string means no video is chosen yet. The add tile here
                    // uses SelectMediaDirectClick, which is not given the view model.
                    if (viewModel.videoPaths.value == "") {
                        val addClickTime = remember { mutableStateOf(0L) }
                        Image(
                            painter = painterResource(id = R.mipmap.add_pic),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.dp_82))
                                .clickableNoRipple(SelectMediaDirectClick(700, addClickTime)),
                        )
                    } else {
                        // In this branch, videoInfo and its coverImage are force-unwrapped, so
                        // they must be set whenever videoPaths is not empty.
                        Box() {
                            val coverClickTime = remember { mutableStateOf(0L) }
                            // A cover with height greater than width counts as portrait and gets
                            // the dp_114 × dp_153 box. A square or wide cover gets dp_189 ×
                            // dp_140. For example, 720×1280 is portrait and 1280×720 is not.
                            Image(
                                bitmap = viewModel.videoInfo.value!!.coverImage!!.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(
                                        if (viewModel.videoInfo.value!!.height > viewModel.videoInfo.value!!.width) dimensionResource(
                                            id = R.dimen.dp_114
                                        ) else dimensionResource(id = R.dimen.dp_189)
                                    )
                                    .height(
                                        if (viewModel.videoInfo.value!!.height > viewModel.videoInfo.value!!.width) dimensionResource(
                                            id = R.dimen.dp_153
                                        ) else dimensionResource(id = R.dimen.dp_140)
                                    )
                                    .clip(
                                        RoundedCornerShape(
                                            dimensionResource(id = R.dimen.dp_8)
                                        )
                                    )
                                    .clickableNoRipple(SendHistoryThrottleAction(700, coverClickTime)),
                                contentScale = ContentScale.Crop
                            )
                            // The play icon is centred over the cover by the Box alignment. Its
                            // tap goes to SendHistoryPlayVideoAction, while a tap on the cover
                            // itself goes to SendHistoryThrottleAction, which gets only the
                            // timestamp.
                            val playClickTime = remember { mutableStateOf(0L) }
                            Icon(
                                painter = painterResource(id = R.mipmap.icon_minevideoplay),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.dp_28))
                                    .align(Alignment.Center)
                                    .clickableNoRipple(SendHistoryPlayVideoAction(700, playClickTime, viewModel)),
                                tint = Color.Unspecified
                            )
                            // The delete icon's x offset uses the same height > width test as the
                            // cover size, so the two switch between portrait and landscape
                            // together.
                            val deleteClickTime = remember { mutableStateOf(0L) }
                            Icon(
                                painter = painterResource(id = R.mipmap.icon_delete_img),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.dp_16))
                                    .offset(
                                        if (viewModel.videoInfo.value!!.height > viewModel.videoInfo.value!!.width) dimensionResource(
                                            id = R.dimen.dp_92
                                        ) else dimensionResource(id = R.dimen.dp_167),
                                        dimensionResource(id = R.dimen.dp_4)
                                    )
                                    .clickableNoRipple(SendHistoryClearVideoAction(700, deleteClickTime, viewModel)),
                                tint = Color.Unspecified
                            )
                        }
                        // This trailing gap comes after the video card. Nothing else follows it in
                        // the Row.
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_5)))
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_15)))
            // The title and the counter share one Box. The counter fills the width and is
            // end-aligned, so both sit on the same line.
            Box(contentAlignment = Alignment.TopStart) {
                Text(
                    "故事描述",
                    color = Color(0xFF333333),
                    fontSize = dimensionResource(id = R.dimen.sp_18).value.sp
                )
                // The counter shows the current length of imgContent against 40. For example, 12
                // characters shows "12/40". Nothing on this screen stops typing past 40.
                Text(
                    text = "${viewModel.imgContent.length}/40",
                    color = colorResource(id = R.color.gray_999),
                    fontSize = dimensionResource(id = R.dimen.sp_14).value.sp,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = dimensionResource(id = R.dimen.dp_16))
                        .align(Alignment.CenterEnd)
                        .offset(y = 0.dp)
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))
            // The edit field is a View hosted by showEdit. Its text is managed through the view
            // model and not through Compose state here.
            showEdit(viewModel)
            // The topic list is composed only when topicList has at least one entry. An empty list
            // leaves no RecyclerView in the tree.
            if (viewModel.topicList.size > 0) {
                setList(viewModel.topicList)
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_14)))
            // The divider colour is black at alpha 0x0D, about 5% opacity. The same colour is used
            // for all three dividers.
            Divider(
                modifier = Modifier
                    .height(1.dp),
                color = Color(0x0D000000)
            )
            // Tapping the location row starts the picker through SearchLocationClick with the
            // activity and the launcher. The result comes back in the launcher callback above.
            Row(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dp_50))
                    .clickable(
                        onClick = SearchLocationClick(context, launcher)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.address),
                    tint = Color.Unspecified,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_19))
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
                Text(
                    viewModel.address,
                    color = Color(0xFF333333),
                    fontSize = dimensionResource(id = R.dimen.sp_16).value.sp
                )
                // The weighted spacer takes the leftover width, so the chevron and its dp_8 end
                // gap sit at the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.mipmap.into_gray),
                    tint = Color.Unspecified,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_15))
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_8)))
            }
            Divider(
                modifier = Modifier
                    .height(1.dp),
                color = Color(0x0D000000)
            )
            // The topic row has the same layout as the location row. Its tap is handled by
            // PublishTopicSearchClick, which gets no arguments from this screen.
            Row(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dp_50))
                    .clickable(
                        onClick = PublishTopicSearchClick
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.icon_publish_topic),
                    tint = Color.Unspecified,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_19))
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
                Text(
                    "添加话题", color = Color(0xFF333333),
                    fontSize = dimensionResource(id = R.dimen.sp_16).value.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.mipmap.into_gray),
                    tint = Color.Unspecified,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_15))
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_8)))
            }
            Divider(
                modifier = Modifier
                    .height(1.dp),
                color = Color(0x0D000000)
            )
        }
    }
    // This check runs on every composition while sendStatus is true. finish() is therefore called
    // from composition, not from an event callback.
    if (viewModel.sendStatus) {
        context.finish()
    }
}

/**
 * Hosts the inflated list layout. Every time update runs, it builds a new horizontal
 * LinearLayoutManager and a new SendHistoryItemAdapter on the rv_list RecyclerView.
 */
@Composable
fun setList(
    list: ArrayList<HeatTopicModel>

) {
    val context = LocalContext.current
    // The adapter is given the same ArrayList instance that backs the view model's topicList. The
    // click listener gets that list and the RecyclerView, so it can act on both.
    AndroidView(factory = SendHistoryListViewFactory, update = { view ->
        val rv: RecyclerView = view.findViewById(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter: BaseQuickAdapter<HeatTopicModel, SendHistoryItemAdapter.VH> =
            SendHistoryItemAdapter()
        adapter.submitList(list)
        adapter.setOnItemClickListener(SendHistoryItemClickListener(list, rv))
        rv.adapter = adapter
    })
}

/**
 * Hosts the edit layout and passes its et_topic view to viewModel.setEditText. The view model can
 * then read and change the text outside Compose.
 */
@Composable
fun showEdit(viewModel: SendHistoryViewModel) {
    val context = LocalContext.current
    // The update block runs after the factory creates the view and again on later updates, so
    // setEditText can be called more than once with the same view.
    AndroidView(factory = SendHistoryEditViewFactory, update = { view ->
        viewModel.setEditText(view.findViewById(R.id.et_topic))
    })
}
