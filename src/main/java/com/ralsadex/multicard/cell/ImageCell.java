/*
 * Shows one image cell and turns taps on it into cell clicks for rectangular hotspots. initView
 * builds the ImageStyleView from the cell's imgStyle. setData passes the image size and URL to
 * that view and rebuilds hotspotRectList in step with the hotspot JSON array, so index i in both
 * describes the same hotspot. onTouchEvent then matches a tap against the scaled rectangles and
 * reports the hotspot object at the matched index through cellClickSupport.
 */
package com.ralsadex.multicard.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.multicard.base.BaseCardView;
import com.ralsadex.multicard.base.BaseCellView;
import com.ralsadex.multicard.widget.ImageStyleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class ImageCell extends BaseCellView {

    protected ImageStyleView imageView;
    private int imgWidth;
    private int imgHeight;
    /**
     * Raw hotspot entries from the bound item; the entry at the matched index is what the click
     * handler receives.
     */
    private JSONArray hotspot;
    /**
     * Hotspot frames in the 750-wide image units, one per hotspot entry; null when the bound data
     * has none, which turns hotspot handling off.
     */
    private List<Rect> hotspotRectList;

    public ImageCell(Context context, ServiceManager serviceManager, CardModel model, JSONObject jsonObject) {
        super(context, serviceManager, model, jsonObject);
    }

    @Override
    protected void initView(Context context) {
        imageView = new ImageStyleView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        JSONObject imgStyle = cellParams.optJSONObject("imgStyle");
        imageView.setStyle(imgStyle);
        this.addView(imageView);
    }

    private float lastDownX;
    private float lastDownY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no hotspots the cell keeps the default touch behaviour for every event.
        if (hotspotRectList == null || hotspotRectList.size() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastDownX = ev.getX();
            lastDownY = ev.getY();
            break;
        // MOVE keeps the stored point, so the UP distance measures the whole gesture from DOWN.
        case MotionEvent.ACTION_MOVE:
            break;
        case MotionEvent.ACTION_UP:
            float x = ev.getX();
            float y = ev.getY();
            // Example: DOWN at (10,10) and UP at (13,14) give len 5, which is not below 5, so no
            // hotspot is checked.
            double len = Math.sqrt((x - lastDownX) * (x - lastDownX) + (y - lastDownY) * (y - lastDownY));
            // A lift within 5 px of the DOWN point counts as a tap.
            if (len < 5) {
                // hotspot frames are given for a 750 px wide image
                float scale = imageView.getWidth() / 750f;
                // Rectangles are tested in array order and the first hit wins, so overlapping
                // hotspots resolve to the earlier entry. Example: a view width of 1080 gives scale
                // 1.44, so a frame with x 100 and width 200 spans 144 to 432 on screen.
                for (int i = 0; i < hotspotRectList.size(); i++) {
                    Rect rect = hotspotRectList.get(i);
                    int left = (int) (rect.left * scale);
                    int top = (int) (rect.top * scale);
                    int right = (int) (rect.right * scale);
                    int bottom = (int) (rect.bottom * scale);
                    // Left and top edges are inclusive, right and bottom exclusive, so an empty
                    // Rect from a frameless entry can never match.
                    if (x >= left && x < right && y >= top && y < bottom) {
                        BaseCardView cardView = getParentCardView();
                        cellClickSupport.onCellClick(this, serviceManager, hotspot.optJSONObject(i), cardView.getCardType(), cellType, cardView.getCardPosition(), cellPosition);
                        // Returning here without calling super keeps the parent's handling out of
                        // this UP event.
                        return true;
                    }
                }
            }

            break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setData(JSONObject jsonObject, int position) {
        super.setData(jsonObject, position);
        if (jsonObject == null) {
            return;
        }
        imgWidth = jsonObject.optInt("imgWidth");
        imgHeight = jsonObject.optInt("imgHeight");
        String imgUrl = jsonObject.optString("imgUrl");
        imageView.setData(imgWidth, imgHeight, imgUrl);
        hotspot = jsonObject.optJSONArray("hotspot");
        // Cleared first so a view rebound with data lacking hotspots drops the rectangles of the
        // previous item.
        hotspotRectList = null;
        if (hotspot != null && hotspot.length() > 0) {
            hotspotRectList = new ArrayList<>(hotspot.length());
            for (int i = 0; i < hotspot.length(); i++) {
                JSONObject hot = hotspot.optJSONObject(i);
                JSONObject frame = hot.optJSONObject("frame");
                if (frame != null) {
                    int x = frame.optInt("x");
                    int y = frame.optInt("y");
                    int w = frame.optInt("width");
                    int h = frame.optInt("height");
                    // Frame x, y, width and height become left, top, right and bottom; e.g. x 20
                    // and width 100 give right 120.
                    Rect rect = new Rect(x, y, x + w, y + h);
                    hotspotRectList.add(rect);
                } else {
                    // Placeholder keeps the list indices aligned with the hotspot array.
                    hotspotRectList.add(new Rect());
                }
            }
        }

    }

}
