/*
 * Shows a push popup as an image with text above a row of buttons. getInstance stores the JSON in
 * the fragment arguments. initBinding lets the base class parse it, binds popupDTO to the layout,
 * loads the image with Glide into ivImage and then adds the buttons.
 */
package com.ralsadex.bmpush.pushdialog.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.databinding.DialogImageTextBinding;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean;
import ui.drawable.PlaceholderDrawable;

public class ImageTextDialog extends BasePushDialogFragment {


    /**
     * Use this factory rather than the constructor, so the JSON sits in the fragment arguments
     * where initBinding looks for it.
     */
    public static ImageTextDialog getInstance(String jsonStr){
        ImageTextDialog imageTextDialog =new ImageTextDialog();
        Bundle bundle=new Bundle();
        bundle.putString(JSON_DATA, jsonStr);
        imageTextDialog.setArguments(bundle);
        return imageTextDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_text;
    }

    @Override
    protected void initBinding() {
        // Must run first, because it fills the popupDTO and popupButtonBeans that the rest of this
        // method uses.
        super.initBinding();
        if(binding!=null){
            DialogImageTextBinding dialogImageTextBinding= (DialogImageTextBinding) binding;
            if(popupDTO!=null){
                dialogImageTextBinding.setBean(popupDTO);
                LogUtils2.logDebug("img: "+popupDTO.getImg());
                ImageView ivImage = dialogImageTextBinding.ivImage;
                Glide.with(this)
                        .load(popupDTO.getImg())
                        .listener(new RequestListener<Drawable>() {
                            // Returning false lets Glide go on to show the error drawable.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Puts a dark background behind the image once it loads; returning
                                // false lets Glide still set the drawable into the view.
                                ivImage.setBackgroundColor(ContextCompat.getColor(ivImage.getContext(),R.color.color_2B2E2F));
                                return false;
                            }
                        })
                        .placeholder(new PlaceholderDrawable(requireContext(),ContextCompat.getColor(requireContext(),R.color.color_F4F4F5)))
                        .error(R.drawable.push_dialog_error)
                        .into(dialogImageTextBinding.ivImage);
                // Buttons are added only when popupDTO exists, after the image request has
                // started.
                addBottomBtnView(dialogImageTextBinding.llBottom);
            }

        }
    }
}
