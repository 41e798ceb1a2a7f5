/*
 * Builds the chat page's bottom area in Compose. It stacks a quick-phrase strip and an inflated
 * XML input bar, both hosted through AndroidView, above a panel whose content depends on the view
 * model's currentInputSelector. Clicks in the XML bar write a new selector into ChatViewModel. The
 * when block at the end then acts on it: it reserves keyboard-sized space, shows the emoji table,
 * or opens the image store or call popup and resets the selector to NONE. Keyboard height comes
 * from IME insets and the tallest value seen is kept for the emoji panel. The gift sheet pages
 * App.giftList ten per page, tracks the chosen page and slot, and CountView's send button hands
 * the chosen gift and count to the caller.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imeAnimationTarget
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.blankj.utilcode.util.KeyboardUtils
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.databinding.IncludeChatSpeedBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.ext.click
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.message.ImgStoreActivity
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.StringsUtil
import com.jalletia.jetpack.util.util.invisible
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.util.voice.MediaManager
import com.jalletia.jetpack.util.voice.RecordButton
import com.jalletia.jetpack.view.DrawableTextView
import com.jalletia.jetpack.view.banner.Banner
import com.jalletia.jetpack.view.banner.Direction
import com.jalletia.jetpack.view.banner.JolnGift
import com.jalletia.jetpack.view.banner.floorMod
import com.jalletia.jetpack.view.banner.rememberBannerState
import com.jalletia.jetpack.view.indicator.Indicator
import com.jalletia.jetpack.view.indicator.IndicatorMode
import com.jalletia.jetpack.view.pop.SelectCallTypePop
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import github.leavesczy.matisse.MatisseCaptureContract
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import java.io.File
import com.jalletia.jetpack.util.PixUtil
import unnamed.ToastUtil
/**
 * Hosts the chat input bar. inputSelector is read once at the top and drives the when block at the
 * end. activity is needed to hide the soft keyboard and to register the keyboard-height listener.
 * The XML views are wired inside AndroidView's update block, so their listeners and visibility are
 * refreshed each time that block runs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChatPageBottomBar(
    chatViewModel: ChatViewModel,
    activity: AppCompatActivity,
) {
    // Snapshot of the selector for this composition. The click handlers below read
    // chatViewModel.currentInputSelector directly instead, because they run later than this read.
    val inputSelector = chatViewModel.currentInputSelector
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current

    // Picker result: only the first chosen item is sent. An empty list sends nothing.
    val imageLauncher =
        rememberLauncherForActivityResult(contract = MatisseContract()) { list: List<MediaResource> ->
            if (list.isNotEmpty()) {
                chatViewModel.sendImageMessage(list[0])
            }
        }

    // Capture result is nullable. A null result sends nothing, and any other result is sent as an
    // image message just like a picked one.
    val cameraLauncher =
        rememberLauncherForActivityResult(contract = MatisseCaptureContract()) { mediaResource: MediaResource? ->
            if (mediaResource != null) {
                chatViewModel.sendImageMessage(mediaResource)
            }
        }

    // lastDiff is the current keyboard target height in dp and sizes the bottom spacer when the
    // selector is NONE. realHeight only ever grows, so the emoji panel keeps the full keyboard
    // height even after the keyboard closes and lastDiff drops back to 0.
    var lastDiff by remember { mutableStateOf(0.dp) }
    var realHeight by remember { mutableStateOf(0.dp) }
    val imeAnimationTarget = WindowInsets.imeAnimationTarget
    val density = LocalDensity.current
    val context = LocalContext.current
    val screenDensity = density.density
    // Track the keyboard height; realHeight keeps the largest height seen for the emoji panel
    LaunchedEffect(screenDensity) {
        // snapshotFlow re-reads the IME bottom inset in pixels each time it changes, and dividing
        // by density turns it into dp: 870 px at density 3.0 becomes 290 dp. The effect is keyed
        // on screenDensity, so the collector restarts if density changes.
        snapshotFlow { imeAnimationTarget.getBottom(density) }
            .collect { bottom ->
                val height = (bottom / screenDensity).dp
                lastDiff = height
                if (height > realHeight) {
                    realHeight = height
                }
            }
    }
    // Children are laid out top to bottom: the phrase strip, the input bar row, then the
    // selector-driven panel or spacer.
    Column {
        // 随机话术
        AndroidView(factory = { ctx ->
            IncludeChatSpeedBinding.inflate(LayoutInflater.from(ctx)).also {
                // The factory runs only when the view is created. The strip scrolls horizontally,
                // and the RecyclerView and its adapter are handed to the view model through
                // setSuiji so the view model can drive them.
                it.rvList.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                it.rvList.adapter = ChatSpeedAdapter()
                chatViewModel.setSuiji(it.rvList, it.rvList.adapter as ChatSpeedAdapter)
            }.root
        })
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val viewContext = LocalContext.current
            // 底部聊天工具栏
            AndroidView(
                factory = { ctx ->
                    val include_chat_et =
                        LayoutInflater.from(ctx).inflate(R.layout.include_chatet, null)
                    chatViewModel.loadChatToolBarList()
                    include_chat_et
                },
                update = {
                    val mIvIcon = it.findViewById<ImageView>(R.id.mIvIcon)
                    val mIvCamera = it.findViewById<ImageView>(R.id.mIvCamera)
                    val mIvEmoji = it.findViewById<ImageView>(R.id.mIvEmoji)
                    val mIvOther = it.findViewById<ImageView>(R.id.mIvOther)
                    val mViewSplit = it.findViewById<View>(R.id.view_split)
                    val mIvPhoto = it.findViewById<ImageView>(R.id.mIvPhoto)
                    val mIvAudioConnect = it.findViewById<ImageView>(R.id.mIvAudioConnect)
                    val mIvVideoConnect = it.findViewById<ImageView>(R.id.mIvVideoConnect)
                    val mIvGift = it.findViewById<ImageView>(R.id.mIvGift)
                    val mTvAudioConnect = it.findViewById<TextView>(R.id.mTvAudioConnect)
                    val mTvVideoConnect = it.findViewById<TextView>(R.id.mTvVideoConnect)
                    val mTvGift = it.findViewById<TextView>(R.id.mTvGift)
                    val mTvRecordHint = it.findViewById<RecordButton>(R.id.mTvRecordHint)
                    val mEtContent = it.findViewById<EditText>(R.id.et_name)
                    val mBtnSend = it.findViewById<TextView>(R.id.tv_send)
                    val rl_yychat = it.findViewById<RelativeLayout>(R.id.rl_yychat)
                    val tv_yychat = it.findViewById<TextView>(R.id.tv_yychat)
                    val rl_close = it.findViewById<RelativeLayout>(R.id.rl_close)
                    val rl_operate = it.findViewById<RelativeLayout>(R.id.mRLOperate)
                    val mHorizontalScrollView = it.findViewById<LinearLayout>(R.id.mHorizontalScroll)
                    when {
                        // update runs after creation and again whenever state it reads changes, so
                        // every step below must tolerate repeats. Listeners are reassigned, the
                        // shortcut strip is rebuilt, and one-time registrations are guarded by
                        // view tags. A positive yyChat shows the quoted-message bar and hides the
                        // shortcut strip.
                        chatViewModel.yyChat > 0 -> {
                            rl_yychat.visibility = View.VISIBLE
                            mHorizontalScrollView.visibility = View.GONE
                            val yyMessage = chatViewModel.yyMessage
                            yyMessage?.let {
                                // The preview is the user name followed by a tag. Emoji images get
                                // [表情] and pictures get [图片]. Any other message uses its
                                // formatMessage, passed through StringsUtil.chatMsgConvertSpann
                                // with the view context.
                                if (yyMessage is EmojiImgMessage) {
                                    tv_yychat.text = "${chatViewModel.userName}：[表情]"
                                } else if (yyMessage is ImageMessage) {
                                    tv_yychat.text = "${chatViewModel.userName}：[图片]"
                                } else {
                                    val spanMsg = StringsUtil.chatMsgConvertSpann(
                                        viewContext,
                                        "${chatViewModel.userName}：${yyMessage.formatMessage}"
                                    )
                                    tv_yychat.text = spanMsg
                                }
                            }
                        }
                        else -> {
                            rl_yychat.visibility = View.GONE
                            // Without a quote, the strip is shown again only when there is a
                            // current activity, its keyboard is hidden and neither emoji selector
                            // is active. Otherwise its visibility stays as the keyboard listener
                            // last set it.
                            KtxActivityManger.currentActivity?.let {
                                if (!KeyboardUtils.isSoftInputVisible(it) && chatViewModel.currentInputSelector != InputSelector.EMOJI && chatViewModel.currentInputSelector != InputSelector.EMOJI_TO_INPUT) {
                                    mHorizontalScrollView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    mIvCamera.singleClick {
                        // The keyboard is hidden before switching to Picture. The when block below
                        // then opens the image flow and resets the selector to NONE.
                        KeyboardUtils.hideSoftInput(activity)
                        chatViewModel.onInputSelectorChanged(InputSelector.Picture)
                    }
                    mIvPhoto.singleClick {
                        chatViewModel.gotoImg()
                    }
                    mIvAudioConnect.singleClick {
                        // Audio and video both set Phone, so both end in the same
                        // SelectCallTypePop shown by the Phone branch below.
                        chatViewModel.onInputSelectorChanged(InputSelector.Phone)
                    }

                    mIvVideoConnect.singleClick {
                        chatViewModel.onInputSelectorChanged(InputSelector.Phone)
                    }

                    mIvGift.singleClick {
                        // Opens the gift UI directly. The Gift selector branch below calls the
                        // same method.
                        chatViewModel.onGiftShow()
                    }
                    mHorizontalScrollView.removeAllViews()
                    chatViewModel.chatToolBarList.forEachIndexed { index, model ->
                        if (model.type != 2 || !SettingUtil.getChannel(KtxActivityManger.currentActivity!!).orEmpty().startsWith("5")) {
                            val tv = DrawableTextView(viewContext)
                            mHorizontalScrollView.addView(tv)
                            tv.compoundDrawablePadding = PixUtil.dp2px(4f)
                            tv.textSize = 12f
                            tv.setTextColor(viewContext.getColor(R.color.black))
                            tv.gravity = Gravity.CENTER_VERTICAL
                            tv.setPadding(PixUtil.dp2px(8f), 0, PixUtil.dp2px(8f), 0)
                            // Each pill wraps its text and is 32 dp tall. Every entry after list
                            // position 0 gets a 10 dp left margin to separate the pills.
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                PixUtil.dp2px(32f)
                            )
                            if (index != 0) {
                                layoutParams.setMargins(PixUtil.dp2px(10f), 0, 0, 0)
                            }
                            tv.layoutParams = layoutParams
                            tv.setBackgroundResource(R.drawable.shape_radius_16_color_f6f6f6)
                            tv.text = model.text
                            tv.setDrawableSize(PixUtil.dp2px(20f), PixUtil.dp2px(20f))
                            // The icon arrives as Base64 text in imgBase64. It is decoded to bytes
                            // and then to a Bitmap, which becomes the left compound drawable.
                            // setDrawableSize is called with 20 dp on both sides before the
                            // drawable is attached.
                            val decodedString = Base64.decode(model.imgBase64, Base64.DEFAULT)
                            val bitmap = BitmapFactory.decodeByteArray(
                                decodedString, 0, decodedString.size
                            )
                            tv.setCompoundDrawables(
                                BitmapDrawable(bitmap),
                                null,
                                null,
                                null
                            )
                            // Each entry runs its own shortcut, by its type.
                            tv.setOnClickListener(ToolBarClickListener(tv, 800, model, chatViewModel, viewContext))
                        }
                    }

                    rl_close.singleClick {
                        // Closing the quote bar hides it and resets the selector to NONE, so the
                        // bottom spacer follows the keyboard again.
                        rl_yychat.visibility = View.GONE
                        chatViewModel.onInputSelectorChanged(InputSelector.NONE)
                    }

                    chatViewModel.setEt(mEtContent, mBtnSend)

                    if (mEtContent.getTag(R.id.et_name) == null) {
                    mEtContent.setTag(R.id.et_name, true)
                    mEtContent.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // Blank text, including text of only spaces, shows the more-actions button
                        // and hides send. Any other text swaps the two. The text is then copied
                        // into the view model, so typing "hi" gives updateChatContent("hi").
                        override fun afterTextChanged(edit: Editable?) {
                            if (edit.toString().isBlank()) {
                                mIvOther.visibility = View.VISIBLE
                                mBtnSend.visibility = View.GONE
                            } else {
                                mIvOther.visibility = View.GONE
                                mBtnSend.visibility = View.VISIBLE
                            }

                            edit?.let {
                                chatViewModel.updateChatContent(it.toString())
                            }
                        }
                    })
                    }


                    mIvIcon.singleClick {
                        // Resets the selector to NONE, so the bottom spacer follows the live
                        // keyboard height again.
                        chatViewModel.onInputSelectorChanged(InputSelector.NONE)
                    }
                    mIvEmoji.setOnClickListener {
                        // isShowEmoji toggles between two states. Leaving the emoji panel sets
                        // EMOJI_TO_INPUT, which keeps an empty keyboard-sized box below while the
                        // keyboard opens, and restores the emoji icon. Opening the panel sets
                        // EMOJI, hides the keyboard and the operate panel, and turns the button
                        // into a text-input icon.
                        if (chatViewModel.isShowEmoji) {
                            chatViewModel.onInputSelectorChanged(InputSelector.EMOJI_TO_INPUT)
                            KtxActivityManger.currentActivity?.let { activity ->
                                KeyboardUtils.showSoftInput(
                                    activity
                                )
                            }
                            mIvEmoji.setImageResource(R.mipmap.icon_chat_emoji)
                            chatViewModel.isShowEmoji = false
                        } else {
                            chatViewModel.onInputSelectorChanged(InputSelector.EMOJI)
                            KtxActivityManger.currentActivity?.let { activity ->
                                KeyboardUtils.hideSoftInput(
                                    activity
                                )
                            }
                            rl_operate.visibleOrGone(false)
                            mIvEmoji.setImageResource(R.drawable.input_text)
                            chatViewModel.isShowEmoji = true
                        }
                    }
                    mIvOther.singleClick {
                        // Focus is cleared and the keyboard hidden through Compose before the
                        // operate panel is shown. MORE then gives the bottom spacer zero height.
                        localFocusManager.clearFocus()
                        keyboardController?.hide()
                        rl_operate.visibleOrGone(true)
                        chatViewModel.onInputSelectorChanged(InputSelector.MORE)
                    }
                    // show && hide keyboard
                    if (it.getTag(R.id.mRLOperate) == null) {
                    it.setTag(R.id.mRLOperate, true)
                    KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                        if (!chatViewModel.isShowVioce) {
                            // A reported height above 10 counts as the keyboard being open. The
                            // strip, split line and operate panel are then hidden and both icons
                            // reset. At 10 or below, the strip and split line return unless an
                            // emoji selector is active.
                            if (height > 10) {
                                mHorizontalScrollView.visibleOrGone(false)
                                mViewSplit.invisible()
                                rl_operate.visibleOrGone(false)
                                mIvEmoji.setImageResource(R.mipmap.icon_chat_emoji)
                                mIvOther.setImageResource(R.drawable.icon_other_operate)
                            } else if (chatViewModel.currentInputSelector != InputSelector.EMOJI && chatViewModel.currentInputSelector != InputSelector.EMOJI_TO_INPUT) {
                                mHorizontalScrollView.visibleOrGone(true)
                                mViewSplit.visibleOrGone(true)
                            }
                        }
                    }
                    }
                    chatViewModel.setRecordButton(mTvRecordHint)
                    mTvRecordHint.setOnFinishedRecordListener(VoiceRecordFinishedListener(chatViewModel))
                }
            )
        }

        // 底部功能面板显示隐藏
        when (inputSelector) {
            InputSelector.NONE -> {
                // This spacer matches the live keyboard target height, so the bar sits above the
                // keyboard. It is 0 dp when the keyboard is closed.
                Box(modifier = Modifier.height(lastDiff))
            }
            InputSelector.MORE -> {
                // MORE reserves no extra space below the bar. The operate panel shown by the MORE
                // click lives inside the XML layout.
                Box(modifier = Modifier.height(0.dp))
            }
            InputSelector.Picture -> {
                // This runs as a side effect during composition. Chats whose id contains "s_" go
                // to gotoImg, and other chats open ImgStoreActivity with the chat id and title.
                if (chatViewModel.chatPageViewState.chat.id.contains("s_")) {
                    chatViewModel.gotoImg()
                } else {
                    ImgStoreActivity.start(
                        context,
                        chatViewModel.chatPageViewState.chat.id,
                        chatViewModel.chatPageViewState.topBarTitle
                    )
                }
                // Resetting to NONE right after the launch keeps the next composition from
                // launching again.
                chatViewModel.onInputSelectorChanged(InputSelector.NONE)
            }
            InputSelector.EMOJI_TO_INPUT -> {
                // Uses the same height rule as EMOJI but draws nothing. It holds the panel's space
                // while the keyboard animates in, so the bar does not drop and rise again. It
                // falls back to dp_290 until a keyboard height has been measured.
                var keyboardHeight = realHeight
                if (keyboardHeight == 0.dp) {
                    keyboardHeight = dimensionResource(id = R.dimen.dp_290)
                }
                Box(
                    modifier = Modifier.height(keyboardHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                }
            }
            InputSelector.EMOJI -> {

                // Uses the tallest keyboard height seen so far. If none has been seen yet (0 dp),
                // the dp_290 dimension is used. Emojis tapped in the table are passed to
                // appendEmoji.
                var keyboardHeight = realHeight
                if (keyboardHeight == 0.dp) {
                    keyboardHeight = dimensionResource(id = R.dimen.dp_290)
                }
                Box(
                    modifier = Modifier.height(keyboardHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                    EmojiTable(chatViewModel, {
                        chatViewModel.appendEmoji(it)
                    }, activity)
                }
            }
            InputSelector.Phone -> {
                // Media playback state is reset before the call popup opens. The selector is reset
                // to NONE afterwards, so each click shows the popup once.
                MediaManager.reset()
                XPopup.Builder(context).asCustom(
                    SelectCallTypePop(
                        context,
                        chatViewModel.chatPageViewState.chat.id,
                        chatViewModel.chatPageViewState.topBarTitle,
                        chatViewModel.avatar
                    )
                ).show()
                chatViewModel.onInputSelectorChanged(InputSelector.NONE)
            }
            // Unlike the Picture and Phone branches, this branch does not reset the selector.
            InputSelector.Gift -> chatViewModel.onGiftShow()
            else -> {}
        }
    }

}

/**
 * Count chooser and send button for the gift sheet. chooseCount starts at 1, and send receives
 * whatever it holds when tapped. Picking the last preset opens a popup with three larger counts.
 * Closing the popup by back press or an outside tap only clears isMore.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun CountView(modifier: Modifier, send: (Int) -> Unit) {
    // The last entry is the only one that opens the popup. It is never parsed as a number.
    val list = remember {
        mutableStateOf(
            listOf("1", "10", "30", "66", "188", "更多>")
        )
    }
    val chooseCount = remember {
        mutableStateOf(1)
    }
    var isMore by remember {
        mutableStateOf(false)
    }
    val dropStyle = TextStyle(
        color = Color(0xC9FFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Center
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isMore) {
            // IntOffset is in pixels, so the popup is anchored CenterEnd and shifted 60 px left
            // and 140 px up. Each row sets a fixed count and closes the popup. The 50 dp spacer
            // adds empty space below the card inside the popup.
            Popup(
                alignment = Alignment.CenterEnd,
                offset = IntOffset(-60, -140),
                properties = PopupProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                ),
                onDismissRequest = {
                    isMore = false
                }
            ) {
                Column {
                    Box(
                        modifier = Modifier
                            .width(102.dp)
                            .height(113.dp)
                    ) {
                        Icon(
                            painterResource(id = R.mipmap.gift_more_dialog),
                            modifier = Modifier.fillMaxSize(),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 8.dp, end = 8.dp),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Row(
                                modifier = Modifier.click {
                                    // Counts picked here are not in list, so JolnSelect keeps
                                    // highlighting the last item it was tapped on.
                                    chooseCount.value = 3344
                                    isMore = false
                                },
                            ) {
                                Text(
                                    "3344",
                                    style = TextStyle(
                                        color = Color(0xFFFF60E5),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W400,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    "生生世世",
                                    style = dropStyle
                                )
                            }
                            Row(
                                modifier = Modifier.click {
                                    chooseCount.value = 1314
                                    isMore = false
                                },
                            ) {
                                Text(
                                    "1314",
                                    style = TextStyle(
                                        color = Color(0xFFAF7EFF),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W400,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    "一生一世",
                                    style = dropStyle
                                )
                            }
                            Row(
                                modifier = Modifier.click {
                                    chooseCount.value = 520
                                    isMore = false
                                },
                            ) {
                                Text(
                                    "520",
                                    style = TextStyle(
                                        color = Color(0xFF798FFF),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W400,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    "我爱你",
                                    style = dropStyle
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_50)))
                }
            }
        }
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                "数量",
                fontSize = 12.sp,
                color = Color(0x99FFFFFF),
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_6)))
            JolnSelect(
                list = list.value,
                0
            ) {
                // JolnSelect reports an index. Index 5, the last, opens the popup and leaves the
                // count unchanged. Any other index parses its label, so index 3 gives "66".toInt()
                // = 66.
                isMore = it == list.value.size - 1
                if (it != list.value.size - 1) {
                    chooseCount.value = (list.value[it]).toInt()
                    Logger.i("传递数量 点击choosecount$chooseCount")
                }
            }
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_7)))
            // Sends the current chooseCount, whether it came from the preset row or the popup.
            Button(
                onClick = {
                    Logger.i("传递数量 chooseCount$chooseCount")
                    send.invoke(chooseCount.value)
                },
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.dp_65))
                    .height(dimensionResource(id = R.dimen.dp_28)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_28)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFC9F300),
                    contentColor = Color.Unspecified,
                    disabledContainerColor = Color.Unspecified,
                    disabledContentColor = Color.Unspecified
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    "发送", fontSize = 12.sp, color = Color.White
                )
            }
        }
    }
}

/**
 * Draws one page of gifts in a wrapping row with a fixed dp_180 height. giftChoose is the
 * highlighted slot on this page and starts at 0. A tap highlights the slot and reports its index
 * to choose. Each page keeps its own remembered highlight.
 */
@Composable
fun GiftBannerItem(gifts: List<JolnGift>, choose: (Int) -> Unit) {
    val giftChoose = remember {
        mutableStateOf(0)
    }
    val dp_4 = dimensionResource(id = R.dimen.dp_4)
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dp_180)),
        mainAxisSize = SizeMode.Expand,
        mainAxisSpacing = dp_4
    ) {
        gifts.forEachIndexed { index, jolnGift ->
            val modifier = Modifier
                .background(
                    color = if (giftChoose.value == index) Color(0xFF494949) else Color.Unspecified,
                    shape = RoundedCornerShape(8.dp)
                )
                .width(dimensionResource(id = R.dimen.dp_64))
                .height(dimensionResource(id = R.dimen.dp_91))
                .click {
                    giftChoose.value = index
                    choose.invoke(giftChoose.value)
                }
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The icon URL is Constans.ALIYUN_BUCKET_URL followed by giftIcon, loaded
                // asynchronously with Coil and cropped to dp_42.
                Image(
                    rememberAsyncImagePainter(Constans.ALIYUN_BUCKET_URL + jolnGift.giftIcon),
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_42)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    jolnGift.giftName,
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.dp_5)),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    jolnGift.pigCoin.toString(),
                    color = Color(0x99FFFFFF),
                    fontSize = 10.sp,
                )
            }
        }
    }
}

/**
 * Draws a pill row of labels. choose holds the highlighted index and is set from i only on first
 * composition, because remember has no key. Tapping a label highlights it and passes its index to
 * onSelect.
 */
@Composable
fun JolnSelect(
    list: List<String>,
    i: Int,
    onSelect: (Int) -> Unit
) {
    val choose = remember {
        mutableStateOf(i)
    }
    Row(
        modifier = Modifier
            .background(
                color = Color(0x1AFFFFFF),
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen.dp_28)
                )
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        list.forEachIndexed { index, s ->
            val background = if (choose.value == index) {
                Color(0x1AFFFFFF)
            } else {
                Color.Unspecified
            }
            Text(
                s,
                modifier = Modifier
                    .background(
                        color = background,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_28))
                    )
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.dp_14),
                        vertical = dimensionResource(id = R.dimen.dp_6)
                    ).click {
                        choose.value = index
                        onSelect.invoke(choose.value)
                    },
                color = Color(0x99FFFFFF),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Gift sheet. giftLazyIndex is the page and giftIndex the slot on it; both start at 0, so sending
 * without tapping uses the first gift of page 0. If App.giftList is null or empty, a toast is
 * shown and nothing is drawn.
 */
@Composable
fun ShowGift(chatViewModel: ChatViewModel, onDialogDismiss: () -> Unit, send: (gift: JolnGift, count: Int) -> Unit) {
    var giftLazyIndex by remember { mutableStateOf(0) }
    var giftIndex by remember { mutableStateOf(0) }
    val bannerGifts = ArrayList<List<JolnGift>>()
    val allGifts = App.giftList
    if (allGifts.isNullOrEmpty()) {
        ToastUtil.show("礼物列表获取失败")
        return
    }
    val giftAll = App.giftList!!
    val size = giftAll.size
    when {
        // Gifts are split into pages of at most 10. For example, 25 gifts give [0,10), [10,20) and
        // [20,25): three pages, the last holding 5. Above 50, chunked(10) gives the same kind of
        // split, so 55 gifts give six pages. An empty list never reaches this point.
        size <= 10 -> {
            bannerGifts.add(giftAll)
        }
        size in 11..20 -> {
            bannerGifts.add(giftAll.subList(0, 10))
            bannerGifts.add(giftAll.subList(10, giftAll.size))
        }
        size in 21..30 -> {
            bannerGifts.add(giftAll.subList(0, 10))
            bannerGifts.add(giftAll.subList(10, 20))
            bannerGifts.add(giftAll.subList(20, giftAll.size))
        }
        size in 31..40 -> {
            bannerGifts.add(giftAll.subList(0, 10))
            bannerGifts.add(giftAll.subList(10, 20))
            bannerGifts.add(giftAll.subList(20, 30))
            bannerGifts.add(giftAll.subList(30, giftAll.size))
        }
        size in 41..50 -> {
            bannerGifts.add(giftAll.subList(0, 10))
            bannerGifts.add(giftAll.subList(10, 20))
            bannerGifts.add(giftAll.subList(20, 30))
            bannerGifts.add(giftAll.subList(30, 40))
            bannerGifts.add(giftAll.subList(40, giftAll.size))
        }
        else -> {
            bannerGifts.addAll(giftAll.chunked(10))
        }
    }
    val giftState = rememberBannerState()
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            color = Color(0xFF151723),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        )
        .padding(
            horizontal = dimensionResource(id = R.dimen.dp_12),
            vertical = dimensionResource(id = R.dimen.dp_18)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("送礼物向ta表白你的心意~", color = Color.White, fontSize = 15.sp)
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.click {
                        // Tapping the balance opens YjzqRechargePop on the current activity, with
                        // argument 2 and an empty callback.
                        XPopup.Builder(KtxActivityManger.currentActivity).asCustom(
                            YjzqRechargePop(KtxActivityManger.currentActivity!!, 2) {

                            }
                        ).show()
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(id = R.mipmap.icon_pig),
                        modifier = Modifier.size(13.dp),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // Shows the view model's myPigIcon string followed by the currency label.
                    Text(
                        chatViewModel.myPigIcon + "小猪币", color = Color(0xFFC9F300),
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Icon(
                        painterResource(id = R.mipmap.icon_sendgift_right),
                        modifier = Modifier.size(15.dp),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_17)))
            // Draws one GiftBannerItem per page, without auto-scroll. A tap records both the page
            // and the slot, so page 1 slot 3 selects bannerGifts[1][3], which is giftAll[13].
            Banner(
                modifier = Modifier.fillMaxWidth(),
                itemCount = bannerGifts.size,
                false,
                Direction.Horizontal,
                autoScroll = false,
                state = giftState
            ) { index ->
                GiftBannerItem(bannerGifts[index]) {
                    giftLazyIndex = index
                    giftIndex = it
                }
            }
            // selectedIndex passes currentPage minus initialPage, together with the page count, to
            // floorMod. currentPageOffset lets the dot move smoothly between pages.
            Indicator(
                count = bannerGifts.size,
                selectedIndex = floorMod(giftState.currentPage - giftState.initialPage, bannerGifts.size),
                itemOffsetPercent = giftState.currentPageOffset,
                indicatorMode = IndicatorMode.Smooth,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp)
            )
            // This spacer leaves room at the bottom of the column, where CountView is drawn over
            // it by the surrounding Box.
            Spacer(modifier = Modifier.height(30.dp))
        }
        CountView(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // The gift is looked up from the last recorded page and slot, then passed with the
            // count from CountView.
            send.invoke(bannerGifts[giftLazyIndex][giftIndex], it)
        }
    }

}
