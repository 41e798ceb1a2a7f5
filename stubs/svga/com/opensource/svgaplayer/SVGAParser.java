// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer, not served): does not decode; every
// request completes at once with an empty animation, so the caller's flow goes on.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        handler.post(() -> callback.onComplete(new SVGAVideoEntity(name)));
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        handler.post(() -> callback.onComplete(new SVGAVideoEntity(url.toString())));
    }
}
