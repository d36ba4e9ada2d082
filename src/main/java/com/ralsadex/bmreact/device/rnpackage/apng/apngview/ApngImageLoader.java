package com.ralsadex.bmreact.device.rnpackage.apng.apngview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.github.penfeizhou.animation.loader.FileLoader;
import com.github.penfeizhou.animation.loader.Loader;

import java.io.File;

/**
 * Shows APNG files in image views: "file://" URIs, plain paths and "assets://" names. Other URIs
 * leave the view as it is.
 */
public class ApngImageLoader {
    private static final ApngImageLoader INSTANCE = new ApngImageLoader();
    private static final String ASSETS = "assets://";
    private Context context;

    public static class ApngConfig {
        final int numPlays;
        final boolean autoPlay;
        final boolean showLastFrameOnStop;

        /**
         * @param numPlays            times to play; -1 plays as often as the file says
         * @param autoPlay            start as soon as the view shows it
         * @param showLastFrameOnStop not used: a stopped animation keeps the frame it stopped at
         */
        public ApngConfig(int numPlays, boolean autoPlay, boolean showLastFrameOnStop) {
            this.numPlays = numPlays;
            this.autoPlay = autoPlay;
            this.showLastFrameOnStop = showLastFrameOnStop;
        }
    }

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return context != null;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        Loader loader = loaderOf(uri);
        if (loader == null) {
            return;
        }
        ApngDrawable drawable = new ApngDrawable(loader);
        drawable.setAutoPlay(config.autoPlay);
        if (config.numPlays > 0) {
            drawable.setLoopLimit(config.numPlays);
        }
        imageView.setImageDrawable(drawable);
        if (config.autoPlay) {
            drawable.start();
        }
    }

    private Loader loaderOf(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (uri.startsWith(ASSETS)) {
            return context == null ? null : new AssetStreamLoader(context, uri.substring(ASSETS.length()));
        }
        String path = uri.startsWith("file://") ? Uri.parse(uri).getPath() : uri;
        return path != null && new File(path).isFile() ? new FileLoader(path) : null;
    }
}
