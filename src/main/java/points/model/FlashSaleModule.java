package points.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlashSaleModule {

    @SerializedName("endTime")
    private long endTime;
    @SerializedName("goodsList")
    private List<FlashSaleItem> goodsList;
    @SerializedName("moduleName")
    private String moduleName;
    @SerializedName("moduleType")
    private int moduleType;
    /**
     * Holds nested modules of the same type, so a partition can have its own goods and further
     * partitions, and Gson builds the tree recursively.
     */
    @SerializedName("partitionList")
    private List<FlashSaleModule> partitionList;
    @SerializedName("serialNum")
    private int serialNum;
    /**
     * This server clock value arrives in the same response as endTime. endTime minus serverTime
     * gives a remaining time that does not depend on the device clock, for example 9000 − 6000 =
     * 3000 units.
     */
    @SerializedName("serverTime")
    private long serverTime;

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

    /**
     * flashSalePoint and pointMoney are ints here, while FlashSaleGoods reads them as long and
     * Long.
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
        @SerializedName("pointMoney")
        private int pointMoney;
        @SerializedName("stock")
        private int stock;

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

        public int getPointMoney() {
            return pointMoney;
        }

        public int getStock() {
            return stock;
        }

        @Override
        public String toString() {
            // The log text is labelled GoodsListDTO rather than the class name.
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
