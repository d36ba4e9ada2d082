/*
 * More page for the music account: it loads user info for the device id passed in the intent and
 * offers logout behind a confirm dialog. The user-info observer clears the loading state and binds
 * whatever it receives. Confirming logout stops progress updates, sets the shared play state to 1
 * and logs out through the login view model. It then clears the stored open id and token, raises
 * the logout event and returns RESULT_OK before closing.
 */
package com.ralsadex.bmmusic.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.UserInfoBean;
import com.ralsadex.bmmusic.databinding.ActivityMusicMoreBinding;
import com.ralsadex.bmmusic.viewmodel.MusicLoginViewModel;

@Route(path = "/qqMusic/more")
public class MusicMoreActivity extends BaseMusicActivity<ActivityMusicMoreBinding> {
    private MusicLoginViewModel musicViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_more;
    }

    @Override
    protected void initBinding() {
        // Only the right button of the cancel/confirm dialog acts; the left one does nothing in
        // this listener.
        binding.tvLoginOut.setOnClickListener(v -> {
            new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                    .setLeftText(getString(R.string.comm_cancel))
                    .setRightText(getString(R.string.comm_confirm))
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {

                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            // 取消进度更新
                            commonViewModel.cancelUpdateProgress();
                            // postValue delivers 1 asynchronously on the main thread; the main
                            // page treats 1 as not playing and maps it to RESUME.
                            commonViewModel.getCurrentPlayState().postValue(1);
                            musicViewModel.logoutQQMusic();
                            //loginout后，清除openID和token
                            MusicUtils.clearOpenIdAndToken();
                            //QQ音乐已登录状态为false
                            EventTransManager.getInstance().qqMusicLogout();
                            // The main page opened this one for a result and finishes itself on
                            // RESULT_OK, so a logout closes both pages.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }).setTitleVisible(false).setContentVisible(true).setContent("确定退出登录吗?").build().show();
            //插桩埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean build = TitleBean.Build.newBuild()
                .setMainTitle("更多")
                .setViewLineVisibility(View.GONE)
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    //插桩埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();

        toolbarViewModel.getTitleLiveData().setValue(build);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        musicViewModel = getActivityViewModelProvider().get(MusicLoginViewModel.class);
        musicViewModel.init(this);

        musicViewModel.getUserInfoLiveData().observe(this, userInfoBean -> {
            // Success is shown for any delivered value, including null.
            showSuccess();
            binding.userInfoView.setUserInfo(userInfoBean);
        });
    }

    @Override
    protected void loadData() {
        showLoading();
        // deviceId comes from the extra set by the main page; a missing extra yields null.
        musicViewModel.getUserInfo(getIntent().getStringExtra("deviceId"));
    }
}
