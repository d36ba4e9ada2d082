/*
 * Exposes a skewable animated image to React Native as "IoTSkewAPngView"; each instance is a
 * ParallelogramLayout with one APngView2 child that fills it. Every prop reads its value from the
 * key "uri" of the map. image loads that string into the child, horizontalSkew and verticalSkew
 * set the layout's skew ratios, and the four img props each set one margin of the child. Each
 * setter catches and logs its own exceptions, so a missing key or a wrong type leaves the view as
 * it was.
 */
package com.ralsadex.bmreact.device.rnpackage.apng;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.ralsadex.liblog.TLog;

public class SkewAPngViewManager extends SimpleViewManager<ParallelogramLayout> {

    private static final String TAG = "SkewAPngViewManager";

    @NonNull
    @Override
    protected ParallelogramLayout createViewInstance(@NonNull ThemedReactContext reactContext) {
        ParallelogramLayout parallelogramLayout = new ParallelogramLayout(reactContext);
        // MATCH_PARENT in both directions makes the child fill the layout until margins are set.
        FrameLayout.LayoutParams layoutParams = new ParallelogramLayout.LayoutParams(ParallelogramLayout.LayoutParams.MATCH_PARENT, ParallelogramLayout.LayoutParams.MATCH_PARENT);
        APngView2 aPngView2 = new APngView2(reactContext);
        parallelogramLayout.addView(aPngView2, layoutParams);
        return parallelogramLayout;
    }

    @NonNull
    @Override
    public String getName() {
        return "IoTSkewAPngView";
    }

    @ReactProp(name = "image")
    public void setImageUri(ParallelogramLayout aPngView, ReadableMap map) {
        try {
            String rnImageUri = map.getString("uri");
            TLog.i(TAG, "rnImageUri:" + rnImageUri);
            // Index 0 is the APngView2 added in createViewInstance, the only child this manager
            // adds.
            View childAt = aPngView.getChildAt(0);
            ((APngView2) childAt).loadImage(rnImageUri, true);
        } catch (Exception e) {
            TLog.e(TAG, "setImageUri Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "horizontalSkew")
    public void setHorizontalSkew(ParallelogramLayout aPngView, ReadableMap map) {
        try {
            // The ratio is read from "uri", so JS passes a map such as {uri: 0.2}. On a 100 px
            // tall layout, that gives a horizontal offset of 100 × 0.2 = 20 px per corner in
            // ParallelogramLayout.dispatchDraw.
            double skewRatio = map.getDouble("uri");
            TLog.i(TAG, "horizontalSkew:" + skewRatio);
            aPngView.setHorizontalSkewRatio((float) skewRatio);
        } catch (Exception e) {
            TLog.e(TAG, "setImageRight Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "verticalSkew")
    public void setVerticalSkew(ParallelogramLayout aPngView, ReadableMap map) {
        try {
            // The vertical offset scales with width instead: 0.2 on a 300 px wide layout gives 60
            // px.
            double skewRatio = map.getDouble("uri");
            TLog.i(TAG, "verticalSkew:" + skewRatio);
            aPngView.setVerticalSkewRatio((float) skewRatio);
        } catch (Exception e) {
            TLog.e(TAG, "setImageRight Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "imgLeft")
    public void setImageLeft(ParallelogramLayout aPngView, ReadableMap map) {
        try {
            // The int is used unchanged as a pixel margin, with no dp conversion. Example: 20 on a
            // 300 px wide layout leaves the MATCH_PARENT child 280 px wide.
            int margin = map.getInt("uri");
            TLog.i(TAG, "imgLeft:" + margin);

            View childAt = aPngView.getChildAt(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.leftMargin = margin;
            // Setting the edited params back requests a new layout, which makes the margin take
            // effect; the other three edges follow the same pattern.
            childAt.setLayoutParams(layoutParams);
        } catch (Exception e) {
            TLog.e(TAG, "setImageLeft Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "imgRight")
    public void setImageRight(ParallelogramLayout aPngView, ReadableMap map) {
        try {
            int margin = map.getInt("uri");
            TLog.i(TAG, "imgRight:" + margin);

            View childAt = aPngView.getChildAt(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.rightMargin = margin;
            childAt.setLayoutParams(layoutParams);
        } catch (Exception e) {
            TLog.e(TAG, "setImageRight Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "imgTop")
    public void setImageTop(ParallelogramLayout aPngView, ReadableMap map) {
        try {
            int margin = map.getInt("uri");
            TLog.i(TAG, "imgTop:" + margin);

            View childAt = aPngView.getChildAt(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.topMargin = margin;
            childAt.setLayoutParams(layoutParams);
        } catch (Exception e) {
            TLog.e(TAG, "setImageTop Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "imgBottom")
    public void setImageBottom(ParallelogramLayout aPngView, ReadableMap map) {
        try {
            int margin = map.getInt("uri");
            TLog.i(TAG, "imgBottom:" + margin);

            View childAt = aPngView.getChildAt(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.bottomMargin = margin;
            childAt.setLayoutParams(layoutParams);
        } catch (Exception e) {
            TLog.e(TAG, "setImageBottom Exception:" + e.getMessage());
        }
    }
}
