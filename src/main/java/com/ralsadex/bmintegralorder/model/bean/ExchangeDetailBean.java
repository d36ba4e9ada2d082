/*
 * Holds one order's detail under a single data object. The outer class is only an envelope, and
 * every value is read as getData().getX(), which throws NullPointerException when data was never
 * set. The nested bean stores each field as given, with no parsing, checks or links between
 * fields. Absent numbers read as 0, absent flags as false and absent text as null.
 */
package com.ralsadex.bmintegralorder.model.bean;

/**
 * 积分兑换订单详情
 */
public class ExchangeDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int here, while ExchangeBean.DataBean carries its id as a String. Passing one to the
         * other needs String.valueOf or Integer.parseInt, and parseInt throws
         * NumberFormatException on a non-numeric id.
         */
        private int id;
        /**
         * ordersn and orderNo are separate fields and neither is derived from the other, so one
         * may be filled while the other stays null.
         */
        private String ordersn;
        private String orderNo;
        /**
         * status and category are plain ints that nothing here checks. Since 0 is also the
         * default, an absent status cannot be told apart from a status of 0.
         */
        private int status;
        private int category;
        private String goodsid;
        private String goodsname;
        private String goodsimage;
        /**
         * pointnum, total and returnPoints are stored independently, and nothing in this class
         * relates one to another.
         */
        private int pointnum;
        private int total;
        private int returnPoints;
        private String expresssn;
        private String cardsn;
        private String url;
        private int isShow;
        /**
         * Times are kept as the strings received, and comparing or formatting them is left to the
         * caller.
         */
        private String invalidTime;
        private String buyname;
        private String linkmobile;
        private String address;
        private String merchantRemark;
        private String createtime;
        private String finishtime;
        private String closedTime;
        private boolean belong2Vendor;
        /**
         * This bean has no isInAfterSale or isAfterSaleEnd helper. Copying this int into
         * IntegralExchangeBean.setIsAfterSale is what lets those checks run on it.
         */
        private int isAfterSale;
        private boolean enableAfterSale;
        private String tenantId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getGoodsimage() {
            return goodsimage;
        }

        public void setGoodsimage(String goodsimage) {
            this.goodsimage = goodsimage;
        }

        public int getPointnum() {
            return pointnum;
        }

        public void setPointnum(int pointnum) {
            this.pointnum = pointnum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getReturnPoints() {
            return returnPoints;
        }

        public void setReturnPoints(int returnPoints) {
            this.returnPoints = returnPoints;
        }

        public String getExpresssn() {
            return expresssn;
        }

        public void setExpresssn(String expresssn) {
            this.expresssn = expresssn;
        }

        public String getCardsn() {
            return cardsn;
        }

        public void setCardsn(String cardsn) {
            this.cardsn = cardsn;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(String invalidTime) {
            this.invalidTime = invalidTime;
        }

        public String getBuyname() {
            return buyname;
        }

        public void setBuyname(String buyname) {
            this.buyname = buyname;
        }

        public String getLinkmobile() {
            return linkmobile;
        }

        public void setLinkmobile(String linkmobile) {
            this.linkmobile = linkmobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMerchantRemark() {
            return merchantRemark;
        }

        public void setMerchantRemark(String merchantRemark) {
            this.merchantRemark = merchantRemark;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getClosedTime() {
            return closedTime;
        }

        public void setClosedTime(String closedTime) {
            this.closedTime = closedTime;
        }

        public boolean isBelong2Vendor() {
            return belong2Vendor;
        }

        public void setBelong2Vendor(boolean belong2Vendor) {
            this.belong2Vendor = belong2Vendor;
        }

        public int getIsAfterSale() {
            return isAfterSale;
        }

        public void setIsAfterSale(int isAfterSale) {
            this.isAfterSale = isAfterSale;
        }

        /**
         * Named get rather than is, unlike isBelong2Vendor; under JavaBeans rules both forms name
         * the same property, enableAfterSale.
         */
        public boolean getEnableAfterSale() {
            return enableAfterSale;
        }

        public void setEnableAfterSale(boolean enableAfterSale) {
            this.enableAfterSale = enableAfterSale;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }
    }
}
