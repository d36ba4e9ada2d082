/*
 * Holds the spacing, size, corner and background values of a card, filled by Gson from the JSON
 * keys named in each @SerializedName. Keys absent from the JSON leave the ints at 0 and bgColor
 * and corners at null. Nothing here checks or converts the values, so their units are whatever the
 * source sends.
 */
package app.card;

import com.google.gson.annotations.SerializedName;

public class CardCommon {

    @SerializedName("bgColor")
    private String bgColor;

    @SerializedName("topSpace")
    private int topSpace;

    @SerializedName("contentHeight")
    private int contentHeight;

    @SerializedName("corner")
    private int corner;

    @SerializedName("corners")
    private int[] corners;

    @SerializedName("leftSpace")
    private int leftSpace;

    @SerializedName("rightSpace")
    private int rightSpace;

    @SerializedName("split")
    private int split;

    @SerializedName("bottomSpace")
    private int bottomSpace;

    public String getBgColor() {
        return bgColor;
    }

    public int getTopSpace() {
        return topSpace;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public int getCorner() {
        return corner;
    }

    /**
     * Returns the array this object holds, not a copy, so a caller's changes to it are seen here.
     */
    public int[] getCorners() {
        return corners;
    }

    public int getLeftSpace() {
        return leftSpace;
    }

    public int getRightSpace() {
        return rightSpace;
    }

    public int getSplit() {
        return split;
    }

    public int getBottomSpace() {
        return bottomSpace;
    }
}
