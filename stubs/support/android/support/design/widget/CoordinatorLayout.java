// Stand-in for the old Android support library (not served), which SmartRefreshLayout 2.1.0 was built against:
// android.support.design.widget.CoordinatorLayout, AndroidX's layout under the old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
