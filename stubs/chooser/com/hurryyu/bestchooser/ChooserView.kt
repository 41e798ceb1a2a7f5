// Stand-in for com.hurryyu.bestchooser.ChooserView (BestChooser, not served): a view that can be chosen,
// with the viewTag and groupTag given by the layout (res-auto "viewTag" / "groupTag"), shown selected
// when chosen.
package com.hurryyu.bestchooser

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewTag: String = attrText(attrs, "viewTag") ?: (contentDescription?.toString() ?: "")
    var groupTag: String = attrText(attrs, "groupTag") ?: ""

    var isChosen: Boolean = false
        private set

    internal var onClickChoose: ((ChooserView) -> Unit)? = null

    init {
        setOnClickListener { onClickChoose?.invoke(this) }
    }

    private fun attrText(attrs: AttributeSet?, name: String): String? {
        if (attrs == null) return null
        val res = attrs.getAttributeResourceValue(NS, name, 0)
        return if (res != 0) context.getString(res) else attrs.getAttributeValue(NS, name)
    }

    open fun setChosen(chosen: Boolean) {
        isChosen = chosen
        isSelected = chosen
    }

    private companion object {
        const val NS = "http://schemas.android.com/apk/res-auto"
    }
}
