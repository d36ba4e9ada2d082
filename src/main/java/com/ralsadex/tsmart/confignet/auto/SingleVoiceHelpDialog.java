/*
 * Bottom dialog that plays a looping, cached help video from a fixed network address. A poster
 * image covers the player until the first frame renders, the close button dismisses the dialog,
 * and the player is released when the fragment is destroyed.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.databinding.DialogSingleVoiceHelpBinding;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

public class SingleVoiceHelpDialog extends BaseDataBindingDialogFragment<DialogSingleVoiceHelpBinding> {

    private static final String MP4_NEARBY_URL = "https://media.example/video/single-voice-help.mp4";

    @Override
    protected int getLayoutId() {
        return com.ralsadex.bmconfignet.R.layout.dialog_single_voice_help;
    }

    @Override
    protected void initBinding() {
        // Dismisses the dialog, then records the click with the analytics helper.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initVideoPlayer();
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // The dialog sits at the bottom with a fixed height of 591 dp, converted to pixels for the
        // layout params.
        return setBottomHeightLp(DensityUtils.dipToPx(591.0F));
    }

    private void initVideoPlayer(){
        binding.videoView.setViewBackgroundColor(getContext().getColor(android.R.color.transparent));
        //设置网络视频播放源
        binding.videoView.setDataSource(MP4_NEARBY_URL);
        //设置视频播放循环播放
        binding.videoView.setLooping(true);
        //设置网络播放是否需要进行缓存
        binding.videoView.configNeedCache(true);
        //设置自定义播放事件回调
        binding.videoView.setPlayerListener(new TCLPlayerView.PlayerListener() {
            @Override
            public void onPlayerStart() {

            }

            @Override
            public void onPlayerPrepared(MediaPlayer mp) {

            }

            @Override
            public void onPlayerCompletion(MediaPlayer mp) {

            }

            @Override
            public boolean onPlayerError(MediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onPlayerInfo(MediaPlayer mp, int what, int extra) {
                // The poster is hidden only once real video frames begin to draw, so it covers the
                // player during buffering.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.videoPoster.setVisibility(View.GONE);
                }
            }
        });
        //开始播放
        binding.videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the fragment is destroyed, which stops the looping playback.
        binding.videoView.releasePlayer();
    }
}
