// Stand-in for com.jaygoo.widget.RangeSeekBar (RangeSeekBar, not served): a track with one thumb (single
// mode) or two (range mode) between min and max, dragged by the user; taken from the layout's
// rsb_mode (1 single, 2 range), rsb_min and rsb_max attributes.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean rangeMode;
    private float min = 0f;
    private float max = 100f;
    private float left;
    private float right;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            String mode = attrs.getAttributeValue(NS, "rsb_mode");
            rangeMode = "2".equals(mode) || "range".equals(mode);
            min = attrs.getAttributeFloatValue(NS, "rsb_min", 0f);
            max = attrs.getAttributeFloatValue(NS, "rsb_max", 100f);
        }
        left = min;
        right = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(left, right);
    }

    /** The single thumb's value. */
    public void setProgress(float value) {
        setProgress(value, rangeMode ? right : max);
    }

    public void setProgress(float leftValue, float rightValue) {
        left = Math.max(min, Math.min(leftValue, max));
        right = Math.max(left, Math.min(rightValue, max));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    public float getProgress() {
        return left;
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    private float xOf(float value) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - getHeight();
        return getPaddingLeft() + getHeight() / 2f + (max == min ? 0 : (value - min) / (max - min) * w);
    }

    private float valueOf(float x) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - getHeight();
        float f = w <= 0 ? 0 : (x - getPaddingLeft() - getHeight() / 2f) / w;
        return min + Math.max(0f, Math.min(1f, f)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = getHeight() / 3f;
        paint.setStrokeWidth(r / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(Color.parseColor("#C9F300"));
        canvas.drawLine(rangeMode ? xOf(left) : xOf(min), cy, rangeMode ? xOf(right) : xOf(left), cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(xOf(left), cy, r, paint);
        if (rangeMode) canvas.drawCircle(xOf(right), cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = !rangeMode || Math.abs(value - left) <= Math.abs(value - right);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) left = rangeMode ? Math.min(value, right) : value;
                else right = Math.max(value, left);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, left, right, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
