/*
 * Shows a bottom sheet of devices that support music playback and lets the user make one of them
 * the current device. initViewModel gets the app-scoped music and user view models, feeds device
 * list updates into the adapter and closes the dialog on logout. It then builds the list through
 * initViews. If the music view model cannot be obtained, nothing is observed and the list is never
 * set up. Choosing a device reorders the shared device list so the choice sits at index 0, saves
 * its id and republishes the list.
 */
package com.ralsadex.bmmusic.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.WrapperDevice;
import com.ralsadex.bmmusic.databinding.MusicDialogSwitchDeviceBinding;
import com.ralsadex.bmmusic.view.adapter.MusicDeviceListAdapter;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SwitchDeviceDialog extends BaseDataBindingDialogFragment<MusicDialogSwitchDeviceBinding> {

    private static final String TAG = SwitchDeviceDialog.class.getSimpleName();
    private MusicCommonViewModel musicCommonViewModel;
    private MusicDeviceListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.music_dialog_switch_device;
    }

    @Override
    protected void initBinding() {
        binding.setHandlers(new CloseClickHandlers());
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // The dialog field is fetched again from getDialog() before its window is read.
        dialog = getDialog();
        if (dialog == null || getContext() == null) return null;
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = AutoSizeUtils.dp2px(getContext(), 343);
            return layoutParams;
        }
        return null;
    }

    @Override
    public void initViewModel() {
        // An exception from the provider is only printed. The null check below then ends the
        // method early.
        try {
            musicCommonViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MusicCommonViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (musicCommonViewModel == null) return;
        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider()
                .get(UserInfoViewModel.class);
        // The adapter is created at the end of this method by initViews, so the null check only
        // guards deliveries that arrive before that.
        musicCommonViewModel.getSupportMusicDevices().observe(this, list -> {
            if (adapter != null) {
                adapter.setList(list);
            }
        });
        userInfoViewModel.getAccountLiveData().observe(this, accessInfo -> {
            // Counts as logged in only when both the account and its user info are non-null.
            // Anything else closes the dialog.
            boolean hasLogin = (accessInfo != null && accessInfo.getUserInfo() != null);
            TLog.d(TAG, "登录状态回调 " + hasLogin);
            if (!hasLogin) {
                dismiss();
            }
        });
        initViews();
    }

    private void initViews() {
        binding.deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MusicDeviceListAdapter(R.layout.music_item_device_list, musicCommonViewModel, getContext());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (musicCommonViewModel == null) return;
            List<WrapperDevice> deviceList = musicCommonViewModel.getSupportMusicDevices().getValue();
            if (deviceList == null) {
                return;
            }
            // Index 0 holds the device chosen most recently, as the swap below keeps it there, so
            // tapping it only closes the dialog.
            if (position == 0) {
                dismiss();
                return;
            }
            // Marks only the tapped device as selected. For example, with [A, B, C] and a tap on
            // position 2, C is marked and the swap gives [C, B, A].
            for (int i = 0; i < deviceList.size(); i++) {
                deviceList.get(i).setSelected(position == i);
            }
            Collections.swap(deviceList, 0, position);
            WrapperDevice wrapperDevice = deviceList.get(0);
            musicCommonViewModel.setInitDeviceId("");
            musicCommonViewModel.updateCurrentDevice(wrapperDevice);
            // Saves the chosen device id in the AppMmkv store under the selected_device_id key.
            AppMmkv.get("qqMusicData", true)
                    .setString("selected_device_id", wrapperDevice.getDevice().deviceId);
            // Republishes the same list after the in-place changes so that observers, including
            // this adapter, refresh. postValue delivers it asynchronously, so the dialog may be
            // dismissed first.
            musicCommonViewModel.getSupportMusicDevices().postValue(deviceList);
            dismiss();
        });
        binding.deviceList.setAdapter(adapter);
    }

    /**
     * Bound to the layout through data binding in initBinding. The layout's close control calls
     * onCloseClick.
     */
    public class CloseClickHandlers {
        public void onCloseClick(View v) {
            dismiss();
        }
    }
}
