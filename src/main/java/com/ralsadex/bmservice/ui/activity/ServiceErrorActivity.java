/*
 * Routed error page that shows a title, two lines of tip text and an action button, all read from
 * the launching intent's extras under the ERROR_* keys. initBinding reads the extras, fills the
 * views and wires the button, and loadData then marks the page as shown. The button goes back when
 * its URL equals BUTTON_URL_BACK; otherwise it routes to that URL through TclRouter.
 */
package com.ralsadex.bmservice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmservice.R;
import com.ralsadex.bmservice.databinding.ErrorActivityBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.librouter.TclRouter;

@Route(path = "/service/error")
public class ServiceErrorActivity extends BaseDataBindingActivity<ErrorActivityBinding> {
    public static final String ERROR_TITLE = "title";
    public static final String ERROR_TIP_TEXT = "tipText";
    public static final String ERROR_TIP_SUBTEXT = "tipSubtext";
    public static final String ERROR_BUTTON_TEXT = "buttonText";
    public static final String ERROR_BUTTON_URL = "buttonUrl";

    /**
     * These stay null when the intent or its extras are missing, and TextView shows a null text as
     * empty.
     */
    private String title;
    private String tipText;
    private String tipSubtext;
    private String buttonText;
    private String buttonUrl;

    public static final String BUTTON_URL_BACK = "back";

    @Override
    protected int getLayoutId() {
        return R.layout.error_activity;
    }

    @Override
    protected void initBinding() {
        Intent intent = getIntent();
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                title = bundle.getString(ERROR_TITLE);
                tipText = bundle.getString(ERROR_TIP_TEXT);
                tipSubtext = bundle.getString(ERROR_TIP_SUBTEXT);
                buttonText = bundle.getString(ERROR_BUTTON_TEXT);
                buttonUrl = bundle.getString(ERROR_BUTTON_URL);
            }
        }

        TextView textView = binding.errorLayout.findViewById(R.id.text);
        TextView subTextView = binding.errorLayout.findViewById(R.id.subtext);
        TextView button = binding.errorLayout.findViewById(R.id.button);

        // The toolbar title is set only when title passes isValidString. postValue delivers it on
        // the main thread later rather than at once.
        if (StringCheckUtils.isValidString(title)) {
            TitleBean titleBean = TitleBean.Build.newBuild()
                    .setMainTitle(title)
                    .setLeftDrawableId(R.drawable.title_back_black)
                    .setLeftListener(v -> {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .build();
            toolbarViewModel.getTitleLiveData().postValue(titleBean);
        }

        textView.setText(tipText);
        subTextView.setText(tipSubtext);
        button.setText(buttonText);
        button.setOnClickListener(v -> {
            // Comparing from the constant side means a null buttonUrl does not throw here.
            if (BUTTON_URL_BACK.equals(buttonUrl)) {
                onBackPressed();
            } else {
                TclRouter.getInstance()
                        .from(v)
                        .build(buttonUrl)
                        .navigation();
            }
            // The click is tracked for analytics after either action.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
    }
}
