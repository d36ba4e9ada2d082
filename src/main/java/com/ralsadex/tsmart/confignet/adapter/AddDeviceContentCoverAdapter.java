/*
 * Shows the add-device screen's products as a list with two item kinds: type 1 rows show a section
 * title, and type 2 cells show a product name and icon. A click on a cell first reports the click
 * with its category, section and product names. It then opens the product through IotJumpHelper,
 * which is built when the adapter is attached to its RecyclerView. simulateEmpty pads the end of
 * the list with a blank footer. The footer takes the RecyclerView height minus the estimated
 * height of the last category's content.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.ui.dialog.comm.CBAlignTextView;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.tsmart.confignet.auto.AddDeviceActivity;
import com.ralsadex.tsmart.confignet.bean.AddDeviceContentCover;
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;
import com.ralsadex.tsmart.confignet.helper.IotJumpHelper;

import confignet2.ConfigNetReporter;
import ui.drawable.PlaceholderDrawable;

public class AddDeviceContentCoverAdapter extends
        BaseMultiItemQuickAdapter<AddDeviceContentCover, BaseViewHolder> {

    private static final String TAG = "AddDeviceContentCoverAdapter";
    private IotJumpHelper mIotJumpHelper;

    public AddDeviceContentCoverAdapter() {
        super();
        // The item type comes from AddDeviceContentCover.getItemType(); convert binds nothing for
        // any other value.
        addItemType(1, R.layout.config_item_sub_device_title);
        addItemType(2, R.layout.config_item_sub_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddDeviceContentCover cover) {
        ProductInfo data = cover.getData();
        switch (cover.getItemType()) {
            case 1:
                holder.setText(R.id.tv_title, data.getProductName());
                break;
            case 2:
                // The name view is reset and refilled on each bind because holders are recycled
                // between items.
                CBAlignTextView textView = holder.findView(R.id.tv_dev_name);
                if (textView != null) {
                    textView.reset();
                    textView.setText(data.getProductName());
                }
                // Both loading and failure show a new PlaceholderDrawable, and the image is fitted
                // centred in the icon view.
                Glide.with(getContext())
                        .load(data.getProductUrl())
                        .error(new PlaceholderDrawable(getContext()))
                        .placeholder(new PlaceholderDrawable(getContext()))
                        .centerInside()
                        .into((ImageView) holder.getView(R.id.iv_dev_icon));
                // mIotJumpHelper is only set in onAttachedToRecyclerView, so clicks assume the
                // adapter is attached.
                holder.getView(R.id.item_view).setOnClickListener(v -> {
                    reportClick(cover);
                    mIotJumpHelper.start(data);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Columns per row: the GridLayoutManager's span count, or 3 under any other layout manager. It
     * needs getRecyclerView(), so it only works once the adapter is attached.
     */
    private int getLineCount() {
        if (getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
            return ((GridLayoutManager) getRecyclerView().getLayoutManager()).getSpanCount();
        }
        return 3;
    }

    /**
     * 添加尾部填充空白的子视图
     */
    public void simulateEmpty() {
        // Scans from the end. count is the number of cells under the title rows sharing the last
        // title's parent, each section rounded up to whole rows. countTitle is the number of those
        // title rows, and the scan stops at a title of another parent. Null entries are skipped.
        int count = 0;
        int countTitle = 0;
        int sectionCount = 0;
        int lineCount = getLineCount();
        AddDeviceTitleCover chosenTitle = null;
        // Example with 3 columns and data [title A, 4 cells, title B, 2 cells], both titles under
        // parent P. Scanning backwards, the 2 cells then title B add 3. The 4 cells then title A
        // add 6. That gives count 9 and countTitle 2.
        for (int i = getData().size() - 1; i >= 0; i--) {
            AddDeviceContentCover addDeviceContentCover = getData().get(i);
            if (addDeviceContentCover == null) {
                continue;
            }
            if (addDeviceContentCover.isTitle()) {
                AddDeviceTitleCover parent = addDeviceContentCover.getParent();
                if (chosenTitle == null) {
                    chosenTitle = parent;
                }
                if (chosenTitle != parent) {
                    break;
                }
                countTitle++;
                // Rounds the section up to whole rows: with 3 columns, 4 cells give (4+2)/3*3 = 6,
                // and 0 cells give 0.
                count += (sectionCount + lineCount - 1) / lineCount * lineCount;
                sectionCount = 0;
            } else {
                sectionCount++;
            }
        }

        // With no title found, count is simply the number of content cells seen.
        if (chosenTitle == null) {
            count = sectionCount;
        }

        // Rows, rounded up: count 7 with 3 columns gives 2 rows plus a remainder, so 3 rows.
        int line = count / lineCount;
        if (count % lineCount != 0) {
            line += 1;
        }

        // Title and row heights come in pixels from dimension resources. In the example above that
        // is 2 title heights plus 3 content-row heights.
        int simulateHeight = (int) (getContext().getResources()
                .getDimension(R.dimen.config_add_dev_title_height) * countTitle + getContext()
                .getResources().getDimension(R.dimen.config_add_dev_content_height) * line);

        // The footer takes whatever height the RecyclerView has left after that content, and none
        // when nothing is left. getHeight() is 0 before layout, and each call adds another footer.
        int emptyHeight = Math.max(0, getRecyclerView().getHeight() - simulateHeight);

        //添加一个空view到尾部
        View view = new View(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                emptyHeight);
        view.setLayoutParams(lp);
        addFooterView(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Built here because it needs the adapter's context; a click before attach finds no
        // helper.
        mIotJumpHelper = new IotJumpHelper(getContext(), TAG, 1);
    }

    private void reportClick(AddDeviceContentCover cover) {
        try {
            // Any exception, such as one from a missing parent or content title, is printed and
            // swallowed, so the click still goes on to navigate.
            ConfigNetReporter.reportPageClick(AddDeviceActivity.class.getSimpleName(),
                    "添加设备",
                    cover.getParent().getData().getName(), cover.getContentTitle().getData().getProductName(),
                    null, cover.getData().getProductName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
