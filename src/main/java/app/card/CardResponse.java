/*
 * Wraps a card response: the list of cards under the cards key and a publicData object for the
 * whole response.
 */
package app.card;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

public class CardResponse {

    @SerializedName("cards")
    private List<CardData> cards;

    @SerializedName("publicData")
    private JSONObject publicData;

    public List<CardData> getCards() {
        return cards;
    }

    public JSONObject getPublicData() {
        return publicData;
    }

}
