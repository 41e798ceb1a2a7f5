/*
 * Holds the state for writing and publishing a post of either several images or one video, with
 * optional text, topic and place. Media choices arrive as EventBus2 events in onEventBusCome,
 * which fill paths or the video fields and set historyType, while the EditText listener keeps
 * imgContent in step with the typed text. publish branches on historyType: images are uploaded
 * through UploadFileManager and their sizes read from the local files, while a video gets a
 * signature and then goes through TXUGCPublish; both routes end in a sendHistory request built by
 * postData or postDataForVideo. The wait dialog shown at the start is dismissed by the failure or
 * success handling, and success posts event 10024 and sets sendStatus.
 */
package com.jalletia.jetpack.pages.user.viewmodel

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope

import com.amap.api.services.core.PoiItem
import com.drake.net.Get
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.provider.ToastProvider
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.HeatTopicModel
import com.jalletia.jetpack.pages.user.HistoryImg
import com.jalletia.jetpack.model.HistoryNoPost
import com.jalletia.jetpack.model.HistoryPost
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.model.VideoSignModel
import com.jalletia.jetpack.pages.publish.UploadFileManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.QrUtil
import com.jalletia.jetpack.videoupload.TXUGCPublish
import com.jalletia.jetpack.videoupload.TXUGCPublishTypeDef
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoInfoReader

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself on EventBus2 when created and unregisters in onCleared, so the bus stops
 * holding it once the view model is cleared.
 */
class SendHistoryViewModel:BaseViewModel() {
    var etText:EditText? = null
    var poiItem: PoiItem? = null
    var paths= mutableStateListOf<String>()
    /**
     * publish treats only 0 as the image route; any other value takes the video route.
     */
    var historyType= mutableStateOf(0)//图文类型,0为图片，1为视频
    var videoPaths= mutableStateOf("")
    var videoCoverPath= mutableStateOf("")
    /**
     * Filled in event 10044 from TXVideoInfoReader; its coverImage is saved to videoCoverPath,
     * while publish builds its own cover from the video file.
     */
    var videoInfo=mutableStateOf(TXVideoEditConstants.TXVideoInfo())
    /**
     * chooseAddress puts this placeholder back whenever the chosen place is null or its text is
     * empty.
     */
    var address:String by mutableStateOf("添加地点")//选择地址
    var topicList by mutableStateOf<ArrayList<HeatTopicModel>>(arrayListOf())//话题列表
    var imgContent:String by mutableStateOf("")//输入的文字
    var addTopic:String by mutableStateOf("")//选择的话题
    var resultContent:String by mutableStateOf("")//作品内容
    var sendStatus:Boolean by mutableStateOf(false)//是否发布成功
    init {
        EventBus2.register(this)
        getTopicList()
    }
    /**
     * Each call adds a new TextWatcher, so calling it twice on the same EditText runs the topic
     * formatting twice per edit.
     */
    fun setEditText(editText: EditText){
        this.etText = editText
        etText?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
               p0?.apply {
                   imgContent = etText?.text.toString()
                   // The Editable itself is passed, so the topic formatting is applied to the
                   // field's text in place.
                   com.jalletia.jetpack.util.TextUtils.setTopicTxtForEdit(context, p0,imgContent)
               }
            }
        })
    }
    fun getTopicList() {
        scopeNetLife {
            // The whole list is replaced rather than changed in place, so Compose sees a new
            // value; the cast requires the parsed result to be an ArrayList.
            topicList = Get<List<HeatTopicModel>>("/member/app/topic/heatTopics") {}.await() as ArrayList<HeatTopicModel>
        }
    }
    fun publish(){
        if (historyType.value == 0){
            if (paths.isEmpty()){
                ToastProvider.showToast("请选择图片或视频")
                return
            }
            WaitDialog.show("正在发布")
            viewModelScope.launch {
                // Copies paths into a plain list so the upload and the size lookup below work on a
                // fixed snapshot while paths can still change through events or reomvePath.
                val listdata = arrayListOf<String>()
                val urls = arrayListOf<HistoryImg>()
                for (path in paths){
                    listdata.add(path)
                }
                UploadFileManager.uploadHistoryImgs(listdata){
                    urlList,error->
                    if (error == -1){
                        ToastProvider.showToast("图片上传失败,请检查网络后重试!")
                        WaitDialog.dismiss()
                    }else{
                        // Duplicate urls are dropped in order, so [a, b, a] becomes [a, b].
                        var qnUrls = arrayListOf<String>()
                        for (url in urlList){
                            if (!qnUrls.contains(url)){
                                qnUrls.add(url)
                            }
                        }
                        // Pairs the i-th kept url with the i-th local path to record that image's
                        // width and height.
                        for (i in qnUrls.indices){
                            var options = BitmapFactory.Options()
                            // Reads only the image header, so no bitmap is allocated; if the file
                            // cannot be decoded, outWidth and outHeight come back as -1.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(listdata[i],options)
                            var w = options.outWidth
                            var h = options.outHeight
                            urls.add(HistoryImg(imageUrl = qnUrls[i], imageHeight = h, imageWidth = w))
                        }
                        postData(urls)
                    }
                }
            }
        }else{
            if (videoPaths.value.isEmpty()){
                ToastProvider.showToast("请选择图片或视频")
                return
            }
            WaitDialog.show("正在发布")
            scopeNetLife {
                WaitDialog.show("正在上传视频")
                // The upload signature is fetched first because TXPublishParam needs it before
                // publishVideo is called.
                val signModel = Get<VideoSignModel>("/resource/app/video/getSignature"){}.await()
                val txugcPublish = TXUGCPublish(App.instance)
                val txPublishParam = TXUGCPublishTypeDef.TXPublishParam()
                txPublishParam.signature=signModel.signature
                txPublishParam.videoPath = videoPaths.value
                var mediaMetadataRetriever = MediaMetadataRetriever()
                // The finally releases the retriever even when setDataSource throws; that error
                // then ends the scope and reaches the finally block below.
                var coverPath = try {
                    mediaMetadataRetriever.setDataSource(videoPaths.value)
                    QrUtil.saveBitmapToFile(context,mediaMetadataRetriever.frameAtTime)
                } finally {
                    // The retriever is released once the cover frame is saved or the attempt ends.
                    mediaMetadataRetriever.release()
                }
                txPublishParam.coverPath = coverPath
                Logger.i("上传视频图片${coverPath} 视频nihao ${txPublishParam.videoPath}")
                txugcPublish.publishVideo(txPublishParam)

                // On retCode 0 the returned videoId and coverURL go to postDataForVideo, which
                // dismisses the dialog later; any other code dismisses it here, and a null result
                // does nothing.
                txugcPublish.setListener(object :TXUGCPublishTypeDef.ITXVideoPublishListener{
                    override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {

                    }

                    override fun onPublishComplete(publishResult: TXUGCPublishTypeDef.TXPublishResult?) {
                        publishResult?.apply {
                            if(this.retCode == 0){
                                Logger.i("result.videoId${this.videoId} coverurl${this.coverURL}")
                                postDataForVideo(this.videoId,this.coverURL)
                            }else{
                                WaitDialog.dismiss()
                                ToastUtil.show("发布失败")
                            }
                        }
                    }

                })
            }.finally {
                // it is the throwable that ended the scope; on a normal end the dialog stays open
                // for the upload listener and postDataForVideo to close.
                if (it != null) WaitDialog.dismiss()
            }
        }
    }
    /**
     * Sends a type 1 post with the uploaded video id and cover url, as HistoryPost when a place
     * with coordinates was chosen and as HistoryNoPost otherwise.
     */
    private fun postDataForVideo(fileId:String = "",coverUrl:String = ""){
        viewModelScope.launch {
            val point = poiItem?.latLonPoint
            var json = if (point == null){
                HistoryNoPost(imgContent, fileId = fileId, coverUrl = coverUrl, type = 1)
            }else{
                HistoryPost(point.longitude.toString(),point.latitude.toString(),poiItem?.title.toString(),imgContent, fileId = fileId, coverUrl = coverUrl, type = 1)
            }



            var data = Gson().toJson(json)
            var jsonParam = withContext(Dispatchers.IO){
                val result = try {
                    // The timestamp string is taken at send time, and an empty token is sent when
                    // no user is cached.
                    ApiService.service.sendHistory(CacheUtil.user?.accessToken ?: "", System.currentTimeMillis().toString(),data.toPostJson(json))
                }catch (e:Throwable){
                    //通知发布出错
                    EventBus2.post(BusEvent(10071))
                    // Thrown errors and non-success codes are both turned into a response here, so
                    // the code after withContext checks only success.
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse<Boolean>()
                }
                // A reply with a failing code is handled without posting event 10071; that event
                // is posted only when the call throws.
                if (result.code != ApiException.CODE_SUCCESS){
                    val exception = ApiException(result.code, result.msg, null)
                    exception.handle()
                    exception.toResponse<Boolean>()
                }else{
                    result
                }
            }
            if (jsonParam.success){
                WaitDialog.dismiss()
                // The success event and the sendStatus change run on the main dispatcher, where
                // observers of the event and of the state read them.
                withContext(Dispatchers.Main){
                    //通知发布成功
                    EventBus2.post(BusEvent(10024))
                    sendStatus = true
                }
            }else{
                WaitDialog.dismiss()
            }
        }

    }
    /**
     * Same request flow as postDataForVideo, but sends type 0 with the image list and no file id
     * or cover url.
     */
    private fun postData(imgs: ArrayList<HistoryImg>){
        Logger.i("图片列表${imgs.size}")
        viewModelScope.launch {
            val point = poiItem?.latLonPoint
            var json = if (point == null){
                HistoryNoPost(imgContent,imgs, type = 0)
            }else{
                HistoryPost(point.longitude.toString(),point.latitude.toString(),poiItem?.title.toString(),imgContent,imgs, type = 0)
            }
            var data = Gson().toJson(json)
            var jsonParam = withContext(Dispatchers.IO){
                val result = try {
                    ApiService.service.sendHistory(CacheUtil.user?.accessToken ?: "", System.currentTimeMillis().toString(),data.toPostJson(json))
                }catch (e:Throwable){
                    //通知发布出错
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse<Boolean>()
                }
                if (result.code != ApiException.CODE_SUCCESS){
                    val exception = ApiException(result.code, result.msg, null)
                    exception.handle()
                    exception.toResponse<Boolean>()
                }else{
                    result
                }
            }
            if (jsonParam.success){
                WaitDialog.dismiss()
                withContext(Dispatchers.Main){
                    //通知发布成功
                    EventBus2.post(BusEvent(10024))
                    sendStatus = true
                }
            }else{
                WaitDialog.dismiss()
            }
        }
    }
    /**
     * For a null item or one whose text is empty, address becomes the placeholder again and
     * poiItem is cleared to the given value.
     */
    fun chooseAddress(item:PoiItem?){
        this.poiItem = item
        this.address = item?.toString() ?: ""
        if (address==""){
            address = "添加地点"
        }
    }
    override fun onCleared() {
        super.onCleared()

        EventBus2.unregister(this)
    }

    /**
     * ThreadMode.MAIN runs this on the main thread, so the EditText and Compose state below are
     * changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.let {
            when (event.code) {
                //发布出错
                10071 ->{
                    WaitDialog.dismiss()
                }
                //选择了图片路径列表
                10047 ->{
                    // Replaces the whole image list with the event's paths rather than appending.
                    historyType.value = 0
                    val pathList = event.data as ArrayList<String>
                    paths.clear()
                    paths.addAll(pathList)
                }
                //选择了图片或视频
                10044 ->{
                   var eventdata = event.data as ArrayList<ImgsHistoryModel>
                    // Each selected entry sets the type, so with mixed choices the last selected
                    // entry decides historyType, while the image paths are appended to the current
                    // list.
                    for (models in eventdata){
                        if (models.isSelect){
                            if (models.videoDura > 0){
                               videoPaths.value = models.videoPath
                                videoInfo.value = TXVideoInfoReader.getInstance().getVideoFileInfo(models.videoPath)
                               // Needs a current activity to save the cover bitmap; the !! throws
                               // if there is none.
                               var landImgPath = QrUtil.saveBitmapToFile(KtxActivityManger.currentActivity!!,videoInfo.value.coverImage)
                                videoCoverPath.value = landImgPath ?: ""
                                historyType.value = 1
                            }else{
                                historyType.value = 0
                                paths.add(models.cropFile)
                            }
                        }
                    }
                }
                //选择了话题
                10129 ->{
                    var topicName = event.data as String
                    // Puts the topic before the current text, so topic a with text b gives #a#b;
                    // setText then runs the TextWatcher, which reads imgContent back from the
                    // field.
                    imgContent = "#$topicName#${imgContent}"
                    etText?.setText(imgContent)
                    // Moves the cursor to the end of the new text.
                    etText?.setSelection(imgContent.length)
                }
            }
        }
    }

    fun reomvePath(index:Int){
        // Throws if index is outside paths; removing an item updates any Compose list that shows
        // paths.
        paths.removeAt(index)
    }




}
