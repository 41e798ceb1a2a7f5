/*
 * Builds a scrolling profile page for one recommended user with Jetpack Compose. The top is a
 * photo card with name, job, hobbies and either call buttons or a super-like button. Below it come
 * profile text, basic info, hobbies, up to four story entries, WeChat, location and, outside chat
 * mode, the like/dislike/report bar. RecommendItemPage is the entry point: it gets a HomeViewModel
 * and owns the scroll state that the card's "查看更多" link animates. Story entries go through
 * TaHistory, HisLeft and HisImg, and tapping an image calls goImgsLooker to open a viewer popup.
 * Several buttons share a 700 ms tap throttle kept in remembered state.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.widgets.CoilImage
import com.jalletia.jetpack.model.Hobby
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.user.HistoryImg
import com.jalletia.jetpack.util.VoiceVideoUtil
import com.jalletia.jetpack.view.JolnShowGird
import com.jalletia.jetpack.view.JolnShowInfoGird
import com.jalletia.jetpack.view.pop.ChangeWxPop
import com.jalletia.jetpack.view.pop.RecommendPicViewPop
import com.jalletia.jetpack.view.pop.ReportBlackPop
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

/**
 * Bottom action bar under the details section: dislike icon bottom-left, like icon bottom-right, a
 * larger super-like icon at top centre and a report text at bottom centre. like and disLike are
 * wired straight to their icons, report comes from the caller, and only the super-like reaches
 * homeViewModel itself, through sendYjZq with the shown user's id.
 */
@Composable
fun ActionUser(
    homeViewModel: HomeViewModel,
    recommendUser: RecommendUser,
    like:()->Unit,
    disLike:()->Unit,
    report:()->Unit
){
    // Fixed-height box (dp_215) with padding; each child below is placed by its own align
    // modifier, so the order of the calls only decides drawing order, not position.
    Box(
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dp_215))
            .padding(horizontal = dimensionResource(R.dimen.dp_23), vertical = dimensionResource(R.dimen.dp_36))
    ){

        // Color.Unspecified as tint makes Icon draw the image's own colours instead of tinting it;
        // every icon in this file relies on that.
        Icon(painterResource(R.mipmap.go),null, modifier = Modifier
            .size(dimensionResource(R.dimen.dp_54))
            .align(Alignment.BottomStart)
            .clickable(onClick = disLike), tint = Color.Unspecified)
        Icon(painterResource(R.mipmap.heart),null, modifier = Modifier
            .size(dimensionResource(R.dimen.dp_54))
            .align(Alignment.BottomEnd)
            .clickable{
                like()
            }, tint = Color.Unspecified)


        // Starts at 0, so the first tap always passes the check, because currentTime - 700 is far
        // above 0. Being remembered, the value survives recomposition but resets when this
        // composable leaves the composition.
        val clickTime = remember { mutableStateOf(0L) }
        Icon(painterResource(R.mipmap.super_like),null, modifier = Modifier
            .size(dimensionResource(R.dimen.dp_90))
            .align(Alignment.TopCenter)
            .clickableNoRipple {
                // ignore taps within 700 ms of the last accepted one
                val currentTime = System.currentTimeMillis()
                // Example: last accepted tap at 10,000 ms; a tap at 10,500 gives 9,800 < 10,000
                // and is dropped, while a tap at 10,700 gives 10,000 >= 10,000 and sends again.
                if (currentTime - 700>= clickTime.value) {
                    homeViewModel.sendYjZq(recommendUser.userId)
                    clickTime.value = currentTime
                }
            }, tint = Color.Unspecified)


        // Plain clickable text; the popup it opens is decided by the report lambda passed in by
        // RecommendItemPage.
        Text(text = "举报拉黑", modifier = Modifier
                .align(Alignment.BottomCenter)
                .clickable { report() },
            color = Color(0xFF999999),
            fontSize = dimensionResource(R.dimen.sp_14).value.sp)

    }


}

/**
 * Photo card drawn at the top of RecommendItemPage. The image fills the box and an overlay at the
 * bottom holds the text column on the left. isForChat chooses what goes on the right: voice and
 * video buttons, or a super-like button that calls hViewModel.sendYjZq. goMore is called from the
 * "查看更多" text so the parent can scroll to the details.
 */
@Composable
fun CardInfo(hViewModel: HomeViewModel, userInfo: RecommendUser, isForChat: Boolean, cardHeight: Dp, uploakWechat:()->Unit, goMore:()->Unit){
    val context  = LocalContext.current
    // A cardHeight of 0.dp means the caller gave no height, and the card is then 500 + 76 = 576
    // dp. Any other value is shortened by dp_6, so the card is always slightly shorter than the
    // height the caller passed.
    Box(modifier = Modifier.fillMaxWidth().height(if(cardHeight==0.dp)500.dp + 76.dp else cardHeight - dimensionResource(R.dimen.dp_6))) {
        // The URL is the bucket prefix joined to homePageCard; Coil loads it asynchronously, and
        // ContentScale.Crop fills the card without distorting the photo.
        var need: Painter = rememberAsyncImagePainter((Constans.ALIYUN_BUCKET_URL + userInfo.homePageCard))
        Image(painter = need, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

        // Only the exact string "online" shows the online badge; any other value, null included,
        // shows line_off.
        Icon(painter = painterResource(if(userInfo.imOnline == "online") R.mipmap.line_on else R.mipmap.line_off), null, modifier = Modifier.width(dimensionResource(R.dimen.dp_70)).height(dimensionResource(R.dimen.dp_27)).align(
            Alignment.TopStart).offset(dimensionResource(R.dimen.dp_14), dimensionResource(R.dimen.dp_20)), tint = Color.Unspecified)

        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(start = dimensionResource(R.dimen.dp_15), top = dimensionResource(R.dimen.dp_15), end = dimensionResource(R.dimen.dp_15), bottom = dimensionResource(R.dimen.dp_20))){

            Column(Modifier.align(Alignment.BottomStart), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                // If age is null the text still ends with the comma, e.g. "Name," instead of
                // "Name,25".
                Text(text = (userInfo.nickname+","+(userInfo.age?.toString() ?: "")), color = Color.White, fontSize = dimensionResource(R.dimen.sp_23).value.sp)
                Spacer(Modifier.height((8.dp)))

                Text(text = (userInfo.jobName+" • "+userInfo.constellation), color = Color.White, fontSize = dimensionResource(R.dimen.sp_15).value.sp)
                // The WeChat chip is shown only for a non-null, non-empty value; the details
                // section applies the same test before it shows its WeChat block.
                if (!userInfo.wechat.isNullOrEmpty()) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))
                    Row(Modifier.background(Color(0xFF506079), shape = RoundedCornerShape(dimensionResource(R.dimen.dp_58))).padding(horizontal = dimensionResource(R.dimen.dp_8), vertical = dimensionResource(R.dimen.dp_4)), verticalAlignment = Alignment.CenterVertically){
                        Text(text = "微信:" + userInfo.wechat, color = Color.White, fontSize = dimensionResource(R.dimen.sp_14).value.sp)
                        Spacer(Modifier.width(dimensionResource(R.dimen.dp_4)))
                    }
                }
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                    // Only the first two hobbies get chips here; the details section lists the
                    // full list through JolnShowGird. A null list skips the chips, but the "查看更多"
                    // text after them is still shown.
                    userInfo.hobby?.let {
                        for((index,hb) in it.withIndex()){
                            if(index < 2){
                                Text(text = hb.hobbyName, modifier = Modifier
                                    .background(
                                        color = Color(0xFF966F4C.takeIf { index == 0 } ?: 0xFF9075A6),
                                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_58))
                                    )
                                    .padding(horizontal = dimensionResource(R.dimen.dp_8), vertical = dimensionResource(R.dimen.dp_4)), color = Color.White, fontSize = dimensionResource(R.dimen.sp_15).value.sp)
                                Spacer(Modifier.width(dimensionResource(R.dimen.dp_6)))
                            }
                        }
                    }
                    Text("查看更多", Modifier.clickable { goMore() }, color = Color(0xFFFFFFFF), fontSize = dimensionResource(R.dimen.sp_13).value.sp)
                }
            }


            // Chat mode swaps super-like for call buttons; both branches place their content at
            // the right of the same overlay box.
            if(isForChat){
                Column(Modifier.align(
                    Alignment.BottomEnd), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    // The voice and video buttons each keep their own timestamp, so tapping one
                    // does not block the other within the 700 ms window.
                    val clickTime = remember { mutableStateOf(0L) }
                    Image(painter = painterResource(R.mipmap.audio), null, modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_54)).clickableNoRipple {
                            // ignore taps within 700 ms of the last accepted one
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - 700>= clickTime.value){
                                // The first argument is 1 for the audio icon and 2 for the video
                                // icon below; only the video call also passes the avatar, with ""
                                // when it is null.
                                VoiceVideoUtil.goVoiceOrVideo(1, context, userInfo.userId.toLong(), userInfo.nickname)
                                clickTime.value = currentTime
                            }
                        })
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_10)))
                    val clickTime1 = remember { mutableStateOf(0L) }
                    Image(painter = painterResource(R.mipmap.video),null, modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_54))
                        .clickableNoRipple {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - 700>= clickTime1.value){

                                VoiceVideoUtil.goVoiceOrVideo(2, context, userInfo.userId.toLong(), userInfo.nickname, userInfo.avatar ?: "")
                                clickTime1.value = currentTime
                            }
                        })
                }
            }else{
                // Outside chat mode the card gets its own super-like (dp_65, centred at the right
                // edge) with the same 700 ms throttle and the same sendYjZq call as ActionUser's.
                // The two buttons have separate timestamps, so each throttles only itself.
                val clickTime = remember { mutableStateOf(0L) }
                Icon(painterResource(R.mipmap.super_like),null, modifier = Modifier
                    .size(dimensionResource(R.dimen.dp_65))
                    .align(Alignment.CenterEnd)
                    .clickableNoRipple {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - 700>= clickTime.value) {
                            hViewModel.sendYjZq(userInfo.userId)
                            clickTime.value = currentTime
                        }
                    }, tint = Color.Unspecified)
            }
        }
    }
}


/**
 * Entry composable for a profile page. With cardHeight left at 0.dp the card uses the 576 dp
 * default. isForChat = true makes the page a fixed 330 x 576 dp rounded window that scrolls inside
 * itself, shows call buttons on the card and leaves out ActionUser, so like and disLike are then
 * never called.
 */
@Composable
fun RecommendItemPage(recommendUser: RecommendUser,like:()->Unit,disLike:()->Unit, cardHeight: Dp = 0.dp, isForChat: Boolean = false) {

    // viewModel() returns the HomeViewModel of the nearest ViewModelStoreOwner and creates it on
    // first use, so pages under the same owner share one instance.
    val hViewModel: HomeViewModel = viewModel()

    val context = LocalContext.current
    // One scroll state serves both the Column's verticalScroll and the goMore animation; they must
    // be the same object for the programmatic scroll to move this page.
    val scrollState = rememberScrollState()
    // In chat mode the clip sits before verticalScroll, so the scrolling content is cut to the
    // rounded 330 x 576 dp window.
    Column(
        modifier = if(isForChat) Modifier
            .width(330.dp)
            .height(500.dp + 76.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_20))).verticalScroll(scrollState) else Modifier.fillMaxSize().verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {


        // The scope is tied to this composition, so a running scroll animation is cancelled if the
        // page leaves the screen.
        val scope = rememberCoroutineScope()
        CardInfo(hViewModel = hViewModel, userInfo = recommendUser, isForChat= isForChat, cardHeight, uploakWechat = {
            XPopup.Builder(context).asCustom(ChangeWxPop(context, recommendUser.userId, recommendUser.avatar)).show()
        }, goMore = {
            scope.launch {
                // scroll past the card to the profile details
                val height = if (cardHeight == 0.dp) 500.dp + 76.dp else cardHeight
                // Dp is turned into pixels by hand, because animateScrollTo takes pixels. Example:
                // the 576 dp default at density 3.0 gives 1,728 px, which moves the card out of
                // view and brings the details section to the top.
                scrollState.animateScrollTo((height.value * context.resources.displayMetrics.density).toInt())
            }
        })


        // Details section under the card; its horizontal padding applies to every block below.
        Column(Modifier.fillMaxWidth().background(Color(0xFFFAFEE6)).padding(horizontal = dimensionResource(R.dimen.dp_15)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            Spacer(Modifier.height(dimensionResource(R.dimen.dp_23)))
            Text("关于Ta", color = Color(0xFF999999), fontSize = dimensionResource(R.dimen.sp_16).value.sp)
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_13)))

            // A null profile shows an empty line, but the "关于Ta" header above is always shown.
            Text(recommendUser.personalProfile ?: "", color = Color(0xFF333333), fontSize = 15.sp)
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_38)))
            Text("基本资料", color = Color(0xFF999999), fontSize = dimensionResource(R.dimen.sp_16).value.sp)
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_13)))
            JolnShowInfoGird(recommendUser, 0.dp, dimensionResource(R.dimen.dp_8))

            // The hobby block, header included, appears only when the list is non-null and
            // non-empty.
            recommendUser.hobby?.let {
                if(it.isNotEmpty()){
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_38)))
                    Text("兴趣爱好", color = Color(0xFF999999), fontSize = dimensionResource(R.dimen.sp_16).value.sp)
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_13)))
                    JolnShowGird(it, dimensionResource(R.dimen.dp_8), dimensionResource(R.dimen.dp_8))
                }
            }

            // The "Ta的故事" header is always shown, even when the user has no stories.
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_38)))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                Text("Ta的故事", color = Color(0xFF999999), fontSize = dimensionResource(R.dimen.sp_15).value.sp)
                Spacer(Modifier.weight(1f))

            }
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_23)))
            // Renders at most the first four stories; the full list stays available to
            // HistoryListActivity through the user object.
            recommendUser.story?.let{
                if(it.isNotEmpty()){
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        it.forEachIndexed { ix, hs ->
                            if(ix < 4){
                                TaHistory(hs)
                            }
                        }
                    }
                    // The button shows the total count, not the number left: with 6 stories, 4 are
                    // rendered and the button reads "6•查看更多". With exactly 4, no button appears.
                    if(it.size > 4){
                        Spacer(Modifier.height(dimensionResource(R.dimen.dp_23)))
                        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
                            Text("${it.size.toString()}•查看更多", Modifier.background(Color(0xFFE1F573), shape = RoundedCornerShape(dimensionResource(R.dimen.dp_31))).clickable { HistoryListActivity.start(context,recommendUser) }, color = Color(0xFF333333), fontSize = dimensionResource(R.dimen.sp_13).value.sp)
                        }
                    }


                }
            }

            // Same non-empty WeChat test as the chip in CardInfo, so the chip and this block
            // appear together.
            if (!recommendUser.wechat.isNullOrEmpty()){
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_41)))
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                        Icon(painterResource(R.mipmap.re_wechat), null, Modifier.size(dimensionResource(R.dimen.dp_16)), tint = Color.Unspecified)
                        Spacer(Modifier.width(dimensionResource(R.dimen.dp_6)))
                        Text("微信", color = Color(0xFF333333), fontSize = dimensionResource(R.dimen.sp_13).value.sp)
                        Spacer(Modifier.width(dimensionResource(R.dimen.dp_10)))
                    }
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color(0xFFE1F573),
                                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_9))
                            )
                            .padding(
                                horizontal = dimensionResource(R.dimen.dp_17),
                                vertical = dimensionResource(R.dimen.dp_11)
                            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                        Text(recommendUser.wechat ?: "", color = Color(0xFF333333), fontSize = dimensionResource(R.dimen.sp_15).value.sp)
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            // The location block appears only for a non-null, non-empty residence; the elvis below
            // only satisfies the nullable type.
            if(!recommendUser.currentResidence.isNullOrEmpty()){
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_30)))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                        Icon(painterResource(R.mipmap.address_1), null, Modifier.size(dimensionResource(R.dimen.dp_19)), tint = Color.Unspecified)
                        Spacer(Modifier.width(dimensionResource(R.dimen.dp_4)))
                        Text("位置", color = Color(0xFF333333), fontSize = dimensionResource(R.dimen.sp_13).value.sp)
                    }
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_12)))
                    Text(recommendUser.currentResidence ?: "", color = Color(0xFF333333), fontSize = dimensionResource(R.dimen.sp_14).value.sp)
                }
            }


            Spacer(Modifier.height(dimensionResource(R.dimen.dp_12)))
            // The action bar exists only on the home page. Its report lambda opens ReportBlackPop
            // with the user id converted to Long.
            if(!isForChat){
                ActionUser(hViewModel, recommendUser,
                    like = like ,
                    disLike = disLike,
                    report = {
                        XPopup.Builder(context).asCustom(ReportBlackPop(context, recommendUser.userId.toLong())).show()
                    })
            }

        }

    }

}

/**
 * One timeline entry. The left column is a dot with a line that stretches to the entry's height,
 * and the right column shows the description, location, images with square corners, and a like
 * icon that shows state only and has no click action. Each optional part is skipped when its value
 * is null or empty.
 */
@Composable
fun TaHistory(history: History){
    // IntrinsicSize.Min gives the row a bounded height equal to its tallest child. Without it the
    // height would be unbounded inside the parent verticalScroll, fillMaxHeight would have nothing
    // to fill, and the timeline line would not stretch.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),  horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        HisLeft(modifier = Modifier.fillMaxHeight())
        Spacer(Modifier.width(dimensionResource(R.dimen.dp_6)))

        // The bottom padding belongs to the text column, so it adds to the row height and the
        // timeline line keeps running through the gap down to the next entry.
        Column(modifier = Modifier
            .weight(1f)
            .padding(bottom = dimensionResource(R.dimen.dp_40)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            if(!history.storyDesc.isNullOrEmpty()){
                Text(history.storyDesc ?: "", color = Color(0xFF333333), fontSize = dimensionResource(R.dimen.sp_14).value.sp)
            }
            if(!history.location.isNullOrEmpty()){
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_6)))
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(R.mipmap.address), null, modifier = Modifier
                        .width(dimensionResource(R.dimen.dp_9))
                        .height(dimensionResource(R.dimen.dp_11)), tint = Color.Unspecified)
                    Spacer(Modifier.width(dimensionResource(R.dimen.dp_4)))
                    Text(history.location ?: "", color = Color(0xFF878787), fontSize = dimensionResource(R.dimen.sp_12).value.sp)
                }
            }

            // This non-empty check is also what keeps the !! at the start of HisImg from throwing.
            if(!history.imageList.isNullOrEmpty()){
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_13)))
                HisImg(history, isRounder = false)
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_12)))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                Spacer(Modifier.weight(1f))

                // Only the exact value "Y" shows like_on; null or any other value shows like_off.
                Icon(painterResource(if(history.isLiked == "Y") R.mipmap.like_on else R.mipmap.like_off),null, tint = Color.Unspecified)
            }

        }
    }
}


/**
 * Timeline marker: a small dot over a 1-wide line whose weight(1f) takes all remaining height. It
 * needs a bounded height from the caller, which TaHistory gives through its intrinsic-height row.
 */
@Composable
fun HisLeft(modifier: Modifier){
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
        Icon(painterResource(R.mipmap.circle_dadcd0),null, modifier = Modifier.size(dimensionResource(R.dimen.dp_8)), tint = Color.Unspecified)
        Icon(painterResource(R.mipmap.his_line),null, modifier = Modifier
            .width(dimensionResource(R.dimen.dp_1))
            .weight(1f), tint = Color.Unspecified)

    }
}


/**
 * Lays out a story's images by count: 1 image at full width with its own aspect ratio, 2 side by
 * side, 3 as one square beside two stacked, 4 as a 2 x 2 grid. Any other count, 0 or more than 4,
 * draws nothing. Every tile opens goImgsLooker with its own index in imageList. isRounder chooses
 * dp_8 corners or square ones.
 */
@Composable
fun HisImg(history: History, isRounder: Boolean = true){
    // Precondition: imageList must be non-null, or the !! throws; TaHistory checks this before
    // calling.
    val imageList = history.imageList!!
    val cornerRadius = if (isRounder) dimensionResource(R.dimen.dp_8) else 0.dp
    when(imageList.size){
        1 -> {
            val imageWidth = imageList[0].imageWidth
            // Ratio is width over height, e.g. 1080 x 810 gives about 1.333. When width is null a
            // fixed fallback ratio is used. When width is set but height is null, the !! throws.
            var ratio = if (imageWidth != null) imageWidth.toFloat() / imageList[0].imageHeight?.toFloat()!! else 1.3346304f
            var url: String = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl
            // A tapped image passes a null isLiked on as an empty string, as every tile below does.
            CoilImage(modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.dp_16)).aspectRatio(ratio).clip(RoundedCornerShape(cornerRadius)).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 0, history.storyDesc, history.location) }, data = url, contentScale = ContentScale.Crop)
        }

        // Two images: weight(1f) on both splits the width evenly after the spacer, at a fixed
        // dp_169 row height.
        2 -> {
            var url1: String = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl
            var url2: String = Constans.ALIYUN_BUCKET_URL + imageList[1].imageUrl
            Row(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.dp_169)).padding(horizontal = dimensionResource(R.dimen.dp_16)), horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
                CoilImage(modifier = Modifier.fillMaxHeight().weight(1f).clip(RoundedCornerShape(cornerRadius)).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 0, history.storyDesc, history.location) }, data = url1, contentScale = ContentScale.Crop)
                Spacer(Modifier.width(dimensionResource(R.dimen.dp_4)))
                CoilImage(modifier = Modifier.fillMaxHeight().clip(RoundedCornerShape(cornerRadius)).weight(1f).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 1, history.storyDesc, history.location) }, data = url2, contentScale = ContentScale.Crop)

            }
        }

        // Three images: fillMaxHeight plus aspectRatio(1f) makes the left tile a square as tall as
        // the row. The right column takes the remaining width and splits it into two equal-height
        // tiles, indices 1 and 2.
        3 -> {
            var url1: String = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl
            var url2: String = Constans.ALIYUN_BUCKET_URL + imageList[1].imageUrl
            var urlm: String = Constans.ALIYUN_BUCKET_URL + imageList[2].imageUrl
            Row(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.dp_228)).padding(horizontal = dimensionResource(R.dimen.dp_16)), horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
                CoilImage(modifier = Modifier.fillMaxHeight().clip(RoundedCornerShape(cornerRadius)).aspectRatio(1f).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 0, history.storyDesc, history.location) }, data = url1, contentScale = ContentScale.Crop)

                Spacer(Modifier.width(dimensionResource(R.dimen.dp_4)))
                Column(modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

                    CoilImage(modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(cornerRadius)).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 1, history.storyDesc, history.location) }, data = url2, contentScale = ContentScale.Crop)
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                    CoilImage(modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(cornerRadius)).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 2, history.storyDesc, history.location) }, data = urlm, contentScale = ContentScale.Crop)

                }
            }
        }

        // Four images: two equal columns, each split into two equal tiles. Indices run down the
        // columns: 0 and 1 on the left, 2 and 3 on the right.
        4 -> {

            var url1: String = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl
            var url2: String = Constans.ALIYUN_BUCKET_URL + imageList[1].imageUrl
            var url3: String = Constans.ALIYUN_BUCKET_URL + imageList[2].imageUrl
            var url4: String = Constans.ALIYUN_BUCKET_URL + imageList[3].imageUrl
            Row(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.dp_342)).padding(horizontal = dimensionResource(R.dimen.dp_16)), horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    CoilImage(modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(cornerRadius)).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 0, history.storyDesc, history.location) }, data = url1, contentScale = ContentScale.Crop)
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                    CoilImage(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(cornerRadius)).weight(1f).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 1, history.storyDesc, history.location) }, data = url2, contentScale = ContentScale.Crop)
                }

                Spacer(Modifier.width(dimensionResource(R.dimen.dp_4)))
                Column(modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    CoilImage(modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(cornerRadius)).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 2, history.storyDesc, history.location) }, data = url3, contentScale = ContentScale.Crop)
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                    CoilImage(modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(cornerRadius)).clickable { goImgsLooker(history.userId.toString(), history.storyId.toString(), history.isLiked ?: "", imageList, 3, history.storyDesc, history.location) }, data = url4, contentScale = ContentScale.Crop)
                }

            }
        }

    }
}


/**
 * Opens RecommendPicViewPop on the activity that KtxActivityManger reports as current. It passes
 * the user and story ids as strings, the like flag, the raw image list and the tapped position. It
 * also passes a flag that is true when storyDesc is null or empty, then the description (empty
 * when null) and the location.
 */
fun goImgsLooker(toUserId:String,storeId:String,isDianzan:String,imageList: List<HistoryImg>, position:Int, storyDesc: String?, location: String?) {
    val faceIds= mutableListOf<String>()
    imageList.forEach { c ->
        faceIds.add(Constans.ALIYUN_BUCKET_URL+c.imageUrl)
    }
    // Precondition: a current activity must exist; the !! in the popup's arguments throws when
    // currentActivity is null.
    XPopup.Builder(KtxActivityManger.currentActivity)
        .asCustom(RecommendPicViewPop(toUserId, "",KtxActivityManger.currentActivity!!, storeId, isDianzan, imageList,position,storyDesc.isNullOrEmpty(),storyDesc ?: "" , location))
        .show()
}

/**
 * One card of the home swipe stack: the full profile page at the height of the card area, with
 * the card's like and dislike buttons.
 */
@Composable
fun RecommendItemHomePage(
    hViewModel: HomeViewModel,
    position: Int,
    total: Int,
    recommendUser: RecommendUser,
    like: () -> Unit,
    disLike: () -> Unit,
    hightd: Dp
) {
    // hightd becomes cardHeight, so the card is hightd minus dp_6 tall. isForChat keeps its
    // default of false, so this card shows the super-like button and ActionUser.
    RecommendItemPage(recommendUser, like, disLike, cardHeight = hightd)
}
