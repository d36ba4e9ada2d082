/*
 * Base for points-mall items: it stores an int adapter type, fixed at construction, that
 * subclasses set to INTRO or DESC_IMG.
 */
package com.ralsadex.bmcomm.bean;

/**
 * 积分商城基础返回实体类
 */
public class PointsMallBaseEntity {
    public static final int INTRO = 1;//商品介绍信息
    public static final int DESC_IMG = 2;//商品详情图片

    /**
     * Final, so an object's type tag cannot change after construction.
     */
    private final int adapterType;

    public PointsMallBaseEntity(int adapterTypeParam) {
        adapterType = adapterTypeParam;
    }

    public int getAdapterType() {
        return adapterType;
    }

}
