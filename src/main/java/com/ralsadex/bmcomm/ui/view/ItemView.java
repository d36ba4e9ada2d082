/*
 * A settings-style row that inflates one of two item layouts, fills it from `ItemView` XML
 * attributes, and exposes setters for later changes. `initAttrs` picks the layout by whether a
 * small title is declared. It then gathers the row's child views into an `ItemHolder` and applies
 * title, content, images, red dot, divider and text colours. All later setters go through that
 * holder. `smallTitleView` exists only when the small-title layout was inflated.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;

public class ItemView extends LinearLayout {

    private ItemHolder holder;
    private LayoutInflater inflater;
    private Context context;

    private TextView smallTitleView;

    public ItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The `TypedArray` is read through the whole method and recycled only at the end; no
        // attribute may be read after `recycle()`.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        View v;
        //有小标题时使用 comm_view_item_base_small_title，否则使用 comm_view_item_base
        if (a.getString(R.styleable.ItemView_comm_smallTitle) == null) {
            v = inflater.inflate(R.layout.comm_view_item_base, this, true);
        } else {
            v = inflater.inflate(R.layout.comm_view_item_base_small_title, this, true);
            smallTitleView = v.findViewById(R.id.tv_small_title);
        }
        // Inflation attached the layout to this view, so the holder's lookups through the outer
        // `findViewById` find the inflated children.
        holder = new ItemHolder(v);
        //title
        String title = a.getString(R.styleable.ItemView_comm_title);
        holder.titleView.setText(title);
        //red point image
        boolean pointVisible = a.getBoolean(R.styleable.ItemView_comm_showRedPoint, false);
        holder.redPointImage.setVisibility(pointVisible ? VISIBLE : GONE);
        //小标题
        String smallTitle = a.getString(R.styleable.ItemView_comm_smallTitle);
        // A non-null small title means the small-title layout was chosen above, so
        // `smallTitleView` is set here.
        if (smallTitle != null) {
            smallTitleView.setText(smallTitle);
        }
        //left image
        Drawable leftSrc = a.getDrawable(R.styleable.ItemView_comm_leftSrc);
        if (leftSrc != null) {
            holder.leftImage.setVisibility(VISIBLE);
            holder.leftImage.setBackground(leftSrc);
        }
        //right image
        Drawable rightSrc = a.getDrawable(R.styleable.ItemView_comm_rightSrc);
        // A right drawable makes the whole `layout_point_image` container visible, not just
        // `rightImage`. `setRightImage` later changes only the drawable, so the container shows
        // only if this attribute was given.
        if (rightSrc != null) {
            holder.pointImageLayout.setVisibility(VISIBLE);
            holder.rightImage.setBackground(rightSrc);
        }
        //content
        String content = a.getString(R.styleable.ItemView_comm_itemContent);
        // Content stays in whatever visibility the layout declares unless a text is supplied here
        // or through `setContent`.
        if (content != null) {
            holder.contentView.setVisibility(VISIBLE);
            holder.contentView.setText(content);
        }
        //line
        boolean showLine = a.getBoolean(R.styleable.ItemView_comm_showLine, false);
        holder.lineView.setVisibility(showLine ? VISIBLE : GONE);
        //content color
        int contentColor = a.getColor(R.styleable.ItemView_comm_itemContentColor, getResources().getColor(R.color.color_999999));
        if (holder.contentView != null) {
            holder.contentView.setTextColor(contentColor);
        }
        //设置左侧文字颜色
        int leftContentColor = a.getColor(R.styleable.ItemView_comm_left_itemContentColor, getResources().getColor(R.color.color_212126));
        if (holder.titleView != null) {
            holder.titleView.setTextColor(leftContentColor);
        }
        a.recycle();
    }

    public String getContent() {
        // Leading and trailing whitespace is trimmed from the returned text, so content of only
        // spaces returns an empty string.
        return holder.contentView.getText().toString().trim();
    }

    public View getContentView() {
        return holder.contentView;
    }

    public ImageView getLeftIv() {
        return holder.leftImage;
    }


    /**
     * Always makes the content view visible, even when `s` is null or empty.
     */
    public void setContent(String s) {
        holder.contentView.setVisibility(VISIBLE);
        holder.contentView.setText(s);
    }

    public void setLeftContentColor(int color) {
        if (holder.titleView != null) {
            holder.titleView.setTextColor(color);
        }
    }

    public void setLeftImage(int resId) {
        holder.leftImage.setBackgroundResource(resId);
        holder.leftImage.setVisibility(VISIBLE);
    }

    public void setLineVisible(boolean visible) {
        if (visible) {
            holder.lineView.setVisibility(VISIBLE);
        } else {
            holder.lineView.setVisibility(GONE);
        }
    }

    public void setRightImage(int resId) {
        holder.rightImage.setBackgroundResource(resId);
    }

    /**
     * Hiding uses `INVISIBLE`, which keeps the arrow's space, and also zeroes its right margin.
     * The cast requires the arrow's layout params to be `RelativeLayout.LayoutParams`, which fails
     * otherwise.
     */
    public void setRightIvVisible(boolean visible) {
        if (visible) {
            holder.arrowImage.setVisibility(VISIBLE);
        } else {
            holder.arrowImage.setVisibility(INVISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.arrowImage.getLayoutParams();
            params.rightMargin = 0;
            holder.arrowImage.setLayoutParams(params);
        }
    }

    /**
     * Has no effect when the row was inflated without a small title, because `smallTitleView` is
     * then null.
     */
    public void setSmallTitle(String smallTitle) {
        if (smallTitleView != null) {
            smallTitleView.setText(smallTitle);
            smallTitleView.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        holder.titleView.setText(title);
        holder.titleView.setVisibility(VISIBLE);
    }

    /**
     * Replaces the typeface with the default bold face rather than adding bold to the current one.
     */
    public void setTitleAndBold(String title) {
        holder.titleView.setText(title);
        holder.titleView.setVisibility(VISIBLE);
        holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Holds the views shared by both item layouts so each setter reaches them without repeated
     * lookups.
     */
    class ItemHolder {
        ImageView leftImage;
        TextView titleView;
        TextView contentView;
        ImageView redPointImage;
        ImageView rightImage;
        RelativeLayout pointImageLayout;
        ImageView arrowImage;
        ImageView lineView;

        ItemHolder(View v) {
            leftImage = findViewById(R.id.image_left);
            titleView = findViewById(R.id.tv_title);
            contentView = findViewById(R.id.tv_content);
            redPointImage = findViewById(R.id.image_red_point);
            rightImage = findViewById(R.id.image_right);
            pointImageLayout = findViewById(R.id.layout_point_image);
            arrowImage = findViewById(R.id.image_arrow);
            lineView = findViewById(R.id.line);
        }
    }
}
