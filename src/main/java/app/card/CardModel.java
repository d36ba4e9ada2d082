/*
 * Pairs a card type with its parameters, read by Gson from the cardType key and the android key.
 */
package app.card;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CardModel {
    @SerializedName("cardType")
    private String cardType;

    @SerializedName("android")
    private CardParam cardParam;

    public CardParam getCardParam() {
        return cardParam;
    }

    public String getCardType() {
        return cardType;
    }

    @NonNull
    @Override
    public String toString() {
        // Calls cardParam.toString() directly, so cardParam must be non-null here.
        return "CardModel{" +
                "cardType='" + cardType + '\'' +
                ", cardParam=" + cardParam.toString() +
                '}';
    }
}
