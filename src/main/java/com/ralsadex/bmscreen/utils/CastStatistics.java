/*
 * Singleton that sends three fixed cast-screen analytics events through
 * AnalyticsUtils.reportEvent: one for the hot-play detail page, one for the TV picker dialog and
 * one for the home hot-play card.
 */
package com.ralsadex.bmscreen.utils;

import com.ralsadex.bmcomm.utils.AnalyticsUtils;

public final class CastStatistics {

    /**
     * Eager singleton; the private constructor keeps INSTANCE the only instance.
     */
    public static final CastStatistics INSTANCE = new CastStatistics();

    private CastStatistics() {
    }

    /**
     * 投屏N级固化埋投影视频详情页
     */
    public final void reportHotDetailPage() {
        // The arguments are positional: the page title appears twice and all three events share
        // the numeric code 468, so any edit must keep the argument order.
        AnalyticsUtils.reportEvent(
                "MultiScreenDetailMainFragment",
                "首页全网热播详情页",
                null, "首页全网热播详情页",
                null,
                "投屏播放",
                null,
                null,
                null,
                468,
                null);
    }

    /**
     * 投屏N级固化埋投选择电视弹窗
     */
    public final void reportSelectTvDialogPage() {
        AnalyticsUtils.reportEvent(
                "MultiScreenDetailMainFragment",
                "选择投屏电视弹框页",
                null, "选择投屏电视弹框页",
                null,
                "弹框投屏",
                null,
                null,
                null,
                468,
                null);
    }

    /**
     * 投屏卡片N级固化埋点
     */
    public final void reportHotCard() {
        AnalyticsUtils.reportEvent(
                "IotFragment",
                "首页全网热播卡片",
                null, "首页全网热播卡片",
                null,
                "首页全网热播卡片",
                null,
                null,
                null,
                468,
                null);
    }
}
