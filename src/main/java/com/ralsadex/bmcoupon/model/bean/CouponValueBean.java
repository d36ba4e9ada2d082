/*
 * Holds one coupon's data, from usage condition and face value to validity and store fields, and
 * carries it across Android Parcels. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, which differs from the declaration order, so both methods must change
 * together. The two BigDecimal amounts cross the Parcel as strings and are never null afterwards,
 * because the getters used for writing substitute zero and the reader turns an empty string into
 * zero. The Object-typed fields code, hasDrawNum, msg and categoryRels are not written at all, so
 * an unparcelled copy holds them as null.
 */
package com.ralsadex.bmcoupon.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

public class CouponValueBean implements Parcelable{
    private String raleTypeName;
    private String limitNumType;//限领类型

    private boolean reachUpLimit;//是否已达上限
    private String collectType;//领取类型
    private String effectiveTimeDes;//有效期描述
    private String couConditionType;//使用条件类型
    private String mobileUseScope;//可用类型
    private String couponUrl;//跳转的优惠券
    private boolean canEdit;//卡券编辑
    private String uuid;//券的uuid
    private String delFlag;
    private String opeTime;//操作时间
    private String oper;//操作人id

    private int canIssuedNum;
    private String cansend;
    private int convertIntegral;//兑换积分
    /**
     * May be null, for instance after the no-arg constructor, in which case getCouCondition and
     * the parcel code use zero; CouponEntityMall sorts by this value in ascending order.
     */
    private BigDecimal couCondition;//使用条件
    private String couponTypeName;//优惠券类型名称
    /**
     * May be null like couCondition and is read as zero through getDenomination; CouponEntityMall
     * uses it as the descending tie-breaker when it sorts.
     */
    private BigDecimal denomination;//优惠券面值
    private String endTime;//结束时间
    /**
     * This and the other Object-typed fields are not parcelled.
     */
    private Object code;//编码
    private int issuedNum;//已下发数量
    private int effectiveDays;//优惠券有效天数
    private int limitNum;//限领数量
    private String scope;//使用范围
    private Object hasDrawNum;
    private String startTime;//优惠券开始时间
    private String storeName;//优惠券归属门店
    private String storeUuid;//归属门店uuid

    private int makeFlag;//是否企业券
    private String raleType;
    private Object msg;
    private String couponTypeCanUse;//优惠券类型是否可用
    private Object categoryRels;
    private String useTV;//关于TV端可参与
    private String useMT;//美团可参与
    private String usePC;//PC可参与

    /**
     * Leaves both BigDecimal fields null and every number at zero, and the getters report the two
     * amounts as zero.
     */
    public CouponValueBean() {
    }


    /**
     * Each read must take the same Parcel type at the same position that writeToParcel wrote it. A
     * mismatch, such as readInt where a string was written, makes every later field read from the
     * wrong place.
     */
    protected CouponValueBean(Parcel in) {
        raleTypeName = in.readString();
        limitNumType = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        reachUpLimit = in.readByte() != 0;
        couConditionType = in.readString();
        canEdit = in.readByte() != 0;
        uuid = in.readString();
        delFlag = in.readString();
        opeTime = in.readString();
        oper = in.readString();
        canIssuedNum = in.readInt();
        cansend = in.readString();
        // collectType is read here, after cansend, because writeToParcel writes it at this point
        // rather than where it is declared.
        collectType = in.readString();
        convertIntegral = in.readInt();
        String condition = in.readString();
        // A null or empty string becomes zero, and any other text must parse as a decimal or the
        // BigDecimal constructor throws NumberFormatException. Because writeToParcel sends
        // getCouCondition().toString(), a null field arrives as "0" and comes back as BigDecimal
        // zero.
        couCondition = new BigDecimal(TextUtils.isEmpty(condition) ? "0":condition);
        couponTypeName = in.readString();
        String denominationStr = in.readString();
        // Uses the same zero fallback as the condition above, paired with the getDenomination()
        // string that writeToParcel writes.
        denomination = new BigDecimal(TextUtils.isEmpty(denominationStr) ? "0":denominationStr);
        endTime = in.readString();
        issuedNum = in.readInt();
        effectiveDays = in.readInt();
        effectiveTimeDes = in.readString();
        limitNum = in.readInt();
        scope = in.readString();
        startTime = in.readString();
        storeName = in.readString();
        storeUuid = in.readString();
        couponUrl = in.readString();
        makeFlag = in.readInt();
        raleType = in.readString();
        couponTypeCanUse = in.readString();
        useMT = in.readString();
        usePC = in.readString();
        useTV = in.readString();
        // mobileUseScope is the last value written, so it must stay the last one read.
        mobileUseScope = in.readString();
    }

    /**
     * CouponEntityMall passes this creator to createTypedArrayList to rebuild its list elements.
     */
    public static final Creator<CouponValueBean> CREATOR = new Creator<CouponValueBean>() {
        @Override
        public CouponValueBean createFromParcel(Parcel in) {
            return new CouponValueBean(in);
        }

        @Override
        public CouponValueBean[] newArray(int size) {
            return new CouponValueBean[size];
        }
    };

    public int getCanIssuedNum() {
        return canIssuedNum;
    }

    public String getCansend() {
        return cansend;
    }

    public Object getCategoryRels() {
        return categoryRels;
    }

    public Object getCode() {
        return code;
    }
    public String getCollectType(){
        return collectType;
    }

    public int getConvertIntegral() {
        return convertIntegral;
    }

    public BigDecimal getCouCondition() {
        // Returns a fresh zero for a null field without storing it, so the field itself stays
        // null. Callers such as the CouponEntityMall comparator and writeToParcel therefore never
        // get null.
        return couCondition == null ? BigDecimal.valueOf(0) : couCondition;
    }

    public String getCouConditionType() {
        return couConditionType;
    }

    public String getCouponTypeCanUse() {
        return couponTypeCanUse;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public BigDecimal getDenomination() {
        // Null maps to zero here too, and that zero is what writeToParcel sends for a missing face
        // value.
        return denomination==null ? BigDecimal.valueOf(0) : denomination;
    }

    public int getEffectiveDays() {
        return effectiveDays;
    }

    public String getEffectiveTimeDes() {
        return effectiveTimeDes;
    }

    public String getEndTime() {
        return endTime;
    }

    public Object getHasDrawNum() {
        return hasDrawNum;
    }

    public int getIssuedNum() {
        return issuedNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getLimitNumType() {
        return limitNumType;
    }

    public int getMakeFlag() {
        return makeFlag;
    }
    public String getMobileUseScope() {
        return mobileUseScope;
    }

    public Object getMsg() {
        return msg;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getRaleType() {
        return raleType;
    }

    public String getRaleTypeName() {
        return raleTypeName;
    }

    public String getScope() {
        return scope;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getUseMT() {
        return useMT;
    }

    public String getUsePC() {
        return usePC;
    }

    public String getUseTV() {
        return useTV;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isReachUpLimit() {
        return reachUpLimit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCanIssuedNum(int canIssuedNum) {
        this.canIssuedNum = canIssuedNum;
    }

    public void setCansend(String cansend) {
        this.cansend = cansend;
    }

    public void setCategoryRels(Object categoryRels) {
        this.categoryRels = categoryRels;
    }

    public void setCode(Object code) {
        this.code = code;
    }
    public void setCollectType(String collectType){
        this.collectType = collectType;
    }

    public void setConvertIntegral(int convertIntegral) {
        this.convertIntegral = convertIntegral;
    }

    /**
     * Accepts null, and the getter and parcel code turn it into zero.
     */
    public void setCouCondition(BigDecimal couCondition) {
        this.couCondition = couCondition;
    }

    public void setCouConditionType(String couConditionType) {
        this.couConditionType = couConditionType;
    }

    public void setCouponTypeCanUse(String couponTypeCanUse) {
        this.couponTypeCanUse = couponTypeCanUse;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Accepts null, which getDenomination reports as zero.
     */
    public void setDenomination(BigDecimal denomination) {
        this.denomination = denomination;
    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setEffectiveTimeDes(String effectiveTimeDes) {
        this.effectiveTimeDes = effectiveTimeDes;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasDrawNum(Object hasDrawNum) {
        this.hasDrawNum = hasDrawNum;
    }

    public void setIssuedNum(int issuedNum) {
        this.issuedNum = issuedNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setLimitNumType(String limitNumType) {
        this.limitNumType = limitNumType;
    }

    public void setMakeFlag(int makeFlag) {
        this.makeFlag = makeFlag;
    }

    public void setMobileUseScope(String mobileUseScope) {
        this.mobileUseScope = mobileUseScope;
    }


    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public void setRaleType(String raleType) {
        this.raleType = raleType;
    }

    public void setRaleTypeName(String raleTypeName) {
        this.raleTypeName = raleTypeName;
    }

    public void setReachUpLimit(boolean reachUpLimit) {
        this.reachUpLimit = reachUpLimit;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public void setUseMT(String useMT) {
        this.useMT = useMT;
    }

    public void setUsePC(String usePC) {
        this.usePC = usePC;
    }

    public void setUseTV(String useTV) {
        this.useTV = useTV;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // Returns zero because the written content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the Parcel format. It must match the constructor's read order field
        // by field, and any new field must be added at the same position in both.
        dest.writeString(raleTypeName);
        dest.writeString(limitNumType);
        // true is sent as 1 and false as 0, and the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (reachUpLimit ? 1 : 0));
        dest.writeString(couConditionType);
        dest.writeByte((byte) (canEdit ? 1 : 0));
        dest.writeString(uuid);
        dest.writeString(delFlag);
        dest.writeString(opeTime);
        dest.writeString(oper);
        dest.writeInt(canIssuedNum);
        dest.writeString(cansend);
        dest.writeString(collectType);
        dest.writeInt(convertIntegral);
        // Writes the getter's value, so a null condition goes out as "0". BigDecimal.toString may
        // use exponent form such as 1E+3, which the constructor's new BigDecimal(String) parses
        // back to the same value and scale.
        dest.writeString(getCouCondition().toString());
        dest.writeString(couponTypeName);
        dest.writeString(getDenomination().toString());
        dest.writeString(endTime);
        dest.writeInt(issuedNum);
        dest.writeInt(effectiveDays);
        dest.writeString(effectiveTimeDes);
        dest.writeInt(limitNum);
        dest.writeString(scope);
        dest.writeString(startTime);
        dest.writeString(storeName);
        dest.writeString(storeUuid);
        dest.writeString(couponUrl);
        dest.writeInt(makeFlag);
        dest.writeString(raleType);
        dest.writeString(couponTypeCanUse);
        dest.writeString(useMT);
        dest.writeString(usePC);
        dest.writeString(useTV);
        dest.writeString(mobileUseScope);
    }
}
