/*
 * Registers one activity route with key "/webView/web", stored path "/webview/web" and group
 * "webview", carrying no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmweb.webview.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$webView implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webView/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webview/web", "webview", null, -1, Integer.MIN_VALUE));
  }
}
