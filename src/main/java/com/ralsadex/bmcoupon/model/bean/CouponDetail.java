/*
 * Holds the result of a coupon exchange: a result code plus an optional Data payload, with yes/no
 * checks over both. Some checks compare only code, others only data.status, and the status checks
 * return false whenever data is null. Three static tables, keyed by the same codes, give the
 * message text, the navigation target and the button label to show for a failure code. The tables
 * are public, mutable and shared by every instance.
 */
package com.ralsadex.bmcoupon.model.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * detail data
 */
public class CouponDetail {

    /**
     * Each message has two lines separated by \n. This table also has an entry under the empty
     * key, which errorUrl and button do not, so a get with "" finds text here but null in the
     * other two.
     */
    public static final Map<String, String> error = new HashMap<String, String>();
    public static final Map<String, String> errorSub = new HashMap<String, String>();
    public static final Map<String, String> errorUrl = new HashMap<String, String>();
    public static final Map<String, String> button = new HashMap<String, String>();

    static {
        error.put("180001",
                "兑换券已失效\n请前往券包查看更多兑换券");
        error.put("180002",
                "当前积分不足\n请完成任务赚取积分哦！");
        error.put("180003",
                "兑换次数已达上限\n请移步券包查看更多！");
        error.put("180004",
                "兑换失败\n请您尝试重新兑换哦！");
        error.put("180005",
                "权益券库存不足\n请移步券包查看更多！");
        error.put("180017",
                "兑换失败\n请您尝试重新兑换哦！");
        error.put("180018",
                "兑换失败\n请您尝试重新兑换哦！");
        error.put("180019",
                "已超出兑换期限\n请移步券包查看更多！");
        error.put("180020",
                "信息获取失败\n请您尝试重新操作哦！");
        error.put("",
                "信息获取失败\n请您尝试重新操作哦！");

        // Each value is either a route path or the literal "back", and the codes match those in
        // button one for one.
        errorUrl.put("180001", "/vip/ticketList");
        errorUrl.put("180002", "/point/task");
        errorUrl.put("180003", "/vip/ticketList");
        errorUrl.put("180004", "back");
        errorUrl.put("180005", "/vip/ticketList");
        errorUrl.put("180017", "back");
        errorUrl.put("180018", "back");
        errorUrl.put("180019", "/vip/ticketList");
        errorUrl.put("180020", "back");

        // Labels pair with errorUrl entries by code; for example, 180002 pairs its label with
        // "/point/task".
        button.put("180001", "查看券包");
        button.put("180002", "查看积分任务");
        button.put("180003", "查看券包");
        button.put("180004", "返回");
        button.put("180005", "查看券包");
        button.put("180017", "返回");
        button.put("180018", "返回");
        button.put("180019", "查看券包");
        button.put("180020", "返回");
    }

    /**
     * 错误消息code
     */
    public String code;

    /**
     * data
     */
    public Data data;

    /**
     * 可兑换
     */
    public boolean convertible() {
        // All three conditions must hold, so code "1" with a null data or a status other than 1
        // gives false.
        return "1".equals(code) && data != null && data.status == 1;
    }

    public boolean canUser() {
        // Checks only the code, so it can be true while convertible() is false.
        return "1".equals(code);
    }

    /**
     * 超出用户兑换上限
     */
    public boolean upperLimit() {
        // Checks status 0 only and ignores code, so it can be true whatever the code is.
        return data != null && data.status == 0;
    }

    /**
     * 积分不足
     */
    public boolean notEnPt() {
        return data != null && data.status == 3;
    }

    /**
     * 商品无库存
     */
    public boolean outOfStock() {
        return data != null && data.status == 4;
    }

    /**
     * 未登录
     */
    public boolean notLogin() {
        return data != null && data.status == 5;
    }

    /**
     * 是否兑换成功
     */
    public boolean isSuccess() {
        // Code "1" and four failure codes all return true, so a result with code "180004" passes
        // here and also makes expired() true.
        return "1".equals(code) || "180001".equals(code)
                || "180004".equals(code)
                || "180019".equals(code)
                || "180020".equals(code);
    }

    /**
     * 兑换券已失效
     */
    public boolean hasRemoved() {
        return "180001".equals(code);
    }

    public boolean expired() {
        return "180004".equals(code);
    }

    /**
     * 权益券兑换期限已过
     */
    public boolean invalid() {
        return "180019".equals(code);
    }

    /**
     * 调用商城接口异常
     */
    public boolean mallException() {
        return "180020".equals(code);
    }

    /**
     * 积分服务异常
     */
    public boolean pointException() {
        // Status 6 is checked here. Statuses 0, 1, 3, 4 and 5 are checked by the methods above,
        // and status 2 by none of them.
        return data != null && data.status == 6;
    }

    public static class Data {
        public String cansend;
        /**
         * 优惠券编号
         */
        public String couponNum;
        /**
         * 优惠券类型名字
         */
        public String couponTypeName;
        public String couponTypeCanUse;
        /**
         * 渠道类型
         */
        public String channelType;
        /**
         * 优惠券渠道链接
         */
        public String channelCouponUrl;
        /**
         * 优惠方式类型
         */
        public String raleType;
        /**
         * 优惠券生效日期
         */
        public String startTime;
        /**
         * 优惠券失效日期
         */
        public String endTime;
        /**
         * 优惠券优惠面额
         */
        public String denomination;
        /**
         * 买赠文字描述
         */
        public String secondNote;
        public String productUuids;
        public String productCategoryUuids;
        public String couCondition;

        /**
         * 优惠券可以领取的有效日期
         */
        public String validDate;

        /**
         * 券包展示
         */
        public String firstNote;

        public String useTV;
        public String usePC;
        public String useMT;
        public String collectType;
        /**
         * Read by the status predicates of the outer class, and 0 when the field is never set.
         */
        public int status;
        public String content;
        public String groupDesc;
        public String groupNo;
        public String limitNum;
        public String limitNumType;
        public int issuedNum;
        public String mobileUseRange;
        public String use_range;
        public String couConditionType;
        public String scope;
        public String terminalType;

        public int pointCoupinId;
        public String orderNum;
        public int currentPoints;
        public int usePoint;
        public String state;
        public String uuid;

        public String getMobileUseRange() {
            // Returns "" when the value is null or empty, so callers never receive null.
            return TextUtils.isEmpty(mobileUseRange) ? "" : mobileUseRange;
        }

        public String getUseRang() {
            // Applies the same null-or-empty to "" rule to use_range.
            return TextUtils.isEmpty(use_range) ? "" : use_range;
        }
    }


}
