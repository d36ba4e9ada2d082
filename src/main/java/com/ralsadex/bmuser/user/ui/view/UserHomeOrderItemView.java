/*
 * Shows an order-status tile with an icon, a state label and a count badge. The icon and the label
 * come from XML attributes. The count is supplied later through setOrderCount, which passes the
 * badge view and the number to MineViewHelper. The count view is looked up only in the attribute
 * constructor, so setOrderCount depends on the view having been inflated from XML.
 */
package com.ralsadex.bmuser.user.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmuser.R;

import analytics.MineViewHelper;

public class UserHomeOrderItemView extends FrameLayout {

    private TextView orderCountView;

    public UserHomeOrderItemView(@NonNull Context context) {
        super(context);
    }

    public UserHomeOrderItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.user_order_state_item, this, true);
        ImageView ivOrderIcon = findViewById(R.id.iv_user_order_icon);
        TextView tvOrderState = findViewById(R.id.tv_user_order_state);
        orderCountView = findViewById(R.id.tv_user_order_count);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserHomeOrderItemView);
        // A missing icon attribute yields -1, which leaves the layout's default image in place.
        int orderIcon = ta.getResourceId(R.styleable.UserHomeOrderItemView_orderIcon, -1);
        String orderState = ta.getString(R.styleable.UserHomeOrderItemView_orderState);

        if(orderIcon != -1){
            ivOrderIcon.setImageResource(orderIcon);
        }
        tvOrderState.setText(orderState);

        // Returns the attribute array to the framework once every value has been read, so no
        // attribute can be read after this line.
        ta.recycle();

    }


    public void setOrderCount(int count){
        MineViewHelper.showBadge(getContext(),orderCountView,count);
    }

}
