/*
 * Carries a points-shop goods record as read by Gson, with each field mapped from the JSON key in
 * its SerializedName. The static ParseData turns the record into a PointGoodsEntity. It copies
 * scalar fields, turns numbers into strings where the entity stores text, and passes image lists
 * on only when they are non-empty. It also splits description image URLs into a bare address plus
 * a width and height taken from the w and h query parameters. The getters and setters only read
 * and write fields, so every conversion rule lives in ParseData.
 */
package com.ralsadex.bmservice.model.bean;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.card.CardData;

import com.google.gson.annotations.SerializedName;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.ArrayList;
import java.util.List;

public class PointsCommodityBean {

    @SerializedName("id")
    private String id;
    @SerializedName("catedisplay")
    private String catedisplay;
    @SerializedName("goodssn")
    private String goodssn;
    @SerializedName("cardUrl")
    private String cardUrl;
    @SerializedName("favoriteCount")
    private String favoriteCount;
    @SerializedName("sharepage")
    private String sharepage;
    @SerializedName("uptime")
    private String uptime;
    @SerializedName("downtime")
    private String downtime;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("btnMessage")
    private String btnMessage;
    /**
     * ParseData does not copy a value of zero into the entity's limit.
     */
    @SerializedName("buyCount")
    private int buyCount;
    @SerializedName("accessType")
    private String accessType;
    @SerializedName("cornerMark")
    private String cornerMark;
    @SerializedName("unit")
    private String unit;
    /**
     * Kept as a double, so its string form in ParseData always has a decimal part. For example, 12
     * prints as "12.0", and values of ten million or more print in E notation, such as "1.0E7".
     */
    @SerializedName("price")
    private double price;
    /**
     * Unlike price, this is kept as the raw string from the response, and ParseData never reads
     * it.
     */
    @SerializedName("marketPrice")
    private String marketPrice;
    @SerializedName("proparam")
    private String proparam;
    @SerializedName("userPoint")
    private int userPoint;
    @SerializedName("sku")
    private String sku;
    @SerializedName("srvpolicy")
    private String srvpolicy;
    @SerializedName("image")
    private String image;
    @SerializedName("category")
    private int category;
    @SerializedName("brandId")
    private int brandId;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("description")
    private String description;
    @SerializedName("slideImages")
    private List<String> slideImages;
    @SerializedName("descriptionImages")
    private List<String> descriptionImages;
    @SerializedName("paramImages")
    private List<String> paramImages;
    @SerializedName("servicePolicyImages")
    private List<String> servicePolicyImages;
    @SerializedName("stock")
    private long stock;
    @SerializedName("pointMoney")
    private long pointMoney;
    @SerializedName("flashSalePoint")
    private long flashSalePoint;
    @SerializedName("flashSaleBuyCount")
    private long flashSaleBuyCount;
    @SerializedName("flashSaleId")
    private long flashSaleId;
    @SerializedName("flashSaleStatus")
    private int flashSaleStatus;
    @SerializedName("summary")
    private String summary;
    @SerializedName("serverTime")
    private long serverTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("shopImagesDtoList")
    private List<ShopImagesDtoList> shopImagesDtoList;
    @SerializedName("descimgs")
    private List<String> descimgs;
    @SerializedName("proparamimgs")
    private List<Object> proparamimgs;
    @SerializedName("srvpolicyimgs")
    private List<Object> srvpolicyimgs;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("withholdnum")
    private int withholdnum;
    @SerializedName("weight")
    private int weight;
    @SerializedName("kaptchaSwitch")
    private int kaptchaSwitch;
    /**
     * The JSON key is also spelled storge, so the annotation value must stay as it is even if the
     * field is renamed.
     */
    @SerializedName("storge")
    private int storge;
    @SerializedName("minPrice")
    private double minPrice;
    @SerializedName("pointscale")
    private String pointscale;
    @SerializedName("modifiedTime")
    private String modifiedTime;
    @SerializedName("createdTime")
    private String createdTime;
    /**
     * Read from the JSON key cards rather than dynamicCards. Gson leaves it null when that key is
     * absent.
     */
    @SerializedName("cards")
    @Nullable
    private List<CardData> dynamicCards;

    @SerializedName("afterSaleCards")
    @Nullable
    private List<CardData> afterSaleCards;

    @SerializedName("labelInfos")
    private List<PointGoodsEntity.LabelInfo> labelInfos;
    /**
     * Has no SerializedName, so Gson matches it by the field name tenantId.
     */
    @Nullable
    private String tenantId;

    /**
     * Returns a new PointGoodsEntity filled from bean, or null for a null bean; no setter is
     * called on bean itself.
     */
    public static PointGoodsEntity ParseData(PointsCommodityBean bean) {
        if (bean == null) {
            return null;
        }
        PointGoodsEntity mEntity = new PointGoodsEntity();
        mEntity.setId(bean.getId());
        mEntity.setImgUrl(bean.getImage());
        mEntity.setTitle(bean.getGoodsName());
        mEntity.setSubtitle(bean.getSubTitle());
        mEntity.setSummary(bean.getSummary());
        mEntity.setAccessType(bean.getAccessType());
        // String concatenation renders the numbers: a price of 9.9 gives "9.9", a userPoint of 300
        // gives "300" and a stock of 0 gives "0".
        mEntity.setPrice(bean.getPrice() + "");
        mEntity.setUserpoint(bean.getUserPoint() + "");
        mEntity.setPointValues(bean.getPointMoney() + "");
        mEntity.setRepertory(bean.getStock() + "");
        // A buy count of 0 skips setLimit, so the entity keeps its starting limit; any other
        // value, negative ones included, is copied.
        if (bean.getBuyCount() != 0) {
            mEntity.setLimit(bean.getBuyCount());
        }
        mEntity.setStatus(bean.getBtnMessage());
        mEntity.setCategory(bean.getCategory());
        mEntity.setEndTime(bean.getEndTime());
        mEntity.setFlashSalePoint(bean.getFlashSalePoint());
        mEntity.setFlashSaleBuyCount(bean.getFlashSaleBuyCount());
        mEntity.setFlashSaleId(bean.getFlashSaleId());
        // Reads the field directly, which yields the same value getFlashSaleStatus returns.
        mEntity.setFlashSaleStatus(bean.flashSaleStatus);
        mEntity.setServerTime(bean.getServerTime());
        mEntity.setCardUrl(bean.getCardUrl());
        // The param and service-policy lists are handed over as the same list objects, so later
        // changes to one show in the other. A list that isNotEmptyList rejects leaves the entity's
        // value untouched.
        if (StringCheckUtils.isNotEmptyList(bean.getParamImages()))
            mEntity.setParamImages(bean.getParamImages());
        if (StringCheckUtils.isNotEmptyList(bean.getServicePolicyImages()))
            mEntity.setServicePolicyImages(bean.getServicePolicyImages());

        // Slide images are copied into a fresh list, so changing the album list does not change
        // the bean's list, though the strings themselves are shared.
        if (StringCheckUtils.isNotEmptyList(bean.getSlideImages())) {
            List<String> picList = new ArrayList<>();
            for (String path : bean.getSlideImages()) {
                picList.add(path);
            }
            mEntity.setAlbumList(picList);
        }

        if (StringCheckUtils.isNotEmptyList(bean.getDescriptionImages())) {
            List<PointGoodsEntity.ImgDesc> imgDescList = new ArrayList<>();
            for (String path : bean.getDescriptionImages()) {
                PointGoodsEntity.ImgDesc desc = new PointGoodsEntity.ImgDesc();
                // Each entry is parsed as a URI, and entries whose path fails isValidString are
                // dropped entirely, so the output can be shorter than the input.
                Uri uri = Uri.parse(path);
                if (!StringCheckUtils.isValidString(uri.getPath())) {
                    continue;
                }
                desc.setImgUrl(uri.getScheme() + "://" + uri.getHost() + uri.getPath());
                try {
                    String w = uri.getQueryParameter("w");
                    String h = uri.getQueryParameter("h");
                    // The size is applied only when both parameters pass isValidString; in the
                    // example above, width becomes 750 and height 400.
                    if (StringCheckUtils.isValidString(w) && StringCheckUtils.isValidString(h)) {
                        // If w parses but h is not a number, the width is already set when the
                        // exception is thrown, leaving a width with no height.
                        desc.setWidth(Integer.parseInt(w));
                        desc.setHeight(Integer.parseInt(h));
                    }

                } catch (Exception e) {
                    // Parse failures are only printed, and the entry still goes on to be added
                    // with its address.
                    e.printStackTrace();
                }
                imgDescList.add(desc);
            }
            mEntity.setDescList(imgDescList);
        }
        mEntity.setKaptchaSwitch(bean.getKaptchaSwitch());
        mEntity.setTenantId(bean.tenantId);
        // Cards, after-sale cards and label infos are passed on even when null or empty, unlike
        // the image lists above.
        mEntity.setDynamicCards(bean.getDynamicCards());
        mEntity.setAfterSaleCards(bean.getAfterSaleCards());
        mEntity.setLabelInfos(bean.getLabelInfos());
        return mEntity;
    }

    public String getAccessType() {
        return accessType;
    }

    public @Nullable List<CardData> getAfterSaleCards() {
        return afterSaleCards;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBtnMessage() {
        return btnMessage;
    }

    /**
     * ParseData treats a return value of zero as no limit to copy.
     */
    public int getBuyCount() {
        return buyCount;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getCatedisplay() {
        return catedisplay;
    }

    public int getCategory() {
        return category;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public List<String> getDescimgs() {
        return descimgs;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Source list for ParseData's description image entries, which are built from these URLs.
     */
    public List<String> getDescriptionImages() {
        return descriptionImages;
    }

    public String getDowntime() {
        return downtime;
    }

    public @Nullable List<CardData> getDynamicCards() {
        return dynamicCards;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public long getFlashSaleBuyCount() {
        return flashSaleBuyCount;
    }

    public long getFlashSaleId() {
        return flashSaleId;
    }

    public long getFlashSalePoint() {
        return flashSalePoint;
    }

    /**
     * ParseData reads the field itself rather than calling this getter; both give the same value.
     */
    public int getFlashSaleStatus() {
        return flashSaleStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getKaptchaSwitch() {
        return kaptchaSwitch;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<PointGoodsEntity.LabelInfo> getLabelInfos() {
        return labelInfos;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public List<String> getParamImages() {
        return paramImages;
    }

    public long getPointMoney() {
        return pointMoney;
    }

    public String getPointscale() {
        return pointscale;
    }

    /**
     * ParseData stringifies this value with concatenation, so the entity's price text keeps the
     * decimal form.
     */
    public double getPrice() {
        return price;
    }

    public String getProparam() {
        return proparam;
    }

    public List<Object> getProparamimgs() {
        return proparamimgs;
    }

    public long getServerTime() {
        return serverTime;
    }

    public List<String> getServicePolicyImages() {
        return servicePolicyImages;
    }

    public String getSharepage() {
        return sharepage;
    }

    public List<ShopImagesDtoList> getShopImagesDtoList() {
        return shopImagesDtoList;
    }

    public String getSku() {
        return sku;
    }

    /**
     * ParseData copies this list rather than sharing it, unlike the param and service-policy
     * lists.
     */
    public List<String> getSlideImages() {
        return slideImages;
    }

    public String getSrvpolicy() {
        return srvpolicy;
    }

    public List<Object> getSrvpolicyimgs() {
        return srvpolicyimgs;
    }

    public long getStock() {
        return stock;
    }

    public int getStorge() {
        return storge;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * May be null because no SerializedName ties it to a key that is sure to be present; ParseData
     * copies the field as is.
     */
    public @Nullable String getTenantId() {
        return tenantId;
    }

    public String getUnit() {
        return unit;
    }

    public String getUptime() {
        return uptime;
    }

    public int getUserPoint() {
        return userPoint;
    }

    public int getWeight() {
        return weight;
    }

    public int getWithholdnum() {
        return withholdnum;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAfterSaleCards(@Nullable List<CardData> afterSaleCards) {
        this.afterSaleCards = afterSaleCards;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBtnMessage(String btnMessage) {
        this.btnMessage = btnMessage;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public void setCatedisplay(String catedisplay) {
        this.catedisplay = catedisplay;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescimgs(List<String> descimgs) {
        this.descimgs = descimgs;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionImages(List<String> descriptionImages) {
        this.descriptionImages = descriptionImages;
    }

    public void setDowntime(String downtime) {
        this.downtime = downtime;
    }

    /**
     * Stores the list that is serialized under the JSON key cards.
     */
    public void setDynamicCards(@Nullable List<CardData> dynamicCards) {
        this.dynamicCards = dynamicCards;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFlashSaleBuyCount(long flashSaleBuyCount) {
        this.flashSaleBuyCount = flashSaleBuyCount;
    }

    public void setFlashSaleId(long flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public void setFlashSalePoint(long flashSalePoint) {
        this.flashSalePoint = flashSalePoint;
    }

    public void setFlashSaleStatus(int flashSaleStatus) {
        this.flashSaleStatus = flashSaleStatus;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKaptchaSwitch(int kaptchaSwitch) {
        this.kaptchaSwitch = kaptchaSwitch;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLabelInfos(List<PointGoodsEntity.LabelInfo> labelInfos) {
        this.labelInfos = labelInfos;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setParamImages(List<String> paramImages) {
        this.paramImages = paramImages;
    }

    public void setPointMoney(long pointMoney) {
        this.pointMoney = pointMoney;
    }

    public void setPointscale(String pointscale) {
        this.pointscale = pointscale;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProparam(String proparam) {
        this.proparam = proparam;
    }

    public void setProparamimgs(List<Object> proparamimgs) {
        this.proparamimgs = proparamimgs;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setServicePolicyImages(List<String> servicePolicyImages) {
        this.servicePolicyImages = servicePolicyImages;
    }

    public void setSharepage(String sharepage) {
        this.sharepage = sharepage;
    }

    public void setShopImagesDtoList(List<ShopImagesDtoList> shopImagesDtoList) {
        this.shopImagesDtoList = shopImagesDtoList;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlideImages(List<String> slideImages) {
        this.slideImages = slideImages;
    }

    public void setSrvpolicy(String srvpolicy) {
        this.srvpolicy = srvpolicy;
    }

    public void setSrvpolicyimgs(List<Object> srvpolicyimgs) {
        this.srvpolicyimgs = srvpolicyimgs;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public void setStorge(int storge) {
        this.storge = storge;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * ParseData passes this value on as is, null included.
     */
    public void setTenantId(@Nullable String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWithholdnum(int withholdnum) {
        this.withholdnum = withholdnum;
    }

    /**
     * Non-static inner class, so Java code can create one only through an enclosing bean, as in
     * bean.new ShopImagesDtoList(). Its fileUrl and id map from JSON keys of the same names, and
     * ParseData never reads this list.
     */
    public class ShopImagesDtoList {
        @SerializedName("fileUrl")
        private String fileUrl;
        @SerializedName("id")
        private int id;


        public String getFileUrl() {
            return fileUrl;
        }

        public int getId() {
            return id;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
