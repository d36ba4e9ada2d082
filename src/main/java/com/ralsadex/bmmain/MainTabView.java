/*
 * Builds one bottom-tab item from main_tab_view: a Lottie icon, a Lottie tag, a red point and a
 * label. The constructor's position picks the icon animation, view id and label, and position 0
 * switches between two variants by pvMode. setSelected restyles the label, plays or resets the
 * icon and decides whether the tag shows. showRedPoint links setTagVisible to setSelected, so a
 * tag requested while selected appears once the tab is deselected.
 */
package com.ralsadex.bmmain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Suppresses the lint warning for a view lacking the (Context, AttributeSet) constructor, so this
 * view can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class MainTabView extends RelativeLayout {

    public LottieAnimationView iconLottie;
    private LottieAnimationView tagLottie;
    private TextView nameView;
    private Context context;
    /**
     * Last value given to setTagVisible; setSelected(false) reads it to show or hide the tag.
     */
    private boolean showRedPoint = false;
    private boolean pvMode = false;
    private View redPoint;


    public MainTabView(@NonNull Context context, int position, boolean pvMode) {
        super(context);
        View.inflate(context, R.layout.main_tab_view, this);
        this.context = context;
        this.pvMode = pvMode;
        iconLottie = findViewWithTag("icon_lottie");
        tagLottie = findViewWithTag("tag_lottie");
        redPoint = findViewById(R.id.red_point);
        nameView = findViewById(R.id.tv_name);
        setPosition(position);
    }

    public void setPvMode(boolean pvMode) {
        this.pvMode = pvMode;
        // Also changes the icon view's id, so lookups by tab_lottie_pv or tab_lottie_iot depend on
        // the current mode.
        if (pvMode) {
            iconLottie.setAnimation("lottie_pv.json");
            iconLottie.setId(R.id.tab_lottie_pv);
            nameView.setText(R.string.main_pv);
        } else {
            iconLottie.setAnimation("lottie_iot.json");
            iconLottie.setId(R.id.tab_lottie_iot);
            nameView.setText(R.string.main_iot);
        }
    }

    public void setTagVisible(boolean visible) {
        showRedPoint = visible;
        // A selected tab hides the tag even when visible is true, but the remembered flag shows it
        // on deselection.
        if (!isSelected() && visible) {
            tagLottie.setVisibility(VISIBLE);
        } else {
            tagLottie.setVisibility(GONE);
        }
    }

    public void setPosition(int position) {
        // Positions outside 0 to 3 keep the layout defaults; an exception while loading an
        // animation is swallowed, skipping the rest of that branch.
        try {
            if (position == 2) {
                //mall
                iconLottie.setAnimation("lottie_mall.json");
                iconLottie.setId(R.id.tab_lottie_mall);
                nameView.setText(R.string.main_mall);
            } else if (position == 0) {
                setPvMode(pvMode);
            } else if (position == 1) {
                //scene
                iconLottie.setAnimation("lottie_scene.json");
                iconLottie.setId(R.id.tab_lottie_scene);
                // Only the scene tab gets a tag animation.
                tagLottie.setAnimation("lottie_scene_playing_music.json");
                nameView.setText(R.string.main_scene);
            } else if (position == 3) {
                //user
                iconLottie.setAnimation("lottie_user.json");
                iconLottie.setId(R.id.tab_lottie_user);
                nameView.setText(R.string.main_user);
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        try {
            Log.i("MainTabView", "setSelected: " + selected + "    " + nameView.getText());
            if (selected) {
                nameView.setTextColor(ContextCompat.getColor(context, R.color.color_212126));
                nameView.setTypeface(Typeface.DEFAULT_BOLD);
                iconLottie.playAnimation();
                tagLottie.setVisibility(GONE);
                // Both tag and red point are hidden on selection, but only the tag is restored on
                // deselection, from showRedPoint.
                redPoint.setVisibility(View.GONE);
            } else {
                // cancelAnimation keeps the current frame, so setFrame(0) returns the icon to its
                // first frame.
                iconLottie.cancelAnimation();
                iconLottie.setFrame(0);
                nameView.setTextColor(ContextCompat.getColor(context, R.color.color_212126_60));
                nameView.setTypeface(Typeface.DEFAULT);
                tagLottie.setVisibility(showRedPoint ? VISIBLE : GONE);
            }
        } catch (Exception ignore) {

        }
    }
}
