/*
 * Bottom-sheet dialog that shows two pages in a ViewPager2 under a TabLayout: questions based on
 * the user's devices and questions by product category. Both pages are built from the view model
 * handed to newInstance. initBinding, called by the base onCreateView, resizes the window and
 * builds the page list, adapter and tabs. The tab listeners swap the tab text appearance as the
 * selection changes. onStart runs after the base class has stored the sheet behavior and fixes the
 * sheet to the screen height minus a dp offset. onDismiss calls onDestroy on each page fragment
 * before the normal dismissal.
 */
package com.galvavia.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galvavia.R;
import com.galvavia.adapter.ChatTopicPagerAdapter;
import com.galvavia.base.BaseGalvaViaDialog;
import com.galvavia.base.BaseGalvaViaViewModel;
import com.galvavia.databinding.DialogChatProductBinding;
import com.galvavia.fragment.ChatMyDevicesAskFragment;
import com.galvavia.fragment.ChatProCategoryAskFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatProductDialog extends BaseGalvaViaDialog<DialogChatProductBinding> {
    /**
     * Passed through SizeUtils.dp2px and subtracted from ScreenUtils.getScreenHeight() in onStart to get the sheet height.
     */
    private static final float TO_TOP_DISTANCE = 173.0f;
    /**
     * Factory holder; newInstance is the one way shown here to supply the view model.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Empty until initBinding replaces it. The adapter and destroyFragmentList both use this same
     * list.
     */
    private List<? extends Fragment> mFragmentList = CollectionsKt.emptyList();
    /**
     * A plain field that is not saved in the arguments. An instance created through the no-arg
     * constructor has it null, and initBinding then throws.
     */
    private BaseGalvaViaViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker g) {
            this();
        }

        /**
         * Rejects a null view model and assigns it before the dialog is shown, since initBinding
         * reads it.
         */
        public final ChatProductDialog newInstance(BaseGalvaViaViewModel baseGalvaViaViewModel) {
            Intrinsics.checkNotNullParameter(baseGalvaViaViewModel, "vm");
            ChatProductDialog chatProductDialog = new ChatProductDialog();
            chatProductDialog.viewModel = baseGalvaViaViewModel;
            return chatProductDialog;
        }
    }

    /**
     * Walks whatever mFragmentList holds at dismissal. If initBinding never replaced it, that is
     * the value from CollectionsKt.emptyList().
     */
    private final void destroyFragmentList() {
        for (Fragment fragment : this.mFragmentList) {
            fragment.onDestroy();
        }
    }

    /**
     * Runs first in initBinding, while the dialog exists but before onStart. checkNotNull throws
     * if there is no dialog.
     */
    private final void initDialog() {
        // Fresh params rather than the window's current ones, so every other attribute takes its
        // LayoutParams default.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Full-width, full-height window anchored to the bottom edge, leaving the sheet to set the
        // visible height.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window != null) {
            Intrinsics.checkNotNullExpressionValue(window, "it");
            window.setAttributes(layoutParams);
        }
    }

    @SuppressLint({"NewApi"})
    private final void updateTabTextStyle(TextView textView, boolean selected) {
        if (selected) {
            textView.setTextAppearance(R.style.CustomTabTextAppearance);
        } else {
            textView.setTextAppearance(R.style.CustomTabTextDisAppearance);
        }
    }

    @Override // com.galvavia.base.BaseGalvaViaDialog
    protected void initBinding() {
        initDialog();
        BaseGalvaViaViewModel devicesPageViewModel = this.viewModel;
        // Both locals read the same field, so a null view model fails at the first check and
        // reaches the throw below.
        if (devicesPageViewModel != null) {
            BaseGalvaViaViewModel categoryPageViewModel = this.viewModel;
            if (categoryPageViewModel != null) {
                // List order sets page order: the devices page is position 0 and the category page
                // is position 1, which the tab titles below rely on.
                this.mFragmentList = CollectionsKt.listOf(ChatMyDevicesAskFragment.Companion.newInstance(devicesPageViewModel, this), ChatProCategoryAskFragment.Companion.create(categoryPageViewModel, this));
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ChatTopicPagerAdapter chatTopicPagerAdapter = new ChatTopicPagerAdapter(requireActivity, this.mFragmentList);
                ViewPager2 viewPager2 = getBinding().viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                viewPager2.setAdapter(chatTopicPagerAdapter);
                // attach() creates one tab per adapter item and calls onConfigureTab for each
                // position.
                new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new TabLayoutMediator.TabConfigurationStrategy() {

                    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
                    public final void onConfigureTab(TabLayout.Tab tab, int position) {
                        String string;
                        Intrinsics.checkNotNullParameter(tab, "tab");
                        // Each tab uses the chat_send_device_tab layout, and its tabText view is
                        // what the listeners restyle.
                        tab.setCustomView(R.layout.chat_send_device_tab);
                        View customView = tab.getCustomView();
                        TextView textView = customView != null ? (TextView) customView.findViewById(R.id.tabText) : null;
                        if (textView != null) {
                            ChatProductDialog chatProductDialog = ChatProductDialog.this;
                            ViewPager2 viewPager2 = chatProductDialog.getBinding().viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                            // Sets the starting style. With the pager on item 0 at attach time,
                            // tab 0 gets the selected appearance and tab 1 the other one.
                            chatProductDialog.updateTabTextStyle(textView, position == viewPager2.getCurrentItem());
                            // Position 0 shows the device title and 1 the category title. Any
                            // other position gets empty text, which cannot happen with two pages.
                            if (position == 0) {
                                string = ChatProductDialog.this.getString(R.string.chat_ask_questions_based_on_my_device);
                            } else if (position != 1) {
                                string = "";
                            } else {
                                string = ChatProductDialog.this.getString(R.string.chat_ask_questions_by_product_category);
                            }
                            textView.setText(string);
                        }
                    }
                }).attach();
                // Keeps tab text styles in step with selection changes after the initial
                // configuration.
                getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        Intrinsics.checkNotNullParameter(tab, "tab");
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        Intrinsics.checkNotNullParameter(tab, "tab");
                        TextView textView = null;
                        View customView = tab != null ? tab.getCustomView() : null;
                        if (customView != null) {
                            textView = (TextView) customView.findViewById(R.id.tabText);
                        }
                        if (textView != null) {
                            ChatProductDialog.this.updateTabTextStyle(textView, false);
                        }
                    }

                    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
                    @SensorsDataInstrumented
                    public void onTabSelected(TabLayout.Tab tab) {
                        Intrinsics.checkNotNullParameter(tab, "tab");
                        TextView textView = null;
                        View customView = tab != null ? tab.getCustomView() : null;
                        if (customView != null) {
                            textView = (TextView) customView.findViewById(R.id.tabText);
                        }
                        if (textView != null) {
                            ChatProductDialog.this.updateTabTextStyle(textView, true);
                        }
                        // Reports the selection to the analytics SDK.
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Page fragments are destroyed before the superclass handles the dismissal.
        destroyFragmentList();
        super.onDismiss(dialogInterface);
    }

    @Override // androidx.fragment.app.Fragment, com.galvavia.base.BaseGalvaViaDialog, androidx.fragment.app.DialogFragment
    public void onStart() {
        // Must come first: the base onStart sets the behavior that is read below. checkNotNull
        // throws if the sheet container was not found.
        super.onStart();
        // Example: on a 2400 px tall screen at density 3, 173 dp is 519 px, giving a sheet height
        // of 1881 px.
        int sheetHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(TO_TOP_DISTANCE);
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        Intrinsics.checkNotNull(behavior);
        // The sheet cannot be dragged to the hidden state; the back-key listener from the base
        // class still dismisses it.
        behavior.setHideable(false);
        BottomSheetBehavior<FrameLayout> behavior2 = getBehavior();
        Intrinsics.checkNotNull(behavior2);
        // Peek height equals the full sheet height, so the collapsed and expanded positions show
        // the same amount.
        behavior2.setPeekHeight(sheetHeight);
        ViewGroup viewGroup = getBinding().clDeviceList;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.clDeviceList");
        // The content container is given the same height as the peek, so the pages fill the
        // visible sheet.
        viewGroup.getLayoutParams().height = sheetHeight;
    }

    @Override
    public DialogChatProductBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to viewGroup because the fragment attaches the returned root itself.
        DialogChatProductBinding inflate = DialogChatProductBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogChatProductBinding…flater, container, false)");
        return inflate;
    }
}
