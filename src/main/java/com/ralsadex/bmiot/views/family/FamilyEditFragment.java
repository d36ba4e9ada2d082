/*
 * Shows a bottom dialog that lets the user pick one of two member roles, "normalMember" or
 * "manager", and passes the picked role to a callback. showDialog puts the current role in the
 * arguments and the callback in a field. initBinding builds one row per title string and
 * preselects the row matching that role. A row tap moves the single check mark and records the
 * row's type in mEditType, and the confirm button hands mEditType to the callback and dismisses.
 */
package com.ralsadex.bmiot.views.family;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.FamilyEditBean;
import com.ralsadex.bmiot.databinding.FamilyEditFragmentBinding;
import com.ralsadex.bmiot.databinding.FamilyEditItemViewBinding;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;

import app.iot.api.ValueCallback2;

import java.util.ArrayList;
import java.util.List;

public class FamilyEditFragment extends BaseDataBindingDialogFragment<FamilyEditFragmentBinding> {

    private static final String TAG = FamilyEditFragment.class.getSimpleName();
    private static final String KEY_MAN_TYPE = "key_man_type";

    private BaseQuickAdapter<FamilyEditBean, BaseDataBindingHolder<FamilyEditItemViewBinding>> mAdapter;
    private ValueCallback2<String> mListener;
    /**
     * The role that the confirm button sends; it stays null when no arguments were set and no row
     * was tapped.
     */
    private String mEditType;

    /**
     * Only showDialog sets this, and the callback is kept in a field rather than in the arguments
     * bundle.
     */
    private void setBaseClickListener(ValueCallback2<String> listener) {
        mListener = listener;
    }

    public static void showDialog(FragmentManager fm, String editType, ValueCallback2<String> listener) {
        FamilyEditFragment familyEditFragment = new FamilyEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MAN_TYPE, editType);
        familyEditFragment.setArguments(bundle);
        familyEditFragment.setBaseClickListener(listener);
        familyEditFragment.show(fm, TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.family_edit_fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initBinding() {
        // Sends the current selection even if it is unchanged, then always dismisses; a null
        // listener just skips the callback.
        binding.tvSure.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);
            if (null != mListener) {
                mListener.onValue(mEditType);
            }
            dismiss();
        });

        mAdapter = new BaseQuickAdapter<FamilyEditBean, BaseDataBindingHolder<FamilyEditItemViewBinding>>(R.layout.family_edit_item_view) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<FamilyEditItemViewBinding> holder, FamilyEditBean homeManMode) {
                FamilyEditItemViewBinding dataBinding = holder.getDataBinding();
                // A row without a data binding is left as it is.
                if (null == dataBinding) {
                    return;
                }
                dataBinding.tvTitle.setText(homeManMode.getTitle());
                dataBinding.tvContent.setText(homeManMode.getContent());
                dataBinding.cbEdit.setChecked(homeManMode.isCheck());
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(mAdapter);

        // Keeps exactly one row checked: all checks are cleared, the tapped row is checked and its
        // type recorded, and then every row is redrawn because two rows changed state.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<FamilyEditBean> data = mAdapter.getData();
            for (FamilyEditBean bean : data) {
                bean.setCheck(false);
            }
            final FamilyEditBean bean = data.get(position);
            bean.setCheck(true);
            mEditType = bean.getType();
            mAdapter.notifyDataSetChanged();
        });

        String[] editTitles = getResources().getStringArray(R.array.family_edit_title);
        String[] editContents = getResources().getStringArray(R.array.family_edit_content);
        // Row i gets manTypes[i], so the title array may have at most two entries and the content
        // array needs at least as many entries as titles; otherwise indexing throws.
        String[] manTypes = {"normalMember", "manager"};
        List<FamilyEditBean> modes = new ArrayList<>();
        for (int i = 0; i < editTitles.length; i++) {
            FamilyEditBean editBean = new FamilyEditBean(editTitles[i], editContents[i], manTypes[i]);
            modes.add(editBean);
        }

        final Bundle bundle = getArguments();
        if (null != bundle) {
            // Any role other than "normalMember", including a missing one, preselects the manager
            // row.
            boolean equals = TextUtils.equals(bundle.getString(KEY_MAN_TYPE), "normalMember");
            if (equals) {
                modes.get(0).setCheck(true);
                mEditType = manTypes[0];
            } else {
                mEditType = manTypes[1];
                modes.get(1).setCheck(true);
            }
        }
        mAdapter.setList(modes);
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Passes 348dp converted to pixels to the base class's setBottomHeightLp.
        return setBottomHeightLp(DensityUtils.intDipToPx(348));
    }
}
