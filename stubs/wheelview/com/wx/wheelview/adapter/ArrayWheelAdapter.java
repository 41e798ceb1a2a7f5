// Stand-in for com.wx.wheelview.adapter.ArrayWheelAdapter (WheelView, not served): shows each item as text.
package com.wx.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    private final Context context;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String label(T item) {
        return String.valueOf(item);
    }
}
