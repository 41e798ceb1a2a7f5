// Stand-in for the old Android support library (not served), which SmartRefreshLayout 2.1.0 was built against:
// android.support.v4.app.FragmentManager (only referenced; nothing in the app is one).
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Object> getFragments();
}
