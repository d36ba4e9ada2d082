/*
 * Registers two implementations with the shared common-API view model at startup: an
 * EventDispatcher that passes screen names to RnPathUtils, and a Router. The Router sends a page
 * name either to RnPathUtils or to TclRouter, depending on its leading slash, and opens URIs
 * through an Intent. Registration happens only when CommonApiProvider yields a model.
 */
package com.ralsadex.bmreact.startup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import event.dispatch.EventDispatcher;

import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.librouter.TclRouter;

import navigation.Router;

/**
 * Registers the EventDispatcher and the Router at startup.
 */
public class ReactInitializer extends CommonInitializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // A null model means neither API is registered, but create still reports success.
        CommonApiViewModel model = CommonApiProvider.getViewModel(context);
        if (model != null) {
            model.registerCommonApi(EventDispatcher.class, new EventDispatcher() {
                @Override
                public void dispatchEvent(String screenName, Context context, Bundle bundle) {
                    RnPathUtils.go2H5AndRnActivity(screenName, context, bundle);
                }

                @Override
                public void dispatchSimpleEvent(String screenName, Context context) {
                    RnPathUtils.go2H5AndRnActivity(screenName, context);
                }
            });
            // A page name that is no route ("/group/page") is a device id: its device page opens.
            model.registerCommonApi(Router.class, new Router() {
                @Override
                public void openPage(String pageName, Context context) {
                    // A plain open is the argument form with a null Bundle, so both entry points
                    // share one branch.
                    openPageWithArgs(pageName, context, null);
                }

                @Override
                public void openPageWithArgs(String pageName, Context context, Bundle args) {
                    // A null page name takes the RnPathUtils path, since it cannot start with a
                    // slash.
                    if (pageName == null || !pageName.startsWith("/")) {
                        RnPathUtils.go2H5AndRnActivity(pageName, context, args);
                    } else {
                        TclRouter.getInstance().build(pageName).with(args).navigation(context);
                    }
                }

                @Override
                public void openAppLink(String action, String pkg, String data) {
                    // The data string becomes the intent's URI; action and package pass through
                    // unchanged.
                    openUri(Uri.parse(data), action, pkg);
                }

                @Override
                public void openUri(Uri uri, String action, String pkg) {
                    try {
                        // This uses the Context given to create, not a caller's. Starting an
                        // activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                        context.startActivity(new Intent(action, uri).setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException ignored) {
                        // No installed activity handles this intent; nothing is opened.
                    }
                }
            });
        }
        // True is returned whether or not a model was found.
        return true;
    }
}
