/*
 * Registers the four store-related screens of group "bmnearstores" in the caller's map, one
 * RouteMeta per path key. loadInto only calls put, so running it again on the same map overwrites
 * the same four keys rather than adding new ones. None of these routes declares parameters, and
 * each uses -1 and Integer.MIN_VALUE for priority and extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmnearstores.ui.activity.ChangeCityActivity;
import com.ralsadex.bmnearstores.ui.activity.CalbeMexActivity;
import com.ralsadex.bmnearstores.ui.activity.SearchStoresActivity;
import com.ralsadex.bmnearstores.ui.activity.StoresDetailActivity;

import java.util.Map;

public class ARouter$$Group$$bmnearstores implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/bmnearstores/changeCity", RouteMeta.build(RouteType.ACTIVITY, ChangeCityActivity.class, "/bmnearstores/changecity", "bmnearstores", null, -1, Integer.MIN_VALUE));
        // Key "/bmnearstores/calbeMex" is stored with path "/bmnearstores/calbemex"; a map lookup
        // with the lowercase form does not find this entry.
        atlas.put("/bmnearstores/calbeMex", RouteMeta.build(RouteType.ACTIVITY, CalbeMexActivity.class, "/bmnearstores/calbemex", "bmnearstores", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmnearstores/searchStores", RouteMeta.build(RouteType.ACTIVITY, SearchStoresActivity.class, "/bmnearstores/searchstores", "bmnearstores", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmnearstores/storesDetail", RouteMeta.build(RouteType.ACTIVITY, StoresDetailActivity.class, "/bmnearstores/storesdetail", "bmnearstores", null, -1, Integer.MIN_VALUE));
    }
}
