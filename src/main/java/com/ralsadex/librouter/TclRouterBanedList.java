/*
 * Holds route paths that TclPostcard refuses to navigate to, matched exactly against the path
 * passed to build() before TclRouterMap translation.
 */
package com.ralsadex.librouter;

import java.util.ArrayList;
import java.util.List;

public class TclRouterBanedList {

    public static final List<String> banRouterList = new ArrayList<>();

    static {
        // Also the translation target of "/mall/suitDetail"; that path is blocked by its own entry
        // below, since the check uses the untranslated path.
        banRouterList.add("/bmprodetail/composeSuit");
        // 分类
        banRouterList.add("/search/subcate");
        // 购物车
        banRouterList.add("/bmcart/cart");
        // 搜索
        banRouterList.add("/search/result");
        // 搜索失败结果页
        banRouterList.add("/search/result/nothing");
        // 商品详情
        banRouterList.add("/mall/goodsDetail");
        banRouterList.add("/category/productList");
        banRouterList.add("/category/categoryList");
        // 搜索输入页
        banRouterList.add("/search/input");
        // 购物车页面
        banRouterList.add("/cart/detail");
        banRouterList.add("/mall/suitDetail");
    }
}
