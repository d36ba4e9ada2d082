package com.ralsadex.bmiotcommon.utils;

import kotlin.text.m_2;

public final class IotResourceType {
    public static final IotResourceType INSTANCE = new IotResourceType();

    private IotResourceType() {
    }

    public final boolean isIotResource(String file) {
        // A null file returns false without calling m_2.K.
        return file != null && m_2.K(file, "https://resource.zx", false, 2, null);
    }
}
