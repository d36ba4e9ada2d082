/*
 * Holds one assessment item mapped by Gson: a name, a star value and its AssessChild answer
 * options under the JSON key childs; any omitted key leaves its field null.
 */
package com.ralsadex.bmservice2.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Assess {
    
    @SerializedName("childs")
    private List<AssessChild> childs;
    
    @SerializedName("name")
    private String name;
    
    /**
     * Star is kept as text, so callers have to parse it themselves.
     */
    @SerializedName("star")
    private String star;
    
    public final List<AssessChild> getChilds() {
        return childs;
    }
    
    public final String getName() {
        return name;
    }
    
    public final String getStar() {
        return star;
    }
    
    public final void setChilds(final List<AssessChild> list) {
        childs = list;
    }
    
    public final void setName(final String s) {
        name = s;
    }
    
    public final void setStar(final String s) {
        star = s;
    }
}
