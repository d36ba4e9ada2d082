/*
 * Registers ArticleDetailActivity as an activity route in group "article", keyed by
 * "/article/articleDetail", with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmarticledetail.activity.ArticleDetailActivity;

import java.util.Map;

public class ARouter$$Group$$article implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is mixed case but the path passed to RouteMeta is lowercased,
    // "/article/articledetail".
    atlas.put("/article/articleDetail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/article/articledetail", "article", null, -1, -2147483648));
  }
}
