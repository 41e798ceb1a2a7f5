// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served): a popup laid over the whole
// activity (added to its decor view) that shows, dismisses on back press or an outside touch, and
// calls its lifecycle (onCreate, beforeShow, onShow, beforeDismiss, onDismiss, onDestroy) and the
// caller's XPopupCallback. It is a LifecycleOwner, so scopes can be bound to it; it is destroyed with
// its activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected int animationDuration = 300;
    protected PopupAnimator popupContentAnimator;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private Runnable dismissWithRunnable;
    private boolean watchingActivity;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShow()) {
                XPopupCallback callback = popupInfo == null ? null : popupInfo.xPopupCallback;
                boolean handled = callback != null && callback.onBackPressed(this);
                if (!handled && (popupInfo == null || !Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed))) dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout a plain BasePopupView fills itself with. */
    public int getAnimationDuration() {
        return animationDuration;
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    /** The layout Center/Bottom/FullScreen popups put in their container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates the popup's own layout; runs once, before onCreate. */
    protected void initPopupContent() {
        if (getInnerLayoutId() != 0 && getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Called with the soft keyboard's height (0 when it closes). */
    protected void onKeyboardHeightChange(int height) {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return getPopupContentView();
    }

    /** The activity the popup is shown over. */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Called with the activity's decor view just before the popup is added to it. */
    protected void onAttachToDecor(ViewGroup decor) {
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || getParent() != null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        if (!created) {
            created = true;
            initPopupContent();
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : popupInfo.shadowBgColor);
        if (activity instanceof LifecycleOwner && !watchingActivity) {
            watchingActivity = true;
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    destroy();
                }
            });
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        onAttachToDecor(decor);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupStatus = PopupStatus.Showing;
        beforeShow();
        if (callback != null) callback.beforeShow(this);
        requestFocus();
        popupContentAnimator = getPopupAnimator();
        if (popupContentAnimator != null && popupContentAnimator.targetView != null) {
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        handler.post(() -> {
            if (popupStatus != PopupStatus.Showing) return;
            popupStatus = PopupStatus.Show;
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        });
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        XPopupCallback callback = popupInfo == null ? null : popupInfo.xPopupCallback;
        beforeDismiss();
        if (callback != null) callback.beforeDismiss(this);
        if (popupContentAnimator != null && popupContentAnimator.targetView != null) popupContentAnimator.animateDismiss();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        popupStatus = PopupStatus.Dismiss;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        Runnable then = dismissWithRunnable;
        dismissWithRunnable = null;
        if (then != null) then.run();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    public void dismissWith(Runnable then) {
        dismissWithRunnable = then;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    public void delayDismissWith(long delay, Runnable then) {
        handler.postDelayed(() -> dismissWith(then), delay);
    }

    public void smartDismiss() {
        dismiss();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public void destroy() {
        Lifecycle.State state = lifecycleRegistry.getCurrentState();
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.DESTROYED) return;
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        created = false;
        onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isShow()) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getGlobalVisibleRect(rect);
            if (content == null || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
            }
        }
        return true;
    }
}
