/*
 * Keeps the home header in step with the sign-in state and passes home location changes to
 * HomeManageViewModel. When signed out, the header shows a not-logged-in username and hides the
 * arrow; when signed in, it shows the arrow. The constructor only obtains the view models. init
 * must run before any refresh, because refreshLoginState reads the binding and context stored by
 * init. init also subscribes to login and logout events, so the header is re-evaluated whenever
 * either occurs.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiot.viewmodel.HomeManageViewModel;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import auth.AuthProvider;

/**
 * 所有home顶部处理类
 */
public class HomeHeaderManager {
    private IotFragmentBinding binding; // 从父Fragment 获取到绑定
    private final HomeManageViewModel homeManageViewModel;
    private final UserInfoViewModel userInfoViewModel;
    private Context context;

    private String defaultHomeName = "我的家";

    public HomeHeaderManager(@NonNull ViewModelProvider viewModelProvider, @NonNull LifecycleOwner owner) {
        // UserInfoViewModel comes from the application-level provider and is shared across
        // screens, while HomeManageViewModel is scoped to the provider passed in.
        userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);

        homeManageViewModel = viewModelProvider.get(HomeManageViewModel.class);
        homeManageViewModel.init(owner);
    }

    // 刷新登录状态的方法
    private void refreshLoginState() {
        AuthProvider service = CommonApiProvider.getCommonApi2(context, AuthProvider.class);
        // If the auth service cannot be resolved, the header is left unchanged.
        if (service == null) {
            return;
        }
        if (!service.isLoggedIn()) {
            // 没有登录，显示未登录提示并隐藏箭头
            binding.setUsername(StringUtils.getString(R.string.iot_no_login));
            binding.iotImageArrow.setVisibility(View.GONE);
        } else {
            // 已登录，显示箭头
            binding.iotImageArrow.setVisibility(View.VISIBLE);
        }
    }

    // 修改家庭位置信息
    public void changeLocation(AddressBean addressBean) {
        // The app-wide user info view model is passed along with the address so the home view
        // model can use both when applying the change.
        homeManageViewModel.changeLocationInfo(addressBean, userInfoViewModel);
    }


    // 绑定给定Fragment的ViewBinding类，并监听登录状态变化
    public void init(@NonNull IotFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // Refreshing once here covers the current state before any login or logout event arrives.
        refreshLoginState();
        CommonApiEvents.addLogoutListener(context, () -> refreshLoginState());
        CommonApiEvents.addLoginListener(context, () -> refreshLoginState());
    }
}
