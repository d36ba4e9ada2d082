/*
 * Groups a recommendation's electronic instruction URL, AroundBean services, OperationBean
 * positions, ArticleBean articles and one OldForNewBean. The constructor sets all five and each
 * setter replaces one; lists are kept by reference, so later changes to a passed list show through
 * the getters.
 */
package com.ralsadex.bmservice2.model.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ServiceRecommendBean {
    
    private List<ArticleBean> articleList;
    
    private String electronicInstructionUrl;
    
    private OldForNewBean oldForNew;
    
    private List<OperationBean> positionList;
    
    private List<AroundBean> serviceList;
    
    /**
     * Arguments come in a different order from the field declarations: URL, services, positions,
     * articles, then the old-for-new bean; nothing is checked, so any may be null and is stored as
     * given.
     */
    public ServiceRecommendBean(final String instructionUrl, final List<AroundBean> services, final List<OperationBean> positions, final List<ArticleBean> articles, final OldForNewBean oldForNewBean) {
        electronicInstructionUrl = instructionUrl;
        serviceList = services;
        positionList = positions;
        articleList = articles;
        oldForNew = oldForNewBean;
    }
    
    public final List<ArticleBean> getArticleList() {
        return articleList;
    }
    
    public final String getElectronicInstructionUrl() {
        return electronicInstructionUrl;
    }
    
    public final OldForNewBean getOldForNew() {
        return oldForNew;
    }
    
    public final List<OperationBean> getPositionList() {
        return positionList;
    }
    
    public final List<AroundBean> getServiceList() {
        return serviceList;
    }
    
    public final void setArticleList(final List<ArticleBean> list) {
        articleList = list;
    }
    
    public final void setElectronicInstructionUrl(final String s) {
        electronicInstructionUrl = s;
    }
    
    public final void setOldForNew(final OldForNewBean oldForNewBean) {
        oldForNew = oldForNewBean;
    }
    
    public final void setPositionList(final List<OperationBean> list) {
        positionList = list;
    }
    
    public final void setServiceList(final List<AroundBean> list) {
        serviceList = list;
    }
}
