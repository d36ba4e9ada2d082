/*
 * Shows a list of ContentBean entries in RecyclerView rows inflated from bmreact_content_item
 * through data binding. Each row gets a title, an author, a view count such as "120浏览" and a cover
 * image that Glide center-crops and rounds to 4dp. The divider is hidden on the last row. A tap
 * reports the row position to an optional ListControlItem and then to the Sensors analytics click
 * tracker. A null list counts as empty.
 */
package com.ralsadex.bmreact.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.beans.ContentBean;
import com.ralsadex.bmreact.databinding.BmreactContentItemBinding;

import java.util.List;

import app.pelrivo.ListControlItem;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    private List<ContentBean> data;
    private Context context;
    private ListControlItem listener;

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // A position past the end of the list leaves the row unbound instead of throwing on
        // data.get.
        if (position >= data.size()) {
            return;
        }
        ContentBean temp = data.get(position);
        BmreactContentItemBinding binding = holder.getBinding();
        binding.contentTitle.setText(temp.getTitle());
        binding.contentAuthor.setText(temp.getAuthor());
        // The view count is formatted as a number followed by 浏览, e.g. 120 gives "120浏览".
        // Formatting uses the default locale, which the annotation above acknowledges.
        binding.contentBrowses.setText(String.format("%d浏览", temp.getBrowses()));
        Glide.with(context).load(temp.getImage())
                .apply(new RequestOptions().transforms(
                        new CenterCrop(),
                        new RoundedCorners(AutoSizeUtils.dp2px(context, 4))))
                .into(binding.contentImage);
        // The click handler reports the position captured when the row was bound. The listener may
        // be null until setListener is called.
        binding.rootView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The divider is hidden only on the final row; with 5 items, position 4 gets GONE and
        // positions 0–3 get VISIBLE.
        binding.divider.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BmreactContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bmreact_content_item, parent, false);
        return new ContentViewHolder(binding);
    }

    /**
     * The list is held by reference, not copied, and may be null; getItemCount turns null into 0.
     */
    public ContentAdapter(List<ContentBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public void setListener(ListControlItem listener) {
        this.listener = listener;
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        private BmreactContentItemBinding binding;

        public ContentViewHolder(BmreactContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BmreactContentItemBinding getBinding() {
            return binding;
        }
    }
}
