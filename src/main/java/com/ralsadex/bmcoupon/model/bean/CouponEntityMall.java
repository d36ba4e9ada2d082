/*
 * Holds a list of coupon value beans and carries it across Android Parcels. setCouponValueList
 * sorts the incoming list in place before storing it. writeToParcel and the Parcel constructor
 * move each element through CouponValueBean's own parcel code, so the stored order survives the
 * round trip.
 */
package com.ralsadex.bmcoupon.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CouponEntityMall implements Parcelable {
    private List<CouponValueBean> couponValueList;

    public CouponEntityMall() {
    }

    protected CouponEntityMall(Parcel in) {
        // The field is assigned directly and skips the sort in the setter, but the order is still
        // the one writeToParcel wrote.
        couponValueList = in.createTypedArrayList(CouponValueBean.CREATOR);
    }

    public static final Creator<CouponEntityMall> CREATOR = new Creator<CouponEntityMall>() {
        @Override
        public CouponEntityMall createFromParcel(Parcel in) {
            return new CouponEntityMall(in);
        }

        @Override
        public CouponEntityMall[] newArray(int size) {
            return new CouponEntityMall[size];
        }
    };

    public List<CouponValueBean> getCouponValueList() {
        return couponValueList;
    }

    public void setCouponValueList(List<CouponValueBean> couponValueList) {
        // Null and empty lists are stored as given, without sorting.
        if(couponValueList != null && !couponValueList.isEmpty()){
            // Sorts the caller's list itself, not a copy. For example, condition 100 with face
            // value 10, condition 50 with 5, and condition 100 with 20 end up as 50/5, 100/20,
            // 100/10.
            Collections.sort(couponValueList, new Comparator<CouponValueBean>() {
                @Override
                public int compare(CouponValueBean bean1, CouponValueBean bean2) {
                    //优先按使用条件排序，条件相同再按面值排序
                    if(bean1.getCouCondition().compareTo(bean2.getCouCondition()) == 0){
                        //降序排序
                        return bean2.getDenomination().compareTo(bean1.getDenomination());
                    }
                    //升序排序
                    return bean1.getCouCondition().compareTo(bean2.getCouCondition());
                }
            });
        }
        this.couponValueList = couponValueList;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(couponValueList);
    }
}
