/*
 * Shows a top notice for the first device home record from ServiceViewModel and links it to the
 * service order page. The constructor initialises the view model and registers with the lifecycle.
 * init must supply the Context used for string lookup before initData observes the LiveData, which
 * is bound to the owner's lifecycle.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.bean.DeviceHomeBean;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmcomm.viewmodel.ServiceViewModel;
import com.ralsadex.bmdialog.dialog.TopNoticeView;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.TclRouter;

public class ServiceManager implements IotFragmentLifecycle {

    private static final String TAG = "ServiceManager";

    /**
     * Kept so initData can bind the observer to this owner.
     */
    private final LifecycleOwner lifecycleOwner;
    private final ServiceViewModel mViewModel;
    private Context context;

    public ServiceManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {
        mViewModel = viewModelProvider.get(ServiceViewModel.class);
        mViewModel.init(lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void init(Context context) {
        this.context = context;
    }

    public void initData() {
        mViewModel.deviceHomePage().observe(lifecycleOwner, deviceHomeBeans -> {
            Mmkv mmkv = AppMmkv.get("logout_protected", true);
            // No notice appears when the list is empty or the showing_permission_explain flag is
            // set in the logout_protected store.
            if (StringCheckUtils.isNotEmptyList(deviceHomeBeans) && !mmkv.getBool("showing_permission_explain", false)) {
                // Only the first record is used.
                DeviceHomeBean bean = deviceHomeBeans.get(0);

                // Built with the application instance, then shown over the current activity.
                TopNoticeView topNoticeView = new TopNoticeView(BaseApplication.getInstance());
                // The notice is shown only when the product real name exists and demandbig is a
                // valid string.
                if (bean.getProd() != null && bean.getProd().realName() != null && StringCheckUtils.isValidString(bean.getDemandbig())) {
                    // The title joins the real name and demandbig. The button reads evaluate when
                    // isassess is 1 and look otherwise. A click hides the notice and opens the
                    // order page.
                    topNoticeView.bindContent(bean.getProd().realName()+bean.getDemandbig(), bean.getContent(), context.getResources().getString(bean.getIsassess() == 1 ? R.string.iot_service_evaluate : R.string.iot_service_look), () -> {
                        topNoticeView.setVisibility(View.GONE);
                        //跳转服务订单并传入工单号和caseCode
                        TclRouter.getInstance().from(topNoticeView).withString("orderNo", bean.getOrderno()).withString("caseCode", bean.getCasecode()).build("/service/orderService").navigation();
                    });
                    topNoticeView.show(ActivityStackManager2.getInstance().getCurrentActivity());
                }

            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }
}
