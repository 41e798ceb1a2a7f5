// Stand-in for com.petterp.floatingx.listener.control.IFxAppControl (FloatingX, not served): shows the
// installed floating view over an activity, follows the user to the next activity, lets it be dragged
// and tapped, hides and cancels it.
package com.petterp.floatingx.listener.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;

public class IFxAppControl implements Application.ActivityLifecycleCallbacks {
    private final FxAppHelper helper;
    private FrameLayout container;
    private View view;
    private boolean showing;

    public IFxAppControl(FxAppHelper helper) {
        this.helper = helper;
        if (helper.context != null && helper.context.getApplicationContext() instanceof Application) {
            ((Application) helper.context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }
    }

    public View getView() {
        return view;
    }

    public boolean isShow() {
        return showing;
    }

    public void show(Activity activity) {
        if (!helper.enableFx || activity == null) return;
        showing = true;
        attach(activity);
    }

    public void hide() {
        showing = false;
        detach();
    }

    public void cancel() {
        hide();
        container = null;
        view = null;
        if (helper.context != null && helper.context.getApplicationContext() instanceof Application) {
            ((Application) helper.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attach(Activity activity) {
        if (helper.blackList.contains(activity.getClass())) {
            detach();
            return;
        }
        if (container == null) {
            container = new FrameLayout(activity.getApplicationContext());
            view = LayoutInflater.from(activity).inflate(helper.layoutId, container, false);
            container.addView(view);
            int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
            float[] start = new float[4];
            boolean[] dragged = new boolean[1];
            container.setOnTouchListener((v, event) -> {
                if (helper.touchListener != null) helper.touchListener.eventIng(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        start[0] = event.getRawX();
                        start[1] = event.getRawY();
                        start[2] = v.getX();
                        start[3] = v.getY();
                        dragged[0] = false;
                        if (helper.touchListener != null) helper.touchListener.down();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - start[0];
                        float dy = event.getRawY() - start[1];
                        if (dragged[0] || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                            dragged[0] = true;
                            v.setX(start[2] + dx);
                            v.setY(start[3] + dy);
                            if (helper.touchListener != null) helper.touchListener.dragIng(event, v.getX(), v.getY());
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!dragged[0] && helper.clickListener != null) helper.clickListener.onClick(view);
                        if (helper.touchListener != null) helper.touchListener.up();
                        return true;
                    default:
                        return true;
                }
            });
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (container.getParent() == decor) return;
        detach();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.value);
        params.setMargins((int) helper.marginLeft, (int) helper.marginTop, (int) helper.marginRight, (int) helper.marginBottom);
        decor.addView(container, params);
    }

    private void detach() {
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!showing) return;
        attach(activity);
        if (helper.lifecycle != null && view != null) helper.lifecycle.onResumes(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (showing && helper.lifecycle != null) helper.lifecycle.onPaused(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (container != null && container.getParent() == activity.getWindow().getDecorView()) detach();
        if (showing && helper.lifecycle != null) helper.lifecycle.onDestroyed(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
