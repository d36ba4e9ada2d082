/*
 * Opens named pages, optionally with Bundle arguments, or launches by action and package with a
 * data string or a Uri.
 */
package navigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public interface Router {
    void openPage(String pageName, Context context);

    void openPageWithArgs(String pageName, Context context, Bundle args);

    void openAppLink(String action, String pkg, String data);

    void openUri(Uri uri, String action, String pkg);
}
