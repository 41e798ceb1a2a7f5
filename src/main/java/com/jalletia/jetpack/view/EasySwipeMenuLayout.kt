package com.jalletia.jetpack.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.jalletia.jetpack.R
import kotlin.math.abs

/**
 * List row that slides sideways to reveal a menu under it: dragging the content to the left shows
 * the right menu (canRightSwipe), dragging it to the right shows the left menu (canLeftSwipe).
 * Released past fraction of the menu width it opens fully, otherwise it closes. Only one row is
 * open at a time; touching another row closes the open one.
 *
 * Attributes (EasySwipeMenuLayout): contentView, leftMenuView, rightMenuView (child ids; by default
 * the first child is the content and the second the right menu), canLeftSwipe, canRightSwipe,
 * fraction.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var canLeftSwipe: Boolean
    var canRightSwipe: Boolean
    private val fraction: Float
    private val contentId: Int
    private val leftMenuId: Int
    private val rightMenuId: Int

    private var contentView: View? = null
    private var leftMenu: View? = null
    private var rightMenu: View? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout)
        canLeftSwipe = typedArray.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true)
        canRightSwipe = typedArray.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true)
        fraction = typedArray.getFloat(R.styleable.EasySwipeMenuLayout_fraction, 0.3f)
        contentId = typedArray.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID)
        leftMenuId = typedArray.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, View.NO_ID)
        rightMenuId = typedArray.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID)
        typedArray.recycle()
    }

    private fun findParts() {
        contentView = if (contentId != View.NO_ID) findViewById(contentId) else getChildAt(0)
        leftMenu = if (leftMenuId != View.NO_ID) findViewById(leftMenuId) else null
        rightMenu = when {
            rightMenuId != View.NO_ID -> findViewById(rightMenuId)
            leftMenuId == View.NO_ID && childCount > 1 -> getChildAt(1)
            else -> null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        findParts()
        val content = contentView
        if (content == null) {
            setMeasuredDimension(0, 0)
            return
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = content.measuredHeight + paddingTop + paddingBottom
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
        for (menu in listOf(leftMenu, rightMenu)) {
            menu ?: continue
            val lp = menu.layoutParams
            val widthSpec = if (lp.width > 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            menu.measure(widthSpec, menuHeightSpec)
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val content = contentView ?: return
        val top = paddingTop
        val right = width - paddingRight
        content.layout(paddingLeft, top, right, top + content.measuredHeight)
        leftMenu?.let { it.layout(paddingLeft - it.measuredWidth, top, paddingLeft, top + it.measuredHeight) }
        rightMenu?.let { it.layout(right, top, right + it.measuredWidth, top + it.measuredHeight) }
    }

    private fun minScroll(): Int = if (canLeftSwipe) -(leftMenu?.measuredWidth ?: 0) else 0

    private fun maxScroll(): Int = if (canRightSwipe) rightMenu?.measuredWidth ?: 0 else 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                if (openedLayout != null && openedLayout !== this) {
                    openedLayout?.close()
                }
                // A tap on the content of an open row closes it instead of clicking it.
                if (scrollX != 0 && ev.x < width - scrollX && ev.x > -scrollX) return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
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
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    animator?.cancel()
                    val target = (scrollX + (lastX - event.x).toInt()).coerceIn(minScroll(), maxScroll())
                    scrollTo(target, 0)
                }
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) {
                    close()
                } else {
                    settle()
                }
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun settle() {
        val x = scrollX
        when {
            x > 0 && x > maxScroll() * fraction -> smoothScrollTo(maxScroll())
            x < 0 && -x > -minScroll() * fraction -> smoothScrollTo(minScroll())
            else -> smoothScrollTo(0)
        }
    }

    private fun smoothScrollTo(target: Int) {
        animator?.cancel()
        openedLayout = if (target != 0) this else if (openedLayout === this) null else openedLayout
        animator = ValueAnimator.ofInt(scrollX, target).apply {
            duration = 200
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    /** Slides the row back over its menus. */
    private fun close() {
        if (scrollX != 0) smoothScrollTo(0)
    }

    /** Puts the row back at once, as when it is recycled for another item. */
    private fun resetStatus() {
        animator?.cancel()
        scrollTo(0, 0)
        if (openedLayout === this) openedLayout = null
    }

    override fun onDetachedFromWindow() {
        resetStatus()
        super.onDetachedFromWindow()
    }

    companion object {
        private var openedLayout: EasySwipeMenuLayout? = null
    }
}
