// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse, not served): where camera shots go.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
