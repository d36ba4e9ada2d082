/*
 * A bottom-sheet dialog that offers share targets: QQ, a WeChat mini program, WeChat chat or
 * timeline webpage, the system share sheet, clipboard copy, a browser, an inform action and a
 * placeholder "more" entry. Callers chain the show…/set… builders to store payloads and turn
 * entries on, then call show(). onCreateView reads those flags once, so every builder must run
 * before the view is created. onClick sends each tapped entry to its helper (WeChatHelper,
 * QQLogin, an Intent or the clipboard) and then usually dismisses. dismiss() clears the WeChat
 * callback that setShareListener installed, which ties that listener's lifetime to the dialog.
 */
package com.ralsadex.libshare;

import qqlogin.QQLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import auth.AuthProvider;

import page.PageTitle;

import wxshare.WeChatHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@PageTitle("分享给好友")
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Visibility flags for the two WeChat webpage entries; both entries share the single web
     * payload below.
     */
    private boolean showWechat;
    private boolean showFriendCircle;

    /**
     * Webpage payload filled by both showWebpageSceneSession and showWebpageSceneTimeline, so
     * whichever of them runs last decides what both entries send.
     */
    private String webUrl;
    private String webTitle;
    private String webDescription;
    private byte[] webThumbBmp;

    private TextView tvTitle;
    private String title;

    private View wechat_ll;
    private View friend_circle_ll;

    private View rootView;
    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    private boolean isShowAround;
    private boolean isShowCenter;
    private InformListener onInformListener;

    // 文件相关
    private boolean showFile;
    private String activityTitle;
    private String msgTitle;
    private String fileText;
    private View file_ll;

    // 复制链接相关
    private boolean showLink;
    private String copyText;
    private View link_ll;
    //浏览器打开相关
    private boolean showBrowser;
    private String browserUrl;
    private View browser_ll;

    private boolean showProgram;
    private String programUserName;
    private String programUrl;
    private String programPath;
    private String programTitle;
    private String programDescription;
    private byte[] programThumbBm;
    private View program_ll;

    private boolean showQQ;
    private QQLogin mTencentManager;
    private Activity activity;
    private String qqUrl;
    private ShareCallback shareCallback;
    private View qq_ll;

    private boolean showInform;
    private View tv_inform;

    private View more_ll;
    private boolean showMore;

    /**
     * Shared by the mini-program, chat and timeline entries: the last builder that set it decides
     * for all three, and false makes each of them show a "coming soon" toast instead of sharing.
     */
    private boolean openWechat;
    /**
     * Stays false unless showQQ accepted a URL, so a rejected URL can never start a QQ share.
     */
    private boolean openQQ;
    private boolean isOnlyInform = false;

    /**
     * Uses the fragment manager this fragment is already attached to.
     */
    public void show() {
        show(getFragmentManager(), "share");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits a removal of this fragment before showing it, so a repeated show() with the same
        // instance starts fresh. Any failure, such as a state-loss exception, is printed and the
        // dialog simply does not appear.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShareDialog showProgram(String userName, String url, String path, String title, String description, byte[] thumb) {
        return showProgram(userName, url, path, title, description, thumb, true);
    }

    /**
     * Turns on the mini-program entry and stores its payload. openWechat is the shared WeChat
     * switch described at its field.
     */
    public ShareDialog showProgram(String userName, String url, String path, String title, String description, byte[] thumb, boolean openWechat) {
        showProgram = true;
        this.openWechat = openWechat;
        programUserName = userName;
        programUrl = url;
        programPath = path;
        programTitle = title;
        programDescription = description;
        programThumbBm = thumb;
        return this;
    }

    public ShareDialog showQQ(Activity activity, String url, ShareCallback shareCallback) {
        return showQQ(activity, url, true, shareCallback);
    }

    public ShareDialog showQQ(Activity activity, String url, boolean openQQ, ShareCallback shareCallback) {
        if (TextUtils.isEmpty(url)) {
            return this;
        }
        String scheme = Uri.parse(url).getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return this;
        }
        this.activity = activity;
        qqUrl = url;
        this.shareCallback = shareCallback;
        showQQ = true;
        this.openQQ = openQQ;
        return this;
    }

    public ShareDialog showWebpageSceneSession(String url, String title, String description, byte[] thumb) {
        return showWebpageSceneSession(url, title, description, thumb, true);
    }

    /**
     * Turns on the WeChat chat entry. It overwrites the same web fields that the timeline builder
     * uses.
     */
    public ShareDialog showWebpageSceneSession(String url, String title, String description, byte[] thumb, boolean openWechat) {
        showWechat = true;
        this.openWechat = openWechat;
        webUrl = url;
        webTitle = title;
        webDescription = description;
        webThumbBmp = thumb;
        return this;
    }

    public ShareDialog showWebpageSceneTimeline(String url, String title, String description, byte[] thumb) {
        return showWebpageSceneTimeline(url, title, description, thumb, true);
    }

    /**
     * Turns on the WeChat timeline entry. It writes the same web fields as the chat builder, so
     * only one webpage payload exists at a time.
     */
    public ShareDialog showWebpageSceneTimeline(String url, String title, String description, byte[] thumb, boolean openWechat) {
        showFriendCircle = true;
        this.openWechat = openWechat;
        webUrl = url;
        webTitle = title;
        webDescription = description;
        webThumbBmp = thumb;
        return this;
    }

    /**
     * Returns false when any exception occurs, for example when there is no context once the
     * fragment is detached. The caller then shows no success toast.
     */
    private boolean copy(String text) {
        try {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds 0.5 before truncating so that positive values round to the nearest pixel: 10dp at
     * density 2.75 gives 27.5, then 28.0, then 28.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser titled activityTitle. NEW_TASK lets the chooser
     * start outside the current task stack.
     */
    private void shareMsg(String activityTitle, String msgTitle, String msgText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, activityTitle));
    }

    /**
     * mTencentManager must already be initialised with an app id, which onClick does just before
     * this call. If QQ is missing, the method shows a toast, reports the same text through
     * shareCallback and returns without sharing.
     */
    private void shareToQQ(final Activity activity, String qqUrl, ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        if (!mTencentManager.getTencent().isQQInstalled(activity)) {
            Toast.makeText(activity, "请先安装QQ", Toast.LENGTH_SHORT).show();
            if (shareCallback != null) {
                shareCallback.onError("请先安装QQ");
            }
            return;
        }
        Bundle params = new Bundle();
        // The URL is sent both as the link target and as the summary text.
        String targetUrl = qqUrl;
        params.putInt("req_type", 1);
        params.putString("targetUrl", targetUrl);
        params.putString("summary", targetUrl);
        params.putString("title", "Acme下载链接");
        params.putInt("cflag", 2);
        mTencentManager.getTencent().shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * Looks up a static showShort(CharSequence) by reflection at run time. If that class or method
     * is absent, the stack trace is printed and no toast appears.
     */
    private void showToast(String msg) {
        try {
            Method showShort = Class.forName("com.ralsadex.libbaseui.toast.ToastPlus").getMethod("showShort", CharSequence.class);
            showShort.invoke(null, msg);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Drops the WeChat share callback first, so a listener from setShareListener is not called
        // after the dialog is gone.
        WeChatHelper.getInstance().setShareCallback(null);
        try {
            // dismiss() can throw when the state is already saved. In that case the dialog is
            // still closed, but without committing state.
            super.dismiss();
        } catch (Exception e) {
            super.dismissAllowingStateLoss();
        }
    }

    public ShareDialog isShowAround(boolean isShowAround) {
        this.isShowAround = isShowAround;
        return this;
    }

    public ShareDialog isShowCenter(boolean isShowCenter) {
        this.isShowCenter = isShowCenter;
        return this;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Each branch handles one entry. Most of them dismiss after acting, and all of them reach
        // the analytics call at the end except the early QQ return.
        final int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.qq_ll) {
            if (openQQ) {
                WeChatHelper.getInstance().setSuccessCode(3);
                // Without an auth provider there is no QQ app id. The click is tracked, and the
                // method returns while the dialog stays open.
                AuthProvider mAuthProvider= CommonApiProvider.getCommonApi2(getContext().getApplicationContext(), AuthProvider.class);
                if (mAuthProvider == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String qqAppID = mAuthProvider.getQqAppId();
                // Initialises QQ with the activity stored by showQQ before sharing, since
                // shareToQQ needs an initialised manager.
                mTencentManager.init(activity, qqAppID);
                shareToQQ(activity, qqUrl, shareCallback);
                dismiss();
            } else {
                showToast("敬请期待");
            }
        } else if (id == R.id.program_ll) {
            if (openWechat) {
                WeChatHelper.getInstance().setSuccessCode(1);
                // Only HOST_TYPE_FORMAL maps to 0. Every other environment value, including test
                // and develop, sends 2.
                WeChatHelper.getInstance().shareMiniProgram(getContext(), environment == HOST_TYPE_FORMAL ? 0 : 2, programUserName, programUrl, programPath, programTitle, programDescription, programThumbBm);
                dismiss();
            } else {
                showToast("敬请期待");
            }
        } else if (id == R.id.wechat_ll) {
            if (openWechat) {
                WeChatHelper.getInstance().setSuccessCode(1);
                // The chat entry passes 0 as the scene and the timeline entry below passes 1. Both
                // send the same shared web payload.
                WeChatHelper.getInstance().shareWebpage(getContext(), 0, webUrl, webTitle, webDescription, webThumbBmp);
                dismiss();
            } else {
                showToast("敬请期待");
            }
        } else if (id == R.id.friend_circle_ll) {
            if (openWechat) {
                WeChatHelper.getInstance().setSuccessCode(2);
                WeChatHelper.getInstance().shareWebpage(getContext(), 1, webUrl, webTitle, webDescription, webThumbBmp);
                dismiss();
            } else {
                showToast("敬请期待");
            }
        } else if (id == R.id.file_ll) {
            shareMsg(activityTitle, msgTitle, fileText);
            dismiss();
        } else if (id == R.id.link_ll) {
            // Dismisses whether or not the copy succeeded. Only the success toast depends on the
            // result.
            if (copy(copyText)) {
                showToast("复制成功");
            }
            dismiss();
        } else if (id == R.id.browser_ll) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // A null browserUrl makes parse throw, which the catch below prints. A URL without
                // a scheme is ignored and the dialog stays open.
                Uri uri = Uri.parse(browserUrl);
                if (uri.getScheme() != null) {
                    intent.setData(uri);
                    startActivity(intent);
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (id == R.id.more_ll) {
            showToast("敬请期待");
        }else if (id == R.id.tv_inform) {
            // Dismisses even when no inform listener is set.
            if (onInformListener != null) {
                onInformListener.onInform();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creates the QQ manager here, so the QQ click path relies on the view already existing.
        // It is not initialised until a QQ click supplies the app id.
        mTencentManager = new QQLogin();
        rootView = inflater.inflate(R.layout.dialog_share, container, false);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        FlexboxLayout flexBox = rootView.findViewById(R.id.flex_box);
        // Centre alignment takes precedence when both layout flags are set. With neither set, the
        // layout keeps its default justification.
        if (isShowCenter) {
            flexBox.setJustifyContent(JustifyContent.CENTER);
        } else if (isShowAround) {
            flexBox.setJustifyContent(JustifyContent.SPACE_AROUND);
        }
        tvTitle = rootView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        program_ll = rootView.findViewById(R.id.program_ll);
        qq_ll = rootView.findViewById(R.id.qq_ll);
        wechat_ll = rootView.findViewById(R.id.wechat_ll);
        friend_circle_ll = rootView.findViewById(R.id.friend_circle_ll);
        file_ll = rootView.findViewById(R.id.file_ll);
        link_ll = rootView.findViewById(R.id.link_ll);
        browser_ll = rootView.findViewById(R.id.browser_ll);
        tv_inform = rootView.findViewById(R.id.tv_inform);
        more_ll = rootView.findViewById(R.id.more_ll);
        qq_ll.setOnClickListener(this);
        program_ll.setOnClickListener(this);
        wechat_ll.setOnClickListener(this);
        friend_circle_ll.setOnClickListener(this);
        file_ll.setOnClickListener(this);
        link_ll.setOnClickListener(this);
        browser_ll.setOnClickListener(this);
        tv_inform.setOnClickListener(this);
        more_ll.setOnClickListener(this);
        // Visibility is decided only here from the builder flags, so a builder called after the
        // view exists has no visible effect.
        qq_ll.setVisibility(showQQ ? View.VISIBLE : View.GONE);
        program_ll.setVisibility(showProgram ? View.VISIBLE : View.GONE);
        wechat_ll.setVisibility(showWechat ? View.VISIBLE : View.GONE);
        friend_circle_ll.setVisibility(showFriendCircle ? View.VISIBLE : View.GONE);
        file_ll.setVisibility(showFile ? View.VISIBLE : View.GONE);
        link_ll.setVisibility(showLink ? View.VISIBLE : View.GONE);
        browser_ll.setVisibility(showBrowser ? View.VISIBLE : View.GONE);
        browser_ll.setVisibility(showBrowser ? View.VISIBLE : View.GONE);
        tv_inform.setVisibility(showInform ? View.VISIBLE : View.GONE);
        // Removes the inform entry's left margin. The params object is changed before the first
        // layout pass.
        if (isOnlyInform) {
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) tv_inform.getLayoutParams();
            params.leftMargin = 0;
        }
        more_ll.setVisibility(showMore ? View.VISIBLE : View.GONE);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background, a 0.3 dim and zero decor padding let the content sit
                // flush. The attributes below pin the dialog to the bottom at full width and
                // content height.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        return rootView;
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Receives the tap on the inform entry, before the dialog dismisses.
     */
    public interface InformListener {
        void onInform();
    }
    /**
     * 配置当前环境  0为正式  1为测试，2为预发布  3为开发 默认是0
     */
    int HOST_TYPE_FORMAL = 0;
    int HOST_TYPE_TEST = 1;
    int HOST_TYPE_PRERELEASE = 2;
    int HOST_TYPE_DEVELOP = 3;
    /**
     * Read only by the mini-program click, which compares it with HOST_TYPE_FORMAL.
     */
    int environment = HOST_TYPE_FORMAL;

    public ShareDialog setEnvironment(int environment) {
        this.environment = environment;
        return this;
    }

    public void setOnInformListener(InformListener onInformListener) {
        this.onInformListener = onInformListener;
    }

    public ShareDialog setOnlyInform(boolean onlyInform) {
        isOnlyInform = onlyInform;
        return this;
    }

    /**
     * Installs the callback on the shared WeChatHelper singleton right away rather than on this
     * dialog. dismiss() later clears it.
     */
    public ShareDialog setShareListener(wxshare.ShareCallback shareCallback){
        WeChatHelper.getInstance().setShareCallback(shareCallback);
        return this;
    }

    /**
     * Applied in onCreateView only when the title is non-empty; otherwise the layout's own title
     * text stays.
     */
    public ShareDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public ShareDialog showBrowser(String browserUrl) {
        showBrowser = true;
        this.browserUrl = browserUrl;
        return this;
    }

    public ShareDialog showCopyLink(String copyText) {
        showLink = true;
        this.copyText = copyText;
        return this;
    }

    /**
     * 快速文件助手，使用系统分享的方式
     */
    public ShareDialog showFastFileTransfer(String activityTitle, String msgTitle, String msgText) {
        showFile = true;
        this.activityTitle = activityTitle;
        this.msgTitle = msgTitle;
        this.fileText = msgText;
        return this;
    }

    /**
     * Unlike most builders, this one takes a flag and can also hide the inform entry.
     */
    public ShareDialog showInform(boolean show) {
        showInform = show;
        return this;
    }

    /**
     * The "more" entry only shows a "coming soon" toast when tapped.
     */
    public ShareDialog showMore() {
        showMore = true;
        return this;
    }


}
