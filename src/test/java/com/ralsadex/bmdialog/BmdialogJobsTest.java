/*
 * Shows each common dialog the way its callers do, inside a bare FragmentActivity under
 * Robolectric, then checks its texts, its window and the callbacks its buttons fire. Callbacks
 * append to the shared calls list, so each assertion compares the list's string form with the
 * exact order of the clicks. Most tests idle the main looper after showing and after clicking,
 * because fragment transactions, dismissals and delayed shows are posted rather than run inline.
 * One helper builds push pop-ups from a JSON message, and another shows a dialog and returns its
 * window's layout params for the checks that look only at the window.
 */
package com.ralsadex.bmdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import android.os.Parcel;
import android.view.Gravity;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;

import com.ralsadex.bmcomm.bean.CustomServiceBean;
import com.ralsadex.bmdialog.bean.CommonDialogBean;
import com.ralsadex.bmdialog.comm.CommonImageDialog;
import com.ralsadex.bmdialog.comm.CommonLinkDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.BottomDialog;
import com.ralsadex.bmdialog.dialog.ChoiceDialog;
import com.ralsadex.bmdialog.dialog.CircleDeleteDialog;
import com.ralsadex.bmdialog.dialog.CommonSelectDialog;
import com.ralsadex.bmdialog.dialog.CommonTitleDialog;
import com.ralsadex.bmdialog.dialog.CustomServiceContactDialog;
import com.ralsadex.bmdialog.dialog.CustomServiceSelectDialog;
import com.ralsadex.bmdialog.dialog.DateWheelPickerViewDialog;
import com.ralsadex.bmdialog.dialog.ForceUpgradeDialog;
import com.ralsadex.bmdialog.dialog.HostChangeDialog;
import com.ralsadex.bmdialog.dialog.IconReminderDialog;
import com.ralsadex.bmdialog.dialog.KeepEditorDialog;
import com.ralsadex.bmdialog.dialog.NotificationDialog;
import com.ralsadex.bmdialog.dialog.TimeWheelPickerViewDialog;
import com.ralsadex.bmdialog.dialog.wheelpickerview.TimePickerSelectedView;
import com.ralsadex.bmdialog.view.MaxHeightView;
import com.ralsadex.libbaseui.utils.DensityUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import com.ralsadex.bmdialog.comm.BaseCustomBtnDialog;
import com.ralsadex.bmdialog.comm.CommDialog;
import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.comm.CommonEditDialog;
import com.ralsadex.bmdialog.comm.CustomImgDialog;
import com.ralsadex.bmdialog.comm.CustomTextDialog;
import com.ralsadex.bmdialog.comm.CustomVideoCallDialog;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmdialog.dialog.BaseCommonDialog;
import com.ralsadex.bmdialog.dialog.DownloadProgressDialog;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmpush.pushdialog.manager.PushManager;
import com.ralsadex.bmupgrade.UpgradeDialogs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogClickListener;
import testsupport.JobTests;
import testsupport.PageActions;

/** The common dialogs: each shown as its callers show it, with its texts from its builder and its buttons' callbacks. */
@RunWith(RobolectricTestRunner.class)
public class BmdialogJobsTest {

    /**
     * Records callback hits in order. JUnit makes a new test instance for each test, so every test
     * starts with this list empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        // Passes PushManager and the field name iotPushManager to the clear helper before each
        // test, so the push tests do not carry that field's value over from an earlier test.
        JobTests.clear(PushManager.class, "iotPushManager");
    }

    /**
     * Each call builds and fully starts a new activity, so dialogs in separate tests never share a
     * fragment manager.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Casts without checking. The id must name a TextView inside that root, or the call fails with
     * a ClassCastException or a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // --- the settings page's logout question (CommDialog in a SuperDialogFragment) ---

    @Test
    public void commDialogShowsItsContentAndRunsTheRightButtonsListener() {
        FragmentActivity host = host();
        CommDialog dialog = new CommDialog(host);
        dialog.setContent("退出后不会删除任何历史资料，下次登录依然可以使用本账号。")
                .setRightButton("退出", 0, (view, d) -> {
                    calls.add("right");
                    d.dismiss();
                })
                .setLeftButton("取消", 0, (view, d) -> d.dismiss());
        SuperDialogFragment fragment = new SuperDialogFragment();
        // The dialog is handed to the fragment before show, so the fragment displays this instance
        // and the test can read its window directly.
        fragment.initDialog(dialog);
        fragment.show(host.getSupportFragmentManager(), "tag");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals("退出后不会删除任何历史资料，下次登录依然可以使用本账号。", text(dialog.getWindow().getDecorView(), R.id.comm_tv_content));
        assertEquals("退出", text(dialog.getWindow().getDecorView(), R.id.btn_right));

        // The right button's listener records the call and dismisses the dialog. The dismissal is
        // checked only after the looper idles.
        dialog.findViewById(R.id.btn_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[right]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    // --- the rename dialog of the device and room pages (EditDialogUtils.createEditDialog) ---

    @Test
    public void baseCommonDialogHandsTheNewNameToSaveAndCloses() {
        FragmentActivity host = host();
        // The current name and a type label go in, and the dialog fills its input with the current
        // name.
        BaseCommonDialog dialog = EditDialogUtils.createEditDialog(host, "Lamp", "设备", new DialogClickListener() {
            @Override
            public void onClickSure(String value) {
                calls.add("sure " + value);
            }

            @Override
            public void onClickCancel() {
                calls.add("cancel");
            }
        });
        // The dialog is shown a moment later, through the dialog queue.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        assertEquals("Lamp", dialog.getInputText());

        // Saving the unchanged name is refused with a tip.
        dialog.findViewById(R.id.btn_right).performClick();
        // No callback and a visible tip mean that the check for an unchanged name stops the click
        // before the listener is reached.
        assertTrue(calls.isEmpty());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtTip).getVisibility());

        // A different name passes that check, so the listener receives it and the dialog closes.
        dialog.getInputView().setText("Desklamp2");
        dialog.findViewById(R.id.btn_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[sure Desklamp2]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    // --- the app upgrade question (UpgradeDialogs, a DownloadProgressDialog on CommonCustomDialog) ---

    @Test
    public void upgradeDialogShowsTheDescriptionAndItsButtonsCallTheUpgradeListener() {
        FragmentActivity host = host();
        // The false flag and the description go to the upgrade factory. The listener receives
        // onConfirm and onCancel from the two bottom buttons.
        CommonCustomDialog dialog = UpgradeDialogs.createUpgradeDialog(host, false, "修复了已知问题",
                new DownloadProgressDialog.DownloadActionListener() {
                    @Override
                    public void onConfirm() {
                        calls.add("confirm");
                    }

                    @Override
                    public void onCancel() {
                        calls.add("cancel");
                    }
                });
        // The factory is declared to return CommonCustomDialog, but the button toggles below rely
        // on it being the download subclass.
        assertTrue(dialog instanceof DownloadProgressDialog);
        dialog.show();
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        assertEquals("修复了已知问题", text(root, com.ralsadex.bmupgrade.R.id.tv_desc));
        assertEquals("暂不升级", text(root, R.id.tv_left));
        assertEquals("立即升级", text(root, R.id.tv_right));

        root.findViewById(R.id.tv_left).performClick();
        root.findViewById(R.id.tv_right).performClick();
        assertEquals("[confirm, cancel]", calls.toString());

        // While the download runs the buttons and their spacer go.
        dialog.hintBottomBtn();
        assertEquals(View.GONE, root.findViewById(com.ralsadex.bmupgrade.R.id.space).getVisibility());
        // showBottomBtn brings the bar back. Checking the right button's visibility is enough to
        // see that it returned.
        dialog.showBottomBtn();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_right).getVisibility());
    }

    // --- the scene pages' rename dialog (EditDialogUtils.showCommonEditDialog) ---

    @Test
    public void commonEditDialogShowsTheTitleAndHandsTheTypedNameToConfirm() {
        FragmentActivity host = host();
        // The title, the current name and the hint go in. The title and the prefilled input are
        // read back below.
        CommonEditDialog dialog = EditDialogUtils.showCommonEditDialogSimple(host, "场景名称", "回家", "请输入场景名称",
                new DialogClickListener() {
                    @Override
                    public void onClickSure(String value) {
                        calls.add("sure " + value);
                    }

                    @Override
                    public void onClickCancel() {
                        calls.add("cancel");
                    }
                });
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        assertEquals("场景名称", text(root, R.id.tv_title));
        assertEquals("回家", dialog.getInputText());

        // The trailing space is expected to be trimmed before the listener gets the value, so the
        // record holds the name without it.
        dialog.setInputText("离家 ");
        root.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[sure 离家]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    // --- the push pop-ups that the IoT push page shows (PushManager.showDialog with a button listener) ---

    private BaseCustomBtnDialog<?> push(String popupType, String title, String content, String... buttons) throws Exception {
        JSONArray buttonList = new JSONArray();
        // Builds one button entry per label, indexed in order. Every entry has the same type, an
        // empty link and a six-digit colour.
        for (int i = 0; i < buttons.length; i++) {
            buttonList.put(new JSONObject().put("content", buttons[i]).put("index", i).put("type", 3).put("link", "").put("rgb", "#2D3132"));
        }
        // The button list is stored in the popup as a JSON string, not as a nested array. The
        // popup then goes into the message with its type and a message id.
        JSONObject popup = new JSONObject().put("title", title).put("content", content).put("msgTime", "10:30")
                .put("button", buttonList.toString());
        String message = new JSONObject().put("popupType", popupType).put("msgId", "m1").put("popup", popup).toString();
        FragmentActivity host = host();
        // The listener records each clicked button's content, so the assertions name buttons by
        // their labels.
        BaseCustomBtnDialog<?> dialog = PushManager.getInstance().showDialog(message, host.getSupportFragmentManager(),
                (BaseCustomBtnDialog.OnButtonClickListener) info -> calls.add(info.getContent()));
        // Runs the pending show transaction now, so requireView in the callers does not fail on a
        // fragment that is not yet attached.
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void customTextDialogShowsTheTitleAndOneButtonPerEntry() throws Exception {
        // Popup type 1 is expected to produce the text dialog. Two labels give exactly two
        // children in the bottom bar.
        BaseCustomBtnDialog<?> dialog = push("1", "设备提醒", "门未关", "知道了", "去看看");
        assertTrue(dialog instanceof CustomTextDialog);
        View root = dialog.requireView();
        assertEquals("设备提醒", text(root, R.id.tv_title));
        assertEquals("门未关", text(root, R.id.tv_content));
        LinearLayout bottom = root.findViewById(R.id.ll_bottom);
        assertEquals(2, bottom.getChildCount());

        // Child 1 is the second label, so the record holds only that label.
        bottom.getChildAt(1).performClick();

        assertEquals("[去看看]", calls.toString());
    }

    @Test
    public void customTextDialogWithAThreeDigitButtonColourShowsTheButtonInTheDefaultColour() throws Exception {
        // Builds the same message as the helper, but with a three-digit colour. The button is then
        // expected to use the color_2D3132 resource instead of the given value.
        JSONArray buttonList = new JSONArray().put(new JSONObject().put("content", "知道了").put("index", 0)
                .put("type", 3).put("link", "").put("rgb", "#333"));
        JSONObject popup = new JSONObject().put("title", "设备提醒").put("content", "门未关").put("msgTime", "10:30")
                .put("button", buttonList.toString());
        String message = new JSONObject().put("popupType", "1").put("msgId", "m1").put("popup", popup).toString();
        FragmentActivity host = host();
        BaseCustomBtnDialog<?> dialog = PushManager.getInstance().showDialog(message, host.getSupportFragmentManager(),
                (BaseCustomBtnDialog.OnButtonClickListener) info -> calls.add(info.getContent()));
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        TextView button = (TextView) ((LinearLayout) dialog.requireView().findViewById(R.id.ll_bottom)).getChildAt(0);
        assertEquals("知道了", button.getText().toString());
        assertEquals(host.getColor(R.color.color_2D3132), button.getCurrentTextColor());
    }

    @Test
    public void customImgDialogShowsItsContentAndTime() throws Exception {
        // Popup type 2 produces the image dialog, which also shows the popup's message time.
        BaseCustomBtnDialog<?> dialog = push("2", "新品", "图文内容", "知道了");
        assertTrue(dialog instanceof CustomImgDialog);
        View root = dialog.requireView();
        assertEquals("图文内容", text(root, R.id.tv_content));
        assertEquals("10:30", text(root, R.id.tv_time));

        ((LinearLayout) root.findViewById(R.id.ll_bottom)).getChildAt(0).performClick();

        assertEquals("[知道了]", calls.toString());
    }

    @Test
    public void customVideoCallDialogsOpenButtonIsItsSecondEntry() throws Exception {
        // Type 4 produces the call dialog. With three labels, the open image maps to the second
        // entry and the refuse image to the first, as the recorded order shows.
        BaseCustomBtnDialog<?> dialog = push("4", "来电", "视频通话", "拒绝", "接听", "电话");
        assertTrue(dialog instanceof CustomVideoCallDialog);
        View root = dialog.requireView();
        assertEquals("来电", text(root, R.id.tv_title));

        root.findViewById(R.id.iv_open).performClick();
        root.findViewById(R.id.iv_refuse).performClick();

        assertEquals("[接听, 拒绝]", calls.toString());
    }

    // --- the remote care pages' prompt (CareTVBaseActivity.showPromptImageDialog) ---

    @Test
    public void commonImageDialogShowsItsTextAndTheConfirmButtonCallsBackAndCloses() {
        FragmentActivity host = host();
        // The SMALL size with an image resource is expected to make the small image view visible.
        // The listener records the confirm click.
        CommonImageDialog dialog = new CommonImageDialog.SingleOptionImageBuilder(host.getSupportFragmentManager(), CommonImageDialog.SMALL)
                .setContent2("守护已关闭")
                .setImageRes(R.drawable.ic_reminder_success)
                .setConfirmText("知道了")
                .setConfirmColor(0xffe64c3d)
                .setListener(d -> calls.add("confirm"))
                .build();
        dialog.show(host.getSupportFragmentManager(), "commDialog");
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        assertEquals("守护已关闭", text(root, R.id.tv_content2));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_small_image).getVisibility());

        // The confirm button records the call and removes the dialog. The removal is seen only
        // after the looper idles.
        root.findViewById(R.id.tv_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[confirm]", calls.toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void commonLinkDialogShowsItsTitleAndContentAndItsButtonsCallBack() {
        FragmentActivity host = host();
        // The title and the content are each switched on by their own flag before their text is
        // set. The listener is typed to the dialog, so each callback receives it.
        CommonLinkDialog.HorizontalButtonBuilder builder = new CommonLinkDialog.HorizontalButtonBuilder();
        builder.setFragmentManager(host.getSupportFragmentManager());
        builder.setTitleEnabled(true);
        builder.setTitle("用户协议");
        builder.setContentEnabled(true);
        builder.setContent("请阅读并同意《用户协议》");
        builder.setLeftText("不同意");
        builder.setRightText("同意");
        builder.setClickListener(new DualClickListener<CommonLinkDialog>() {
            @Override
            public void onClickLeft(CommonLinkDialog dialog) {
                calls.add("left");
            }

            @Override
            public void onClickRight(CommonLinkDialog dialog) {
                calls.add("right");
            }
        });
        // The dialog takes everything from the builder, including the fragment manager, so show
        // needs no arguments.
        CommonLinkDialog dialog = new CommonLinkDialog(builder);
        dialog.show();
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        assertEquals("用户协议", text(root, R.id.tv_title));
        assertEquals("请阅读并同意《用户协议》", text(root, R.id.tv_content));
        assertEquals("同意", text(root, R.id.tv_right));

        // Only the right button is clicked. Besides recording right, the dialog is expected to be
        // gone afterwards.
        root.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[right]", calls.toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void commonLinkDialogClosesInsteadOfCrashingWhenItsPageIsRecreated() {
        // Keeps the controller so the activity can be recreated later. The plain builder sets
        // nothing except the fragment manager.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CommonLinkDialog.Builder builder = new CommonLinkDialog.Builder();
        builder.setFragmentManager(host.get().getSupportFragmentManager());
        new CommonLinkDialog(builder).show();
        ShadowLooper.idleMainLooper();

        // Recreating the activity restores its fragments. The restored fragment manager must hold
        // nothing under the tag CommonLinkDialog.
        host.recreate();
        ShadowLooper.idleMainLooper();

        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("CommonLinkDialog"));
    }

    // --- the remote guard settings' alarm interval picker (CommonSelectDialog) ---

    @Test
    public void commonSelectDialogHandsThePickedOptionToItsListener() {
        FragmentActivity host = host();
        List<String> options = Arrays.asList("1分钟", "5分钟", "10分钟");
        // Three options with index 1 preselected. The wheel reports 1 before the test moves it to
        // 2.
        CommonSelectDialog dialog = new CommonSelectDialog.Builder(host, options, 1)
                .setOptionSelectedListener((index, option) -> calls.add(index + " " + option))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .build();
        dialog.show();
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        com.ralsadex.libbaseui.view.picker.view.WheelView wheel = root.findViewById(R.id.wheel_view);
        assertEquals(1, wheel.getCurrentItem());
        wheel.setCurrentItem(2);

        // Confirm passes the wheel's current index with its option, so index 2 yields the third
        // option.
        root.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[2 10分钟]", calls.toString());
        assertFalse(dialog.isAdded());
    }

    // --- the title-and-content dialog filled from its CommonDialogBean argument ---

    @Test
    public void commonTitleDialogShowsTheBeansTitleAndAButtonCloses() {
        FragmentActivity host = host();
        // Writes the fields in the order the bean's CREATOR reads them back. If the bean's parcel
        // layout changes, these writes must change in step.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("温馨提示");
        parcel.writeByte((byte) 0);
        parcel.writeString("设备已离线");
        parcel.writeByte((byte) 1);
        parcel.writeInt(0);
        parcel.writeString("取消");
        parcel.writeInt(0);
        parcel.writeString("确定");
        parcel.writeInt(0);
        parcel.writeByte((byte) 0);
        // Rewinds to the start so that createFromParcel reads from the first field written.
        parcel.setDataPosition(0);
        CommonDialogBean bean = CommonDialogBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        CommonTitleDialog dialog = CommonTitleDialog.newInstance(bean);
        dialog.showDialog(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        // The layout is a data-binding layout, so its views are reached through the binding
        // attached to the dialog's root.
        com.ralsadex.bmdialog.databinding.DialogCommonTitleBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(dialog.requireView());
        assertEquals("温馨提示", binding.tvTitle.getText().toString());
        assertEquals("设备已离线", binding.tvContent.getText().toString());

        // No listener is set, so only the dismissal by the right button is checked.
        binding.tvRight.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    // --- the social circle's delete question (CircleDeleteDialog) ---

    @Test
    public void circleDeleteDialogsDeleteButtonClosesAndCallsTheListener() {
        FragmentActivity host = host();
        CircleDeleteDialog dialog = new CircleDeleteDialog();
        dialog.setOnDeleteListener(() -> calls.add("delete"));
        dialog.show(host.getSupportFragmentManager(), "CircleDeleteDialog");
        ShadowLooper.idleMainLooper();

        // A single click on delete is expected to both record the call and remove the dialog.
        dialog.requireView().findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[delete]", calls.toString());
        assertFalse(dialog.isAdded());
    }

    // --- the introduction editor's leave question (KeepEditorDialog) ---

    @Test
    public void keepEditorDialogsLeftButtonCallsTheListenerAndTheRightOneCloses() {
        FragmentActivity host = host();
        KeepEditorDialog dialog = new KeepEditorDialog();
        dialog.setOnLeftListener(() -> calls.add("leave"));
        dialog.show(host.getSupportFragmentManager(), "KeepEditorDialog");
        ShadowLooper.idleMainLooper();

        // The left button only calls back and leaves the dialog added. The right button closes it
        // without a callback.
        dialog.requireView().findViewById(R.id.tv_left).performClick();
        assertEquals("[leave]", calls.toString());
        assertTrue(dialog.isAdded());
        dialog.requireView().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    // --- the message page's reminder (IconReminderDialog.showThreeSeconds) ---

    @Test
    public void iconReminderDialogShowsItsTextAndClosesAfterThreeSeconds() {
        FragmentActivity host = host();
        IconReminderDialog dialog = IconReminderDialog.newInstance(R.drawable.ic_reminder_warning, "无法进行操作");
        // The callback runs when the three-second timer ends. Advancing the looper by three
        // seconds below fires it and removes the dialog.
        dialog.showThreeSeconds(host.getSupportFragmentManager(), () -> calls.add("timeout"));
        ShadowLooper.idleMainLooper();
        assertEquals("无法进行操作", text(dialog.requireView(), R.id.tv_content));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals("[timeout]", calls.toString());
        assertFalse(dialog.isAdded());
    }

    // --- the exchange order page's customer service sheets ---

    private static View row(View root, int list, int position) {
        // Measures the list 1080 px wide with at most 1920 px of height, then lays it out at the
        // measured height so rows exist before one is looked up. A position without a bound row
        // gives null, and the itemView access then throws.
        RecyclerView recycler = root.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void customServiceSelectDialogHandsTheTappedChoiceBackAndCloses() {
        FragmentActivity host = host();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.
        CustomServiceSelectDialog dialog = new CustomServiceSelectDialog(Arrays.asList("申请维修", "联系在线客服"), choice -> {
            calls.add(choice);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "CustomServiceSelectDialog");
        ShadowLooper.idleMainLooper();
        View second = row(dialog.requireView(), R.id.rv_container, 1);
        assertEquals("联系在线客服", text(second, R.id.tv_contact));

        // Tapping a row hands its label to the callback and closes the sheet.
        second.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[联系在线客服]", calls.toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void customServiceContactDialogsPhoneEntryOpensTheDialer() {
        FragmentActivity host = host();
        // Two entries, type 0 with a phone number and type 1 with a web address. Tapping the first
        // is expected to open the dialer.
        CustomServiceContactDialog dialog = CustomServiceContactDialog.getInstance(new CustomServiceBean[] {
                new CustomServiceBean(0, "客服电话", "4008123456"), new CustomServiceBean(1, "在线客服", "https://example.invalid/kf")});
        dialog.show(host.getSupportFragmentManager(), "contact");
        ShadowLooper.idleMainLooper();
        View first = row(dialog.requireView(), R.id.rv_container, 0);
        assertEquals("客服电话", text(first, R.id.tv_contact));

        first.performClick();
        ShadowLooper.idleMainLooper();

        // The dialer is started from the host activity, so its shadow holds the intent.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:4008123456", started.getDataString());
        assertFalse(dialog.isAdded());
    }

    // --- the template dialogs: their bodies are lost (see README), nothing calls them; what runs is their window ---

    private static WindowManager.LayoutParams showTemplate(FragmentActivity host, DialogFragment dialog) {
        // Shows the dialog under its class's simple name and returns its window's layout params
        // once the show has run.
        dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getAttributes();
    }

    @Test
    public void bottomDialogShowsAtTheBottomWithItsSlideAnimation() {
        FragmentActivity host = host();
        BottomDialog dialog = new BottomDialog();
        // After button type 0 is set, the window is expected at the bottom with the slide style
        // and 8 dp margins on each side. For example, if 8 dp came to 24 px on a 1080 px screen,
        // the width would be 1032.
        dialog.setButtonType(0);
        WindowManager.LayoutParams window = showTemplate(host, dialog);
        assertEquals(Gravity.BOTTOM, window.gravity);
        assertEquals(R.style.th_dialog_bottom_out_in, window.windowAnimations);
        assertEquals(host.getResources().getDisplayMetrics().widthPixels - 2 * DensityUtils.intDipToPx(8), window.width);
    }

    @Test
    public void choiceDialogShowsAtTheBottom() {
        FragmentActivity host = host();
        ChoiceDialog<String> dialog = new ChoiceDialog<>();
        dialog.setChoiceType(1);
        assertEquals(Gravity.BOTTOM, showTemplate(host, dialog).gravity);
    }

    @Test
    public void dateWheelPickerViewDialogShowsAtTheBottom() {
        FragmentActivity host = host();
        DateWheelPickerViewDialog dialog = new DateWheelPickerViewDialog();
        dialog.setPickerType(0);
        assertEquals(Gravity.BOTTOM, showTemplate(host, dialog).gravity);
    }

    @Test
    public void timeWheelPickerViewDialogShowsAtTheBottom() {
        FragmentActivity host = host();
        TimeWheelPickerViewDialog dialog = new TimeWheelPickerViewDialog();
        dialog.setTimeType(true, "08:30");
        assertEquals(Gravity.BOTTOM, showTemplate(host, dialog).gravity);
    }

    @Test
    public void timePickerSwitchedFromTwelveToTwentyFourHoursShowsTheTwentyFourHourTime() {
        // Sets 12-hour mode and then 24-hour mode with the same 14:30. The result must then be
        // hour 14 and minute 30.
        TimePickerSelectedView picker = new TimePickerSelectedView(host());
        picker.setDefaultTime(false, "14:30");

        picker.setDefaultTime(true, "14:30");

        assertEquals(Arrays.asList("14", "30"), picker.getResult());
    }

    @Test
    public void maxHeightViewCapsItsHeightWhereItsParentSetsNoLimit() {
        // A 100 px cap over a child that asks for 500 px.
        MaxHeightView view = new MaxHeightView(host());
        view.setMaxHeight(100);
        view.addView(new View(view.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500));

        // A ScrollView measures its child without a height limit.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // With no limit from the parent, the cap alone decides, so the measured height is 100
        // rather than the child's 500.
        assertEquals(100, view.getMeasuredHeight());
    }

    @Test
    public void forceUpgradeDialogShowsCentredWithItsSideMargins() {
        FragmentActivity host = host();
        ForceUpgradeDialog dialog = new ForceUpgradeDialog();
        // Button type 2 and content type 0 are set before show. The width leaves 36 dp on each
        // side.
        dialog.setBtnType(2);
        dialog.setContentType(0);
        assertEquals(host.getResources().getDisplayMetrics().widthPixels - 2 * DensityUtils.intDipToPx(36), showTemplate(host, dialog).width);
    }

    @Test
    public void hostChangeDialogShowsWithItsSideMargins() {
        FragmentActivity host = host();
        HostChangeDialog dialog = new HostChangeDialog();
        // No setup call is made. Only the window width is checked, with the same 36 dp side
        // margins.
        assertEquals(host.getResources().getDisplayMetrics().widthPixels - 2 * DensityUtils.intDipToPx(36), showTemplate(host, dialog).width);
    }

    @Test
    public void notificationDialogInflatesItsTitleBeforeItsLostBodyStops() {
        FragmentActivity host = host();
        NotificationDialog dialog = new NotificationDialog();
        // Showing this dialog can throw a NullPointerException from inside it. Catching it lets
        // the test still check that the title view was inflated.
        try {
            dialog.show(host.getSupportFragmentManager(), "NotificationDialog");
            host.getSupportFragmentManager().executePendingTransactions();
        } catch (NullPointerException lostBody) {
            // initBinding ends in the lost body's `throw null`.
        }
        // Reads the root view the dialog kept, so the title check does not depend on the show
        // having finished.
        assertNotNull(dialog.getRootView().findViewById(R.id.title));
    }
}
