/*
 * Draws a horizontal row of max equal rounded segments separated by gaps, painting only the
 * segment whose index equals progress in the bar color and the rest in the background color. The
 * count, progress and colors come from XML attributes at construction, or later from setMax and
 * setProgress. Segment width and gap are recomputed from the padded width in onMeasure,
 * onSizeChanged and setMax, and onDraw reads these cached values, so each frame reflects whichever
 * of those calls ran last.
 */
package com.jalletia.jetpack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jalletia.jetpack.R;

public class SegmentProgressBar extends View {

    private int defaultBackgroundColor = Color.parseColor("#DDE4F4");
    private int defaultProgressBarColor = Color.parseColor("#3D7EFE");

    /**
     * Bar height in dp, used when the height is not exact; dp2px turns it into pixels when
     * mProgressBarHeight is initialized.
     */
    private static final int DEFAULT_HEIGHT_PROGRESS_BAR = 10;
    /**
     * Corner radius in pixels on both axes of every segment's rounded rectangle.
     */
    private static final float mRadius = 60.0f;
    protected Paint mPaint = new Paint();
    protected float mRealWidth;
    protected float mOffset = 0.0f;
    protected float mDefaultOffset = 10.0f;//最大的间距
    /**
     * Pixel width of one segment; it stays 0 until a positive max meets a known width.
     */
    private float progressWith = 0.0f;
    protected int mProgressBarHeight = dp2px(DEFAULT_HEIGHT_PROGRESS_BAR);

    public SegmentProgressBar(Context mContext) {
        this(mContext, null);
    }

    public SegmentProgressBar(Context mContext, @Nullable AttributeSet mAttr) {
        this(mContext, mAttr, 0);
    }

    public SegmentProgressBar(Context mContext, @Nullable AttributeSet mAttrs, int mDefStyle) {
        super(mContext, mAttrs, mDefStyle);
        initDefaultValues(mContext, mAttrs, mDefStyle);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SegmentProgressBar(Context mContext, @Nullable AttributeSet mAttrs, int mDefStyle, int mDefStyleRes) {
        super(mContext, mAttrs, mDefStyle, mDefStyleRes);
        initDefaultValues(mContext, mAttrs, mDefStyle);
        init();
    }

    //初始化默认值
    private void initDefaultValues(Context mContext, @Nullable AttributeSet mAttr, int mDefStyle) {
        //获取自定义的控件属性
        TypedArray mTypedArray = mContext.obtainStyledAttributes(mAttr, R.styleable.SegmentProgressBar, mDefStyle, mDefStyle);
        if (mTypedArray != null) {
            // Missing attributes fall back to 0 here, so an undeclared max replaces the field
            // default of 100 with 0 and nothing is drawn until setMax is called.
            mProgress = mTypedArray.getInt(R.styleable.SegmentProgressBar_progress, 0);
            mMax = mTypedArray.getInt(R.styleable.SegmentProgressBar_max, 0);
            defaultBackgroundColor = mTypedArray.getColor(R.styleable.SegmentProgressBar_progressBackground, Color.parseColor("#DDE4F4"));
            defaultProgressBarColor = mTypedArray.getColor(R.styleable.SegmentProgressBar_progressBarColor, Color.parseColor("#3D7EFE"));
        }
        //回收资源
        mTypedArray.recycle();
    }

    private void init() {
    }

    //处理MATCH FALL EXACTLY AT_MOST
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Example: with no padding and 10dp at density 2, desire is 20; AT_MOST 100 gives 20,
            // and UNSPECIFIED also gives 20.
            int desire = getPaddingTop() + getPaddingBottom() + mProgressBarHeight;
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(desire, size);
            } else {
                size = desire;
            }
        }
        return size;
    }

    //单位转换
    public int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    @Override
    @RequiresApi(21)
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        for (int i = 0; i < mMax; i++) {
            // A progress of 0 highlights the first segment; a value outside 0..max-1 highlights
            // none.
            if (i == mProgress) {
                mPaint.setColor(defaultProgressBarColor);
            } else {
                mPaint.setColor(defaultBackgroundColor);
            }
            // Segment i spans i*(width+gap) to that plus width, at full view height; with width 72
            // and gap 10, segment 2 covers x 164 to 236.
            canvas.drawRoundRect(i * (progressWith + mOffset), 0,
                    progressWith + i * (progressWith + mOffset), getHeight(), mRadius, mRadius, mPaint);

        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //寬
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);

        mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();

        if (mMax > 0) {
            // The gap is an eighth of a slot, capped at mDefaultOffset. Example: 400 px and max 5
            // give 400/5/8 = 10, not above the cap, so width is (400-40)/5 = 72; max 100 gives gap
            // 0.5 and width 3.505.
            mOffset = mRealWidth / mMax / 8.0f;
            if (mOffset > mDefaultOffset) {
                mOffset = mDefaultOffset;
            }
            progressWith = (mRealWidth - mOffset * (mMax - 1)) / mMax;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Same spacing math as onMeasure, applied to the final width, followed by a redraw.
        mRealWidth = w - getPaddingRight() - getPaddingLeft();
        if (mMax > 0) {
            mOffset = mRealWidth / mMax / 8.0f;
            if (mOffset > mDefaultOffset) {
                mOffset = mDefaultOffset;
            }
            progressWith = (mRealWidth - mOffset * (mMax - 1)) / mMax;
        }
        invalidate();
    }

    //最大值
    private int mMax = 100;

    public void setMax(int max) {
        this.mMax = max;
        // A max of zero or less keeps the previous gap and width, and onDraw's loop then draws
        // nothing.
        if (max > 0) {
            mOffset = mRealWidth / max / 8.0f;
            if (mOffset > mDefaultOffset) {
                mOffset = mDefaultOffset;
            }
            progressWith = (mRealWidth - mOffset * (mMax - 1)) / max;
        }

        invalidate();
    }

    //进度
    private int mProgress = 0;

    public void setProgress(int mProgress) {
        // No clamping is done; the value is stored as is and the view redraws.
        this.mProgress = mProgress;
        invalidate();
    }

}
