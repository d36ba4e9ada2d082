/*
 * Registers the coupon screens with ARouter. loadInto adds one RouteMeta per path to the map the
 * caller passes in, so a later lookup by one of these path keys yields the activity class to open.
 * All six entries are ACTIVITY routes in group "bmcoupon" and pass -1 and Integer.MIN_VALUE as
 * priority and extra. Each stores a lowercase copy of its path while the map key keeps its mixed
 * case, so lookups must use the exact key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmcoupon.ui.activity.CouponActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponExchangeActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponExchangeMovieActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponExchangeShareActivity;
import com.ralsadex.bmcoupon.ui.activity.CouponMovieResultActivity;
import com.ralsadex.bmcoupon.ui.activity.NewCouponActivity;

import java.util.Map;

public class ARouter$$Group$$bmcoupon implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Declares three parameters, pos, couponUuid and cellId, each with type code 8; routes
        // that pass null instead of a map declare no parameters.
        atlas.put("/bmcoupon/detailExchange", RouteMeta.build(RouteType.ACTIVITY, CouponExchangeActivity.class, "/bmcoupon/detailexchange", "bmcoupon", new java.util.HashMap<String, Integer>(){{put("pos", 8); put("couponUuid", 8); put("cellId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/bmcoupon/detailUseCommodity", RouteMeta.build(RouteType.ACTIVITY, CouponExchangeShareActivity.class, "/bmcoupon/detailusecommodity", "bmcoupon", new java.util.HashMap<String, Integer>(){{put("couponTypeUuid", 8); put("couponUuid", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/bmcoupon/detailUseMovieVip", RouteMeta.build(RouteType.ACTIVITY, CouponExchangeMovieActivity.class, "/bmcoupon/detailusemovievip", "bmcoupon", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmcoupon/mainList", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/bmcoupon/mainlist", "bmcoupon", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmcoupon/movieActiveResult", RouteMeta.build(RouteType.ACTIVITY, CouponMovieResultActivity.class, "/bmcoupon/movieactiveresult", "bmcoupon", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmcoupon/newMainList", RouteMeta.build(RouteType.ACTIVITY, NewCouponActivity.class, "/bmcoupon/newmainlist", "bmcoupon", null, -1, Integer.MIN_VALUE));
    }
}
