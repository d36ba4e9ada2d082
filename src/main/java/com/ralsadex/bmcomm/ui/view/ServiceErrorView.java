/*
 * An error card whose message and button label are set through data binding. `getLayoutId`
 * supplies `view_service_error` to the base card class. `initData` fills the text variables, and
 * the other methods control the button's visibility and click handling.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.databinding.ViewServiceErrorBinding;
import com.ralsadex.libbaseui.view.BaseCardBindingView;

public class ServiceErrorView extends BaseCardBindingView<ViewServiceErrorBinding> {

    public ServiceErrorView(@NonNull Context context) {
        super(context);
    }

    public ServiceErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_service_error;
    }

    @Override
    protected void initView() {

    }

    /**
     * Sets the layout's `textContent` and `buttonContent` binding variables.
     */
    public void initData(String textContent,String buttonContent){
        binding.setTextContent(textContent);
        binding.setButtonContent(buttonContent);
    }

    /**
     * Expects a `View` visibility constant such as `VISIBLE`, `INVISIBLE` or `GONE`.
     */
    public void setButtonVisibility(int isVisibility){
        binding.button.setVisibility(isVisibility);
    }

    public void setButtonClickListener(OnClickListener onClickListener){
        binding.button.setOnClickListener(onClickListener);
    }
}
