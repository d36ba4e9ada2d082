/*
 * Holds a card's layout parameters as read by Gson: its cell list, the shared spacing and colour
 * values in a CardCommon, a free-form custom object, a layout type name and a title object.
 */
package app.card;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

public class CardParam {
    @SerializedName("cellList")
    private List<JSONObject> cellList;

    @SerializedName("common")
    private CardCommon common;

    @SerializedName("custom")
    private JSONObject custom;

    @SerializedName("layoutType")
    private String layoutType;

    /**
     * Unlike the title string in CardData, the title here is a JSON object.
     */
    @SerializedName("title")
    private JSONObject title;

    public List<JSONObject> getCellList() {
        return cellList;
    }

    public CardCommon getCommon() {
        return common;
    }

    public JSONObject getCustom() {
        return custom;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public JSONObject getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as null, since each one is joined by string concatenation.
        return "CardParam{" +
                "cellList=" + cellList +
                ", common=" + common +
                ", custom=" + custom +
                ", layoutType='" + layoutType + '\'' +
                ", title=" + title +
                '}';
    }
}
