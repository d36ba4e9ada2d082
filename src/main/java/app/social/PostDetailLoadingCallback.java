/*
 * Loading placeholder for the post detail screen; it only supplies its layout.
 */
package app.social;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmsocialcircle.R;

public final class PostDetailLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.callback_post_detail_loading;
    }
}
