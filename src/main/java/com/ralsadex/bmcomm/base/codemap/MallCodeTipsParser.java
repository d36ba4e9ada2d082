/*
 * Static entry point for mall error tips, backed by one BaseCodeTipsPaserEx that reads
 * mall_code_map.json from the app assets. getTips looks a code up under a module key and falls
 * back to the file's common section; the three-argument form also falls back to a caller default.
 * The remaining constants are REST endpoint paths grouped by feature, and no code in this class
 * reads them.
 */
package com.ralsadex.bmcomm.base.codemap;

import android.text.TextUtils;

/**
 * url接口的错误码处理类
 */
public class MallCodeTipsParser {

    /**
     * These are compile-time String constants, so callers get the values inlined: changing one
     * needs callers recompiled, and reading one never triggers loading the tips file.
     */
    public static final String COMMOM_TIP = "commomTip";
    //购买模块

    public static final String FAST_BUY = "/rest/v2/front/product/fastBuy";                 //快速购买
    public static final String LIST_BY_GROUP = "/rest/v2/usercenter/order/listByGroup";          //个人订单列表
    public static final String ADD_PRODUCT_TO_ORDER = "/rest/v2/front/product/addProductToOrder";
    public static final String CART_SAVE_ORDER = "/rest/v2/cart/saveOrder";               //购物车提交订单
    public static final String ADD_PRODUCT_TO_CART = "/rest/v2/front/product/addProductToCart";         //添加商品配件到到购物车
    public static final String ADD_SUIT_PRODUCT_TO_CART = "/rest/v2/front/product/addSuitProductToCart";       //添加套装商品配件到购物车
    public static final String DOWN_LOAD_COUPON = "/rest/v2/cart/downLoadCoupon";              //下载优惠券
    public static final String PRESALE_SAVE_ORDER = "/rest/v2/front/product/presaleSaveOrder";          //预定商品保存订单
    public static final String PRESALE_PRODUCT_TO_ORDER = "/rest/v2/front/product/presaleProductToOrder";   //预售订单添加

    //商城模块

    public static final String GET_PAGE_MANAGE_BY_PAGE_TYPE = "/rest/v2/front/shopContent/getPageManageByPageType";    //获取分页列表
    public static final String GET_INDEX_PAGE_INFO = "/rest/v2/front/shopContent/getIndexPageInfo";    //获取商城首页信息

    //用户中心模块

    public static final String STAFFSHARE_TO_SHARE = "/rest/v2/usercenter/staffShare/toShare";          //内购模块 分享页
    public static final String ORDER_CANCEL = "/rest/v2/usercenter/order/cancel";            //个人中心订单取消
    public static final String ORDER_VIEW = "/rest/v2/usercenter/order/view";              //个人中心订单API
    public static final String ORDER_REVEIVE = "/rest/v2/usercenter/order/reveive";           //个人中心订单收货地址
    public static final String SALE_CANCEL = "/rest/v2/usercenter/afterSale/cancel";           //个人中心售后订单取消
    public static final String CONVERT_COUPONS = "/rest/v2/usercenter/coupondetails/convertCoupons";  //个人中心兑换码兑换优惠券
    public static final String CUSTOMER_ADDRESS_DO_EDIT = "/rest/v2/usercenter/customeraddress/doEdit";       //个人中心添加收货地址
    public static final String SAVE_SERVICE_APPLY = "/rest/v2/usercenter/afterSale/saveServiceApply";       //个人中心帮单取消 生成售后服务单
    public static final String STAFFBUY_SET_PRODUCT_DISCOUNT_PRICE = "/rest/v2/usercenter/staffbuy/setProductDiscountPrice";   //内购行业价
    public static final String TO_ORDER_REFUND = "/rest/v2/usercenter/afterSale/toOrderRefund";          //个人中》申请退换货，对没有退货的或者部分退货的境界
    public static final String ELECTRON_INVOICE_CREATE = "/rest/v2/usercenter/electronInvoice/create";        //个人中心 订单发票退货
    public static final String ELECTRON_INVOICE_GET_BY_UUID = "/rest/v2/usercenter/electronInvoice/getByUuid";   //查询电子发票
    public static final String ELECTRON_INVOICE_UPDATE = "/rest/v2/usercenter/electronInvoice/update";        //更新电子发票
    public static final String ELECTRON_INVOICE_DELETE_BY_UUID = "/rest/v2/usercenter/electronInvoice/deleteByUuid";     //删除发票

    /**
     * Paper-invoice endpoints, kept apart from the electronInvoice ones above.
     */
    public static final String ADD_INVOICE_GET_BY_UUID = "/rest/v2/usercenter/addInvoice/getByUuid";    //查询纸质发票
    public static final String ADD_INVOICE_UPDATE = "/rest/v2/usercenter/addInvoice/update";         //更新纸质发票
    public static final String CREATE_ADD_INVOICE_SETTING = "/rest/v2/usercenter/addInvoice/createAddInvoiceSetting";         //创建纸质发票对象
    public static final String ADD_INVOICE_DELETE_BY_UUID = "/rest/v2/usercenter/addInvoice/deleteByUuid";          //删除普通发票

    public static final String PERSERVE_BUY = "/rest/v2/usercenter/reserveorder/perserveBuy";          //查询预约订单
    public static final String SAVE_RESERORDER = "/rest/v2/usercenter/reserveorder/saveReserOrder";       //支付预约订单定金

    //优惠券
    public static final String CHECK_RECEIVE_STATE = "/rest/v2/usercenter/coupondetails/checkReceiveState";
    /**
     * Coupon endpoints under usercenter, distinct from the cart-side DOWN_LOAD_COUPON and
     * EXCHANGE_COUPONS.
     */
    public static final String RECEIVE_COUPON_ACTIVITY = "/rest/v2/usercenter/coupondetails/receiveCouponActivity";


    //购物车模块

    public static final String CART_SHOW = "/rest/v2/cart/show";                           //购物车相关
    public static final String CHANGE_NUMS = "/rest/v2/cart/changeNums";
    public static final String CART_REMOVE = "/rest/v2/cart/remove";
    public static final String TO_BALANCE = "/rest/v2/cart/toBalance";
    public static final String EXCHANGE_COUPONS = "/rest/v2/cart/exchangeCoupons";

    //商品详情

    public static final String SEARCH_PRODUCTS = "/rest/v2/product/category/groups/searchProducts";

    //预约

    public static final String CHECK_LIMIT_BUY = "/rest/v2/cart/checkLimitBuy";
    public static final String CREATE_RESERVE_ORDER = "/rest/v2/reserve/createReserveOrder";
    public static final String SAVE_LIMIT_ORDER = "/rest/v2/cart/saveLimitOrder";

    //支付

    public static final String SUBMIT_ORDER = "/rest/v2/tcl_pay/submitOrder";

    //发票


    public static final String GET_SMART_INVOICES = "/rest/v2/invoice/getSmartInvoices";           //发票选择列表

    /**
     * Created in the class initialiser, so the asset is read and parsed during the first getTips
     * call, on whatever thread makes it; later calls reuse the cached map unless that first load
     * failed.
     */
    private static BaseCodeTipsPaserEx codeTipsPaser = new BaseCodeTipsPaserEx() {
        @Override
        protected String addMapJsonFile() {
            // Path is relative to the assets root.
            return "mall_code_map.json";
        }
    };

    /**
     * Returns null when neither the module nor the common section has the code or the file could
     * not be loaded, and may return an empty string when the common entry is empty.
     */
    public static String getTips(String moudle,String commonTip){
        return codeTipsPaser.parse(moudle,commonTip);
    }

    /**
     * Example: getTips(CART_SHOW, code, "Network error") returns the mapped tip, or "Network
     * error" when the lookup gives null or an empty string.
     */
    public static String getTips(String moudle,String commonTip,String defauTips){
        String tips = codeTipsPaser.parse(moudle,commonTip);
        if (TextUtils.isEmpty(tips)){
            return defauTips;
        }
        return tips;
    }
}
