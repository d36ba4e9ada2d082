/*
 * Renders SceneBean cards in a two-column grid on top of BaseQuickAdapter, using the
 * bmreact_scene_item_3 layout and binding when is30Style is set and item_2 otherwise. Each card
 * shows an image, a name, a description and an execute button. The button runs the scene through
 * an RnSceneViewModel shared with the host activity, and that model's LiveData refreshes the
 * executed row and toasts errors. In edit mode a tap toggles the bean's check flag and notifies
 * the SceneClickListener. Outside edit mode a tap navigates by scene type, isShow and
 * CommVarUtils.power. The disabled flag overlays each card with a touch-swallowing shadow.
 */
package com.ralsadex.bmreact.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.RoundedCornersTransformation;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.RecyclerViewUtilsKt;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.beans.SceneBean;
import com.ralsadex.bmreact.databinding.BmreactSceneItem2Binding;
import com.ralsadex.bmreact.databinding.BmreactSceneItem3Binding;
import com.ralsadex.bmreact.viewmodel.RnSceneViewModel;
import com.ralsadex.bmreact.widget.SceneExecuteButton;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.TclRouter;

import java.util.List;

import app.pelrivo.ListControlItem;
import me.jessyan.autosize.utils.AutoSizeUtils;
import ui.drawable.PlaceholderDrawable;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> implements OnItemClickListener {
	private Context context;
	/**
	 * The flag is applied only when rows bind; setDisabledAndRefresh changes it and rebinds every
	 * row.
	 */
	private boolean disabled = false;//sm生效时，场景列表置灰不可以再点击
	private Device mDevice;
	/**
	 * Assigned only when the context is an AppCompatActivity; otherwise it stays null.
	 */
	private RnSceneViewModel viewModel;
	/**
	 * When true, every card takes the fully rounded standalone style regardless of its position.
	 */
	private final boolean mItemAloneShow;
	private boolean is30Style;
	private ListControlItem mListener;
	SceneClickListener mSceneAdapterClickListener;


	@Override
	protected void convert(@NonNull BaseViewHolder holder, SceneBean bean) {
		// Binding stops when the host activity is already destroyed, since Glide.with refuses a
		// destroyed activity.
		if (context instanceof Activity && ((Activity) context).isDestroyed()) {
			return;
		}
		if (bean == null) {
			return;
		}
		// The bean's index in the data list decides the column parity and the last-item check
		// below.
		int itemPosition = getItemPosition(bean);
		if (is30Style) {
			// DataBindingUtil.bind returns null if the item view is not the root of a data-binding
			// layout; such rows are skipped.
			BmreactSceneItem3Binding binding = DataBindingUtil.bind(holder.itemView);
			if (binding == null) {
				return;
			}
			convertView(binding, bean, itemPosition);
		} else {
			BmreactSceneItem2Binding binding = DataBindingUtil.bind(holder.itemView);
			if (binding == null) {
				return;
			}
			convertView(binding, bean, itemPosition);
		}
	}

	private void convertView(BmreactSceneItem2Binding binding, SceneBean bean, int position) {
		binding.shadow.setVisibility(disabled ? View.VISIBLE : View.GONE);
		// The shadow consumes every touch, so while it is visible (disabled) taps never reach the
		// card beneath.
		binding.shadow.setOnTouchListener((v, event) -> true);
		RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, AutoSizeUtils.dp2px(context, 14));
		// A card uses the standalone full-corner style when it is the odd one out at the end or
		// when alone mode is on. For example, with 5 items, position 4 stands alone. Even
		// positions are left-column cards and odd positions are right-column cards. Only
		// right-column cards show the split view.
		if ((getItemCount() % 2 == 1 && position == getItemCount() - 1) || mItemAloneShow) {
			binding.splitView.setVisibility(View.GONE);
			transformation.setRoundedCorners(true, true, true, true);
			binding.cardView.setBackground(context.getDrawable(R.drawable.bmreact_white_bg_corner_14));
			binding.settingTip.setBackground(context.getDrawable(R.drawable.bmreact_scene_setting_left_bg));
			binding.shadow.setBackground(context.getDrawable(R.drawable.bmreact_white_shadow_bg_corner_14));
		} else if (position % 2 == 0) {
			binding.splitView.setVisibility(View.GONE);
			transformation.setRoundedCorners(true, false, true, false);
			binding.cardView.setBackground(context.getDrawable(R.drawable.bmreact_white_bg_left_corner_14));
			binding.settingTip.setBackground(context.getDrawable(R.drawable.bmreact_scene_setting_left_bg));
			binding.shadow.setBackground(context.getDrawable(R.drawable.bmreact_white_shadow_bg_left_corner_14));
		} else {
			binding.splitView.setVisibility(View.VISIBLE);

			transformation.setRoundedCorners(false, true, false, true);
			binding.cardView.setBackground(context.getDrawable(R.drawable.bmreact_white_bg_right_corner_14));
			binding.settingTip.setBackground(context.getDrawable(R.drawable.bmreact_scene_setting_bg));
			binding.shadow.setBackground(context.getDrawable(R.drawable.bmreact_white_shadow_bg_right_corner_14));
		}

		// The corner transformation is applied to the loaded bitmap, and a placeholder with the
		// same radius shows while loading.
		Glide.with(context).load(bean.getImageUrl()).placeholder(new PlaceholderDrawable(context, -1, 14f, true)).apply(RequestOptions.bitmapTransform(transformation)).into(binding.sceneBgImage);
		binding.sceneDescribe.setText(bean.getContent());
		binding.sceneName.setText(bean.getName());
		// The button status and click handler are reset on every bind, so a recycled card acts for
		// its current bean. Nothing executes without a device.
		binding.executeBtn.updateStatus(bean.getCurExecuteStatus());
		binding.executeBtn.hideTxt();
		binding.settingTip.setVisibility("recommend".equals(bean.getType()) ? View.GONE : View.VISIBLE);
		binding.executeBtn.setOnBtClickListener(new SceneExecuteButton.ExecuteClickListener() {
			@Override
			public void onExecute() {
				if (mDevice != null) {
					viewModel.executeScene(bean, mDevice.deviceId);
				}
			}
		});
		// The edit overlay is first forced to GONE because rows are recycled. In edit mode the
		// execute button gives way to the checkbox, and the overlay shows only on unchecked cards.
		binding.sceneBgEdit.setVisibility(View.GONE);
		if (bean.isEdit()) {
			binding.executeBtn.setVisibility(View.GONE);
			if (!bean.isCheck()) {
				binding.sceneBgEdit.setVisibility(View.VISIBLE);
			}
			binding.cbCheck.setVisibility(View.VISIBLE);
			binding.cbCheck.setChecked(bean.isCheck());
		} else {
			binding.executeBtn.setVisibility(View.VISIBLE);
			binding.cbCheck.setVisibility(View.GONE);
		}

	}

	/**
	 * Variant for the item_3 layout with a 12dp radius. Only the standalone case swaps backgrounds
	 * here; column placement is done with gravity and margins instead of per-side drawables.
	 */
	private void convertView(BmreactSceneItem3Binding binding, SceneBean bean, int position) {
		binding.shadow.setVisibility(disabled ? View.VISIBLE : View.GONE);
		binding.shadow.setOnTouchListener((v, event) -> true);
		RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, AutoSizeUtils.dp2px(context, 12));
		if ((getItemCount() % 2 == 1 && position == getItemCount() - 1) || mItemAloneShow) {
			binding.splitView.setVisibility(View.GONE);
			transformation.setRoundedCorners(true, true, true, true);
			binding.cardView.setBackground(context.getDrawable(R.drawable.bmreact_white_bg_corner_12));
			binding.settingTip.setBackground(context.getDrawable(R.drawable.bmreact_scene_setting_left_bg));
			binding.shadow.setBackground(context.getDrawable(R.drawable.bmreact_white_shadow_bg_corner_12));
		}
		// two-column grid: even items lean to the start, odd items to the end
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.cardView.getLayoutParams();
		// The inner side gets a dp_7 margin and the outer margin is cleared, because recycled
		// views keep the margins from their last position.
		if (position % 2 == 0) {
			layoutParams.gravity = Gravity.START;
			layoutParams.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.dp_7));
			layoutParams.setMarginStart(0);
		} else {
			layoutParams.gravity = Gravity.END;
			layoutParams.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.dp_7));
			layoutParams.setMarginEnd(0);
		}
		binding.cardView.setLayoutParams(layoutParams);
		// Cards in this style load the bean's RN3 image URL rather than the plain one.
		Glide.with(context).load(bean.getImageUrlRN3()).placeholder(new PlaceholderDrawable(context, -1, 12f, true)).apply(RequestOptions.bitmapTransform(transformation)).into(binding.sceneBgImage);
		binding.sceneDescribe.setText(bean.getContent());
		binding.sceneName.setText(bean.getName());
		if (is30Style) {
			binding.cbCheck.setBackgroundResource(R.drawable.scene_common_blue_check_bg);
		}
		binding.executeBtn.updateStatus(bean.getCurExecuteStatus());
		binding.executeBtn.setOnBtClickListener(new SceneExecuteButton.ExecuteClickListener() {
			@Override
			public void onExecute() {
				if (mDevice != null) {
					viewModel.executeScene(bean, mDevice.deviceId);
				}
			}
		});
		binding.sceneBgEdit.setVisibility(View.GONE);
		if (bean.isEdit()) {
			binding.executeBtn.setVisibility(View.GONE);
			if (!bean.isCheck()) {
				binding.sceneBgEdit.setVisibility(View.VISIBLE);
			}
			binding.cbCheck.setVisibility(View.VISIBLE);
			binding.cbCheck.setChecked(bean.isCheck());
		} else {
			binding.executeBtn.setVisibility(View.VISIBLE);
			binding.cbCheck.setVisibility(View.GONE);
		}
	}


	/**
	 * The layout chosen here must match the binding type that convert binds for the same is30Style
	 * value. The view model is set up before the adapter registers itself as item click handler.
	 */
	public SceneAdapter(List<SceneBean> data, Context context, boolean isDisabled, Device mDevice, boolean itemAloneShow, boolean is30Style) {
		super(is30Style ? R.layout.bmreact_scene_item_3 : R.layout.bmreact_scene_item_2, data);
		this.context = context;
		this.disabled = isDisabled;
		this.mDevice = mDevice;
		this.mItemAloneShow = itemAloneShow;
		this.is30Style = is30Style;
		initViewModel(context);
		setOnItemClickListener(this::onItemClick);

	}

	private void initViewModel(Context context) {
		if (context instanceof AppCompatActivity) {
			AppCompatActivity activity = (AppCompatActivity) context;
			viewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())).get(RnSceneViewModel.class);
			// When an execution result arrives, the row equal to that bean is redrawn. Both
			// observers stop with the activity's lifecycle.
			viewModel.mExecuteBeanLiveData.observe(activity, sceneBean -> notifyItemChanged(getData().indexOf(sceneBean)));
			viewModel.mExecuteErrorLiveData.observe(activity, ToastPlus::showShort);
		}
	}

	@Override
	public int getItemCount() {
		return super.getItemCount();

	}

	public SceneClickListener getSceneAdapterClickListener() {
		return mSceneAdapterClickListener;
	}

	/**
	 * 排序回调
	 */
	public void move(RecyclerView.ViewHolder toHolder, RecyclerView.ViewHolder fromHolder) {
		// Drag reordering is delegated to the shared RecyclerView helper with the target and
		// source holders.
		RecyclerViewUtilsKt.onItemDragMoving(this,toHolder,fromHolder);
	}


	@Override
	public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
		SceneBean bean = (SceneBean) adapter.getItem(position);
		// In edit mode a tap flips the bean's check flag, redraws just that row and tells the
		// SceneClickListener, if one is set.
		if (bean.isEdit()) {
			bean.setCheck(!bean.isCheck());
			adapter.notifyItemChanged(position);
			if (getSceneAdapterClickListener() != null) {
				getSceneAdapterClickListener().onCheckChanged();
			}
		} else if (TextUtils.equals(bean.getType(), "customer")) {
			if (TextUtils.equals("0", bean.getIsShow())) {
				if (CommVarUtils.power == 1) {
					ToastPlus.showShort(R.string.bmreact_no_edit_permission);
					return;
				}
				TclRouter.getInstance().build("/scene/virtualRecommendDetail")
						.withString("sceneId", bean.getWeSceneId())
						.withParcelable("device", mDevice)
						.withString("sourceType", "3")
						.withString("from", "RN_TO_RECOMMEND")
						.navigation();
			} else {
				TclRouter.getInstance().from(view).build("/scene/manual").withString("sid", bean.getId()).navigation();
			}
		} else {
			if (CommVarUtils.power == 1) {
				ToastPlus.showShort(R.string.bmreact_no_edit_permission);
				return;
			}
			TclRouter.getInstance().build("/scene/virtualRecommendDetail")
					.withString("sceneId", bean.getWeSceneId())
					.withParcelable("device", mDevice)
					.withString("sourceType", "3")
					.withString("from", "RN_TO_RECOMMEND")
					.navigation();
		}
	}

	/**
	 * Every row is rebound so each visible card re-reads the disabled flag for its shadow.
	 */
	public void setDisabledAndRefresh(boolean disabled) {
		this.disabled = disabled;
		this.notifyDataSetChanged();
	}
	public void setSceneAdapterClickListener(SceneClickListener sceneAdapterClickListener) {
		mSceneAdapterClickListener = sceneAdapterClickListener;
	}


	/**
	 * Callback fired after a card's check state is toggled in edit mode.
	 */
	public interface SceneClickListener {
		void onCheckChanged();
	}
}
