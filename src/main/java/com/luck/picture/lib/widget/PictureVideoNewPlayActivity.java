/*
 * Plays one video and lets the user confirm it as the selection. onCreate chooses a path: the
 * "videoPath" extra first, otherwise the real path of the "mediaKey" LocalMedia. When "outEnter"
 * is true, that choice is replaced by the "realPath" extra. setVideo then ties the player to the
 * activity lifecycle and loads the path, starting playback only for outEnter. Confirm returns the
 * "mediaKey" parcelable under "selectList", the same key MyPreSelectActivity uses.
 */
package com.luck.picture.lib.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.R;
import com.luck.picture.lib.databinding.PictureVideoPlayLayoutBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;

import java.util.ArrayList;

public class PictureVideoNewPlayActivity extends BaseDataBindingActivity<PictureVideoPlayLayoutBinding> {
    /**
     * Path handed to the player both as data source and as poster source.
     */
    private String videoPath;
    /**
     * When true, realPath overrides the chosen path and playback starts immediately instead of
     * pausing.
     */
    private boolean outEnter;
    @Override
    protected int getLayoutId() {
        return R.layout.picture_video_play_layout;
    }

    @Override
    protected void initBinding() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                // Reads the item from the launch intent again rather than from a field.
                mediaList.add((LocalMedia) (getIntent().getParcelableExtra("mediaKey")));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectList", mediaList));

                // onBackPressed is overridden to call finish, so this closes the screen right
                // after the result is set.
                onBackPressed();
            }
        });
        binding.pictureLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completed, prepared and idle states all call start. Any other state toggles
                // between pause and restart depending on whether it is playing.
                if(binding.playView.isCompleted()){
                    binding.playView.start();
                }else if(binding.playView.isPrepared()||binding.playView.isIdle()){
                    binding.playView.start();
                }else {
                    if(binding.playView.isPlaying()){
                        binding.playView.pause();
                    }else {
                        binding.playView.restart();
                    }
                }
            }
        });
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra("videoPath");
        // The "videoPath" extra takes priority; the media item is consulted only when it is empty.
        if(TextUtils.isEmpty(videoPath)){
            LocalMedia cache = (LocalMedia) (getIntent().getParcelableExtra("mediaKey"));
            // Returning after finish keeps setVideo from running, so the player never gets a
            // source.
            if(cache==null||TextUtils.isEmpty(cache.getPath())){
                finish();
                return;
            }
            videoPath=cache.getRealPath();
        }
        // Checked after the path is chosen, so realPath overrides whichever path was picked above.
        outEnter = getIntent().getBooleanExtra("outEnter", false);
        if(outEnter){
            videoPath = getIntent().getStringExtra("realPath");
        }

        // The same path serves as the poster source, so the poster is derived from the video
        // itself.
        setVideo(this,videoPath,videoPath);

    }
    /**
     * The observer is registered before the data source is set, so the pause, resume and release
     * handling covers the whole session. The player is reached through the binding field, not
     * through the activity parameter.
     */
    public void setVideo(PictureVideoNewPlayActivity activity,String url,String posterUrl){
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        // Only a paused player is resumed, so a player in any other state is left
                        // as it is on resume.
                        if (binding.playView.isPaused())
                            binding.playView.restart();
                        break;
                    case ON_PAUSE:
                        binding.playView.pause();
                        break;
                    case ON_DESTROY:
                        // Releases the player when the activity is destroyed, so it is not held
                        // past the screen's lifetime.
                        binding.playView.releasePlayer();
                        break;
                }
            }
        });
        binding.playView.setDataSource(url);
        binding.playView.setPosterImg(posterUrl);
        if(outEnter){
            binding.playView.start();
        }else {
            // Without outEnter the player is left paused, and the user starts it from the pop
            // view.
            binding.playView.pause();
        }
    }
}
