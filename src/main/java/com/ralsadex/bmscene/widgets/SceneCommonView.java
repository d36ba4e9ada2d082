/*
 * Card widget with a title, an optional content line and an icon loaded by Glide. setContent shows
 * or hides the content and, in the same call, moves the title's top margin and bottom constraint
 * to match.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneCommonItemBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import ui.drawable.PlaceholderDrawable;

public class SceneCommonView extends BaseWidget<SceneCommonItemBinding> {


    public SceneCommonView(@NonNull Context context) {
        super(context);
    }

    public SceneCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SceneCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_common_item;
    }

    @Override
    protected void initData() {

    }

    public void setTitle(String title) {
        mBinding.tvSceneTitle.setText(title);
    }

    public void setContent(String content) {
        // With valid content the title gets a 16 dp top margin and its bottom constraint is
        // cleared (-1 is ConstraintLayout's UNSET). Otherwise the margin is 0, the title's bottom
        // is tied to the root, and the content is gone.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvSceneTitle.getLayoutParams();
        if (StringCheckUtils.isValidString(content)) {
            layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 16);
            layoutParams.bottomToBottom = -1;
            mBinding.tvSceneContent.setText(content);
            mBinding.tvSceneContent.setVisibility(VISIBLE);
        } else {
            layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 0);
            layoutParams.bottomToBottom = mBinding.rootView.getId();
            mBinding.tvSceneContent.setVisibility(GONE);
        }
        // Setting the params back applies the new margin and constraint.
        mBinding.tvSceneTitle.setLayoutParams(layoutParams);
    }

    public void setContentWidth(int width) {
        // Width is in pixels and caps the content text, not the title.
        mBinding.tvSceneContent.setMaxWidth(width);
    }

    public void setIcon(String url) {
        // Both placeholder and error use a PlaceholderDrawable, so a failed load looks the same as
        // one in progress.
        Glide.with(mBinding.ivIcon)
                .load(url)
                .placeholder(new PlaceholderDrawable(getContext()))
                .error(new PlaceholderDrawable(getContext()))
                .into(mBinding.ivIcon);
    }
}
