/*
 * Wraps the server reply to a redemption-code exchange and can be passed between Android
 * components as a Parcelable. isSuccess always returns true, so the actual outcome is read through
 * exChangeSuccess, which checks for code "1". getMessage turns the response code into user-facing
 * text through a static code table, with a generic retry message as fallback. Only transId, type,
 * loginUser, userId and data are parceled, always in that order. Any state held by ApiResponse is
 * not written here. ExchangeData holds the redeemed coupon's fields and parcels them the same way.
 */
package com.ralsadex.bmcoupon.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.ralsadex.bmnetwork.bean.ApiResponse;

import java.util.List;

public class ExchangeBean extends ApiResponse implements Parcelable {
    /**
     * Shared by all instances and filled once in the static block. It is only read afterwards, in
     * getMessage.
     */
    private static final ArrayMap<String, String> arrayMap = new ArrayMap<>();
    public ExchangeData data;
    public String loginUser;
    public String transId;
    public String type;
    public String userId;

    static {
        // Several codes share the same text: 184003 and 184009 both show the expired message, and
        // 184008 and 184010 both show the already-redeemed one.
        arrayMap.put("184003", "该兑换码已过期");
        arrayMap.put("184008", "该兑换码已被兑换");
        arrayMap.put("184009", "该兑换码已过期");
        arrayMap.put("184010", "该兑换码已被兑换");
        arrayMap.put("184011", "兑换码输入错误");
        arrayMap.put("184013", "已达每日错误上限，请次日再试");
        arrayMap.put("184101", "兑换码兑换暂未开始");
        arrayMap.put("184102", "该兑换码已经作废");
        arrayMap.put("184104", "该兑换码不存在");
        arrayMap.put("184105", "赠品库存不足，请联系客服补货后再来兑换");
        arrayMap.put("180020", "获取兑换券信息失败");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    protected ExchangeBean(Parcel in) {
        transId = in.readString();
        type = in.readString();
        loginUser = in.readString();
        userId = in.readString();
        // Uses ExchangeData's own class loader so the nested Parcelable can be rebuilt.
        data = in.readParcelable(ExchangeData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Success depends only on the response code string equaling "1". A null code gives false.
     */
    public boolean exChangeSuccess() {
        return "1".equals(getCode());
    }

    @Override
    public String getMessage() {
        // Example: code "184011" gives 兑换码输入错误. Code "1" has no table entry, so even a successful
        // exchange returns the generic failure text from this method.
        String message = arrayMap.get(getCode());
        if (TextUtils.isEmpty(message)) {
            message = "兑换失败，请重新再试！";
        }
        return message;
    }

    @Override
    public boolean isSuccess() {
        // Always true, whatever the code, so any base-class handling that relies on isSuccess
        // treats every reply as successful. Use exChangeSuccess for the real outcome.
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transId);
        dest.writeString(type);
        dest.writeString(loginUser);
        dest.writeString(userId);
        dest.writeParcelable(data, flags);
    }

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ExchangeBean> CREATOR = new Creator<ExchangeBean>() {
        @Override
        public ExchangeBean createFromParcel(Parcel in) {
            return new ExchangeBean(in);
        }

        @Override
        public ExchangeBean[] newArray(int size) {
            return new ExchangeBean[size];
        }
    };

    /**
     * Coupon record returned inside a successful exchange. Every field is a public String except
     * productRelList.
     */
    public static class ExchangeData implements Parcelable {
        public String beginTime;
        public String benefactor;
        public String benefactorName;
        public String cansend;
        public String couponTypeCanUse;
        public String couponTypeName;
        public String couponTypeUuid;
        public String count;
        public String createTime;
        public String customerName;
        public String customerUuid;
        public String delFlag;
        public String endTime;
        public String endTime2;
        public String fromDesc;
        public String image;
        public String minConsumeMoney;
        public String money;
        public String name;
        public String notIds;
        public String oper;
        public String opeTime;
        public String orderByClause;
        public String preferentialPrice;
        public String preferentialType;
        public String productRelNum;
        public String raleType;
        public String scope;
        public String showType;
        public String state;
        public String storeUuid;
        public String toUseUrl;
        public String use_range;
        public String uuid;
        public String privilegeUseDefineUuid;
        public String couponDetailNo;
        public String couponBatchNo;
        public String denomination;
        public String useOrderMainUuid;
        public String cardType;
        public String useTime;
        public String refresh;
        public String title;
        public String id;
        public String userCouponId;
        public String url;

        public ExchangeData() {
        }

        /**
         * Follows the exact order of writeToParcel. couponType is read between benefactor and
         * couponTypeUuid even though its field is declared at the end of the class.
         */
        protected ExchangeData(Parcel in) {
            showType = in.readString();
            toUseUrl = in.readString();
            couponTypeName = in.readString();
            cansend = in.readString();
            benefactorName = in.readString();
            endTime2 = in.readString();
            uuid = in.readString();
            delFlag = in.readString();
            opeTime = in.readString();
            oper = in.readString();
            beginTime = in.readString();
            benefactor = in.readString();
            couponType = in.readString();
            couponTypeUuid = in.readString();
            createTime = in.readString();
            customerUuid = in.readString();
            endTime = in.readString();
            fromDesc = in.readString();
            minConsumeMoney = in.readString();
            money = in.readString();
            scope = in.readString();
            state = in.readString();
            storeUuid = in.readString();
            useOrderMainUuid = in.readString();
            useTime = in.readString();
            privilegeUseDefineUuid = in.readString();
            customerName = in.readString();
            couponDetailNo = in.readString();
            couponBatchNo = in.readString();
            denomination = in.readString();
            count = in.readString();
            notIds = in.readString();
            orderByClause = in.readString();
            raleType = in.readString();
            productRelNum = in.readString();
            couponTypeCanUse = in.readString();
            image = in.readString();
            name = in.readString();
            url = in.readString();
            id = in.readString();
            title = in.readString();
            preferentialType = in.readString();
            preferentialPrice = in.readString();
            userCouponId = in.readString();
            cardType = in.readString();
            refresh = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(showType);
            dest.writeString(toUseUrl);
            dest.writeString(couponTypeName);
            dest.writeString(cansend);
            dest.writeString(benefactorName);
            dest.writeString(endTime2);
            dest.writeString(uuid);
            dest.writeString(delFlag);
            dest.writeString(opeTime);
            dest.writeString(oper);
            dest.writeString(beginTime);
            dest.writeString(benefactor);
            dest.writeString(couponType);
            dest.writeString(couponTypeUuid);
            dest.writeString(createTime);
            dest.writeString(customerUuid);
            dest.writeString(endTime);
            dest.writeString(fromDesc);
            dest.writeString(minConsumeMoney);
            dest.writeString(money);
            dest.writeString(scope);
            dest.writeString(state);
            dest.writeString(storeUuid);
            dest.writeString(useOrderMainUuid);
            dest.writeString(useTime);
            dest.writeString(privilegeUseDefineUuid);
            dest.writeString(customerName);
            dest.writeString(couponDetailNo);
            dest.writeString(couponBatchNo);
            dest.writeString(denomination);
            dest.writeString(count);
            dest.writeString(notIds);
            dest.writeString(orderByClause);
            dest.writeString(raleType);
            dest.writeString(productRelNum);
            dest.writeString(couponTypeCanUse);
            dest.writeString(image);
            dest.writeString(name);
            dest.writeString(url);
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(preferentialType);
            dest.writeString(preferentialPrice);
            dest.writeString(userCouponId);
            dest.writeString(cardType);
            dest.writeString(refresh);
        }

        /**
         * Lets ExchangeBean's readParcelable and other Parcel readers rebuild ExchangeData
         * instances.
         */
        public static final Creator<ExchangeData> CREATOR = new Creator<ExchangeData>() {
            @Override
            public ExchangeData createFromParcel(Parcel in) {
                return new ExchangeData(in);
            }

            @Override
            public ExchangeData[] newArray(int size) {
                return new ExchangeData[size];
            }
        };

        /**
         * Not parceled, unlike the String fields above it.
         */
        public List<String> productRelList;
        public String couponType;
    }
}
