// Stand-in for BestChooser's single-choice group (com.hurryyu.bestchooser, not served): of its ChooserViews
// only the one tapped last is chosen, and the listener hears every change.
package com.hurryyu.bestchooser

fun interface OnChooseChangeListener {
    fun onChanged(chooserView: ChooserView, viewTag: String, groupTag: String, chosen: Boolean)
}

class ChooserGroup private constructor(private val views: List<ChooserView>) {
    private var listener: OnChooseChangeListener? = null

    init {
        views.forEach { view -> view.onClickChoose = { choose(it) } }
    }

    private fun choose(view: ChooserView) {
        views.filter { it !== view && it.isChosen }.forEach {
            it.setChosen(false)
            listener?.onChanged(it, it.viewTag, it.groupTag, false)
        }
        if (!view.isChosen) {
            view.setChosen(true)
            listener?.onChanged(view, view.viewTag, view.groupTag, true)
        }
    }

    fun setOnChooseChangeListener(listener: OnChooseChangeListener): ChooserGroup {
        this.listener = listener
        return this
    }

    class Builder {
        private val views = ArrayList<ChooserView>()

        fun addChooserViews(views: Array<out ChooserView>): Builder {
            this.views.addAll(views)
            return this
        }

        fun build(): ChooserGroup = ChooserGroup(views)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
