/*
 * Holds a history city record with only a display name and an id. Both are kept in its own fields,
 * so the setters change what these getters return but never the copies passed up at construction.
 */
package com.ralsadex.bmnearstores.model.bean;

/**
 * 历史城市记录
 */
public final class HistoryCityBean extends CityBean{

    private String cityNameExt;

    private String id;

    public HistoryCityBean(String cityNameExt, String id) {
        // Both values also go to the CityBean constructor, with every other argument null.
        super(null, null, null, cityNameExt, null, id, null, null, null);
        this.cityNameExt = cityNameExt;
        this.id = id;
    }

    @Override
    public String getCityNameExt() {
        return cityNameExt;
    }

    @Override
    public void setCityNameExt(String cityNameExt) {
        this.cityNameExt = cityNameExt;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
