/*
 * Binds scene cards for a horizontal, draggable scene list and keeps a per-scene chosen flag for
 * edit mode. The entry whose sid is "STATIC_MY_SCENE" is a fixed entry card: it shows an image and
 * an arrow and is never put in the chosen map. convert sizes each card from the total item count.
 * It reads the chosen map together with the shared CommVarUtils.isSceneInEditMode flag.
 * initChooseList must fill the map before chooseAll can do anything, because chooseAll only
 * rewrites keys that already exist.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.utils.RoundedCornersTransform;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotSceneItemBinding;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineSceneHorizontalAdapter
        extends BaseQuickAdapter<SceneDataBeanEntity, BaseViewHolder> implements DraggableModule {
    private final Context context;
    private BaseDraggableModule mModule;

    /**
     * Holds the chosen flag for each user scene and never holds the entry card; a scene missing
     * from the map reads as not chosen.
     */
    private final Map<SceneDataBeanEntity, Boolean> isChosenList = new HashMap<>();


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SceneDataBeanEntity scene) {
        int sceneCount = getData().size();
        boolean isMySceneCard = "STATIC_MY_SCENE".equals(scene.getSid());
        int contentWidth = getSceneContainerWidth();
        // The gap is 16 dp when there are exactly two cards and 12 dp otherwise, but only the
        // two-card width formula uses it.
        int spacing = DensityUtils.dpToPx(sceneCount == 2 ? 16 : 12);

        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (layoutParams != null) {
            // With three or more items the entry card shrinks to 96 dp and the other cards get a
            // fixed 132 dp, so the row scrolls. One card fills the content width. Two cards split
            // it: if 8 dp is 24 px on a 1080 px screen, contentWidth is 984 and each card gets
            // (984 - 48) / 2 = 468 px.
            if (isMySceneCard && sceneCount > 2) {
                layoutParams.width = DensityUtils.dpToPx(96);
            } else if (sceneCount == 1) {
                layoutParams.width = Math.max(contentWidth, 0);
            } else if (sceneCount == 2) {
                // Falls back to 132 dp when the content width is no larger than the gap, so the
                // width never goes to zero or below.
                layoutParams.width = contentWidth > spacing
                        ? (contentWidth - spacing) / 2
                        : DensityUtils.dpToPx(132);
            } else {
                layoutParams.width = DensityUtils.dpToPx(132);
            }
            // Views are recycled, so the width is set again on every bind; otherwise a card would
            // keep the width from its last position.
            helper.itemView.setLayoutParams(layoutParams);
        }

        IotSceneItemBinding binding = IotSceneItemBinding.bind(helper.itemView);
        if (binding == null) {
            return;
        }

        // A 96 dp entry card is too narrow for its own name, so it shows a fixed short label.
        binding.iotSceneItemName.setText(isMySceneCard && sceneCount > 2
                ? "场景"
                : scene.getSceneName());

        if (isMySceneCard) {
            binding.iotSceneItemImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.iot_fragment_scene_enter)
                    .transform(new RoundedCornersTransform(34f))
                    .into(binding.iotSceneItemImage);
            binding.sceneExecuteShadow.setVisibility(View.GONE);
            updateTextHorizontalSpacing(binding, false);
            binding.iotSceneCardArrow.setVisibility(View.VISIBLE);
        } else {
            binding.iotSceneItemImage.setVisibility(View.GONE);
            binding.sceneExecuteShadow.setVisibility(View.VISIBLE);
            binding.iotSceneCardArrow.setVisibility(View.GONE);
            updateTextHorizontalSpacing(binding, true);
        }

        // Uses getOrDefault so that scenes added after initChooseList count as not chosen.
        boolean chosen = Boolean.TRUE.equals(isChosenList.getOrDefault(scene, false));
        boolean inEditMode = CommVarUtils.isSceneInEditMode;
        boolean showChosenState = inEditMode && chosen;

        // The entry card never shows the long-press background or the checkbox, whatever the edit
        // state.
        if (isMySceneCard) {
            binding.iotSceneLongPressBg.setVisibility(View.GONE);
            binding.iotSceneCardChoose.setVisibility(View.GONE);
            return;
        }

        if (inEditMode) {
            binding.iotSceneLongPressBg.setVisibility(chosen ? View.VISIBLE : View.GONE);
        } else {
            binding.iotSceneLongPressBg.setVisibility(View.GONE);
        }
        // In edit mode every user scene shows a checkbox; the icon marks it chosen only when edit
        // mode is on and its flag is true.
        binding.iotSceneCardChoose.setVisibility(CommVarUtils.isSceneInEditMode ? View.VISIBLE : View.GONE);
        binding.iotSceneCardChoose.setImageResource(showChosenState
                ? R.mipmap.iot_device_item_choose
                : R.mipmap.iot_device_item_unchoose);
    }

    public MineSceneHorizontalAdapter(Context context, List<SceneDataBeanEntity> data) {
        super(R.layout.iot_scene_item, data);
        this.context = context;
    }

    /**
     * Takes two 8 dp margins and two 8 dp paddings off the screen width, 32 dp in all, with a
     * floor of 0 for very narrow displays.
     */
    private int getSceneContainerWidth() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int sceneRootMargin = DensityUtils.dpToPx(8) * 2;
        int recyclerStartPadding = DensityUtils.dpToPx(8) * 2;
        return Math.max(screenWidth - sceneRootMargin - recyclerStartPadding, 0);
    }

    /**
     * With fullCardCentered, the name spans the whole card with 18 dp padding on each side.
     * Otherwise it starts after the image with 4 dp start padding. Both branches reset the margins
     * and both horizontal anchors, because a recycled view may still carry the other layout.
     */
    private void updateTextHorizontalSpacing(
            @NonNull IotSceneItemBinding binding,
            boolean fullCardCentered
    ) {
        if (!(binding.iotSceneItemName.getLayoutParams()
                instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) binding.iotSceneItemName.getLayoutParams();
        if (fullCardCentered) {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.setMarginStart(0);
            params.rightMargin = 0;
            binding.iotSceneItemName.setPaddingRelative(
                    DensityUtils.dpToPx(18), binding.iotSceneItemName.getPaddingTop(),
                    DensityUtils.dpToPx(18), binding.iotSceneItemName.getPaddingBottom());
        } else {
            params.startToStart = ConstraintLayout.LayoutParams.UNSET;
            params.startToEnd = R.id.iot_scene_item_image;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.setMarginStart(0);
            params.rightMargin = 0;
            binding.iotSceneItemName.setPaddingRelative(
                    DensityUtils.dpToPx(4), binding.iotSceneItemName.getPaddingTop(),
                    DensityUtils.dpToPx(18), binding.iotSceneItemName.getPaddingBottom());
        }

        // The params are set back on the view so that the new constraints trigger a layout pass.
        binding.iotSceneItemName.setLayoutParams(params);
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?,?> baseQuickAdapter) {
        // The module is built once. Later calls return it unchanged, even if a different adapter
        // is passed in.
        if (mModule == null) {
            mModule = new BaseDraggableModule(baseQuickAdapter);
            mModule.setItemTouchHelper(new ItemTouchHelper(new MineSceneDragCallBack(mModule)));
        }
        return mModule;
    }

    /**
     * 全选或全不选
     *
     * @param isChoose true-全选
     */
    public void chooseAll(boolean isChoose) {
        // Only scenes already in the map change, so this does nothing until initChooseList has
        // filled the map.
        isChosenList.replaceAll((sceneDataBean, aBoolean) -> isChoose);
        notifyDataSetChanged();
    }


    /**
     * 选定并返回相反状态
     *
     * @param scene 选定的项目
     */
    public boolean editModeChooseItem(SceneDataBeanEntity scene) {
        // Returns the state before the toggle, not after it. Null or the entry card returns false
        // and changes nothing. No notify is sent, so the card redraws only when the caller
        // refreshes it.
        if (scene == null || "STATIC_MY_SCENE".equals(scene.getSid())) {
            return false;
        }
        boolean currentStatus = Boolean.TRUE.equals(isChosenList.get(scene));
        isChosenList.put(scene, !currentStatus);
        return currentStatus;
    }

    /**
     * Marks the long-pressed scene as chosen and redraws the list. It does not set
     * CommVarUtils.isSceneInEditMode itself.
     */
    public void enterEditMode(SceneDataBeanEntity scene) {
        if (scene == null || "STATIC_MY_SCENE".equals(scene.getSid())) {
            return;
        }
        isChosenList.put(scene, true);
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so any change the caller makes shows up on the next bind.
     */
    public Map<SceneDataBeanEntity, Boolean> getChoosedList() {
        return isChosenList;
    }

    /**
     * Rebuilds the map with every given user scene set to unchosen, skipping null entries and the
     * entry card.
     */
    public void initChooseList(List<SceneDataBeanEntity> userScenes) {
        isChosenList.clear();
        for (SceneDataBeanEntity scene : userScenes) {
            if (scene != null && !"STATIC_MY_SCENE".equals(scene.getSid())) {
                isChosenList.put(scene, false);
            }
        }
        notifyDataSetChanged();
    }
}
