/*
 * Loading placeholder for the circle detail screen: it inflates its own layout and, once attached,
 * makes the back icon close the hosting screen.
 */
package app.social;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmsocialcircle.R;

public final class CircleDetailLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.callback_circle_detail_loading;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        if (view != null) {
            ImageView back = view.findViewById(R.id.iv_back);
            if (back != null) {
                back.setOnClickListener(v -> {
                    BaseDataBindingActivity activity = null;
                    // The back icon only finishes the screen when the context is a
                    // BaseDataBindingActivity; with any other context the tap does nothing.
                    if (context instanceof BaseDataBindingActivity) {
                        activity = (BaseDataBindingActivity) context;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                });
            }
        }
    }

}
