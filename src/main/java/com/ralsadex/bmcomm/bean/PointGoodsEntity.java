/*
 * Holds one points-mall goods record as Gson binds it from JSON, with nested holders for an
 * exchange check result, detail images and labels. The outer class and ImgDesc both extend
 * PointsMallBaseEntity, passing INTRO and DESC_IMG, so each object carries a fixed adapter type
 * that tells the two kinds apart. Most members only get and set one field. The members with logic
 * are the setLimit overloads, where the int form formats a count into text; setStatus, which folds
 * BTN02 into BTN01; getFlashSalePoint, which returns its long as text; and isBelong2Vendor, which
 * tests tenantId against one code.
 */
package com.ralsadex.bmcomm.bean;

import androidx.annotation.Nullable;

import app.card.CardData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointGoodsEntity extends PointsMallBaseEntity {

    /**
     * Static nested holder with two string fields, so it keeps no link to any PointGoodsEntity
     * instance and can be created on its own.
     */
    public static class CheckExchangeEntity {
        private String mypoint;
        private String sttcode;

        public String getMypoint() {
            return mypoint;
        }

        public String getSttcode() {
            return sttcode;
        }

        public void setMypoint(String mypoint) {
            this.mypoint = mypoint;
        }

        public void setSttcode(String sttcode) {
            this.sttcode = sttcode;
        }
    }

    private String accessType;
    public static final int CATEGORY_PHYSICAL = 1;
    public static final int CATEGORY_VIRTUAL = 2;
    public static final int CATEGORY_FILM_VIP = 3;
    public static final int CATEGORY_APPLIANCE = 4;
    /**
     * Eight status codes. Because setStatus rewrites STATUS_BTN02 to STATUS_BTN01, a test of
     * getStatus against STATUS_BTN02 does not match a value stored through that setter.
     */
    public static final String STATUS_BTN01 = "BTN01";
    public static final String STATUS_BTN02 = "BTN02";
    public static final String STATUS_BTN03 = "BTN03";
    public static final String STATUS_BTN04 = "BTN04";
    public static final String STATUS_BTN05 = "BTN05";
    public static final String STATUS_BTN06 = "BTN06";
    public static final String STATUS_BTN07 = "BTN07";
    public static final String STATUS_BTN08 = "BTN08";

    /**
     * Stays 0 when the JSON has no category key, and 0 matches none of the CATEGORY_ constants
     * above, which run from 1 to 4.
     */
    private int category;
    @SerializedName("cardUrl")
    private String cardUrl;
    private String id;
    private String imgUrl;
    private int kaptchaSwitch;
    /**
     * Display text for the exchange limit. It is taken verbatim from the String overload or built
     * by the int overload; the count itself is not kept separately.
     */
    private String limit;
    private String pointValues;
    private String price;
    private String repertory;
    private String status;
    /**
     * May be null; isBelong2Vendor reads it and treats null like any code other than its fixed
     * one.
     */
    @Nullable
    private String tenantId;
    private String title;
    private String userpoint;
    private List<String> albumList;
    private String subtitle;
    private String summary;
    private String resource_content_title;
    private String button;

    /**
     * Wraps the count in fixed text, so setLimit(3) stores "限兑3次". getLimit then returns only that
     * string, and the number cannot be read back as an int.
     */
    public void setLimit(int maxPer) {
        this.limit = "限兑" + maxPer + "次";
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    @SerializedName("labelInfos")
    private List<LabelInfo> labelInfos;

    /**
     * The JSON key "cards" binds to this field. Gson leaves it null when the key is absent, so
     * callers of getDynamicCards must check for null.
     */
    @SerializedName("cards")
    @Nullable
    private List<CardData> dynamicCards;

    /**
     * Like dynamicCards, it is null whenever the JSON carries no "afterSaleCards" key.
     */
    @SerializedName("afterSaleCards")
    @Nullable
    private List<CardData> afterSaleCards;

    //闪购相关配置
    @SerializedName("flashSaleId")
    private long flashSaleId = -1;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("flashSalePoint")
    private long flashSalePoint;
    @SerializedName("flashSaleBuyCount")
    private long flashSaleBuyCount;
    @SerializedName("flashSaleStatus")
    private int flashSaleStatus;
    @SerializedName("serverTime")
    private long serverTime;

    /**
     * Each element is an ImgDesc, tagged DESC_IMG by its own constructor.
     */
    private List<ImgDesc> descList;
    @SerializedName("paramImages")
    private List<String> paramImages;
    @SerializedName("servicePolicyImages")
    private List<String> servicePolicyImages;

    /**
     * Tags the goods object with INTRO through the base class. Gson builds objects through this
     * no-argument constructor, so the tag and the flashSaleId initializer of -1 also hold for
     * deserialized objects.
     */
    public PointGoodsEntity() {
        super(PointsMallBaseEntity.INTRO);
    }

    public String getAccessType() {
        return accessType;
    }

    @Nullable
    public List<CardData> getAfterSaleCards() {
        return afterSaleCards;
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public String getButton() {
        return button;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public int getCategory() {
        return category;
    }

    public List<PointGoodsEntity.ImgDesc> getDescList() {
        return descList;
    }

    @Nullable
    public List<CardData> getDynamicCards() {
        return dynamicCards;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getFlashSaleBuyCount() {
        return flashSaleBuyCount;
    }

    /**
     * Returns -1 when the JSON had no flashSaleId key, because the field initializer runs in the
     * no-argument constructor that Gson uses; an explicit 0 in the JSON gives 0.
     */
    public long getFlashSaleId() {
        return flashSaleId;
    }

    /**
     * Turns the stored long into text by string concatenation, so 1500 becomes "1500". An absent
     * key gives "0", never null, while setFlashSalePoint still takes a long.
     */
    public String getFlashSalePoint() {
        return flashSalePoint + "";
    }

    public int getFlashSaleStatus() {
        return flashSaleStatus;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getKaptchaSwitch() {
        return kaptchaSwitch;
    }

    public List<LabelInfo> getLabelInfos() {
        return labelInfos;
    }

    public String getLimit() {
        return limit;
    }

    public List<String> getParamImages() {
        return paramImages;
    }

    public String getPointValues() {
        return pointValues;
    }

    public String getPrice() {
        return price;
    }

    public String getRepertory() {
        return repertory;
    }

    public String getResource_content_title() {
        return resource_content_title;
    }

    public long getServerTime() {
        return serverTime;
    }

    public List<String> getServicePolicyImages() {
        return servicePolicyImages;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    @Nullable
    public String getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserpoint() {
        return userpoint;
    }

    /**
     * Compares tenantId with the fixed code ignoring case, so "pd0001" also gives false. Any other
     * value gives true, and so does null, because equalsIgnoreCase returns false for a null
     * argument.
     */
    public boolean isBelong2Vendor() {
        return !"PD0001".equalsIgnoreCase(tenantId);
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAfterSaleCards(@Nullable List<CardData> afterSaleCard) {
        this.afterSaleCards = afterSaleCard;
    }

    public void setAlbumList(List<String> albumList) {
        this.albumList = albumList;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDescList(List<PointGoodsEntity.ImgDesc> descList) {
        this.descList = descList;
    }

    public void setDynamicCards(@Nullable List<CardData> dynamicCards) {
        this.dynamicCards = dynamicCards;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setKaptchaSwitch(int kaptchaSwitch) {
        this.kaptchaSwitch = kaptchaSwitch;
    }

    public void setLabelInfos(List<LabelInfo> labelInfos) {
        this.labelInfos = labelInfos;
    }

    public void setParamImages(List<String> paramImages) {
        this.paramImages = paramImages;
    }

    public void setPointValues(String pointValues) {
        this.pointValues = pointValues;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public void setResource_content_title(String resource_content_title) {
        this.resource_content_title = resource_content_title;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setServicePolicyImages(List<String> servicePolicyImages) {
        this.servicePolicyImages = servicePolicyImages;
    }

    /**
     * Stores BTN02 as BTN01 and stores every other value, null included, unchanged. The mapping
     * applies only to values passed through this setter; Gson's reflective binding writes the
     * field directly.
     */
    public void setStatus(String status) {
        if ("BTN02".equals(status)) {
            this.status = "BTN01";
        } else {
            this.status = status;
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTenantId(@Nullable String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserpoint(String userpoint) {
        this.userpoint = userpoint;
    }

    /**
     * One detail image, tagged DESC_IMG through the base class. Both this type and the outer class
     * are PointsMallBaseEntity, so one list of the base type can hold both. Width and height stay
     * 0 when the JSON omits them.
     */
    public static class ImgDesc extends PointsMallBaseEntity {
        public ImgDesc() {
            super(DESC_IMG);
        }

        private int height;
        private String imgUrl;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * One label with an int id, a name and a colour held as a string. The labelInfos key
     * deserializes into a list of these.
     */
    public static class LabelInfo {
        private String labelColor;
        private int labelId;
        private String labelName;

        public String getLabelColor() {
            return labelColor;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelColor(String color) {
            this.labelColor = color;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
