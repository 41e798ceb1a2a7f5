package com.jalletia.jetpack.view.cardswipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalletia.jetpack.R
import kotlin.math.abs
import kotlin.math.min

/**
 * A stack of cards from an Adapter: the top card follows the finger and, once dragged past
 * dismissFactor of the view's width in a direction its item allows, flies out; the listeners then
 * get onCardDismiss(direction), direction SWIPE_LEFT (1) or SWIPE_RIGHT (2). While dragging they
 * get onCardScrolled(card, progress 0..1, direction). removeCover(direction) flies the top card out
 * the same way, as a button does.
 *
 * Attributes (StackCardsView): itemWidth, itemHeight (0 = fill), maxVisibleCnt, scaleFactor and
 * edgeHeight (how much smaller and lower each card under the top one is), alphaFactor, dismissFactor,
 * dismissAlpha, dragSensitivity.
 */
class StackCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnCardSwipedListener {
        fun onCardDismiss(direction: Int)
        fun onCardScrolled(view: View?, progress: Float, direction: Int)
    }

    /**
     * Supplies the cards, top card first. Call notifyDataSetChanged after changing the data.
     */
    abstract class Adapter {
        internal var observer: (() -> Unit)? = null

        abstract fun getCount(): Int

        abstract fun getView(position: Int, convertView: View?, parent: ViewGroup): View

        /** The directions (SWIPE_* flags) the card at position may be swiped away in. */
        open fun getSwipeDirection(position: Int): Int = SWIPE_ALL

        fun notifyDataSetChanged() {
            observer?.invoke()
        }
    }

    private val itemWidth: Int
    private val itemHeight: Int
    private val maxVisibleCnt: Int
    private val scaleFactor: Float
    private val edgeHeight: Float
    private val alphaFactor: Float
    private val dismissFactor: Float
    private val dismissAlpha: Float
    private val dragSensitivity: Float

    private val listeners = ArrayList<OnCardSwipedListener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false
    private var flying = false

    var adapter: Adapter? = null
        set(value) {
            field?.observer = null
            field = value
            value?.observer = { refresh() }
            refresh()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StackCardsView)
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.StackCardsView_itemWidth, 0)
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.StackCardsView_itemHeight, 0)
        maxVisibleCnt = typedArray.getInt(R.styleable.StackCardsView_maxVisibleCnt, 3).coerceAtLeast(1)
        scaleFactor = typedArray.getFloat(R.styleable.StackCardsView_scaleFactor, 0.05f)
        edgeHeight = typedArray.getDimension(
            R.styleable.StackCardsView_edgeHeight,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
        )
        alphaFactor = typedArray.getFloat(R.styleable.StackCardsView_alphaFactor, 0f)
        dismissFactor = typedArray.getFloat(R.styleable.StackCardsView_dismissFactor, 0.3f)
        dismissAlpha = typedArray.getFloat(R.styleable.StackCardsView_dismissAlpha, 0.3f)
        dragSensitivity = typedArray.getFloat(R.styleable.StackCardsView_dragSensitivity, 1f)
        typedArray.recycle()
    }

    fun addOnCardSwipedListener(listener: OnCardSwipedListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeOnCardSwipedListener(listener: OnCardSwipedListener) {
        listeners.remove(listener)
    }

    /** Rebuilds the visible cards from the adapter: the top card is the last child. */
    private fun refresh() {
        flying = false
        dragging = false
        removeAllViews()
        val adapter = adapter ?: return
        val visible = min(adapter.getCount(), maxVisibleCnt)
        for (position in visible - 1 downTo 0) {
            val card = adapter.getView(position, null, this)
            val lp = LayoutParams(
                if (itemWidth > 0) itemWidth else LayoutParams.MATCH_PARENT,
                if (itemHeight > 0) itemHeight else LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            addView(card, lp)
            placeCard(card, position, 0f)
        }
    }

    /** Scale, drop and alpha of the card at level (0 = top), moved toward level - 1 by progress. */
    private fun placeCard(card: View, level: Int, progress: Float) {
        val place = level - progress
        card.scaleX = 1f - scaleFactor * place
        card.scaleY = 1f - scaleFactor * place
        card.translationY = edgeHeight * place
        card.alpha = 1f - alphaFactor * place
    }

    private fun topCard(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    private fun allowed(direction: Int): Boolean {
        val adapter = adapter ?: return false
        if (adapter.getCount() == 0) return false
        return adapter.getSwipeDirection(0) and direction != 0
    }

    private fun dismissDistance(): Float = width * dismissFactor

    private fun onDragged(top: View) {
        val direction = if (top.translationX < 0) SWIPE_LEFT else SWIPE_RIGHT
        val progress = min(1f, abs(top.translationX) / dismissDistance().coerceAtLeast(1f))
        top.rotation = top.translationX / width.coerceAtLeast(1) * 15f
        top.alpha = 1f - (1f - dismissAlpha) * progress
        for (i in 0 until childCount - 1) {
            placeCard(getChildAt(i), childCount - 1 - i, progress)
        }
        listeners.toList().forEach { it.onCardScrolled(top, progress, direction) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (flying || topCard() == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                lastY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.x - downX) > touchSlop || abs(ev.y - downY) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val top = topCard() ?: return false
        if (flying) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                top.translationX += (event.x - lastX) * dragSensitivity
                top.translationY += (event.y - lastY) * dragSensitivity
                lastX = event.x
                lastY = event.y
                dragging = true
                onDragged(top)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                val direction = if (top.translationX < 0) SWIPE_LEFT else SWIPE_RIGHT
                if (abs(top.translationX) >= dismissDistance() && allowed(direction)) {
                    flyOut(top, direction)
                } else {
                    settleBack(top)
                }
            }
        }
        return true
    }

    private fun settleBack(top: View) {
        top.animate().translationX(0f).translationY(0f).rotation(0f).alpha(1f).setDuration(200)
            .setUpdateListener { onDragged(top) }
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    top.animate().setUpdateListener(null).setListener(null)
                    listeners.toList().forEach { it.onCardScrolled(top, 0f, SWIPE_RIGHT) }
                }
            })
            .start()
    }

    private fun flyOut(top: View, direction: Int) {
        flying = true
        val targetX = if (direction == SWIPE_LEFT) -width * 1.5f else width * 1.5f
        top.animate().translationX(targetX).setDuration(250)
            .setUpdateListener { onDragged(top) }
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    top.animate().setUpdateListener(null).setListener(null)
                    flying = false
                    // The listener takes the item out of the adapter, which rebuilds the stack.
                    listeners.toList().forEach { it.onCardDismiss(direction) }
                }
            })
            .start()
    }

    /**
     * Flies the top card out toward direction (SWIPE_LEFT or SWIPE_RIGHT), as if it had been
     * swiped; nothing happens while another card is leaving or when the stack is empty.
     */
    fun removeCover(direction: Int) {
        val top = topCard() ?: return
        if (flying || dragging) return
        flyOut(top, direction)
    }

    companion object {
        const val SWIPE_LEFT = 1
        const val SWIPE_RIGHT = 1 shl 1
        const val SWIPE_UP = 1 shl 2
        const val SWIPE_DOWN = 1 shl 3
        const val SWIPE_ALL = SWIPE_LEFT or SWIPE_RIGHT or SWIPE_UP or SWIPE_DOWN
    }
}
