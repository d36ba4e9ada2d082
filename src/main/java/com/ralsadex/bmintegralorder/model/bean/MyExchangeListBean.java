/*
 * Holds one page of the exchange list, with the entries in list and the paging counters in page,
 * and has no logic of its own. list is null until set, so a caller must check it before iterating.
 * page has no setter and can only be filled by reflection.
 */
package com.ralsadex.bmintegralorder.model.bean;

import java.util.List;

/**
 * 我的兑换列表分页数据
 */
public class MyExchangeListBean {
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The paging counters (null when the payload has none).
     */
    public PageBean getPage() {
        return page;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry keeps the raw order fields, with numbers as ints defaulting to 0 and text left
     * null when absent. Turning entries into display items happens outside this class.
     */
    public static class ListBean {
        private int id;
        private String ordersn;
        private int status;
        private int category;
        private String goodsimage;
        private String goodsname;
        private int pointnum;
        /**
         * This entry's total is a separate field from PageBean.total below; they share only the
         * name.
         */
        private int total;
        private String expresssn;
        private String cardsn;
        private String createtime;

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

        public String getGoodsimage() {
            return goodsimage;
        }

        public void setGoodsimage(String goodsimage) {
            this.goodsimage = goodsimage;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }

    /**
     * total has neither a setter nor a constructor, so only reflection can give it a value other
     * than 0.
     */
    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
