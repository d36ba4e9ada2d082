/*
 * Binds the timbre list item, a CardView root holding a name text, head image, play and select
 * icons, a Lottie play animation, a BlurView and a FrameLayout mask inside a ConstraintLayout.
 * inflate produces the tree, often with a list container as parent, and bind looks up all eight
 * children before building the object. The first child not found stops binding with a
 * NullPointerException naming its id, so every field of a returned object is non-null.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmspeech.R;

import eightbitlab.com.blurview.BlurView;

public final class SpeechTimbreItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final LottieAnimationView lottiePlay;

    @NonNull
    public final FrameLayout maskView;

    @NonNull
    public final ImageView playIcon;

    /**
     * A child of the card, distinct from the CardView that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView tvName;

    private SpeechTimbreItemBinding(@NonNull CardView rootView, @NonNull BlurView blurView,
            @NonNull ImageView headImg, @NonNull LottieAnimationView lottiePlay,
            @NonNull FrameLayout maskView, @NonNull ImageView playIcon,
            @NonNull ConstraintLayout rootContent, @NonNull ImageView selectIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.headImg = headImg;
        this.lottiePlay = lottiePlay;
        this.maskView = maskView;
        this.playIcon = playIcon;
        this.rootContent = rootContent;
        this.selectIcon = selectIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeechTimbreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechTimbreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params but is not attached to here. A list adapter
        // can pass its container with attachToParent false and leave adding to the list. If
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.speech_timbre_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechTimbreItemBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in field order, each storing its id first. A miss at mask_view,
        // for example, skips play_icon, root_content, select_icon and tv_name, and leaves id
        // naming mask_view.
        missingId: {
            id = R.id.blur_view;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.lottie_play;
            LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
            if (lottiePlay == null) {
                break missingId;
            }

            id = R.id.mask_view;
            FrameLayout maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.play_icon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.root_content;
            ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }

            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed; otherwise ClassCastException
            // is thrown instead of the missing-view error.
            return new SpeechTimbreItemBinding((CardView) rootView, blurView, headImg, lottiePlay,
                    maskView, playIcon, rootContent, selectIcon, tvName);
        }
        // Reached only by a break. The resource name makes the failing id readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
