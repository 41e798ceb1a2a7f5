/*
 * Builds a Compose screen for editing the cached user's profile, and routes edits made on separate
 * pages back into InproveInfoViewModel. Greeting2 reads inproveUserinfoState.userInfo and turns it
 * into a header, a completeness banner and a list of blocks. It also owns one activity-result
 * launcher, which the list blocks use to open edit pages; each result is dispatched by result code
 * to a setter on that state. infoItem draws one label/value row, audioSign binds the
 * voice-signature view, and drawInputNick switches the nickname between plain text and an editor
 * capped at eight characters.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.model.Hobby
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.login.CompleteBirthdayActivity
import com.jalletia.jetpack.pages.login.CompleteInterestActivity
import com.jalletia.jetpack.pages.login.CompleteWorkActivity
import com.jalletia.jetpack.util.AudioPlayerAudioSignSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.OperateSuccessPop
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BusEvent
import unnamed.EventBus2
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.lxj.xpopup.XPopup

/**
 * Lays out the whole screen; back runs when the header arrow is tapped, throttled to at most one
 * call per 700 ms.
 */
@Composable
fun Greeting2(viewModel: InproveInfoViewModel, back: () -> Unit) {
    val context = LocalContext.current

    // One launcher is shared by the list blocks that receive it, and every result comes back
    // through this callback whichever page produced it. A new edit page therefore needs its own
    // result code and a matching branch here.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var percent = 0f

            // Every result first reads the completeness the edit page reports. With no data intent
            // or no such extra this falls back to 0, so the popup and bus event below are skipped
            // and the setters receive 0.
            percent = result.data?.getFloatExtra("completePercent", 0f) ?: 0f;
            // The 100 percent check runs before the result code is looked at, so any edit page can
            // trigger it. The popup appears only when the page also sets the show flag; the bus
            // event is posted either way.
            if (percent >= 100) {
                val show = result.data?.getBooleanExtra("show", false) ?: false;
                if (show) {
                    // A missing showText still yields text here, because toString on a null String
                    // gives the word null.
                    var text = result.data?.getStringExtra("showText").toString();
                    XPopup.Builder(context).asCustom(
                        OperateSuccessPop(
                            context, R.mipmap.icon_lihua, text
                        )
                    ).show();
                }
                EventBus2.post(BusEvent(100010))
            }
            // Each branch reads that page's extra, defaults it to an empty string when missing,
            // and passes it to the matching setter along with the same percent. A result code with
            // no branch changes no field.
            when (result.resultCode) {
                ProfilrActivity.Companion.RESULT_PRO -> {
                    var pro = result.data?.getStringExtra("pro") ?: "";
                    viewModel.inproveUserinfoState.personalProfile(pro!!, percent)

                }

                CompleteWorkActivity.Companion.RESULT_WORK -> {
                    var work = result.data?.getStringExtra("work") ?: "";
                    viewModel.inproveUserinfoState.job(work!!, percent)

                }

                CompleteBirthdayActivity.Companion.RESULT_BIR -> {
                    var bir = result.data?.getStringExtra("birth") ?: "";
                    viewModel.inproveUserinfoState.birthday(bir!!, percent)

                }

                // One result code serves two fields. The type extra, which defaults to 1, picks
                // hometown for 1 and current residence for any other value; for example, type 2
                // updates currentResidence.
                UpdateHomeAddressActivity.Companion.RESULT_HC -> {
                    var type = result.data?.getIntExtra("type", 1) ?: 1
                    var hc = result.data?.getStringExtra("hc") ?: "";

                    if (type == 1) {
                        viewModel.inproveUserinfoState.hometown(hc!!, percent)
                    } else {
                        viewModel.inproveUserinfoState.currentResidence(hc!!, percent)
                    }

                }

                // Same scheme as the address result: type 1, which is also the default, goes to
                // height, and any other value goes to weight.
                UpdateHeightWeithActivity.Companion.RESULT_HW -> {
                    var type = result.data?.getIntExtra("type", 1) ?: 1
                    var hw = result.data?.getStringExtra("hw") ?: "";
                    if (type == 1) {
                        viewModel.inproveUserinfoState.height(hw!!, percent)
                    } else {
                        viewModel.inproveUserinfoState.weight(hw!!, percent)
                    }

                }

                CompleteInterestActivity.Companion.RESULT_INTEREST -> {
                    var interest = result.data?.getStringExtra("interest") ?: "";
                    viewModel.inproveUserinfoState.hobby(interest!!, percent)

                }

                // Only the school name reaches the setter, which takes the name and the percent.
                UpdateSchoolActivity.Companion.RESULT_SCHOOL -> {
                    var id = result.data?.getIntExtra("id", 0);
                    var name = result.data?.getStringExtra("name") ?: "";
                    viewModel!!.inproveUserinfoState.school(name!!, percent)
                }

                UpdateWechatActivity.Companion.RESULT_WECHAT -> {
                    var wechat = result.data?.getStringExtra("wechat") ?: "";

                    viewModel.inproveUserinfoState.wechat(wechat!!, percent)
                }
            }
        }

    // Row labels, by position. title3 must keep the same order, because the two lists are handed
    // together to InproveInfoItemContent. Positions 0, 2, 5, 6 and 8 here (voice signature, sex,
    // height, weight, constellation) are the indices infoItem treats specially.
    val title2 = arrayListOf(
        "语音签名",
        "个人简介",
        "性别",
        "职业",
        "生日",
        "身高",
        "体重",
        "兴趣爱好",
        "我的星座",
        "学校",
        "家乡"
    )
    var user = CacheUtil.user;
    var nickname = user?.nickname;
    // Every displayed value below is derived from this one userInfo snapshot, read during this
    // composition.
    val userInfo: UserInfo = viewModel.inproveUserinfoState.userInfo
    var hobby: List<Hobby>? = viewModel.inproveUserinfoState.userInfo.hobby;
    // Builds a comma-joined fallback from the hobby objects, with no trailing comma. Hobbies named
    // A, B and C give "A,B,C", a single hobby A gives "A", and a null or empty list leaves it
    // empty.
    var hobbyStr = ""
    if (!hobby.isNullOrEmpty()) {
        hobby.forEachIndexed { index, it ->
            var name = it.hobbyName;
            if (index == hobby.size - 1) {
                hobbyStr += name;
            } else {
                hobbyStr += "${name},";
            }
        }
    }
    var voiceUrl = userInfo.voiceUrl
    var personalProfile = userInfo.personalProfile
    // Sex 1 maps to the male label, and every other value, including 0, maps to the female label.
    // infoItem recognises exactly these two strings.
    var sex = if (userInfo.sex == 1) "男" else "女";
    var job = userInfo.jobName
    var birthday = userInfo.birthday
    // infoItem blanks out the exact text 0.0, so a zero stored as a floating value shows as an
    // empty height or weight rather than 0.0cm.
    var height = userInfo.height.toString()
    var weith = userInfo.weight.toString()
    var hobbies = userInfo.hobbyNames
    // hobbyNames wins when it is non-empty; otherwise the string joined from the hobby list above
    // is shown.
    if (!hobbies.isNullOrEmpty()) {
        hobbies = userInfo.hobbyNames!!
    } else {
        hobbies = hobbyStr
    }
    var school = userInfo.school
    var hometown = userInfo.hometown


    // Values line up index for index with title2. Nulls become empty strings, so every row gets
    // text.
    var title3 = arrayListOf(
        voiceUrl ?: "",
        personalProfile ?: "",
        sex,
        job ?: "",
        birthday ?: "",
        height,
        weith,
        hobbies ?: "",
        userInfo.constellation ?: "",
        school ?: "",
        hometown ?: ""
    )


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_35)))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dp_44))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dp_12)
                )
        ) {
            androidx.compose.material.Text(
                "编辑个人资料",
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF333333),
                fontSize = dimensionResource(id = R.dimen.sp_15).value.sp,
                style = TextStyle(fontWeight = FontWeight(700))
            )
            // Click throttle. lastClickTime is remembered across recompositions, and a tap is
            // accepted only when at least 700 ms have passed since the last accepted one. Example:
            // last accepted at 10 000 ms, a tap at 10 500 is dropped (10 500 - 700 = 9 800 < 10
            // 000), and a tap at 10 700 passes. The first tap passes because lastClickTime starts
            // at 0.
            var timeLong = 700
            var lastClickTime by remember {
                mutableStateOf(0L)
            }


            Image(
                painter = painterResource(id = R.mipmap.back_black),
                null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dp_24))
                    .align(Alignment.CenterStart)
                    .clickableNoRipple {
                        var currentTime = System.currentTimeMillis()
                        if (currentTime - timeLong >= lastClickTime) {
                            back();
                            lastClickTime = currentTime;
                        }
                    }, contentScale = ContentScale.Crop
            )

        }

        // The banner shows only while completeness is below 100. The value is printed as a float,
        // so 45 appears as 45.0 in the message.
        if (viewModel.inproveUserinfoState.userInfo.completePercent < 100f) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.dp_44))
                    .background(
                        Color(0xFFC9F300),
                        RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.dp_0),
                            topEnd = dimensionResource(
                                id = R.dimen.dp_0
                            )
                        )
                    )
                    .padding(start = dimensionResource(id = R.dimen.dp_22)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_gantanhao), null,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dp_20))
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_7)))
                var str =
                    "您的资料完善度只有${viewModel.inproveUserinfoState.userInfo.completePercent}%，完成资料更容易得到回复"
                Text(
                    str,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    color = Color.Black,
                    fontSize = dimensionResource(id = R.dimen.sp_12).value.sp
                )
            }
        }
        // Five blocks stacked with 12 dp gaps. The last two get the shared launcher, so edits
        // started there report back through the callback above.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.dp_12)
            )
        ) {
            item {
                InproveInfoItem(viewModel, userInfo, context)(this)
            }
            item {
                with(Greeting2ItemContent(viewModel)) { Content() }
            }
            item {
                InproveInfoItemContent(viewModel)
            }
            item {
                with(InproveInfoItemContent(title2, viewModel, title3, context, launcher, userInfo)) { invoke() }
            }

            item {
                with(ContactInfoItem(viewModel, userInfo, context, launcher)) { Content() }
            }
        }
    }


}

/**
 * Binds the voice-signature row inside an inflated Android view. The update block runs again when
 * Compose state read inside it changes, such as isShowAudioAnim, so toggling that flag starts or
 * stops playback.
 */
@Composable
fun audioSign(viewMode: InproveInfoViewModel) {
    var context = LocalContext.current

    AndroidView(factory = AudioSignInflater, update = {
        val tvContent = it.findViewById<TextView>(R.id.tv_content);
        val rlAudio = it.findViewById<RelativeLayout>(R.id.rl_audio);
        val tvMills = it.findViewById<TextView>(R.id.tv_mills);
        val ivVoice = it.findViewById<ImageView>(R.id.iv_voice);
        val ivArrow = it.findViewById<ImageView>(R.id.iv_arrow);
        //语音签名  2审核中 0未认证
        if (CacheUtil.user?.voiceSignStatus == 2) {
            tvContent.text = "审核中"
            tvContent.setTextColor(context.resources.getColor(R.color.color_shenheing))
            rlAudio.visibility = View.GONE
            ivArrow.visibility = View.GONE
        } else if (CacheUtil.user?.voiceSignStatus == 0) {
            tvContent.text = "添加语音签名，提升关注度"
            tvContent.setTextColor(context.resources.getColor(R.color.black_33))
            rlAudio.visibility = View.GONE
            ivArrow.visibility = View.VISIBLE
        } else {
            // Any status other than 2 or 0, including when there is no cached user, reaches this
            // branch. It shows the recorded length followed by a double-quote mark; for example,
            // 12 seconds shows as 12".
            val asignAnim = AssetStreamLoader(context, "ziliaoaudioplay.png");
            val asignDrawable = APNGDrawable(asignAnim)
            tvContent.text = "";
            tvMills.text = "${CacheUtil.user?.seconds}" + "\""
            rlAudio.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
            // Playback follows the view-model flag. When it is false, the static icon is shown and
            // the player stopped. When it is true, playback starts from the bucket URL joined with
            // voiceUrl, and the animated drawable is swapped in.
            if (viewMode.inproveUserinfoState.isShowAudioAnim == false) {
                ivVoice.setImageResource(R.mipmap.icon_audiosign)
                AudioPlayerAudioSignSound.stop()
            } else {
                AudioPlayerAudioSignSound.play(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.voiceUrl)
                ivVoice.setImageDrawable(asignDrawable)
            }
            // The click listener is set again on every pass through this branch, with the row
            // view, 800 and the view model.
            rlAudio.setOnClickListener(SingleClickListener(rlAudio, 800, viewMode))
        }
    })
}

/**
 * 昵称输入
 */
@Composable
fun drawInputNick(viewModel: InproveInfoViewModel) {
    // Starts from the cached nickname, or an empty string when there is none. isEdit and userNick
    // are remembered, so the typed text survives recomposition while modes switch.
    val user = CacheUtil.user;
    val name: String = user?.nickname ?: ""
    val isEdit = remember {
        mutableStateOf(false)
    }

    val userNick = remember {
        mutableStateOf(name)
    }
    val value = userNick.value;

    //确定输入保存昵称
    var disInput: () -> Unit = {
        viewModel.viewModelScope.launch {
            // Launched in viewModelScope rather than a composition scope, so the save keeps
            // running after edit mode ends and this branch leaves composition. changeNickAction
            // receives the edited state, the edit flag and the original name.
            changeNickAction(viewModel, userNick, isEdit, name)
        }
    }
    // Edit mode composes the field, focuses it and watches layout; leaving edit mode disposes both
    // effects.
    if (isEdit.value) {
        // Remembered only while edit mode is composed. The effect below is keyed on the remembered
        // userNick holder, whose identity does not change, so it runs once per entry into edit
        // mode, not on each keystroke.
        val focusRequest = remember {
            FocusRequester()
        }
        //延迟100毫秒后上拉键盘输入框
        LaunchedEffect(key1 = userNick) {
            delay(100)
            focusRequest.requestFocus()
        }
        Row(
            modifier = Modifier.height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //输入框

            BasicTextField(value = value, onValueChange = {
                if (it.length < 9) {
                    userNick.value = it
                } else {
                    // Longer input is cut to its first 8 characters. For example, a pasted
                    // 10-character name keeps characters 0 to 7, so typed input stays at most 8
                    // characters.
                    userNick.value = it.substring(0, 8)
                }
            }, modifier = Modifier
                .fillMaxWidth(0.9f)
                .focusRequester(focusRequest)
                .background(
                    Color(0xFFF5F5F5),
                    RoundedCornerShape(4.dp)
                )
                .padding(vertical = 5.dp),
                textStyle = LocalTextStyle.current.copy(
                    fontSize = dimensionResource(
                        id = R.dimen.sp_16
                    ).value.sp,
                    textAlign = TextAlign.Center
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        disInput()
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                singleLine = true
            )
        }

        //监听虚拟键盘收缩
        val viewTreeObserver = LocalView.current.viewTreeObserver;
        DisposableEffect(key1 = viewTreeObserver) {
            val startTime = System.currentTimeMillis();
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                // 当虚拟键盘收缩时调用此方法
                //判断一下如果是从显示输入框切换过来的情况多余的状态改变不处理
                var currentTimeMillis = System.currentTimeMillis();
                // startTime is fixed when the effect starts. A layout pass 800 ms later is
                // ignored, while one 1 200 ms later confirms the edit. Every later global layout
                // pass counts, not only a keyboard change, and each one calls disInput.
                if (currentTimeMillis - startTime > 1000) {
                    disInput()
                }

            }
            viewTreeObserver.addOnGlobalLayoutListener(listener)
            // Removes the listener when edit mode ends or the observer changes, so a closed editor
            // no longer confirms on layout.
            onDispose {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    } else {
        // Display mode shows userNick rather than the cached name, so the typed name is what
        // appears once edit mode ends. The edit icon is the way back into edit mode.
        Row(
            modifier = Modifier.height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                modifier = Modifier.defaultMinSize(minHeight = 20.dp),
                color = colorResource(id = R.color.black_33),
                style = LocalTextStyle.current.copy(
                    fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_2)))
            val painter = painterResource(id = R.mipmap.info_edit);
            Icon(
                painter = painter, null, modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dp_15))
                    .clickable {
                        isEdit.value = true
                    },
                tint = Color.Unspecified
            )
        }
    }

}

/**
 * Draws one tappable profile row: a grey label, a value chosen by index, an optional arrow and a
 * hairline divider. itemClick is throttled to one call per 700 ms, in the same way as the header's
 * back arrow.
 */
@Composable
fun infoItem(
    viewModel: InproveInfoViewModel,
    typeName: String,
    content: String,
    index: Int,
    itemClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        var timeLong = 700
        var lastClickTime by remember {
            mutableStateOf(0L)
        }

        Row(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.dp_54))
                .fillMaxWidth()
                .clickableNoRipple {
                    var currentTime = System.currentTimeMillis()
                    if (currentTime - timeLong >= lastClickTime) {
                        itemClick();
                        lastClickTime = currentTime;
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = typeName,
                modifier = Modifier.width(dimensionResource(id = R.dimen.dp_65)),
                color = Color(0xFF999999),
                fontSize = dimensionResource(id = R.dimen.sp_16).value.sp
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_23)))
            // Sex values are matched by content before index, so any row whose text is exactly one
            // of the two sex labels is drawn in the grey style.
            if (content == "男" || content == "女") {
                Text(
                    text = content,
                    modifier = Modifier.width(dimensionResource(id = R.dimen.dp_205)),
                    color = colorResource(
                        id = R.color.gray_db
                    ),
                    fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                    maxLines = 1
                )
            } else {
                when (index) {
                    // The voice row ignores content and draws the inflated audio view instead.
                    0->{
                        audioSign(viewModel)
                    }

                    // Height gets a cm suffix unless it is the 0.0 placeholder; for example, 170.0
                    // shows as 170.0cm and 0.0 shows as empty.
                    5 -> {
                        Text(
                            text = if (content == "0.0") "" else content + "cm",
                            modifier = Modifier.width(dimensionResource(id = R.dimen.dp_205)),
                            color = Color(0xFF333333),
                            fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                            maxLines = 1
                        )
                    }

                    // Weight works the same way: 0.0 shows as empty and 55.5 shows as 55.5kg.
                    6 -> {
                        Text(
                            text = if (content == "0.0") "" else content + "kg",
                            modifier = Modifier.width(dimensionResource(id = R.dimen.dp_205)),
                            color = Color(0xFF333333),
                            fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                            maxLines = 1
                        )
                    }

                    else -> {
                        // Other values are held to one line at 205 dp, with an ellipsis when they
                        // are too long.
                        Text(
                            text = content,
                            modifier = Modifier.width(dimensionResource(id = R.dimen.dp_205)),
                            color = Color(0xFF333333),
                            fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1, // 确保在一行内显示不折行
                        )
                    }
                }
            }
            // The weighted spacer pushes the arrow to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Positions 2 and 8 of the label list, sex and constellation, get no arrow.
            if (index != 2 && index != 8) {
                Icon(
                    painter = painterResource(id = R.mipmap.into_gray),
                    null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_16)),
                    tint = Color.Unspecified
                )
            }

        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dp_0_5)), color = Color(0xD0F0F0F0)
        )
    }
}

/**
 * Hosts the profile hub (Greeting2): every field of my profile with its completeness; each row
 * opens its own edit page and the hub takes the saved value back.
 */
class InproveInfoActivity : ComponentActivity() {
    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity. Android
         * refuses this launch from a non-activity context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InproveInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // viewModel() scopes InproveInfoViewModel to this activity, so it survives
            // configuration changes; the back callback only finishes the activity.
            Greeting2(viewModel()) { finish() }
        }
    }
}
