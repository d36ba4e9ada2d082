/*
 * Keeps a seven-day sign-in row in step with three bound values: a day count, a drawable resolver
 * and a level. Each setter stores its value, raises its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then derives every
 * drawable and the label color from the current values. Any raised bit refreshes all twenty image
 * views, but only a level change or a full invalidation recolors the seven day labels. The lock
 * guards only the flag word, so the values themselves are read from fields outside it.
 */
package com.ralsadex.bmservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmservice.BR;
import com.ralsadex.bmservice.R;

import app.points.ui.DrawableResolver;
import app.points.ui.LevelColors;

/**
 * The view fields it fills and the mSignInDay, mVipDrawable and mLevel fields it writes are not
 * declared in this class; they come from the superclass.
 */
public class ServiceVipTimeBindingImpl extends ServiceVipTimeBinding {

    /**
     * With no included layouts, mapBindings has nothing to expand into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by view id, rather than by binding tag, to their slots in the
        // bindings array: start goes to 28 and end to 29, the last two of the 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 28);
        sViewsWithIds.put(R.id.end, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 30-slot array, with slot 0 holding the root
     * ConstraintLayout and slots 28 and 29 holding the id-mapped views. The private constructor
     * then consumes that array.
     */
    public ServiceVipTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views in the superclass's parameter order,
     * which does not follow slot order. A layout edit that moves a view to another slot must
     * change its cast here as well.
     */
    private ServiceVipTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags that mapBindings read to place each view in its slot. The two id-mapped
        // views carried no such tag, so they are left out of this list.
        this.imgDay1.setTag(null);
        this.imgDay2.setTag(null);
        this.imgDay3.setTag(null);
        this.imgDay4.setTag(null);
        this.imgDay5.setTag(null);
        this.imgDay6.setTag(null);
        this.imgDay7.setTag(null);
        this.imgPoint1.setTag(null);
        this.imgPoint2.setTag(null);
        this.imgPoint3.setTag(null);
        this.imgPoint4.setTag(null);
        this.imgPoint5.setTag(null);
        this.imgPoint6.setTag(null);
        this.imgPoint7.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.line4.setTag(null);
        this.line5.setTag(null);
        this.line6.setTag(null);
        // Slot 0 is not passed to the superclass, so the root layout is cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay1.setTag(null);
        this.tvDay2.setTag(null);
        this.tvDay3.setTag(null);
        this.tvDay4.setTag(null);
        this.tvDay5.setTag(null);
        this.tvDay6.setTag(null);
        this.tvDay7.setTag(null);
        // Ties the root view to this binding. invalidateAll then forces the first full bind, so
        // views show data even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidate-all bit 0x8. Both masks used in
                // executeBindings (0xf and 0xc) contain this bit, so the next pass redoes every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a set value has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.signInDay == variableId) {
            setSignInDay((Integer) variable);
        }
        else if (BR.vipDrawable == variableId) {
            setVipDrawable((DrawableResolver) variable);
        }
        else if (BR.level == variableId) {
            setLevel((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInDay(@Nullable Integer SignInDay) {
        // Each setter writes its field before raising its bit, so the pass that clears the bit
        // reads the new value. notifyPropertyChanged then informs observers, and requestRebind
        // schedules executeBindings.
        this.mSignInDay = SignInDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signInDay);
        super.requestRebind();
    }
    @Override
    public void setVipDrawable(@Nullable DrawableResolver VipDrawable) {
        // Raises bit 0x2. A null resolver leaves every drawable null in the next pass.
        this.mVipDrawable = VipDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipDrawable);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable Integer Level) {
        // Raises bit 0x4, the only single-value bit inside mask 0xc, so of the three setters only
        // this one leads to a label recolor.
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter running during this pass
        // therefore raises bits for a further pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals so the whole pass works from one set of values.
        java.lang.Integer signInDay = mSignInDay;
        DrawableResolver vipDrawable = mVipDrawable;
        java.lang.Integer level = mLevel;

        android.graphics.drawable.Drawable drawable6 = null;
        android.graphics.drawable.Drawable drawable8 = null;
        android.graphics.drawable.Drawable drawable14 = null;
        android.graphics.drawable.Drawable drawable7 = null;
        android.graphics.drawable.Drawable drawable4 = null;
        android.graphics.drawable.Drawable drawable10 = null;
        android.graphics.drawable.Drawable drawable1 = null;
        android.graphics.drawable.Drawable drawable16 = null;
        android.graphics.drawable.Drawable drawable12 = null;
        int levelColor = 0;
        android.graphics.drawable.Drawable drawable18 = null;
        android.graphics.drawable.Drawable drawable9 = null;
        android.graphics.drawable.Drawable drawable3 = null;
        android.graphics.drawable.Drawable drawable17 = null;
        android.graphics.drawable.Drawable drawable13 = null;
        android.graphics.drawable.Drawable drawable11 = null;
        android.graphics.drawable.Drawable drawable5 = null;
        int signInDayUnboxed = 0;
        int levelUnboxed = 0;
        android.graphics.drawable.Drawable drawable15 = null;
        android.graphics.drawable.Drawable drawable2 = null;
        android.graphics.drawable.Drawable drawable = null;
        android.graphics.drawable.Drawable drawable19 = null;
        java.lang.Integer levelJavaLangInteger = null;
        java.lang.Integer signInDayJavaLangInteger = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // A null Integer leaves its unboxed value at 0, so a missing day or level reaches
                // the resolver and getLevelColor as 0.
                if (signInDay != null) {
                    // read signInDay.intValue()
                    signInDayJavaLangInteger = signInDay;
                    signInDayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(signInDayJavaLangInteger);
                }
                if (level != null) {
                    // read level.intValue()
                    levelJavaLangInteger = level;
                    levelUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(levelJavaLangInteger);
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Without a resolver, every drawable stays null and all twenty image views receive
            // null. The first argument is the position, 1 to 7 (1 to 6 for progress drawables).
            // The local names do not follow it: for example, drawable13 holds getMatchDrawable(1)
            // and goes to imgDay1.
            if(vipDrawable != null) {
                    // read vipDrawable.getMatchDrawable(7, signInDay, level)
                    drawable6 = vipDrawable.getMatchDrawable(7, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getMatchDrawable(2, signInDay, level)
                    drawable8 = vipDrawable.getMatchDrawable(2, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getProgressDrawable(5, signInDay, level)
                    drawable14 = vipDrawable.getProgressDrawable(5, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getMatchDrawable(5, signInDay, level)
                    drawable7 = vipDrawable.getMatchDrawable(5, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getRankDrawable(5, signInDay, level)
                    drawable4 = vipDrawable.getRankDrawable(5, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getProgressDrawable(2, signInDay, level)
                    drawable10 = vipDrawable.getProgressDrawable(2, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getRankDrawable(2, signInDay, level)
                    drawable1 = vipDrawable.getRankDrawable(2, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getProgressDrawable(3, signInDay, level)
                    drawable16 = vipDrawable.getProgressDrawable(3, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getProgressDrawable(4, signInDay, level)
                    drawable12 = vipDrawable.getProgressDrawable(4, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getRankDrawable(7, signInDay, level)
                    drawable18 = vipDrawable.getRankDrawable(7, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getRankDrawable(6, signInDay, level)
                    drawable9 = vipDrawable.getRankDrawable(6, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getRankDrawable(4, signInDay, level)
                    drawable3 = vipDrawable.getRankDrawable(4, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getMatchDrawable(3, signInDay, level)
                    drawable17 = vipDrawable.getMatchDrawable(3, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getMatchDrawable(1, signInDay, level)
                    drawable13 = vipDrawable.getMatchDrawable(1, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getProgressDrawable(6, signInDay, level)
                    drawable11 = vipDrawable.getProgressDrawable(6, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getProgressDrawable(1, signInDay, level)
                    drawable5 = vipDrawable.getProgressDrawable(1, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getMatchDrawable(4, signInDay, level)
                    drawable15 = vipDrawable.getMatchDrawable(4, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getMatchDrawable(6, signInDay, level)
                    drawable2 = vipDrawable.getMatchDrawable(6, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getRankDrawable(1, signInDay, level)
                    drawable = vipDrawable.getRankDrawable(1, signInDayUnboxed, levelUnboxed);
                    // read vipDrawable.getRankDrawable(3, signInDay, level)
                    drawable19 = vipDrawable.getRankDrawable(3, signInDayUnboxed, levelUnboxed);
            }
        }
        // The color depends only on level, so it is computed only for a level change or a full
        // invalidation. With only signInDay raised, 0x1 & 0xc is 0 and the day labels keep their
        // previous color.
        if ((dirtyFlags & 0xcL) != 0) {
            // read LevelColors.getLevelColor(level.intValue())
            levelColor = LevelColors.getLevelColor(levelUnboxed);
        }
        // The drawable for position n goes to the nth view: match drawables to imgDay1 through
        // imgDay7, rank drawables to imgPoint1 through imgPoint7, and progress drawables 1 to 6 to
        // line1 through line6.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDay1, drawable13);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDay2, drawable8);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDay3, drawable17);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDay4, drawable15);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDay5, drawable7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDay6, drawable2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDay7, drawable6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPoint1, drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPoint2, drawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPoint3, drawable19);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPoint4, drawable3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPoint5, drawable4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPoint6, drawable9);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPoint7, drawable18);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.line1, drawable5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.line2, drawable10);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.line3, drawable16);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.line4, drawable12);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.line5, drawable14);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.line6, drawable11);
        }
        // Uses the same 0xc guard as the color computation, so the labels never receive the unset
        // placeholder 0.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvDay1.setTextColor(levelColor);
            this.tvDay2.setTextColor(levelColor);
            this.tvDay3.setTextColor(levelColor);
            this.tvDay4.setTextColor(levelColor);
            this.tvDay5.setTextColor(levelColor);
            this.tvDay6.setTextColor(levelColor);
            this.tvDay7.setTextColor(levelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInDay
        flag 1 (0x2L): vipDrawable
        flag 2 (0x4L): level
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
