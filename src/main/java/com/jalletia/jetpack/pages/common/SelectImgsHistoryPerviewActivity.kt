/*
 * Shows a full-width preview of one image from a passed-in list of ImgsHistoryModel items, with a
 * horizontal strip of thumbnails for switching between them and a toggle for each item's isSelect
 * flag. The start helper packs the list, two mode flags and a starting position into the intent,
 * and initView reads them back. selectPosition is then the shared cursor that thumbnail clicks set
 * and that the toggle, crop and preview code read. Each preview change first loads the file with
 * Glide as a bitmap only to measure it and size the view, then draws the file with Coil. Results
 * leave through EventBus2 events or SendHistoryActivity, and an incoming 10042 event replaces an
 * item's cropFile.
 */
package com.jalletia.jetpack.pages.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySelectimgpreviewBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.pages.user.SendHistoryActivity
import com.jalletia.jetpack.util.NumUtil

import java.io.Serializable

import org.json.JSONException

import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.PixUtil
import unnamed.StatusBarUtil
import unnamed.ToastUtil

class SelectImgsHistoryPerviewActivity : BaseVBActivity<ActivitySelectimgpreviewBinding,BaseViewModel>() {

    companion object {
        /**
         * The extra keys written here must match the ones initView reads. resultList is typed
         * Serializable, but initView casts it to ArrayList<ImgsHistoryModel>, so any other
         * Serializable fails that cast. Without a position argument the preview opens on item 0.
         */
        fun start(
            context: Context,
            resultList: Serializable,
            isHistoryPage: Boolean = false,
            isHistoryPagePreview: Boolean = false,
            position:Int = 0,
        ) {
            val starter = Intent(context, SelectImgsHistoryPerviewActivity::class.java)
            starter.putExtra("intent_imglist", resultList)
            starter.putExtra("intent_istorepage", isHistoryPage)
            starter.putExtra("intent_istorepage_preview", isHistoryPagePreview)
            starter.putExtra("intent_istorepage_preview_position", position)
            context.startActivity(starter)
        }
    }

    val permissions = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES
    )

    var resultList: ArrayList<ImgsHistoryModel> = ArrayList()
    val adapter: SelectImgsPreviewAdapter = SelectImgsPreviewAdapter()
    var isUpdate = false
    var isHistoryPage = false
    var intentHistoryPagePreview = false
    /**
     * Index into resultList of the item shown in the large preview. Thumbnail clicks change it,
     * and the toggle, crop and initial display all act on whichever item it points to.
     */
    var selectPosition = 0

    /**
     * Plays the same animation pair on exit that initView sets on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
    }

    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
        isHistoryPage = intent.getBooleanExtra("intent_istorepage",false)
        intentHistoryPagePreview = intent.getBooleanExtra("intent_istorepage_preview",false)
        // Unchecked cast of the extra set by start, which fails if the caller passed a
        // Serializable that is not this list type.
        resultList = intent.getSerializableExtra("intent_imglist") as ArrayList<ImgsHistoryModel>
        isUpdate = intent.getBooleanExtra("intent_crop", false)
        selectPosition = intent.getIntExtra("intent_istorepage_preview_position",0)

        val binding = viewBinding

        // Every view setup and listener below runs only when viewBinding is non-null. Otherwise
        // the screen stays unwired.
        binding?.run {
            rvImgs.layoutManager = LinearLayoutManager(this@SelectImgsHistoryPerviewActivity,LinearLayoutManager.HORIZONTAL,false)
            adapter.submitList(resultList)
            // Requires resultList to hold an element at selectPosition. An empty list, or a
            // position past its end, throws here before any listener is set.
            if (resultList.get(selectPosition).isSelect) {
                binding.ivSelect.setImageResource(R.mipmap.icon_preview_select)
            } else {
                binding.ivSelect.setImageResource(R.mipmap.icon_preview_default)
            }

            // The bitmap is decoded only to read its width and height. The visible image is drawn
            // later by Coil's load from the same cropFile.
            Glide.with(ivBg).asBitmap().load(resultList.get(selectPosition).cropFile).into(object :
                SimpleTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Fit the preview to the screen width, keeping the bitmap's aspect ratio
                    var resulHeight = resource.height
                    var resultWidth = resource.width
                    var shang = NumUtil.getShang(resultWidth.toString(),resulHeight.toString())
                    // Height is the screen width divided by shang, truncated. For example, a
                    // 1080-pixel-wide screen and a shang of 2.0 give a 1080 by 540 view, centred
                    // in its parent.
                    val params = RelativeLayout.LayoutParams(PixUtil.getScreenWidth(), (PixUtil.getScreenWidth() / shang).toInt())
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    binding.ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivBg.layoutParams = params
                    binding.ivBg.load(resultList.get(selectPosition).cropFile)
                }
            })

            // Flips isSelect on the model object held in resultList itself, so the change is seen
            // by the send step below and by the thumbnail list. The same toggled object is then
            // posted as event 10041.
            llSubmit.singleClick {
                val selectData: ImgsHistoryModel = resultList.get(selectPosition)
                Logger.i("selectData" + selectData)
                if (selectData.isSelect == true) {
                    selectData.isSelect = false
                    binding.ivSelect.setImageResource(R.mipmap.icon_preview_default)
                } else {
                    selectData.isSelect = true
                    binding.ivSelect.setImageResource(R.mipmap.icon_preview_select)
                }
                EventBus2.post(BusEvent(10041, selectData))
            }
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ImgsHistoryModel>{
                override fun onClick(
                    adapter: BaseQuickAdapter<ImgsHistoryModel, *>,
                    view: View,
                    position: Int
                ) {
                    // Moving the cursor here makes later toggle, crop and send actions use the
                    // tapped item. The indicator and the large preview are then redrawn for it,
                    // through the same measure-then-load steps as the first display.
                    selectPosition = position
                    if (resultList.get(position).isSelect){
                        binding.ivSelect.setImageResource(R.mipmap.icon_preview_select)
                    }else{
                        binding.ivSelect.setImageResource(R.mipmap.icon_preview_default)
                    }

                    Glide.with(binding.ivBg).asBitmap().load(resultList.get(position).cropFile).into(object :
                        SimpleTarget<Bitmap>(){
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            var resulHeight = resource.height
                            var resultWidth = resource.width
                            var shang = NumUtil.getShang(resultWidth.toString(),resulHeight.toString())
                            val params = RelativeLayout.LayoutParams(PixUtil.getScreenWidth(), (PixUtil.getScreenWidth() / shang).toInt())
                            params.addRule(RelativeLayout.CENTER_IN_PARENT)
                            binding.ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
                            binding.ivBg.layoutParams = params
                            binding.ivBg.load(resultList.get(position).cropFile)
                        }
                    })
                }
            })
            rvImgs.adapter = adapter

            rlBack.singleClick {
                finish()
            }

            // When opened as a history preview, the select toggle and the title are hidden, so
            // items keep whatever isSelect values they arrived with.
            if (intentHistoryPagePreview){
                llSubmit.visibility = View.GONE
                tvTitle.visibility = View.GONE
            }else{
                llSubmit.visibility = View.VISIBLE
            }

            llPreview.singleClick {
                // Passes the current item to CropImgActivity. A 10042 event carrying an item with
                // a new cropFile is applied by receiveEvent.
                var selectData = resultList.get(selectPosition)
                CropImgActivity.start(this@SelectImgsHistoryPerviewActivity,selectData)
            }
            // Collects selected items in list order: result gets their cropFile paths and
            // selectResultList the models. With none selected, only a toast is shown and the
            // screen stays open.
            tvSend.singleClick {
                var result = ArrayList<String>()
                var selectResultList =  ArrayList<ImgsHistoryModel>()


                resultList.forEach {
                    if (it.isSelect){
                        result.add(it.cropFile)
                        selectResultList.add(it)
                    }
                }
                if (result.size == 0){
                    ToastUtil.show("\u4f60\u8fd8\u672a\u9009\u62e9\u4efb\u4f55\u56fe\u7247")
                }else{
                    EventBus2.post(BusEvent(10043))
                    Logger.i("ishitropage" + isHistoryPage + " isprevierw" + intentHistoryPagePreview)

                    // isHistoryPage is tested first, so when both mode flags are true the selected
                    // models go out as 10044 and the path list is not posted. If neither flag is
                    // set, SendHistoryActivity receives the models. Every branch posts 10043 first
                    // and then closes this screen.
                    if (isHistoryPage){
                        EventBus2.post(BusEvent(10044, selectResultList))
                        finish()
                    }else if (intentHistoryPagePreview){
                        EventBus2.post(BusEvent(10047,result))
                        finish()
                    }else{
                        SendHistoryActivity.start(this@SelectImgsHistoryPerviewActivity,selectResultList)
                        finish()
                    }
                }

            }




            // Pads the title bar for the status bar and sets a dark navigation bar with light
            // icons.
            StatusBarUtil.setTitleBar(this@SelectImgsHistoryPerviewActivity, binding.rlTitle);
            StatusBarUtil.with(this@SelectImgsHistoryPerviewActivity)
                .navigationBarColor(R.color.black_3131).navigationBarDarkIcon(false);

        }
    }


    /**
     * Returns null when viewBinding is null.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    @Throws(JSONException::class)
    override fun receiveEvent(ai: BusEvent?) {
        super.receiveEvent(ai)
        // Only code 10042 is handled here, and its data must be an ImgsHistoryModel or the cast
        // throws. Every entry whose id matches gets the new cropFile, so duplicate ids are all
        // updated.
        if (ai != null && ai.code == 10042) {
            val data = ai.data as ImgsHistoryModel
            for (select in resultList) {
                if (data.id == select.id) {
                    select.cropFile = data.cropFile
                }
            }
            adapter.notifyDataSetChanged()
            // Uses the activity as the Glide context and updates views through null-safe calls. It
            // re-measures and redraws the large preview from the event's cropFile, in the same way
            // as a thumbnail click.
            Glide.with(this).asBitmap().load(data.cropFile).into(object :
                SimpleTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    var resulHeight = resource.height
                    var resultWidth = resource.width
                    var shang = NumUtil.getShang(resultWidth.toString(),resulHeight.toString())
                    val params = RelativeLayout.LayoutParams(PixUtil.getScreenWidth(), (PixUtil.getScreenWidth() / shang).toInt())
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    viewBinding?.ivBg?.scaleType = (ImageView.ScaleType.CENTER_CROP)
                    viewBinding?.ivBg?.layoutParams = params
                    viewBinding?.ivBg?.load(data.cropFile)
                }
            })
        }
    }



}
