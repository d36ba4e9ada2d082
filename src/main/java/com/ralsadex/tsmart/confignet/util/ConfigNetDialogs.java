/*
 * Builds and shows the confirmation, permission, error and chooser dialogs of the device-adding
 * flow, and reports analytics events for most of them. Most show methods build a CommonDialog and
 * wrap the caller's DualClickListener so that each button both forwards to the caller and reports
 * a click. They then show the dialog and report that it was displayed. Click reporting goes
 * through sendDialogEvent and display reporting through sendDialogShown; both choose the
 * local-bind or plain bind reporter call from ConfigSnapshot.protocolParams. The gateway chooser
 * instead keeps its dialog in the static currentDialog field, so a device pick or the cancel
 * button can dismiss it, and that field is cleared when the hosting activity is destroyed.
 */
package com.ralsadex.tsmart.confignet.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.libsoftap.api.ProtocolParam;
import com.ralsadex.tsmart.confignet.adapter.GwChoseAdapter;

import java.util.List;

import confignet2.ConfigNetReporter;
import confignet2.PageNameResolver;
import confignet3.ConfigSnapshot;

public class ConfigNetDialogs {

    /**
     * Static reference to the gateway chooser on screen, or null. showGatewayChooser sets it;
     * onDeviceChosen, dismissDialog and the ON_DESTROY observer clear it. Only one chooser is
     * tracked, so showing a second one overwrites the reference to the first.
     */
    private static CommonCustomDialog currentDialog;

    /**
     * Single-button notice built from string resources; unlike the other permission and error
     * prompts, it reports no shown or click event.
     */
    public static void showDeviceNotExistsDialog(Context context){
        String content = StringUtils.getString(R.string.config_dev_not_exists);
        new CommonDialog.SingleOptionBuilder(context)
                .setContent(content)
                .setButtonText(StringUtils.getString(R.string.config_explain))
                .setListener(new SingleClickListener<CommonDialog>() {
                    @Override
                    public void onClick(CommonDialog dialog) {

                    }
                }).build().show();
    }

    /**
     * The caller's listener runs before the click is reported, with the button label as option
     * content. The displayed event is reported right after show(). The dialog is returned so the
     * caller can dismiss it later.
     */
    public static CommonDialog showLocationPermissionDialog(Context context, DualClickListener<CommonDialog> listener){
        final String content = "用于位置服务、发现附近设备及WIFI列表等功能";
        CommonDialog commonDialog = new CommonDialog.HorizontalOptionBuilder(context)
                .setTitle("“Nimbus Home”想要访问你的位置信息")
                .setContent(content)
                .setRightText("去设置")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        listener.onClickLeft(dialog);
                        reportLocationEvent(context, content, "取消");
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        listener.onClickRight(dialog);
                        reportLocationEvent(context, content, "去设置");
                    }
                }).build();
        commonDialog.show();
        reportLocationDialog(context, content);
        return commonDialog;
    }

    /**
     * When noCancel is true, back press and outside touch are both disabled, so the user must pick
     * a button; when false, both close the dialog. Events use the same location project name as
     * the permission dialog.
     */
    public static CommonDialog showLocationSwitchDialog(Context context, boolean noCancel, DualClickListener<CommonDialog> listener){
        String content = "添加设备，需打开“位置”开关";
        CommonDialog commonDialog = new CommonDialog.HorizontalOptionBuilder(context)
                .setContent(content)
                .setCancelable(!noCancel)
                .setCanceledOnTouchOutside(!noCancel)
                .setRightText("去设置")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        listener.onClickLeft(dialog);
                        reportLocationEvent(context, content, "取消");
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        listener.onClickRight(dialog);
                        reportLocationEvent(context, content, "去设置");
                    }
                }).build();
        commonDialog.show();
        reportLocationDialog(context, content);
        return commonDialog;
    }

    /**
     * dismissOnClick drives three settings together. When it is false, the buttons do not close
     * the dialog and back or outside touch are ignored too, so the dialog stays until the caller
     * dismisses the returned instance.
     */
    public static CommonDialog showBluetoothPermissionDialog(Context context, boolean dismissOnClick, DualClickListener<CommonDialog> listener) {
        final String content = "用于蓝牙配网和物联网蓝牙设备控制等功能";
        CommonDialog commonDialog = new CommonDialog.HorizontalOptionBuilder(context)
                .setTitle("”Nimbus Home”想要开启你的蓝牙功能")
                .setContent(content)
                .setRightText("开启")
                .setDismissOnClick(dismissOnClick)
                .setCancelable(dismissOnClick)
                .setCanceledOnTouchOutside(dismissOnClick)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        listener.onClickLeft(dialog);
                        reportBluetoothEvent(context, content, "取消");
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        listener.onClickRight(dialog);
                        reportBluetoothEvent(context, content, "开启");
                    }
                }).build();
        commonDialog.show();
        reportBluetoothDialog(context, content);
        return commonDialog;
    }

    /**
     * Returns without showing anything when the activity is null, finishing or destroyed. No shown
     * or click event is reported for this dialog.
     */
    public static void showErrorDialog(Activity activity, String msg) {
        if (isActivityInvalid(activity)) {
            return;
        }
        new CommonDialog.SingleOptionBuilder(activity)
                .setContent(msg)
                .setButtonText(activity.getString(R.string.config_i_known))
                .setListener(dialog -> ignoreDialogClick(dialog))
                .build()
                .show();
    }

    /**
     * Same as showWifiDialog with noCancel false, so the dialog can be cancelled by back press or
     * outside touch.
     */
    public static CommonDialog showNoWifiDialog(Context context, DualClickListener<CommonDialog> listener){
        return showWifiDialog(context, false, listener);
    }

    /**
     * The button labels are read from resources once and reused as the reported option content.
     * The logged text therefore matches what the user saw in the current locale.
     */
    public static CommonDialog showWifiDialog(Context context, boolean noCancel, DualClickListener<CommonDialog> listener){
        String content = context.getString(R.string.config_no_wifi);
        String leftTxt = context.getString(R.string.comm_cancel);
        String rightTxt = context.getString(R.string.config_to_setting);
        CommonDialog commonDialog = new CommonDialog.HorizontalOptionBuilder(context)
                .setContent(content)
                .setLeftText(leftTxt)
                .setRightText(rightTxt)
                .setCanceledOnTouchOutside(!noCancel)
                .setCancelable(!noCancel)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        listener.onClickLeft(dialog);
                        reportWifiEvent(context, content, leftTxt);
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        listener.onClickRight(dialog);
                        reportWifiEvent(context, content ,rightTxt);
                    }
                }).build();
        commonDialog.show();
        reportWifiDialog(context, content);
        return commonDialog;
    }

    /**
     * reportEventWithAction and the four report methods below are package-private entry points.
     * Each forwards to a private sender that supplies the fixed action or project name for its
     * dialog kind.
     */
    static void reportEventWithAction(Context activity, String popupPrompt, String optionContent, String actionName) {
        sendDialogEvent(activity, popupPrompt, optionContent, actionName);
    }

    static void reportExitEvent(Context activity, String popupPrompt, String optionContent){
        sendExitEvent(activity, popupPrompt, optionContent);
    }

    static void reportBluetoothEvent(Context activity, String popupPrompt, String optionContent) {
        sendBluetoothEvent(activity, popupPrompt, optionContent);
    }

    static void reportLocationEvent(Context activity, String popupPrompt, String optionContent) {
        sendLocationEvent(activity, popupPrompt, optionContent);
    }

    static void reportWifiEvent(Context activity, String popupPrompt, String optionContent) {
        sendWifiEvent(activity, popupPrompt, optionContent);
    }

    /**
     * Returns true for a null activity and for one that is finishing or already destroyed; callers
     * return early on true.
     */
    private static boolean isActivityInvalid(Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Non-cancelable. Unlike the permission dialogs, the click is reported before the caller's
     * listener runs. Both options and the shown event share the same action string, so they can be
     * grouped.
     */
    public static void showConnectFailedDialog(Context context, DualClickListener<CommonDialog> listener) {
        String popupPrompt = "设备连接异常,请重试";
        new CommonDialog.HorizontalOptionBuilder(context)
                .setContent(popupPrompt)
                .setLeftText("退出添加")
                .setRightText("重试")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        reportEventWithAction(context,popupPrompt,"退出添加", "请求bindCode失败");
                        listener.onClickLeft(dialog);
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        reportEventWithAction(context,popupPrompt,"重试", "请求bindCode失败");
                        listener.onClickRight(dialog);
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
                .show();
        // The shown event is sent after show() was chained onto the builder; a null context skips
        // only the report.
        sendDialogShown(context, popupPrompt, "请求bindCode失败");
    }

    /**
     * Dismisses and forgets the tracked chooser, then hands the device to the caller. If no
     * chooser is tracked, for example because the activity was destroyed, the listener still
     * receives the device.
     */
    private static void onDeviceChosen(GwChoseAdapter.OnDeviceClickListener listener, Device dev) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        listener.onDeviceClick(dev);
    }

    /**
     * Closes whatever currentDialog holds and clears it; a second call finds null and does
     * nothing.
     */
    private static void dismissDialog(BaseDataBindingDialogFragment dialog) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * leftKeyBack becomes the dialog title text. The chooser is a fragment-based
     * CommonCustomDialog on the activity's support fragment manager, closable by its cancel
     * button, back press or outside touch.
     */
    public static void showGatewayChooser(AppCompatActivity activity, List<Device> devices, String leftKeyBack,
                                          GwChoseAdapter.OnDeviceClickListener listener) {
        if (isActivityInvalid(activity)) {
            return;
        }
        // Inflated with a null parent because the dialog builder supplies the container through
        // setContentView.
        View customView = LayoutInflater.from(activity).inflate(R.layout.config_gw_chose_dialog, null);
        RecyclerView recyclerView = customView.findViewById(R.id.wg_recycler);

        TextView tvTitle = customView.findViewById(R.id.tvTitle);
        tvTitle.setText(leftKeyBack);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Each row click goes through onDeviceChosen, which closes the chooser before the caller
        // sees the device.
        recyclerView.setAdapter(new GwChoseAdapter(devices, dev ->
                onDeviceChosen(listener, dev),  activity));
        currentDialog = new CommonCustomDialog.SingleOptionBuilder<>(activity.getSupportFragmentManager())
                .setCancelableOnTouchOutside(true)
                .setCancelable(true)
                .setContentView(customView)
                .setText("取消")
                .setListener(dialog -> dismissDialog((BaseDataBindingDialogFragment) dialog))
                .build();
        currentDialog.show();
        // Captures this instance so the destroy observer clears the field only while it still
        // points at this dialog; a newer chooser stored later is left untouched.
        final CommonCustomDialog shown = currentDialog;
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself, so it acts at most once per chooser.
                    source.getLifecycle().removeObserver(this);
                    if (currentDialog == shown) {
                        currentDialog = null;
                    }
                }
            }
        });
    }

    /**
     * Non-cancelable confirmation that only forwards clicks to the caller and reports nothing.
     */
    public static void showClearHistoryDialog(Context context, DualClickListener<CommonDialog> listener) {
        String content = "确认清除全部历史记录？";
        new CommonDialog.HorizontalOptionBuilder(context)
                .setContent(content)
                .setLeftText("取消")
                .setRightText("清除")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        listener.onClickLeft(dialog);
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        listener.onClickRight(dialog);
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
                .show();
    }

    // Reports a click on a dialog option; combined protocols use the local-bind event.
    private static void sendDialogEvent(Context context, String popupPrompt, String optionContent, String actionName) {
        // A null context means nothing is reported. Otherwise the reporter gets the context's
        // simple class name and the page id resolved from that context.
        if (context == null) {
            return;
        }
        // A combined protocol sends reportLocalBindRemindClick; any other sends
        // reportBindRemindClick with the same five arguments.
        if(ProtocolParam.isCombine(ConfigSnapshot.protocolParams)){
            ConfigNetReporter.reportLocalBindRemindClick(actionName
                    , popupPrompt
                    , context.getClass().getSimpleName()
                    , PageNameResolver.getPageId(context)
                    , optionContent);
            return;
        }
        ConfigNetReporter.reportBindRemindClick(actionName
                , popupPrompt
                , context.getClass().getSimpleName()
                , PageNameResolver.getPageId(context)
                , optionContent);
    }

    private static void ignoreDialogClick(CommonDialog dialog) {
    }

    private static void sendExitEvent(Context context, String popupPrompt, String optionContent) {
        // Every exit click uses the same action string that reportExitDialog passes as project
        // name, so the shown and click events of the give-up dialog share a key.
        sendDialogEvent(context, popupPrompt, optionContent, "退出");
    }

    private static void reportBluetoothDialog(Context context, String popupPrompt) {
        sendDialogShown(context, popupPrompt, "蓝牙开关");
    }

    private static void sendBluetoothEvent(Context context, String popupPrompt, String optionContent){
        sendDialogEvent(context, popupPrompt, optionContent, "蓝牙开关");
    }

    // Reports that a dialog was shown; combined protocols use the local-bind event.
    private static void sendDialogShown(Context context, String popupPrompt, String projectName) {
        if (context == null) {
            return;
        }
        // Same protocol split as for clicks: combined protocols go to reportLocalBindRemind,
        // others to reportBindRemind, without an option argument.
        if(ProtocolParam.isCombine(ConfigSnapshot.protocolParams)){
            ConfigNetReporter.reportLocalBindRemind(projectName
                    , popupPrompt
                    , context.getClass().getSimpleName()
                    , PageNameResolver.getPageId(context));
            return;
        }
        ConfigNetReporter.reportBindRemind(projectName
                , popupPrompt
                , context.getClass().getSimpleName()
                , PageNameResolver.getPageId(context));
    }

    /**
     * Prompt and labels come from StringUtils resources, and the labels double as the reported
     * option content. Clicks are reported before the caller's listener runs, as in
     * showConnectFailedDialog.
     */
    public static void showGiveUpAddDialog(Context context, DualClickListener<CommonDialog> listener){
        String popupPrompt = StringUtils.getString(R.string.config_give_up_add_device);
        String continueAdd = StringUtils.getString(R.string.config_continue_add_device);
        String giveUpAdd = StringUtils.getString(R.string.config_give_up_add);
        new CommonDialog.HorizontalOptionBuilder(context)
                .setContent(popupPrompt)
                .setLeftText(continueAdd)
                .setRightText(giveUpAdd)
                .setPriority(-1)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        reportExitEvent(context, popupPrompt, continueAdd);
                        listener.onClickLeft(dialog);
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        reportExitEvent(context, popupPrompt, giveUpAdd);
                        listener.onClickRight(dialog);
                    }
                }).build().show();
        // The displayed event is sent after show(), using the exit project name.
        reportExitDialog(context, popupPrompt);
    }

    private static void reportExitDialog(Context context, String popupPrompt) {
        sendDialogShown(context, popupPrompt, "退出");
    }

    /**
     * The location, Wi-Fi and Bluetooth helpers each pass one fixed string for their dialog kind
     * to both sendDialogShown and sendDialogEvent, so the display and click events of that dialog
     * match.
     */
    private static void reportLocationDialog(Context context, String popupPrompt) {
        sendDialogShown(context, popupPrompt, "定位未开启");
    }

    private static void sendLocationEvent(Context context, String popupPrompt, String optionContent){
        sendDialogEvent(context, popupPrompt, optionContent, "定位未开启");
    }

    private static void reportWifiDialog(Context context, String popupPrompt) {
        sendDialogShown(context, popupPrompt, "wifi开关");
    }

    private static void sendWifiEvent(Context context, String popupPrompt, String optionContent){
        sendDialogEvent(context, popupPrompt, optionContent, "wifi开关");
    }
}
