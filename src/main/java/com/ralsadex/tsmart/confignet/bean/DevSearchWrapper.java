/*
 * Holds one product search result: a ProductInfo together with the name, icon, keyword, highlight
 * positions and sort priority shown with it. It also records a source type that says which kind of
 * filter produced the result. Every field is a plain get/set pair with no checks, so lists and
 * strings are kept by reference exactly as set.
 */
package com.ralsadex.tsmart.confignet.bean;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;

import com.ralsadex.bmiot_device_search.beans.ProductInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class DevSearchWrapper {
    // 通过多因条件映射过滤到的产品类型
    public static final int SOURCE_MAPPING = 1;
    // 通过用户输入的模糊搜索条件过滤到的产品类型
    public static final int SOURCE_FUZZY = 2;
    // 与其他因子条件无关的产品类型
    public static final int SOURCE_INDEPENDENCE = 3;
    // 历史保存记录
    public static final int SOURCE_HISTORY_RECORD = 4;

    private ProductInfo productInfo;
    @Source
    private int sourceType;
    private List<Integer> highLightPoints;
    private String name;
    private int sortPriority;

    private String maxSubKey;
    private String keyword;
    private String icon;

    public List<Integer> getHighLightPoints() {
        return highLightPoints;
    }

    public String getIcon() {
        return icon;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMaxSubKey() {
        return maxSubKey;
    }

    public String getName() {
        return name;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /**
     * Returns the int field autoboxed, so the result is never null; a priority that was never set
     * yields 0.
     */
    public Integer getSortPriority() {
        return sortPriority;
    }

    @Source
    public int getSourceType() {
        return sourceType;
    }

    public void setHighLightPoints(List<Integer> highLightPoints) {
        this.highLightPoints = highLightPoints;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMaxSubKey(String maxSubKey) {
        this.maxSubKey = maxSubKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public void setSortPriority(int sortPriority) {
        this.sortPriority = sortPriority;
    }

    public void setSourceType(@Source int sourceType) {
        this.sourceType = sourceType;
    }


    @IntDef(value = {SOURCE_MAPPING, SOURCE_FUZZY, SOURCE_INDEPENDENCE, SOURCE_HISTORY_RECORD})
    @IntRange(from = SOURCE_MAPPING, to = SOURCE_HISTORY_RECORD)
    @Retention(value = RetentionPolicy.SOURCE)
    private @interface Source {
    }
}
