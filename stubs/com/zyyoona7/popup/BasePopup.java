// Stand-in for EasyPopup (com.zyyoona7.popup.BasePopup, com.zyyoona7:EasyPopup, not served): a PopupWindow
// builder. apply() makes the window; it shows at an anchor by gravity, and can dim the window
// behind it while shown.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public abstract class BasePopup<T extends BasePopup<T>> implements PopupWindow.OnDismissListener {

    // Gravities of showAtAnchorView, as the library's XGravity and YGravity number them.
    private static final int X_LEFT = 1, X_RIGHT = 2, X_ALIGN_LEFT = 3, X_ALIGN_RIGHT = 4;
    private static final int Y_ABOVE = 1, Y_BELOW = 2, Y_ALIGN_TOP = 3, Y_ALIGN_BOTTOM = 4;

    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mAnimationStyle;
    private boolean mFocusAndOutsideEnable = true;
    private boolean isBackgroundDim;
    /**
     * The dim amount stays 0.7 here, as this stub has no setter for it; EasyPopup offers
     * setDimValue to change it.
     */
    private float mDimValue = 0.7f;
    private int mDimColor = Color.BLACK;
    private ViewGroup mDimTarget;
    private Drawable mDimDrawable;

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    protected void setContext(Context context) {
        mContext = context;
    }

    public T setContentView(View contentView, int width, int height) {
        mContentView = contentView;
        mWidth = width;
        mHeight = height;
        return self();
    }

    public T setContentView(Context context, int layoutId) {
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        return self();
    }

    public T setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return self();
    }

    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return self();
    }

    public T setBackgroundDimEnable(boolean isDim) {
        isBackgroundDim = isDim;
        return self();
    }

    public T setDimColor(int color) {
        mDimColor = color;
        return self();
    }

    public T apply() {
        if (mContentView == null) {
            throw new IllegalArgumentException("The content view is null, set it first.");
        }
        if (mContext == null) {
            mContext = mContentView.getContext();
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
        mContentView.measure(measureSpec(mWidth), measureSpec(mHeight));
        return self();
    }

    private static int measureSpec(int size) {
        return size >= 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private PopupWindow window() {
        if (mPopupWindow == null) {
            apply();
        }
        return mPopupWindow;
    }

    public View getContentView() {
        return mContentView;
    }

    public int getWidth() {
        return mWidth >= 0 ? mWidth : mContentView.getMeasuredWidth();
    }

    public int getHeight() {
        return mHeight >= 0 ? mHeight : mContentView.getMeasuredHeight();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        return mContentView != null ? (V) mContentView.findViewById(viewId) : null;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        PopupWindow window = window();
        applyDim(anchor);
        window.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        PopupWindow window = window();
        applyDim(parent);
        window.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Shows the popup next to anchor: yGravity is 0 center, 1 above, 2 below, 3 align top or
     * 4 align bottom; xGravity is 0 center, 1 left, 2 right, 3 align left or 4 align right; x and y are added to the offsets.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        PopupWindow window = window();
        int popupWidth = getWidth();
        int popupHeight = getHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int offsetX;
        switch (xGravity) {
            case X_LEFT:
                offsetX = -popupWidth;
                break;
            case X_RIGHT:
                offsetX = anchorWidth;
                break;
            case X_ALIGN_LEFT:
                offsetX = 0;
                break;
            case X_ALIGN_RIGHT:
                offsetX = anchorWidth - popupWidth;
                break;
            default:
                offsetX = (anchorWidth - popupWidth) / 2;
                break;
        }
        int offsetY;
        switch (yGravity) {
            case Y_ABOVE:
                offsetY = -(anchorHeight + popupHeight);
                break;
            case Y_BELOW:
                offsetY = 0;
                break;
            case Y_ALIGN_TOP:
                offsetY = -anchorHeight;
                break;
            case Y_ALIGN_BOTTOM:
                offsetY = -popupHeight;
                break;
            default:
                offsetY = -(anchorHeight + popupHeight) / 2;
                break;
        }
        applyDim(anchor);
        window.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        clearDim();
    }

    private void applyDim(View anchor) {
        if (!isBackgroundDim || mDimTarget != null) {
            return;
        }
        Activity activity = findActivity(anchor != null ? anchor.getContext() : mContext);
        // The dimmed view is always the activity's decor root or, without an activity, the
        // anchor's root; EasyPopup also lets callers choose it with setDimView, which this stub
        // lacks.
        View root = activity != null ? activity.getWindow().getDecorView().getRootView()
                : anchor != null ? anchor.getRootView() : null;
        if (!(root instanceof ViewGroup)) {
            return;
        }
        mDimTarget = (ViewGroup) root;
        mDimDrawable = new ColorDrawable(mDimColor);
        mDimDrawable.setBounds(0, 0, mDimTarget.getWidth(), mDimTarget.getHeight());
        mDimDrawable.setAlpha((int) (255 * mDimValue));
        ViewGroupOverlay overlay = mDimTarget.getOverlay();
        overlay.add(mDimDrawable);
    }

    private void clearDim() {
        if (mDimTarget != null && mDimDrawable != null) {
            mDimTarget.getOverlay().remove(mDimDrawable);
        }
        mDimTarget = null;
        mDimDrawable = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
