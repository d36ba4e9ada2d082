/*
 * Registers the two point-task screens in group "bmpoint". Their paths have three segments,
 * "/bmpoint/task/detail" and "/bmpoint/task/list", and are already lower case, so each key equals
 * its stored path. Neither route declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmpointtask.ui.activity.TaskDetailActivity;
import com.ralsadex.bmpointtask.ui.activity.TaskListActivity;

import java.util.Map;

public class ARouter$$Group$$bmpoint implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/bmpoint/task/detail", RouteMeta.build(RouteType.ACTIVITY, TaskDetailActivity.class, "/bmpoint/task/detail", "bmpoint", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmpoint/task/list", RouteMeta.build(RouteType.ACTIVITY, TaskListActivity.class, "/bmpoint/task/list", "bmpoint", null, -1, Integer.MIN_VALUE));
    }
}
