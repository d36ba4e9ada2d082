/*
 * Binds RecommendSceneBean entries into scene_can_setting_item rows through BaseQuickAdapter with
 * a data-binding holder. Each row gets its icon through SceneUtils.loadImage, the name and
 * description texts, and a divider shown on every row except the last. When a row is recycled, the
 * Glide request on its icon is cleared.
 */
package com.ralsadex.bmscene.adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneCanSettingItemBinding;
import com.ralsadex.bmscene.entitys.RecommendSceneBean;
import app.scene.SceneUtils;


public final class SceneCanSettingAdapter extends BaseQuickAdapter<RecommendSceneBean, BaseDataBindingHolder<SceneCanSettingItemBinding>> {
    private static final String TAG = "SceneCanSettingAdapter";
    public static final Companion Companion = new Companion(null);

    public SceneCanSettingAdapter() {
        // Starts with no data list; rows come from whatever data is set later.
        super(R.layout.scene_can_setting_item, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<SceneCanSettingItemBinding> holder, RecommendSceneBean recommendSceneBean) {
        SceneCanSettingItemBinding binding = holder.getDataBinding();
        // A holder without a binding is left unbound.
        if (binding == null) {
            return;
        }
        // Hides the divider only on the final row: with 4 items, positions 0 to 2 show it and
        // position 3 hides it.
        binding.viewDivide.setVisibility(holder.getAdapterPosition() != getData().size() - 1 ? View.VISIBLE : View.GONE);
        // A null bean passes null for the icon and both texts, so a reused row shows no leftover
        // values.
        SceneUtils.loadImage(binding.ivSceneIcon, recommendSceneBean != null ? recommendSceneBean.getSceneIcon() : null);
        binding.tvSceneName.setText(recommendSceneBean != null ? recommendSceneBean.getSceneName() : null);
        binding.tvContent.setText(recommendSceneBean != null ? recommendSceneBean.getSceneDesc() : null);
    }

    @Override
    public void onViewRecycled(BaseDataBindingHolder<SceneCanSettingItemBinding> holder) {
        // Cancels any pending or finished Glide load on the icon, so an image meant for an earlier
        // item can't appear in the reused view.
        ImageView ivSceneIcon = holder.getView(R.id.iv_scene_icon);
        if (ivSceneIcon != null) {
            Glide.with(ivSceneIcon).clear(ivSceneIcon);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
