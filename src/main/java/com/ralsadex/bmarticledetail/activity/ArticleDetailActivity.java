/*
 * Shows an article page on top of the card pager base, adding a title bar with share and like
 * buttons, plus view and click tracking. initViewModel fills an ArticleEntity from intent extras.
 * It also wires LiveData observers for account state, like state, share info, cell clicks and
 * coupon refreshes. Like and share taps go through login first when the user is signed out, then
 * call ArticleViewModel. The results come back through those observers, which update the shared
 * TitleBean through refreshLikeUI or start the share flow. Public page data decides whether the
 * article is off the shelf, which hides the share and like icons, and the time between onStart and
 * onStop is reported as view duration.
 */
package com.ralsadex.bmarticledetail.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmarticledetail.R;
import com.ralsadex.bmarticledetail.bean.ArticleEntity;
import com.ralsadex.bmservice.model.bean.ArticleShareEntity;
import com.ralsadex.bmservice.viewmodel.ArticleViewModel;
import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.bmcardpager.ui.activity.CommonCardPagerActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.model.ShareIntegralRepository;
import com.ralsadex.bmgift.model.CouponCellRefresh;
import com.ralsadex.bmgift.viewmodel.CouponStateViewModel;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libsensors.report.LoginDotReport;
import com.ralsadex.libshare.ShareDialog;
import com.ralsadex.multicard.viewmodel.CellClickDataViewModel;

import app.article.tracking.ArticleTracker;

import card.RequestCode;

import dispatch.PageTarget;

import page.PageTitle;

import java.io.File;
import java.io.IOException;
import java.util.List;

import wxshare.ShareCallback;
import wxshare.WeChatHelper;

import org.json.JSONObject;

@Route(path = "/article/articleDetail")
@PageTitle("文章详情")
@RequestCode(reqCode = "2005")
public class ArticleDetailActivity extends CommonCardPagerActivity {

    /**
     * Built once in initTitle and then changed in place; each refresh posts this same instance to
     * the toolbar LiveData, so refreshLikeUI relies on initTitle having built it.
     */
    private TitleBean titleBean;
    private ArticleViewModel articleViewModel;
    private ArticleEntity articleEntity;
    private boolean isLike;     //是否点赞
    /**
     * Starts true, so the share and like icons stay hidden until onPublicDataLoaded reads an
     * offTheshelf value other than 1.
     */
    private boolean isOffShelves = true;   //是否下架
    /**
     * When false, the next account LiveData emission skips requestLike and only sets this back to
     * true; clickLike clears it after a login so that emission does not re-query the like state
     * just after isLike was set locally.
     */
    private boolean likeFramentLoad = true;
    private boolean isLogin;
    private ArticleTracker articleReport;
    private ShareDialog mShareDialog;
    /**
     * Set in onStart and read in onStop to measure how long the page was visible.
     */
    private long startTime;

    @Override
    protected void initTitle() {
        super.initTitle();
        setBackgroundColor(R.color.color_f4f5f7);
        titleBean = TitleBean.Build.newBuild()
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightImgVisibility(View.INVISIBLE)
                .setRightImgVisibility2(View.INVISIBLE)
                .setRightImgVisibility3(View.INVISIBLE)
                .setRightAnimJson3("article_like_anim.json")
                .setRightDrawableId(R.drawable.ic_share)
                .setViewLineVisibility(View.GONE)
                .setRightListener(v -> {
                    // Taps that ClickUtils reports as fast clicks skip the action, but the click
                    // is still passed to the tracking helper.
                    if (!ClickUtils.isFastClick()) {
                        clickShare();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightListener2(v -> {
                    if (!ClickUtils.isFastClick()) {
                        clickLike();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightListener3(v -> {
                    // The animated third icon toggles the like just as the static second icon
                    // does, since refreshLikeUI shows one or the other.
                    if (!ClickUtils.isFastClick()) {
                        clickLike();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();

    }

    private void clickLike() {
        // The tracked event name reflects the state before the toggle, so tapping while liked
        // reports a cancel.
        String statisticsName = isLike ? "取消点赞" : "点赞";
        articleReport.trackClick(statisticsName, statisticsName);
        if (isLogin) {
            if (isLike) {
                articleViewModel.cancelLike(articleEntity);
            } else {
                articleViewModel.doLike(articleEntity);
            }
            // The flag and icon flip at once, without waiting for the server result.
            isLike = !isLike;
            refreshLikeUI(true);
        } else {
            LoginDotReport.getInstance().setElement("会员图文点赞");
            AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run(new TclResult.LoginSuperCallback() {
                @Override
                public void onError(TclError error) {
                    hiddenSubmitDialog();
                }

                @Override
                public void onCancel() {
                    hiddenSubmitDialog();
                }

                @Override
                public void onSucceed(TclAccessInfo info) {
                    articleViewModel.doLike(articleEntity);
                    isLike = true;
                    // After login the like is always set, not toggled, and likeFramentLoad is
                    // cleared so the following account update does not run requestLike over it.
                    likeFramentLoad = false;
                    refreshLikeUI(true);
                }
            });
        }
    }

    private void clickShare() {
        // The progress dialog is hidden on login error or cancel, on null share info, when the
        // share image cannot be loaded or read, or once the share dialog opens.
        showSubmitDialog();
        // The share info is not returned here; it arrives through getShareInfoLiveData, which is
        // observed in initViewModel.
        if (isLogin) {
            articleViewModel.getShareInfo(articleEntity);
        } else {
            LoginDotReport.getInstance().setElement("会员图文分享");
            AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run(new TclResult.LoginSuperCallback() {
                @Override
                public void onError(TclError error) {
                    hiddenSubmitDialog();
                }

                @Override
                public void onCancel() {
                    hiddenSubmitDialog();
                }

                @Override
                public void onSucceed(TclAccessInfo info) {
                    articleViewModel.getShareInfo(articleEntity);
                }
            });
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        articleEntity = new ArticleEntity();
        articleEntity.setArticleId(getIntent().getStringExtra("articleId"));
        articleEntity.setSectionName(getIntent().getStringExtra("sectionName"));
        articleEntity.setArticleTitle(getIntent().getStringExtra("articleTitle"));
        articleEntity.setAdvert(getIntent().getBooleanExtra("isAdvert", false));

        // queryParams is inherited from the base class and here carries the article id, e.g.
        // "articleId=42" for id 42.
        queryParams = "articleId=" + articleEntity.getArticleId();
        articleReport = new ArticleTracker(articleEntity);
        UserInfoViewModel userInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
        articleViewModel = getActivityViewModelProvider().get(ArticleViewModel.class);
        articleViewModel.init(this);
        CellClickDataViewModel cellClickDataViewModel = getActivityViewModelProvider().get(CellClickDataViewModel.class);

        cellClickDataViewModel.init(this);

        // Fires on each account change; a null account means the user is signed out.
        userInfoViewModel.getAccountLiveData().observe(this, tclAccountInfo -> {
            isLogin = tclAccountInfo != null;
            if (likeFramentLoad) {
                requestLike();
            } else {
                likeFramentLoad = true;
            }
        });

        cellClickDataViewModel.getReportData().observe(this, data -> {
            List<String> cellDetails = articleReport.getCellDetails(data);
            // The first two entries are passed to trackClick only when the first entry is a valid
            // string.
            if (cellDetails.size() > 0 && StringCheckUtils.isValidString(cellDetails.get(0))) {
                articleReport.trackClick(cellDetails.get(0), cellDetails.get(1));
            }
        });
        articleViewModel.getShareInfoLiveData().observe(this, shareEntity -> {
            // A null entity ends the share attempt by hiding the progress dialog.
            if (shareEntity == null) {
                hiddenSubmitDialog();
            } else {
                showShare(shareEntity);
            }
        });
        articleViewModel.getLikeLiveData().observe(this, aBoolean -> {
            // The like state from the server is shown without the animation.
            isLike = aBoolean;
            refreshLikeUI(false);
        });

        CouponStateViewModel couponStateViewModel = getAppViewModelProvider().get(CouponStateViewModel.class);
        // Any coupon state change reloads the page data.
        couponStateViewModel.getCouponCellData().observe(this, (CouponCellRefresh cell) -> reloadData(null));
    }

    /**
     * hasAnim chooses between the animated third icon and the static second one. With the article
     * on shelf, hasAnim true and isLike true shows icon 3 and hides icon 2. hasAnim false and
     * isLike true shows icon 2 with the active heart and hides icon 3. isLike false always shows
     * icon 2, and being off shelf hides both.
     */
    private void refreshLikeUI(boolean hasAnim) {
        titleBean.setRightAnim3Play(isLike);
        titleBean.setRightDrawableId2(isLike ? R.drawable.ic_heart_active : R.drawable.ic_heart_inactive);
        titleBean.setRightImgVisibility2((isOffShelves || (hasAnim && isLike)) ? View.INVISIBLE : View.VISIBLE);
        titleBean.setRightImgVisibility3((isOffShelves || !hasAnim || !isLike) ? View.INVISIBLE : View.VISIBLE);
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
    }

    private void requestLike() {
        // Signed-out users see an unliked heart without any server call.
        if (isLogin) {
            articleViewModel.requestLikeData(articleEntity.getArticleId());
        } else {
            isLike = false;
            refreshLikeUI(false);
        }
    }

    private void showShare(ArticleShareEntity entity) {
        // downloadOnly fetches the HD image as a cached File, and preload starts the request
        // without a view target.
        Glide.with(this).downloadOnly().load(entity.getHdImageUrl()).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                hiddenSubmitDialog();
                // Returning false lets Glide continue its own handling after this callback.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // The whole image is read into memory because the share dialog takes raw
                    // bytes.
                    byte[] b = FileUtils.fileToBytes(resource);
                    showShareDialog(b, entity);
                } catch (IOException e) {
                    e.printStackTrace();
                    hiddenSubmitDialog();
                }
                return false;
            }
        }).preload();
    }

    private void showShareDialog(@NonNull byte[] imageData, ArticleShareEntity entity) {
        hiddenSubmitDialog();
        // Dismisses a dialog that is still open before it is shown again.
        hiddenShareDialog();

        // The dialog is built only once; later calls reuse it, so it keeps the content and image
        // given on the first share.
        if (mShareDialog == null) {
            mShareDialog = ShareDialog.newInstance()
                    .setEnvironment(BuildConfig.HOST_TYPE)
                    .setTitle("分享")
                    .isShowCenter(true)
                    .showProgram(entity.getUserName(), entity.getWebpageUrl(), entity.getPath(), entity.getTitle(), entity.getDescription(), imageData, entity.isOpen())
                    .setShareListener(new ShareCallback() {
                        @Override
                        public void onSuccess(int type) {
                            // On success the share is reported to the integral repository, tracked
                            // as WeChat, and sent to the article view model.
                            new ShareIntegralRepository(ArticleDetailActivity.this).reportEvent(null, type);
                            articleReport.trackShare("微信");
                            articleViewModel.shareSuccess(articleEntity.getArticleId());
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        }
        mShareDialog.show(getSupportFragmentManager(), "");
    }

    public void hiddenShareDialog() {
        // Any exception from dismiss is caught and logged so the callers, including onDestroy,
        // continue.
        try {
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hiddenShareDialog();
        // Releases the WeChat helper instance when the page is destroyed.
        WeChatHelper.clearInstance();
    }

    @Override
    protected void onPublicDataLoaded(JSONObject publicData) {
        super.onPublicDataLoaded(publicData);
        // If the data or trackParamsVo is missing, isOffShelves keeps its previous value, which is
        // true at first.
        if (publicData != null) {
            JSONObject trackObj = publicData.optJSONObject("trackParamsVo");
            if (trackObj != null) {
                isOffShelves = trackObj.optInt("offTheshelf") == 1;
            }
        }
        // The share icon and both like icons follow the same shelf flag.
        titleBean.setRightImgVisibility(isOffShelves ? View.INVISIBLE : View.VISIBLE);
        refreshLikeUI(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (articleReport != null) {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            // Stays of one second or less are not reported: 800 ms is dropped, while 1500 ms is
            // tracked as 1500.
            if (time > 1000) {
                articleReport.trackView(time);
            }
        }
    }
}
