/*
 * Feeds a banner with one holder per page, each holding a full-size, center-cropped ImageView that
 * is created in code rather than inflated from a layout.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmuser.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<Object,ImageAdapter.ImageHolder> {


     public ImageAdapter(List<Object> mDatas) {
          super(mDatas);
     }

     @Override
     public void onBindView(ImageHolder holder, Object data, int position, int size) {
          holder.imageView.setImageResource(R.drawable.switch_close);
     }

     @Override
     public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
          ImageView view = new ImageView(parent.getContext());
          // MATCH_PARENT on both axes makes each image fill the banner page.
          view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
          view.setScaleType(ImageView.ScaleType.CENTER_CROP);
          return new ImageHolder(view);
     }

     /**
      * The holder keeps the page view itself as its image, so binding needs no view lookup.
      */
     static class ImageHolder extends RecyclerView.ViewHolder {
          ImageView imageView;

          public ImageHolder(@NonNull ImageView view) {
               super(view);
               this.imageView = view;

          }
     }


}
