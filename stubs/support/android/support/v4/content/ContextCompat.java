// Stand-in for the old Android support library (not served), which SmartRefreshLayout 2.1.0 was built against:
// android.support.v4.content.ContextCompat, handing on to AndroidX's.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
