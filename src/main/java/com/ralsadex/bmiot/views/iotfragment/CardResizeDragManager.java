/*
 * Lets the user switch one device card between a short and a tall height, either by dragging its
 * scale icon or by tapping it, and saves the choice on the Device through DeviceCache.
 * setupResizeTouch installs the icon's listener. A press freezes list scrolling and starts a drag.
 * Each move stretches the card vertically while its inner views are counter-scaled, and a bordered
 * placeholder shows the size the card would settle at. A release either animates to the nearer
 * size and saves it, or, for 5 px of travel or less, cancels and flips the size. All drag state
 * lives in this manager's fields, and startCardResize refuses to begin while another drag is
 * running. The normal end of both the finish and the cancel animation goes through
 * applyCardLayoutSize, which, when a RecyclerView is held, posts a refresh of the card's list item
 * followed by a full reset.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter;
import com.ralsadex.bmiot.databinding.IotItemDeviceCardSmallBinding;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;

import app.appinfo.db.DeviceCache;

/**
 * 卡片大小拖拽管理器 专门处理iv_scale图标触摸拖拽小卡和中卡切换的逻辑
 */
public class CardResizeDragManager {

    // 滑动父容器RecyclerView控件，用于检索布局等功能使用
    private RecyclerView recyclerView;
    // 上下文对象
    private Context context;
    // 拖拽状态标志
    private boolean isDragging = false;
    /**
     * isDragReady is set and cleared together with isDragging in every shown path, so isDragActive
     * effectively reports isDragging.
     */
    private boolean isDragReady = false;
    // 被拖拽的卡片相关信息
    private Device device;
    /**
     * device, binding and cardView describe the card being dragged. startCardResize fills them and
     * both clear methods set them back to null, and most helpers below return early once they are
     * null.
     */
    private IotItemDeviceCardSmallBinding binding;
    private View cardView;
    // 触摸位置相关
    private PointF initialTouchPoint = new PointF();
    /**
     * Both points are raw screen coordinates. initialTouchPoint comes from ACTION_DOWN, and
     * currentTouchPoint from each drag move with its X pinned to the initial X.
     */
    private PointF currentTouchPoint = new PointF();
    private Rect cardBounds = new Rect();
    // 初始卡片大小状态
    private boolean initialMediumCard;
    // 占位框相关
    private View placeholderView;
    /**
     * True only once placeholderView has actually been added to the list's parent;
     * removePlaceholder checks it before detaching anything.
     */
    private boolean hasPlaceholder;
    // The card whose list item the posted refresh updates
    private View refreshCardView;

    /**
     * 卡片大小拖拽监听器接口
     */
    public interface CardResizeListener {
    }

    /**
     * 禁用/启用页面滑动
     */
    private void setPageScrollDisabled(boolean disable) {
        TLog.d("CardResizeDragManager", "设置页面滑动状态: disable=" + disable);
        // 通知卡片拖拽状态变化
        EventTransManager.getInstance().onCardResizeDragging(disable);
        // The global flag and the event are updated before the null check, so other code sees the
        // drag state even when no RecyclerView is held.
        CommVarUtils.isDeviceListInDragging = disable;
        // Without a RecyclerView, nested scrolling, the touch listener, the layout freeze and the
        // slop setting are left as they are.
        if(recyclerView == null) return;
        // 禁用/启用嵌套滚动
        recyclerView.setNestedScrollingEnabled(!disable);
        // 如果禁用，设置触摸监听器拦截触摸事件
        if (disable) {
            // While installed, interceptTouch consumes every touch the RecyclerView handles
            // itself, which keeps it from scrolling. The icon's own listener separately asks its
            // ancestors not to intercept.
            recyclerView.setOnTouchListener((v, event) -> interceptTouch(v, event));
            // 设置布局冻结
            recyclerView.setLayoutFrozen(true);
            // 添加滚动限制
            recyclerView.setScrollingTouchSlop(1); // 设置极小的滑动阈值
        } else {
            // 移除触摸监听器
            recyclerView.setOnTouchListener(null);
            // Undoes the freeze and the slop change made in the other branch.
            // setScrollingTouchSlop takes a constant, where 0 is TOUCH_SLOP_DEFAULT and 1 is
            // TOUCH_SLOP_PAGING.
            recyclerView.setLayoutFrozen(false);
            // 恢复滚动灵敏度
            recyclerView.setScrollingTouchSlop(0); // 恢复默认值
        }
    }

    /** 完成整个卡片大小调整流程（包括获取最终状态、保存和动画） */
    private void finishCardResize() {
        // Does nothing unless startCardResize accepted the drag. isDragging stays true until the
        // reset posted after the animation clears it.
        if (!isDragging) return;
        TLog.d("CardResizeDragManager", "结束卡片大小拖拽");

        // 最终判断卡片是否应该变为中卡
        float deltaY = currentTouchPoint.y - initialTouchPoint.y;
        // deltaY comes from currentTouchPoint, which holds the last ACTION_MOVE position, not from
        // the release event.
        boolean finalIsMediumCard = computeFinalMediumCard(deltaY);

        // 保存设备状态
        device.setMediumCard(finalIsMediumCard);
        // The new size is written to DeviceCache before any animation starts, so the saved value
        // does not depend on the animation finishing.
        DeviceCache.getInstance().insertDevice(device);

        TLog.d(
                "CardResizeDragManager",
                "卡片大小已保存: "
                        + device.getShowName()
                        + " -> "
                        + (finalIsMediumCard ? "中卡" : "小卡"));

        // 执行动画过渡
        animateCardSize(finalIsMediumCard);
    }

    /** 清理拖拽状态 */
    private void clearDragStateFully() {
        TLog.d("CardResizeDragManager", "拖拽结束，移动距离: " + (currentTouchPoint != null && initialTouchPoint != null ? Math.abs(currentTouchPoint.y - initialTouchPoint.y) : 0));

        // 1. 恢复卡片变换
        if (cardView != null) {
            // Undoes the live drag transform: the scale goes back to 1 and the pivot back to the
            // centre, because updateLiveCardHeight moved the pivot to the top-left corner.
            cardView.setScaleY(1.0f);
            cardView.setScaleX(1.0f);
            cardView.setPivotX(cardView.getWidth() * 0.5f);
            cardView.setPivotY(cardView.getHeight() * 0.5f);
        }
        if (binding != null) {
            // This must run before binding is set to null further down, because
            // restoreChildViewScale returns immediately without a binding.
            restoreChildViewScale();
        }
        // 2. 恢复视觉反馈
        setCardPressed(false);
        // 3. 移除占位框
        removePlaceholder();
        // 4. 恢复页面滑动
        setPageScrollDisabled(false);
        // 5. 重置所有状态标志
        isDragging = false;
        isDragReady = false;
        // The references are dropped only after the view-restoring calls above, since each of
        // those calls returns early once cardView or binding is null.
        cardView = null;
        device = null;
        binding = null;
        // 6. 重置触摸点
        if (initialTouchPoint == null) {
            initialTouchPoint = new PointF();
        } else {
            initialTouchPoint.set(0, 0);
        }
        if (currentTouchPoint == null) {
            currentTouchPoint = new PointF();
        } else {
            currentTouchPoint.set(0, 0);
        }
        TLog.d("CardResizeDragManager", "卡片大小拖拽清理完成");
    }
    /**
     * Detaches the placeholder from whatever parent holds it and forgets it. It does nothing when
     * no placeholder was added or when it is called a second time.
     */
    private void removePlaceholder(){
        if (hasPlaceholder && placeholderView != null) {
            ViewGroup parent = (ViewGroup) placeholderView.getParent();
            if (parent != null) {
                parent.removeView(placeholderView);
            }
            placeholderView = null;
            hasPlaceholder = false;
        }
    }

    /** 动画帧更新：应用缩小动画 */
    private void applyShrinkAnimationFrame(int targetWidth, boolean isGoingToMediumCard, ValueAnimator animation) {
        // Frame handler for the finish animation. The animated value is a layout height, so each
        // frame resizes the card itself instead of scaling it.
        if (cardView == null) return;
        // 获取当前高度
        int currentHeight = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams link = cardView.getLayoutParams();
        if (link != null) {
            link.width = targetWidth;
            link.height = currentHeight;
            cardView.setLayoutParams(link);
        }
        // 根据动画进度更新卡片内容预览
        float animationProgress = animation.getAnimatedFraction();
        // Past the halfway point the target content is applied on every remaining frame. Before
        // that, the card keeps whatever content the last drag preview showed.
        if (animationProgress > 0.5f) {
            // 动画过半时开始显示新内容
            updateCardContent(isGoingToMediumCard);
        }
    }

    /**
     * Frame handler for the cancel animation, which returns the card to its starting height. Each
     * frame also gives the ad background the same height as the card.
     */
    private void applyExpandAnimationFrame(int targetWidth, ValueAnimator animation) {
        if (cardView == null || binding == null) return;
        int currentHeight = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams link = cardView.getLayoutParams();
        if (link != null) {
            link.width = targetWidth;
            link.height = currentHeight;
            cardView.setLayoutParams(link);
            // 同步更新内部广告背景尺寸
            View adBg = binding.iotDeviceListAdBg;
            if (adBg != null) {
                ViewGroup.LayoutParams adParams = adBg.getLayoutParams();
                if (adParams != null) {
                    adParams.height = currentHeight;
                    binding.iotDeviceListAdBg.setLayoutParams(adParams);
                }
            }
            // 根据展开过程中的状态更新内容预览
            int midHeight = (DensityUtils.intDipToPx(132) + DensityUtils.intDipToPx(264)) / 2;
            // midHeight is halfway between the small and medium heights, for example 450 if they
            // convert to 300 and 600. preview tells which side of it the current frame is on.
            boolean preview = currentHeight > midHeight;
            // The content always ends up matching the starting size. While the height is still on
            // the other side of the midpoint, the switch waits until 70% of the animation;
            // otherwise preview already equals initialMediumCard.
            if (preview != initialMediumCard) {
                // 接近动画结束时切换内容
                if (animation.getAnimatedFraction() > 0.7f) {
                    updateCardContent(initialMediumCard);
                }
            } else {
                updateCardContent(preview);
            }
        }
    }

    /** 拦截RecyclerView的触摸事件 */
    private static boolean interceptTouch(View view, MotionEvent event) {
        TLog.d("CardResizeDragManager", "RecyclerView触摸事件被拦截: " + event.getAction());
        return true; // 返回true表示消费事件，阻止滚动
    }

    /** runnable: 刷新适配器并彻底重置状态 */
    private void refreshAdapterAndReset() {
        // 只更新当前卡片项，避免重新绑定所有项
        if (recyclerView.getAdapter() != null) {
            // The adapter position is read from the card saved when the refresh was posted,
            // because cardView may already be cleared when this runs.
            int position = recyclerView.getChildAdapterPosition(refreshCardView);
            refreshCardView = null;
            // getChildAdapterPosition gives NO_POSITION when the saved view no longer holds a
            // bound item. In that case no item is notified, but the reset below still runs.
            if (position != RecyclerView.NO_POSITION) {
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
        // Runs whether or not an item was refreshed, and ends the drag state that the finish or
        // cancel path left in place.
        clearDragStateFully();
    }

    /**
     * 处理单击事件，切换卡片大小
     */
    private void toggleCardSize(Device device, IotItemDeviceCardSmallBinding binding) {
        // 切换卡片大小状态
        boolean newIsMediumCard = !device.isMediumCard();
        // Flips the saved size without any drag animation. The binding passed in locates the list
        // item, rather than the field, because cancelDrag may already have cleared the fields.
        device.setMediumCard(newIsMediumCard);
        // 保存设备状态
        DeviceCache.getInstance().insertDevice(device);
        // 更新UI
        RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        if (recyclerView != null && adapter != null) {
            int position = recyclerView.getChildAdapterPosition(binding.getRoot());
            // A card that is no longer in the list gives NO_POSITION and is not refreshed,
            // although the flipped value has already been saved.
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position);
            }
            if(adapter instanceof DeviceListMultiAdapter) {
                Boolean isEditMode = ((DeviceListMultiAdapter) adapter).isChoseList.get(device.getDeviceId());
                Boolean.TRUE.equals(isEditMode);
            }
        }
    }

    /** 恢复子视图的缩放状态 */
    private void restoreChildViewScale() {
        if (binding == null) {
            return;
        }
        // An exception is logged and skips the remaining resets in this block, so the caller's
        // cleanup still continues.
        try {
            // 恢复广告背景的缩放
            View adBg = binding.iotDeviceListAdBg;
            if (adBg != null) {
                adBg.setScaleY(1.0f);
                adBg.setScaleX(1.0f);
                // 恢复pivot点设置
                adBg.setPivotX(adBg.getWidth() * 0.5f);
                adBg.setPivotY(adBg.getHeight() * 0.5f);
            }
            // 恢复顶部占位视图的缩放
            binding.topMarginHolder.setScaleY(1.0f);
            binding.topMarginHolder.setScaleX(1.0f);
            // 重置广告背景的pivot点
            binding.iotDeviceListAdBg.setPivotX(0);
            binding.iotDeviceListAdBg.setPivotY(0);

            // 恢复中卡遮罩层的缩放
            View mediumCardMaskLayer = binding.mediumCardMaskLayer;
            if (mediumCardMaskLayer != null) {
                mediumCardMaskLayer.setScaleY(1.0f);
                mediumCardMaskLayer.setScaleX(1.0f);
                // 恢复pivot点设置
                mediumCardMaskLayer.setPivotX(mediumCardMaskLayer.getWidth() * 0.5f);
                mediumCardMaskLayer.setPivotY(mediumCardMaskLayer.getHeight() * 0.5f);
            }
            // 恢复箭头的缩放
            View ivScale = binding.ivScale;
            if (ivScale != null) {
                ivScale.setScaleY(1.0f);
                ivScale.setScaleX(1.0f);
                // 恢复pivot点设置
                ivScale.setPivotX(ivScale.getWidth() * 0.5f);
                ivScale.setPivotY(ivScale.getHeight() * 0.5f);
            }
        } catch (Exception e) {
            TLog.e("CardResizeDragManager", "恢复子视图缩放状态失败", e);
        }
    }

    /**
     * 设置卡片按下状态
     */
    private void setCardPressed(boolean pressed) {
        // Returns early without a binding or a card. Pressing only changes the alpha, and both
        // states reset the card's X and Y scale to 1.
        if (binding == null || cardView == null) {
            return;
        }

        // 基础视觉反馈：透明度变化
        cardView.setAlpha(pressed ? 0.9f : 1.0f);

        // 确保只影响当前拖拽的卡片，不影响其他卡片
        cardView.setScaleX(1.0f); // 重置缩放
        cardView.setScaleY(1.0f);
    }

    /**
     * 反向缩放内部子视图，抵消卡片的纵向缩放
     */
    private void adjustChildViewsScale(float scale) {
        // Each child gets a scaleY of 1/scale. When the card is stretched by 1.4, the children are
        // squeezed by about 0.714 and draw at their original height, and their X scale is left
        // alone.
        if (binding == null) {
            return;
        }
        try {
            // 只缩放Y轴方向
            // 设置X轴pivot为左侧，Y轴pivot为顶部上方
            binding.iotDeviceListAdBg.setPivotX(0); // X轴从左侧开始缩放
            // The ad background is pivoted slightly above its own top edge, at the converted -8
            // value, so its counter-scale keeps that line fixed instead of its top edge.
            binding.iotDeviceListAdBg.setPivotY(DensityUtils.intDipToPx(-8)); // Y轴从顶部开始缩放
            // 只缩放Y轴，不缩放X轴
            binding.iotDeviceListAdBg.setScaleY(1.0f / scale);
            binding.topMarginHolder.setPivotX(0); // X轴从左侧开始缩放
            binding.topMarginHolder.setPivotY(0); // Y轴从顶部开始缩放
            binding.topMarginHolder.setScaleY(1.0f / scale);

            // 中卡遮罩层的缩放
            binding.mediumCardMaskLayer.setPivotX(0); // X轴从左侧开始缩放
            binding.mediumCardMaskLayer.setPivotY(0); // Y轴从顶部开始缩放
            binding.mediumCardMaskLayer.setScaleY(1.0f / scale);

            // 设置缩放中心点为右下角
            binding.ivScale.setPivotX(binding.ivScale.getWidth());
            // The icon is counter-scaled about its bottom-right corner, so it keeps its own height
            // while that corner follows the stretched card.
            binding.ivScale.setPivotY(binding.ivScale.getHeight());
            binding.ivScale.setScaleY(1.0f / scale);
        } catch (Exception e) {
            TLog.e("CardResizeDragManager", "调整内容布局失败", e);
        }
    }

    /** 插值动画过渡卡片大小 */
    private void animateCardSize(boolean isMediumCard) {
        // Without a card to animate, the flow goes straight to the full reset, so the drag flags
        // and scrolling are still restored.
        if (binding == null || cardView == null) {
            clearDragStateFully();
            return;
        }
        // 获取当前和目标尺寸
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        if (layoutParams == null) {
            clearDragStateFully();
            return;
        }
        // 定义标准尺寸（dp转px）
        int targetWidth = isMediumCard ? DensityUtils.intDipToPx(180) : DensityUtils.intDipToPx(180);
        // Both sizes use the same width, so only the height differs between small and medium.
        int targetHeight = isMediumCard ? DensityUtils.intDipToPx(264) : DensityUtils.intDipToPx(132);
        // 当前实际高度（拖拽结束时的高度）
        int currentHeight = (int) (layoutParams.height * cardView.getScaleY());
        // The drag scale is removed, since the animation now resizes the layout height.
        cardView.setScaleY(1.0f);
        // currentHeight is the layout height times the drag scale, which is the height the card
        // was drawn at. For example, a 300 layout stretched by 1.4 starts the animation at 420 and
        // moves toward 600.
        restoreChildViewScale();
        TLog.d("CardResizeDragManager", "开始动画: currentHeight=" + currentHeight + ", targetHeight=" + targetHeight);
        // 创建高度动画，从当前拖拽高度到目标高度
        ValueAnimator animator = ValueAnimator.ofInt(currentHeight, targetHeight);
        animator.setDuration(200); // 200ms动画时长
        animator.setInterpolator(new DecelerateInterpolator()); // 减速插值器
        // Frames go to applyShrinkAnimationFrame, which also switches the card's content once the
        // animation passes halfway.
        animator.addUpdateListener(animation -> applyShrinkAnimationFrame(targetWidth, isMediumCard, animation));
        // 动画完成监听
        final int finalTargetWidth = targetWidth;
        final int finalTargetHeight = targetHeight;
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 保存最终状态
                        if (cardView != null) {
                            // Sets the exact target size again. applyCardLayoutSize then repeats
                            // it, refreshes the content and posts the list refresh and full reset.
                            ViewGroup.LayoutParams finalParams = cardView.getLayoutParams();
                            if (finalParams != null) {
                                finalParams.width = finalTargetWidth;
                                finalParams.height = finalTargetHeight;
                                cardView.setLayoutParams(finalParams);
                            }
                        }
                        // 应用最终尺寸并刷新内容
                        applyCardLayoutSize(isMediumCard);
                        if (recyclerView == null) return;
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        int position = recyclerView.getChildAdapterPosition(cardView);
                        if(adapter instanceof DeviceListMultiAdapter) {
                            Boolean isEditMode = ((DeviceListMultiAdapter) adapter).isChoseList.get(device.getDeviceId());
                            Boolean.TRUE.equals(isEditMode);
                        }
                    }
                });
        animator.start();
    }

    /** 动画取消拖拽，恢复到初始尺寸 */
    private void animateCancelDrag() {
        // In these early exits the cancel path falls back to clearDragState, which restores the
        // views right away and posts no list refresh.
        if (binding == null || cardView == null) {
            clearDragState();
            return;
        }
        // 获取当前和目标尺寸
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        if (layoutParams == null) {
            clearDragState();
            return;
        }
        // 当前高度（拖拽取消时的高度）
        int currentHeight = layoutParams.height;
        // 目标高度（恢复到初始尺寸）
        int targetHeight = initialMediumCard ? DensityUtils.intDipToPx(264) : DensityUtils.intDipToPx(132);
        int targetWidth = initialMediumCard ? DensityUtils.intDipToPx(180) : DensityUtils.intDipToPx(180);
        TLog.d("CardResizeDragManager", "取消拖拽动画: currentHeight=" + currentHeight + ", targetHeight=" + targetHeight);
        // 如果当前高度已经接近目标高度，直接恢复
        if (Math.abs(currentHeight - targetHeight) < 10) { // 10px容差
            applyCardLayoutSize(initialMediumCard); // 恢复初始内容
            // clearDragState runs before the refresh that applyCardLayoutSize posts. The flags and
            // scrolling are restored now, and the posted runnable resets them again afterwards.
            clearDragState();
            return;
        }
        // 创建高度动画，从当前高度到目标高度
        ValueAnimator animator = ValueAnimator.ofInt(currentHeight, targetHeight);
        animator.setDuration(200); // 200ms动画时长
        animator.setInterpolator(new DecelerateInterpolator()); // 减速插值器
        // 动画帧更新监听
        final int finalTargetWidth = targetWidth;
        // Frames go to applyExpandAnimationFrame, which resizes the card and its ad background and
        // brings the content back to the starting size.
        animator.addUpdateListener(animation -> applyExpandAnimationFrame(finalTargetWidth, animation));
        // 动画完成监听
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 恢复初始内容显示
                        applyCardLayoutSize(initialMediumCard);
                        // 彻底清理拖拽状态
                        clearDragState();
                    }

                    // Android also calls onAnimationEnd after onAnimationCancel. By then
                    // clearDragState has nulled cardView, so applyCardLayoutSize returns early and
                    // the second clearDragState only repeats resets that are already done.
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // 动画被取消时也要清理状态
                        clearDragState();
                    }
                });
        animator.start();
    }

    /** 计算最终判断卡片是否应该变为中卡 */
    private boolean computeFinalMediumCard(float deltaY) {
        int smallCardHeight = DensityUtils.intDipToPx(132);
        int mediumCardHeight = DensityUtils.intDipToPx(264);
        // Integer division rounds the midpoint down when the two heights have an odd sum, and the
        // comparison below is strict, so a height exactly on the midpoint counts as small.
        int midPoint = (smallCardHeight + mediumCardHeight) / 2;
        // 根据当前卡片状态和拖拽方向计算最终高度
        int finalHeight;
        // With heights of 300 and 600 (midpoint 450): a small card dragged down 160 reaches 460
        // and becomes medium; dragged 150 it reaches exactly 450 and stays small; a medium card
        // dragged up 160 falls to 440 and becomes small. A medium card dragged downward lands
        // above 600, which still counts as medium.
        if (initialMediumCard) {
            // 当前是中卡，向上拖拽缩小
            finalHeight = Math.max(smallCardHeight, mediumCardHeight + (int) deltaY);
        } else {
            // 当前是小卡，向下拖拽放大
            finalHeight = Math.max(smallCardHeight, Math.min(mediumCardHeight, smallCardHeight + (int) deltaY));
        }
        // 判断是否大于中点
        boolean isMediumCard = finalHeight > midPoint;
        TLog.d(
                "CardResizeDragManager",
                "计算最终卡片大小: deltaY="
                        + deltaY
                        + ", currentHeight="
                        + finalHeight
                        + ", midPoint="
                        + midPoint
                        + ", finalIsMediumCard="
                        + isMediumCard);
        return isMediumCard;
    }

    /** 清理拖拽状态 确保所有状态都被正确重置 */
    private void clearDragState() {
        // 1. 移除占位框
        removePlaceholder();
        // 2. 重置状态标志
        isDragging = false;
        // None of the calls below read these flags, so clearing them before the view restores does
        // not change what those calls do.
        isDragReady = false;
        // 3. 恢复卡片按下状态
        setCardPressed(false);
        // setCardPressed above resets the card's scale and alpha. Unlike clearDragStateFully,
        // nothing in this method moves the card's pivot back from the top-left corner set during
        // the drag.
        restoreChildViewScale();
        // 4. 恢复页面滑动
        setPageScrollDisabled(false);
        // 5. 重置视图引用（避免内存泄漏和状态残留）
        cardView = null;
        device = null;
        binding = null;
        // 6. 重置触摸点（避免下次拖拽时位置混乱）
        if (initialTouchPoint == null) {
            initialTouchPoint = new PointF();
        } else {
            initialTouchPoint.set(0, 0);
        }
        if (currentTouchPoint == null) {
            currentTouchPoint = new PointF();
        } else {
            currentTouchPoint.set(0, 0);
        }
    }

    //创建虚拟占位框
    private void createPlaceholder() {
        // Needs both the list and the card. The placeholder starts hidden and becomes visible only
        // when updatePlaceholderBounds runs on a drag move.
        if (recyclerView == null || cardView == null) {
            return;
        }
        try {
            // 创建占位框视图
            placeholderView = new View(context);

            // 设置占位框样式：边框
            android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
            background.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
            background.setStroke(DensityUtils.intDipToPx(2), 0xFFCDCDCD); // 2dp宽的浅灰色边框
            background.setCornerRadius(DensityUtils.intDipToPx(16)); // 圆角16dp

            placeholderView.setBackground(background);
            placeholderView.setVisibility(View.GONE);

            // 添加到RecyclerView的父容器
            if (recyclerView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) recyclerView.getParent();
                parent.addView(placeholderView);
                // hasPlaceholder is set only after the view is actually added. If the list's
                // parent is not a ViewGroup, the view stays detached and updatePlaceholderBounds
                // ignores it.
                hasPlaceholder = true;
                TLog.d("CardResizeDragManager", "创建虚拟占位框成功");
            }
        } catch (Exception e) {
            // Failures are only logged, and the drag continues without a placeholder.
            TLog.e("CardResizeDragManager", "创建虚拟占位框失败", e);
        }
    }


    /**
     * 检查是否正在拖拽
     */
    public boolean isDragActive() {
        return isDragging && isDragReady;
    }
    /**
     * 释放资源
     */
    public void release() {
        // cancelDrag restores the card either at once or through a 200 ms animation, whose
        // callbacks can run after the fields below are cleared.
        cancelDrag();
        removePlaceholder();
        context = null;
        recyclerView = null;
    }

    /**
     * 设置iv_scale图标触摸监听器
     * @param ivScale iv_scale图标ImageView
     * @param device 设备信息
     * @param binding 卡片绑定
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupResizeTouch(ImageView ivScale, Device device, IotItemDeviceCardSmallBinding binding) {
        // Nothing is attached for a null argument or for a device that
        // IotCommonUtils.isCanSwitchMediumCard rejects, so such an icon keeps whatever listener it
        // had before.
        if (ivScale == null || device == null || binding == null) return;
        // 只有当前设备支持切换卡片大小的能力时才设置监听器
        if (!IotCommonUtils.isCanSwitchMediumCard(device)) return;
        ivScale.setOnTouchListener(
                new View.OnTouchListener() {
                    // These flags hold per-icon gesture state; the drag itself lives in the
                    // manager's fields, which every card's listener shares.
                    private boolean isTouchingIcon = false;
                    private boolean isDragStarted = false;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 在所有触摸事件开始时就禁用父容器拦截
                        if (v.getParent() != null) {
                            // Asked on every event, so that no ancestor, the RecyclerView
                            // included, takes the gesture partway through.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // 记录触摸起点
                                initialTouchPoint.set(event.getRawX(), event.getRawY());
                                isTouchingIcon = true;
                                isDragStarted = false;
                                TLog.d("CardResizeDragManager", "触摸到iv_scale图标，立即禁用页面滑动并准备拖拽");
                                // 立即禁用页面滑动，提供即时反馈
                                setPageScrollDisabled(true);
                                // 开始卡片拖拽
                                startCardResize(v, device, binding);
                                // isDragStarted is set even when startCardResize refused because
                                // edit mode is off. isDragging then stays false, so moves are only
                                // consumed and the release just restores scrolling.
                                isDragStarted = true;
                                // 禁用父容器拦截触摸事件
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                // Returning true on ACTION_DOWN is what makes the icon receive the
                                // rest of the gesture.
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                TLog.d("CardResizeDragManager","ACTION_MOVE: isDragStarted=" + isDragStarted + ", isDragging=" + isDragging + ", isTouchingIcon=" + isTouchingIcon);
                                // isDragging is false when startCardResize refused, and
                                // isTouchingIcon is false after a release, so all three flags must
                                // hold for a move to resize the card.
                                if (isDragStarted && isDragging && isTouchingIcon) {
                                    // 保持X轴坐标不变，只更新Y轴
                                    currentTouchPoint.set(initialTouchPoint.x, event.getRawY());
                                    float deltaY = event.getRawY() - initialTouchPoint.y;
                                    TLog.d("CardResizeDragManager","拖拽中 (仅Y轴): y=" + event.getRawY() + ", initialY=" + initialTouchPoint.y
                                                    + ", deltaY=" + deltaY);
                                    // 更新卡片大小（实时预览）
                                    updateLiveCardResize();
                                    // 确保继续拦截触摸事件
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    return true;
                                }
                                // Moves are consumed even when no drag is running, so the icon
                                // keeps handling the gesture.
                                return true;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // 恢复父容器的触摸事件拦截
                                if (v.getParent() != null) {
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                                if (isDragStarted && isDragging) {
                                    // 结束拖拽
                                    float distance = Math.abs(event.getRawY() - initialTouchPoint.y);
                                    // The choice is made from the release position. For example, 4
                                    // px of travel counts as a tap that cancels and flips the
                                    // size, while 6 px finishes with the size chosen by
                                    // computeFinalMediumCard.
                                    if (distance > 5) { // 拖拽距离大于5像素
                                        finishCardResize();
                                        TLog.d("CardResizeDragManager", "拖拽结束，移动距离: " + distance);
                                    } else {
                                        // 移动距离很小，当作点击处理
                                        cancelDrag();// 先取消拖拽相关的资源和状态
                                        // cancelDrag runs first so the card is restored from the
                                        // drag before the flipped size is saved and the item is
                                        // refreshed.
                                        toggleCardSize(device, binding);  // 再切换卡片大小
                                        TLog.d("CardResizeDragManager", "当作点击处理，切换卡片大小");
                                    }
                                } else if (isTouchingIcon) {
                                    // 如果只是触摸没有拖拽，恢复滑动
                                    TLog.d("CardResizeDragManager", "触摸结束，恢复页面滑动");
                                    setPageScrollDisabled(false);
                                }
                                // 重置触摸状态
                                isTouchingIcon = false;
                                isDragStarted = false;
                                return true;
                        }
                        // Any other action, such as an extra pointer, is consumed as well.
                        return true;
                    }
                });
    }

    /**
     * 设置卡片大小拖拽监听器（当前不保存监听器）
     */
    public void setOnCardResizeListener(CardResizeListener listener) {
    }

    /**
     * 取消卡片大小拖拽，动画恢复到初始尺寸
     */
    public void cancelDrag() {
        // Only acts during a drag. The restore target is the size recorded when the drag began,
        // not the device's current value.
        if (!isDragging) return;
        TLog.d("CardResizeDragManager", "取消卡片大小拖拽");
        animateCancelDrag();
    }

    /**
     * 开始卡片大小拖拽
     * @param v 触摸的iv_scale图标
     * @param device 设备信息
     * @param binding 卡片绑定
     */
    private void startCardResize(View v, Device device, IotItemDeviceCardSmallBinding binding) {
        // Only one drag runs at a time, and only while CommVarUtils.isBigCardInEditMode is set. A
        // refused start leaves scrolling disabled until the icon's release restores it.
        if (isDragging || !CommVarUtils.isBigCardInEditMode) {
            TLog.w("CardResizeDragManager", "无法开始拖拽: isDragging=" + isDragging + ", isBigCardInEditMode=" + CommVarUtils.isBigCardInEditMode);
            return;
        }
        TLog.d("CardResizeDragManager",
                        "开始卡片大小拖拽: "
                                + device.getShowName()
                                + ", initialIsMediumCard="
                                + device.isMediumCard());
        // 设置拖拽状态
        isDragging = true;
        isDragReady = true;
        // 获取卡片根视图
        cardView = binding.getRoot();
        // The card being resized is the binding's root view, and the list positions used for
        // refreshing are looked up from that same view.
        this.device = device;
        this.binding = binding;
        // 记录初始状态
        initialMediumCard = device.isMediumCard();
        // 获取卡片位置
        cardView.getGlobalVisibleRect(cardBounds);
        TLog.d("CardResizeDragManager", "初始卡片边界: " + cardBounds.toString());
        // 记录当前卡片尺寸
        android.view.ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        if (layoutParams != null) {
            TLog.d("CardResizeDragManager", "当前卡片尺寸: w=" + layoutParams.width + ", h=" + layoutParams.height);
        }
        // 创建虚拟占位框
        createPlaceholder();
        // 设置卡片按下状态
        setCardPressed(true);
    }

    /**
     * 实时更新卡片大小（拖拽过程中）
     */
    private void updateLiveCardResize() {
        // Called on every ACTION_MOVE of an active drag. It scales the card, then sizes the
        // placeholder to the height the card would settle at if released now.
        if (!isDragging || binding == null || cardView == null) return;
        // 计算Y轴方向的偏移量
        float deltaY = currentTouchPoint.y - initialTouchPoint.y;
        // 实时更新卡片高度
        updateLiveCardHeight(deltaY);
        // 判断最终是否应该切换到中卡
        boolean finalIsMediumCard = computeFinalMediumCard(deltaY);
        // 更新占位框位置
        updatePlaceholderBounds(finalIsMediumCard);
        TLog.d("CardResizeDragManager", "实时更新卡片大小: deltaY=" + deltaY + ", finalIsMediumCard=" + finalIsMediumCard);
    }

    /**
     * 按目标状态设置卡片尺寸，刷新内容后在下一帧刷新列表项并重置状态
     * @param shouldBeMediumCard 是否为中卡状态
     */
    private void applyCardLayoutSize(boolean shouldBeMediumCard) {
        if (binding == null || cardView == null) return;
        TLog.d("CardResizeDragManager", "更新卡片预览: shouldBeMediumCard=" + shouldBeMediumCard);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        TLog.d("CardResizeDragManager",
                "更新卡片预览: layoutParams  " + (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams));
        // Without layout params the method stops here, so no reset is posted from this call.
        if (layoutParams == null) return;
        if (shouldBeMediumCard) {
            layoutParams.width = DensityUtils.intDipToPx(180);
            layoutParams.height = DensityUtils.intDipToPx(264);
        } else {
            layoutParams.width = DensityUtils.intDipToPx(180);
            layoutParams.height = DensityUtils.intDipToPx(132);
        }
        cardView.setLayoutParams(layoutParams);
        cardView.requestLayout();
        cardView.invalidate();
        updateCardPreview(shouldBeMediumCard);
        if (recyclerView != null) {
            refreshCardView = cardView;
            // post queues the refresh behind the current callback, so the calling animation
            // listener, and any clearDragState it runs, finish first.
            recyclerView.post(() -> refreshAdapterAndReset());
        }
    }

    /**
     * 更新卡片内容
     * @param isMediumCard 是否为中卡状态
     */
    private void updateCardContent(boolean isMediumCard) {
        if (binding == null || device == null) return;

        // acControl is shown only for the medium size and only when IotCommonUtils.isShowAcControl
        // accepts the device, while the mask layer simply follows the size.
        boolean shouldShowAcControl = (isMediumCard && IotCommonUtils.isShowAcControl(device));
        // 更新空调控制
        if (binding.acControl != null) {
            if (shouldShowAcControl) {
                binding.acControl.setVisibility(View.VISIBLE);
                binding.acControl.updateUI(device);
            } else {
                binding.acControl.setVisibility(View.GONE);
            }
        }
        // 更新中等卡片遮罩层
        if (binding.mediumCardMaskLayer != null) {
            if (isMediumCard) {
                binding.mediumCardMaskLayer.setVisibility(View.VISIBLE);
            } else {
                binding.mediumCardMaskLayer.setVisibility(View.GONE);
            }
        }
        TLog.d("CardResizeDragManager",
                "更新卡片内容: shouldShowMediumContent="
                        + isMediumCard
                        + ", shouldShowAcControl="
                        + shouldShowAcControl
                        + ", deviceCategory="
                        + device.getCategory()
                        + ", isMediumCard="
                        + device.isMediumCard()
                        + ", isShowAcControl="
                        + IotCommonUtils.isShowAcControl(device));
    }

    /**
     * 更新卡片内容预览
     * @param isMediumCard 是否为中卡状态
     */
    private void updateCardPreview(boolean isMediumCard) {
        // Uses the same visibility rules as updateCardContent, but any exception is caught and
        // logged. It serves both the live drag preview and the final size.
        if (binding == null || device == null) return;

        try {
            boolean shouldShowAcControl = (isMediumCard && IotCommonUtils.isShowAcControl(device));
            // 更新空调控制
            if (binding.acControl != null) {
                if (shouldShowAcControl) {
                    binding.acControl.setVisibility(View.VISIBLE);
                    binding.acControl.updateUI(device);
                } else {
                    binding.acControl.setVisibility(View.GONE);
                }
            }
            // 更新中等卡片遮罩层
            if (binding.mediumCardMaskLayer != null) {
                if (isMediumCard) {
                    binding.mediumCardMaskLayer.setVisibility(View.VISIBLE);
                } else {
                    binding.mediumCardMaskLayer.setVisibility(View.GONE);
                }
            }
            TLog.d("CardResizeDragManager",
                    "更新卡片内容预览: shouldShowMediumContent="
                            + isMediumCard
                            + ", shouldShowAcControl="
                            + shouldShowAcControl
                            + ", deviceCategory="
                            + device.getCategory()
                            + ", isMediumCard="
                            + device.isMediumCard()
                            + ", isShowAcControl="
                            + IotCommonUtils.isShowAcControl(device));
        } catch (Exception e) {
            TLog.e("CardResizeDragManager", "更新卡片内容预览失败", e);
        }
    }

    /**
     * 实时更新卡片高度，只修改scaleY，不改变其他
     * @param deltaY Y轴方向的偏移量
     */
    private void updateLiveCardHeight(float deltaY) {
        if (binding == null || cardView == null) return;
        // 定义常量
        int smallCardHeight = DensityUtils.intDipToPx(132);
        int mediumCardHeight = DensityUtils.intDipToPx(264);
        // 根据当前卡片状态确定初始高度
        int initialHeight = initialMediumCard ? mediumCardHeight : smallCardHeight;
        // 计算新的高度（基于初始高度和偏移）
        int newHeight;
        // Both branches clamp initialHeight + deltaY into the small-to-medium range. With heights
        // of 300 and 600, a small card dragged down 120 gives 420, and a medium card dragged up
        // 400 stops at 300.
        if (deltaY >= 0) {
            // 向下拖拽，增加卡片高度，最多到最大高度
            newHeight = Math.min(mediumCardHeight, Math.max(smallCardHeight, initialHeight + (int) deltaY));
        } else {
            // 向上拖拽，减少卡片高度，最少到最小高度
            newHeight = Math.max(smallCardHeight, Math.min(mediumCardHeight, initialHeight + (int) deltaY));
        }
        // 计算缩放比例（相对于初始高度）
        float scaleY = (float) newHeight / (float) initialHeight ;
        // 只更新父容器的Y轴缩放，不改变其他属性
        cardView.setPivotX(0); // X轴从左侧开始缩放
        // The top-left pivot keeps the card's top edge fixed while it stretches or shrinks.
        cardView.setPivotY(0); // Y轴从顶部开始缩放
        // The scale is relative to the starting height: 420/300 gives 1.4, and 300/600 gives 0.5
        // when shrinking a medium card. The preview below switches to medium content once the
        // height passes halfway, so 420 gives a ratio of 0.4 and keeps small content.
        cardView.setScaleY(scaleY);
        cardView.setScaleX(1.0f); // 保持X轴不变
        // 调整内部子视图的缩放
        adjustChildViewsScale(scaleY);

        // 计算高度在小卡与中卡之间的比例
        float heightRatio = (float) (newHeight - smallCardHeight) / (float) (mediumCardHeight - smallCardHeight);
        // 根据拖动比例确定是否应该显示中卡内容
        boolean isMediumCard = heightRatio > 0.5f;

        // 预先更新内容
        updateCardPreview(isMediumCard);
        TLog.d("CardResizeDragManager",
                        "实时更新卡片高度: initialHeight="
                                + initialHeight
                                + ", deltaY="
                                + deltaY
                                + ", currentHeight="
                                + newHeight
                                + "px, scaleY="
                                + scaleY
                                + ", heightRatio="
                                + heightRatio
                                + ", shouldShowMediumContent="
                                + isMediumCard);
    }

    /**
     * 更新占位框到正确的位置
     * @param shouldBeMediumCard 最终是否为中卡状态
     */
    private void updatePlaceholderBounds(boolean shouldBeMediumCard) {
        if (!hasPlaceholder || placeholderView == null || cardView == null) {
            return;
        }
        // 检查RecyclerView的父容器
        if ((ViewGroup) recyclerView.getParent() == null) {
            return;
        }

        // 获取卡片位置（绝对坐标）
        int[] cardLocation = new int[2];
        int[] recyclerViewLocation = new int[2];

        cardView.getLocationInWindow(cardLocation);
        // Subtracting the two window positions gives the card's offset from the list's top-left
        // corner, and the placeholder margins below are based on that offset.
        recyclerView.getLocationInWindow(recyclerViewLocation);

        // 计算相对于RecyclerView的位置
        int relativeX = cardLocation[0] - recyclerViewLocation[0];
        int relativeY = cardLocation[1] - recyclerViewLocation[1];

        // 获取目标卡片尺寸
        int targetWidth = DensityUtils.intDipToPx(180)-DensityUtils.intDipToPx(12);
        // Each size is the converted card size minus the converted 12. For example, converted
        // values of 600 and 36 give a medium placeholder height of 564.
        int targetHeight = shouldBeMediumCard ?
                DensityUtils.intDipToPx(264)-DensityUtils.intDipToPx(12) :
                DensityUtils.intDipToPx(132)-DensityUtils.intDipToPx(12);

        // 更新占位框尺寸，四周留6dp边距
        ViewGroup.LayoutParams params = placeholderView.getLayoutParams();
        // addView gives the placeholder its parent's default params when it has none, so this
        // branch is only a fallback. Margins are set only when the params support them.
        if (params == null) {
            params = new ViewGroup.LayoutParams(targetWidth, targetHeight);
        } else {
            params.width = targetWidth;
            params.height = targetHeight;
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = DensityUtils.intDipToPx(6) + relativeX;
            ((ViewGroup.MarginLayoutParams) params).topMargin = DensityUtils.intDipToPx(6) + relativeY;
        }
        // 更新占位框布局参数
        placeholderView.setLayoutParams(params);
        placeholderView.setVisibility(View.VISIBLE);
        placeholderView.bringToFront(); // 确保在最上层
        TLog.d("CardResizeDragManager",
                        "更新虚拟占位框: shouldBeMediumCard="
                                + shouldBeMediumCard
                                + ", width="
                                + targetWidth
                                + ", height="
                                + targetHeight
                                + ", relativeX="
                                + relativeX
                                + ", relativeY="
                                + relativeY);
    }

}
