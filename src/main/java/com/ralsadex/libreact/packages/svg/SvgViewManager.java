package com.ralsadex.libreact.packages.svg;

import android.util.SparseArray;
import android.view.View;

/**
 * The react-native-svg view manager's table of SVG views by React tag, which the React pages empty
 * when they close. The library's views are not in the tree, so nothing fills it.
 */
public class SvgViewManager {
    public static final SparseArray<View> mTagToSvgView = new SparseArray<>();
}
