// Stand-in for Matisse (com.zhihu.android:matisse, not served): where a captured photo is stored and the file provider
// authority that shares it.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
