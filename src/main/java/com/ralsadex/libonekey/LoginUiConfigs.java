/*
 * Builds the two quick-login page configurations, full screen and dialog, with the SDK's
 * UnifyUiConfig builder, and supplies lifecycle callbacks that rework the SDK page once it starts.
 * Both builders take the privacy and registration links from the account API and keep fixed
 * addresses when it returns an empty value. Both add an alternative-login text whose click closes
 * the quick-login page and passes the stored login callback to the regular login page. The dialog
 * variant also adds a close icon that reports cancellation. The callbacks keep a shared static
 * destroy flag and, on start, replace the SDK's privacy row with an inflated one whose checkbox is
 * mirrored onto the hidden original.
 */
package com.ralsadex.libonekey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.ui.ProtocolDetailActivity;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.PageOpenApi;
import com.ralsadex.libaccount.utils.ActivityStackManager;

/**
 * Has no fields; each call builds new views, new agreement objects and a new config, so the only
 * state shared between pages lives in the quick-login helper singleton.
 */
public class LoginUiConfigs {

    /**
     * 全面屏模式易盾ui配置
     */
    public static UnifyUiConfig createFullPageUiConfig(Context context){
        String privacyPolicyUrl = AccountBuilder.getInstance().getApi(AccountApi.class).getPrivacyPolicyUrl2();
        Agreement.Pact privacyPolicy = new Agreement.Pact();
        privacyPolicy.name = "《隐私政策》";
        privacyPolicy.jumpUrl = "https://h5.vendor.example/static/h5/html/privacyPolicy.html";
        // Replaces the default link only when the account API returned a non-empty address; null
        // and empty both keep the fixed one.
        if (!TextUtils.isEmpty(privacyPolicyUrl)){
            privacyPolicy.jumpUrl = privacyPolicyUrl;
        }
        //服务协议
        Agreement.Pact userAgreement = new Agreement.Pact();
        // The service agreement always uses its fixed address; unlike the other two links, it has
        // no account-API override.
        userAgreement.name = "《服务协议》";
        userAgreement.jumpUrl = "https://h5.vendor.example/static/h5/html/userAgreement.html";

        String registrationUrl = AccountBuilder.getInstance().getApi(AccountApi.class).getRegistrationUrl2();
        Agreement.Pact registerPolicy = new Agreement.Pact();
        registerPolicy.name = "《注册协议》";
        registerPolicy.jumpUrl = "https://h5.vendor.example/static/h5/html/registrationAgreement.html";
        // Same rule as the privacy link: a null or empty registration address leaves the fixed
        // default in place.
        if (!TextUtils.isEmpty(registrationUrl)){
            registerPolicy.jumpUrl = registrationUrl;
        }

        //易盾 添加自定义按钮布局
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Prefers the top activity's resources for the dp conversion and falls back to the passed
        // context when the stack has no current activity; at density 3.0 the 310 dp margin becomes
        // 930 px.
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        if (activity != null) {
            layoutParams.topMargin = DisplayUtils.dpToPx(activity, 310);
        }else {
            layoutParams.topMargin = DisplayUtils.dpToPx(context, 310);
        }

        // Created with the application context, so the view keeps no reference to a particular
        // activity; the padding values are raw pixels, not dp.
        TextView otherLoginButton = new TextView(context.getApplicationContext());
        otherLoginButton.setGravity(Gravity.CENTER);
        otherLoginButton.setLayoutParams(layoutParams);
        otherLoginButton.setText("其它登录方式");
        otherLoginButton.setPadding(20,8,20,8);
        otherLoginButton.setTextColor(Color.parseColor("#FF212126"));
        otherLoginButton.setTextSize(14);
        // The numeric sizes and offsets are passed straight to the SDK builder; the privacy
        // checkbox starts unchecked and sits at the top of the privacy text.
        return new UnifyUiConfig.Builder()
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarDarkColor(true)
                .setNavigationTitle(" ")
                .setNavigationBackgroundColor(Color.TRANSPARENT)
                .setNavigationIcon("ic_back_close")
                .setHideNavigationBackIcon(false)
                .setNavigationHeight(56)//设置授权页面导航栏高度
                .setNavigationBackIconWidth(20)
                .setNavigationBackIconHeight(20)
                .setBackgroundImage("onekey_login_bg") // 授权页面背景图
                .setHideNavigation(false)

                .setLogoIconName("tcl_logo")
                .setLogoWidth(90)// 授权页面LOGO宽度
                .setLogoHeight(90)  // 授权页面LOGO高度
                .setLogoXOffset(0) // LOGO相对于屏幕X偏移正数向右
                .setLogoTopYOffset(50) // LOGO相对于屏幕Y偏移正数向下
                .setHideLogo(false)

                .setMaskNumberColor(Color.parseColor("#2D3132")) // 手机号颜色
                .setMaskNumberSize(18) // 手机号字体大小
                .setMaskNumberXOffset(0)
                .setMaskNumberTopYOffset(160)
                .setMaskNumberBottomYOffset(0)



                .setSloganSize(10)//设置slogan文字大小(sp)
                .setSloganColor(Color.parseColor("#66666666")) // 设置slogan文字颜色
                .setSloganXOffset(0) // slogan控件相对于手机屏幕x轴偏移量
                .setSloganTopYOffset(190) // slogan控件相对于手机屏幕y轴偏移量
                .setSloganBottomYOffset(0) // slogan控件相对于屏幕下方偏移量

                .setLoginBtnText("一键登录")
                .setLoginBtnTextColor(Color.WHITE) // 登录按钮文字颜色
                .setLoginBtnBackgroundRes("selector_login_btn")//登录按钮背景
                .setLoginBtnWidth(327)
                .setLoginBtnHeight(40) // 登录按钮高度
                .setLoginBtnTextSize(16) // 设置登录按钮文字大小
                .setLoginBtnTopYOffset(250)
                .setLoginBtnBottomYOffset(0)


                .setHidePrivacySmh(false)
                .setPrivacyTextStart("登录表示您已阅读并同意:")
                .setPrivacyMarginLeft(24)
                .setProtocolText(userAgreement.name)
                .setProtocolLink(userAgreement.jumpUrl)//用户服务协议URL
                .setProtocol2Text(privacyPolicy.name)//第2份协议内容
                .setProtocol2Link(privacyPolicy.jumpUrl)//第2份协议跳转链接
                .setProtocol3Text(registerPolicy.name)//第3份协议内容
                .setProtocol3Link(registerPolicy.jumpUrl)//第3份协议跳转链接

                .setPrivacyTextEnd("")//隐私栏结尾文字
                .setPrivacyTextColor(Color.parseColor("#FF666666")) // 协议前的文字颜色
                .setPrivacyProtocolColor(Color.parseColor("#FF4D79FF")) // 隐私条款文字颜色
                .setHidePrivacyCheckBox(false) // 隐藏隐私条款的checkbox
                .setPrivacyTextGravityCenter(false)//隐私栏文字是否居中显示
                .setCheckBoxGravity(Gravity.TOP)
                .setPrivacyState(false) // 隐私条款勾选框默认选中状态
                .setPrivacySize(12) // 隐私条款文字字体大小
                .setPrivacyTopYOffset(510)//隐私栏相对于手机屏幕了Y轴偏移量
                .setPrivacyBottomYOffset(36)//隐私栏相对于屏幕下方偏移量
                .setPrivacyMarginRight(24)//隐私栏右边间距
                .setPrivacyMarginLeft(24)//隐私栏左边间距
                .setCheckedImageName("ic_one_key_check") // 自定义隐私条款CheckBox图片的名称[drawable目录下图片名称]
                .setUnCheckedImageName("ic_one_key_uncheck")

                .setProtocolPageNavTitle("中国移动","中国联通","中国电信")
                .setProtocolPageNavBackIcon("ic_back_close")
                .setProtocolPageNavColor(Color.TRANSPARENT)

                .addCustomView(otherLoginButton, "relative", 0, new LoginUiHelper.CustomViewListener() {
                    // Closes the quick-login page and its loading state first, then opens the
                    // regular login page with the source page name, URL and callback stored on the
                    // helper. The callback is read before it is cleared, so the new page receives
                    // it and the helper stops holding it.
                    @Override
                    public void onClick(Context context, View view) {
                        NetEaseQuickLogin loginHelper = NetEaseQuickLogin.INSTANCE;
                        loginHelper.finish();
                        loginHelper.finishLoading();
                        //自定义按钮的回调
                        AccountBuilder.getInstance().getApi(PageOpenApi.class).startLoginPage(context , loginHelper.getSourcePageName(), loginHelper.getSourcePageUrl(), loginHelper.getLoginCallback());
                        loginHelper.setLoginCallback(null); //外层可以置空了
                    }
                })
                .setActivityTranslateAnimation("quick_enter", "quick_exit")
                .setActivityLifecycleCallbacks(new LoginLifecycleCallbacks())
                .build(context);
    }

    /**
     * 弹窗模式易盾ui配置
     */
    public static UnifyUiConfig createDialogUiConfig(Activity activity){

        // Both links are read once, when the config is built. The custom privacy row built in
        // onStart reads them again at click time, so the two can differ if the account API's
        // values change in between.
        String privacyPolicyUrl = AccountBuilder.getInstance().getApi(AccountApi.class).getPrivacyPolicyUrl2();
        String registrationUrl = AccountBuilder.getInstance().getApi(AccountApi.class).getRegistrationUrl2();

        //服务协议
        Agreement.Pact userAgreement = new Agreement.Pact();
        userAgreement.name = "《服务协议》";
        userAgreement.jumpUrl = "https://h5.vendor.example/static/h5/html/userAgreement.html";

        //隐私政策
        Agreement.Pact privacyPolicy = new Agreement.Pact();
        privacyPolicy.name = "《隐私政策》";
        privacyPolicy.jumpUrl = "https://h5.vendor.example/static/h5/html/privacyPolicy.html";
        if (!TextUtils.isEmpty(privacyPolicyUrl)){
            privacyPolicy.jumpUrl = privacyPolicyUrl;
        }

        //注册协议
        Agreement.Pact registerPolicy = new Agreement.Pact();
        registerPolicy.name = "《注册协议》";
        registerPolicy.jumpUrl = "https://h5.vendor.example/static/h5/html/registrationAgreement.html";
        if (!TextUtils.isEmpty(registrationUrl)){
            registerPolicy.jumpUrl = registrationUrl;
        }

        //添加其它登录方式
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The 162 dp top margin uses the activity's density; at density 2.0 it is 324 px.
        layoutParams.topMargin = DisplayUtils.dpToPx(activity, 162);
        TextView otherLoginButton = new TextView(activity.getApplicationContext());
        otherLoginButton.setGravity(Gravity.CENTER);
        otherLoginButton.setLayoutParams(layoutParams);
        otherLoginButton.setText("其它登录方式");
        // Padding is in raw pixels and has no top padding, unlike the 8 px top padding of the
        // full-screen version.
        otherLoginButton.setPadding(20,0,20,8);
        otherLoginButton.setTextColor(Color.parseColor("#212126"));
        otherLoginButton.setTextSize(14);
        otherLoginButton.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));

        //添加关闭按钮
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(activity, 24), DisplayUtils.dpToPx(activity, 24));
        ImageView imageView = new ImageView(activity.getApplicationContext());
        // The icon is set as the view background, so it stretches to the 24 dp bounds given above.
        imageView.setBackgroundResource(R.drawable.icon_close);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams1.topMargin = DisplayUtils.dpToPx(activity, 16);
        layoutParams1.rightMargin = DisplayUtils.dpToPx(activity, 16);
        imageView.setLayoutParams(layoutParams1);

        // Screen width in dp, passed to setDialogMode below as the dialog width; 1080 px at
        // density 3.0 gives 360.5, which the cast truncates to 360.
        int width = DisplayUtils.getScreenWidthDp(activity.getApplicationContext());

        // Unlike the full-screen builder, this one hides the logo and the back icon and shows a
        // bold navigation title, leaving the close icon added to the title as the way to dismiss.
        return new UnifyUiConfig.Builder()
                .setNavigationTitle("登录即可开启智能生活")
                .setNavTitleBold(true)
                .setNavTitleSize(16)
                .setNavigationTitleColor(Color.parseColor("#2D3132"))

                .setHideNavigation(false)
                .setNavigationHeight(56)//设置授权页面导航栏高度
                .setHideNavigationBackIcon(true)
                .setNavigationBackgroundColor(Color.TRANSPARENT)
                .addCustomView(imageView, "title", 1, new LoginUiHelper.CustomViewListener() {
                    // Closes the page and its loading state, then reports cancellation to the
                    // stored callback once and clears it; if no callback is stored, nothing is
                    // reported.
                    @Override
                    public void onClick(Context context, View view) {
                        NetEaseQuickLogin loginHelper = NetEaseQuickLogin.INSTANCE;
                        loginHelper.finish();
                        loginHelper.finishLoading();
                        if (loginHelper.getLoginCallback() != null){
                            loginHelper.getLoginCallback().onCancel(); //关闭按钮的回调
                            loginHelper.setLoginCallback(null); //外层可以置空了
                        }
                    }
                })

                .setBackgroundImage("onekey_login_bg") // 授权页面背景图
                .setHideLogo(true)
                .setMaskNumberColor(Color.parseColor("#2D3132")) // 手机号颜色
                .setMaskNumberSize(18) // 手机号字体大小
                .setMaskNumberTopYOffset(46)

                .setSloganSize(12)//设置slogan文字大小(sp)
                .setSloganColor(Color.RED) // 设置slogan文字颜色
                .setSloganTopYOffset(20) // slogan控件相对于手机屏幕y轴偏移量

                .setLoginBtnText("一键登录")
                .setLoginBtnTextColor(Color.WHITE) // 登录按钮文字颜色
                .setLoginBtnBackgroundRes("selector_login_btn")//登录按钮背景
                .setLoginBtnWidth(327)
                .setLoginBtnHeight(40) // 登录按钮高度
                .setLoginBtnTextSize(15) // 设置登录按钮文字大小
                .setLoginBtnTopYOffset(92)


                .setPrivacyTextStart("登录表示您已阅读并同意:")
                .setHidePrivacySmh(false)
                .setProtocolText(userAgreement.name)//用户服务协议文本内容
                .setProtocolLink(userAgreement.jumpUrl)//用户服务协议URL
                .setProtocol2Text(privacyPolicy.name)//第2份协议内容
                .setProtocol2Link(privacyPolicy.jumpUrl)//第2份协议跳转链接
                .setProtocol3Text(registerPolicy.name)//第3份协议内容
                .setProtocol3Link(registerPolicy.jumpUrl)//第3份协议跳转链接

                .setPrivacyTextEnd("")//隐私栏结尾文字
                .setPrivacyTextColor(Color.parseColor("#666666")) // 协议前的文字颜色
                .setPrivacyProtocolColor(Color.parseColor("#4D79FF")) // 隐私条款文字颜色
                .setPrivacyTextGravityCenter(false)//隐私栏文字是否居中显示
                .setCheckBoxGravity(Gravity.CENTER_VERTICAL)
                .setHidePrivacyCheckBox(false) // 隐藏隐私条款的checkbox
                .setPrivacyState(false) // 隐私条款勾选框默认选中状态
                .setPrivacySize(12) // 隐私条款文字字体大小
                .setPrivacyTopYOffset(510)//隐私栏相对于手机屏幕了Y轴偏移量
                .setPrivacyMarginLeft(24)//隐私栏左边间距
                .setPrivacyMarginRight(24)
                .setPrivacyBottomYOffset(24)//隐私栏相对于屏幕下方偏移量
                .setCheckedImageName("ic_one_key_check") // 自定义隐私条款CheckBox图片的名称[drawable目录下图片名称]
                .setUnCheckedImageName("ic_one_key_uncheck")
                .setProtocolPageNavBackIcon("ic_back_close")
                .setProtocolPageNavColor(Color.TRANSPARENT)

                .addCustomView(otherLoginButton, "relative", 0, new LoginUiHelper.CustomViewListener() {
                    // Same hand-off as the full-screen button: the callback is passed to the
                    // regular login page before the helper's reference is cleared.
                    @Override
                    public void onClick(Context context, View view) {
                        NetEaseQuickLogin loginHelper = NetEaseQuickLogin.INSTANCE;
                        loginHelper.finish();
                        loginHelper.finishLoading();
                        //自定义按钮的回调
                        AccountBuilder.getInstance().getApi(PageOpenApi.class).startLoginPage(context , loginHelper.getSourcePageName(), loginHelper.getSourcePageUrl(), loginHelper.getLoginCallback());
                        loginHelper.setLoginCallback(null); //外层可以置空了
                    }
                }).setDialogMode(true, width, 362, 0, 0, true)
                .setActivityLifecycleCallbacks(new LoginLifecycleCallbacks())
                .build(activity.getApplicationContext());
    }


    /**
     * Registered on both configs. onStart acts only on the SDK login activity, and the only state
     * touched outside that activity's views is the static isDestroy flag on the quick-login
     * helper.
     */
    static class LoginLifecycleCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onCreate(Activity activity) {
            // Cleared on create and set on destroy, so the flag reads true from one page's
            // destruction until the next page is created.
            NetEaseQuickLogin.isDestroy = false;
        }

        @Override
        public void onStart(final Activity activity) {
            // The view walk depends on the SDK layout. The content root's first child is the auth
            // page. Its last child is the privacy container, and that container's first child's
            // first child is the checkbox. Any mismatch makes a cast or lookup throw, and the
            // catch below logs it.
            try {
                // The callbacks may see other activities; only the SDK login activity has the
                // layout walked below.
                if (!(activity instanceof YDQuickLoginActivity)) {
                    return;
                }
                ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup authRootView = (ViewGroup) decorView.getChildAt(0);
                // onStart runs on every return to the foreground. The tag marks a row that was
                // already inserted, so the swap happens once per activity instance.
                if (authRootView.findViewWithTag("onekey_privacy_bar") != null) {
                    return;
                }
                final ViewGroup privacyContainer = (ViewGroup) authRootView.getChildAt(authRootView.getChildCount() - 1);

                ViewGroup privacyTextView = (ViewGroup) privacyContainer.getChildAt(0);
                final CheckBox checkBox = (CheckBox) privacyTextView.getChildAt(0);
                // Captured before the new bar is added, because the bar is added with this same
                // params object.
                ViewGroup.LayoutParams privacyLayoutParams = privacyContainer.getLayoutParams();

                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflated with the container as parent so its layout attributes resolve, but not
                // attached; it is added to the container's parent below.
                View privacyBar = inflater.inflate(R.layout.onekey_privacy_bar, privacyContainer, false);
                privacyBar.setTag("onekey_privacy_bar");
                ((RelativeLayout.LayoutParams) privacyLayoutParams).bottomMargin = DisplayUtils.dpToPx(activity, 18);
                ((ViewGroup) privacyContainer.getParent()).addView(privacyBar, privacyLayoutParams);
                final YDQuickLoginActivity quickLoginActivity = (YDQuickLoginActivity) activity;

                // A true flag picks case 1 in getProtocolInfo, and false picks case 2.
                Pair<String, String> privacyInfo = getProtocolInfo(quickLoginActivity,
                        quickLoginActivity.r ? 1 : 2); // 运营商类型
                //替换成自己的自定义文本
                bindPrivacyText((TextView) privacyBar.findViewById(R.id.yd_quick_login_privacy_text2), privacyInfo);

                // These ids come from the inflated bar layout; if one is missing, the lookup
                // returns null, the next call throws, and the catch below handles it.
                CheckBox cb = (CheckBox) privacyBar.findViewById(R.id.yd_quick_login_privacy_checkbox1);
                TextView tv = (TextView) privacyBar.findViewById(R.id.yd_quick_login_privacy_text1);

                // Every change on the visible checkbox is copied to the SDK's hidden checkbox,
                // keeping the original in step with what the user sees.
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> syncCheckState(checkBox, buttonView, isChecked));

                // Set after the listener is attached, so a box that starts checked also unchecks
                // the original; a box that is already unchecked fires no change.
                cb.setChecked(false); // 默认不勾选

                // Tapping the label toggles the visible box, and the listener above then syncs the
                // original.
                tv.setOnClickListener(v -> toggleCheckBox(cb, v));

                // Done last, so an exception before this line leaves the SDK's own row visible.
                privacyContainer.setVisibility(View.GONE); //隐藏原有隐私栏

            } catch (Exception e) {
                // Layout mismatches are logged and swallowed; the page keeps whatever changes were
                // made before the failure.
                Log.w("LoginUiConfigs", "privacy bar replacement failed", e);
            }
        }

        @Override
        public void onStop(Activity activity) {

        }

        @Override
        public void onDestroy(Activity activity) {
            NetEaseQuickLogin.isDestroy = true;
        }

        @Override
        public void onResume(Activity activity) {

        }

        @Override
        public void onPause(Activity activity) {

        }


        /**
         * 获取不同运营商的用户协议
         *
         * @param context    Context
         * @param quickLogin 运营商类型
         * @return Pair<协议标题, 协议链接>
         */
        private Pair<String, String> getProtocolInfo(Context context, int quickLogin) {
            Pair<String, String> pair;
            // Maps the carrier code to that carrier's agreement title string and link; any code
            // other than 1 or 2 falls to the default pair.
            switch (quickLogin) {
                case 1:
                    // 联通协议
                    pair = new Pair<>(context.getString(R.string.onekey_unicom_service), "https://ms.zzx9.cn/html/oauth/protocol2.html");
                    break;
                case 2:
                    // 电信协议
                    pair = new Pair<>(context.getString(R.string.onekey_tianyi_service), "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true");
                    break;
                default:
                    // 移动协议
                    pair = new Pair<>(context.getString(R.string.onekey_mobile_service), "https://wap.cmpassport.com/resources/html/contract.html");
                    break;
            }
            return pair;
        }

        /**
         * 将协议内容绑定在TextView上
         *
         * @param button      TextView
         * @param protocolPair Pair<协议标题, 协议链接>
         */
        private void bindPrivacyText(TextView button, final Pair<String, String> protocolPair) {
            final String mJiangSu = button.getContext().getString(R.string.onekey_service);
            final String dzxy = button.getContext().getString(R.string.onekey_privacy);
            // The text reads carrier title, registration agreement, service text and privacy text,
            // separated by single spaces; each of these four segments becomes its own link.
            String allText = protocolPair.first + " 注册协议 " + mJiangSu + " " + dzxy;
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(allText);

            // Each later term is searched from the end of the previous one, so an earlier repeat
            // of the same word is not matched. For example, a 6-character title ends at 5, the
            // registration term spans 7 to 11, and the service search starts at 11.
            final int endLength = protocolPair.first.length();
            final int startIndex = allText.indexOf("注册协议");
            final int endIndex = startIndex + "注册协议".length();
            final int jiangsuStart = allText.indexOf(mJiangSu, endIndex);
            final int jiangsuEnd = jiangsuStart + mJiangSu.length();
            final int dzxyStart = allText.indexOf(dzxy, jiangsuEnd);
            final int dzxyEnd = dzxyStart + dzxy.length();
            // The carrier segment opens the carrier's agreement page, titled with the carrier
            // title.
            spannableString.setSpan(new ClickableSpan() {
                @SensorsDataInstrumented
                @Override
                public void onClick(@NonNull View view) {
                    openProtocolPage(view.getContext(), protocolPair.second, protocolPair.first);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Links are drawn in the paint's link color without an underline; all four
                    // spans repeat this style.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }

            }, 0, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan zhuce = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    // Read at click time, so the current account API value is used; the fixed
                    // address applies only when the value is null or empty.
                    String registrationUrl = AccountBuilder.getInstance().getApi(AccountApi.class).getRegistrationUrl2();
                    if (TextUtils.isEmpty(registrationUrl)){
                        registrationUrl = "https://h5.vendor.example/static/h5/html/registrationAgreement.html";
                    }
                    openProtocolPage(view.getContext(), registrationUrl, "注册协议");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(zhuce, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan js = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    // The service segment always opens the fixed service address, titled with the
                    // service string.
                    openProtocolPage(view.getContext(), "https://h5.vendor.example/static/h5/html/userAgreement.html", mJiangSu);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(js, jiangsuStart, jiangsuEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan dzxy1 = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    // Resolved the same way as the registration link: the current API value, or
                    // the fixed privacy address when it is empty.
                    String privacyUrl = AccountBuilder.getInstance().getApi(AccountApi.class).getPrivacyPolicyUrl2();
                    if (TextUtils.isEmpty(privacyUrl)){
                        privacyUrl = "https://h5.vendor.example/static/h5/html/privacyPolicy.html";
                    }
                    openProtocolPage(view.getContext(), privacyUrl, dzxy);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(dzxy1, dzxyStart, dzxyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Added after the clickable spans and covers the whole text, link ranges included.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight stops a tapped link from showing a selection background. The
            // movement method is what routes touches to the clickable spans.
            button.setHighlightColor(ContextCompat.getColor(button.getContext(), android.R.color.transparent));
            button.setMovementMethod(LinkMovementMethod.getInstance());
            button.setText(spannableString);
        }

        /**
         * 打开用户协议页面
         * @param context Context
         * @param url     String
         * @param title   String
         */
        private void openProtocolPage(Context context, String url, String title) {
            // NEW_TASK lets the start work from a context that is not an activity; the SDK's
            // protocol page receives the address and title under the url and title extras.
            Intent intent = new Intent(context, ProtocolDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

        @SensorsDataInstrumented
        private static void syncCheckState(final CheckBox checkBox, final CompoundButton buttonView, boolean isChecked) {
            // Mirrors the visible box onto the SDK's hidden one first, then reports the click to
            // analytics.
            checkBox.setChecked(isChecked);
            // 点击统计
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }

        @SensorsDataInstrumented
        private static void toggleCheckBox(final CheckBox checkBox, View v) {
            // Inverts the given checkbox; its change listener passes the new state on.
            checkBox.setChecked(!checkBox.isChecked()); //同步
            // 点击统计
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
