// Stand-in for com.petterp.floatingx.assist.helper.FxAppHelper (FloatingX, not served): the settings of
// the app-wide floating view, made with FxAppHelper.builder().
package com.petterp.floatingx.assist.helper;

import android.content.Context;
import android.view.View;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle;
import com.petterp.floatingx.listener.IFxTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FxAppHelper {
    public Context context;
    public int layoutId;
    public FxGravity gravity = FxGravity.RIGHT_OR_CENTER;
    public float marginTop, marginLeft, marginBottom, marginRight;
    public final List<Class<?>> blackList = new ArrayList<>();
    public IFxTouchListener touchListener;
    public View.OnClickListener clickListener;
    public IFxProxyTagActivityLifecycle lifecycle;
    public boolean enableFx;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final FxAppHelper helper = new FxAppHelper();

        public Builder setContext(Context context) {
            helper.context = context;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            helper.gravity = gravity;
            return this;
        }

        /** Distances kept from the screen edges: top, left, bottom, right. */
        public Builder setBorderMargin(float top, float left, float bottom, float right) {
            helper.marginTop = top;
            helper.marginLeft = left;
            helper.marginBottom = bottom;
            helper.marginRight = right;
            return this;
        }

        public Builder setLayout(int layoutId) {
            helper.layoutId = layoutId;
            return this;
        }

        /** Activities the floating view is not shown over. */
        public Builder addInstallBlackClass(Class<?>... classes) {
            helper.blackList.addAll(Arrays.asList(classes));
            return this;
        }

        public Builder setTouchListener(IFxTouchListener listener) {
            helper.touchListener = listener;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            helper.clickListener = listener;
            return this;
        }

        public Builder setTagActivityLifecycle(IFxProxyTagActivityLifecycle lifecycle) {
            helper.lifecycle = lifecycle;
            return this;
        }

        /** Lets the floating view show once installed. */
        public Builder enableFx() {
            helper.enableFx = true;
            return this;
        }

        public FxAppHelper build() {
            return helper;
        }
    }
}
