package com.ralsadex.bmreact.device.rnpackage.refresh.smartrefreshlayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.HashMap;
import java.util.Map;

/**
 * The spinner styles of SmartRefreshLayout by the names the React headers' spinnerStyle prop uses.
 */
public class SpinnerStyleConstants {
    public static final Map<String, SpinnerStyle> SpinnerStyleMap = new HashMap<>();

    static {
        SpinnerStyleMap.put("translate", SpinnerStyle.Translate);
        SpinnerStyleMap.put("scale", SpinnerStyle.Scale);
        SpinnerStyleMap.put("fixBehind", SpinnerStyle.FixedBehind);
        SpinnerStyleMap.put("fixFront", SpinnerStyle.FixedFront);
        SpinnerStyleMap.put("matchLayout", SpinnerStyle.MatchLayout);
    }
}
