package com.ralsadex.bmiotcommon.utils;

import kotlin.text.StringsKt;

public final class IotResourceType {
    public static final IotResourceType INSTANCE = new IotResourceType();

    private IotResourceType() {
    }

    public final boolean isIotResource(String file) {
        // A null file returns false without calling startsWith.
        return file != null && StringsKt.startsWith(file, "https://resource.zx", false);
    }
}
