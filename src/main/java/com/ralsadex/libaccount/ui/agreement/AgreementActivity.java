/*
 * Shows an agreement page in a progress web view, with a tappable row that toggles an agree
 * checkbox. The caller passes url, title, the starting checkbox state and a requestCode as intent
 * extras. On finish the checked state goes back as the "isAgree" result extra. On destroy the same
 * state is saved through BaseActivity's agreement setters, chosen by requestCode. After that the
 * web view is detached and destroyed.
 */
package com.ralsadex.libaccount.ui.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.base.BaseActivity;
import com.ralsadex.libaccount.ui.widget.webview.ProgressWebView;

public class AgreementActivity extends BaseActivity {

  private String url;
  private int requestCode;
  private String title;
  private boolean isAgree = false;
  private ProgressWebView mWebView;
  private CheckBox mCheckBox;
  private LinearLayout mAgreeLL;

  @Override
  public void finish() {
    Intent intent = new Intent();
    // mCheckBox is still null when inflating the layout failed and finish ran from onCreate, so
    // false is returned then.
    intent.putExtra("isAgree", mCheckBox != null ? mCheckBox.isChecked() : false);
    // The result code is the request code read from the extras. BaseActivity.onActivityResult
    // switches on its own request code and reads only the "isAgree" extra.
    setResult(requestCode, intent);
    super.finish();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Must run before super.onCreate, because BaseActivity.onCreate reads the flag there to decide
    // whether to set the login_bg background.
    hasBackground(false);
    super.onCreate(savedInstanceState);
    try {
      setContentView(R.layout.agreement_activity);
    } catch (Exception e) {
      finish();
      return;
    }
    url = getIntent().getStringExtra("url");
    // The default -1 matches none of the CODE_ cases, so saveSelected stores nothing when the
    // extra is absent.
    requestCode = getIntent().getIntExtra("requestCode", -1);
    isAgree = getIntent().getBooleanExtra("isAgree", false);
    title = getIntent().getStringExtra("title");
    if (!TextUtils.isEmpty(title)) {
      setTitle(title);
    }
    mWebView = (ProgressWebView) findViewById(R.id.webView);
    mAgreeLL = (LinearLayout) findViewById(R.id.ll_agree);
    mCheckBox = (CheckBox) findViewById(R.id.cb_agree);
    mCheckBox.setChecked(isAgree);

    mWebView.setProgressEnd(new ProgressWebView.ProgressEnd() {
      @Override
      public void complete() {
      }
    });
    if (!TextUtils.isEmpty(url)) {
      mWebView.loadUrl(url);
      SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
    }
    mAgreeLL.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // Tapping anywhere on the row flips the checkbox, so the hit area is larger than the box
        // itself.
        mCheckBox.setChecked(!mCheckBox.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  /**
   * Maps the request code to one stored flag: 100 to privacy, 200 to service and 300 to register.
   * Any other code stores nothing.
   */
  private void saveSelected() {
    switch (requestCode) {
      case BaseActivity.CODE_100:
        setPrivacyPolicy(mCheckBox.isChecked());
        break;
      case BaseActivity.CODE_200:
        setServiceAgreement(mCheckBox.isChecked());
        break;
      case BaseActivity.CODE_300:
        setRegisterAgreement(mCheckBox.isChecked());
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The flag is written here, so BaseActivity.onResume in the calling screen reads it back from
    // PrivacyUtil.
    saveSelected();
    if (mWebView != null) {
      mWebView.stopLoading();
      // The web view is removed from its parent before destroy() so that it no longer sits in the
      // view hierarchy when it is torn down.
      mWebView.removeAllViewsInLayout();
      ViewGroup parent = (ViewGroup) this.mWebView.getParent();
      if (parent != null) {
        parent.removeView(mWebView);
      }
      mWebView.removeAllViews();
      mWebView.destroy();
    }
  }
}
