/*
 * Shows a user profile as one scrolling list: a header with the current user's avatar and name
 * over a blurred banner, a tab row that sticks to the top while scrolling, and a two-column grid
 * of feed cards. The fragment hosts everything in a ComposeView built in onCreateView. The screen
 * is the root composable and places the header, the tab row and the cards in order. The header
 * fills its user state from UserManager's flow, while the feed cards are drawn from a fixed list
 * that is read once when the fragment is created.
 */
package com.jalletia.jetpack.pages.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Comment
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.VideoLabel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.Author
import com.jalletia.jetpack.model.Feed
import com.jalletia.jetpack.pages.login.UserManager
import com.jalletia.jetpack.pages.tags.GlideImage
import com.jalletia.jetpack.pages.tags.Mock
import com.jalletia.jetpack.plugin.runtime.NavDestination
import com.jalletia.jetpack.util.PixUtil
import kotlinx.coroutines.launch

/**
 * Registers this fragment as a navigation destination under the route "user_fragment", so
 * navigation code can reach it by that string.
 */
@NavDestination(type = NavDestination.NavType.Fragment, route = "user_fragment")
class UserFragment: Fragment() {
    /**
     * Read once per fragment instance, so every recomposition and every card row uses the same
     * list.
     */
    private val items = Mock.feeds2()
    @Composable
    private fun DouyinProfileHeader() {
        // Starts as a default Author, so the header draws with its default avatar and name until
        // the flow below emits its first user.
        val user = remember {
            mutableStateOf(Author())
        }
        val scope = rememberCoroutineScope()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart, 
        ) {
            // The Unit key makes this effect start once when the header enters composition and not
            // again on recomposition. The collection runs in the remembered scope, so it continues
            // until the header leaves composition, and each emitted user replaces the state and
            // recomposes the avatar and name.
            LaunchedEffect(Unit) {
                scope.launch {
                    UserManager.getUser().collect {
                        user.value = it
                    }
                }
            }
            // Banner layer drawn first, so the column declared after it is painted on top; the
            // 0.75 alpha and the 20dp blur keep it behind the avatar and name.
            GlideImage(
                "https://jetpack2023.oss-cn-shanghai.aliyuncs.com/df3f82defa03442f8d9e0056fc454e75.png",
                false,
                50,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .alpha(0.75f)
                    .blur(20.dp),
                contentScale = ContentScale.FillWidth
            )
            // Centred in the Box, so with the 300dp banner setting the Box height, the avatar and
            // name sit around the middle of the banner.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 25dp corner radius is half of the 50dp size, which clips the avatar to a
                // circle.
                GlideImage(
                    url = user.value.avatar,
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(25.dp))
                        .align(Alignment.CenterHorizontally)
                )
                Text(
                    text = user.value.name, modifier = Modifier
                        .padding(top = 10.dp, bottom = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.subtitle1,
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    private fun DouyinProfileItem(feed: Feed) {
        // Half the screen width in dp, so two cards side by side fill one row; for example, a
        // 360dp-wide screen gives cards 180dp wide.
        val width = PixUtil.screenWidthDp() / 2
        Column(
            modifier = Modifier
                .width(width.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Used both as the card's inner padding and as the top corner radius of the cover, so
            // the image corners match the gap around it.
            val padding = 8
            Box(
                modifier = Modifier.padding(padding.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // A missing cover falls back to an empty string, so the image still takes its
                // 200dp slot and the grid rows keep the same height.
                GlideImage(
                    url = feed.cover ?: "",
                    alter = true,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = padding.dp, topEnd = padding.dp))
                        .fillMaxWidth()
                        .height(200.dp),
                    contentScale = ContentScale.FillHeight
                )
                // Only feeds whose itemType is 2 get the small white video badge in the top-left
                // corner of the cover.
                if (feed.itemType == 2) {
                    Icon(
                        imageVector = Icons.Filled.VideoLabel,
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.TopStart)
                            .offset(x = 6.dp, y = 6.dp),
                        tint = Color.White
                    )
                }
                // Strip along the bottom of the cover with a half-transparent grey background, so
                // the counts stay readable over any image.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .background(Color.LightGray.copy(0.5f))
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The like and comment counts are drawn only when ugc is non-null; inside run,
                    // likeCount and commentCount are read from that ugc object.
                    feed.ugc?.run {
                        Icon(
                            imageVector = Icons.Filled.Favorite,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color.White
                        )
                        Text(text = likeCount.toString(), fontSize =  12.sp)
                        Spacer(modifier = Modifier.width(10.dp))
                        Icon(
                            imageVector = Icons.Filled.Comment,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color.White
                        )
                        Text(text = commentCount.toString(),fontSize =  12.sp)
                    }
                }
            }

            // Caption drawn under the cover only when feedsText is present, limited to two lines
            // and ending with an ellipsis when it is longer.
            feed.feedsText?.run {
                Text(
                    text = this,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = Color.Black,
                    modifier = Modifier.padding(horizontal = 5.dp)
                )
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @Preview
    fun DouyinProfileScreen() {
        // The selected tab, either 0 or 1. It only sets the tab styling and the indicator
        // position, and the card grid below does not read it.
        val index = remember { mutableStateOf(0) }

        // Everything is placed inside one LazyColumn, so the header, the tab row and the card rows
        // all scroll together.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                DouyinProfileHeader()
            }
            // Once the header scrolls off, the tab row stays pinned at the top while the card rows
            // keep scrolling under it.
            stickyHeader {
                TabRow(
                    selectedTabIndex = index.value,
                    modifier = Modifier
                        .height(50.dp)
                        .shadow(3.dp),
                    backgroundColor = Color.White,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = with(TabRowDefaults) {
                                // Always in range, because index is only ever set to 0 or 1 and
                                // the row has exactly two tabs.
                                Modifier.tabIndicatorOffset(tabPositions[index.value])
                            },
                            color = colorResource(R.color.color_theme)
                        )
                    },
                ) {
                    // The first tab sets index to 0; its label turns bold and takes the theme
                    // colour when selected.
                    Tab(
                        selected = index.value == 0,
                        onClick = { index.value = 0 },
                        selectedContentColor = colorResource(R.color.color_theme),
                        unselectedContentColor = Color.Gray
                    ) {
                        Text(
                            text = "作品",
                            fontSize = 14.sp,
                            fontWeight = if (index.value == 0) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                    // The second tab sets index to 1 and is styled the same way.
                    Tab(
                        selected = index.value == 1,
                        onClick = { index.value = 1 },
                        selectedContentColor = colorResource(R.color.color_theme),
                        unselectedContentColor = Color.Gray
                    ) {
                        Text(
                            text = "喜欢",
                            fontSize = 14.sp,
                            fontWeight = if (index.value == 1) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
            // two feed items per row
            for(i in items.indices step 2) {
                // One lazy item per pair of feeds. With five feeds, i takes the values 0, 2 and 4,
                // which makes three rows.
                item {
                    Row(
                        modifier = Modifier
                            ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        DouyinProfileItem(items[i])
                        // Guards the last row when the list has an odd size. With five feeds, the
                        // row at i = 4 holds only items[4], because 5 < 5 is false.
                        if (i + 1 < items.size)
                            DouyinProfileItem(items[i + 1])
                    }
                }
            }
        }
    }

    /**
     * Returns a ComposeView in place of an inflated layout, so the whole fragment UI is the
     * profile screen composable.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext is valid here because onCreateView runs only while the fragment is
        // attached to its host.
        return ComposeView(requireContext()).apply {
            setContent {
                DouyinProfileScreen()
            }
        }
    }
}
