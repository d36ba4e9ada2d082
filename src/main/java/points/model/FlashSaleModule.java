/*
 * Gson model of a flash-sale module: a timed block of goods whose partitionList holds more
 * FlashSaleModule objects, so modules nest as deep as the JSON goes. Parsing fills the module
 * fields and the FlashSaleItem goods list. The setters for id, images, moduleName, price,
 * originalPrice and url let code fill those fields on instances it builds itself. Primitive fields
 * read 0 and lists read null when their keys are absent.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlashSaleModule {

    /**
     * endTime and serverTime are both raw long values. The class does no clock arithmetic on them,
     * so any comparison is up to the caller.
     */
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("goodsList")
    private List<FlashSaleItem> goodsList;
    @SerializedName("moduleName")
    private String moduleName;
    @SerializedName("moduleType")
    private int moduleType;
    /**
     * Each partition is parsed by the same rules as its parent. For example, a module with two
     * partitions gives a list of two FlashSaleModule objects, each with its own goodsList.
     */
    @SerializedName("partitionList")
    private List<FlashSaleModule> partitionList;
    @SerializedName("serialNum")
    private int serialNum;
    @SerializedName("serverTime")
    private long serverTime;
    /**
     * Set only on the entries PointMallAndAdViewModel makes from a partition's goods.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("price")
    private int price;
    @SerializedName("originalPrice")
    private int originalPrice;
    @SerializedName("url")
    private String url;

    public long getEndTime() {
        return endTime;
    }

    public List<FlashSaleItem> getGoodsList() {
        return goodsList;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleType() {
        return moduleType;
    }

    public List<FlashSaleModule>  getPartitionList() {
        return partitionList;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * One entry of goodsList. Here pointMoney and flashSalePoint are int, unlike the Long and long
     * used in FlashSaleGoods.
     */
    public static class FlashSaleItem {
        @SerializedName("category")
        private int category;
        @SerializedName("flashSalePoint")
        private int flashSalePoint;
        @SerializedName("flashSaleStatus")
        private int flashSaleStatus;
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("images")
        private List<String> images;
        @SerializedName("pointMoney")
        private int pointMoney;
        @SerializedName("stock")
        private int stock;
        @SerializedName("url")
        private String url;

        public int getCategory() {return category; }

        public int getFlashSalePoint() {
            return flashSalePoint;
        }

        public int getFlashSaleStatus() {
            return flashSaleStatus;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }

        public int getPointMoney() {
            return pointMoney;
        }

        public int getStock() {
            return stock;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The output is labelled GoodsListDTO and shows only id, name, image, points, status and
         * stock. It leaves out category, images and url.
         */
        @Override
        public String toString() {
            return "GoodsListDTO{" +
                    "id='" + id + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", image='" + image + '\'' +
                    ", pointMoney=" + pointMoney +
                    ", flashSaleStatus=" + flashSaleStatus +
                    ", flashSalePoint=" + flashSalePoint +
                    ", stock=" + stock +
                    '}';
        }
    }
}
