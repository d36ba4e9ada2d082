// Stand-in for Matisse (com.zhihu.matisse.internal.ui.SelectedPreviewActivity, com.zhihu.android:matisse,
// not served): shows the given items full screen, one a page, from position on. The two flags of
// showPreview belong to the Matisse preview's own bars, which the stand-in does not have; they are
// taken and not used.
package com.zhihu.matisse.internal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

public class SelectedPreviewActivity extends Activity {

    private static final String EXTRA_ITEMS = "extra_items";
    private static final String EXTRA_POSITION = "extra_position";

    public static void showPreview(Context context, List<Item> items, int position, boolean flag) {
        showPreview(context, items, position, flag, false);
    }

    public static void showPreview(Context context, List<Item> items, int position, boolean flag, boolean flag2) {
        if (context == null || items == null || items.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, SelectedPreviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_ITEMS, new ArrayList<>(items));
        intent.putExtra(EXTRA_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<Item> items = getIntent().getParcelableArrayListExtra(EXTRA_ITEMS);
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap closes the preview here; in Matisse, a tap on a preview page hides or
                // shows the preview's bars instead.
                imageView.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // A video gets only Glide's still frame here, with no way to play it, where
                // Matisse's preview adds a play button to video items.
                Glide.with(holder.itemView).load(items.get(position).uri).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        setContentView(pager);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(Math.max(0, Math.min(position, items.size() - 1)), false);
    }
}
