/*
 * Public-field holder for one page of card data, with cache and completeness flags, paging
 * position and raw JSON.
 */
package response;

import app.card.CardData;

import java.util.List;

import org.json.JSONObject;

public class QueryResult {

    public List<CardData> devices;
    public boolean isCached;
    public boolean isComplete;
    public int pageIndex;
    public int pageSize;
    public JSONObject rawJson;

}
