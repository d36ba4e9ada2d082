/*
 * Registers the five activity routes of the "point2" group by writing one RouteMeta per path into
 * the route map passed to loadInto. Each entry also carries a map from the name of each extra that
 * the target screen reads to that extra's type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeDetailActivity;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity;
import com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity;
import com.ralsadex.bmintegralorder.ui.activity.PointPayingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so a repeated loadInto call puts the same five entries back, replacing any
 * values already stored under those keys.
 */
public class ARouter$$Group$$point2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, while the stored path "/point2/exchangedetail" is all
    // lowercase. They are separate strings, so editing one leaves the other unchanged.
    atlas.put("/point2/exchangeDetail", RouteMeta.build(RouteType.ACTIVITY, IntegralExchangeDetailActivity.class, "/point2/exchangedetail", "point2", new HashMap<String, Integer>() {{put("integralExchangeId", 8); }}, -1, Integer.MIN_VALUE));
    // All three extras share type code 8. The trailing -1 and Integer.MIN_VALUE fill the priority
    // and extra slots, with the same values every route in these files uses.
    atlas.put("/point2/exchangeGoods", RouteMeta.build(RouteType.ACTIVITY, IntegralExchangeOrderActivity.class, "/point2/exchangegoods", "point2", new HashMap<String, Integer>() {{put("goodsTotal", 8); put("goodsId", 8); put("entityJson", 8); }}, -1, Integer.MIN_VALUE));
    // orderIndex uses type code 3, which differs from the code 8 used by the extras around it and
    // matches preferentialType below.
    atlas.put("/point2/exchangeList", RouteMeta.build(RouteType.ACTIVITY, MyIntegralExchangeActivity.class, "/point2/exchangelist", "point2", new HashMap<String, Integer>() {{put("orderIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/point2/exchangePaying", RouteMeta.build(RouteType.ACTIVITY, PointPayingActivity.class, "/point2/exchangepaying", "point2", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // Of the six extras, only preferentialType has a code other than 8.
    atlas.put("/point2/exchangeSuccess", RouteMeta.build(RouteType.ACTIVITY, IntegralExchangeSuccessActivity.class, "/point2/exchangesuccess", "point2", new HashMap<String, Integer>() {{put("preferentialType", 3); put("remainIntegral", 8); put("integralExchangeType", 8); put("goodsTitle", 8); put("goUseUrl", 8); put("couponCode", 8); }}, -1, Integer.MIN_VALUE));
  }
}
