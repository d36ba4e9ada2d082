/*
 * Gets a loading indicator for an activity from the account library's configured factory. It falls
 * back to DefaultLoadingDialog when there is no factory or the factory returns null, so the result
 * is never null.
 */
package loading;

import android.app.Activity;

import com.ralsadex.libaccount.config.ILoading;
import com.ralsadex.libaccount.config.LoadingFactory;
import com.ralsadex.libaccount.openapi.AccountBuilder;

public class LoadingProvider {

    public ILoading getLoading(Activity activity) {
        LoadingFactory factory = AccountBuilder.getInstance().getConfig().getLoadingFactory();
        ILoading iLoading = null;
        if (factory != null) {
            iLoading = factory.createLoading(activity);
        }
        if (iLoading == null) {
            iLoading = new DefaultLoadingDialog(activity);
        }
        return iLoading;
    }

}
