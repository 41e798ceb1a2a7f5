/*
 * Declares the app's HTTP endpoints as Retrofit suspend methods. Each method sends one request and
 * returns the decoded response body wrapped in ApiResult. Most methods take the Authorization
 * token and a trace header from the caller on every call, so the interface keeps no session state
 * of its own. The config, nickname and feed/tag/comment calls send neither header. JSON POSTs
 * receive a RequestBody the caller has already built, so serialization happens before the call,
 * while form methods send separate fields. Paths starting with "/" resolve against the host root
 * of the base URL, and the others resolve against the base URL's own path.
 */
package com.jalletia.jetpack.http

import com.google.gson.JsonObject
import com.jalletia.jetpack.model.IsFriendModel
import com.jalletia.jetpack.chat.im.ui.conversation.logic.DateUser
import com.jalletia.jetpack.chat.im.ui.conversation.logic.MsCount
import com.jalletia.jetpack.chat.im.ui.conversation.logic.MyFriend
import com.jalletia.jetpack.chat.im.ui.logic.SendGiftResult
import com.jalletia.jetpack.model.Author
import com.jalletia.jetpack.model.CompletePercent
import com.jalletia.jetpack.model.InterestCategory
import com.jalletia.jetpack.model.LoginNext
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.School
import com.jalletia.jetpack.model.TagList
import com.jalletia.jetpack.model.TopComment
import com.jalletia.jetpack.model.UserDate
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.home.Like
import com.jalletia.jetpack.pages.login.OssConfig
import com.jalletia.jetpack.pages.login.OssData
import com.jalletia.jetpack.pages.message.LikeMeCount
import com.jalletia.jetpack.pages.message.model.NotifyOff
import com.jalletia.jetpack.pages.message.model.Praise
import com.jalletia.jetpack.pages.message.model.PraiseUser
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.wallet.Wallet
import com.jalletia.jetpack.pages.wallet.WalletRecords
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.banner.JolnGift

import java.util.Date

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Because every method is suspend, a
 * non-2xx status is thrown as an HttpException and a transport failure as an IOException at the
 * call site.
 */
interface IApiInterface {

    /**
     * Sends no query parameters, so only the two headers go with the GET.
     */
    @GET("/recommend/app/recommend/get")
    suspend fun getRecommendUser(@Header("Authorization") token: String,
                                 @Header("trace")trace:String): ApiResult<List<RecommendUser>>

    /**
     * userId is URL-encoded into its path segment, so a value containing "/" is escaped and cannot
     * add route segments.
     */
    @GET("/member/app/user/getUserCard/{userId}")
    suspend fun getUserCard(@Header("Authorization") token: String,
                                 @Header("trace")trace:String,
                            @Path("userId")userId:String): ApiResult<RecommendUser>

    /**
     * The result type is nullable, so Retrofit returns null instead of throwing when a successful
     * response has no body. Callers must handle null before reading the ApiResult. The static JSON
     * Content-Type header goes out with the caller's body.
     */
    @Headers("Content-Type: application/json")
    @POST("/recommend/app/recommend/slide")
    suspend fun likeUser( @Header("Authorization") token: String,
                          @Header("trace")trace:String,
                          @Body requestBody: RequestBody): ApiResult<Like>?

    @Headers("Content-Type: application/json")
    @POST("/auth/app/user/nativePhoneLogin")
    suspend fun onekeyLogin(@Body requestBody: RequestBody,
                            @Header("trace")trace:String): ApiResult<LoginNext>?

    @Headers("Content-Type: application/json")
    @POST("/auth/app/user/v2/otherPhoneLogin")
    suspend fun otherPhoneLogin(@Body requestBody: RequestBody,
                          @Header("trace")trace:String): ApiResult<LoginNext>?

    @Headers("Content-Type: application/json")
    @POST("/member/app/user/setAvatar")
    suspend fun updateAvatar(@Body requestBody: RequestBody,
                          @Header("trace")trace:String): ApiResult<LoginNext>?

    @Headers("Content-Type: application/json")
    @POST("/member/app/user/personalDataSave")
    suspend fun saveInfo(@Body requestBody: RequestBody,
                         @Header("trace")trace:String,
                            @Header("Authorization") accessToken : String): ApiResult<CompletePercent>

    /**
     * Takes no id, so the wallet returned is chosen only by the Authorization header.
     */
    @GET("/member/app/userWallet/get")
    suspend fun getWallet(@Header("Authorization") token: String,
                          @Header("trace")trace:String): ApiResult<Wallet>

    /**
     * The payload type is Any, so callers can rely on the ApiResult wrapper but not on any typed
     * data inside it.
     */
    @GET("/member/app/user/quickMatch")
    suspend fun quickDate(@Header("Authorization") token: String,
                          @Header("trace")trace:String): ApiResult<Any>

    /**
     * Takes token, trace and then body, unlike the login and profile methods, which take the body
     * first. Retrofit binds values by annotation, so only Kotlin call sites depend on the
     * parameter positions.
     */
    @Headers("Content-Type: application/json")
    @POST("/message/app/friend/presentGift")
    suspend fun sendGift(@Header("Authorization") token: String,
                         @Header("trace")trace:String,
                         @Body requestBody: RequestBody): ApiResult<SendGiftResult>


    /**
     * Both headers have defaults that are evaluated at each call. trace becomes the current time
     * in milliseconds as a decimal string. Authorization falls back to the cached user's
     * accessToken, or to an empty string when no user or token is cached, so callers may pass only
     * the body.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/user/setNickname")
    suspend fun changeNick(@Body requestBody: RequestBody,
                           @Header("trace")trace:String= Date().time.toString(),
                           @Header("Authorization") accessToken : String=CacheUtil.user?.accessToken?:""): ApiResult<Any>

    /**
     * Takes no Authorization or trace header, unlike most methods here.
     */
    @GET("/member/app/config/hobby")
    suspend fun getInterest(): ApiResult<List<InterestCategory>>

    /**
     * Uses the same InterestCategory element type as getInterest, so both lists decode into one
     * shape.
     */
    @GET("/member/app/config/v2/job")
    suspend fun getJobs(): ApiResult<List<InterestCategory>>


    /**
     * Sends no page or size parameter, so the whole list comes back in one response.
     */
    @GET("/message/app/friend/list")
    suspend fun getFriends(@Header("Authorization") token: String,
                           @Header("trace")trace:String): ApiResult<List<MyFriend>>

    /**
     * A POST whose only data is two query parameters, with no body. seq is sent exactly as the
     * caller's String gives it.
     */
    @POST("/message/app/make/friend/receiveFirstSight")
    suspend fun receiveHeart(@Header("Authorization") token: String,
                            @Header("trace")trace:String,
                             @Query("friendUserId")friendUserId:String,
                             @Query("seq")seq:String): ApiResult<Any>

    /**
     * The pair to dissolve is identified only inside the caller's JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/message/app/friend/unpair")
    suspend fun unpair(@Header("Authorization") token: String,
                       @Header("trace")trace:String,
                                 @Body requestBody: RequestBody): ApiResult<Any>


    /**
     * Like getWallet, targets the user named by the token rather than by any id parameter.
     */
    @GET("/member/app/user/info")
    suspend fun getUserInfo(@Header("Authorization") token: String,
                            @Header("trace")trace:String): ApiResult<UserInfo>

    /**
     * Retrofit turns page into its decimal string, so page = 2 sends ?page=2. No size parameter is
     * sent.
     */
    @GET("/recommend/app/partyPool/nearbyList")
    suspend fun getFujinList(@Header("Authorization") token: String,
                                             @Header("trace")trace:String,
                             @Query("page") page: Int): ApiResult<List<RecommendUser>>


    /**
     * Uses the same page-only paging and RecommendUser element type as getFujinList.
     */
    @GET("/recommend/app/partyPool/v2/getRecommendUserList")
    suspend fun getCircleRecommendUser(@Header("Authorization") token: String,
                                       @Header("trace")trace:String,
                             @Query("page") page: Int): ApiResult<List<RecommendUser>>

    /**
     * Decodes a single DateUser object, not a list.
     */
    @GET("/recommend/app/appointment/currentUserAppointment")
    suspend fun getUserHasDate(@Header("Authorization") token: String,
                                       @Header("trace")trace:String): ApiResult<DateUser>

    /**
     * The method name and the getDisturbState route differ, so trace this call by its path when
     * matching it to server behaviour. It decodes into UserDate.
     */
    @GET("/recommend/app/engagement/getDisturbState")
    suspend fun getUserDate(@Header("Authorization") token: String,
                            @Header("trace")trace:String): ApiResult<UserDate>

    /**
     * Page-only paging, with the result as a bare List rather than a BaseList.
     */
    @GET("/recommend/app/engagement/v2/getDateUserList")
    suspend fun getDateUserList(@Header("Authorization") token: String,
                                       @Header("trace")trace:String,
                                       @Query("page") page: Int): ApiResult<List<RecommendUser>>

    /**
     * Takes no paging parameters.
     */
    @GET("/recommend/app/selected/getCards")
    suspend fun getSelectRecommendUser(@Header("Authorization") token: String,
                                       @Header("trace")trace:String): ApiResult<List<RecommendUser>>

    /**
     * Sends both page and size, so page = 1 with size = 20 gives ?page=1&size=20. The result is
     * wrapped in BaseList rather than returned as a bare List.
     */
    @GET("/recommend/app/engagement/getCurrentFriendList")
    suspend fun getCallFriendList(@Header("Authorization") token: String,
                                       @Header("trace")trace:String,
                                  @Query("page")page:Int,
                                  @Query("size")size:Int): ApiResult<BaseList<RecommendUser>>

    /**
     * Same paging shape and BaseList result as getCallFriendList, but on the appointment route.
     */
    @GET("/recommend/app/appointment/getFriendList")
    suspend fun getFriendList(@Header("Authorization") token: String,
                              @Header("trace")trace:String,
                              @Query("page")page:Int,
                              @Query("size")size:Int): ApiResult<BaseList<RecommendUser>>

    /**
     * The Boolean payload is the only outcome signal apart from the wrapper and thrown exceptions.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userStory/v2/publish")
    suspend fun sendHistory(@Header("Authorization") token: String,
                                 @Header("trace")trace:String,
                                 @Body requestBody: RequestBody): ApiResult<Boolean>

    /**
     * Posts to the appointment route, whereas goDateNight posts to the engagement route. Both take
     * a caller-built JSON body and return an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("/recommend/app/appointment/initiateAppointment")
    suspend fun goDate(@Header("Authorization") token: String,
                            @Header("trace")trace:String,
                                                    @Body requestBody: RequestBody): ApiResult<Any>

    /**
     * The counterpart of goDate on the engagement route, with the same parameters and the same
     * untyped result.
     */
    @Headers("Content-Type: application/json")
    @POST("/recommend/app/engagement/initiateDate")
    suspend fun goDateNight(@Header("Authorization") token: String,
                            @Header("trace")trace:String,
                       @Body requestBody: RequestBody): ApiResult<Any>


    /**
     * Has no query parameters, so any paging or filter values must be encoded in requestBody.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userStory/page")
    suspend fun getUserHistory(@Header("Authorization") token: String,
                               @Header("trace")trace:String,
                               @Body requestBody: RequestBody): ApiResult<BaseList<History>>

    /**
     * Same body-driven paging as getUserHistory, but with Praise as the element type.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userStory/interactionPage")
    suspend fun getHisPraiseList(@Header("Authorization") token: String,
                               @Header("trace")trace:String,
                               @Body requestBody: RequestBody): ApiResult<BaseList<Praise>>

    /**
     * A POST with no body parameter: storyId travels in the path, and the JSON Content-Type header
     * is still declared.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userStory/like/{storyId}")
    suspend fun praiseHis(@Header("Authorization") token: String,
                                @Header("trace")trace:String,
                          @Path("storyId")storyId:String): ApiResult<Boolean>

    /**
     * Mirrors praiseHis on the unlike route with identical parameters, so calling the wrong one of
     * the pair reverses the intended action.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userStory/unlike/{storyId}")
    suspend fun disPraiseHis(@Header("Authorization") token: String,
                          @Header("trace")trace:String,
                          @Path("storyId")storyId:String): ApiResult<Boolean>


    /**
     * Takes a JSON body like getUserHistory but returns a bare List instead of a BaseList.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userStory/dynamicPageStream")
    suspend fun getCircleTrends(@Header("Authorization") token: String,
                               @Header("trace")trace:String,
                               @Body requestBody: RequestBody): ApiResult<List<History>>

    /**
     * Uses the same route and parameters as getHistoryDetail.
     */
    @GET("/member/app/userStory/v2/get/{storyId}")
    suspend fun getHisDetail(@Header("Authorization") token: String,
                                 @Header("trace")trace:String,
                             @Path("storyId")storyId:String): ApiResult<History>


    /**
     * Reads unread counts for the token's user, with no parameters besides the headers.
     */
    @GET("/member/app/userMessage/getUnreadCount")
    suspend fun getMsCount(@Header("Authorization") token: String,
                              @Header("trace")trace:String): ApiResult<MsCount>
    /**
     * Decodes into LikeMeCount rather than the MsCount used by getMsCount.
     */
    @GET("/member/app/userMessage/whoLikeMeCount")
    suspend fun getLikeMeCount(@Header("Authorization") token: String,
                                      @Header("trace")trace:String): ApiResult<LikeMeCount>


    /**
     * friendUserId is sent as a URL-encoded query parameter.
     */
    @GET("/message/app/friend/isFriend")
    suspend fun isFriend(@Header("Authorization") token: String,
                         @Header("trace")trace:String,
                         @Query("friendUserId")friendUserId: String): ApiResult<IsFriendModel>

    /**
     * Sends no headers and decodes the payload as a plain String.
     */
    @GET("/member/app/config/genNickname")
    suspend fun getNickname(): ApiResult<String>

    /**
     * This method and the two after it share one shape (headers plus a JSON body returning a
     * BaseList) and differ only in route and element type.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userMessage/whoLikeMePage")
    suspend fun getLikeMe(@Header("Authorization") token: String,
                          @Header("trace")trace:String,
                          @Body requestBody: RequestBody): ApiResult<BaseList<RecommendUser>>

    /**
     * Decodes PraiseUser entries instead of RecommendUser.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userMessage/whoDzMePage")
    suspend fun getPraises(@Header("Authorization") token: String,
                          @Header("trace")trace:String,
                          @Body requestBody: RequestBody): ApiResult<BaseList<PraiseUser>>

    /**
     * Returns RecommendUser entries, like getLikeMe.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userMessage/whoSeenMePage")
    suspend fun getSeenMe(@Header("Authorization") token: String,
                           @Header("trace")trace:String,
                           @Body requestBody: RequestBody): ApiResult<BaseList<RecommendUser>>

    /**
     * Uses a relative path, so it resolves under the base URL's path. It takes feedId first, then
     * userId, and returns the result as a raw Gson JsonObject.
     */
    @GET("ugc/toggleFeedLike")
    suspend fun toggleFeedLike(@Query("itemId")feedId :Long, @Query("userId") userId :Long):ApiResult<JsonObject>

    /**
     * Form-encoded: Retrofit omits a field whose value is null, so a call without coverUrl or
     * fileUrl sends neither. fileWidth and fileHeight default to 0 and are sent as "0".
     */
    @FormUrlEncoded
    @POST("feeds/publish")
    suspend fun publishFeed(@Field("coverUrl") coverUrl: String? = null,
                            @Field("fileUrl") fileUrl: String? = null,
                            @Field("fileWidth") fileWidth: Int = 0,
                            @Field("fileHeight") fileHeight: Int = 0,
                            @Field("tagId") tagId: Long,
                            @Field("tagTitle") tagTitle: String,
                            @Field("feedText") feedText: String,
                            @Field("userId") userId: Long): ApiResult<JsonObject>

    /**
     * Takes userId first and then feedId, the reverse of toggleFeedLike. Both are Longs, so
     * swapping them at a call site still compiles.
     */
    @GET("ugc/toggleFavorite")
    suspend fun toggleFeedFavorite(@Query("userId") userId :Long,@Query("itemId")feedId :Long,
                                  ):ApiResult<JsonObject>

    /**
     * When tagId is omitted, it defaults to 0 and is sent as tagId=0.
     */
    @GET("tag/queryTagList")
    suspend fun getTagList(@Query("userId") userId :Long,
                                   @Query("tagId")tagId :Long=0,
    ):ApiResult<List<TagList>>

    /**
     * commentParentId is sent under the query name commentId and defaults to 0 when omitted.
     */
    @GET("comment/queryFeedComments")
    suspend fun getFeedCommentList(@Query("userId") userId :Long,
                                   @Query("itemId")feedId :Long,
                           @Query("commentId")commentParentId :Long=0,
    ):ApiResult<List<TopComment>>

    /**
     * The relative path keeps its trailing slash, so the request URL ends with
     * "toggleCommentLike/" before the query string.
     */
    @GET("ugc/toggleCommentLike/")
    suspend fun toggleCommentLike(@Query("commentId")commentId :Long,
                                   @Query("itemId")feedId :Long,
                                   @Query("userId")userId :Long,
    ):ApiResult<JsonObject>

    /**
     * Takes feedId before userId, like toggleFeedLike.
     */
    @GET("ugc/dissFeed/")
    suspend fun toggleDissFeed(@Query("itemId") feedId: Long,
                                  @Query("userId")userId :Long,
    ):ApiResult<JsonObject>

    /**
     * Null videoUrl or imageUrl fields are left out of the form, while width and height are sent
     * as "0" by default. The result type is nullable, so a successful response with no body yields
     * null.
     */
    @FormUrlEncoded
    @POST("comment/addComment")
    suspend fun addComment( @Field("userId")userId: Long,
                                 @Field("itemId")itemId: Long,
                                       @Field("commentText") commentText: String,
                                       @Field("video_url")videoUrl:String?=null,
                                       @Field("image_url")imageUrl:String?=null,
                                       @Field("width")width:Int=0,
                                       @Field("height")height:Int=0):ApiResult<TopComment>?

    @Headers("Content-Type: application/json")
    @POST("/message/app/make/friend/exchangeWechat")
    suspend fun exchangeWeChat(
        @Header("Authorization") token: String,
        @Header("trace")trace:String,
        @Body requestBody: RequestBody,
    ):ApiResult<Any>?

    @GET("user/insert")
    suspend fun  saveUser(
        @Query("name") name: String,
        @Query("avatar") avatar: String,
        @Query("qqOpenId") qqOpenId: String,
        @Query("expires_time") time: Long,
    ): ApiResult<Author>

    /**
     * The caller's JSON body is the only place paging values can go.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/systemNotify/page")
    suspend fun getNotifyoff(@Header("Authorization") token: String,
                            @Header("trace")trace:String,
                            @Body requestBody: RequestBody):ApiResult<BaseList<NotifyOff>>

    /**
     * Shares its route and parameters with getHisDetail. It also declares a JSON Content-Type on a
     * GET that has no body.
     */
    @GET("/member/app/userStory/v2/get/{storyId}")
    @Headers("Content-Type: application/json")
    suspend fun getHistoryDetail(@Header("Authorization") accessToken: String,
                                 @Header("trace") trace: String,
                                 @Path("storyId") storyId: String):ApiResult<History>

    /**
     * The search criteria are carried only in the caller's JSON body, and the matches come back as
     * a bare List.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/schoolConfig/search")
    suspend fun getSchool(@Header("Authorization") accessToken: String,
                        @Header("trace") trace: String,
                        @Body requestBody: RequestBody):ApiResult<List<School>>

    /**
     * A POST with no body parameter, whose result is wrapped in BaseGiftList rather than BaseList.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/giftConfig/getGiftList")
    suspend fun getChatGift(@Header("Authorization") accessToken: String,
        @Header("trace") trace: String):ApiResult<BaseGiftList<JolnGift>>

    /**
     * The token is nullable: passing null makes Retrofit omit the Authorization header, while the
     * default sends the header with an empty value.
     */
    @GET("/resource/app/oss/getStsToken")
    suspend fun getOssConfig(
        @Header("Authorization") token: String?="",
    ): ApiResult<OssConfig>

    /**
     * Declares no headers at all, so the Content-Type comes from the caller's RequestBody.
     */
    @POST("/resource/app/oss/upload/image")
    suspend fun uploadImgWithoutToken(
        @Body requestBody: RequestBody,
    ): ApiResult<OssData>

    /**
     * Consumption records are paged through values in the JSON body and returned in a BaseList.
     */
    @Headers("Content-Type: application/json")
    @POST("/member/app/userConsumeRecord/queryUserConsumeRecordList")
    suspend fun walletRecords(@Header("Authorization") token: String,
                              @Header("trace") trace: String,
                              @Body requestBody: RequestBody):ApiResult<BaseList<WalletRecords>>
}
