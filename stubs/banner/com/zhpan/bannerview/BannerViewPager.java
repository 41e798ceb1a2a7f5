// Stand-in for com.zhpan.bannerview.BannerViewPager (BannerViewPager, not served): a ViewPager2 showing the
// adapter's pages for the list given to create(), optionally turning pages by itself, and driving an
// IndicatorView.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private int sliderGap = -1;
    private int sliderWidth = -1;
    private int sliderRadius = -1;
    private OnPageClickListener pageClickListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1 && (canLoop || viewPager.getCurrentItem() < count - 1)) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) indicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Looping (going on from the last page to the first) needs more than one page; the stand-in turns pages by itself only then. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        this.sliderWidth = width;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        this.sliderRadius = radius;
        return this;
    }

    /** The same as setIndicatorSliderGap, under the name some callers use. */
    public BannerViewPager<T> setIndicatorSpace(int space) {
        return setIndicatorSliderGap(space);
    }

    /** The same as setIndicatorSliderRadius, under the name some callers use. */
    public BannerViewPager<T> setIndicatorRadius(int radius) {
        return setIndicatorSliderRadius(radius);
    }

    /** The same as setIndicatorSliderColor, under the name some callers use. */
    public BannerViewPager<T> setIndicatorColor(int normalColor, int checkedColor) {
        return setIndicatorSliderColor(normalColor, checkedColor);
    }

    /** Indicator slide mode (0 normal, 2 smooth ...): the stand-in's dots always move at once. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        return this;
    }

    /** Indicator style (0 circle, 2 dash, 4 round rect): the stand-in's indicator draws its own dots. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    /** Page style (0 normal, 8 multi-page scale ...): the stand-in shows one page at a time. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        return this;
    }

    /** Whether the user can swipe between pages. */
    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** The same as registerOnPageChangeCallback, under the name some callers use. */
    public BannerViewPager<T> addPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        return registerOnPageChangeCallback(callback);
    }

    /** Shows the pages for [data]. */
    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        adapter.pageClickListener = pageClickListener;
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        if (indicatorView != null) {
            indicatorView.setSliderColor(normalColor, checkedColor);
            if (sliderGap >= 0) indicatorView.setSliderGap(sliderGap);
            if (sliderWidth >= 0) indicatorView.setSliderWidth(sliderWidth);
            if (sliderRadius >= 0) indicatorView.setSliderHeight(sliderRadius * 2);
            indicatorView.setPageSize(adapter.getItemCount());
            indicatorView.onPageSelected(viewPager.getCurrentItem());
        }
        handler.removeCallbacks(turnPage);
        if (autoPlay) handler.postDelayed(turnPage, interval);
    }

    public void refreshData(List<? extends T> data) {
        create(data);
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public BannerViewPager<T> setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
        return this;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
