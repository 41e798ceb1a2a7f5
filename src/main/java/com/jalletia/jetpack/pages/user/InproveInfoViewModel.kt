/*
 * Backs a profile-completion screen with Compose state built from the user cached in CacheUtil.
 * Each field setter copies the cached user with one new value and a truncated completion
 * percentage, then writes the copy to both the UI state and the cache. jumpToNext replaces the
 * current activity with the editor for the next missing field. Album, avatar and video changes go
 * out through network scopes and coroutines, and some of them finish in reply to EventBus2 events.
 * The model registers with EventBus2 in init and must be unregistered in onCleared, or the bus
 * keeps a reference to a cleared model.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.Get
import com.drake.net.Put
import com.drake.net.scope.AndroidScope
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.engine.CropFileEngine
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.CompletePercent
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.model.InproveUserInfoState
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.common.SelectImgsActivity
import com.jalletia.jetpack.pages.common.SelectImgsHistoryActivity
import com.jalletia.jetpack.pages.common.SelectMediaHistoryActivity
import com.jalletia.jetpack.pages.login.CompleteAvatarActivity
import com.jalletia.jetpack.pages.login.CompleteInterestActivity
import com.jalletia.jetpack.pages.login.CompleteWorkActivity
import com.jalletia.jetpack.pages.login.UpdateBirthdayActivity
import com.jalletia.jetpack.util.AudioPlayerAudioSignSound
import com.jalletia.jetpack.util.CacheUtil
import com.tencent.ugc.TXVideoEditConstants
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.pages.user.publish as publishPhotos
import com.jalletia.jetpack.pages.user.updateNickName as postNickName

class InproveInfoViewModel : BaseViewModel() {
    /**
     * Holds the source Uri of the most recent crop; only ImageFileCropEngine.onStartCrop writes
     * it, and it starts as Uri.EMPTY.
     */
    var firstPath: Uri = Uri.EMPTY
    /**
     * Album paths as a snapshot list, so Compose redraws on each change; init fills it from the
     * cached user, publishRemove shrinks it and uploadAlubm sends whatever remains.
     */
    var paths = mutableStateListOf<String>()
    /**
     * An empty string means no video; init maps a null videoUrl to "", deleteVideo sets "", and
     * uploadVideo sets the server URL.
     */
    var videoPaths = mutableStateOf("")
    var videoCoverPath = mutableStateOf("")
    /**
     * uploadVideo reads width and height from here to send the direction parameter.
     */
    var videoInfo = mutableStateOf(TXVideoEditConstants.TXVideoInfo())
    /**
     * Only set to true here, when the loaded cover bitmap is wider than it is tall.
     */
    var isPicSmall = mutableStateOf(false)
    /**
     * 完成百分比状态
     */
    var pointOfYearPercent by mutableStateOf(0.25f)
        private set

    /**
     * 个人信息状态
     */
    var inproveUserinfoState by mutableStateOf(
        InproveUserInfoState(
            userInfo = UserInfo("joln"),
            constellation = ::constellation,
            sex = ::sex,
            avatar = ::avatar,
            personalProfile = ::personalProfile,
            wechat = ::wechat,
            birthday = ::birthday,
            job = ::job,
            school = ::school,
            hometown = ::hometown,
            currentResidence = ::currentResidence,
            height = ::height,
            weight = ::weight,
            hobby = ::hobby
        )
    )

    /**
     * If CacheUtil.user is null, the state keeps its initial value and the percentage stays 0.25,
     * but EventBus2 registration still happens.
     */
    init {
        val user = CacheUtil.user
        user?.let {
            Logger.i("获取个人信息")
            inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
            // Float division keeps the fraction, for example 45 / 100f = 0.45.
            pointOfYearPercent = user.completePercent / 100f

            user.album?.let {
                // The server sends the album as a list of paths; an empty list leaves paths empty.
                if (it.isNotEmpty()) {
                    it.forEach { ti ->
                        paths.add(ti)
                    }
                }

            }

            // A null URL becomes "", so the emptiness check below and the UI both treat "" as no
            // cover or no video.
            videoPaths.value = user.videoUrl ?: ""
            videoCoverPath.value = user.coverUrl ?: ""
            if (videoCoverPath.value != "") {

                // Loads the cover as a Bitmap only to measure its size; the image itself is not
                // kept.
                Glide.with(context).asBitmap().load(videoCoverPath.value)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // A landscape cover, for example 1280x720, sets the flag; a portrait
                            // or square cover leaves it false.
                            if (resource.height < resource.width)
                                isPicSmall.value = true
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

            Logger.i("获取个人信息 civerurl" + videoCoverPath.value.toString())
        }
        // Runs after the state is seeded, so an event that arrives straight away sees the cached
        // user; onCleared undoes this.
        EventBus2.register(this)
    }

    fun constellation() {

    }

    fun sex() {

    }

    fun avatar(context: Context) {
        CompleteAvatarActivity.start(context, false)
    }

    fun gotoCamera(mContext: Context) {
        SelectImgsActivity.start(mContext, true)
    }

    /**
     * Needs a cached user, since !! throws when CacheUtil.user is null. Progress is truncated, not
     * rounded, so 72.9f is stored as 72. These setters do not touch pointOfYearPercent;
     * notifyState updates it from the cache.
     */
    fun personalProfile(pro: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(personalProfile = pro, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    /**
     * Same copy, state and cache pattern as personalProfile, applied to the wechat field.
     */
    fun wechat(wechat: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(wechat = wechat, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    fun weight(weight: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(weight = weight, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    /**
     * The flow is cold: nothing is sent until it is collected, and each collection sends the
     * request again. It emits true after postNickName returns and false if it throws.
     */
    fun changeNick(nick: String): Flow<Boolean> {
        val updateNiceParmas = LinkedHashMap<String, String>()
        updateNiceParmas["nickname"] = nick
        return flow {
            postNickName(nick)
            emit(true)
        }.catch {
            emit(false)
        }
    }

    @Deprecated("use changeNick")
    fun updateNickName(nickName: String): AndroidScope = scopeLife {
        postNickName(nickName)
    }

    fun birthday(bir: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(birthday = bir, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    fun job(job: String, progress: Float) {
        var user = CacheUtil.user
        // The job text goes into jobName, the field that jumpToNext later passes to
        // CompleteWorkActivity.
        user = user!!.copy(jobName = job, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    fun school(name: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(school = name, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    fun hometown(home: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(hometown = home, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    fun height(height: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(height = height, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    fun hobby(hobby: String, progress: Float) {
        var user = CacheUtil.user
        // The hobby text is stored in hobbyNames, while jumpToNext uses the key "hobbyIds" to
        // route to CompleteInterestActivity.
        user = user!!.copy(hobbyNames = hobby, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    fun currentResidence(address: String, progress: Float) {
        var user = CacheUtil.user
        user = user!!.copy(currentResidence = address, completePercent = progress.toInt())
        inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
        CacheUtil.user = user
    }

    /**
     * Reloads both the state and the percentage from the cache after another screen has changed
     * it; nothing happens when no user is cached.
     */
    fun notifyState() {
        val user = CacheUtil.user
        if (user != null) {
            inproveUserinfoState = inproveUserinfoState.copy(userInfo = user)
            pointOfYearPercent = user.completePercent / 100f
        }
    }

    /**
     * 跳转到下一个待完善的资料页面，没有则结束当前页面
     */
    fun jumpToNext(completePercent: CompletePercent) {
        // Does nothing when no activity is current. Each branch starts the next editor and then
        // finishes the current activity, so chained edits do not pile up on the back stack. The
        // Intent is built with the model's context but started from the current activity.
        val next = completePercent.next
        val currentActivity = KtxActivityManger.currentActivity
        if (currentActivity != null) {
            when (next) {
                "height" -> {
                    val intent = Intent(context, UpdateHeightWeithActivity::class.java)
                    // UpdateHeightWeithActivity uses "type" to choose the field: 1 for height
                    // here, 2 for weight in the "weight" branch.
                    intent.putExtra("type", 1)
                    intent.putExtra("updateData", inproveUserinfoState.userInfo.height.toString())
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "currentResidence" -> {
                    val intent = Intent(context, UpdateHomeAddressActivity::class.java)
                    // UpdateHomeAddressActivity uses type 2 for current residence and type 1 for
                    // hometown.
                    intent.putExtra("type", 2)
                    intent.putExtra("updateData", inproveUserinfoState.userInfo.currentResidence)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "school" -> {
                    val intent = Intent(context, UpdateSchoolActivity::class.java)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "hobbyIds" -> {
                    val intent = Intent(context, CompleteInterestActivity::class.java)
                    intent.putExtra("isUpdate", true)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "wechat" -> {
                    val intent = Intent(context, UpdateWechatActivity::class.java)
                    intent.putExtra("updateData", inproveUserinfoState.userInfo.wechat)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "weight" -> {
                    val intent = Intent(context, UpdateHeightWeithActivity::class.java)
                    intent.putExtra("type", 2)
                    intent.putExtra("updateData", inproveUserinfoState.userInfo.weight.toString())
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "complete" -> {
                    // Once every field is filled, the final percentage is stored in the cache and
                    // the page closes without opening another.
                    CacheUtil.completePercent = completePercent.completePercent
                    currentActivity.finish()
                }
                "hometown" -> {
                    val intent = Intent(context, UpdateHomeAddressActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("updateData", inproveUserinfoState.userInfo.hometown)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "personalProfile" -> {
                    val intent = Intent(context, ProfilrActivity::class.java)
                    // ProfilrActivity and CompleteWorkActivity receive their value under the key
                    // "updataData", not "updateData", so the receiving side must read that exact
                    // key.
                    intent.putExtra("updataData", inproveUserinfoState.userInfo.personalProfile)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "jobId" -> {
                    val intent = Intent(context, CompleteWorkActivity::class.java)
                    intent.putExtra("isUpdate", true)
                    intent.putExtra("updataData", inproveUserinfoState.userInfo.jobName)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                "birthday" -> {
                    val intent = Intent(context, UpdateBirthdayActivity::class.java)
                    intent.putExtra("isUpdate", true)
                    intent.putExtra("birthday", inproveUserinfoState.userInfo.birthday)
                    intent.putExtra("progress", pointOfYearPercent)
                    currentActivity.startActivity(intent)
                    currentActivity.finish()
                }
                else -> currentActivity.finish()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the registration in init.
        EventBus2.unregister(this)
    }

    //EventBus消息总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(busEvent: BusEvent?) {
        // A null event is ignored; any code not listed falls through to the empty else branch.
        busEvent?.let { event ->
            when (event.code) {
                // data must be an ArrayList<ImgsHistoryModel>; only the first model's file is
                // uploaded, and an empty list throws on [0].
                10044 -> {
                    val imgsHistory = event.data as ArrayList<ImgsHistoryModel>
                    val model = imgsHistory[0]
                    // goUpload launches its own coroutine in viewModelScope, so the upload itself
                    // does not run inside this network scope.
                    scopeNetLife {
                        goUpload(model.resultFile, context)
                    }
                }
                10059 -> {
                    // Code 10059 stops the audio player and clears the play flag; code 10085 only
                    // clears the flag.
                    AudioPlayerAudioSignSound.stop()
                    inproveUserinfoState = inproveUserinfoState.copy(isPlay = false)
                }
                10071 -> {
                    // This is the only place in this class that dismisses the wait dialog that
                    // publish and publishRemove show.
                    WaitDialog.dismiss()
                }
                10085 -> {
                    inproveUserinfoState = inproveUserinfoState.copy(isPlay = false)
                }
                10089 -> {
                    // Refreshes userInfo from the cache but, unlike notifyState, leaves
                    // pointOfYearPercent unchanged.
                    val user = CacheUtil.user
                    user?.let {
                        inproveUserinfoState = inproveUserinfoState.copy(userInfo = it)
                    }
                }
                10124 -> {
                    // event.data must be a String, or the cast throws; it is published as a
                    // one-item list through publish, which also shows the wait dialog.
                    publish(arrayListOf(event.data as String))
                }
                else -> {

                }
            }
        }
    }

    fun chooseVideo() {
        // Opens the media history page with room for at most two selections.
        SelectMediaHistoryActivity.start(context, isHistoryPage = true, maxCount = 2)
    }

    fun choosePic() {
        // Needs a current activity, since !! throws when KtxActivityManger has none.
        SelectImgsHistoryActivity.start(KtxActivityManger.currentActivity!!, 1, true, 1)
    }

    fun deleteVideo() {
        // The local path is cleared before the delete request runs, so the UI drops the video at
        // once.
        videoPaths.value = ""
        scopeNetLife {
            Get<CommonResponse>(Api.DELETEVIDEO)

        }
    }

    fun uploadVideo(fileId: String, coverUrl: String, videoUrl: String) {
        Logger.i("fileId" + fileId + " " + coverUrl + " " + videoUrl)

        // The server first returns the target URLs. The cover and the video are then sent through
        // cos, and the cover callback overwrites uploadVideoModel.coverUrl. The video callback
        // publishes the result, and finally a PUT stores both URLs and updates the local paths.
        scopeNetLife {
            val uploadVideoModel = Get<CommonResponse2<UploadVideoModel>>(Api.GETUPLOADURL) {
                param("videoFileHash", fileId)
                // true means landscape; a 1920x1080 video sends true, and a 1080x1920 video sends
                // false.
                param("direction", videoInfo.value.width > videoInfo.value.height)
                param("coverUri", coverUrl)
                param("videoUri", videoUrl)
            }.await().data!!
            uploadVideoModel.coverUrl?.let { headUrl ->
                headUrl.let {
                    ShadowCoroutineScope(Dispatchers.Main).cos(
                        context,
                        coverUrl,
                        headUrl
                    ) {
                        uploadVideoModel.coverUrl = it
                    }
                }
            }
            ShadowCoroutineScope(Dispatchers.Main).cos(context, videoUrl, uploadVideoModel.url!!) {
                publishPhotos(arrayListOf(it))
            }
            // The DTO reads uploadVideoModel.coverUrl at the moment it is built, so it takes
            // whichever value the cover callback has set by then.
            var dto = ChangeCustomerInfoDto(
                coverUrl = uploadVideoModel.coverUrl!!,
                videoUrl = uploadVideoModel.url!!
            )
            Put<CommonResponse>(Api.UPLOADIMG_RESOURCE_UPDATE) {
                setBody(dto)
            }.await().also {
                // The local paths change only after the PUT has returned.
                videoCoverPath.value = uploadVideoModel.coverUrl!!
                videoPaths.value = uploadVideoModel.url!!

            }
        }
    }

    /**
     * 上传相册/-头像
     * @param filesList ArrayList<String>
     */
    fun publish(filesList: ArrayList<String>) {
        // The dialog stays up until an event with code 10071 arrives.
        WaitDialog.show("正在上传")
        viewModelScope.launch {
            publishPhotos(filesList)
        }
    }

    /**
     * 删除相册
     * @param srIndex Int
     */
    fun publishRemove(srIndex: Int = 0) {
        WaitDialog.show("正在上传")
        // Throws IndexOutOfBoundsException when srIndex is outside paths; the whole remaining list
        // is then sent, not just the removal.
        paths.removeAt(srIndex)
        uploadAlubm(paths)
    }

    fun reomvePath(srIndex: Int) {
        publishRemove(srIndex)
    }

    fun uploadAlubm(fileList: List<String>) {
        // Joins the paths with commas and no trailing comma, so ["a","b","c"] becomes "a,b,c"; an
        // empty list sends "", which sets an empty album.
        var album = ""
        fileList.forEachIndexed { index, s ->
            if (index != fileList.size - 1) {
                album += "$s,"
            } else {
                album += s
            }
        }
        Logger.i("上传相册$album")
        scopeNetLife {
            Put<CommonResponse>(Api.UPLOADIMG_RESOURCE_UPDATE) {
                setBody(ChangeCustomerInfoDto(album = album))
            }
        }
    }

    fun showMsg(msg: String) {
        showToast(msg)
    }

    /**
     * An inner class so onStartCrop can write firstPath on the enclosing model. It sets up UCrop
     * and supplies a Glide-based image engine for loading.
     */
    inner class ImageFileCropEngine : CropFileEngine {

        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            firstPath = srcUri
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            val options = UCrop.Options()
            options.setCircleDimmedLayer(false)
            // 8.8 / 16 gives a width-to-height ratio of 0.55, a portrait crop frame.
            options.withAspectRatio(8.8f, 16f)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    // Scales the decode to maxWidth by maxHeight so the crop screen does not load
                    // the full image.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                call?.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Passes null when the load is cleared, so the listener can tell
                                // that no bitmap is coming.
                                call?.onCall(null)
                            }
                        })
                }
            })
            // UCrop sends its result back to this fragment with requestCode, so the caller must
            // handle that code.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Called from event 10044 with the first history model's file; the context argument hides the
     * model's own context inside this method.
     */
    private fun goUpload(croppedPath: String, context: Context) {
        viewModelScope.launch {
            goUploadImage(context, croppedPath)
        }
    }

}
