/*
 * Shows the agreement consent screen in one of two modes, chosen by the FLAG_MODEL argument. The
 * first-run mode builds text from a local string with three clickable agreement links. The update
 * mode renders the cached agreement's HTML content. A link tap opens AgreementActivity with a
 * request code, title and stored agreed state chosen by the link's position. Confirming stores the
 * consent flag, records the cached agreement id, notifies listeners and navigates to the splash
 * fragment; cancelling kills the process.
 */
package com.ralsadex.bmmain.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmmain.R;
import com.ralsadex.bmmain.SplashActivity;
import com.ralsadex.bmmain.bean.PactUpdateBean;
import com.ralsadex.bmmain.databinding.MainActivityConcealBinding;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.ui.agreement.AgreementActivity;
import com.ralsadex.libaccount.utils.PrivacyUtil;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StatusBarUtils;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import pact.PactUtils;
import pact.SpanLinkMovement;

/**
 * 协议分页面
 */
public class ConcealFragment extends BaseDataBindingFragment<MainActivityConcealBinding> implements View.OnClickListener {
    /**
     * Colour for the first-run link range, and for links in update mode when the HTML already
     * contains colour spans.
     */
    private static final String color = "#4D79FF";

    /**
     * 标志类型
     */
    public static final String FLAG_MODEL = "FLAG_MODLE";
    /**
     * 首次协议页面
     */
    public static final int FIRST_PACT = 0;
    /**
     * 协议更新页面
     */
    public static final int UPDATE_PACT = 1;

    private Mmkv mmkv;
    private int curMode = FIRST_PACT;
    private PactUpdateBean bean = null;
    /**
     * URL spans found in the update content, kept so linkIndex can map a tapped URL back to its
     * position; this stays null in first-run mode.
     */
    private URLSpan[] curURLSpan = null;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    protected void initBinding() {
        // getArguments() must be non-null; if the key is missing, the screen falls back to
        // first-run mode.
        curMode = getArguments().getInt(FLAG_MODEL,FIRST_PACT);
        // This is the same store that onClick writes the consent flag to.
        mmkv = AppMmkv.get("logout_protected", true);
        initUi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_conceal;
    }

    private void initUi() {
        StatusBarUtils.setStatusBarMode(getActivity(),true,0);
        if (curMode == FIRST_PACT){
            showFirstPactView();
        }else {
            // Update mode reads the agreement from the cache. If nothing is cached, bean stays
            // null, showUpdatePactView returns early, and confirming records no version.
            bean = PactUtils.getCachedPact();
            showUpdatePactView(bean);
        }
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnComfirm.setOnClickListener(this);
    }

    /**
     * 首次协议页面
     */
    private void showFirstPactView(){
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // The three link ranges below are fixed character offsets into this string, so changing or
        // translating the text means moving the offsets too.
        spannableBuilder.append(getResources().getString(R.string.protocol_tip));
        // Each link span keeps the paint's link colour but removes the underline; tapping it opens
        // the agreement for that index.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                // Index 0 fetches the service agreement and later uses request code 200.
                localJump(0, getString(R.string.protocol_service));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, 10, 16, 33);
        spannableBuilder.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                localJump(1,getString(R.string.protocol_privacy));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, 16, 24, 33);
        spannableBuilder.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                localJump(2,getString(R.string.protocol_registration));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 24, 32, 33);
        // Applies the fixed colour across the range 10 to 32, which covers all three links.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 10, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap highlight on a pressed link.
        mBinding.tvContent2.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        mBinding.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent2.setText(spannableBuilder);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.btn_comfirm) {
            // The flag is stored first, then the version and the notification follow, before
            // navigation leaves this screen.
            mmkv.setBool("hasAgreePrivacyPolicy", true);
            if (bean != null) {
                // bean is set only in update mode, so consent on the first-run screen records no
                // version.
                PactUtils.setLocalVersion(bean.id);
            }
            CommonApiEvents.notifyPrivacyPolicyAgreed();
            NavController navController = NavHostFragment.findNavController(this);
            // Pops this screen before navigating, so going back does not return to the consent
            // page.
            navController.popBackStack();
            navController.navigate(R.id.splashFragment);
            SplashActivity.setShowingConcealFragment(false);
            // Checks for a newer agreement only after consent has been recorded.
            PactUtils.fetchPactIfNeeded();
        }else if (view.getId() == R.id.btn_cancel){
            //退出应用
            Process.killProcess(Process.myPid());
        }
        // Tracks every click, whichever button was pressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each index asks AccountApi for the matching agreement asynchronously. A null result shows
     * the network error toast instead of opening a page. Any other index does nothing.
     */
    public void localJump(int index,String title){
        if (index == 0) { //服务协议
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(pact->{
                if(pact != null) {
                    gotoAgreementActivity(index, pact.jumpUrl, title);
                } else {
                    ToastPlus.showShort(R.string.netword_error);
                }
            });
        } else if (index == 1) { // 隐私协议
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchPrivacyAgreement(pact->{
                if(pact != null){
                    gotoAgreementActivity(index,pact.jumpUrl, title);
                }else {
                    ToastPlus.showShort(R.string.netword_error);
                }
            });
        }else if (index == 2){//注册管理协议
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchRegistrationAgreement(pact->{
                if(pact != null){
                    gotoAgreementActivity(index,pact.jumpUrl, title);
                }else {
                    ToastPlus.showShort(R.string.netword_error);
                }
            });
        }
    }

    /**
     * Used in update mode, where the link position decides the title; any index other than 0 or 1
     * gives the registration title.
     */
    private String getTitleFromIndex(int index){
        if (index == 0)
            return getString(R.string.protocol_service);
        else if (index == 1)
            return getString(R.string.protocol_privacy);
        else
            return getString(R.string.protocol_registration);
    }

    /**
     * Returns the position of the first span whose URL equals url. It returns 0 when nothing
     * matches or no spans were collected, so an unknown link is treated like the service
     * agreement. Example: with spans for A, B and C, a tap on C returns 2.
     */
    private int linkIndex(String url){
        int index = 0;
        if (curURLSpan != null){
            for (int i = 0; i < curURLSpan.length; i++) {
                if (curURLSpan[i].getURL().equals(url)){
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * 协议更新页面
     */
    private void showUpdatePactView(PactUpdateBean bean){
        // With a missing bean or empty content, the method returns before hiding tvContent2 or
        // setting any text.
        if (bean == null || TextUtils.isEmpty(bean.content))
            return ;
        mBinding.tvContent2.setVisibility(View.GONE);
        mBinding.tvTitle1.setText(bean.title);
        Spannable spanned = null;
        try {
            // The result of Html.fromHtml is cast to Spannable so that spans can be added to it in
            // place.
            spanned = (Spannable) Html.fromHtml(bean.content);
            ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
            // The link colour changes only when the HTML already contains colour spans.
            if (spans != null && spans.length > 0) {
                mBinding.tvContent1.setLinkTextColor(Color.parseColor(color));
            }
            curURLSpan = spanned.getSpans(0, spanned.length(), URLSpan.class);
            for (URLSpan ctu : curURLSpan) {
                // Lays an underline span over each URL span and turns underlining off in its draw
                // state, so links keep their colour but lose the underline.
                spanned.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, spanned.getSpanStart(ctu), spanned.getSpanEnd(ctu), 0);
            }
            mBinding.tvContent1.setText(spanned);
            // SpanLinkMovement reports taps; only web links open the agreement page, with the
            // position found by linkIndex.
            mBinding.tvContent1.setMovementMethod(new SpanLinkMovement(
                    new SpanLinkMovement.LinkListener() {
                        @Override
                        public void onLinkClick(String url, SpanLinkMovement.LinkType type) {
                            if (type == SpanLinkMovement.LinkType.WEB_URL) {
                                int index = linkIndex(url);
                                String title = getTitleFromIndex(index);
                                gotoAgreementActivity(index,url,title);
                            }
                        }
                        @Override
                        public void onPlainTap(String text) {

                        }
                    }, requireContext()));
        } catch (Exception e) {

        }
    }

    /**
     * Maps a link position to the request code sent to AgreementActivity: 0 gives 200, 1 gives
     * 100, 2 gives 300, and anything else stays at 100.
     */
    public int getRequestCodeByPos(int pos){
        int requestCode = 100;
        switch (pos) {
            case 0:
                requestCode = 200;
                break;
            case 1:
                requestCode = 100;
                break;
            case 2:
                requestCode = 300;
                break;
        }
        return requestCode;
    }

    /**
     * Reads the stored agreed state for the agreement at that position; an unknown position or a
     * missing key gives false.
     */
    public boolean getSelectByPos(int pos){
        boolean isAgree = false;
        switch (pos) {
            case 0:
                isAgree = PrivacyUtil.getBoolean(requireContext().getApplicationContext(), "serviceAgree", false);
                break;
            case 1:
                isAgree = PrivacyUtil.getBoolean(requireContext().getApplicationContext(), "privacyAgree", false);
                break;
            case 2:
                isAgree = PrivacyUtil.getBoolean(requireContext().getApplicationContext(), "registerAgree", false);
                break;
        }
        return isAgree;
    }

    /**
     * Puts the request code and agreed flag derived from the position, plus the url and title,
     * into the intent. The activity is started with startActivity, so the request code travels
     * only as an extra.
     */
    private void gotoAgreementActivity(final int pos,final String url,final String title) {
        Intent intent = new Intent(requireContext(), AgreementActivity.class);
        intent.putExtra("requestCode", getRequestCodeByPos(pos));
        intent.putExtra("title", title);
        intent.putExtra("isAgree", getSelectByPos(pos));
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
