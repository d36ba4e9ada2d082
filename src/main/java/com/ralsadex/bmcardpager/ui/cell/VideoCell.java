/*
 * A video card cell that shows a cover image, the total duration and a seek bar, all sized to a
 * 16:9 box. Playback is delegated to a PlayerHost service from serviceManager. On attach the cell
 * registers itself as the slot for its card position, and a tap or a finished seek asks the host
 * to play the cell's videoUrl. setData loads the cover, then looks up the media duration on an io
 * thread and shows it on the main thread. The duration is kept for seek-to-time math, and the
 * lookup is cancelled when the cell is rebound or detached.
 */
package com.ralsadex.bmcardpager.ui.cell;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.card.CardModel;

import service.ServiceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcardpager.R;
import com.ralsadex.multicard.base.BaseCellView;

import card.PlayerHost;


import io.reactivex.Observable;
import io.reactivex.Observer;

import org.json.JSONObject;

import utils.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;


public class VideoCell extends BaseCellView {

    private ImageView imageViewBg;
    private TextView totalDurationTv;
    private SeekBar seekBar;

    private Disposable disposable;
    /**
     * Subscription of the current duration lookup. It is disposed before a new lookup starts and
     * on detach, so a late result from an earlier binding can't overwrite the text.
     */
    private Disposable getTimeDisposable;

    /**
     * Assigned in onAttachedToWindow; onClick and the seek listener use it without a null check.
     */
    private PlayerHost videoCtrl;

    /**
     * Stays 0 until a lookup succeeds. With 0, any seek starts at offset 0.
     */
    private int duration = 0;

    public VideoCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject cellData) {
        super(context, serviceManager, cardModel, cellData);
    }

    @Override
    protected void initView(Context context) {
        super.setBackgroundColor(Color.BLACK);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.cardpager_cell_video, this, true);

        imageViewBg = rootView.findViewById(R.id.iv_image_bg);
        imageViewBg.setScaleType(ImageView.ScaleType.FIT_XY);
        imageViewBg.setBackgroundColor(Color.BLACK);

        totalDurationTv = rootView.findViewById(R.id.tv_total);
        seekBar = rootView.findViewById(R.id.bottom_seek_progress);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Treats progress as a percentage of duration. For example, duration 60000 and
                // progress 25 give 60000 * 25 / 100.0 = 15000.
                int totalTime = (int) (duration * seekBar.getProgress() / 100.0f);
                int position = getParentCardView().getCardPosition();
                // Same call as onClick, but playback starts at the computed offset instead of 0.
                videoCtrl.play(VideoCell.this, position, 0, cellData.optString("videoUrl"), totalTime);
                sendClickData();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        View turnButton = rootView.findViewById(R.id.turn_button);
        turnButton.setOnClickListener(v -> {
            // Routes the button through onClick so the tap is played and reported in one place.
            onClick(VideoCell.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fetched again on each attach and bound to the card's current position, slot index 0.
        videoCtrl = serviceManager.getService(PlayerHost.class);
        int position = getParentCardView().getCardPosition();
        videoCtrl.updateSlotView(this, position, 0);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int position = getParentCardView().getCardPosition();
        // Always starts from offset 0; seeking is handled by the seek bar listener.
        videoCtrl.play(this, position, 0, cellData.optString("videoUrl"), 0);
        sendClickData();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (getTimeDisposable != null && !getTimeDisposable.isDisposed()) {
            getTimeDisposable.dispose();
            getTimeDisposable = null;
        }

        // A fresh lookup with a null check, so detach still works if the field was never set.
        PlayerHost videoCtrl = serviceManager.getService(PlayerHost.class);
        if (videoCtrl != null) videoCtrl.detach(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Height is derived from width in a 16:9 ratio and forced EXACTLY, whatever the parent
        // offered. For example, width 1080 gives (int) 607.5 = 607.
        int specHeightSize = (int) (specWidthSize * 9.0f / 16);
        int specHeightModel = MeasureSpec.EXACTLY;
        int childHeightSpec = MeasureSpec.makeMeasureSpec(specHeightSize, specHeightModel);
        super.onMeasure(widthMeasureSpec, childHeightSpec);
    }

    @Override
    public void setData(JSONObject itemData, int position) {
        super.setData(itemData, position);
        String coverUrl = itemData.optString("coverUrl");
        String videoUrl = itemData.optString("videoUrl");
        // An empty cover URL or the literal text "null" counts as missing. In that case frame 0 of
        // the video itself is used as the cover.
        if (!TextUtils.isEmpty(coverUrl) && !TextUtils.equals("null", coverUrl)) {
            Glide.with(this).asDrawable().load(coverUrl).into(imageViewBg);
        } else if (!TextUtils.isEmpty(videoUrl)) {
            Glide.with(imageViewBg).load(videoUrl).apply(new RequestOptions().frame(0).centerCrop()).into(imageViewBg);
        }

        // A recycled cell cancels the previous item's lookup before binding a new one.
        if (getTimeDisposable != null && !getTimeDisposable.isDisposed()) {
            getTimeDisposable.dispose();
            getTimeDisposable = null;
        }
        if (!TextUtils.isEmpty(videoUrl))
            Observable.fromCallable(() -> ActivityUtils.getMediaDuration(videoUrl))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getTimeDisposable = d;
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // A null result shows zero time but leaves duration at its previous
                            // value.
                            if (integer == null) {
                                totalDurationTv.setText(ActivityUtils.formatTime(0));
                            } else {
                                duration = integer;
                                totalDurationTv.setText(ActivityUtils.formatTime(integer));
                            }
                        }

                        // A failed lookup shows a zero time and resets duration.
                        @Override
                        public void onError(Throwable e) {
                            duration = 0;
                            totalDurationTv.setText(ActivityUtils.formatTime(0));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

}
