package model;

import java.util.List;

/**
 * Body of the article query: the page of articles sits under "data", its items under "list".
 */
public class ArticleResponse {

    @com.google.gson.annotations.SerializedName("data")
    private ArticleList articleList;

    public ArticleList articleList() {
        return articleList;
    }

    public static class ArticleList {

        @com.google.gson.annotations.SerializedName("list")
        private List<ArticleItem> items;

        public List<ArticleItem> items() {
            return items;
        }
    }
}
