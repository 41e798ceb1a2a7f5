// Stand-in for com.hjq.bar.TitleBar (TitleBar, not served): a bar with a left item (a back mark unless the
// layout gives a left icon or text), a centred title and a right item, taken from the layout's
// title / leftTitle / leftIcon / rightTitle / rightIcon attributes, each reporting clicks to the listener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        leftView = item(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = item(Gravity.CENTER, pad);
        rightView = item(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        setMinimumHeight(dp(48));

        setTitle(text(attrs, "title"));
        CharSequence leftTitle = text(attrs, "leftTitle");
        Drawable leftIcon = drawable(attrs, "leftIcon");
        if (leftIcon != null) setLeftIcon(leftIcon);
        else if (leftTitle != null) leftView.setText(leftTitle);
        else if (attrs == null || attrs.getAttributeValue(NS, "leftIcon") == null) leftView.setText("\u2039");
        rightView.setText(text(attrs, "rightTitle"));
        Drawable rightIcon = drawable(attrs, "rightIcon");
        if (rightIcon != null) rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);

        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(v); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(v); });
    }

    private TextView item(int gravity, int pad) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        view.setTextColor(Color.parseColor("#222222"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return getContext().getText(res);
        return attrs.getAttributeValue(NS, name);
    }

    private Drawable drawable(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? ContextCompat.getDrawable(getContext(), res) : null;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setText(null);
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
