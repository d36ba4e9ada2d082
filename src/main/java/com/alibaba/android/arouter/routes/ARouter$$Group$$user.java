/*
 * Registers the nine routes of the user group: eight activities and the fragment MyFragment at
 * "/user/main". Only the intro editor declares an extra, and every other entry passes null for the
 * parameter map. Every entry uses -1 and Integer.MIN_VALUE for priority and extra, and each key
 * keeps its mixed case while the stored path is lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity;
import com.ralsadex.bmuser.user.ui.activity.EditorIntroActivity;
import com.ralsadex.bmuser.user.ui.activity.MedalDetailActivity;
import com.ralsadex.bmuser.user.ui.activity.ModifyNickNameActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalDataActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalDownloadActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalDownloadSuccessActivity;
import com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity;
import com.ralsadex.bmuser.user.ui.fragment.MyFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so each loadInto call writes the same nine entries, replacing any earlier values
 * under those keys.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/avatar", RouteMeta.build(RouteType.ACTIVITY, DefaultAvatarActivity.class, "/user/avatar", "user", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT route, unlike the rest of this group, so its destination is a fragment
    // class rather than an activity to start.
    atlas.put("/user/main", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/medalDetail", RouteMeta.build(RouteType.ACTIVITY, MedalDetailActivity.class, "/user/medaldetail", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/modifyNickName", RouteMeta.build(RouteType.ACTIVITY, ModifyNickNameActivity.class, "/user/modifynickname", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/personalData", RouteMeta.build(RouteType.ACTIVITY, PersonalDataActivity.class, "/user/personaldata", "user", null, -1, Integer.MIN_VALUE));
    // This key and the next one share the prefix "/user/personalDataDownload" but are separate map
    // keys, so neither replaces the other.
    atlas.put("/user/personalDataDownload", RouteMeta.build(RouteType.ACTIVITY, PersonalDownloadActivity.class, "/user/personaldatadownload", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/personalDataDownloadSuccess", RouteMeta.build(RouteType.ACTIVITY, PersonalDownloadSuccessActivity.class, "/user/personaldatadownloadsuccess", "user", null, -1, Integer.MIN_VALUE));
    // personalIntroText, with type code 8, is the only extra declared anywhere in this group.
    atlas.put("/user/personalDataEditor", RouteMeta.build(RouteType.ACTIVITY, EditorIntroActivity.class, "/user/personaldataeditor", "user", new HashMap<String, Integer>() {{put("personalIntroText", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/personalSetting", RouteMeta.build(RouteType.ACTIVITY, PersonalSettingsActivity.class, "/user/personalsetting", "user", null, -1, Integer.MIN_VALUE));
  }
}
