/*
 * Gson model of a response envelope: rspCode, rspMsg, version and data are mapped by serialized
 * name, but only version and the card list have getters.
 */
package response;

import app.card.CardModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse {
    @SerializedName("rspCode")
    private String rspCode;
    @SerializedName("rspMsg")
    private String rspMsg;

    @SerializedName("version")
    private String version;
    @SerializedName("data")
    private List<CardModel> data;

    public List<CardModel> getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }
}
