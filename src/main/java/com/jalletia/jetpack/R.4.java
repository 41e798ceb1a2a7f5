package com.jalletia.jetpack;

public final class R {

    public static final class id {
        public static final int ll_mills = 0x7f0a0332;

        public static final int ll_money = 0x7f0a0333;

        public static final int ll_more = 0x7f0a0334;

        public static final int ll_name = 0x7f0a0335;

        public static final int ll_num = 0x7f0a0336;

        public static final int ll_off = 0x7f0a0337;

        public static final int ll_one = 0x7f0a0338;

        public static final int ll_other = 0x7f0a0339;

        public static final int ll_parent = 0x7f0a033a;

        public static final int ll_phone = 0x7f0a033b;

        public static final int ll_preview = 0x7f0a033d;

        public static final int ll_ques = 0x7f0a033e;

        public static final int ll_refresh = 0x7f0a033f;

        public static final int ll_remark = 0x7f0a0340;

        public static final int ll_report = 0x7f0a0341;

        public static final int ll_reset = 0x7f0a0342;

        public static final int ll_right = 0x7f0a0343;

        public static final int ll_save = 0x7f0a0344;

        public static final int ll_share = 0x7f0a0345;

        public static final int ll_shop = 0x7f0a0346;

        public static final int ll_sort = 0x7f0a0347;

        public static final int ll_sq = 0x7f0a0348;

        public static final int ll_status = 0x7f0a0349;

        public static final int ll_submit = 0x7f0a034a;

        public static final int ll_three = 0x7f0a034b;

        public static final int ll_threesix = 0x7f0a034c;

        public static final int ll_time = 0x7f0a034d;

        public static final int ll_tip = 0x7f0a034e;

        public static final int ll_tips = 0x7f0a034f;

        public static final int ll_title = 0x7f0a0350;

        public static final int ll_top = 0x7f0a0351;

        public static final int ll_two = 0x7f0a0352;

        public static final int ll_unbind = 0x7f0a0353;

        public static final int ll_unlock = 0x7f0a0354;

        public static final int ll_up_top = 0x7f0a0355;

        public static final int ll_upload = 0x7f0a0356;

        public static final int ll_video = 0x7f0a0358;

        public static final int ll_vip = 0x7f0a0359;

        public static final int ll_viptitle = 0x7f0a035a;

        public static final int ll_white = 0x7f0a035b;

        public static final int ll_wx = 0x7f0a035c;

        public static final int ll_wxpay = 0x7f0a035d;

        public static final int ll_yjzq = 0x7f0a035e;

        public static final int ll_yy = 0x7f0a035f;

        public static final int ll_zan = 0x7f0a0360;

        public static final int ll_zfb = 0x7f0a0361;

        public static final int llmsg = 0x7f0a0362;

        public static final int loading = 0x7f0a0368;

        public static final int loading_status = 0x7f0a036a;

        public static final int loading_view = 0x7f0a036c;

        public static final int loopView = 0x7f0a036f;

        public static final int mBannerGifts = 0x7f0a0373;

        public static final int mCompose = 0x7f0a0374;

        public static final int mConstraintContent = 0x7f0a0375;

        public static final int mConstraintError = 0x7f0a0376;

        public static final int mConstraintInfo = 0x7f0a0377;

        public static final int mConstraintRoot = 0x7f0a0378;

        public static final int mDrawTvEducation = 0x7f0a0379;

        public static final int mDrawTvName = 0x7f0a037a;

        public static final int mDrawTvPhone = 0x7f0a037b;

        public static final int mDrawTvRealPerson = 0x7f0a037c;

        public static final int mEasySwipe = 0x7f0a037d;

        public static final int mEditTextNum = 0x7f0a037e;

        public static final int mEtExchange = 0x7f0a037f;

        public static final int mEtSearch = 0x7f0a0380;

        public static final int mFLPicture = 0x7f0a0381;

        public static final int mFeedPlayerView = 0x7f0a0382;

        public static final int mGestureVolumeBrightnessProgressLayout = 0x7f0a0383;

        public static final int mHorizontalScroll = 0x7f0a0384;

        public static final int mImageCover = 0x7f0a0385;

        public static final int mIv = 0x7f0a0386;

        public static final int mIv2 = 0x7f0a0387;

        public static final int mIv3 = 0x7f0a0388;

        public static final int mIv4 = 0x7f0a0389;

        public static final int mIvAudioConnect = 0x7f0a038a;

        public static final int mIvBack = 0x7f0a038b;

        public static final int mIvBegin = 0x7f0a038c;

        public static final int mIvBg = 0x7f0a038d;

        public static final int mIvCamera = 0x7f0a038e;

        public static final int mIvChat = 0x7f0a038f;

        public static final int mIvClose = 0x7f0a0390;

        public static final int mIvCover = 0x7f0a0391;

        public static final int mIvDesc = 0x7f0a0392;

        public static final int mIvEmoji = 0x7f0a0393;

        public static final int mIvEmpty = 0x7f0a0394;

        public static final int mIvFourTypeFour = 0x7f0a0395;

        public static final int mIvFourTypeOne = 0x7f0a0396;

        public static final int mIvFourTypeThree = 0x7f0a0397;

        public static final int mIvFourTypeTwo = 0x7f0a0398;

        public static final int mIvFullScreen = 0x7f0a0399;

        public static final int mIvGift = 0x7f0a039a;

        public static final int mIvHead = 0x7f0a039b;

        public static final int mIvHistoryOne = 0x7f0a039c;

        public static final int mIvHistoryTwo = 0x7f0a039d;

        public static final int mIvIcon = 0x7f0a039e;

        public static final int mIvImage = 0x7f0a039f;

        public static final int mIvItemBg = 0x7f0a03a0;

        public static final int mIvLabel = 0x7f0a03a1;

        public static final int mIvLike = 0x7f0a03a2;

        public static final int mIvMsg6 = 0x7f0a03a3;

        public static final int mIvOne = 0x7f0a03a4;

        public static final int mIvOneTypeOne = 0x7f0a03a5;

        public static final int mIvOther = 0x7f0a03a6;

        public static final int mIvOwnerHead = 0x7f0a03a7;

        public static final int mIvPause = 0x7f0a03a8;

        public static final int mIvPhoto = 0x7f0a03a9;

        public static final int mIvPlay = 0x7f0a03aa;

        public static final int mIvProgress = 0x7f0a03ab;

        public static final int mIvQRBg = 0x7f0a03ac;

        public static final int mIvQRCode = 0x7f0a03ad;

        public static final int mIvQinmi = 0x7f0a03ae;

        public static final int mIvRunState = 0x7f0a03af;

        public static final int mIvSelect = 0x7f0a03b0;

        public static final int mIvSuperLike = 0x7f0a03b1;

        public static final int mIvThree = 0x7f0a03b2;

        public static final int mIvThreeTypeOne = 0x7f0a03b3;

        public static final int mIvThreeTypeThree = 0x7f0a03b4;

        public static final int mIvThreeTypeTwo = 0x7f0a03b5;

        public static final int mIvTwo = 0x7f0a03b6;

        public static final int mIvTwoTypeOne = 0x7f0a03b7;

        public static final int mIvTwoTypeTwo = 0x7f0a03b8;

        public static final int mIvUnLike = 0x7f0a03b9;

        public static final int mIvUserState = 0x7f0a03ba;

        public static final int mIvVideoClose = 0x7f0a03bb;

        public static final int mIvVideoConnect = 0x7f0a03bc;

        public static final int mIvVideoPause = 0x7f0a03bd;

        public static final int mIvVideoPay = 0x7f0a03be;

        public static final int mIvVoice = 0x7f0a03bf;

        public static final int mLLComment = 0x7f0a03c0;

        public static final int mLLContent = 0x7f0a03c1;

        public static final int mLLEmpty = 0x7f0a03c2;

        public static final int mLLHint = 0x7f0a03c3;

        public static final int mLLHistory = 0x7f0a03c4;

        public static final int mLLHistoryOne = 0x7f0a03c5;

        public static final int mLLHistoryTwo = 0x7f0a03c6;

        public static final int mLLItem = 0x7f0a03c7;

        public static final int mLLLink = 0x7f0a03c8;

        public static final int mLLMore = 0x7f0a03c9;

        public static final int mLLMyPhoto = 0x7f0a03ca;

        public static final int mLLMyQRCode = 0x7f0a03cb;

        public static final int mLLOne = 0x7f0a03cc;

        public static final int mLLOperate = 0x7f0a03cd;

        public static final int mLLSave = 0x7f0a03ce;

        public static final int mLLSelect = 0x7f0a03cf;

        public static final int mLLSpeed = 0x7f0a03d0;

        public static final int mLLTwo = 0x7f0a03d1;

        public static final int mLLVoice = 0x7f0a03d2;

        public static final int mLLWechat = 0x7f0a03d3;

        public static final int mMsgCount = 0x7f0a03d4;

        public static final int mMsgCountFour = 0x7f0a03d5;

        public static final int mMsgCountOne = 0x7f0a03d6;

        public static final int mMsgCountThree = 0x7f0a03d7;

        public static final int mMsgCountTwo = 0x7f0a03d8;

        public static final int mMsgLine = 0x7f0a03d9;

        public static final int mPointSeekBar = 0x7f0a03da;

        public static final int mProgressLoading = 0x7f0a03db;

        public static final int mRBFive = 0x7f0a03dc;

        public static final int mRBFour = 0x7f0a03dd;

        public static final int mRBMore = 0x7f0a03de;

        public static final int mRBOne = 0x7f0a03df;

        public static final int mRBThree = 0x7f0a03e0;

        public static final int mRBTwo = 0x7f0a03e1;

        public static final int mRLBg = 0x7f0a03e2;

        public static final int mRLBottom = 0x7f0a03e3;

        public static final int mRLComment = 0x7f0a03e4;

        public static final int mRLContent = 0x7f0a03e5;

        public static final int mRLConvertText = 0x7f0a03e6;

        public static final int mRLDelete = 0x7f0a03e7;

        public static final int mRLEdit = 0x7f0a03e8;

        public static final int mRLEmpty = 0x7f0a03e9;

        public static final int mRLExchange = 0x7f0a03ea;

        public static final int mRLFive = 0x7f0a03eb;

        public static final int mRLFour = 0x7f0a03ec;

        public static final int mRLMark = 0x7f0a03ed;

        public static final int mRLNotPlay = 0x7f0a03ee;

        public static final int mRLOne = 0x7f0a03ef;

        public static final int mRLOperate = 0x7f0a03f0;

        public static final int mRLRecording = 0x7f0a03f1;

        public static final int mRLSendMsg = 0x7f0a03f2;

        public static final int mRLSix = 0x7f0a03f3;

        public static final int mRLThree = 0x7f0a03f4;

        public static final int mRLTitle = 0x7f0a03f5;

        public static final int mRLTwo = 0x7f0a03f6;

        public static final int mRVBasicInfo = 0x7f0a03f7;

        public static final int mRVChat = 0x7f0a03f8;

        public static final int mRVInterest = 0x7f0a03f9;

        public static final int mRadioGroup = 0x7f0a03fa;

        public static final int mRecyclerBlackList = 0x7f0a03fb;

        public static final int mRecyclerComment = 0x7f0a03fc;

        public static final int mRecyclerExchange = 0x7f0a03fd;

        public static final int mRecyclerFloating = 0x7f0a03fe;

        public static final int mRecyclerFriends = 0x7f0a03ff;

        public static final int mRecyclerGift = 0x7f0a0400;

        public static final int mRecyclerGroup = 0x7f0a0401;

        public static final int mRecyclerHistory = 0x7f0a0402;

        public static final int mRecyclerLike = 0x7f0a0403;

        public static final int mRecyclerList = 0x7f0a0404;

        public static final int mRecyclerOrder = 0x7f0a0405;

        public static final int mRecyclerQin = 0x7f0a0406;

        public static final int mRecyclerTrends = 0x7f0a0407;

        public static final int mRecyclerVideo = 0x7f0a0408;

        public static final int mScrollProgress = 0x7f0a0409;

        public static final int mScrollView = 0x7f0a040a;

        public static final int mSeekBarProgress = 0x7f0a040b;

        public static final int mSmartRefresh = 0x7f0a040c;

        public static final int mSmartRefreshVideo = 0x7f0a040d;

        public static final int mSplit = 0x7f0a040e;

        public static final int mSplitTop = 0x7f0a040f;

        public static final int mTabLayout = 0x7f0a0410;

        public static final int mTitleName = 0x7f0a0411;

        public static final int mTvAboutTa = 0x7f0a0412;

        public static final int mTvAdd = 0x7f0a0413;

        public static final int mTvAddress = 0x7f0a0414;

        public static final int mTvAgree = 0x7f0a0415;

        public static final int mTvAudioCallTime = 0x7f0a0416;

        public static final int mTvAudioConnect = 0x7f0a0417;

        public static final int mTvAuth = 0x7f0a0418;

        public static final int mTvCallTime = 0x7f0a0419;

        public static final int mTvCancel = 0x7f0a041a;

        public static final int mTvChangeMessage = 0x7f0a041b;

        public static final int mTvClick = 0x7f0a041c;

        public static final int mTvClose = 0x7f0a041d;

        public static final int mTvCoin = 0x7f0a041e;

        public static final int mTvComment = 0x7f0a041f;

        public static final int mTvCommentAll = 0x7f0a0420;

        public static final int mTvCommentOne = 0x7f0a0421;

        public static final int mTvCommentTwo = 0x7f0a0422;

        public static final int mTvContent = 0x7f0a0423;

        public static final int mTvCreate = 0x7f0a0424;

        public static final int mTvDate = 0x7f0a0425;

        public static final int mTvDelete = 0x7f0a0426;

        public static final int mTvDesc = 0x7f0a0427;

        public static final int mTvDismiss = 0x7f0a0428;

        public static final int mTvEditSend = 0x7f0a0429;

        public static final int mTvEmpty = 0x7f0a042a;

        public static final int mTvExchange = 0x7f0a042b;

        public static final int mTvExchangeMoney = 0x7f0a042c;

        public static final int mTvExchangePig = 0x7f0a042d;

        public static final int mTvExchangeRecord = 0x7f0a042e;

        public static final int mTvExpand = 0x7f0a042f;

        public static final int mTvGift = 0x7f0a0430;

        public static final int mTvGiftName = 0x7f0a0431;

        public static final int mTvGiftPrice = 0x7f0a0432;

        public static final int mTvGroupAdd = 0x7f0a0433;

        public static final int mTvGroupLabel = 0x7f0a0434;

        public static final int mTvGroupName = 0x7f0a0435;

        public static final int mTvGroupNum = 0x7f0a0436;

        public static final int mTvHint = 0x7f0a0437;

        public static final int mTvHistoryContent = 0x7f0a0438;

        public static final int mTvHistoryOne = 0x7f0a0439;

        public static final int mTvHistoryTwo = 0x7f0a043a;

        public static final int mTvIntegral = 0x7f0a043b;

        public static final int mTvJf = 0x7f0a043c;

        public static final int mTvJob = 0x7f0a043d;

        public static final int mTvLike = 0x7f0a043e;

        public static final int mTvLocation = 0x7f0a043f;

        public static final int mTvLocationHint = 0x7f0a0440;

        public static final int mTvLove = 0x7f0a0441;

        public static final int mTvMaxMoney = 0x7f0a0442;

        public static final int mTvMoney = 0x7f0a0443;

        public static final int mTvMoneyInfo = 0x7f0a0444;

        public static final int mTvMoreHistory = 0x7f0a0445;

        public static final int mTvName = 0x7f0a0446;

        public static final int mTvNickName = 0x7f0a0447;

        public static final int mTvNum = 0x7f0a0448;

        public static final int mTvOne = 0x7f0a0449;

        public static final int mTvOpen = 0x7f0a044a;

        public static final int mTvProgress = 0x7f0a044b;

        public static final int mTvQinmi = 0x7f0a044c;

        public static final int mTvRealMoney = 0x7f0a044d;

        public static final int mTvRecordHint = 0x7f0a044e;

        public static final int mTvRefuse = 0x7f0a044f;

        public static final int mTvReport = 0x7f0a0450;

        public static final int mTvScan = 0x7f0a0451;

        public static final int mTvSearch = 0x7f0a0452;

        public static final int mTvSeeMoreHistory = 0x7f0a0453;

        public static final int mTvSend = 0x7f0a0454;

        public static final int mTvSendMsg = 0x7f0a0455;

        public static final int mTvShare = 0x7f0a0456;

        public static final int mTvShop = 0x7f0a0457;

        public static final int mTvSpeed = 0x7f0a0458;

        public static final int mTvState = 0x7f0a0459;

        public static final int mTvSubTitle = 0x7f0a045a;

        public static final int mTvSure = 0x7f0a045b;

        public static final int mTvTime = 0x7f0a045c;

        public static final int mTvTimeHint = 0x7f0a045d;

        public static final int mTvTitle = 0x7f0a045e;

        public static final int mTvTitleAboutTa = 0x7f0a045f;

        public static final int mTvTitleBasicInfo = 0x7f0a0460;

        public static final int mTvTitleHistory = 0x7f0a0461;

        public static final int mTvTitleInterest = 0x7f0a0462;

        public static final int mTvUnLove = 0x7f0a0463;

        public static final int mTvUnlockAll = 0x7f0a0464;

        public static final int mTvUnlockOne = 0x7f0a0465;

        public static final int mTvUpMethod = 0x7f0a0466;

        public static final int mTvUpTop = 0x7f0a0467;

        public static final int mTvUserInfo = 0x7f0a0468;

        public static final int mTvUserName = 0x7f0a0469;

        public static final int mTvUserState = 0x7f0a046a;

        public static final int mTvVideoComment = 0x7f0a046b;

        public static final int mTvVideoConnect = 0x7f0a046c;

        public static final int mTvVideoDesc = 0x7f0a046d;

        public static final int mTvVideoInfo = 0x7f0a046e;

        public static final int mTvVideoLike = 0x7f0a046f;

        public static final int mTvVideoList = 0x7f0a0470;

        public static final int mTvVideoListChange = 0x7f0a0471;

        public static final int mTvVideoName = 0x7f0a0472;

        public static final int mTvVideoShare = 0x7f0a0473;

        public static final int mTvVideoState = 0x7f0a0474;

        public static final int mTvVideoTime = 0x7f0a0475;

        public static final int mTvVoiceTime = 0x7f0a0476;

        public static final int mTvWechat = 0x7f0a0477;

        public static final int mVideoBig = 0x7f0a0478;

        public static final int mVideoSmall = 0x7f0a0479;

        public static final int mViewAngle = 0x7f0a047a;

        public static final int mViewGradient = 0x7f0a047b;

        public static final int mViewPager = 0x7f0a047c;

        public static final int mViewPagerVideo = 0x7f0a047d;

        public static final int mViewProgress = 0x7f0a047e;

        public static final int mViewSplit = 0x7f0a047f;

        public static final int mViewSplit1 = 0x7f0a0480;

        public static final int mViewSplit2 = 0x7f0a0481;

        public static final int mViewState = 0x7f0a0482;

        public static final int mViewStubUserLogout = 0x7f0a0483;

        public static final int mVolumeProgress = 0x7f0a0484;

        public static final int mWhiteShape = 0x7f0a0485;

        public static final int magic = 0x7f0a0486;

        public static final int mb_login = 0x7f0a04a1;

        public static final int media_layout = 0x7f0a04a4;

        public static final int message_compose_fragment = 0x7f0a04ab;

        public static final int message_fragment = 0x7f0a04ad;

        public static final int nav_graph = 0x7f0a04e2;

        public static final int navigateUp = 0x7f0a04e4;

        public static final int navigate_back = 0x7f0a04e5;

        public static final int navigate_to_category_fragment = 0x7f0a04e6;

        public static final int navigate_to_circle_fragment = 0x7f0a04e7;

        public static final int navigate_to_tags_fragment = 0x7f0a04e8;

        public static final int navigate_to_user_fragment = 0x7f0a04e9;

        public static final int navigate_up = 0x7f0a04ea;

        public static final int nineGrid = 0x7f0a04fa;

        public static final int noFields = 0x7f0a04fb;

        public static final int none = 0x7f0a04fe;

        public static final int pb = 0x7f0a054f;

        public static final int pb_progress = 0x7f0a0550;

        public static final int photo_view = 0x7f0a0558;

        public static final int play_btn = 0x7f0a055b;

        public static final int player_view = 0x7f0a055c;

        public static final int previewView = 0x7f0a0571;

        public static final int preview_view = 0x7f0a0573;

        public static final int progress_bar = 0x7f0a0577;

        public static final int rb_comment = 0x7f0a059e;

        public static final int rc_audio_state_text = 0x7f0a059f;

        public static final int rc_result = 0x7f0a05a0;

        public static final int record_view = 0x7f0a05a6;

        public static final int rectangle = 0x7f0a05a9;

        public static final int recycler_view = 0x7f0a05b0;

        public static final int refresh_layout = 0x7f0a05b1;

        public static final int right = 0x7f0a05b8;

        public static final int rl = 0x7f0a05c2;

        public static final int rl_account = 0x7f0a05c3;

        public static final int rl_accountsace = 0x7f0a05c4;

        public static final int rl_add = 0x7f0a05c5;

        public static final int rl_addfriend = 0x7f0a05c6;

        public static final int rl_age = 0x7f0a05c7;

        public static final int rl_agree = 0x7f0a05c8;

        public static final int rl_agree_three = 0x7f0a05c9;

        public static final int rl_agree_two = 0x7f0a05ca;

        public static final int rl_alipay = 0x7f0a05cb;

        public static final int rl_ani = 0x7f0a05cc;

        public static final int rl_audio = 0x7f0a05cd;

        public static final int rl_auth = 0x7f0a05ce;

        public static final int rl_auto = 0x7f0a05cf;

        public static final int rl_avatar = 0x7f0a05d0;

        public static final int rl_back = 0x7f0a05d1;

        public static final int rl_bg = 0x7f0a05d2;

        public static final int rl_bili = 0x7f0a05d3;

        public static final int rl_black_list = 0x7f0a05d4;

        public static final int rl_bottom = 0x7f0a05d5;

        public static final int rl_cache = 0x7f0a05d6;

        public static final int rl_cald = 0x7f0a05d7;

        public static final int rl_camera = 0x7f0a05d8;

        public static final int rl_camera_center = 0x7f0a05d9;

        public static final int rl_center = 0x7f0a05da;

        public static final int rl_charge = 0x7f0a05db;

        public static final int rl_check = 0x7f0a05dc;

        public static final int rl_close = 0x7f0a05dd;

        public static final int rl_comment = 0x7f0a05de;

        public static final int rl_contantus = 0x7f0a05df;

        public static final int rl_content = 0x7f0a05e0;

        public static final int rl_cuo = 0x7f0a05e1;

        public static final int rl_delete = 0x7f0a05e2;

        public static final int rl_detail = 0x7f0a05e3;

        public static final int rl_dui = 0x7f0a05e4;

        public static final int rl_edit = 0x7f0a05e5;

        public static final int rl_empty = 0x7f0a05e7;

        public static final int rl_end = 0x7f0a05e8;

        public static final int rl_end_ing = 0x7f0a05e9;

        public static final int rl_et = 0x7f0a05ea;

    }
}
