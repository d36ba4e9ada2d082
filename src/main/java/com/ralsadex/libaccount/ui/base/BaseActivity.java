/*
 * Base screen for the account UI. Each subclass layout is placed inside a shared frame: a
 * status-bar spacer, a title bar with a back button and a content area. The screen is pushed to
 * ActivityStackManager and three agreement flags are mirrored to PrivacyUtil storage. The flags
 * are reloaded in onResume and written by the setters and by results from AgreementActivity.
 * WeChat and QQ logins exchange their credentials through LoginOpenApi. Error "1111" leads to
 * phone binding, and success goes to the loginWithThirdSucceed hook.
 */
package com.ralsadex.libaccount.ui.base;

import qqlogin.QQInfoBean;
import qqlogin.QQLogin;

import wxshare.AuthCallback;
import wxshare.WeChatHelper;

import loading.LoadingProvider;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclAccountAtt;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.config.ILoading;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.LoginOpenApi;
import com.ralsadex.libaccount.statistics.DataReportInstance;
import com.ralsadex.libaccount.statistics.MapParams;
import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.agreement.AgreementActivity;
import com.ralsadex.libaccount.ui.bindphone.BindPhoneActivity;
import com.ralsadex.libaccount.ui.register.RegisterTclActivity;
import com.ralsadex.libaccount.ui.setpwd.SetNewPwdActivity;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.libaccount.utils.PrivacyUtil;

import org.json.JSONException;

import com.ralsadex.libbaseui.toast.ToastPlus;

public class BaseActivity extends FragmentActivity {
  /**
   * Copies of the stored agreement flags, refreshed from PrivacyUtil on every onResume.
   */
  protected boolean privacyAgree;
  protected boolean registerAgree;
  protected boolean serviceAgree;
  /**
   * Request codes for agreement pages. AgreementActivity also uses them to choose which flag to
   * save.
   */
  public static final int CODE_100 = 100;
  public static final int CODE_200 = 200;
  public static final int CODE_300 = 300;

  private LinearLayout mContentLL;
  private LinearLayout mBaseTitle;
  private TextView mTitleTv;
  private View mStatusBar;
  private View mTitleLine;
  protected ILoading mSubmitDialog;
  protected ImageView backIv;
  /**
   * Read only in onCreate, so a subclass must change it before calling super.onCreate.
   */
  protected boolean addStack = true;
  /**
   * Also read only in onCreate, so hasBackground(false) must come before super.onCreate.
   */
  private boolean hasBackground = true;
  /**
   * Null until initQqAuth runs. loginWithQQ treats null the same as QQ not installed.
   */
  protected QQLogin
      mQqManager;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View viewById = findViewById(android.R.id.content);
    // White is the base colour. The login_bg drawable replaces it when hasBackground is true.
    viewById.setBackgroundColor(Color.WHITE);
    if (hasBackground) {
      viewById.setBackground(
          ContextCompat.getDrawable(this, R.mipmap.login_bg));
    }
    if (addStack) {
      ActivityStackManager.getInstance().pushActivity(this);
    }
    // Transparent status bar with dark icons. init gives the spacer view the status-bar height so
    // content is not drawn under it.
    setStatusBar(true, Color.TRANSPARENT);
  }

  protected void loginWithWx() {
    MapParams instance = MapParams.getInstance();
    DataReportInstance.getInstance()
        .track("register_login_click", instance.put("register_login_type", "微信")
            .put("is_register", false)
            .getArrayMap());
    // The install check runs before any callback is registered or request is sent.
    if (!WeChatHelper.getInstance().isWxInstalled(this)) {
      toast("请安装微信");
      return;
    }
    WeChatHelper.getInstance().setAuthCallback(new AuthCallback() {
      @Override public void onSuccess(String authCode) {
        hiddenSubmitDialog();
        // Authority type "3" is the same value handlerLoginThirdError gets for WeChat.
        loginWxByAuthCode("3", authCode);
      }

      @Override public void onFailure(String error) {
        hiddenSubmitDialog();
      }
    });
    WeChatHelper.getInstance().sendAuthRequest(this);
  }

  protected void showSubmitDialog(String message) {
    // A negative dim selects restoreDim in the overload below, not setDim.
    showSubmitDialog(message, -1f);
  }

  protected void setTextViewStatus(TextView textView, boolean editable) {
  }

  /**
   * @param dim 蒙版透明度
   */
  protected void showSubmitDialog(String message, float dim) {
    try {
      // The loading dialog is created once and reused. Its message is updated even when it is
      // already showing. Dim is applied only when the dialog is about to be shown. Any exception
      // is printed and swallowed.
      if (mSubmitDialog == null) {
        mSubmitDialog = new LoadingProvider().getLoading(this);
      }
      mSubmitDialog.setMessage(message);
      if (!mSubmitDialog.isShowing()) {
        if (dim >= 0) {
          mSubmitDialog.setDim(dim);
        } else {
          mSubmitDialog.restoreDim();
        }
        mSubmitDialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each setContentView overload first inflates base_activity through init, then puts the subclass
   * content into ll_content. The title and status-bar fields stay null until one of them is
   * called.
   */
  @Override public void setContentView(int layoutResId) {
    init();
    getLayoutInflater().inflate(layoutResId, mContentLL, true);
  }

  @Override public void setContentView(View view) {
    init().addView(view);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
    init().addView(view, params);
  }

  private ViewGroup init() {
    // Calls the superclass version so the overridden setContentView methods are not re-entered.
    super.setContentView(R.layout.base_activity);
    mContentLL = (LinearLayout) findViewById(R.id.ll_content);
    mBaseTitle = (LinearLayout) findViewById(R.id.ll_base_title);
    mTitleTv = (TextView) findViewById(R.id.tv_base_title);
    mStatusBar = findViewById(R.id.v_status_bar);
    mTitleLine = findViewById(R.id.v_title_line);
    backIv = (ImageView) findViewById(R.id.iv_back);
    backIv.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        onBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // Sizes the spacer view to the system status-bar height, which works with the transparent bar
    // set in onCreate.
    LinearLayout.LayoutParams mLayout = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
    mStatusBar.setLayoutParams(mLayout);
    return mContentLL;
  }

  private void setStatusBar(boolean black, int color) {
    // The single flag sets both BarUtils light mode and the icon flag below.
    BarUtils.setStatusBarLightMode(this, black);
    BarUtils.setStatusBarColor(this, color);
    setLightStatusBarIcon(black);
  }

  /**
   * 亮色状态栏，暗色图标
   **/
  private void setLightStatusBarIcon(boolean lightIcon) {
    Window window = getWindow();
    // The window must draw the system bar backgrounds for a status-bar colour and icon style to
    // take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // Read-modify-write, so only the light-status-bar bit changes and other visibility flags are
    // kept.
    int vis = window.getDecorView().getSystemUiVisibility();
    if (lightIcon) {
      vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else {
      vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    getWindow().getDecorView().setSystemUiVisibility(vis);
  }

  /**
   * 查询第三方登录的账户
   *
   * @param callback 回调
   */
  protected void checkTclAccountAtt(String openId,
      TclResult.TclApiCallback<TclAccountAtt, TclError> callback) {
    AccountBuilder.getInstance().getApi(AccountApi.class).queryAccountAtt(openId, callback);
  }

  protected int getStatusBarHeight() {
    Resources resources = getResources();
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    return resources.getDimensionPixelSize(resourceId);
  }

  /**
   * Each setter updates the field and saves it under the same key that onResume reads back.
   */
  protected void setPrivacyPolicy(boolean checked) {
    privacyAgree = checked;
    PrivacyUtil.putBoolean(getApplicationContext(), "privacyAgree", privacyAgree);
  }

  protected void setRegisterAgreement(boolean checked) {
    registerAgree = checked;
    PrivacyUtil.putBoolean(getApplicationContext(), "registerAgree", registerAgree);
  }

  protected void setServiceAgreement(boolean checked) {
    serviceAgree = checked;
    PrivacyUtil.putBoolean(getApplicationContext(), "serviceAgree", serviceAgree);
  }

  protected void setTitle(String title) {
    // Requires setContentView to have run first, since mBaseTitle is set in init.
    if (mBaseTitle.getVisibility() != View.VISIBLE) {
      mBaseTitle.setVisibility(View.VISIBLE);
    }
    mTitleTv.setText(title);
  }

  protected void hideTitle() {
    mBaseTitle.setVisibility(View.GONE);
  }

  protected void setTitleBottomLineVisiable(int visiable) {
    // The divider changes only while the title bar is visible, so call this after setTitle.
    if (mBaseTitle.getVisibility() != View.VISIBLE) {
      return;
    }
    mTitleLine.setVisibility(visiable);
  }

  protected void setTitleTypeface(int typeface) {
    // Keeps the current typeface family and applies only the given style constant.
    mTitleTv.setTypeface(mTitleTv.getTypeface(), typeface);
  }

  protected void toast(String message) {
    // Null or empty messages are ignored.
    if (!TextUtils.isEmpty(message)) {
      ToastPlus.showShort(message);
    }
  }

  protected void hiddenSubmitDialog() {
    try {
      if (mSubmitDialog != null && mSubmitDialog.isShowing()) {
        mSubmitDialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Both the toolbar back button and the system back key come here, so subclasses can override one
   * method to change back behaviour.
   */
  protected void onBack() {
    finish();
  }

  @Override public void onBackPressed() {
    onBack();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    ActivityStackManager.getInstance().finishActivity(this);
    hiddenSubmitDialog();
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloaded on every resume with default false, so a flag saved by AgreementActivity's
    // onDestroy shows up on return.
    serviceAgree =
        PrivacyUtil.getBoolean(getApplicationContext(), "serviceAgree", false);
    registerAgree =
        PrivacyUtil.getBoolean(getApplicationContext(), "registerAgree", false);
    privacyAgree =
        PrivacyUtil.getBoolean(getApplicationContext(), "privacyAgree", false);
  }

  protected void hasBackground(boolean has) {
    this.hasBackground = has;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //QQ登录回调
    if (mQqManager != null) {
      mQqManager.onActivityResult(requestCode, resultCode, data);
    }
    if (data == null) return;
    // The switch uses the code given to startActivityForResult, and resultCode is ignored. For
    // example, a page opened with CODE_200 that returns isAgree=true calls
    // setServiceAgreement(true).
    switch (requestCode) {
      case CODE_100:
        boolean privacyAgree = data.getBooleanExtra("isAgree", false);
        setPrivacyPolicy(privacyAgree);
        break;
      case CODE_200:
        boolean serviceAgree = data.getBooleanExtra("isAgree", false);
        setServiceAgreement(serviceAgree);
        break;
      case CODE_300:
        boolean registerAgree = data.getBooleanExtra("isAgree", false);
        setRegisterAgreement(registerAgree);
        break;
    }
  }

  /**
   * A no-op hook that subclasses override. Both the WeChat and QQ success paths call it after
   * hiding the dialog. A JSONException it throws propagates into the login callback.
   */
  protected void loginWithThirdSucceed(TclAccessInfo info) throws JSONException {

  }

  private void loginWxByAuthCode(String authorityType, String credentials) {
    // Dim 0 is passed here, not -1, so setDim is used instead of restoreDim.
    showSubmitDialog("验证中...", 0);
    AccountBuilder.getInstance().getApi(LoginOpenApi.class)
        .loginByCredentials(authorityType, credentials, new TclResult.LoginCallback() {
          @Override public void onSucceed(TclAccessInfo tclAccountInfo) throws JSONException {
            hiddenSubmitDialog();
            loginWithThirdSucceed(tclAccountInfo);
          }

          @Override public void onError(TclError error) {
            hiddenSubmitDialog();
            handlerLoginThirdError(error, "3");
          }
        });
  }

  public void goRegister(String sourcePageName, String sourcePageUrl) {
    Intent intent = new Intent(this, RegisterTclActivity.class);
    intent.putExtra("sourcePageName", sourcePageName);
    intent.putExtra("sourcePageUrl", sourcePageUrl);
    startActivity(intent);
  }

  public void goForgetPwd(String SMSCode, String phoneText, boolean showAccountHint) {
    Intent intent = new Intent(this, SetNewPwdActivity.class);
    intent.putExtra("smsCode", SMSCode);
    intent.putExtra("phone", phoneText);
    intent.putExtra("FROM", 0);//忘记密码来源
    startActivity(intent);
  }

  /**
   * The open id is sent under the "token" extra, with the login type as "platformId".
   */
  private void bindPhone(String openId, String loginType) {
    Intent intent = new Intent(this, BindPhoneActivity.class);
    intent.putExtra("token", openId);
    intent.putExtra("platformId", loginType);
    startActivity(intent);
  }

  /**
   * 处理第三方登录错误
   */
  private void handlerLoginThirdError(TclError error, String loginType) {
    String errorCode = error.code;
    // Error code "1111" with a string payload opens phone binding with that payload as the open
    // id. "1111" without data shows nothing. Any other code shows the error message.
    if (errorCode.equals("1111")) {
      Object data = error.getData();
      if (data != null) {
        String openId = (String) data;
        bindPhone(openId, loginType);
      }
    } else {
      toast(error.message);
    }
  }

  /**
   * 用QQ  AccessToken获取TclAccessToken
   */
  private void loginByQQToken(QQInfoBean info) {
    AccountBuilder.getInstance()
        .getApi(LoginOpenApi.class)
        .loginByTicket(info.qqTokenInfo.openId, info.qqTokenInfo.accessToken,
            new TclResult.LoginCallback() {
              @Override public void onSucceed(TclAccessInfo tclAccountInfo) throws JSONException {
                hiddenSubmitDialog();
                loginWithThirdSucceed(tclAccountInfo);
              }

              @Override public void onError(TclError error) {
                hiddenSubmitDialog();
                handlerLoginThirdError(error, "2");
              }
            });
  }

  protected void initQqAuth() {
    mQqManager = new QQLogin();
    // The QQ app id comes from the AccountBuilder config. The callback set here receives the
    // result of loginWithQQ.
    mQqManager.init(this, AccountBuilder.getInstance().getConfig().getQqAppId());
    mQqManager.setCallback(new QQLogin.LoginCallback() {
      @Override public void onSuccess(QQInfoBean info) {
        loginByQQToken(info);
      }

      @Override public void onError(String msg) {
        LogUtil.d(msg);
        hiddenSubmitDialog();
      }
    });
  }

  protected void loginWithQQ() {
    MapParams instance = MapParams.getInstance();
    DataReportInstance.getInstance()
        .track("register_login_click", instance.put("register_login_type", "QQ")
            .put("is_register", false)
            .getArrayMap());
    // Requires initQqAuth to have run first, or this shows the install prompt.
    if (mQqManager == null || !mQqManager.getTencent().isQQInstalled(this)) {
      toast("请安装QQ");
      return;
    }
    showSubmitDialog("加载中...");
    // The QQ result returns through onActivityResult, which forwards it to mQqManager, and then
    // through the callback set in initQqAuth.
    mQqManager.login(this, "TCL_PLUS");
  }

  /*
   * 打开协议页面
   * */
  protected void startAgreementActivity(String url, String title, boolean isAgree,
      int requestCode) {
    Intent intent = new Intent(BaseActivity.this, AgreementActivity.class);
    // requestCode goes both into the extras and into startActivityForResult. AgreementActivity
    // uses the extra for its result code and for choosing the flag to save.
    intent.putExtra("requestCode", requestCode);
    intent.putExtra("title", title);
    intent.putExtra("isAgree", isAgree);
    intent.putExtra("url", url);
    startActivityForResult(intent, requestCode);
  }
}
