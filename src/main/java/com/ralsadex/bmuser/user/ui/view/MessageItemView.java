/*
 * Builds a message row from a layout with an icon, a title, a description and a red-point
 * indicator, and fills them from XML attributes. Only the attribute constructor inflates the
 * layout and looks up the red point, so setRedPoint relies on the view having been created that
 * way.
 */
package com.ralsadex.bmuser.user.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmuser.R;

public class MessageItemView extends FrameLayout {

    public MessageItemView(@NonNull Context context) {
        super(context);
    }

    public MessageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.message_item, this, true);
        ImageView ivTitleIcon = findViewById(R.id.iv_title_icon);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        redPointView = findViewById(R.id.red_point);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MessageItemView);
        // -1 marks that no icon attribute was given, so the layout's own image is kept.
        int titleIcon = ta.getResourceId(R.styleable.MessageItemView_titleIcon, -1);
        String title = ta.getString(R.styleable.MessageItemView_title);
        String desc = ta.getString(R.styleable.MessageItemView_desc);
        boolean showRedPoint = ta.getBoolean(R.styleable.MessageItemView_showPoint, false);
        // The red point defaults to hidden, and GONE also removes the space it would take.
        redPointView.setVisibility(showRedPoint ? VISIBLE : GONE);

        if(titleIcon != -1){
            ivTitleIcon.setImageResource(titleIcon);
        }

        tvTitle.setText(title);
        tvDesc.setText(desc);

        ta.recycle();

    }

    private View redPointView;

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setRedPoint(int visibility) {
        redPointView.setVisibility(visibility);
    }

}
