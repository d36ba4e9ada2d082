/*
 * Gson-mapped order counts per status, one int for each JSON key, with plain getters and setters
 * and a toString that lists all seven counts.
 */
package com.ralsadex.bmuser.user.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 商品订单
 * 包括代付款、代发货、待收货、售后的数量
 **/
public class AllStatusOrderCount {
    /**
     * A key missing from the JSON leaves its count at the int default of 0, so 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("totalorder")
    private int totalorder; // 全部订单
    @SerializedName("shipping")
    private int shipping; // 代收货
    @SerializedName("waitcomment")
    private int waitcomment; // 代评论
    @SerializedName("waitpay")
    private int waitpay; // 代付款
    @SerializedName("waitship")
    private int waitship; // 待发货

    @SerializedName("afterorder")
    private int afterorder; // 售后服务
    @SerializedName("succeedorder")
    private int succeedorder; // 已完成

    public int getAfterorder() {
        return afterorder;
    }

    public int getShipping() {
        return shipping;
    }

    public int getSucceedorder() {
        return succeedorder;
    }

    public int getTotalorder() {
        return totalorder;
    }

    public int getWaitcomment() {
        return waitcomment;
    }

    public int getWaitpay() {
        return waitpay;
    }

    public int getWaitship() {
        return waitship;
    }

    public void setAfterorder(int afterorder) {
        this.afterorder = afterorder;
    }

    public void setShipping(int shipping) {
        this.shipping = shipping;
    }

    public void setSucceedorder(int succeedorder) {
        this.succeedorder = succeedorder;
    }

    /**
     * totalorder is stored, not summed from the status counts, so setting a single status count
     * never changes it.
     */
    public void setTotalorder(int totalorder) {
        this.totalorder = totalorder;
    }

    public void setWaitcomment(int waitcomment) {
        this.waitcomment = waitcomment;
    }

    public void setWaitpay(int waitpay) {
        this.waitpay = waitpay;
    }

    public void setWaitship(int waitship) {
        this.waitship = waitship;
    }

    @Override
    public String toString() {
        // totalorder is printed last even though it is declared first. Keep this order in mind
        // when reading log output.
        return "AllStatusOrderCount{" +
                "shipping=" + shipping +
                ", waitcomment=" + waitcomment +
                ", waitpay=" + waitpay +
                ", waitship=" + waitship +
                ", afterorder=" + afterorder +
                ", succeedorder=" + succeedorder +
                ", totalorder=" + totalorder +
                '}';
    }
}
