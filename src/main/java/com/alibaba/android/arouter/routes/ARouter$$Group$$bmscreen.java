/*
 * Registers eighteen screens of group "bmscreen" in the caller's map, one ACTIVITY RouteMeta per
 * path key, none with parameters. Keys are feature names rather than class names, so a key does
 * not always match its activity's name, and several keys point at classes prefixed MultiScreen or
 * MultiVideo. Each entry stores a lowercase copy of its path and passes -1 and Integer.MIN_VALUE
 * for priority and extra. All keys are distinct, so no put overwrites another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmscreen.ui.activity.FileListActivity;
import com.ralsadex.bmscreen.ui.activity.FileTypeActivity;
import com.ralsadex.bmscreen.ui.activity.ImageScreenActivity;
import com.ralsadex.bmscreen.ui.activity.MirrorActivity;
import com.ralsadex.bmscreen.ui.activity.MoreScreenActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenCategoryActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenMainActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenSearchActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenTopicActivity;
import com.ralsadex.bmscreen.ui.activity.MultiVideoListActivity;
import com.ralsadex.bmscreen.ui.activity.MusicScreenActivity;
import com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity;
import com.ralsadex.bmscreen.ui.activity.ShotPicActivity;
import com.ralsadex.bmscreen.ui.activity.TVControlActivity;
import com.ralsadex.bmscreen.ui.activity.TVHomeActivity;
import com.ralsadex.bmscreen.ui.activity.TVSettingActivity;
import com.ralsadex.bmscreen.ui.activity.TermsVideoActivity;
import com.ralsadex.bmscreen.ui.activity.VideoScreenActivity;

import java.util.Map;

/**
 * Implements IRouteGroup and holds no fields; all work happens in loadInto on the map it receives.
 */
public class ARouter$$Group$$bmscreen implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Key fileScreen opens FileListActivity, while the next key, fileType, opens
        // FileTypeActivity.
        atlas.put("/bmscreen/fileScreen", RouteMeta.build(RouteType.ACTIVITY, FileListActivity.class, "/bmscreen/filescreen", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/fileType", RouteMeta.build(RouteType.ACTIVITY, FileTypeActivity.class, "/bmscreen/filetype", "bmscreen", null, -1, Integer.MIN_VALUE));
        // gameCategory maps to MultiScreenCategoryActivity and is stored as
        // "/bmscreen/gamecategory".
        atlas.put("/bmscreen/gameCategory", RouteMeta.build(RouteType.ACTIVITY, MultiScreenCategoryActivity.class, "/bmscreen/gamecategory", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/imageScreen", RouteMeta.build(RouteType.ACTIVITY, ImageScreenActivity.class, "/bmscreen/imagescreen", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/mirrorScreen", RouteMeta.build(RouteType.ACTIVITY, MirrorActivity.class, "/bmscreen/mirrorscreen", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/moreScreen", RouteMeta.build(RouteType.ACTIVITY, MoreScreenActivity.class, "/bmscreen/morescreen", "bmscreen", null, -1, Integer.MIN_VALUE));
        // multiMain maps to MultiScreenMainActivity and is stored as "/bmscreen/multimain".
        atlas.put("/bmscreen/multiMain", RouteMeta.build(RouteType.ACTIVITY, MultiScreenMainActivity.class, "/bmscreen/multimain", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/musicScreen", RouteMeta.build(RouteType.ACTIVITY, MusicScreenActivity.class, "/bmscreen/musicscreen", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/phoneScreen", RouteMeta.build(RouteType.ACTIVITY, PhoneScreenActivity.class, "/bmscreen/phonescreen", "bmscreen", null, -1, Integer.MIN_VALUE));
        // Key and stored path are both "/bmscreen/search" because the name is already lower case;
        // the target is MultiScreenSearchActivity.
        atlas.put("/bmscreen/search", RouteMeta.build(RouteType.ACTIVITY, MultiScreenSearchActivity.class, "/bmscreen/search", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/shotPic", RouteMeta.build(RouteType.ACTIVITY, ShotPicActivity.class, "/bmscreen/shotpic", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/termsVideo", RouteMeta.build(RouteType.ACTIVITY, TermsVideoActivity.class, "/bmscreen/termsvideo", "bmscreen", null, -1, Integer.MIN_VALUE));
        // topic maps to MultiScreenTopicActivity, with key and stored path both "/bmscreen/topic".
        atlas.put("/bmscreen/topic", RouteMeta.build(RouteType.ACTIVITY, MultiScreenTopicActivity.class, "/bmscreen/topic", "bmscreen", null, -1, Integer.MIN_VALUE));
        // The three tv keys, tvControl, tvHome and tvSetting, map to TVControlActivity,
        // TVHomeActivity and TVSettingActivity. They are stored as "/bmscreen/tvcontrol",
        // "/bmscreen/tvhome" and "/bmscreen/tvsetting".
        atlas.put("/bmscreen/tvControl", RouteMeta.build(RouteType.ACTIVITY, TVControlActivity.class, "/bmscreen/tvcontrol", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/tvHome", RouteMeta.build(RouteType.ACTIVITY, TVHomeActivity.class, "/bmscreen/tvhome", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/tvSetting", RouteMeta.build(RouteType.ACTIVITY, TVSettingActivity.class, "/bmscreen/tvsetting", "bmscreen", null, -1, Integer.MIN_VALUE));
        // videoList maps to MultiVideoListActivity, whereas videoScreen on the next line maps to
        // VideoScreenActivity; the two keys differ only after "video".
        atlas.put("/bmscreen/videoList", RouteMeta.build(RouteType.ACTIVITY, MultiVideoListActivity.class, "/bmscreen/videolist", "bmscreen", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmscreen/videoScreen", RouteMeta.build(RouteType.ACTIVITY, VideoScreenActivity.class, "/bmscreen/videoscreen", "bmscreen", null, -1, Integer.MIN_VALUE));
    }
}
