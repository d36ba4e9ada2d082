/*
 * Wraps either a RoomLocationBean or a title string so both can sit in one multi-type list. The
 * private constructor leaves the unused part null, and the factories item and title pick which one
 * is set.
 */
package com.ralsadex.bmiot.beans;

import android.text.TextUtils;

import com.ralsadex.bmiotcommon.bean.RoomLocationBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomLocationWrap implements MultiItemEntity {
    public final static int TYPE_TITLE = 720;
    public final static int TYPE_ITEM = 721;

    public final RoomLocationBean locationBean;
    public final String title;

    private RoomLocationWrap(RoomLocationBean locationBean, String title) {
        this.locationBean = locationBean;
        this.title = title;
    }

    public static RoomLocationWrap item(RoomLocationBean bean) {
        return new RoomLocationWrap(bean, null);
    }

    public static RoomLocationWrap title(String title) {
        return new RoomLocationWrap(null, title);
    }


    @Override
    public int getItemType() {
        // The type comes only from title. For example, title(null) or title("") yields TYPE_ITEM
        // with a null locationBean, so item handlers must allow for that.
        return !TextUtils.isEmpty(title) ? TYPE_TITLE : TYPE_ITEM;
    }
}
