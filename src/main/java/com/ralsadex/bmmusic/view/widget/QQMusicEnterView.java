/*
 * Entry card that shows a device's current song, play state and progress, or a login prompt when
 * not authorized. bindViewModels must run first: it routes LiveData from the two view models into
 * the private update methods and sets the click listeners. The binding's isAuth flag is set from
 * several paths: token fetch, token expiry, setAuthorized, setIsAuth and refreshAuthState. When
 * fetch success or setAuthorized sets it true, the song list and device property are requested.
 * The album rotation animator is created lazily on the first play state 0 and is discarded on
 * detach.
 */
package com.ralsadex.bmmusic.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.databinding.QQMusicEnterDataBinding;
import com.ralsadex.bmmusic.utils.ControlMode;
import com.ralsadex.bmmusic.view.dialog.QQMusicLoginDialog;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.bmmusic.viewmodel.MusicLoginViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

public class QQMusicEnterView extends FrameLayout {
    private QQMusicEnterDataBinding binding;
    private ObjectAnimator rotateAnimator;
    /**
     * Holds the last non-null song delivered by the LiveData; the play/pause click does nothing
     * until it is set.
     */
    private CurrentSongListBean.SongListBean songInfo;
    private MusicCommonViewModel commonViewModel;
    private MusicLoginViewModel loginViewModel;
    /**
     * Reused across isVisibleOnScreen calls so polling visibility allocates no new Rect each time.
     */
    private Rect visibleRect;
    private OnChildClickListener childClickListener;

    /**
     * Because the return type is a covariant ViewGroup, this overrides View.getRootView, so
     * callers get the binding's rootContent rather than the top view of the window.
     */
    public ViewGroup getRootView() {
        return binding.rootContent;
    }

    public interface OnChildClickListener {
        void onChildClick();
    }

    public QQMusicEnterView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public QQMusicEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QQMusicEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The parent is given so layout params resolve, and attachToRoot is false because the root
        // is added explicitly on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.music_view_qq_music_enter, this, false);
        addView(binding.getRoot());
    }

    /**
     * Works like setAuthorized(true), but a false value only shows the login state and shows no
     * failure toast.
     */
    private void onFetchTokenSuccess(Boolean it) {
        binding.setIsAuth(it);
        if (it) {
            commonViewModel.getCurrentSongList();
            commonViewModel.getDeviceMusicProperty();
        }
    }

    private void updateSongInfo(CurrentSongListBean.SongListBean songListBean) {
        if (songListBean == null) {
            return;
        }
        songInfo = songListBean;
        Glide.with(getContext())
                .load(songListBean.getAlbumPic())
                .placeholder(R.drawable.music_icon_song_default)
                .error(R.drawable.music_icon_song_default)
                .dontAnimate()
                .into(binding.ivSongPic);
        String singer = songListBean.getSingerName() + "-" + songListBean.getAlbumName();
        binding.tvSongName.setText(songListBean.getSongTitle());
        binding.tvSinger.setText(singer);
    }

    /**
     * State 0 means playing: the pause icon is shown and the album art spins at one full turn
     * every 5000 ms, linearly and without end. Any other state pauses the spin, and resume later
     * continues from the paused angle.
     */
    private void updatePlayState(Integer state) {
        binding.ivPlayPause.setImageResource(state == 0 ? R.drawable.music_icon_pause_black : R.drawable.music_icon_play_black);
        if (state == 0) {
            if (rotateAnimator == null) {
                rotateAnimator = ObjectAnimator.ofFloat(binding.ivSongPic, "rotation", 0f, 360f);
                rotateAnimator.setDuration(5000);
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                LinearInterpolator interpolator = new LinearInterpolator();
                rotateAnimator.setInterpolator(interpolator);
                rotateAnimator.start();
            } else {
                rotateAnimator.resume();
            }
        } else {
            if (rotateAnimator != null) {
                rotateAnimator.pause();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator was discarded on the last detach, so the stored state is applied again
        // here; otherwise the art of a playing song would stay still until the play state emits
        // again.
        if (commonViewModel != null && commonViewModel.getCurrentPlayState().getValue() != null) {
            updatePlayState(commonViewModel.getCurrentPlayState().getValue());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling it makes the next state 0 build a fresh animator starting from 0 degrees.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    private void updateProgress(Integer it) {
        binding.progressBar.setProgress(it);
    }

    @SensorsDataInstrumented
    private void onLoginClick(View view) {
        // Casts the context, so this view must be hosted in a FragmentActivity.
        new QQMusicLoginDialog().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "LoginDialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMusicPlayClick(View view) {
        TclRouter.getInstance().build("/qqMusic/main").navigation();
        if (childClickListener != null) {
            childClickListener.onChildClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Online with a song: a missing state counts as 1, then 0 (playing) sends STOP, 1 sends RESUME
     * and any other value, e.g. 2, sends PLAY. The command carries the song's parent id, song id,
     * a fixed 0, its type and its play URL. Offline shows a toast, and tracking runs on every
     * path.
     */
    @SensorsDataInstrumented
    private void onPlayPauseClick(MusicCommonViewModel commonViewModel, View view) {
        boolean onLineStatus = commonViewModel.isOnline();
        if (onLineStatus) {
            if (songInfo != null) {
                int playState = commonViewModel.getCurrentPlayState().getValue() != null ? commonViewModel.getCurrentPlayState().getValue() : 1;
                ControlMode controlMode = playState == 0 ? ControlMode.STOP : playState == 1 ? ControlMode.RESUME : ControlMode.PLAY;
                this.commonViewModel.publishControlCommand(songInfo.getParentId(), songInfo.getSongId(), 0, songInfo.getType(), controlMode, songInfo.getSongPlayUrl());
            }
        } else {
            ToastPlus.showShort(R.string.music_device_offline);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any emission, whatever its value, switches the card to the unauthorized state.
     */
    private void onTokenExpired(Boolean it) {
        binding.setIsAuth(false);
    }

    public QQMusicEnterDataBinding getBinding() {
        return binding;
    }

    public void setAuthorized(boolean isAuthorized) {
        binding.setIsAuth(isAuthorized);
        if (isAuthorized) {
            commonViewModel.getCurrentSongList();
            commonViewModel.getDeviceMusicProperty();
        } else {
            ToastPlus.showShort(R.string.music_auth_fail);
        }
    }

    /**
     * The device switcher gets the same common view model, so its playing animation follows the
     * same play state as this card. Observers are tied to lifecycleOwner, and each call adds
     * another set.
     */
    public void bindViewModels(MusicCommonViewModel commonViewModel, MusicLoginViewModel loginViewModel, LifecycleOwner lifecycleOwner) {
        this.commonViewModel = commonViewModel;
        this.loginViewModel = loginViewModel;
        binding.switchDeviceView.bindViewModel(commonViewModel, lifecycleOwner);

        this.loginViewModel.getFetchTokenSuccess().observe(lifecycleOwner, this::onFetchTokenSuccess);
        this.commonViewModel.getCurrentSongLiveData().observe(lifecycleOwner, this::updateSongInfo);
        this.commonViewModel.getCurrentPlayState().observe(lifecycleOwner, this::updatePlayState);
        this.commonViewModel.getProgress().observe(lifecycleOwner, this::updateProgress);
        binding.tvLogin.setOnClickListener(this::onLoginClick);
        binding.musicPlayBg.setOnClickListener(this::onMusicPlayClick);
        // The lambda passes the view model given to this call, while the command is published
        // through the field set above.
        binding.playPauseLayout.setOnClickListener(view -> onPlayPauseClick(commonViewModel, view));
        this.commonViewModel.getTokenExpired().observe(lifecycleOwner, this::onTokenExpired);
    }

    /**
     * True only when some part of the view is on screen and its own visibility is VISIBLE.
     */
    public boolean isVisibleOnScreen() {
        if (visibleRect == null) {
            visibleRect = new Rect();
        }
        boolean localVisible = this.getGlobalVisibleRect(visibleRect);
        boolean isVisible = this.getVisibility() == VISIBLE;
        return localVisible && isVisible;
    }

    public void setIsAuth(boolean auth) {
        binding.setIsAuth(auth);
    }


    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }


    /**
     * Does nothing without bound view models or when the music switch is off. It clears the
     * authorizing flag and refreshes the device list. If both the stored openId and the token are
     * valid strings, it only marks the card authorized and requests no songs. Otherwise it asks
     * for new credentials, whose success comes back through onFetchTokenSuccess.
     */
    public void refreshAuthState() {
        if (loginViewModel == null || commonViewModel == null) {
            TLog.d("QQMusicEnterView", "viewModel为空");
            return;
        }
        if (!MusicUtils.getQQMusicSwitch()) {
            return;
        }
        loginViewModel.setAuthorizing(false);
        commonViewModel.getSupportMusicDeviceList(null);
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        if (StringCheckUtils.isValidString(openIdAndToken[0]) && StringCheckUtils.isValidString(openIdAndToken[1])) {
            binding.setIsAuth(true);
        } else {
            loginViewModel.getOpenIdAndTokenForAI();
        }
    }
}
