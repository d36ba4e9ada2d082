/*
 * Collects a free-text remark and a small set of pictures for a form. The text watcher trims
 * typing to MAX_LENGTH and refreshes the counter. The pictures come from the view model: bind
 * stores the manager and, when the context is a LifecycleOwner, copies each emitted list into
 * selectPic and redraws the grid. The add cell asks the manager to pick the remaining count, and
 * the host must forward onActivityResult here so picked images reach the manager. Until bind runs,
 * both of these do nothing.
 */
package com.ralsadex.bmservice2.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralsadex.bmservice2.databinding.UserFeedBackViewBinding;
import com.ralsadex.bmservice2.model.bean.UploadImgBean;
import com.ralsadex.bmservice2.utils.UploadImgManager;
import com.ralsadex.bmservice2.viewmodel.UploadImgViewModel;
import com.ralsadex.libbaseui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The remarks box of the repair, install and assess pages: a text (up to MAX_LENGTH characters,
 * with its count) and up to MAX_PICS pictures picked from the album, shown in a grid whose last
 * cell adds more.
 */
public class UserFeedBackView extends LinearLayout {
    /** The request code PictureSelectHelper.startMatisseSelection picks with. */
    private static final int REQUEST_PICK = 20;
    /**
     * Also the grid's column count, so the pictures and the add cell fit on one row: three
     * pictures plus the add cell fill the four columns.
     */
    private static final int MAX_PICS = 4;
    /**
     * Enforced by trimming in afterTextChanged rather than by an input filter.
     */
    private static final int MAX_LENGTH = 200;

    private final UserFeedBackViewBinding binding;
    /**
     * Replaced wholesale on each view-model emission. getSelectPic hands out this same list, not a
     * copy.
     */
    private final List<UploadImgBean> selectPic = new ArrayList<>();
    private final PicAdapter adapter = new PicAdapter();
    /**
     * Null until bind runs; while it is null, the add cell and onActivityResult ignore input.
     */
    private UploadImgManager uploadImgManager;

    public UserFeedBackView(Context context) {
        this(context, null);
    }

    public UserFeedBackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = UserFeedBackViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.pictureRecycler.setLayoutManager(new GridLayoutManager(context, MAX_PICS));
        binding.pictureRecycler.setAdapter(adapter);
        // Shows the counter at zero before any typing.
        binding.tvNum.setText("0/" + MAX_LENGTH);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_LENGTH) {
                    // Cuts off the excess, so pasting 250 characters into an empty box keeps the
                    // first 200. The delete runs this callback again, which then finds exactly 200
                    // and only updates the count.
                    s.delete(MAX_LENGTH, s.length());
                }
                // The counter reads, for example, "37/200".
                binding.tvNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    /**
     * Shows the pictures the view model holds as selected, and picks more through the manager.
     */
    public void bind(UploadImgManager manager, UploadImgViewModel viewModel) {
        uploadImgManager = manager;
        // Without a LifecycleOwner context the manager is still stored, but the list is never
        // observed, so the grid shows only the add cell.
        if (getContext() instanceof LifecycleOwner) {
            viewModel.getSelectImgLiveData().observe((LifecycleOwner) getContext(), list -> {
                selectPic.clear();
                // A null emission empties the grid.
                if (list != null) {
                    selectPic.addAll(list);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Does the same as bind.
     */
    public void bindUploadManager(UploadImgManager manager, UploadImgViewModel viewModel) {
        bind(manager, viewModel);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results with another request code, or that are not RESULT_OK, are ignored, so a host can
        // forward every result. data is passed on even when it is null.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && uploadImgManager != null) {
            uploadImgManager.handleResultImages(data);
        }
    }

    public View getEditLayout() {
        return binding.etContent;
    }

    /**
     * Already trimmed by the watcher, so at most MAX_LENGTH characters.
     */
    public String getRecommend() {
        return binding.etContent.getText().toString();
    }

    public List<UploadImgBean> getSelectPic() {
        return selectPic;
    }

    private class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Every cell is a 72dp square, centre-cropped.
            int size = DensityUtils.dipToPx(72f);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.addView(imageView);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The image is the FrameLayout's only child, added in onCreateViewHolder.
            ImageView imageView = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
            if (position < selectPic.size()) {
                Glide.with(imageView).load(selectPic.get(position).getImgLocalUri()).into(imageView);
                // Clears a listener that a reused holder may still carry from having been the add
                // cell.
                holder.itemView.setOnClickListener(null);
            } else {
                imageView.setImageResource(android.R.drawable.ic_input_add);
                holder.itemView.setOnClickListener(v -> {
                    if (uploadImgManager != null && !uploadImgManager.getUploading()) {
                        // Asks only for the free slots: with one picture picked, up to three more.
                        // Taps are ignored while the manager reports an upload in progress.
                        uploadImgManager.pickImages(MAX_PICS - selectPic.size());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // There is one cell more than the pictures while below MAX_PICS: 0 pictures give just
            // the add cell, 2 give 3 cells, and 4 give 4 cells with no add cell.
            return selectPic.size() < MAX_PICS ? selectPic.size() + 1 : selectPic.size();
        }
    }
}
