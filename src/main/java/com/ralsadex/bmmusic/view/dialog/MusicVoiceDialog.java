/*
 * Bottom-anchored volume dialog built around a seekbar of 0 to 20 steps, each worth 5 volume
 * units, so the range is 0 to 100. The app-scoped MusicCommonViewModel supplies the current volume
 * through LiveData and receives the chosen volume through changeVoice when the finger lifts.
 * isSeekbarTouching blocks LiveData updates during a drag so they do not move the thumb.
 * musicCommonViewModel is assigned in initViewModel, and loadData and the touch listener depend on
 * that having run first.
 */
package com.ralsadex.bmmusic.view.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.WrapperDevice;
import com.ralsadex.bmmusic.databinding.DialogMusicVoiceBinding;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MusicVoiceDialog extends BaseDataBindingDialogFragment<DialogMusicVoiceBinding> {

    /**
     * Lowest volume allowed on limited devices, equal to seekbar step 2.
     */
    private static final int MIN_VOLUME = 10;
    private boolean isSeekbarTouching = false;
    private MusicCommonViewModel musicCommonViewModel;

    /**
     * Devices of category "DW" or "IWD" are limited; the result is false when no device is
     * selected.
     */
    private boolean isLimitedCategoryDevice() {
        WrapperDevice value = musicCommonViewModel.getCurrentDeviceLiveData().getValue();
        Device device = value != null ? value.getDevice() : null;
        return device != null && (TextUtils.equals(device.category, "DW") || TextUtils.equals(device.category, "IWD"));
    }

    public static void show(FragmentManager childFragmentManager) {
        MusicVoiceDialog playlistDialog = new MusicVoiceDialog();
        playlistDialog.show(childFragmentManager, "voice_dialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_voice;
    }

    @Override
    protected void initBinding() {
        // 20 steps times 5 gives a maximum volume of 100.
        binding.seekbar.setMax(20);
        // A tap on the background closes the dialog, while the content area has its own listener
        // that only records the click.
        binding.rlBg.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.clContent.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The volume is sent only on release, not while the thumb moves.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarTouching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int volumeProgress = seekBar.getProgress();
                // Example: step 1 gives 5, which is below 10 on a limited device, so the bar snaps
                // to step 2 and 10 is sent; step 0 ends the same way.
                int volume = volumeProgress * 5;
                if (isLimitedCategoryDevice() && volume < MIN_VOLUME) {
                    binding.seekbar.setProgress(2);
                    volume = MIN_VOLUME;
                }
                musicCommonViewModel.changeVoice(volume);
                // Cleared after sending so observed volume updates move the bar again.
                isSeekbarTouching = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Returns null until the dialog window exists.
        if (getContext() == null || dialog == null || dialog.getWindow() == null) {
            return null;
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        layoutParams.dimAmount = 0;
        layoutParams.width = AutoSizeUtils.dp2px(getContext(), 343);
        layoutParams.height = AutoSizeUtils.dp2px(getContext(), 331);
        return layoutParams;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // Obtained from the application-level provider, so this is the same instance other screens
        // use.
        musicCommonViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MusicCommonViewModel.class);
        musicCommonViewModel.getCurrentVolumeData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (isSeekbarTouching) {
                    return;
                }
                // With no value the bar is placed at step 10, i.e. volume 50; otherwise integer
                // division maps 37 to step 7.
                if (integer == null) {
                    binding.seekbar.setProgress(10);
                    return;
                }
                binding.seekbar.setProgress(integer / 5);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Sets the bar from the current value with the same mapping as the observer, including the
        // step-10 default for null.
        Integer volume = musicCommonViewModel.getCurrentVolumeData().getValue();
        if (volume == null) {
            binding.seekbar.setProgress(10);
            return;
        }
        binding.seekbar.setProgress(volume / 5);
    }
}
