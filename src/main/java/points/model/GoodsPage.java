/*
 * Gson model of one page of goods: the JSON "page" object becomes PageInfo and the "list" array
 * becomes FlashSaleGoods items.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsPage {

    @SerializedName("page")
    private PageInfo pageInfo;

    @SerializedName("list")
    private List<FlashSaleGoods> items;

    public List<FlashSaleGoods> getItems() {
        return items;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Paging counters. current and size are parsed, but only total and pages have getters.
     */
    public static class PageInfo {
        @SerializedName("total")
        private int total;
        @SerializedName("pages")
        private int pages;
        @SerializedName("current")
        private int current;
        @SerializedName("size")
        private int size;

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }
    }
}
