package com.ralsadex.libbaseui.banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page from that page's model (an image url, a resource ...).
 */
public interface BannerViewCreator {
    View createView(Context context, int position, Object model);
}
