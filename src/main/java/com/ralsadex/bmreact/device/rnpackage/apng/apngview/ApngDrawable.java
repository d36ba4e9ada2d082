package com.ralsadex.bmreact.device.rnpackage.apng.apngview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.Loader;

/**
 * An APNG animation that ApngImageLoader puts into an ImageView, decoded and played by the
 * penfeizhou APNG library.
 */
public class ApngDrawable extends APNGDrawable {

    public ApngDrawable(Loader provider) {
        super(provider);
    }

    /**
     * The animation that the view shows, or null when it shows none.
     */
    @Nullable
    public static ApngDrawable getFromView(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        return drawable instanceof ApngDrawable ? (ApngDrawable) drawable : null;
    }
}
