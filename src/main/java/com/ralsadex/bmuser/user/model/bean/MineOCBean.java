/*
 * Multi-type list item for a BaseRecyclerViewAdapterHelper adapter. It carries an icon, title,
 * skip URL and type, an app id, scene and style codes, and a list of products. The adapter calls
 * getItemType to choose an item layout, and getItemType derives that value from style and scene.
 * getSceneName maps scene codes to display labels.
 */
package com.ralsadex.bmuser.user.model.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineOCBean implements MultiItemEntity {

    private String icon;
    private String skipUrl;
    private String title;
    /**
     * scene  1:积分商城,2:电商,3:会员活动
     */

    private int scene;

    private int skipType;
    private int style;
    private String appId;
    /**
     * Null until setProducts is called. getProducts returns this same list, not a copy.
     */
    private List<Products> products;

    public String getAppId() {
        return appId;
    }

    public String getIcon() {
        return icon;
    }

    public List<Products> getProducts() {
        return products;
    }

    public int getScene() {
        return scene;
    }

    /**
     * Codes 1 to 3 map to fixed labels. Any other value, including the int default 0, returns
     * null, so callers must handle null.
     */
    public String getSceneName() {
        if (scene == 1) {
            return "积分商城";
        }
        if (scene == 2) {
            return "电商";
        }
        if (scene == 3) {
            return "会员活动";
        }
        return null;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * style为1且scene为3时使用单独的itemType 1000，否则为style
     */
    @Override
    public int getItemType() {
        // For example, style 1 with scene 3 gives 1000, style 1 with scene 2 gives 1, and style 2
        // with scene 3 gives 2. The special case stays distinct only while no style value is
        // itself 1000.
        return style == 1 && scene == 3 ? 1000 : style;
    }

    /**
     * Product shown inside an item. scoreValue is kept as a string, so nothing here parses it as a
     * number.
     */
    public static class Products {

        private String photoUrl;
        private String scoreValue;
        private String title;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getScoreValue() {
            return scoreValue;
        }

        public String getTitle() {
            return title;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setScoreValue(String scoreValue) {
            this.scoreValue = scoreValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
