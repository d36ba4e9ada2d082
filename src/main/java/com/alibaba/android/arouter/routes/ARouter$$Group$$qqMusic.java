/*
 * Registers the four activity routes of the "qqMusic" group in the shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmmusic.view.activity.MusicMainActivity;
import com.ralsadex.bmmusic.view.activity.MusicMoreActivity;
import com.ralsadex.bmmusic.view.activity.MusicPlayerActivity;
import com.ralsadex.bmmusic.view.activity.SongSheetActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$qqMusic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument is lowercase "qqmusic" while the keys keep "qqMusic". The null parameter
    // map means the player screen declares no typed extras.
    atlas.put("/qqMusic/detail", RouteMeta.build(RouteType.ACTIVITY, MusicPlayerActivity.class, "/qqmusic/detail", "qqmusic", null, -1, Integer.MIN_VALUE));
    // Only the main screen lists an extra, deviceId. It uses type code 8, the code most extras in
    // these files share.
    atlas.put("/qqMusic/main", RouteMeta.build(RouteType.ACTIVITY, MusicMainActivity.class, "/qqmusic/main", "qqmusic", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/qqMusic/more", RouteMeta.build(RouteType.ACTIVITY, MusicMoreActivity.class, "/qqmusic/more", "qqmusic", null, -1, Integer.MIN_VALUE));
    atlas.put("/qqMusic/songSheet", RouteMeta.build(RouteType.ACTIVITY, SongSheetActivity.class, "/qqmusic/songsheet", "qqmusic", null, -1, Integer.MIN_VALUE));
  }
}
