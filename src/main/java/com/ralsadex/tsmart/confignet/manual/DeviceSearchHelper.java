/*
 * Static search helpers that flatten a two-level DeviceClassBean tree into DevSearchWrapper result
 * items. The tree is read as top-level groups, then each group's children, then each child's
 * ProductInfo list; every search walks it the same way and skips null groups, null children and
 * null lists. Products are matched by category (source type 1), by name substring (type 2, or type
 * 3 when searching one character at a time) or by product key for history (type 4). Name matches
 * are then passed to highlightMatch, which runs matchCharsInOrder on the wrapper's name and
 * keyword to fill highlight indexes and a sort priority. The class keeps no state between calls.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.text.TextUtils;

import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.tsmart.confignet.bean.DevSearchWrapper;
import com.ralsadex.tsmart.confignet.bean.HistoryRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果辅助类
 */
public class DeviceSearchHelper {

    /**
     * Wraps every product whose category equals queryCategory, ignoring case, with defaultKey as
     * the keyword and source type 1. highlightMatch is not called here, so sort priority and
     * highlight points stay unset. The list argument must not be null, because the for-each loop
     * would throw.
     */
    public static List<DevSearchWrapper> findProductsByCategory(List<DeviceClassBean> list, String queryCategory, String defaultKey) {
        List<DevSearchWrapper> result = new ArrayList<>();
        for (DeviceClassBean deviceClassBean : list) {
            if (deviceClassBean == null || deviceClassBean.getChildren() == null) {
                continue;
            }
            for (DeviceClassBean deviceClassBeanChild : deviceClassBean.getChildren()) {
                if (deviceClassBeanChild == null || deviceClassBeanChild.getProductInfos() == null) {
                    continue;
                }
                for (ProductInfo info : deviceClassBeanChild.getProductInfos()) {
                    if (info == null) {
                        continue;
                    }
                    // A null category on either side never matches, so products without a category
                    // are left out.
                    if (isSameCategory(info.getCategory(), queryCategory)) {
                        DevSearchWrapper wrapper = new DevSearchWrapper();
                        wrapper.setName(info.getProductName());
                        wrapper.setIcon(info.getProductUrl());
                        wrapper.setProductInfo(info);
                        wrapper.setKeyword(defaultKey);
                        wrapper.setSourceType(1);
                        result.add(wrapper);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the first product in tree order whose key equals key, or null if none does. Later
     * products with the same key are never reached. TextUtils.equals is used, so a null key
     * matches a product whose key is also null.
     */
    private static DevSearchWrapper findProductByKey(List<DeviceClassBean> data, String key) {
        for (DeviceClassBean deviceClassBean : data) {
            if (deviceClassBean == null || deviceClassBean.getChildren() == null) {
                continue;
            }
            for (DeviceClassBean deviceClass : deviceClassBean.getChildren()) {
                if (deviceClass == null || deviceClass.getProductInfos() == null) {
                    continue;
                }
                for (ProductInfo info : deviceClass.getProductInfos()) {
                    if (TextUtils.equals(info.getProductKey(), key)) {
                        DevSearchWrapper wrapper = new DevSearchWrapper();
                        wrapper.setName(info.getProductName());
                        wrapper.setIcon(info.getProductUrl());
                        wrapper.setProductInfo(info);
                        wrapper.setKeyword("");
                        wrapper.setSourceType(4);
                        return wrapper;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Plain search: the typed key is both the substring to find and the keyword used for
     * highlighting.
     */
    public static List<DevSearchWrapper> searchProducts(List<DeviceClassBean> data, String key) {
        return searchProductsByName(data, key, 2, key);
    }

    /**
     * 根据名称搜索产品
     * @param data 产品数据
     * @param key 搜索相关的key
     * @param sourceType 数据来源类别
     * @param originKey 原始查询值，实际用作显示的产品名称进行匹配的用于判断排序权重的参数
     */
    public static List<DevSearchWrapper> searchProductsByName(List<DeviceClassBean> data, String key, int sourceType, String originKey) {
        List<DevSearchWrapper> result = new ArrayList<>();
        for (DeviceClassBean deviceClassBean : data) {
            if (deviceClassBean == null || deviceClassBean.getChildren() == null) {
                continue;
            }
            for (DeviceClassBean deviceClass : deviceClassBean.getChildren()) {
                if (deviceClass == null || deviceClass.getProductInfos() == null) {
                    continue;
                }
                for (ProductInfo info : deviceClass.getProductInfos()) {
                    // The match is a case-insensitive substring test, and products with a null or
                    // empty name are skipped. An empty key matches every named product, because
                    // contains("") is true. key must not be null.
                    if (!TextUtils.isEmpty(info.getProductName())
                            && info.getProductName().toLowerCase().contains(key.toLowerCase())) {
                        DevSearchWrapper wrapper = new DevSearchWrapper();
                        wrapper.setName(info.getProductName());
                        wrapper.setIcon(info.getProductUrl());
                        // 原始查询值，匹配产品名计算匹配权重
                        wrapper.setKeyword(originKey);
                        wrapper.setProductInfo(info);
                        wrapper.setSourceType(sourceType);
                        // highlightMatch reads the name and keyword back from the wrapper, so it
                        // must run after setName and setKeyword.
                        highlightMatch(wrapper);
                        result.add(wrapper);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Runs one name search per character of key and passes the whole key as originKey, so each
     * hit's highlight and priority are measured against the full key. For example, key "ab" adds a
     * product named "Tab" twice, each copy with matched text "ab", indexes 1 and 2, and priority
     * 2. An empty key returns an empty list.
     */
    public static List<DevSearchWrapper> searchProductsByCharacters(List<DeviceClassBean> data, String key) {
        List<DevSearchWrapper> result = new ArrayList<>();
        for (int i = 0; i < key.length(); i++) {
            // 会存在重复的产品
            result.addAll(
                    searchProductsByName(
                            data, String.valueOf(key.charAt(i)), 3, key
                    )
            );
        }
        return result;
    }

    /**
     * The results follow the order of history. A record whose product key matches nothing is
     * dropped, and a key repeated in history gives repeated results. Each record scans the whole
     * tree, so the cost is the number of records times the number of products.
     */
    public static List<DevSearchWrapper> findHistoryProducts(List<DeviceClassBean> data, List<HistoryRecordBean> history) {
        List<DevSearchWrapper> result = new ArrayList<>();
        if (!StringCheckUtils.isNotEmptyList(data) || !StringCheckUtils.isNotEmptyList(history)) {
            return result;
        }
        for (HistoryRecordBean recordBean : history) {
            DevSearchWrapper searchItem = findProductByKey(data, recordBean.getProductKey());
            if (searchItem != null) {
                result.add(searchItem);
            }
        }
        return result;
    }

    /**
     * 按顺序在source中查找target的字符（可不连续）
     * <p>
     * target中找不到的字符被跳过，下一个字符仍从上一次匹配成功的位置之后开始查找
     *
     * @param source       目标串
     * @param target       搜索串
     * @param matchIndexes 匹配成功的下标
     * @return 匹配到的字符组成的串，没有匹配时为空串
     */
    public static String matchCharsInOrder(String source, String target, List<Integer> matchIndexes) {
        // Ignores letter case. For example, source "abcabc" with target "cab" matches indexes 2, 3, 4
        // and returns "cab". For "abc" with "cxa", c matches at 2, x is skipped, and a is searched
        // only after index 2, so the result is "c". matchIndexes is appended to, never cleared.
        StringBuilder maxSub = new StringBuilder();
        // start is one past the last matched source index; a target character that finds no match
        // leaves it unchanged.
        int start = 0;
        for (int i = 0; i < target.length(); i++) {
            char ci = target.charAt(i);
            int j = start;
            while (j < source.length()) {
                char cj = source.charAt(j);
                if (Character.toLowerCase(cj) == Character.toLowerCase(ci)) {
                    matchIndexes.add(j);
                    // The character appended comes from source, so the result keeps source casing.
                    // For example, source "ABC" with target "ab" returns "AB".
                    maxSub.append(cj);
                    j++;
                    // Moving start past the match stops a source character from being used twice.
                    // For example, source "aa" with target "aaa" matches 0 and 1, then skips the
                    // third "a".
                    start = j;
                    break;
                }
                j++;
            }
        }
        return maxSub.toString();
    }

    /**
     * Sort priority is the number of matched keyword characters. For example, name "Smart Plug"
     * with keyword "sp" matches S at 0 and P at 6, giving "SP", priority 2 and highlight points
     * [0, 6].
     */
    public static void highlightMatch(DevSearchWrapper wrapper) {
        String name = wrapper.getName();
        String keyword = wrapper.getKeyword();
        ArrayList<Integer> highLightPoints = new ArrayList<>();
        String matchSub = DeviceSearchHelper.matchCharsInOrder(name, keyword, highLightPoints);
        if (null != matchSub) {
            wrapper.setSortPriority(matchSub.length());
        } else {
            wrapper.setSortPriority(0);
        }
        wrapper.setMaxSubKey(matchSub);
        wrapper.setHighLightPoints(highLightPoints);
    }

    /**
     * Unlike TextUtils.equals, two null categories give false here rather than true.
     */
    public static boolean isSameCategory(String source, String target) {
        if (source == null || target == null) {
            return false;
        }
        return TextUtils.equals(source.toUpperCase(), target.toUpperCase());
    }
}
