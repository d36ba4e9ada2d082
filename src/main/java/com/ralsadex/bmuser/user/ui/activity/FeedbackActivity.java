/*
 * Lets the user rate the app with stars and send a written remark. Each star value shows a preset
 * comment. Confirm requires a non-zero rating and non-blank text, then sends the app version,
 * version code, channel, remark and score through FeedbackViewModel.remarkApp. On success it
 * returns result code 1 with home_tab_position 0 and closes.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.ChannelUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.FeedbackActivityBinding;
import com.ralsadex.bmuser.user.viewmodel.FeedbackViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;

import page.PageTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈页面
 */
@PageTitle("帮助反馈")
@Route(path = "/my/feedback")
public class FeedbackActivity extends BaseDataBindingActivity<FeedbackActivityBinding> {

    private FeedbackViewModel mViewModel;

    /**
     * Uses request code 1; the success path also sets result code 1.
     */
    public static void show(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FeedbackActivity.class), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initBinding() {
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Exact float comparisons against whole stars; any other value leaves the text as it
            // was.
            if (rating == 5) {
                binding.tvContent.setText("十分好用的产品，请继续努力");
            } else if (rating == 4) {
                binding.tvContent.setText("产品很棒，用的很爽");
            } else if (rating == 3) {
                binding.tvContent.setText("体验一般，感觉一般");
            } else if (rating == 2) {
                binding.tvContent.setText("问题很多，请赶紧改进");
            } else if (rating == 1) {
                binding.tvContent.setText("体验很糟糕，让我很失望");
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            // The int cast truncates, so a rating such as 0.5 becomes 0 and is rejected below.
            int rating = (int) binding.ratingBar.getRating();
            if (rating == 0) {
                ToastPlus.showShort("请评分");
                return;
            }
            // Trimming is only used for this check; the remark sent at the put below keeps the
            // original spacing.
            if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                ToastPlus.showShort("请输入反馈意见");
                return;
            }
            Map<String, String> params = new HashMap<>();
            // If the package lookup throws, the remaining entries are skipped and the request is
            // still sent with whatever was already put.
            try {
                params.put("appVer", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                params.put("internalVer", String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode));
                params.put("platformId", ChannelUtils.getChannel());
                params.put("remark", binding.etContent.getText().toString());
                params.put("score", String.valueOf(rating));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            showSubmitDialog("加载中");
            mViewModel.remarkApp(params, new LoadCallback<ObjectServiceResult>() {
                @Override
                public void onLoadSuccess(ObjectServiceResult result) {
                    hiddenSubmitDialog();
                    ToastPlus.showShort("评论成功");
                    Intent intent = new Intent();
                    intent.putExtra("home_tab_position", 0);
                    // Passes home_tab_position 0 back to the activity that started this screen for
                    // a result.
                    setResult(1,intent);
                    finish();
                }

                @Override
                public void onLoadFailed(Throwable e) {
                    // Failure only closes the dialog, keeping the typed remark and rating on
                    // screen.
                    hiddenSubmitDialog();
                }
            });
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild().setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                }).setMainTitle("去评分").build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(FeedbackViewModel.class);
        mViewModel.init(this);
    }

    @Override
    protected void loadData() {
        showSuccess();
    }
}
