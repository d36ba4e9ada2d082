/*
 * Fills the points-goods detail header from a PointGoodsEntity and maps button codes to the
 * resources and texts used by the action button. bindAlbumBanner sets up the image pager and its
 * page indicator. bindGoodsStatus switches between the flash-sale and normal layouts and runs the
 * countdown, and bindTitle adds label decorations when labels exist. The button helpers are plain
 * switches over the code string, and the background and text-colour helpers group the same five
 * codes, so they must stay in step. bindGoodsStatus also writes the ended flash-sale state back
 * into the entity.
 */
package app.points.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmservice.R;
import com.ralsadex.bmservice.databinding.PointMallDetailHeaderLayoutBinding;
import com.ralsadex.bmservice.ui.adapter.BannerImageLoader;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import points.PointsTitleHelper;

/**
 * @Description 积分商品详情页绑定
 */
public class PointMallDetailBinder {

    public static void bindAlbumBanner(final PointMallDetailHeaderLayoutBinding binding, PointGoodsEntity entity) {
        binding.setEntity(entity);
        binding.albumBanner
                .setHolderCreator(new BannerImageLoader())
                .setPages(entity.getAlbumList());
        // The indicator appears only with two or more images. With three images, tvTotalSize reads
        // "/3" and page position 0 shows "1", because the listener converts the 0-based position.
        if (null != entity.getAlbumList() && entity.getAlbumList().size() > 1) {
            binding.llIndicator.setVisibility(View.VISIBLE);
            binding.tvTotalSize.setText("/" + entity.getAlbumList().size());

            binding.albumBanner.setOuterPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Log.d("lz", "onPageSelected: " + position);
                    binding.tvCurrentPosition.setText(String.valueOf(position + 1));
                }
            });
        } else {
            // A null or single-image album hides the indicator and registers no page listener.
            binding.llIndicator.setVisibility(View.GONE);
        }

    }

    public static void bindGoodsStatus(Context context, PointMallDetailHeaderLayoutBinding binding, PointGoodsEntity entity) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvLimit.getLayoutParams();
        if (entity.getFlashSaleStatus() == 1) {
            layoutParams.topMargin = AutoSizeUtils.dp2px(context, 12f);
            binding.llFlashSale.setVisibility(View.VISIBLE);
            // OR-ing in the strike-through flag keeps the paint's existing flags while crossing
            // out tvOriginConvertPoints.
            binding.tvOriginConvertPoints.getPaint().setFlags(binding.tvOriginConvertPoints.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvConvertPoints.setVisibility(View.GONE);
            binding.tvConvertPointsTest.setVisibility(View.GONE);
            binding.tvLimit.setVisibility(View.GONE);
            binding.tvCashed.setVisibility(View.VISIBLE);

            // Remaining time uses the server time carried by the entity, not the device clock. A
            // result of exactly 0 still takes the countdown branch, because only negative values
            // count as ended.
            long remainingTime = entity.getEndTime() - entity.getServerTime();
            if (remainingTime < 0) {
                binding.tvFlashSaleTip.setVisibility(View.VISIBLE);
                binding.cvFlashSale.setVisibility(View.GONE);
                binding.tvRemainingTime.setVisibility(View.GONE);
                binding.ivBgRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_right_flash_sale_end));
                // Setting the entity's status and id to -1 lets later reads of this entity see the
                // sale as ended. The countdown-end listener below applies the same state and
                // views, so the two places must stay in step.
                entity.setFlashSaleStatus(-1);
                entity.setFlashSaleId(-1L);
            } else {
                binding.tvFlashSaleTip.setVisibility(View.GONE);
                binding.cvFlashSale.setVisibility(View.VISIBLE);
                binding.tvRemainingTime.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) binding.cvFlashSale.getLayoutParams();
                // 小于1天
                if (remainingTime < 24 * 60 * 60 * 1000L) {
                    // With one hour left (3,600,000 ms) the countdown gets a 42dp end margin; from
                    // 86,400,000 ms on, it gets 14dp.
                    marginLayoutParams.setMarginEnd(DensityUtils.intDipToPx(42));
                } else {
                    marginLayoutParams.setMarginEnd(DensityUtils.intDipToPx(14));
                }
                binding.ivBgRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_right_flash_sale));
                // The changed params are set back so that the margin applies before the countdown
                // starts.
                binding.cvFlashSale.setLayoutParams(marginLayoutParams);
                binding.cvFlashSale.start(remainingTime);
                // Runs when the countdown reaches zero and switches the header to the same ended
                // state as a negative remaining time.
                binding.cvFlashSale.setOnCountdownEndListener(cv -> {
                    binding.tvFlashSaleTip.setVisibility(View.VISIBLE);
                    binding.cvFlashSale.setVisibility(View.GONE);
                    binding.tvRemainingTime.setVisibility(View.GONE);
                    binding.ivBgRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_right_flash_sale_end));
                    entity.setFlashSaleStatus(-1);
                    entity.setFlashSaleId(-1L);

                });
                binding.cvFlashSale.setOnCountdownIntervalListener(1000L, new CountdownView.OnCountdownIntervalListener() {
                    @Override
                    public void onInterval(CountdownView cv, long remainTime) {
                        // 间隔回调不做处理
                    }
                });
            }
        } else {
            // With any flash-sale status other than 1, tvLimit sits 21dp down instead of 12dp.
            layoutParams.topMargin = AutoSizeUtils.dp2px(context, 21f);
            binding.llFlashSale.setVisibility(View.GONE);
            binding.tvConvertPoints.setVisibility(View.VISIBLE);
            binding.tvConvertPointsTest.setVisibility(View.VISIBLE);
            // tvLimit is shown only when StringCheckUtils accepts the limit string.
            binding.tvLimit.setVisibility(StringCheckUtils.isValidString(entity.getLimit()) ? View.VISIBLE : View.GONE);
            binding.tvCashed.setVisibility(View.GONE);

            if (entity.getCategory() == 4) {
                binding.tvTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvTag.setVisibility(View.GONE);
            }
        }

        // The summary is hidden in both layouts. After-sale cards, when non-null even if empty,
        // replace the goods text with the multi-card block filled by GoodsTextHelper.
        binding.summary.setVisibility(View.GONE);
        if (entity.getAfterSaleCards() != null) {
            binding.tvGoodsText.setVisibility(View.GONE);
            binding.llMultiCard.setVisibility(View.VISIBLE);
            GoodsTextHelper.multiCardBinder.bind(context, binding, entity);
        } else {
            binding.tvGoodsText.setVisibility(View.VISIBLE);
            binding.llMultiCard.setVisibility(View.GONE);
        }
    }


    public static void bindTitle(TextView tvTitle, PointGoodsEntity entity) {
        // A null or empty label list keeps the plain title; otherwise PointsTitleHelper builds the
        // decorated text.
        if (entity.getLabelInfos() == null || entity.getLabelInfos().isEmpty()) {
            tvTitle.setText(entity.getTitle());
        } else {
            tvTitle.setText(PointsTitleHelper.buildTitle(entity.getTitle(), entity.getLabelInfos()));
        }
    }

    @DrawableRes
    public static int getButtonBgRes(@NonNull String buttonCode) {
        // buttonCode must be non-null, because a switch on a null String throws
        // NullPointerException. These five codes get the selector background, and any other code
        // gets bg_f0f2f6_radius_21dp.
        switch (buttonCode) {
            case "BTN01":
            case "BTN02":
            case "BTN03":
            case "BTN04":
            case "BTN08":
                return R.drawable.comm_button_selector;
            default:
                return R.drawable.bg_f0f2f6_radius_21dp;
        }
    }

    @ColorRes
    public static int getButtonTextColor(@NonNull String buttonCode) {
        // The same five codes as in getButtonBgRes get white text. Keep the two lists matching, or
        // a button's text colour and background will disagree.
        switch (buttonCode) {
            case "BTN01":
            case "BTN02":
            case "BTN03":
            case "BTN04":
            case "BTN08":
                return R.color.color_white;
            default:
                return R.color.color_2D3132_40;
        }
    }

    public static String getButtonTip(@NonNull String buttonCode) {
        // Codes without a tip, such as BTN01 and BTN06, return null, so callers must handle a
        // missing tip.
        switch (buttonCode) {
            case "BTN02":
                return "积分不足，请赚取更多积分哦";
            case "BTN03":
                return "你已兑换过该商品啦";
            case "BTN04":
                return "当前商品已缺货";
            case "BTN07":
                return "当前积分获取失败，请刷新页面重试";
            case "BTN08":
                return "等级不足，去升级";
            default:
                return null;

        }
    }

    /**
     * 获取按钮文本内容
     *
     * @return 按钮文本内容
     */
    public static String getButtonText(int status, @NonNull String buttonCode) {
        // status affects only BTN04, where 1 selects the first out-of-stock wording and any other
        // value the second. Unknown codes return null.
        switch (buttonCode) {
            case "BTN01":
                return "立即兑换";
            case "BTN02":
                return "完成任务赚取更多积分";
            case "BTN03":
                return "相关权益已兑换，去使用";
            case "BTN04":
                return status == 1 ? "已抢光，看看别的" : "缺货中，看看别的";
            case "BTN08":
                return "等级不足，去升级";
            case "BTN06":
                return "商品已下架";
            case "BTN07":
                return "积分获取失败，请重试";
            default:
                return null;
        }
    }
}
