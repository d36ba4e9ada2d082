/*
 * Fills the route map with the eleven routes of the scene group: ten activities plus SceneFragment
 * at "/scene/main". Routes whose screens read extras carry a map from extra name to type code, and
 * the rest pass null. All eleven share priority -1 and extra Integer.MIN_VALUE, and each key keeps
 * its capitals while the stored path is lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmscene.SceneFragment;
import com.ralsadex.bmscene.views.TimeTaskListActivity;
import com.ralsadex.bmscene.views.airscene.AirSceneReportWebActivity;
import com.ralsadex.bmscene.views.airscene.HealthyAirSceneActivity;
import com.ralsadex.bmscene.views.log.SceneDynamicActivity;
import com.ralsadex.bmscene.views.log.SceneLogDetailActivity;
import com.ralsadex.bmscene.views.scene.AutoSceneDetailActivity;
import com.ralsadex.bmscene.views.scene.ManualSceneDetailActivity;
import com.ralsadex.bmscene.views.scene.SelectDeviceActivity;
import com.ralsadex.bmscene.views.virtual.VirtualRecommendSceneDetailActivity;
import com.ralsadex.bmscene.views.virtual.VirtualSceneActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$scene implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // reportId uses type code 8, as does sceneId two entries below.
    atlas.put("/scene/airReport", RouteMeta.build(RouteType.ACTIVITY, AirSceneReportWebActivity.class, "/scene/airreport", "scene", new HashMap<String, Integer>() {{put("reportId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scene/auto", RouteMeta.build(RouteType.ACTIVITY, AutoSceneDetailActivity.class, "/scene/auto", "scene", null, -1, Integer.MIN_VALUE));
    atlas.put("/scene/healthyAir", RouteMeta.build(RouteType.ACTIVITY, HealthyAirSceneActivity.class, "/scene/healthyair", "scene", new HashMap<String, Integer>() {{put("sceneId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scene/log", RouteMeta.build(RouteType.ACTIVITY, SceneDynamicActivity.class, "/scene/log", "scene", null, -1, Integer.MIN_VALUE));
    atlas.put("/scene/logDetail", RouteMeta.build(RouteType.ACTIVITY, SceneLogDetailActivity.class, "/scene/logdetail", "scene", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT route in the group, so the route type marks the destination as a
    // fragment class rather than an activity to start.
    atlas.put("/scene/main", RouteMeta.build(RouteType.FRAGMENT, SceneFragment.class, "/scene/main", "scene", null, -1, Integer.MIN_VALUE));
    // key_is_master uses type code 0, a code no other extra in this group uses.
    atlas.put("/scene/manual", RouteMeta.build(RouteType.ACTIVITY, ManualSceneDetailActivity.class, "/scene/manual", "scene", new HashMap<String, Integer>() {{put("key_is_master", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/scene/selectDevice", RouteMeta.build(RouteType.ACTIVITY, SelectDeviceActivity.class, "/scene/selectdevice", "scene", null, -1, Integer.MIN_VALUE));
    // The key "/scene/time_task" has an underscore and no capitals, so its stored path equals the
    // key exactly.
    atlas.put("/scene/time_task", RouteMeta.build(RouteType.ACTIVITY, TimeTaskListActivity.class, "/scene/time_task", "scene", null, -1, Integer.MIN_VALUE));
    atlas.put("/scene/virtual", RouteMeta.build(RouteType.ACTIVITY, VirtualSceneActivity.class, "/scene/virtual", "scene", null, -1, Integer.MIN_VALUE));
    // device uses type code 10 and deviceId uses code 8, so the two extras are declared as
    // different kinds of value despite their related names.
    atlas.put("/scene/virtualRecommendDetail", RouteMeta.build(RouteType.ACTIVITY, VirtualRecommendSceneDetailActivity.class, "/scene/virtualrecommenddetail", "scene", new HashMap<String, Integer>() {{put("device", 10); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
