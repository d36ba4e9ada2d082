/*
 * Shows a help screen for failed network configuration, using one of three layouts picked by an
 * int style passed in the launch intent. show() puts the style into the intent, and loadData()
 * reads it back, looks up three ViewStubs and inflates only the stub that matches. initTitle()
 * fills the shared toolbar with a help title and a back arrow. loadData() must read the intent and
 * find the stubs before the switch runs, or nothing is inflated.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ConfigNetHelpBinding;
import com.ralsadex.tsmart.confignet.view.ConfigNetHelpViewA;
import com.ralsadex.tsmart.confignet.view.ConfigNetHelpViewB;
import com.ralsadex.tsmart.confignet.view.ConfigNetHelpViewC;

public class ConfigNetHelpActivity extends BaseDataBindingActivity<ConfigNetHelpBinding> {

    /**
     * Extra key that show() writes and initBundle() reads, so the two always agree.
     */
    private static final String KEY_ERROR_STYLE = "key_error_style";
    /**
     * Callers pass one of these three values to show(); any other value is shown as style A.
     */
    public static final int ERROR_CONFIG_STYLE_A = 0;
    public static final int ERROR_CONFIG_STYLE_B = 1;
    public static final int ERROR_CONFIG_STYLE_C = 2;
    /**
     * Holds the style taken from the intent; it is 0 (style A) when the extra is missing.
     */
    private int mConfigNetErrorStyle;

    private ViewStub mConfigNetHelpViewStubA;
    private ViewStub mConfigNetHelpViewStubB;
    private ViewStub mConfigNetHelpViewStubC;

    /**
     * Each view stays null until its stub is inflated, which lets the initView methods tell a
     * first call from a repeat.
     */
    private ConfigNetHelpViewA mConfigNetHelpViewA;
    private ConfigNetHelpViewB mConfigNetHelpViewB;
    private ConfigNetHelpViewC mConfigNetHelpViewC;

    /**
     * For example, show(ctx, ERROR_CONFIG_STYLE_C) opens this screen with help view C.
     */
    public static void show(Context context, int configStyle) {
        Intent intent = new Intent(context, ConfigNetHelpActivity.class);
        intent.putExtra(KEY_ERROR_STYLE, configStyle);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // The style must be read and the stubs found before the switch, because the initView
        // methods rely on both.
        initBundle();
        initView();
        switch (mConfigNetErrorStyle) {
            case ERROR_CONFIG_STYLE_A:
                initViewA();
                break;
            case ERROR_CONFIG_STYLE_B:
                initViewB();
                break;
            case ERROR_CONFIG_STYLE_C:
                initViewC();
                break;
            // An unknown style, such as 5, falls back to view A, the same result as a missing
            // extra.
            default:
                initViewA();
                break;
        }
    }

    private void initBundle() {
        mConfigNetErrorStyle = getIntent().getIntExtra(KEY_ERROR_STYLE,0);
    }

    private void initView() {
        // findViewById returns null for an id the layout lacks, and the initView methods check for
        // that null.
        mConfigNetHelpViewStubA = findViewById(R.id.config_net_help_vewstub_a);
        mConfigNetHelpViewStubB = findViewById(R.id.config_net_help_vewstub_b);
        mConfigNetHelpViewStubC = findViewById(R.id.config_net_help_vewstub_c);
    }

    private void initViewA() {
        // A ViewStub can be inflated only once, so this checks for a null view to avoid a second
        // inflate.
        if(mConfigNetHelpViewStubA != null && mConfigNetHelpViewA == null) {
            mConfigNetHelpViewA = (ConfigNetHelpViewA)mConfigNetHelpViewStubA.inflate();
        }
        // The inflated view is made visible explicitly, so it shows even if the layout leaves it
        // hidden.
        if(mConfigNetHelpViewA != null) {
            mConfigNetHelpViewA.setVisibility(View.VISIBLE);
        }
    }

    private void initViewB() {
        if(mConfigNetHelpViewStubB != null && mConfigNetHelpViewB == null) {
            mConfigNetHelpViewB = (ConfigNetHelpViewB)mConfigNetHelpViewStubB.inflate();
        }
        if(mConfigNetHelpViewB != null) {
            mConfigNetHelpViewB.setVisibility(View.VISIBLE);
        }
    }

    private void initViewC() {
        if(mConfigNetHelpViewStubC != null && mConfigNetHelpViewC == null) {
            mConfigNetHelpViewC = (ConfigNetHelpViewC)mConfigNetHelpViewStubC.inflate();
        }
        if(mConfigNetHelpViewC != null) {
            mConfigNetHelpViewC.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config_net_help;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initBinding() {
        showSuccess();
    }

    @Override
    protected void initTitle() {
        // The base title setup runs first, and then its title data is replaced with this screen's
        // own.
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("帮助")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    // The back arrow works like the system back button.
                    onBackPressed();
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }
}
