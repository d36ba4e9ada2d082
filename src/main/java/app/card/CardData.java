/*
 * Carries one card's type, title, extra settings and item list as read by Gson, with children as
 * an optional nested list of cards. copyWithDataList builds a variant of a card that keeps its
 * type and settings but takes a new item list.
 */
package app.card;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CardData {

    @SerializedName("cardType")
    private String cardType;

    private List<CardData> children;

    @SerializedName("other")
    private JSONObject other;

    @SerializedName("dataList")
    private List<JSONObject> dataList;

    @SerializedName("title")
    private String title;

    public CardData copyWithDataList(List<JSONObject> data) {
        CardData card = new CardData();
        card.cardType = this.cardType;

        // The copy gets cardType, a reparsed copy of other, and the given list as passed; its
        // children and title stay null. If reparsing other fails, the stack trace is printed and
        // the copy keeps other as null.
        try {
            // deep clone JSONObject
            card.other = this.other == null ? null : new JSONObject(this.other.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        card.dataList = data;

        return card;
    }


    public String getCardType() {
        return cardType;
    }

    public List<CardData> getChildren() {
        return children;
    }

    public List<JSONObject> getDataList() {
        return dataList;
    }

    public JSONObject getOther() {
        return other;
    }

    public String getTitle() {
        return title;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }


    public void setChildren(List<CardData> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "CardData{"
                + "cardType='" + cardType + '\''
                + ", other=" + other
                + ", dataList=" + dataList
                + '}';
    }
}
