/*
 * Shows a full-screen pager over a list of album items passed in the launching intent, opening at
 * the requested position. onCreate styles the window first. It then reads the intent extras, sets
 * the shared isFirst flag when the opening item is a video, and builds the pager. AlbumAdapter
 * reads and clears isFirst when it binds a video, so at most the first bound video starts by
 * itself. onDestroy clears the flag again so a later launch starts clean.
 */
package com.ralsadex.bmmessage.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.adapter.AlbumAdapter;
import com.ralsadex.bmmessage.bean.AlbumBean;
import com.ralsadex.bmmessage.databinding.AlbumScanViewBinding;
import com.ralsadex.bmmessage.model.NoSnapItemAnimator;

import java.util.List;

public class AlbumActivity extends AppCompatActivity {
    private List<AlbumBean> data;
    private AlbumAdapter myAdapter;
    /**
     * Static and public, so every instance and AlbumAdapter's video holder share it. It is set in
     * onCreate before the adapter exists so that it reaches the first video bind.
     */
    public static boolean isFirst = false;
    private AlbumScanViewBinding binding;
    private int curpos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are applied before the layout is inflated.
        setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.album_scan_view);
        // The extra must be a serializable List of AlbumBean. When it is absent, data stays null
        // and the adapter reports zero pages.
        data = (List<AlbumBean>) getIntent().getSerializableExtra("albumData");
        // Without the extra the pager opens on the first item.
        curpos = getIntent().getIntExtra("curpos", 0);
        // type 2 is a video item: autoplay it when opened on it
        if (data != null && data.get(curpos).getType() == 2) {
            isFirst = true;
        }
        initView();
    }

    private void initView() {
        myAdapter = new AlbumAdapter(this, data);
        binding.viewpager.setAdapter(myAdapter);
        ((RecyclerView) binding.viewpager.getChildAt(0)).setItemAnimator(
                new NoSnapItemAnimator());
        ((RecyclerView) binding.viewpager.getChildAt(0)).getLayoutManager().setItemPrefetchEnabled(false);
        ((RecyclerView) binding.viewpager.getChildAt(0)).setItemViewCacheSize(0);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Passing false jumps to the start page without a scroll animation.
        binding.viewpager.setCurrentItem(curpos, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag in case no video holder consumed it during this screen's life.
        isFirst = false;
    }

    //设置根布局参数
    private static void setRootView(Activity activity) {
        // Each ViewGroup child of the content frame is set to fit system windows, so its padding
        // makes room for the status bar, and its content is clipped to that padding.
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * Public and static so any activity can apply the same window styling.
     */
    public static void setTransparent(Activity activity) {
        transparentStatusBar(activity);
        setRootView(activity);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void transparentStatusBar(Activity activity) {
        // Drawing system bar backgrounds is required for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent status flag lets the black colour show as a solid bar, while
        // the navigation bar is made translucent.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }
}
