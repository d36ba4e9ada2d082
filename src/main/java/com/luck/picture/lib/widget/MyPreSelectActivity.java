/*
 * Shows the media list that ImagesObservable holds as swipeable pages and returns one chosen item
 * to the caller. onCreate copies that shared list into data and reads the start page from the
 * "curpos" extra. It then creates the VideoViewModel before initmyview runs, because the page
 * callback registered there posts to it. Each page selection is posted to the view model's release
 * LiveData and stored in pos. Confirm reads pos to choose the item it returns under the
 * "selectList" key.
 */
package com.luck.picture.lib.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.MyAlbumAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.databinding.MyPreSelectActivityBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.observable.ImagesObservable;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmmessage.model.VideoViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pager over the shared media list. Confirm returns only the page in view, and only while its size
 * is at most MAX_VIDEO_SIZE.
 */
public class MyPreSelectActivity extends BaseDataBindingActivity<MyPreSelectActivityBinding> {
    /**
     * Local copy of the shared list. The adapter is given this same list object, and confirm
     * indexes into it with pos.
     */
    private List<LocalMedia>data=new ArrayList<>();
    /**
     * Start page taken from the intent; it is used once, for the first setCurrentItem.
     */
    private int curpos;
    /**
     * Page last reported by onPageSelected. It stays at its default 0 until a selection arrives,
     * which matches a start page of 0.
     */
    private int pos;
    private MyAlbumAdapter myAdapter;
    /**
     * 1024*1024*100 is 104,857,600 bytes. It fits in int arithmetic before widening to long
     * because it is below 2^31.
     */
    private final long MAX_VIDEO_SIZE=1024*1024*100;
    private VideoViewModel videoViewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.my_pre_select_activity;
    }

    @Override
    protected void initBinding() {
        showSuccess();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViewModel() {



    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data.clear();
        List<LocalMedia> cache = ImagesObservable.getInstance().getData();
        // A null cache becomes an empty list, so the pager shows no pages and confirm returns
        // early.
        data.addAll(cache==null? Collections.emptyList():cache);
        curpos=getIntent().getIntExtra("curpos",0);
        // This must exist before initmyview, since onPageSelected posts to it on the first
        // selection.
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        initmyview();
    }
    private void initmyview() {
        myAdapter=new MyAlbumAdapter(this,data);
        binding.viewPager.setAdapter(myAdapter);
        // Keeps one page on each side of the current one laid out.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
                // postValue delivers the position on the main thread later, not during this
                // callback.
                videoViewModel.getReleaseLiveData().postValue(position);
                pos=position;
            }
        });
        // Runs after the callback is registered, so jumping to curpos without animation reports
        // the page through onPageSelected and sets pos.
        binding.viewPager.setCurrentItem(curpos,false);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guards data.get(pos) from failing on an empty list.
                if(data.isEmpty()){
                    return;
                }
                LocalMedia localMedia=data.get(pos);
                if(localMedia.getSize()>MAX_VIDEO_SIZE){
                    // The toast text depends on whether the MIME type contains video: one message
                    // for videos, another for images.
                    if(PictureMimeType.isHasVideo(localMedia.getMimeType())){
                        ToastPlus.showShort("视频超过100M，无法发送");
                    }else {
                        ToastPlus.showShort("图片超过100M，无法发送");
                    }
                }else {
                    // Always a one-element list, even though the extra key and type allow several
                    // items.
                    ArrayList<LocalMedia> mediaList = new ArrayList<>();
                    mediaList.add(data.get(pos));
                    setResult(RESULT_OK,new Intent().putParcelableArrayListExtra("selectList",mediaList));
                    finish();
                }

            }
        });
        binding.pictureLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult here, so the caller receives the default RESULT_CANCELED.
                finish();
            }
        });
    }


}
