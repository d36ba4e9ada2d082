package points.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PagedResult {
    @SerializedName("list")
    private List<RecordItem> list;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("total")
    private int total;
    @SerializedName("totalPage")
    private int totalPage;

    public final List<RecordItem> getList() {
        return list;
    }

    public final int getPageNum() {
        return pageNum;
    }

    public final int getTotalPage() {
        return totalPage;
    }
}
