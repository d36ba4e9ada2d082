package dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.ralsadex.libbaseui.utils.AppContextHolder;

/**
 * The page that asks for a login: its report name, its class name, and the context the login page
 * is started from.
 */
public class PageTarget {
    private final String pageName;
    private final String className;
    private final Context context;

    public PageTarget(String pageName, String className) {
        this.pageName = pageName;
        this.className = className;
        this.context = AppContextHolder.getContext();
    }

    /**
     * The page of the activity that shows the view; its class name stands for both names. A null
     * view gives empty names and the application context.
     */
    public PageTarget(View view) {
        Context context = view != null ? view.getContext() : AppContextHolder.getContext();
        Context page = context;
        while (page instanceof ContextWrapper && !(page instanceof Activity)) {
            page = ((ContextWrapper) page).getBaseContext();
        }
        this.context = context;
        this.className = page instanceof Activity ? page.getClass().getName() : "";
        this.pageName = className;
    }

    public String getPageName() {
        return pageName;
    }

    public String getClassName() {
        return className;
    }

    public Context getContext() {
        return context;
    }
}
