package dispatch;

import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.PageOpenApi;

import org.json.JSONException;

/**
 * Turns a page's login request into an Action; running it opens the account module's login
 * (PageOpenApi.startLoadingPage) with the page as the source, and a login that succeeds becomes
 * the app's account (AccountManager.loginSuccess).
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
         * A login that succeeds becomes the app's account, then the callback gets the login's
         * result; null when the caller does not wait for it.
         */
        public void run(TclResult.LoginSuperCallback callback) {
            AccountBuilder.getInstance().getApi(PageOpenApi.class)
                    .startLoadingPage(target.getContext(), target.getPageName(), target.getClassName(), new TclResult.LoginSuperCallback() {
                        @Override
                        public void onCancel() {
                            if (callback != null) {
                                callback.onCancel();
                            }
                        }

                        @Override
                        public void onError(TclError error) {
                            if (callback != null) {
                                callback.onError(error);
                            }
                        }

                        @Override
                        public void onSucceed(TclAccessInfo info) throws JSONException {
                            AccountManager.getInstance().loginSuccess(info);
                            if (callback != null) {
                                callback.onSucceed(info);
                            }
                        }
                    });
        }
    }
}
