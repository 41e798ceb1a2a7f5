package com.jalletia.jetpack.base;

import androidx.compose.runtime.internal.StabilityInferred;

import com.jalletia.jetpack.delegates.SPDelegates;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;
import kotlin.Metadata;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Metadata(
        mv = {1, 8, 0},
        k = 1,
        xi = 48,
        d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b#\n\u0002\u0010\u000b\n\u0002\b\u0012\n\u0002\u0010\t\n\u0002\b\u001a\n\u0002\u0010\b\n\u0002\bC\b\u00c7\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001e\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R+\u0010!\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b&\u0010'\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R+\u0010)\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b.\u0010'\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R+\u0010/\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b2\u0010'\u001a\u0004\b0\u0010+\"\u0004\b1\u0010-R+\u00103\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b6\u0010'\u001a\u0004\b4\u0010+\"\u0004\b5\u0010-R+\u00107\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b:\u0010'\u001a\u0004\b8\u0010#\"\u0004\b9\u0010%R+\u0010<\u001a\u00020;2\u0006\u0010 \u001a\u00020;8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bA\u0010'\u001a\u0004\b=\u0010>\"\u0004\b?\u0010@R+\u0010B\u001a\u00020;2\u0006\u0010 \u001a\u00020;8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bE\u0010'\u001a\u0004\bC\u0010>\"\u0004\bD\u0010@R+\u0010F\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bI\u0010'\u001a\u0004\bG\u0010#\"\u0004\bH\u0010%R+\u0010J\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bM\u0010'\u001a\u0004\bK\u0010#\"\u0004\bL\u0010%R+\u0010N\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bQ\u0010'\u001a\u0004\bO\u0010#\"\u0004\bP\u0010%R+\u0010R\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bU\u0010'\u001a\u0004\bS\u0010#\"\u0004\bT\u0010%R+\u0010W\u001a\u00020V2\u0006\u0010 \u001a\u00020V8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\\\u0010'\u001a\u0004\bX\u0010Y\"\u0004\bZ\u0010[R+\u0010]\u001a\u00020V2\u0006\u0010 \u001a\u00020V8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b`\u0010'\u001a\u0004\b^\u0010Y\"\u0004\b_\u0010[R+\u0010a\u001a\u00020V2\u0006\u0010 \u001a\u00020V8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bd\u0010'\u001a\u0004\bb\u0010Y\"\u0004\bc\u0010[R+\u0010e\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bh\u0010'\u001a\u0004\bf\u0010#\"\u0004\bg\u0010%R+\u0010i\u001a\u00020V2\u0006\u0010 \u001a\u00020V8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bl\u0010'\u001a\u0004\bj\u0010Y\"\u0004\bk\u0010[R+\u0010m\u001a\u00020V2\u0006\u0010 \u001a\u00020V8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bp\u0010'\u001a\u0004\bn\u0010Y\"\u0004\bo\u0010[R+\u0010q\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bt\u0010'\u001a\u0004\br\u0010+\"\u0004\bs\u0010-R+\u0010u\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\bx\u0010'\u001a\u0004\bv\u0010#\"\u0004\bw\u0010%R+\u0010y\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b{\u0010'\u001a\u0004\by\u0010+\"\u0004\bz\u0010-R+\u0010|\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b~\u0010'\u001a\u0004\b|\u0010+\"\u0004\b}\u0010-R-\u0010\u007f\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0014\n\u0005\b\u0081\u0001\u0010'\u001a\u0004\b\u007f\u0010+\"\u0005\b\u0080\u0001\u0010-R/\u0010\u0082\u0001\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0015\n\u0005\b\u0084\u0001\u0010'\u001a\u0005\b\u0082\u0001\u0010+\"\u0005\b\u0083\u0001\u0010-R/\u0010\u0085\u0001\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0015\n\u0005\b\u0088\u0001\u0010'\u001a\u0005\b\u0086\u0001\u0010#\"\u0005\b\u0087\u0001\u0010%R/\u0010\u0089\u0001\u001a\u00020;2\u0006\u0010 \u001a\u00020;8F@FX\u0086\u008e\u0002\u00a2\u0006\u0015\n\u0005\b\u008c\u0001\u0010'\u001a\u0005\b\u008a\u0001\u0010>\"\u0005\b\u008b\u0001\u0010@R/\u0010\u008d\u0001\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0015\n\u0005\b\u0090\u0001\u0010'\u001a\u0005\b\u008e\u0001\u0010+\"\u0005\b\u008f\u0001\u0010-R/\u0010\u0091\u0001\u001a\u00020\u00042\u0006\u0010 \u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0015\n\u0005\b\u0094\u0001\u0010'\u001a\u0005\b\u0092\u0001\u0010#\"\u0005\b\u0093\u0001\u0010%R/\u0010\u0095\u0001\u001a\u00020(2\u0006\u0010 \u001a\u00020(8F@FX\u0086\u008e\u0002\u00a2\u0006\u0015\n\u0005\b\u0098\u0001\u0010'\u001a\u0005\b\u0096\u0001\u0010+\"\u0005\b\u0097\u0001\u0010-\u00a8\u0006\u0099\u0001"},
        d2 = {"Lcom/jalletia/jetpack/base/SPBase;", "", "()V", "APP_DASHAN", "", "APP_INSTALL", "APP_OPEN_APP_PARAMS", "APP_OPEN_TIME", "APP_QZ_TIME", "APP_SEARCHTOPIC", "APP_SEARCHVIDEO", "APP_SHARE_APP_PARAMS", "APP_SIGNIN_JSON", "APP_YH_HOUR", "APP_YH_TYPE", "CHILDMODEL", "CHILDMODEL_PWD", "CIRCLE_INDEX", "CONTENT_SOMETHING", "COPY_MEIYAN_ASSESTS", "COPY_MYUI_ASSETS", "FILTER_FUJINLIST", "FILTER_LIST", "FRIEND_TPS", "INVIDE_CODE", "IS_AGREE_PROXY", "IS_BIND_ALIPAY", "PIG_COIN", "SIGNIN_DATE", "WIDGET_ISINSTALL", "YEAR_ACTIVE", "YJZQ_TIPS", "<set-?>", "appChildPwd", "getAppChildPwd", "()Ljava/lang/String;", "setAppChildPwd", "(Ljava/lang/String;)V", "appChildPwd$delegate", "Lcom/jalletia/jetpack/delegates/SPDelegates;", "", "appChildeModel", "getAppChildeModel", "()Z", "setAppChildeModel", "(Z)V", "appChildeModel$delegate", "appDaShan", "getAppDaShan", "setAppDaShan", "appDaShan$delegate", "appInstall", "getAppInstall", "setAppInstall", "appInstall$delegate", "appOpenAppParams", "getAppOpenAppParams", "setAppOpenAppParams", "appOpenAppParams$delegate", "", "appOpenTime", "getAppOpenTime", "()J", "setAppOpenTime", "(J)V", "appOpenTime$delegate", "appQzTime", "getAppQzTime", "setAppQzTime", "appQzTime$delegate", "appSearchTopic", "getAppSearchTopic", "setAppSearchTopic", "appSearchTopic$delegate", "appSearchVideo", "getAppSearchVideo", "setAppSearchVideo", "appSearchVideo$delegate", "appShareAppParams", "getAppShareAppParams", "setAppShareAppParams", "appShareAppParams$delegate", "appSignIn", "getAppSignIn", "setAppSignIn", "appSignIn$delegate", "", "appYhHour", "getAppYhHour", "()I", "setAppYhHour", "(I)V", "appYhHour$delegate", "appYhType", "getAppYhType", "setAppYhType", "appYhType$delegate", "circleIndex", "getCircleIndex", "setCircleIndex", "circleIndex$delegate", "contentSomeThing", "getContentSomeThing", "setContentSomeThing", "contentSomeThing$delegate", "filterFuJinList", "getFilterFuJinList", "setFilterFuJinList", "filterFuJinList$delegate", "filterList", "getFilterList", "setFilterList", "filterList$delegate", "friendTips", "getFriendTips", "setFriendTips", "friendTips$delegate", "invideCode", "getInvideCode", "setInvideCode", "invideCode$delegate", "isAgreeProxy", "setAgreeProxy", "isAgreeProxy$delegate", "isBindAliPay", "setBindAliPay", "isBindAliPay$delegate", "isCopyMeiyanAssets", "setCopyMeiyanAssets", "isCopyMeiyanAssets$delegate", "isCopyMyUiAssets", "setCopyMyUiAssets", "isCopyMyUiAssets$delegate", "pigCoin", "getPigCoin", "setPigCoin", "pigCoin$delegate", "signInDate", "getSignInDate", "setSignInDate", "signInDate$delegate", "widgetIsInstall", "getWidgetIsInstall", "setWidgetIsInstall", "widgetIsInstall$delegate", "yearActive", "getYearActive", "setYearActive", "yearActive$delegate", "yjzqtips", "getYjzqtips", "setYjzqtips", "yjzqtips$delegate", "app_release"}
)
@StabilityInferred(parameters = 0)
public final class SPBase {
    public static final int $stable = 0;
    @NotNull
    private static final String CONTENT_SOMETHING = "content_something";
    @NotNull
    private static final String SIGNIN_DATE = "signin_date";
    @NotNull
    private static final String WIDGET_ISINSTALL = "widget_isinstall";
    @NotNull
    private static final String IS_BIND_ALIPAY = "is_bind_alipay";
    @NotNull
    private static final String PIG_COIN = "pig_coin";
    @NotNull
    private static final String IS_AGREE_PROXY = "is_agree_proxy";
    @NotNull
    private static final String INVIDE_CODE = "invide_code";
    @NotNull
    private static final String YJZQ_TIPS = "yjzq_tips";
    @NotNull
    private static final String APP_OPEN_TIME = "app_open_time";
    @NotNull
    private static final String APP_SIGNIN_JSON = "app_signin_json";
    @NotNull
    private static final String APP_YH_HOUR = "app_yh_hour";
    @NotNull
    private static final String APP_YH_TYPE = "app_yh_type";
    @NotNull
    private static final String CIRCLE_INDEX = "circle_index";
    @NotNull
    private static final String APP_OPEN_APP_PARAMS = "app_open_app_params";
    @NotNull
    private static final String APP_SEARCHTOPIC = "app_searchtopic";
    @NotNull
    private static final String APP_SHARE_APP_PARAMS = "app_share_app_params";
    @NotNull
    private static final String APP_DASHAN = "app_dashan";
    @NotNull
    private static final String YEAR_ACTIVE = "year_active";
    @NotNull
    private static final String APP_QZ_TIME = "app_qz_time";
    @NotNull
    private static final String APP_INSTALL = "app_install";
    @NotNull
    private static final String APP_SEARCHVIDEO = "app_searchvideo";
    @NotNull
    private static final String CHILDMODEL = "app_childmodel";
    @NotNull
    private static final String CHILDMODEL_PWD = "app_childmodel_pwd";
    @NotNull
    private static final String FRIEND_TPS = "app_friend_tips";
    @NotNull
    private static final String FILTER_LIST = "app_filter_list";
    @NotNull
    private static final String FILTER_FUJINLIST = "app_filterfujin_list";
    @NotNull
    private static final String COPY_MEIYAN_ASSESTS = "app_copy_meiyanassets";
    @NotNull
    private static final String COPY_MYUI_ASSETS = "app_copy_myuiassets";
    static final KProperty<Object>[] $$delegatedProperties;
    @NotNull
    public static final SPBase INSTANCE;
    @NotNull
    private static final SPDelegates contentSomeThing$delegate;
    @NotNull
    private static final SPDelegates signInDate$delegate;
    @NotNull
    private static final SPDelegates widgetIsInstall$delegate;
    @NotNull
    private static final SPDelegates isBindAliPay$delegate;
    @NotNull
    private static final SPDelegates pigCoin$delegate;
    @NotNull
    private static final SPDelegates isAgreeProxy$delegate;
    @NotNull
    private static final SPDelegates invideCode$delegate;
    @NotNull
    private static final SPDelegates yjzqtips$delegate;
    @NotNull
    private static final SPDelegates appOpenTime$delegate;
    @NotNull
    private static final SPDelegates appSignIn$delegate;
    @NotNull
    private static final SPDelegates appYhHour$delegate;
    @NotNull
    private static final SPDelegates appYhType$delegate;
    @NotNull
    private static final SPDelegates circleIndex$delegate;
    @NotNull
    private static final SPDelegates appOpenAppParams$delegate;
    @NotNull
    private static final SPDelegates appSearchTopic$delegate;
    @NotNull
    private static final SPDelegates appShareAppParams$delegate;
    @NotNull
    private static final SPDelegates appDaShan$delegate;
    @NotNull
    private static final SPDelegates yearActive$delegate;
    @NotNull
    private static final SPDelegates appQzTime$delegate;
    @NotNull
    private static final SPDelegates appInstall$delegate;
    @NotNull
    private static final SPDelegates appSearchVideo$delegate;
    @NotNull
    private static final SPDelegates appChildeModel$delegate;
    @NotNull
    private static final SPDelegates appChildPwd$delegate;
    @NotNull
    private static final SPDelegates friendTips$delegate;
    @NotNull
    private static final SPDelegates filterList$delegate;
    @NotNull
    private static final SPDelegates filterFuJinList$delegate;
    @NotNull
    private static final SPDelegates isCopyMeiyanAssets$delegate;
    @NotNull
    private static final SPDelegates isCopyMyUiAssets$delegate;

    static {
        KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "contentSomeThing", "getContentSomeThing()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "signInDate", "getSignInDate()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "widgetIsInstall", "getWidgetIsInstall()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "isBindAliPay", "isBindAliPay()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "pigCoin", "getPigCoin()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "isAgreeProxy", "isAgreeProxy()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "invideCode", "getInvideCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "yjzqtips", "getYjzqtips()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appOpenTime", "getAppOpenTime()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appSignIn", "getAppSignIn()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appYhHour", "getAppYhHour()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appYhType", "getAppYhType()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "circleIndex", "getCircleIndex()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appOpenAppParams", "getAppOpenAppParams()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appSearchTopic", "getAppSearchTopic()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appShareAppParams", "getAppShareAppParams()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appDaShan", "getAppDaShan()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "yearActive", "getYearActive()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appQzTime", "getAppQzTime()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appInstall", "getAppInstall()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appSearchVideo", "getAppSearchVideo()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appChildeModel", "getAppChildeModel()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "appChildPwd", "getAppChildPwd()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "friendTips", "getFriendTips()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "filterList", "getFilterList()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "filterFuJinList", "getFilterFuJinList()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "isCopyMeiyanAssets", "isCopyMeiyanAssets()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SPBase.class, "isCopyMyUiAssets", "isCopyMyUiAssets()Z", 0))};
        $$delegatedProperties = properties;
        INSTANCE = new SPBase();
        contentSomeThing$delegate = new SPDelegates("content_something", "你好");
        long zeroLong = 0L;
        signInDate$delegate = new SPDelegates("signin_date", zeroLong);
        boolean falseValue = false;
        widgetIsInstall$delegate = new SPDelegates("widget_isinstall", falseValue);
        isBindAliPay$delegate = new SPDelegates("is_bind_alipay", falseValue);
        pigCoin$delegate = new SPDelegates("pig_coin", "");
        isAgreeProxy$delegate = new SPDelegates("is_agree_proxy", falseValue);
        invideCode$delegate = new SPDelegates("invide_code", "");
        yjzqtips$delegate = new SPDelegates("yjzq_tips", falseValue);
        appOpenTime$delegate = new SPDelegates("app_open_time", zeroLong);
        appSignIn$delegate = new SPDelegates("app_signin_json", "[]");
        Integer defaultYhHour = 24;
        appYhHour$delegate = new SPDelegates("app_yh_hour", defaultYhHour);
        Integer zeroInt = 0;
        appYhType$delegate = new SPDelegates("app_yh_type", zeroInt);
        circleIndex$delegate = new SPDelegates("circle_index", zeroInt);
        appOpenAppParams$delegate = new SPDelegates("app_open_app_params", "{}");
        appSearchTopic$delegate = new SPDelegates("app_searchtopic", "{}");
        appShareAppParams$delegate = new SPDelegates("app_share_app_params", "");
        appDaShan$delegate = new SPDelegates("app_dashan", falseValue);
        yearActive$delegate = new SPDelegates("year_active", "");
        appQzTime$delegate = new SPDelegates("app_qz_time", zeroLong);
        boolean trueValue = true;
        appInstall$delegate = new SPDelegates("app_install", trueValue);
        appSearchVideo$delegate = new SPDelegates("app_searchvideo", "{}");
        appChildeModel$delegate = new SPDelegates("app_childmodel", falseValue);
        appChildPwd$delegate = new SPDelegates("app_childmodel_pwd", "");
        friendTips$delegate = new SPDelegates("app_friend_tips", falseValue);
        filterList$delegate = new SPDelegates("app_filter_list", zeroInt);
        filterFuJinList$delegate = new SPDelegates("app_filterfujin_list", zeroInt);
        isCopyMeiyanAssets$delegate = new SPDelegates("app_copy_meiyanassets", falseValue);
        isCopyMyUiAssets$delegate = new SPDelegates("app_copy_myuiassets", falseValue);
    }

    private SPBase() {
    }

    // 最近一次定位的经纬度（MainActivity 定位成功时写入），附近列表请求带上
    @NotNull
    private static String currentLongitude = "";
    @NotNull
    private static String currentLatitude = "";

    @NotNull
    public final String getCurrentLongitude() {
        return currentLongitude;
    }

    public final void setCurrentLongitude(@NotNull String value) {
        currentLongitude = value;
    }

    @NotNull
    public final String getCurrentLatitude() {
        return currentLatitude;
    }

    public final void setCurrentLatitude(@NotNull String value) {
        currentLatitude = value;
    }

    @NotNull
    public final String getContentSomeThing() {
        return (String)contentSomeThing$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setContentSomeThing(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        contentSomeThing$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final long getSignInDate() {
        return ((Number)signInDate$delegate.getValue(this, $$delegatedProperties[1])).longValue();
    }

    public final void setSignInDate(long value) {
        signInDate$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    public final boolean getWidgetIsInstall() {
        return (Boolean)widgetIsInstall$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setWidgetIsInstall(boolean value) {
        widgetIsInstall$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    public final boolean isBindAliPay() {
        return (Boolean)isBindAliPay$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void setBindAliPay(boolean value) {
        isBindAliPay$delegate.setValue(this, $$delegatedProperties[3], value);
    }

    @NotNull
    public final String getPigCoin() {
        return (String)pigCoin$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setPigCoin(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        pigCoin$delegate.setValue(this, $$delegatedProperties[4], value);
    }

    public final boolean isAgreeProxy() {
        return (Boolean)isAgreeProxy$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final void setAgreeProxy(boolean value) {
        isAgreeProxy$delegate.setValue(this, $$delegatedProperties[5], value);
    }

    @NotNull
    public final String getInvideCode() {
        return (String)invideCode$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final void setInvideCode(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        invideCode$delegate.setValue(this, $$delegatedProperties[6], value);
    }

    public final boolean getYjzqtips() {
        return (Boolean)yjzqtips$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final void setYjzqtips(boolean value) {
        yjzqtips$delegate.setValue(this, $$delegatedProperties[7], value);
    }

    public final long getAppOpenTime() {
        return ((Number)appOpenTime$delegate.getValue(this, $$delegatedProperties[8])).longValue();
    }

    public final void setAppOpenTime(long value) {
        appOpenTime$delegate.setValue(this, $$delegatedProperties[8], value);
    }

    @NotNull
    public final String getAppSignIn() {
        return (String)appSignIn$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final void setAppSignIn(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appSignIn$delegate.setValue(this, $$delegatedProperties[9], value);
    }

    public final int getAppYhHour() {
        return ((Number)appYhHour$delegate.getValue(this, $$delegatedProperties[10])).intValue();
    }

    public final void setAppYhHour(int value) {
        appYhHour$delegate.setValue(this, $$delegatedProperties[10], value);
    }

    public final int getAppYhType() {
        return ((Number)appYhType$delegate.getValue(this, $$delegatedProperties[11])).intValue();
    }

    public final void setAppYhType(int value) {
        appYhType$delegate.setValue(this, $$delegatedProperties[11], value);
    }

    public final int getCircleIndex() {
        return ((Number)circleIndex$delegate.getValue(this, $$delegatedProperties[12])).intValue();
    }

    public final void setCircleIndex(int value) {
        circleIndex$delegate.setValue(this, $$delegatedProperties[12], value);
    }

    @NotNull
    public final String getAppOpenAppParams() {
        return (String)appOpenAppParams$delegate.getValue(this, $$delegatedProperties[13]);
    }

    public final void setAppOpenAppParams(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appOpenAppParams$delegate.setValue(this, $$delegatedProperties[13], value);
    }

    @NotNull
    public final String getAppSearchTopic() {
        return (String)appSearchTopic$delegate.getValue(this, $$delegatedProperties[14]);
    }

    public final void setAppSearchTopic(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appSearchTopic$delegate.setValue(this, $$delegatedProperties[14], value);
    }

    @NotNull
    public final String getAppShareAppParams() {
        return (String)appShareAppParams$delegate.getValue(this, $$delegatedProperties[15]);
    }

    public final void setAppShareAppParams(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appShareAppParams$delegate.setValue(this, $$delegatedProperties[15], value);
    }

    public final boolean getAppDaShan() {
        return (Boolean)appDaShan$delegate.getValue(this, $$delegatedProperties[16]);
    }

    public final void setAppDaShan(boolean value) {
        appDaShan$delegate.setValue(this, $$delegatedProperties[16], value);
    }

    @NotNull
    public final String getYearActive() {
        return (String)yearActive$delegate.getValue(this, $$delegatedProperties[17]);
    }

    public final void setYearActive(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        yearActive$delegate.setValue(this, $$delegatedProperties[17], value);
    }

    public final long getAppQzTime() {
        return ((Number)appQzTime$delegate.getValue(this, $$delegatedProperties[18])).longValue();
    }

    public final void setAppQzTime(long value) {
        appQzTime$delegate.setValue(this, $$delegatedProperties[18], value);
    }

    public final boolean getAppInstall() {
        return (Boolean)appInstall$delegate.getValue(this, $$delegatedProperties[19]);
    }

    public final void setAppInstall(boolean value) {
        appInstall$delegate.setValue(this, $$delegatedProperties[19], value);
    }

    @NotNull
    public final String getAppSearchVideo() {
        return (String)appSearchVideo$delegate.getValue(this, $$delegatedProperties[20]);
    }

    public final void setAppSearchVideo(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appSearchVideo$delegate.setValue(this, $$delegatedProperties[20], value);
    }

    public final boolean getAppChildeModel() {
        return (Boolean)appChildeModel$delegate.getValue(this, $$delegatedProperties[21]);
    }

    public final void setAppChildeModel(boolean value) {
        appChildeModel$delegate.setValue(this, $$delegatedProperties[21], value);
    }

    @NotNull
    public final String getAppChildPwd() {
        return (String)appChildPwd$delegate.getValue(this, $$delegatedProperties[22]);
    }

    public final void setAppChildPwd(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appChildPwd$delegate.setValue(this, $$delegatedProperties[22], value);
    }

    public final boolean getFriendTips() {
        return (Boolean)friendTips$delegate.getValue(this, $$delegatedProperties[23]);
    }

    public final void setFriendTips(boolean value) {
        friendTips$delegate.setValue(this, $$delegatedProperties[23], value);
    }

    public final int getFilterList() {
        return ((Number)filterList$delegate.getValue(this, $$delegatedProperties[24])).intValue();
    }

    public final void setFilterList(int value) {
        filterList$delegate.setValue(this, $$delegatedProperties[24], value);
    }

    public final int getFilterFuJinList() {
        return ((Number)filterFuJinList$delegate.getValue(this, $$delegatedProperties[25])).intValue();
    }

    public final void setFilterFuJinList(int value) {
        filterFuJinList$delegate.setValue(this, $$delegatedProperties[25], value);
    }

    public final boolean isCopyMeiyanAssets() {
        return (Boolean)isCopyMeiyanAssets$delegate.getValue(this, $$delegatedProperties[26]);
    }

    public final void setCopyMeiyanAssets(boolean value) {
        isCopyMeiyanAssets$delegate.setValue(this, $$delegatedProperties[26], value);
    }

    public final boolean isCopyMyUiAssets() {
        return (Boolean)isCopyMyUiAssets$delegate.getValue(this, $$delegatedProperties[27]);
    }

    public final void setCopyMyUiAssets(boolean value) {
        isCopyMyUiAssets$delegate.setValue(this, $$delegatedProperties[27], value);
    }
}
