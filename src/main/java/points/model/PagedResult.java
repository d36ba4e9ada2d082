/*
 * Gson model of a paged list of SignReward2 records, with the page number, page size, total count
 * and page count.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PagedResult {
    @SerializedName("list")
    private List<SignReward2> list;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    /**
     * pageSize and total are parsed but have no getters, so readers see only list, pageNum and
     * totalPage.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("totalPage")
    private int totalPage;

    public final List<SignReward2> getList() {
        return list;
    }

    public final int getPageNum() {
        return pageNum;
    }

    public final int getTotalPage() {
        return totalPage;
    }
}
