/*
 * Describes a card shadow built from a JSON object, with its size, radius and offsets turned into
 * pixels and its colour parsed to an int.
 */
package app.card;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.ralsadex.libbaseui.utils.DensityUtils;

import org.json.JSONObject;

public class CardShadow {
    @SerializedName("color")
    private int color;
    @SerializedName("dx")
    private int dx;
    @SerializedName("dy")
    private int dy;
    @SerializedName("radius")
    private int radius;
    @SerializedName("size")
    private int size;

    public CardShadow(Context context, JSONObject jsonObject) {
        // A missing numeric key reads as 0 through optInt, and each of size, radius, dx and dy
        // then passes through DensityUtils.intDipToPx.
        this.size = DensityUtils.intDipToPx(jsonObject.optInt("size"));
        this.radius = DensityUtils.intDipToPx(jsonObject.optInt("radius"));
        this.dx = DensityUtils.intDipToPx(jsonObject.optInt("dx"));
        this.dy = DensityUtils.intDipToPx(jsonObject.optInt("dy"));
        // color is not scaled; it must be a string that Color.parseColor accepts, such as #RRGGBB,
        // or the constructor throws IllegalArgumentException.
        this.color = Color.parseColor(jsonObject.optString("color"));
    }

    public int getColor() {
        return this.color;
    }

    public int getDx() {
        return this.dx;
    }

    public int getDy() {
        return this.dy;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getSize() {
        return this.size;
    }
}
