/*
 * Builds a LoadSir error state with a transparent background, an error message, a no-network image
 * and a tappable retry text. Tapping the retry text publishes the view's grandparent ViewGroup to
 * the reload LiveData of a LoadsirViewModel. That ViewModel is scoped to the fragment holding the
 * view, or to the host activity when no fragment is found. Code that observes that LiveData can
 * then restart loading for that container. Subclasses call super.onAttach first and then only
 * change texts or visibility, so they keep this click handling.
 */
package com.ralsadex.bmcomm.loadsir;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel;
import com.ralsadex.bmcomm.R;

/**
 * 初次加载错误
 */

public class ErrorCallback2 extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.comm_child_error_layout;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        view.setBackgroundResource(R.color.comm_transparent);
        ((TextView) view.findViewById(R.id.tv1)).setText(com.ralsadex.bmbase.R.string.base_error1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setText(com.ralsadex.bmbase.R.string.base_error2);
        tv2.setOnClickListener(v -> {
            // The reload is signalled before the click is passed to Sensors Data auto-tracking.
            onReload(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((ImageView) view.findViewById(R.id.img_error)).setBackgroundResource(com.ralsadex.bmbase.R.drawable.base_no_network);
    }


    private void onReload(View view) {
        // Nothing is published unless the view is attached and its grandparent is a ViewGroup,
        // which is what makes the casts below valid.
        if (view.getParent() != null && view.getParent().getParent() instanceof ViewGroup) {
            try {
                Fragment fragment = FragmentManager.findFragment(view);
                ViewModelProvider viewModelProvider = new ViewModelProvider(fragment);
                LoadsirViewModel viewModel = viewModelProvider.get(LoadsirViewModel.class);
                viewModel.getReloadLiveData().setValue((ViewGroup) view.getParent().getParent());
            } catch (Exception e) {
                //当作用与Activity中的时候会走到此处，既while未找到Fragment父布局抛出异常
                Context context = view.getContext();
                // The view's context is cast to FragmentActivity; any ViewModelProvider on the
                // same activity returns this same LoadsirViewModel instance.
                ViewModelProvider viewModelProvider = new ViewModelProvider(((FragmentActivity) context));
                LoadsirViewModel viewModel = viewModelProvider.get(LoadsirViewModel.class);
                viewModel.getReloadLiveData().setValue((ViewGroup) view.getParent().getParent());
            }
        }
    }


}
