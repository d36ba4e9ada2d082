/*
 * LoadSir status view for load errors, inflated from the base error layout. onAttach fills the
 * message, the image and a retry text whose click posts the enclosing container to the reload
 * LiveData of a LoadsirViewModel taken from the owning fragment or else from the activity. The
 * view stays invisible until its first layout with a non-zero size, when the error content is
 * pushed down toward a fixed fraction of the screen height. Subclasses call super.onAttach and
 * then overwrite text, image or retry visibility.
 */
package com.ralsadex.bmbase.loadsir;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.kingja.loadsir.callback.Callback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.R;
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel;

public class ErrorCallback extends Callback {
    /**
     * Fraction of the app screen height at which the top of the error content should sit.
     */
    public static final float TOP = 0.197f;

    //重新加载
    private void onReload(View view) {
        // The grandparent is posted as the container to reload; nothing happens if the view has no
        // parent or the grandparent is not a ViewGroup.
        if (view.getParent() != null && (view.getParent().getParent() instanceof ViewGroup)) {
            try {
                Fragment findFragment = FragmentManager.findFragment(view);
                new ViewModelProvider(findFragment).get(LoadsirViewModel.class).getReloadLiveData().setValue(((ViewGroup)view.getParent().getParent()));
            } catch (Exception ex) {
                Context context = view.getContext();
                new ViewModelProvider(((FragmentActivity)context)).get(LoadsirViewModel.class).getReloadLiveData().setValue(((ViewGroup)view.getParent().getParent()));
            }
        }
    }

    @Override
    protected int onCreateView() {
        return R.layout.base_error_layout;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        //错误文本
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.base_error1);
        //重试
        TextView tv = (TextView)(view.findViewById(R.id.tv2));
        tv.setText(R.string.base_error4);
        tv.setOnClickListener(clickView -> {
            onReload(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
        });

        // Hidden until measured so the content is not first shown at its unshifted position.
        view.setVisibility(View.INVISIBLE);

        //错误图片
        ((ImageView) view.findViewById(R.id.img_error)).setBackgroundResource(R.drawable.base_no_network);


        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    // Removed at the first sized layout so the margin is computed only once.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.setVisibility(View.VISIBLE);
                    int[] pos = new int[2];
                    view.getLocationInWindow(pos);
                    View sub = view.findViewById(R.id.layout_error);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)sub.getLayoutParams();
                    // E.g. ScreenUtils.getAppScreenHeight() = 2000 and window y = 200 gives 394 - 200 = 194; it is applied
                    // only when positive, so content is never pulled up.
                    int top = (int)(ScreenUtils.getAppScreenHeight() * TOP) - pos[1];
                    if (top > 0) {
                        lp.topMargin = top;
                        sub.setLayoutParams(lp);
                    }
                }
            }
        });
    }
}
