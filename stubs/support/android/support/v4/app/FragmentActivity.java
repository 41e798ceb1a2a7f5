// Stand-in for the old Android support library (not served), which SmartRefreshLayout 2.1.0 was built against:
// android.support.v4.app.FragmentActivity (only referenced; the app's activities are AndroidX ones).
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
