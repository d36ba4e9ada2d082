/*
 * Binds one sign-in day tile to five variables: the day label, its point amount, a gift label, and
 * the tile's colors and background. Each setter stores its value, ORs one bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, derives every view value
 * from the stored fields, and writes only the views whose inputs changed. Bits 0x40 and up are
 * scratch markers that record branch results within a single pass and are never kept. Text and
 * colors come from PointCenterStyle and the supplied PointItemStyler, while visibility is decided
 * here from the current day and the sign state.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralsadex.bmpointcenter.BR;
import com.ralsadex.bmpointcenter.utils.PointCenterStyle;
import com.ralsadex.bmpointcenter.utils.PointItemStyler;

public class ItemSignInfoBindingImpl extends ItemSignInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra id-only views to
        // map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSignInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: slot 0 is the root ConstraintLayout and slots 1 to 4 are the
        // bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSignInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.txtGiftText.setTag(null);
        this.txtPointText.setTag(null);
        this.txtPointValue.setTag(null);
        this.txtSignDay.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even while all variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x20 alone stands for all inputs, and
                // every mask that tests input bits (0x2f, 0x25, 0x24, 0x27, 0x2d, 0x29, 0x30)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false, and a value of the wrong type fails in
        // the cast.
        if (BR.isSign == variableId) {
            setIsSign((Boolean) variable);
        }
        else if (BR.signDay == variableId) {
            setSignDay((Integer) variable);
        }
        else if (BR.currentDay == variableId) {
            setCurrentDay((Integer) variable);
        }
        else if (BR.style == variableId) {
            setStyle((PointItemStyler) variable);
        }
        else if (BR.pointValue == variableId) {
            setPointValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSign(@Nullable Boolean IsSign) {
        // The field is written before its bit is set, so the pass that sees the bit also sees the
        // new value. Bits from several setters called before a pass accumulate and are handled
        // together.
        this.mIsSign = IsSign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSign);
        super.requestRebind();
    }
    @Override
    public void setSignDay(@Nullable Integer SignDay) {
        this.mSignDay = SignDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signDay);
        super.requestRebind();
    }
    @Override
    public void setCurrentDay(@Nullable Integer CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentDay);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable PointItemStyler Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x8 feeds only the background and colors; it is not part of any visibility mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setPointValue(@Nullable String PointValue) {
        this.mPointValue = PointValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pointValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter running during the pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flags: 0x1 isSign, 0x2 signDay, 0x4 currentDay, 0x8 style, 0x10 pointValue, 0x20 all
        Boolean isSign = mIsSign;
        Integer signDay = mSignDay;
        Integer currentDay = mCurrentDay;
        PointItemStyler style = mStyle;
        String pointValue = mPointValue;
        boolean isSignValue = false;
        int currentDayValue = 0;
        boolean notSigned = false;
        boolean notDay3 = false;
        String signDayText = null;
        int textColor = 0;
        int accentColor = 0;
        Drawable itemBackground = null;
        boolean day3 = false;

        // safeUnbox turns a null Boolean into false and a null Integer into 0, so an unset day
        // acts as day 0. A change to pointValue alone (0x10) skips all of this and only resets the
        // point text at the end.
        if ((dirtyFlags & 0x2fL) != 0) {
            isSignValue = safeUnbox(isSign);
            currentDayValue = safeUnbox(currentDay);
            // 0x80000 marks not signed and 0x40000 marks signed; later steps read these marks
            // instead of recomputing.
            if ((dirtyFlags & 0x25L) != 0) {
                notSigned = !isSignValue;
                if (notSigned) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // 0x20000 marks a day other than 3 and 0x10000 marks day 3. This runs only when
            // currentDay or all changed, since point visibility depends on nothing else.
            if ((dirtyFlags & 0x24L) != 0) {
                notDay3 = currentDayValue != 3;
                if (notDay3) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // This needs the day, the current day and the sign state, hence mask 0x27; the locals
            // it reads were filled above because 0x27 lies within 0x2f.
            signDayText = PointCenterStyle.getSignInfoDayText(safeUnbox(signDay), currentDayValue, isSignValue);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // With a null style, both colors stay 0 and the background is set to null.
            if ((dirtyFlags & 0x29L) != 0 && style != null) {
                textColor = style.getTextColorForState(isSignValue);
                accentColor = style.getAccentColorForState(isSignValue);
            }
            if (style != null) {
                itemBackground = style.getItemBackground(currentDayValue, isSignValue);
            }
        }
        boolean notDay3Or7 = false;
        // Runs when either marker from above is set. For day 5 not signed, day3 is false so 0x1000
        // is set, and notDay3Or7 is true because 5 is not 7.
        if ((dirtyFlags & 0xa0000L) != 0) {
            currentDayValue = safeUnbox(currentDay);
            if ((dirtyFlags & 0x80000L) != 0) {
                day3 = currentDayValue == 3;
                if (day3) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            notDay3Or7 = (dirtyFlags & 0x20000L) != 0 && currentDayValue != 7;
        }
        // notDay3Or7 ends up true only for a day other than 3 and 7, and 0x800 records that for
        // the point check below.
        if ((dirtyFlags & 0x24L) != 0) {
            if (!notDay3) {
                notDay3Or7 = false;
            }
            if (notDay3Or7) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            notDay3Or7 = false;
        }
        boolean day3Or7 = (dirtyFlags & 0x1000L) != 0 && currentDayValue == 7;
        // points are shown on every day except 3, 5 and 7
        boolean showPoint = (dirtyFlags & 0x800L) != 0 && currentDayValue != 5;
        int pointVisibility = View.VISIBLE;
        // For day 5, 0x800 is set but the day equals 5, so showPoint is false and both point views
        // become GONE; day 4 gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            if (!notDay3Or7) {
                showPoint = false;
            }
            dirtyFlags |= showPoint ? 0x80L : 0x40L;
            pointVisibility = showPoint ? View.VISIBLE : View.GONE;
        }
        // Reached only when not signed; day3Or7 becomes true for day 3 or 7, and 0x100 lets the
        // day-5 check below run.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (day3) {
                day3Or7 = true;
            }
            dirtyFlags |= day3Or7 ? 0x200L : 0x100L;
        } else {
            day3Or7 = false;
        }
        boolean day5 = (dirtyFlags & 0x100L) != 0 && currentDayValue == 5;
        // the gift is shown on days 3, 5 and 7 while not signed
        boolean showGift = true;
        // For day 5 not signed, day3Or7 is false and day5 is true, so showGift is true; day 4
        // gives false.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (!day3Or7) {
                showGift = day5;
            }
        } else {
            showGift = false;
        }
        int giftVisibility = View.VISIBLE;
        // A signed tile hides the gift on any day: for day 3 signed, 0x80000 was never set, so
        // showGift is already false here.
        if ((dirtyFlags & 0x25L) != 0) {
            if (!notSigned) {
                showGift = false;
            }
            dirtyFlags |= showGift ? 0x8000L : 0x4000L;
            if (!showGift) {
                giftVisibility = View.GONE;
            }
        }

        // Each write is guarded by the mask of the inputs its value depends on, so a change to
        // signDay alone rewrites only txtSignDay.
        if ((dirtyFlags & 0x2dL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.txtGiftText.setTextColor(accentColor);
            this.txtPointText.setTextColor(textColor);
            this.txtPointValue.setTextColor(accentColor);
            this.txtSignDay.setTextColor(accentColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.txtGiftText.setVisibility(giftVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.txtPointText.setVisibility(pointVisibility);
            this.txtPointValue.setVisibility(pointVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.txtPointValue, pointValue);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.txtSignDay, signDayText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
