/*
 * Lists sub-device products grouped under title rows: type 0 items show only a title, and type 1
 * items show a name and an icon loaded by Glide. Tapping a product row hands the item to an
 * IotJumpHelper that the adapter creates and owns. Calling release passes that on to the helper
 * when the adapter is finished with.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.ui.dialog.comm.CBAlignTextView;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.tsmart.confignet.helper.IotJumpHelper;
import ui.drawable.PlaceholderDrawable;

import java.util.ArrayList;

public class SubDeviceAdapter extends BaseMultiItemQuickAdapter<ProductInfo, BaseViewHolder> {

    private static final String TAG = "SubDeviceAdapter";

    Context mContext;
    private final IotJumpHelper mIotJumpHelper;

    public SubDeviceAdapter(Context context) {
        super(new ArrayList<>());
        mContext = context;
        addItemType(0, R.layout.config_item_sub_device_title);
        addItemType(1, R.layout.config_item_sub_device);

        mIotJumpHelper = new IotJumpHelper(mContext, TAG,2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        switch (item.getItemType()) {
            case 1:
                // findView may return null, so the name is set only when the view exists. reset
                // runs before the new text because the holder may be reused from another row.
                CBAlignTextView cbAlignTextView = (CBAlignTextView) helper.findView(R.id.tv_dev_name);
                if (cbAlignTextView != null) {
                    cbAlignTextView.reset();
                    cbAlignTextView.setText(item.getProductName());
                }
                // The same placeholder drawable type is shown while the icon loads and when
                // loading fails, and the image is scaled with centerInside.
                Glide.with(mContext)
                        .load(item.getProductUrl())
                        .error(new PlaceholderDrawable(getContext()))
                        .placeholder(new PlaceholderDrawable(getContext()))
                        .centerInside()
                        .into((ImageView) helper.getView(R.id.iv_dev_icon));
                // The listener is replaced on every bind so that a reused row opens the item it
                // now shows; the click is then passed to the Sensors Data tracker.
                helper.itemView.setOnClickListener(view -> {
                    mIotJumpHelper.start(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                break;
            case 0:
                helper.setText(R.id.tv_title, item.getProductName());
                break;
            default:
                break;
        }


    }

    public void release() {
        mIotJumpHelper.release();
    }

    public void stop() {
    }
}
