/*
 * Shows a list of History entries in a RecyclerView, using one of five row layouts per entry:
 * entries with type 1 get the video row, and the rest get a row whose picture count equals the
 * size of imageList. getItemViewType yields that key, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder passes the entry, its position, both callbacks and first/last
 * flags to the holder's bind. Each bind sets the separators, text, address, like icon and images,
 * then wires debounced clicks that report an image index or the row position to the callbacks. A
 * rebind with a Boolean payload only swaps the like icon.
 */
package com.jalletia.jetpack.pages.common

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ItemFourPictureBinding
import com.jalletia.jetpack.databinding.ItemOnePictureBinding
import com.jalletia.jetpack.databinding.ItemOneVideoBinding
import com.jalletia.jetpack.databinding.ItemThreePictureBinding
import com.jalletia.jetpack.databinding.ItemTwoPictureBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.util.TextUtils
import com.jalletia.jetpack.util.util.visibleOrGone
/**
 * Holds no selection or like state of its own. Like state is read from each History on every full
 * bind, and the caller pushes changes through notify calls.
 */
class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this list triggers no notify call here, so the caller must notify the adapter
     * after replacing it. A null list counts as zero rows.
     */
    var data: List<History>? = null
    /**
     * Receives the index of the tapped picture (0 to 3, or 0 for the video cover) and the entry,
     * not the adapter position.
     */
    var onImageClickListener: ((Int, History) -> Unit)? = null
    /**
     * Receives the adapter position captured when the row was bound, together with the entry.
     * Holders get this value at bind time, so reassigning it affects only rows bound afterwards.
     */
    var onLikeOperateListener: ((Int, History) -> Unit)? = null
    /**
     * Partial-bind entry point. With a payload only the like icon changes, so the images, text and
     * click wiring from the last full bind stay in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
         // No payload means a full rebind, for example after a plain notifyItemChanged(position).
         if (payloads.isEmpty()) {
             onBindViewHolder(holder, position)
         } else {
             // Only the first payload is inspected. A payload that is not a Boolean matches no
             // branch, so nothing is redrawn. For example, notifyItemChanged(3, true) turns row
             // 3's icon to like_on.
             when (val payload = payloads[0]) {
                 is Boolean -> {
                     // Looked up by id rather than through a binding, so this works for all five
                     // holder types, provided each layout has an mIvLike.
                     holder.itemView.findViewById<ImageView>(R.id.mIvLike)
                         .setImageResource(if (payload) R.mipmap.like_on else R.mipmap.like_off)
                 }
             }
         }
    }
    /**
     * The returned number is the key that onCreateViewHolder switches on, so the two must change
     * together.
     */
    override fun getItemViewType(position: Int): Int {
        // Any type other than 1, including a null type, falls through to the picture count.
        val isVideo = data?.get(position)?.type == 1
        return if (isVideo) {
            5
        } else {
            // For example, three images give 3 and a ThreePictureVH. A null imageList, an empty
            // one or more than four images give a number with no case of its own, which lands on
            // the video row.
            data?.get(position)?.imageList?.size ?: 0
        }
    }
    /**
     * Types 1 to 4 map to picture rows with that many image views. Every other value, including 5
     * for video and 0 for a missing list, inflates the video row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemOnePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OnePictureVH(binding)
            }

            2 -> {
                val binding = ItemTwoPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TwoPictureVH(binding)
            }

            3 -> {
                val binding = ItemThreePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ThreePictureVH(binding)
            }

            4 -> {
                val binding = ItemFourPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FourPictureVH(binding)
            }

            else -> {
                // Catches 5 and also any picture count outside 1 to 4, so such an entry is shown
                // with the video layout and its cover.
                val binding = ItemOneVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OneVideoVH(binding)
            }
        }
    }

    /**
     * Full bind. It works out the separator flags from the position and dispatches on the holder's
     * concrete class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns without touching the views if the list is null or holds a null entry, so a
        // recycled holder then keeps its previous content.
        val bean = data?.get(position) ?: return
        val isFirst = position == 0
        // For example, with 4 entries only position 3 is last. With 1 entry, position 0 is both
        // first and last.
        val isLast = position == (data?.size ?: 1) - 1
        // The holder class was chosen from the view type, so for picture rows the entry's image
        // count equals the number of image views, and indexing picture[0 until count] stays in
        // range.
        when (holder) {
            is OnePictureVH -> holder.bind(bean,position,onLikeOperateListener,onImageClickListener,isFirst,isLast)
            is TwoPictureVH -> holder.bind(bean,position,onLikeOperateListener,onImageClickListener,isFirst,isLast)
            is ThreePictureVH -> holder.bind(bean,position,onLikeOperateListener,onImageClickListener,isFirst,isLast)
            is FourPictureVH -> holder.bind(bean,position,onLikeOperateListener,onImageClickListener,isFirst,isLast)
            is OneVideoVH -> holder.bind(bean,position,onLikeOperateListener,onImageClickListener,isFirst,isLast)
        }
    }

    /**
     * Row count follows the list directly, and a null list gives zero.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * 一张图
     */
    class OnePictureVH(val binding: ItemOnePictureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Remembers the Glide request from the last bind so a rebind of this recycled holder can
         * cancel it.
         */
        private var imageTarget: SimpleTarget<Bitmap>? = null
        /**
         * Needs exactly one image, which view type 1 guarantees, because it dereferences imageList
         * with !! at index 0.
         */
        fun bind(
            bean: History,
            position: Int,
            onLikeOperateListener: ((Int, History) -> Unit)?,
            onImageClickListener: ((Int, History) -> Unit)?,
            isFirst: Boolean,
            isLast: Boolean,
        ) {
            with(binding) {
                // mSplitTop is hidden on the first row and mSplit on the last row. A single-row
                // list hides both, and middle rows show both.
                if (isLast && isFirst) {
                    mSplitTop.visibleOrGone(false)
                    mSplit.visibleOrGone(false)
                } else if (isLast) {
                    mSplit.visibleOrGone(false)
                    mSplitTop.visibleOrGone(true)
                } else if (isFirst) {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(false)
                } else {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(true)
                }
                mTvContent.text = bean.storyDesc
                // The description is first set as plain text, then passed with the current
                // activity to TextUtils.setTopicTxt, which runs after it and so gets the final say
                // over the text.
                TextUtils.setTopicTxt(KtxActivityManger.currentActivity, mTvContent, bean.storyDesc)
                val address = bean.location
                // Both null and "" hide the address line. Because the else branch makes it visible
                // again, a recycled row never keeps a stale visibility.
                if (address == null || address.isEmpty()) {
                    mTvAddress.visibleOrGone(false)
                } else {
                    mTvAddress.visibleOrGone(true)
                    mTvAddress.text = bean.location
                }
                mIvLike.visibility = View.VISIBLE
                // Only the exact string "N" shows like_off. Any other value, null included, shows
                // like_on.
                mIvLike.setImageResource(if (bean.isLiked == "N") R.mipmap.like_off else R.mipmap.like_on)

                // Cancelling the previous request stops a late onResourceReady for the old entry
                // from resizing mIv and loading the old picture into this reused row.
                imageTarget?.let { Glide.with(mIv).clear(it) }
                // The bucket URL constant is prefixed to imageUrl here. Glide fetches the bitmap
                // only to learn its size and draws nothing itself, because the target is a
                // SimpleTarget.
                imageTarget = Glide.with(mIv).asBitmap().placeholder(R.mipmap.history_picture_default)
                    .error(R.mipmap.history_picture_default)
                    .load(Constans.ALIYUN_BUCKET_URL + bean.imageList!![0].imageUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Runs on the main thread once the bitmap is ready. It is not called on
                        // error, so the view then keeps its current layout params.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val height = resource.height
                            val width = resource.width
                            // getShang gets width and height as strings, and its result is used
                            // only as the divisor for the view height.
                            val shang = NumUtil.getShang(width.toString(), height.toString())
                            // The params class must match mIv's parent, which is a LinearLayout
                            // here. Width is PixUtil.getScreenWidth() minus 84dp and height is that width divided
                            // by shang. For example, 900px divided by 1.5 gives 600px.
                            val layoutParam = LinearLayout.LayoutParams(PixUtil.getScreenWidth() - PixUtil.dp2px(84), ((PixUtil.getScreenWidth() - PixUtil.dp2px(84)) / shang).toInt())
                            mIv.layoutParams = layoutParam
                            // The picture is drawn by Coil's load with the same URL. The Glide
                            // bitmap only sizes the view.
                            mIv.load(Constans.ALIYUN_BUCKET_URL + bean.imageList!![0].imageUrl)
                        }
                    })
                // The 800 ms guard is kept per view in lastClickTime, so fast double taps on the
                // same picture fire once, while taps on different views each count.
                mIv.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    // A view that implements Checkable passes at any timing. Otherwise the click
                    // needs a gap of more than 800 ms since the last accepted one.
                    if (currentTime - mIv.lastClickTime > 800L ||mIv  is Checkable ) {
                        mIv.lastClickTime = currentTime
                        onImageClickListener?.invoke(0, bean)
                    }
                }
                // Reports the position captured at this bind. A payload-only update leaves this
                // listener, and the position it holds, unchanged.
                mIvLike.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mIvLike.lastClickTime > 800L ||mIvLike  is Checkable ) {
                        mIvLike.lastClickTime = currentTime
                        onLikeOperateListener?.invoke(position, bean)
                    }
                }
            }
        }
    }

    /**
     * 两张图
     */
    class TwoPictureVH(val binding: ItemTwoPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads imageList[0] and [1]. View type 2 guarantees both exist, and if imageList is null
         * the images and their click listeners are not set at all.
         */
        fun bind(
            bean: History,
            position: Int,
            onLikeOperateListener: ((Int, History) -> Unit)?,
            onImageClickListener: ((Int, History) -> Unit)?,
            isFirst: Boolean,
            isLast: Boolean,
        ) {
            with(binding) {
                if (isLast && isFirst) {
                    mSplitTop.visibleOrGone(false)
                    mSplit.visibleOrGone(false)
                } else if (isLast) {
                    mSplit.visibleOrGone(false)
                    mSplitTop.visibleOrGone(true)
                } else if (isFirst) {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(false)
                } else {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(true)
                }
                mTvContent.text = bean.storyDesc
                TextUtils.setTopicTxt(KtxActivityManger.currentActivity, mTvContent, bean.storyDesc)
                val address = bean.location
                if (address == null || address.isEmpty()) {
                    mTvAddress.visibleOrGone(false)
                } else {
                    mTvAddress.visibleOrGone(true)
                    mTvAddress.text = bean.location
                }
                // Unlike OnePictureVH and OneVideoVH, this bind never sets the visibility of
                // mIvLike, so it stays as the layout or an earlier payload left it.
                mIvLike.setImageResource(if (bean.isLiked == "N") R.mipmap.like_off else R.mipmap.like_on)

                // All image loading and click wiring sit inside this let, so a null imageList
                // leaves the previous entry's images and listeners on a recycled holder.
                bean.imageList?.let { picture ->
                    mIv.setImageUrlHolder(picture[0].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    // Each image view reports its own fixed index to onImageClickListener: 0 for
                    // mIv and 1 for mIv2.
                    mIv2.setImageUrlHolder(picture[1].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv.lastClickTime > 800L ||mIv  is Checkable ) {
                            mIv.lastClickTime = currentTime
                            onImageClickListener?.invoke(0, bean)
                        }
                    }

                    mIv2.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv2.lastClickTime > 800L ||mIv2  is Checkable ) {
                            mIv2.lastClickTime = currentTime
                            onImageClickListener?.invoke(1, bean)
                        }
                    }
                }

                mIvLike.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mIvLike.lastClickTime > 800L ||mIvLike  is Checkable ) {
                        mIvLike.lastClickTime = currentTime
                        onLikeOperateListener?.invoke(position, bean)
                    }
                }
            }
        }
    }

    /**
     * 三张图
     */
    class ThreePictureVH(val binding: ItemThreePictureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same flow as TwoPictureVH, with a third image view. It relies on view type 3 to
         * guarantee that indexes 0 to 2 exist.
         */
        fun bind(
            bean: History,
            position: Int,
            onLikeOperateListener: ((Int, History) -> Unit)?,
            onImageClickListener: ((Int, History) -> Unit)?,
            isFirst: Boolean,
            isLast: Boolean,
        ) {
            with(binding) {
                if (isLast && isFirst) {
                    mSplitTop.visibleOrGone(false)
                    mSplit.visibleOrGone(false)
                } else if (isLast) {
                    mSplit.visibleOrGone(false)
                    mSplitTop.visibleOrGone(true)
                } else if (isFirst) {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(false)
                } else {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(true)
                }
                mTvContent.text = bean.storyDesc
                TextUtils.setTopicTxt(KtxActivityManger.currentActivity, mTvContent, bean.storyDesc)
                val address = bean.location
                if (address == null || address.isEmpty()) {
                    mTvAddress.visibleOrGone(false)
                } else {
                    mTvAddress.visibleOrGone(true)
                    mTvAddress.text = bean.location
                }

                mIvLike.setImageResource(if (bean.isLiked == "N") R.mipmap.like_off else R.mipmap.like_on)
                // The three image views report indexes 0, 1 and 2 to onImageClickListener,
                // matching their order in imageList.
                bean.imageList?.let { picture ->
                    mIv.setImageUrlHolder(picture[0].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv2.setImageUrlHolder(picture[1].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv3.setImageUrlHolder(picture[2].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv.lastClickTime > 800L ||mIv  is Checkable ) {
                            mIv.lastClickTime = currentTime
                            onImageClickListener?.invoke(0, bean)
                        }
                    }

                    mIv2.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv2.lastClickTime > 800L ||mIv2  is Checkable ) {
                            mIv2.lastClickTime = currentTime
                            onImageClickListener?.invoke(1, bean)
                        }
                    }

                    mIv3.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv3.lastClickTime > 800L ||mIv3  is Checkable ) {
                            mIv3.lastClickTime = currentTime
                            onImageClickListener?.invoke(2, bean)
                        }
                    }
                }

                mIvLike.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mIvLike.lastClickTime > 800L ||mIvLike  is Checkable ) {
                        mIvLike.lastClickTime = currentTime
                        onLikeOperateListener?.invoke(position, bean)
                    }
                }
            }
        }
    }

    /**
     * 四张图
     */
    class FourPictureVH(val binding: ItemFourPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same flow again with four image views. View type 4 guarantees that indexes 0 to 3 exist
         * in imageList.
         */
        fun bind(
            bean: History,
            position: Int,
            onLikeOperateListener: ((Int, History) -> Unit)?,
            onImageClickListener: ((Int, History) -> Unit)?,
            isFirst: Boolean,
            isLast: Boolean,
        ) {
            with(binding) {
                if (isLast && isFirst) {
                    mSplitTop.visibleOrGone(false)
                    mSplit.visibleOrGone(false)
                } else if (isLast) {
                    mSplit.visibleOrGone(false)
                    mSplitTop.visibleOrGone(true)
                } else if (isFirst) {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(false)
                } else {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(true)
                }
                mTvContent.text = bean.storyDesc
                TextUtils.setTopicTxt(KtxActivityManger.currentActivity, mTvContent, bean.storyDesc)
                val address = bean.location
                if (address == null || address.isEmpty()) {
                    mTvAddress.visibleOrGone(false)
                } else {
                    mTvAddress.visibleOrGone(true)
                    mTvAddress.text = bean.location
                }
                mIvLike.setImageResource(if (bean.isLiked == "N") R.mipmap.like_off else R.mipmap.like_on)

                // Images are placed with the shared holder and error drawables, and each view
                // reports its index from 0 to 3 on click.
                bean.imageList?.let { picture ->
                    mIv.setImageUrlHolder(picture[0].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv2.setImageUrlHolder(picture[1].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv3.setImageUrlHolder(picture[2].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv4.setImageUrlHolder(picture[3].imageUrl,R.mipmap.history_picture_default,R.mipmap.history_picture_default)
                    mIv.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv.lastClickTime > 800L ||mIv  is Checkable ) {
                            mIv.lastClickTime = currentTime
                            onImageClickListener?.invoke(0, bean)
                        }
                    }

                    mIv2.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv2.lastClickTime > 800L ||mIv2  is Checkable ) {
                            mIv2.lastClickTime = currentTime
                            onImageClickListener?.invoke(1, bean)
                        }
                    }
                    mIv3.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv3.lastClickTime > 800L ||mIv3  is Checkable ) {
                            mIv3.lastClickTime = currentTime
                            onImageClickListener?.invoke(2, bean)
                        }
                    }

                    mIv4.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - mIv4.lastClickTime > 800L ||mIv4  is Checkable ) {
                            mIv4.lastClickTime = currentTime
                            onImageClickListener?.invoke(3, bean)
                        }
                    }
                }
                mIvLike.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mIvLike.lastClickTime > 800L ||mIvLike  is Checkable ) {
                        mIvLike.lastClickTime = currentTime
                        onLikeOperateListener?.invoke(position, bean)
                    }
                }
            }
        }
    }

    /**
     * 一条视频
     */
    class OneVideoVH(val binding: ItemOneVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the cover request from the last bind so it can be cancelled when this holder is
         * reused.
         */
        private var coverTarget: SimpleTarget<Bitmap>? = null
        /**
         * Used for entries with type 1 and for any entry whose picture count has no picture row.
         * It shows only coverUrl and never reads imageList.
         */
        fun bind(
            bean: History,
            position: Int,
            onLikeOperateListener: ((Int, History) -> Unit)?,
            onImageClickListener: ((Int, History) -> Unit)?,
            isFirst: Boolean,
            isLast: Boolean,
        ) {
            with(binding) {
                if (isLast && isFirst) {
                    mSplitTop.visibleOrGone(false)
                    mSplit.visibleOrGone(false)
                } else if (isLast) {
                    mSplit.visibleOrGone(false)
                    mSplitTop.visibleOrGone(true)
                } else if (isFirst) {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(false)
                } else {
                    mSplit.visibleOrGone(true)
                    mSplitTop.visibleOrGone(true)
                }
                mTvContent.text = bean.storyDesc
                TextUtils.setTopicTxt(KtxActivityManger.currentActivity, mTvContent, bean.storyDesc)
                val address = bean.location
                if (address == null || address.isEmpty()) {
                    mTvAddress.visibleOrGone(false)
                } else {
                    mTvAddress.visibleOrGone(true)
                    mTvAddress.text = bean.location
                }
                // Forced visible on every full bind, so the like icon is shown even if the layout
                // hides it.
                mIvLike.visibility = View.VISIBLE
                mIvLike.setImageResource(if (bean.isLiked == "N") R.mipmap.like_off else R.mipmap.like_on)

                // Clearing the last target frees its bitmap, so mIv stops showing it first.
                coverTarget?.let { mIv.setImageResource(R.mipmap.history_picture_default); Glide.with(mIv).clear(it) }
                // Loads coverUrl as given, with no bucket prefix, unlike OnePictureVH. Glide only
                // hands over the bitmap, and onResourceReady draws it.
                coverTarget = Glide.with(mIv).asBitmap().placeholder(R.mipmap.history_picture_default)
                    .error(R.mipmap.history_picture_default)
                    .load(bean.coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Sizes the view from the bitmap, then draws it. For example, a 1080 px
                        // wide screen at density 3 loses 252 px for 84 dp, giving 828 px, and a
                        // shang of 1.5 gives 552 px of height.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val height = resource.height
                            val width = resource.width
                            val shang = NumUtil.getShang(width.toString(), height.toString())
                            // These are freshly built RelativeLayout params, so any margins or
                            // layout rules that mIv had in the XML are dropped once the cover
                            // loads.
                            val layoutParam = RelativeLayout.LayoutParams(PixUtil.getScreenWidth() - PixUtil.dp2px(84), ((PixUtil.getScreenWidth() - PixUtil.dp2px(84)) / shang).toInt())
                            mIv.layoutParams = layoutParam
                            // Unlike the one-picture row, the same bitmap Glide loaded is drawn
                            // directly, so only one request is made.
                            mIv.setImageBitmap(resource)
                        }
                    })

                // Tapping the cover always reports index 0, the same contract as the first picture
                // of a picture row.
                mIv.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mIv.lastClickTime > 800L ||mIv  is Checkable ) {
                        mIv.lastClickTime = currentTime
                        onImageClickListener?.invoke(0, bean)
                    }
                }
                // Same 800 ms per-view guard as the picture rows, and it reports the position
                // captured when this row was bound.
                mIvLike.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mIvLike.lastClickTime > 800L ||mIvLike  is Checkable ) {
                        mIvLike.lastClickTime = currentTime
                        onLikeOperateListener?.invoke(position, bean)
                    }
                }
            }
        }
    }
}
