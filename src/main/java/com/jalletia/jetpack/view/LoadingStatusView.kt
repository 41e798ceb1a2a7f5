/*
 * Shows a loading indicator by default and can switch to an empty state with an optional icon,
 * text and action button. The layout is inflated into this frame on construction, and the loading
 * view starts showing at once. Any visibility other than VISIBLE hides the loading view, and
 * setting VISIBLE again does not show it again. showEmpty hides it too before showing the empty
 * layout.
 */
package com.jalletia.jetpack.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.jalletia.jetpack.databinding.LayoutLoadingStatusViewBinding

/**
 * 类描述：显示Loading或者空状态，不可见时停止Loading
 */
class LoadingStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children to this FrameLayout.
     */
    private val binding = LayoutLoadingStatusViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.loading.show()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Both INVISIBLE and GONE stop the loading view.
        if (visibility != VISIBLE) {
            binding.loading.hide()
        }
    }

    @SuppressLint("ResourceType")
    fun showEmpty(@DrawableRes icon: Int = 0, text: String? = null, listener: OnClickListener? = null) {
        binding.loading.hide()
        binding.emptyLayout.visibility = VISIBLE
        // The default icon of 0 keeps the layout's own image.
        if (icon > 0) {
            binding.emptyIcon.setImageResource(icon)
        }
        // Null or empty text leaves the text view as it was.
        if (!TextUtils.isEmpty(text)) {
            binding.emptyText.text = text
            binding.emptyText.visibility = VISIBLE
        }
        // showEmpty never hides the text or action again, so a later call without them keeps what
        // an earlier call turned on.
        if (listener != null) {
            binding.emptyAction.visibility = VISIBLE
            binding.emptyAction.setOnClickListener(listener)
        }
    }
}
