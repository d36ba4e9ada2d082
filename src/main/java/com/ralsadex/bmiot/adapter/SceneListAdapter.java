/*
 * Shows quick scenes as cards and keeps a chosen flag for each scene to use in edit mode. convert
 * binds each card's name and rounded icon, plus the chosen mark and long-press background, both
 * driven by CommVarUtils.isSceneInEditMode and isChosenList. A tap forwards the scene to the
 * listener and, outside edit mode, plays a ripple. initChooseList fills the chosen map, and
 * chooseAll, enterEditMode and editModeChooseItem change it. Drag and swipe come from a module
 * built once and wired to SceneDragCallBack.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.utils.RoundedCornersTransform;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotSceneItemBinding;
import com.ralsadex.bmiotcommon.bean.QuickSceneBean;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.widgets.IotExecuteShadow;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneListAdapter extends BaseMultiItemQuickAdapter<QuickSceneBean, BaseViewHolder> implements DraggableModule {
    private static final String TAG = "SceneListAdapter";
    public static final int TYPE_SCENE_ITEM = 0;
    /**
     * Lookups are keyed by the scene objects, so they depend on QuickSceneBean equality. The map
     * is public and getChoosedList returns it, so callers share this single map.
     */
    public Map<QuickSceneBean, Boolean> isChosenList = new HashMap<>();
    /**
     * Created on the first addDraggableModule call and reused after that.
     */
    private BaseDraggableModule mModule;
    private final Context context;

    public SceneListAdapter(List<QuickSceneBean> data, Context context) {
        super(data);
        addItemType(TYPE_SCENE_ITEM, R.layout.iot_scene_item);
        this.context = context;
    }

    @Override
    @NonNull
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The module is built only once, so repeated calls return the same module and
        // ItemTouchHelper. The callback receives this same module so it can forward drag events to
        // it.
        if (mModule == null) {
            mModule = new BaseDraggableModule(baseQuickAdapter);
            mModule.setItemTouchHelper(new ItemTouchHelper(new SceneDragCallBack(mModule)));
        }
        return mModule;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuickSceneBean data) {

        // Only TYPE_SCENE_ITEM rows are bound here; rows of any other view type are left as
        // inflated.
        switch (helper.getItemViewType()) {
            case TYPE_SCENE_ITEM:
                TLog.d(TAG, "TYPE_SCENE_ITEM");
                IotSceneItemBinding binding = IotSceneItemBinding.bind(helper.itemView);
                if (binding == null) {
                    return;
                }
                String sceneName = data.getSceneName();
                TLog.d(TAG, "iotSceneItemName = " + sceneName);
                String url = data.getSceneIcon();
                TLog.d(TAG, "url = " + url);

                binding.iotSceneItemName.setText(sceneName);
                // Each bind replaces the row's click listener, so a tap always uses the scene and
                // binding of the current bind.
                helper.itemView.setOnClickListener(v -> {
                    onItemClick(data);
                    if (!CommVarUtils.isSceneInEditMode) {
                        IotExecuteShadow sceneExecuteShadow = binding.sceneExecuteShadow;
                        // A null or blank shadow colour keeps the shadow's current colour.
                        if (data.getShadowColor() != null && !data.getShadowColor().trim().isEmpty()) {
                            sceneExecuteShadow.setColor(data.getShadowColor());
                        }
                        // The ripple starts 28dp from the left at the vertical middle; for a
                        // shadow 120 px tall, y is 60.
                        sceneExecuteShadow.startRippleAt(DensityUtils.intDipToPx(28), sceneExecuteShadow.getHeight() / 2.0f);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                Glide.with(context)
                        .load(data.getSceneIcon())
                        .transform(new RoundedCornersTransform(34.0f))
                        .placeholder(ContextCompat.getDrawable(context, R.mipmap.iot_big_card_default_icon))
                        .into(binding.iotSceneItemImage);
                // A scene missing from the map counts as not chosen, and Boolean.TRUE.equals turns
                // a stored null into false as well.
                boolean isChosen = Boolean.TRUE.equals(isChosenList.getOrDefault(data, false));
                // The chosen image needs both edit mode and a true flag; outside edit mode the
                // mark is hidden anyway.
                boolean chosen = CommVarUtils.isSceneInEditMode && isChosen;
                if (CommVarUtils.isSceneInEditMode) {
                    binding.iotSceneLongPressBg.setVisibility(isChosen ? View.VISIBLE : View.GONE);
                } else {
                    binding.iotSceneLongPressBg.setVisibility(View.GONE);
                }
                binding.iotSceneCardChoose.setVisibility(CommVarUtils.isSceneInEditMode ? View.VISIBLE : View.GONE);
                binding.iotSceneCardChoose.setImageResource(chosen ? R.mipmap.iot_device_item_choose : R.mipmap.iot_device_item_unchoose);
        }
    }

    public void chooseAll(boolean isAllChosen) {
        // replaceAll changes only scenes already in the map and adds none, so chooseAll(true)
        // covers every card only after initChooseList has run.
        isChosenList.replaceAll((scene, isChosen) -> isAllChosen);
        notifyDataSetChanged();
    }

    /**
     * 区分卡片是否被选中
     */
    public boolean editModeChooseItem(QuickSceneBean sceneBean) {
        // An absent or null flag counts as false. The method flips the flag and returns the old
        // value, so an absent scene is stored as true and false is returned. It sends no notify
        // call, so the caller must refresh the card.
        boolean oldSelected = isChosenList.get(sceneBean) != null && isChosenList.get(sceneBean);
        isChosenList.put(sceneBean, !oldSelected);
        return oldSelected;
    }

    public void enterEditMode(QuickSceneBean sceneBean) {
        // Marks the long-pressed scene as chosen, leaves every other entry's flag as it was, and
        // then redraws all cards.
        isChosenList.put(sceneBean, true);
        notifyDataSetChanged();
    }

    public Map<QuickSceneBean, Boolean> getChoosedList() {
        return isChosenList;
    }

    public void initChooseList(List<QuickSceneBean> sceneList) {
        // Clearing first drops scenes that are no longer listed, and equal beans collapse to a
        // single key.
        isChosenList.clear();
        for (int i = 0; i < sceneList.size(); i++) {
            isChosenList.put(sceneList.get(i), false);
        }
        notifyDataSetChanged();
    }

    private OnSceneItemClickListener onSceneItemClickListener;

    /**
     * With no listener set, a tap only plays the ripple and reports to analytics.
     */
    private void onItemClick(QuickSceneBean data) {
        if (onSceneItemClickListener != null) {
            onSceneItemClickListener.onSceneItemClick(data);
        }
    }

    public void setOnSceneItemClickListener(OnSceneItemClickListener listener) {
        this.onSceneItemClickListener = listener;
    }

    public interface OnSceneItemClickListener {
        void onSceneItemClick(QuickSceneBean data);
    }
}
