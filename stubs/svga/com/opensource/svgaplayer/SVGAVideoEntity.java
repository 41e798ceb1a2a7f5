// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer, not served): a decoded animation.
// The stand-in does not decode SVGA files, so an entity has no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }

    public int getFrames() {
        return 0;
    }
}
