package dispatch;

import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.PageOpenApi;

/**
 * Turns a page's login request into an Action; running it opens the account module's login
 * (PageOpenApi.startLoadingPage) with the page as the source.
 */
public class ActionDispatcher {

    public static final PageTarget DEFAULT_TARGET = new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity");

    public Action dispatch(PageTarget target) {
        return new Action(target);
    }

    public static class Action {
        private final PageTarget target;

        Action(PageTarget target) {
            this.target = target;
        }

        public void run() {
            run(null);
        }

        /**
         * The callback gets the login's result; null when the caller does not wait for it.
         */
        public void run(TclResult.LoginSuperCallback callback) {
            AccountBuilder.getInstance().getApi(PageOpenApi.class)
                    .startLoadingPage(target.getContext(), target.getPageName(), target.getClassName(), callback);
        }
    }
}
