/*
 * Entry point that hands out TclPostcard objects: build() starts one from a route path, and the
 * from() overloads start one tagged with the calling page, which the caller then builds and
 * navigates. inject() forwards to ARouter.
 */
package com.ralsadex.librouter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmbase.frame.BaseApplication;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Lazy holder singleton. The instance, and ARouter's initialisation with the application,
 * are created on the first getInstance() call, so BaseApplication.getInstance() must work by then.
 */
public class TclRouter {
    private TclRouter() {
        ARouter.init(BaseApplication.getInstance());
    }

    public static TclRouter getInstance() {
        return Holder.getRouter();
    }

    public TclPostcard build(String path) {
        return new TclPostcard().build(path);
    }

    /**
     * A null view yields a postcard with no origin; a view outside any fragment gives an empty
     * child page, so navigation still adds fromChildPage as "".
     */
    public TclPostcard from(View view) {
        TclPostcard postcard = new TclPostcard();
        if (null != view) {
            Fragment fragment = null;
            try {
                fragment = FragmentManager.findFragment(view);
            } catch (Exception e) {}
            postcard.from(WrapperPageUtils.getFromMainPage(view),
                    WrapperPageUtils.getFromChildPage(fragment));
        }
        return postcard;
    }

    /**
     * The child page stays null, so only fromMainPage is added at navigation.
     */
    public TclPostcard from(String mainPage) {
        TclPostcard postcard = new TclPostcard();
        postcard.from(mainPage, null);
        return postcard;
    }

    /**
     * Does no work and always returns true; ARouter setup happens in the constructor.
     */
    public boolean init() {
        return true;
    }

    public void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    private static class Holder {
        private static TclRouter HOLDER = new TclRouter();

        static TclRouter getRouter() {
            return HOLDER;
        }
    }
}
