/*
 * Binds the goods of one flash-sale module into a RecyclerView, one card per item. setModuleGoods
 * stores the module and its goods list and triggers a full rebind. onBindViewHolder then sizes
 * each card by the list length, shows a rank badge when the module type is 1, and switches the
 * price display by flash-sale status and stock. Each card's click reports analytics, maps the
 * goods category to a label, tracks the click and routes to the goods detail page with the item id
 * and module name.
 */
package com.ralsadex.bmpointcenter.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.utils.PointSensorsTrack;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.FixedRatioImageView;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.Report2024;

import points.model.FlashSaleModule;
import points.model.FlashSaleModule.FlashSaleItem;

import java.util.ArrayList;
import java.util.List;

import app.drawable2.PlaceholderDrawable;

public class ModuleGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "ModuleGoodsAdapter";
    private final Context context;
    /**
     * Starts empty, so no binding happens until setModuleGoods supplies data; it becomes null if
     * the module returns a null list.
     */
    private List<FlashSaleItem> goodsList = new ArrayList<>();
    /**
     * Set together with goodsList in setModuleGoods; because items exist only after that call, it
     * is non-null whenever a row is bound.
     */
    private FlashSaleModule pointMallInfoEntity;

    public ModuleGoodsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Guards the case where the module's getGoodsList returned null, reporting zero rows
        // instead of throwing.
        if(goodsList !=null){
            return goodsList.size();
        }else {
            return 0;
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModuleGoodViewHolder moduleGoodViewHolder = (ModuleGoodViewHolder) holder;
        LogUtils2.logDebug(   "ModuleGoodsAdapter position "+position);
        ViewGroup.LayoutParams layoutParams = moduleGoodViewHolder.itemView.getLayoutParams();
        // Cards are narrower when there are more than three items, for example four goods give
        // 98dp cards and three give 102dp.
        if(goodsList.size()>3){
                layoutParams.width = DensityUtils.intDipToPx(98);
        }else {
            layoutParams.width = DensityUtils.intDipToPx(102);
        }
        // Skips filling a row whose position is past the current list, leaving only the width
        // change applied.
        if(!goodsList.isEmpty() && position <goodsList.size()) {
            FlashSaleItem flashSaleItem = goodsList.get(position);
            LogUtils2.logDebug(   "ModuleGoodsAdapter ---》 "+ flashSaleItem.toString());
            moduleGoodViewHolder.tv_good_name.setText(flashSaleItem.getGoodsName());
            moduleGoodViewHolder.iv_module_good.loadImage(flashSaleItem.getImage(),new PlaceholderDrawable(context));
            String pointMoney = String.valueOf(flashSaleItem.getPointMoney());
            String flashSalePoint = String.valueOf(flashSaleItem.getFlashSalePoint());
            moduleGoodViewHolder.tv_convert_point.setText(pointMoney);
            // ORs the strike-through flag into the existing paint flags so the other text flags
            // are kept; this text is the crossed-out regular price.
            moduleGoodViewHolder.tv_convert_point.getPaint().setFlags(moduleGoodViewHolder.tv_convert_point.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Resets to red first because holders are recycled and a previous sold-out row may
            // have left the grey color.
            moduleGoodViewHolder.tv_speed_kill_point.setTextColor(ContextCompat.getColor(context,R.color.color_FF4747));
            if(pointMallInfoEntity.getModuleType()==1){
                moduleGoodViewHolder.tv_serial.setVisibility(View.VISIBLE);
                // Ranks are 1-based, so position 0 gets badge 1; positions beyond 9 fall to the
                // default badge in setSerialBg.
                setSerialBg(moduleGoodViewHolder.tv_serial,position+1);
            }else {
                moduleGoodViewHolder.tv_serial.setVisibility(View.GONE);
            }
            // Status 1 shows the flash-sale tag, the struck-out regular price and the flash-sale
            // points as the main price. Any other status hides both and shows the regular points
            // as the main price.
            if(flashSaleItem.getFlashSaleStatus()==1){
                moduleGoodViewHolder.tv_speed_kill.setVisibility(View.VISIBLE);
                moduleGoodViewHolder.tv_convert_point.setVisibility(View.VISIBLE);
                moduleGoodViewHolder.tv_speed_kill_point.setText(flashSalePoint);
            }else {
                moduleGoodViewHolder.tv_speed_kill.setVisibility(View.GONE);
                moduleGoodViewHolder.tv_convert_point.setVisibility(View.GONE);
                moduleGoodViewHolder.tv_speed_kill_point.setText(pointMoney);
            }
            // Zero stock shows the redeemed overlay, dims the image to 40% and greys the price.
            // The else branch restores every one of these, which recycled holders need.
            if(flashSaleItem.getStock()==0){
                moduleGoodViewHolder.iv_redeemed.setVisibility(View.VISIBLE);
                moduleGoodViewHolder.iv_module_good.setAlpha(0.4f);
                moduleGoodViewHolder.tv_speed_kill_point.setTextColor(ContextCompat.getColor(context,R.color.color_ACAAAA));

            }else {
                moduleGoodViewHolder.iv_redeemed.setVisibility(View.GONE);
                moduleGoodViewHolder.iv_module_good.setAlpha(1f);
                moduleGoodViewHolder.tv_speed_kill_point.setTextColor(ContextCompat.getColor(context,R.color.color_FF4747));

            }
            // The listener is replaced on every bind and captures this row's item, so a recycled
            // view never opens a stale item.
            moduleGoodViewHolder.rl_item_goods.setOnClickListener(v -> {

                Report2024.pageClickPointMall(pointMallInfoEntity.getModuleName(), flashSaleItem.getGoodsName(), flashSaleItem.getId());
                String goodsCategory;
                // Category 1 and any unknown value map to 实体, 2 to 虚拟 and 3 to 影视券; the label is
                // used only for tracking.
                switch (flashSaleItem.getCategory()) {
                    case 1:
                        goodsCategory = "实体";
                        break;
                    case 2:
                        goodsCategory = "虚拟";
                        break;
                    case 3:
                        goodsCategory = "影视券";
                        break;
                    default:
                        goodsCategory = "实体";
                        break;
                }
                PointSensorsTrack.trackCommodityClick(
                        pointMallInfoEntity.getModuleName(),
                        flashSaleItem.getId(),
                        flashSaleItem.getGoodsName(),
                        goodsCategory
                );
                // Routes to the goods detail page with the item id as gid and the module name as
                // the page title parameter.
                TclRouter.getInstance().from(v).build("/point/goodsDetail")
                        .withString("gid", flashSaleItem.getId())
                        .withString("resourceContentTitle", pointMallInfoEntity.getModuleName())
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item get the RecyclerView's layout
        // params without being added twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_goods, parent, false);
        return new ModuleGoodViewHolder(view);
    }

    /**
     * Maps a 1-based rank to its badge drawable for ranks 1 to 10; any other value reuses the
     * rank-1 badge.
     */
    private void setSerialBg(ImageView tv_serial, int i) {
        switch (i){
            case 1:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_1));
                break;
            case 2:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_2));
                break;
            case 3:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_3));
                break;
            case 4:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_4));
                break;
            case 5:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_5));
                break;
            case 6:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_6));
                break;
            case 7:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_7));
                break;
            case 8:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_8));
                break;
            case 9:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_9));
                break;
            case 10:
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_10));
                break;
            default:
                // 处理其他情况
                tv_serial.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_bg_serial_1));
                break;
        }
    }

    /**
     * Looks up each child view once per holder so that binding does not repeat findViewById.
     */
    public static class ModuleGoodViewHolder extends RecyclerView.ViewHolder {
        private final ImageView tv_serial;
        private final TextView tv_speed_kill;
        private final ViewGroup rl_item_goods;
        private final TextView tv_convert_point;
        private final TextView tv_good_name;
        private final TextView tv_speed_kill_point;
        private final FixedRatioImageView iv_module_good;
        private final View iv_redeemed;

        public ModuleGoodViewHolder(View itemView) {
        super(itemView);
            iv_module_good = itemView.findViewById(R.id.iv_module_good);
            iv_redeemed = itemView.findViewById(R.id.iv_redeemed);
            tv_serial = itemView.findViewById(R.id.tv_serial);
            tv_speed_kill = itemView.findViewById(R.id.tv_speed_kill);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_convert_point = itemView.findViewById(R.id.tv_convert_point);
            tv_speed_kill_point = itemView.findViewById(R.id.tv_speed_kill_point);
            rl_item_goods = itemView.findViewById(R.id.rl_item_goods);
        }
    }

    /**
     * Replaces the whole data set and redraws every row; the module and list must come from the
     * same call so the badge and click data match the goods.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setModuleGoods(FlashSaleModule pointMallInfoEntity) {
        this.pointMallInfoEntity = pointMallInfoEntity;
        goodsList = pointMallInfoEntity.getGoodsList();
        notifyDataSetChanged();
    }
}
