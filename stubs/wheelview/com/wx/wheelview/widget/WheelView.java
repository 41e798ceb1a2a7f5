// Stand-in for com.wx.wheelview.widget.WheelView (WheelView, not served): a wheel of the given data
// (Android's NumberPicker), styled by a WheelViewStyle, reporting the item the user stops on.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends NumberPicker {

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    private ArrayWheelAdapter<T> adapter;
    private List<T> data = new ArrayList<>();
    private WheelViewStyle style = new WheelViewStyle();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public ArrayWheelAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        setWheelData(data);
    }

    public void setWheelData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] labels = new String[Math.max(1, this.data.size())];
        labels[0] = "";
        for (int i = 0; i < this.data.size(); i++) labels[i] = adapter != null ? adapter.label(this.data.get(i)) : String.valueOf(this.data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (style.selectedTextColor != -1) setTextColor(style.selectedTextColor);
        if (style.selectedTextSize > 0) setTextSize(style.selectedTextSize * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSelection(int position) {
        setValue(position);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public T getSelectionItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(newVal, data.isEmpty() ? null : data.get(newVal));
        });
    }
}
