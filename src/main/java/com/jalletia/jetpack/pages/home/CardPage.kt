/*
 * Renders the home recommendation screen in Compose. RecommendPage measures its box and uses the
 * view model's pageType to choose between a network-error view and the card list, then overlays
 * go/heart swipe hints. JolnDragableCardList shows a loading or empty state for an empty list;
 * otherwise it hands off to showLoopCardView1, which passes a reload callback into
 * showLoopCardView. showLoopCardView turns swipes and button taps into likeUser calls and removes
 * a card only when the call reports true. HomeViewModel fields (go, heart, distance, removeCard,
 * isCanBackCard) are written by the card callbacks and read by showGoHeart.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.showDataEmpty
import com.jalletia.jetpack.pages.common.showDataLoading
import com.jalletia.jetpack.pages.common.showNetworkError
import com.jalletia.jetpack.view.dragcard.LoopCardView

import com.jalletia.jetpack.util.PixUtil
@Composable
fun JolnDragableCardList(
    hightd:Dp,
    hViewModel: HomeViewModel,
    recommends:List<RecommendUser>
){
    // With an empty list, pageType 0 shows loading and 1 shows the empty state, whose action
    // refetches through getRecom(false). Any other pageType renders nothing here.
    if ( recommends.isEmpty()) {
        if(hViewModel.pageType == 0) {
            showDataLoading()
        }else if(hViewModel.pageType == 1){
            showDataEmpty(R.mipmap.recommond_empty, "暂无新推荐用户",{
                hViewModel.getRecom(false)
            })
        }
    } else {
        showLoopCardView1(recommends,hightd,hViewModel)
    }
}
@Composable
fun RecommendPage(hViewModel: HomeViewModel, modifier: Modifier){
    // collectAsState recomposes the page each time the flow from getFriends emits a new list.
    val recommends = hViewModel.getFriends().collectAsState()
    // Starts at Rect.Zero, so the first composition passes a 0 dp height. When
    // onGloballyPositioned reports the real bounds, this state write triggers a recomposition with
    // the measured height.
    var boxRect = remember { mutableStateOf<Rect>(Rect.Zero) }
    val mconext = LocalContext.current;
    Column (modifier = modifier
        .padding(
            start = dimensionResource(id = R.dimen.dp_16),
            end = dimensionResource(id = R.dimen.dp_16),
            bottom = dimensionResource(id = R.dimen.dp_0)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    boxRect.value = coordinates.boundsInParent()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // pageType 2 replaces the card list with the error view, but the hint icons drawn
            // below still appear.
            if(hViewModel.pageType == 2){
                showNetworkError()
            }else {
                // the box height is in pixels; the card list wants it in dp
                JolnDragableCardList(PixUtil.px2dp(mconext,boxRect.value.height).dp, hViewModel, recommends.value)
            }
            // Runs during composition, so rebackRecommend is called on every recomposition while
            // isShowBackCard is true and a disliked card is stored in removeCard.
            if(hViewModel.isShowBackCard){
                hViewModel.removeCard?.let {
                    hViewModel.rebackRecommend(it)
                }
            }
            showGoHeart(hViewModel)
        }

    }
}

@Composable
fun BoxScope.showGoHeart(hViewModel: HomeViewModel){
    // go and heart are set by the drag callbacks in showLoopCardView. The go icon sits 80 dp in
    // from the left edge, and the heart icon mirrors it from the right.
    if (hViewModel.go) {
        Icon(
            painter = painterResource(R.mipmap.go),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.dp_80))
                .align(Alignment.CenterStart)
                .offset(x = (80).dp),
            tint = Color.Unspecified  // 设置为Unspecified以保留原始颜色
        )
    }
    if (hViewModel.heart) {
        Icon(
            painter = painterResource(R.mipmap.heart),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.dp_80))
                .align(Alignment.CenterEnd)
                .offset(x = (-80).dp),
            tint = Color.Unspecified  // 设置为Unspecified以保留原始颜色
        )
    }
}
@Composable
fun showLoopCardView(
    list: List<RecommendUser>,
    hightd: Dp,
    hViewModel: HomeViewModel,
    loadData: suspend (List<RecommendUser>) -> Unit
) {
    // A dislike swipe stores the card in removeCard and sets isCanBackCard so the card can be
    // brought back; a like swipe clears both. call(it) passes the likeUser result back to
    // LoopCardView.
    LoopCardView(list, buCareAction = { data, call ->
        hViewModel.removeCard = data
        hViewModel.isCanBackCard = true;
        hViewModel.likeUser("DISLIKE", data.userId,{
            if (it){
                hViewModel.removeData(data)
            }
            call(it)
        })
        Logger.i("Card DISLIKE ${data.userId}")
    }, xiHuanAction = { data, call ->
        hViewModel.removeCard = null;
        hViewModel.isCanBackCard = false;
        hViewModel.likeUser("LIKE", data.userId,{
            if(it) {
                hViewModel.removeData(data)
            }
            call(it)
        })
        Logger.i("Card LIKE ${data.userId}")
    } ,{ data, dis -> // when go card
        if (!hViewModel.go) {
            hViewModel.go = true
        }
        hViewModel.distance=dis
        hViewModel.heart = false
    }, { data, dis -> // when heart card
        if (!hViewModel.heart) {
            hViewModel.heart = true
        }
        hViewModel.distance=dis
        hViewModel.go = false
    },{
        // Clearing both flags makes showGoHeart draw neither icon.
        hViewModel.heart = false
        hViewModel.go = false
    }, loadData = loadData, context = { album, position ->
        RecommendItemHomePage(
            hViewModel,
            position,
            list.size,album,
            {
                // Taps on the card's buttons follow the same like/dislike rules as swipes, but
                // they leave isCanBackCard unchanged and have no callback for reporting the
                // result.
                hViewModel.removeCard = null
                hViewModel.likeUser("LIKE", album.userId,{
                    if (it){
                        hViewModel.removeData(album)
                    }
                })
                Logger.i("Card LIKE ${album.userId}")
            },
            {
                hViewModel.removeCard = album
                hViewModel.likeUser("DISLIKE", album.userId,{
                    if (it){
                        hViewModel.removeData(album)
                    }
                })
                Logger.i("Card DISLIKE ${album.userId}")
            },hightd = hightd);
    })
}
@Composable
fun showLoopCardView1(
    recommends:List<RecommendUser>,
    hightd:Dp,
    hViewModel: HomeViewModel
){
    // Supplies loadData as a non-refreshing getRecom call; LoopCardView decides when it runs.
    showLoopCardView(
        list=recommends,
        hightd=hightd,
        hViewModel= hViewModel,
        loadData = {
            hViewModel.getRecom(false)
        })
}
