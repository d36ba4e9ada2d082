/*
 * Shows a dialog with a non-cyclic wheel of string options above a two-button row, configured
 * through the nested Builder. The Builder collects the options, the starting index, the cancel
 * flags, the button labels and colors, and the listeners. build() passes the Builder to the
 * private constructor, and show() adds the fragment through the Builder's fragment manager. When
 * initBinding runs, the wheel is filled from the options and both buttons are wired. A
 * right-button click reads the wheel's current index and reports it with its option string.
 */
package com.ralsadex.bmdialog.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.list.ListItemProvider;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.comm.CommonDialogFragment;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.FragmentManagerProvider;
import com.ralsadex.bmdialog.databinding.CommDialogSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectDialog extends CommonDialogFragment<CommDialogSelectBinding> {

    /**
     * Stays null when the no-argument constructor is used; initBinding then returns early and
     * leaves the layout unconfigured.
     */
    private CommonSelectDialog.Builder builder;

    public CommonSelectDialog() {
    }

    private CommonSelectDialog(CommonSelectDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_dialog_select;
    }

    @Override
    protected void initBinding() {
        if (builder == null) {
            return;
        }
        if (dialog != null) {
            // The cancelable flag controls back-button cancel; outside-touch cancel also needs
            // canceledOnTouchOutside.
            dialog.setCancelable(builder.cancelable);
            // Outside-touch cancel is on only when both flags are true, so cancelable false with
            // canceledOnTouchOutside true still gives false.
            dialog.setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
        }
        showSelectView();
        showOptions();
    }


    private void showSelectView() {
        binding.wheelView.setCyclic(false);
        binding.wheelView.setAdapter(new ListItemProvider<>(builder.options));
        // The wheel starts at the Builder's selectedIndex, which is an index into the same options
        // list the adapter shows.
        binding.wheelView.setCurrentItem(builder.selectedIndex);
    }

    private void showOptions() {
        binding.includeHorizontalOption.getRoot().setVisibility(View.VISIBLE);
        binding.includeHorizontalOption.tvLeft.setText(builder.cancelText);
        binding.includeHorizontalOption.tvLeft.setTextColor(builder.cancelColor);
        binding.includeHorizontalOption.tvLeft.setOnClickListener(v -> {
            if (builder.leftListener != null) {
                builder.leftListener.onClickLeft(this);
            }
            if (builder.dismissOnClick) {
                dismiss();
            }
        });
        binding.includeHorizontalOption.tvRight.setText(builder.confirmText);
        binding.includeHorizontalOption.tvRight.setTextColor(builder.confirmColor);
        binding.includeHorizontalOption.tvRight.setOnClickListener(v -> {
            // The one DualClickListener receives both clicks: onClickLeft from the left button and
            // onClickRight from this one.
            if (builder.leftListener != null) {
                builder.leftListener.onClickRight(this);
            }
            if (builder.dismissOnClick) {
                dismiss();
            }
            if (builder.optionSelectedListener != null) {
                // The index is read at click time, so it reflects where the user left the wheel,
                // and it looks up the same string that the adapter displayed.
                int index = binding.wheelView.getCurrentItem();
                builder.optionSelectedListener.onSelected(index, builder.options.get(index));
            }
        });

    }

    /**
     * Holds all dialog settings; the dialog keeps a reference to it and reads its fields directly
     * when binding.
     */
    public static class Builder {
        protected String tag = "commSelectDialog";
        protected FragmentManager fragmentManager;
        protected boolean cancelable = true;
        protected boolean dismissOnClick = true;
        protected boolean canceledOnTouchOutside = true;
        /**
         * The constructor replaces this empty list with the caller's list.
         */
        protected List<String> options =new ArrayList<>();
        protected CommonSelectDialog.OnOptionSelectedListener optionSelectedListener;

        protected int selectedIndex;

        /**
         * Default label and color of the left button; there is no setter, so these defaults are
         * what showOptions applies.
         */
        private String cancelText = "取消";
        private int cancelColor = Color.parseColor("#2D3132");


        private String confirmText = "确认";
        private int confirmColor = Color.parseColor("#E64C3D");

        private DualClickListener<CommonSelectDialog> leftListener;

        /**
         * Resolves the fragment manager from the context and keeps the caller's list by reference,
         * so the wheel and the selection callback read the same list.
         */
        public Builder(Context context, List<String> options, int selectedIndex) {
            if (fragmentManager == null) {
                fragmentManager = FragmentManagerProvider.getFragmentManager(context);
            }
            this.options = options;
            this.selectedIndex = selectedIndex;
        }

        public CommonSelectDialog build() {
            return new CommonSelectDialog(this);
        }

        public CommonSelectDialog.Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommonSelectDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonSelectDialog.Builder setOptionSelectedListener(CommonSelectDialog.OnOptionSelectedListener optionSelectedListener) {
            this.optionSelectedListener = optionSelectedListener;
            return this;
        }


    }

    /**
     * Called after a right-button click with the wheel position and the option string at that
     * position.
     */
    public interface OnOptionSelectedListener {
        void onSelected(int index, String option);
    }

    /**
     * Does nothing when no fragment manager could be resolved; otherwise shows under the tag
     * "commSelectDialog".
     */
    public void show() {
        if (builder.fragmentManager != null) {
            show(builder.fragmentManager, builder.tag);
        }
    }

}
