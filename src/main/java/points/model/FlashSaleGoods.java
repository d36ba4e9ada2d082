/*
 * Gson model of one points-mall goods entry. Each field is bound to a JSON key by @SerializedName
 * and read only through getters, and the labelInfos array becomes GoodsLabel objects.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlashSaleGoods {

    @SerializedName("id")
    private String id;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("image")
    private String image;
    /**
     * This is a boxed Long, so an absent or null pointMoney stays null and unboxing it into a long
     * throws NullPointerException. The primitive fields fall back to 0 instead.
     */
    @SerializedName("pointMoney")
    private Long pointMoney;
    @SerializedName("flashSaleStatus")
    private int flashSaleStatus;
    @SerializedName("flashSalePoint")
    private long flashSalePoint;
    @SerializedName("stock")
    private int stock;

    @SerializedName("labelInfos")
    private List<GoodsLabel> labelInfos;

    @SerializedName("category")
    private int category;

    /**
     * One label on the goods. labelName and labelColor are kept as the strings the JSON sends.
     */
    public class GoodsLabel{
        @SerializedName("labelId")
        private int labelId; //标签id
        @SerializedName("labelName")
        private String labelName; //标签名称
        @SerializedName("labelColor")
        private String labelColor;

        public String getLabelColor() {
            return labelColor;
        }

        public String getLabelName() {
            return labelName;
        }
    }

    public int getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<GoodsLabel> getLabelInfos() {
        return labelInfos;
    }

    public Long getPointMoney() {
        return pointMoney;
    }

    public long getFlashSalePoint() {
        return flashSalePoint;
    }

    public int getFlashSaleStatus() {
        return flashSaleStatus;
    }

    public int getStock() {
        return stock;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
