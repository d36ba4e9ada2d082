/*
 * Renders the intro row (view type 1) of the point mall detail list. For a PointGoodsEntity,
 * convert gets the row's data binding and runs bindIntro for the entity and album banner, then
 * bindFlashSale for the price and countdown area, then bindTitle. bindFlashSale and its
 * countdown-end callback onFlashSaleEnd both write back to the entity, setting the flash sale
 * status and id to -1 once the sale is over. A later bind of the same item therefore takes the
 * ordinary price branch. The LifecycleOwner given at construction ties the album banner to that
 * lifecycle.
 */
package com.ralsadex.bmservice.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.bean.PointsMallBaseEntity;
import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmservice.R;
import com.ralsadex.bmservice.databinding.PointMallDetailIntroLayoutBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.youth.banner.listener.OnPageChangeListener;

import me.jessyan.autosize.utils.AutoSizeUtils;
import points.PointsTitleHelper;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class PointMallIntroProvider extends BaseItemProvider<PointsMallBaseEntity> {

    /**
     * Passed to the album banner as its lifecycle observer on every bind.
     */
    private LifecycleOwner owner;

    public PointMallIntroProvider(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.point_mall_detail_intro_layout;
    }

    private void bindFlashSale(PointMallDetailIntroLayoutBinding binding, PointGoodsEntity item) {
        // The top margin of tvLimit is changed in place on its current layout params: 12dp above
        // it during a flash sale, 21dp otherwise.
        ConstraintLayout.LayoutParams layoutParams2 =
                (ConstraintLayout.LayoutParams) binding.tvLimit.getLayoutParams();
        if (item.getFlashSaleStatus() == 1) { // 限时抢
            layoutParams2.topMargin = AutoSizeUtils.dp2px(context, 12);
            binding.llFlashSale.setVisibility(View.VISIBLE);
            // 原价显示中划线
            binding.tvOriginConvertPoints.getPaint().setFlags(binding.tvOriginConvertPoints.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvConvertPoints.setVisibility(View.GONE);
            binding.tvConvertPointsTest.setVisibility(View.GONE);
            binding.tvLimit.setVisibility(View.GONE);
            binding.tvCashed.setVisibility(View.VISIBLE);
            // Remaining time in milliseconds, measured against the server's time rather than the
            // device clock: an end time of 1,000,000 and a server time of 940,000 give 60,000, a
            // one-minute countdown.
            long timeDiff = item.getEndTime() - item.getServerTime();
            // A sale already past its end shows the ended tip and background and is reset at once,
            // the same way onFlashSaleEnd handles a countdown that runs out.
            if (timeDiff < 0) {
                binding.tvFlashSaleTip.setVisibility(View.VISIBLE);
                binding.cvFlashSale.setVisibility(View.GONE);
                binding.tvRemainingTime.setVisibility(View.GONE);
                binding.ivBgRight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_right_flash_sale_end));
                // 限时抢已结束，重置限时抢状态
                item.setFlashSaleStatus(-1);
                item.setFlashSaleId(-1L);
            } else {
                binding.tvFlashSaleTip.setVisibility(View.GONE);
                binding.cvFlashSale.setVisibility(View.VISIBLE);
                binding.tvRemainingTime.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.cvFlashSale.getLayoutParams();
                // Under 24 hours (86,400,000 ms) the countdown gets a 42dp end margin, otherwise
                // 14dp.
                if (timeDiff < 24 * 60 * 60 * 1000) {
                    layoutParams.setMarginEnd(DensityUtils.intDipToPx(42));
                } else {
                    layoutParams.setMarginEnd(DensityUtils.intDipToPx(14));
                }
                binding.ivBgRight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_right_flash_sale));
                binding.cvFlashSale.setLayoutParams(layoutParams);
                binding.cvFlashSale.startCountdown(timeDiff);
                // The listener captures this binding and item, so when the countdown reaches zero
                // the row switches to the ended look and the entity is reset.
                binding.cvFlashSale.setOnCountdownEndListener((view) -> onFlashSaleEnd(binding, item, view));
                binding.cvFlashSale.setTickListener(1000L, new CountdownView.TickListener() {
                    @Override
                    public void onTick(CountdownView view, long milliSeconds) {

                    }
                });
            }
        } else {
            layoutParams2.topMargin = AutoSizeUtils.dp2px(context, 21);
            binding.llFlashSale.setVisibility(View.GONE);
            binding.tvConvertPoints.setVisibility(View.VISIBLE);
            binding.tvConvertPointsTest.setVisibility(View.VISIBLE);
            // The purchase limit text shows only when getLimit holds a valid string.
            binding.tvLimit.setVisibility(StringCheckUtils.isValidString(item.getLimit()) ? View.VISIBLE : View.GONE);
            binding.tvCashed.setVisibility(View.GONE);
            // Category 4 shows the tag view; every other category hides it.
            if (item.getCategory() == 4){
                binding.tvTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvTag.setVisibility(View.GONE);
            }
        }

    }

    private void onFlashSaleEnd(PointMallDetailIntroLayoutBinding binding, PointGoodsEntity item, CountdownView countdownView) {
        binding.tvFlashSaleTip.setVisibility(View.VISIBLE);
        binding.cvFlashSale.setVisibility(View.GONE);
        binding.tvRemainingTime.setVisibility(View.GONE);
        binding.ivBgRight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_right_flash_sale_end));
        // 限时抢已结束，重置限时抢状态
        item.setFlashSaleStatus(-1);
        item.setFlashSaleId(-1L);
    }

    public void bindIntro(PointMallDetailIntroLayoutBinding binding, PointGoodsEntity item) {

        binding.setEntity(item);

        // A new AlbumAdapter is built on each bind, so the banner shows this item's album list.
        binding.albumBanner.addBannerLifecycleObserver(owner)
                .setAdapter(new AlbumAdapter(item.getAlbumList()));
        // The position indicator appears only when there is more than one image. Its total comes
        // from the banner's real count, and the current page comes from onPageSelected, shown
        // one-based: position 0 displays 1.
        if (item.getAlbumList() != null && item.getAlbumList().size() > 1) {
            binding.llIndicator.setVisibility(View.VISIBLE);
            binding.tvTotalSize.setText("/" + binding.albumBanner.getRealCount());

            binding.albumBanner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.tvCurrentPosition.setText(String.valueOf(position + 1));
                }
            });
        } else {
            binding.llIndicator.setVisibility(View.GONE);
        }

    }

    private void bindTitle(TextView textView, PointGoodsEntity entity) {
        // When label infos are present, PointsTitleHelper builds the title from the text and the
        // labels; a null or empty list shows the plain title.
        if (entity.getLabelInfos() != null && !entity.getLabelInfos().isEmpty()) {
            textView.setText(PointsTitleHelper.buildTitle(entity.getTitle(), entity.getLabelInfos()));
        } else {
            textView.setText(entity.getTitle());
        }

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PointsMallBaseEntity item) {

        BaseDataBindingHolder holder = new BaseDataBindingHolder(baseViewHolder.itemView);
        PointMallDetailIntroLayoutBinding binding = (PointMallDetailIntroLayoutBinding) holder.getDataBinding();
        // Rows without a binding, or whose item is not a PointGoodsEntity, are left as they are.
        if (binding != null && item instanceof PointGoodsEntity) {
            PointGoodsEntity entity = (PointGoodsEntity) item;
            bindIntro(binding, entity);
            bindFlashSale(binding, entity);
            bindTitle(binding.title, entity);
        }
    }
}
