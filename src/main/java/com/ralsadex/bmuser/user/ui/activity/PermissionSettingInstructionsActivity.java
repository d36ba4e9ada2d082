/*
 * Shows an explanation screen for one runtime permission, chosen by the integer extra that show()
 * puts into the launching intent. initTitle reads that extra and fills in the toolbar title,
 * background image and question and answer text for the matching case, then posts the finished
 * title bean to the toolbar view model. ClickHandler methods, bound through data binding, toggle
 * an answer panel, open the system app-details settings page, or fetch the service agreement
 * asynchronously and open it in the web route. loadData calls showSuccess without fetching
 * anything.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import page.PageTitle;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.PermissionSettingInstructionsActivityBinding;
import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.TclRouter;

@PageTitle("权限设置")
public class PermissionSettingInstructionsActivity extends BaseDataBindingActivity<PermissionSettingInstructionsActivityBinding> {
    /**
     * Set from the "type" extra in initTitle. It is -1 when the extra is absent, and -1 matches no
     * case in the switch.
     */
    private int type;

    /**
     * 相机
     */
    public static final int CAMERA = 1001;

    /**
     * 相册
     */
    public static final int READ_EXTERNAL_STORAGE = 1002;

    /**
     * 麦克风
     */
    public static final int RECORD_AUDIO = 1003;

    /**
     * 定位
     */
    public static final int ACCESS_FINE_LOCATION = 1004;

    /**
     * 通讯录
     */
    public static final int READ_CONTACTS = 1005;


    /**
     * Any int is accepted. A value other than the five constants, such as 1006, leaves the title,
     * image and text as the layout defines them.
     */
    public static void show(Context context, int permission) {
        Intent intent = new Intent(context, PermissionSettingInstructionsActivity.class);
        intent.putExtra("type", permission);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_setting_instructions;
    }

    @Override
    protected void initBinding() {
        // Must be set before the layout's click bindings can reach the handler. ClickHandler is an
        // inner class, so its methods work on this activity's binding.
        binding.setHandler(new ClickHandler());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // With the -1 default or an unknown value, no case runs, so the builder gets no main title
        // and no views are changed.
        type = getIntent().getIntExtra("type", -1);
        TitleBean.Build builder = TitleBean.Build.newBuild();
        switch (type) {
            case CAMERA:
                builder.setMainTitle("相机设置");
                binding.ivBg.setImageResource(R.drawable.privacy_bg_6);
                binding.tvTitle.setText("为什么需要获取我的相机？");
                binding.tvDesc.setText("我们访问你的相机可以帮助你实现拍照、扫码等功能，便于你进行更换头像、与客服沟通时拍照说明所遇问题");
                break;
            case READ_EXTERNAL_STORAGE:
                builder.setMainTitle("相册设置");
                binding.ivBg.setImageResource(R.drawable.privacy_bg_5);
                binding.tvTitle.setText("为什么需要获取我的相册？");
                binding.tvDesc.setText("我们访问你的相册可以帮助你实现你手机中的照片、图片的取用和上传，便于你进行更换头像、与客服沟通时证明所遇问题");
                break;
            case RECORD_AUDIO:
                builder.setMainTitle("麦克风设置");
                binding.ivBg.setImageResource(R.drawable.privacy_bg_2);
                // Only the microphone case reveals the three extra description blocks. The other
                // cases leave them as the layout sets them.
                binding.flFirstDesc.setVisibility(View.VISIBLE);
                binding.flSecondDesc.setVisibility(View.VISIBLE);
                binding.flThirdDesc.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("为什么需要获取我的麦克风？");
                binding.tvDesc.setText("我们承诺只在为你提供服务所必要的场景中申请获取你设备的麦克风权限。在你同意开启麦克风权限后，只有你主动点击本客户端内麦克风图标，本客户端才会通过麦克风功能获取语音信息");
                break;
            case ACCESS_FINE_LOCATION:
                builder.setMainTitle("位置信息设置");
                binding.ivBg.setImageResource(R.drawable.privacy_bg_4);
                binding.tvTitle.setText("为什么需要获取我的位置信息？");
                binding.tvDesc.setText("我们访问你的位置信息，根据你的位置信息为你提供IoT设备场景服务中你需求的页面和产品服务。");
                break;
            case READ_CONTACTS:
                builder.setMainTitle("通讯录设置");
                binding.ivBg.setImageResource(R.drawable.privacy_bg_3);
                binding.tvTitle.setText("为什么需要获取我的通讯录？");
                binding.tvDesc.setText("我们访问你的通讯录是为了方便你在购物、IoT设备分享时取用你的联系人信息，无需重复填写其他联系人信息");
                break;
        }
        // The back arrow closes the page through onBackPressed, and the click is then reported to
        // the analytics tracker.
        TitleBean bean = builder.setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setViewLineVisibility(View.GONE)
                .build();
        // LiveData.setValue has to run on the main thread, which is where the activity's init
        // callbacks are called.
        toolbarViewModel.getTitleLiveData().setValue(bean);
    }

    public class ClickHandler {

        /**
         * 切换回答的显示和隐藏
         *
         * @param view
         */
        public void toggleAnswer(View view) {
            // Both lines read the visibility from before the toggle. A visible answer sets the
            // arrow to 0 and hides the answer; a hidden answer sets the arrow to 90 and shows it.
            binding.ivSafeArrow.setRotation(binding.tvAnswer.getVisibility() == View.VISIBLE ? 0 : 90);
            binding.tvAnswer.setVisibility(binding.tvAnswer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }


        /**
         * 跳转到APP权限设置
         *
         * @param view
         */
        public void openAppSettings(View view) {
            // A "package" URI built from this app's own package name opens its system details
            // page, where the user can grant permissions.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }

        /**
         * 加载协议并打开网页
         *
         * @param view
         */
        public void loadAgreement(View view) {
            // The loading dialog opened here is closed in onAgreementLoaded on both the success
            // and the failure path.
            showSubmitDialog("加载中");
            // The clicked view is captured in the callback so the router can use it as its
            // navigation source.
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(pact -> onAgreementLoaded(view, pact));
        }

        private void onAgreementLoaded(View view, Agreement.Pact pact) {
            hiddenSubmitDialog();
            // A null pact is treated as a failed load and gets the network error toast instead of
            // navigation.
            if (pact != null) {
                TclRouter.getInstance().from(view).build("/uikit/web")
                        .withString("url", pact.jumpUrl)
                        .withString("key_title", pact.name)
                        .navigation(PermissionSettingInstructionsActivity.this);
            } else {
                ToastPlus.showShort(R.string.netword_error);
            }
        }
    }

    @Override
    protected void loadData() {
        // The page content is static, so it is marked as shown at once.
        showSuccess();
    }
}
