/*
 * Models the reply for a used or shared coupon's details: a response code, two message strings and
 * a nested data record. success checks the code. canSend checks both that data is present and that
 * its cansend flag is set. Both toString methods build a readable text dump, and the outer one
 * includes the nested record through its own toString. Every field is a public String, so callers
 * read values directly.
 */
package com.ralsadex.bmcoupon.model.bean;

public class UsedShareDetail {

    public String code;
    public String msgZ;
    public String msgE;
    public UsedShareDetailData data;

    /**
     * Trace: data null gives false. cansend "1" gives true. cansend null or "0" gives false,
     * because the comparison starts from the literal and never dereferences a null cansend.
     */
    public boolean canSend(){
        return data != null && "1".equals(data.cansend);
    }

    /**
     * Success means code equals "1". Any other code, including null, gives false.
     */
    public boolean success(){
        return "1".equals(code);
    }

    @Override
    public String toString() {
        // data is added by string concatenation, so a null data prints as "null" and a present one
        // uses UsedShareDetailData.toString.
        return "UsedShareDetail{" +
                "code='" + code + '\'' +
                ", msgZ='" + msgZ + '\'' +
                ", msgE='" + msgE + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Flat record of coupon, usage and sharing fields, all kept as raw Strings with no parsing.
     */
    public static class UsedShareDetailData {
        public String orderNum;
        public String cansend;
        public String useMT;
        public String usePC;
        public String useTV;
        public String useTime;
        public String use_range;
        public String roupNo;
        public String webpageUrl;
        public String channelCouponUrl;
        public String raleType;
        public String path;
        public String collectType;
        public String couCondition;
        public String couponTypeName;
        public String terminalType;
        public String avatarPath;
        public String pointCoupinId;
        public String firstNote;
        public String secondNote;
        public String endTime;
        public String state;
        public String limitNumType;
        public String uuid;
        public String productRelNum;
        public String couponTypeCanUse;
        public String scope;
        public String productCategoryUuids;
        public String limitNum;
        public String couponNum;
        public String usePoint;
        public String productUuids;
        public String couponTypeUuid;
        public String title;
        public String channelType;
        public String denomination;
        public String userName;
        public String startTime;
        public String groupDesc;
        public String couConditionType;
        public String productRelList;
        public String toUseUrl;
        public String issuedNum;
        public String accountId;
        public String source;
        public String validDate;
        public String nickName;
        public String mobileUseRange;

        @Override
        public String toString() {
            // Prints most fields in a fixed order, but leaves out useTime, source and
            // mobileUseRange. Add new fields here by hand if they should appear in the output.
            return "UsedShareDetailData{" +
                    "couponNum='" + couponNum + '\'' +
                    ", usePoint='" + usePoint + '\'' +
                    ", productUuids='" + productUuids + '\'' +
                    ", couponTypeUuid='" + couponTypeUuid + '\'' +
                    ", channelCouponUrl='" + channelCouponUrl + '\'' +
                    ", validDate='" + validDate + '\'' +
                    ", couponTypeCanUse='" + couponTypeCanUse + '\'' +
                    ", raleType='" + raleType + '\'' +
                    ", secondNote='" + secondNote + '\'' +
                    ", useMT='" + useMT + '\'' +
                    ", orderNum='" + orderNum + '\'' +
                    ", cansend='" + cansend + '\'' +
                    ", channelType='" + channelType + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", denomination='" + denomination + '\'' +
                    ", issuedNum='" + issuedNum + '\'' +
                    ", path='" + path + '\'' +
                    ", productRelList='" + productRelList + '\'' +
                    ", use_range='" + use_range + '\'' +
                    ", scope='" + scope + '\'' +
                    ", productCategoryUuids='" + productCategoryUuids + '\'' +
                    ", productRelNum='" + productRelNum + '\'' +
                    ", couCondition='" + couCondition + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", state='" + state + '\'' +
                    ", usePC='" + usePC + '\'' +
                    ", roupNo='" + roupNo + '\'' +
                    ", limitNum='" + limitNum + '\'' +
                    ", groupDesc='" + groupDesc + '\'' +
                    ", toUseUrl='" + toUseUrl + '\'' +
                    ", avatarPath='" + avatarPath + '\'' +
                    ", firstNote='" + firstNote + '\'' +
                    ", pointCoupinId='" + pointCoupinId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", terminalType='" + terminalType + '\'' +
                    ", useTV='" + useTV + '\'' +
                    ", couponTypeName='" + couponTypeName + '\'' +
                    ", accountId='" + accountId + '\'' +
                    ", collectType='" + collectType + '\'' +
                    ", limitNumType='" + limitNumType + '\'' +
                    ", couConditionType='" + couConditionType + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", webpageUrl='" + webpageUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }
    }
}
