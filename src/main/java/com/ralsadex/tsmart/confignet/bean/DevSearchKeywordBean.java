package com.ralsadex.tsmart.confignet.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A product category and the search words that lead to it.
 */
@Keep
public class DevSearchKeywordBean {
    private String category;
    private List<String> keywords;

    public String getCategory() {
        return category;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
