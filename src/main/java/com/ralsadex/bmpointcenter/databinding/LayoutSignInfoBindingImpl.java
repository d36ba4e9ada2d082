/*
 * Binds a sign-in panel to five variables (isSign, signDay, userPoint, style, pointValue) and
 * forwards most of them to seven included item_sign_info child bindings. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, and calls requestRebind. Later,
 * executeBindings takes a snapshot of the flags, clears them, and pushes only the changed values
 * to the children and the two text views. It then runs each child's pending bindings in the same
 * pass. invalidateAll sets bit 0x1000, and every mask tested in executeBindings contains that bit,
 * so a full refresh runs every block, including the one that gives each child its fixed day number
 * from 1 to 7.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmpointcenter.BR;
import com.ralsadex.bmpointcenter.R;

public class LayoutSignInfoBindingImpl extends LayoutSignInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 15 slots, the same count later passed to mapBindings: slot 0 is
        // the root, 1 to 3 are tagged views, 4 to 10 are the includes, and 11 to 14 are the plain
        // id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view in slot 2 (childLayout) holds seven item_sign_info includes, and their bindings
        // land in slots 4 to 10 in order. The three arrays must stay the same length and line up
        // index by index.
        sIncludes.setIncludes(2, 
            new String[] {"item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {com.ralsadex.bmpointcenter.R.layout.item_sign_info, com.ralsadex.bmpointcenter.R.layout.item_sign_info, com.ralsadex.bmpointcenter.R.layout.item_sign_info, com.ralsadex.bmpointcenter.R.layout.item_sign_info,
                com.ralsadex.bmpointcenter.R.layout.item_sign_info, com.ralsadex.bmpointcenter.R.layout.item_sign_info, com.ralsadex.bmpointcenter.R.layout.item_sign_info});
        // These views carry ids but no expressions; mapping each id to slots 11 to 14 lets
        // mapBindings place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_point_text, 11);
        sViewsWithIds.put(R.id.v_point_arrow, 12);
        sViewsWithIds.put(R.id.txt_sign_num, 13);
        sViewsWithIds.put(R.id.btn_sign_remind, 14);
    }
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout rootLayout;
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowChildLayout childLayout;

    public LayoutSignInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 15-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSignInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of observed local fields, one for each included child binding,
        // with ids 0 to 6 as used in onFieldChange. The casts must follow the superclass parameter
        // order, so bindings[14] is the toggle button and bindings[1] is the rolling text view.
        super(bindingComponent, root, 7
            , (android.widget.ToggleButton) bindings[14]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[4]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[5]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[6]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[7]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[8]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[9]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.ralsadex.bmpointcenter.utils.RollingTextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        // The tag was only needed so mapBindings could find this view; it is cleared once the view
        // is in hand.
        this.rootLayout.setTag(null);
        this.childLayout = (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[2];
        this.childLayout.setTag(null);
        // Each included child is registered as contained by this binding before the first
        // invalidateAll runs.
        setContainedBinding(this.signDay1);
        setContainedBinding(this.signDay2);
        setContainedBinding(this.signDay3);
        setContainedBinding(this.signDay4);
        setContainedBinding(this.signDay5);
        setContainedBinding(this.signDay6);
        setContainedBinding(this.signDay7);
        this.txtSignDay.setTag(null);
        this.txtUserPoint.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any pending bits are replaced
                // by 0x1000 alone. That bit alone is enough, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so that their own views are fully rebound when
        // executeBindingsOn runs them.
        signDay1.invalidateAll();
        signDay2.invalidateAll();
        signDay3.invalidateAll();
        signDay4.invalidateAll();
        signDay5.invalidateAll();
        signDay6.invalidateAll();
        signDay7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signDay1.hasPendingBindings()) {
            return true;
        }
        if (signDay2.hasPendingBindings()) {
            return true;
        }
        if (signDay3.hasPendingBindings()) {
            return true;
        }
        if (signDay4.hasPendingBindings()) {
            return true;
        }
        if (signDay5.hasPendingBindings()) {
            return true;
        }
        if (signDay6.hasPendingBindings()) {
            return true;
        }
        if (signDay7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variableId leaves the binding untouched and returns false. A value of the
        // wrong type makes its cast throw ClassCastException, while null is accepted by every
        // branch.
        boolean variableSet = true;
        if (BR.isSign == variableId) {
            setIsSign((java.lang.Boolean) variable);
        }
        else if (BR.signDay == variableId) {
            setSignDay((java.lang.Integer) variable);
        }
        else if (BR.userPoint == variableId) {
            setUserPoint((java.lang.String) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.ralsadex.bmpointcenter.utils.PointItemStyler) variable);
        }
        else if (BR.pointValue == variableId) {
            setPointValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSign(@Nullable java.lang.Boolean IsSign) {
        this.mIsSign = IsSign;
        synchronized(this) {
            // Bit 0x80 is tested through mask 0x1080 in executeBindings, where it reaches the
            // setIsSign calls on the seven children.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isSign);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row set their bits and share one pass.
        super.requestRebind();
    }

    @Override
    public void setSignDay(@Nullable java.lang.Integer SignDay) {
        this.mSignDay = SignDay;
        synchronized(this) {
            // Bit 0x100 reaches both the children's setSignDay calls and the txtSignDay text,
            // through mask 0x1100.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.signDay);
        super.requestRebind();
    }

    @Override
    public void setUserPoint(@Nullable java.lang.String UserPoint) {
        this.mUserPoint = UserPoint;
        synchronized(this) {
            // Bit 0x200 only affects txtUserPoint, through mask 0x1200.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.userPoint);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable com.ralsadex.bmpointcenter.utils.PointItemStyler Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x400 only feeds the children's setStyle calls, through mask 0x1400.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public void setPointValue(@Nullable java.lang.String PointValue) {
        this.mPointValue = PointValue;
        synchronized(this) {
            // Bit 0x800 only feeds the children's setPointValue calls, through mask 0x1800.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.pointValue);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every child keeps the lifecycle-aware observers of the whole
        // panel tied to one owner.
        super.setLifecycleOwner(lifecycleOwner);
        signDay1.setLifecycleOwner(lifecycleOwner);
        signDay2.setLifecycleOwner(lifecycleOwner);
        signDay3.setLifecycleOwner(lifecycleOwner);
        signDay4.setLifecycleOwner(lifecycleOwner);
        signDay5.setLifecycleOwner(lifecycleOwner);
        signDay6.setLifecycleOwner(lifecycleOwner);
        signDay7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the order in which the children were registered, not day
        // order: 0 is day 1, 1 is day 7, 2 is day 5, 3 is day 3, 4 is day 2, 5 is day 6 and 6 is
        // day 4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignDay1((com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) object, fieldId);
            case 1 :
                return onChangeSignDay7((com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) object, fieldId);
            case 2 :
                return onChangeSignDay5((com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) object, fieldId);
            case 3 :
                return onChangeSignDay3((com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) object, fieldId);
            case 4 :
                return onChangeSignDay2((com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) object, fieldId);
            case 5 :
                return onChangeSignDay6((com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) object, fieldId);
            case 6 :
                return onChangeSignDay4((com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignDay1(com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding SignDay1, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child's bit and reports handled; a
        // change to any single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDay7(com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding SignDay7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDay5(com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding SignDay5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDay3(com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding SignDay3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDay2(com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding SignDay2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDay6(com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding SignDay6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDay4(com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding SignDay4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass, and that bit is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every block in this pass uses the same values.
        java.lang.Boolean isSign = mIsSign;
        java.lang.Integer signDay = mSignDay;
        java.lang.String userPoint = mUserPoint;
        com.ralsadex.bmpointcenter.utils.PointItemStyler style = mStyle;
        java.lang.String pointValue = mPointValue;
        java.lang.String signDayInt1 = null;

        // The signDay bit (0x100) or a full refresh (0x1000) triggers this. For example, signDay 3
        // gives "3", and a null signDay gives the text "null" through string concatenation.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read "" + signDay
                signDayInt1 = ("") + (signDay);
        }
        // Only a full refresh reaches this block, since 0x1000 is never set by a setter; it gives
        // each child its fixed position 1 to 7.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.signDay1.setCurrentDay(1);
            this.signDay2.setCurrentDay(2);
            this.signDay3.setCurrentDay(3);
            this.signDay4.setCurrentDay(4);
            this.signDay5.setCurrentDay(5);
            this.signDay6.setCurrentDay(6);
            this.signDay7.setCurrentDay(7);
        }
        // Every child receives the same isSign value; each child works out its own display from it
        // together with its day number.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.signDay1.setIsSign(isSign);
            this.signDay2.setIsSign(isSign);
            this.signDay3.setIsSign(isSign);
            this.signDay4.setIsSign(isSign);
            this.signDay5.setIsSign(isSign);
            this.signDay6.setIsSign(isSign);
            this.signDay7.setIsSign(isSign);
        }
        // The same pointValue is pushed to all seven children.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.signDay1.setPointValue(pointValue);
            this.signDay2.setPointValue(pointValue);
            this.signDay3.setPointValue(pointValue);
            this.signDay4.setPointValue(pointValue);
            this.signDay5.setPointValue(pointValue);
            this.signDay6.setPointValue(pointValue);
            this.signDay7.setPointValue(pointValue);
        }
        // All children receive the current signDay, and the panel text shows the string that was
        // built above under the same mask.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.signDay1.setSignDay(signDay);
            this.signDay2.setSignDay(signDay);
            this.signDay3.setSignDay(signDay);
            this.signDay4.setSignDay(signDay);
            this.signDay5.setSignDay(signDay);
            this.signDay6.setSignDay(signDay);
            this.signDay7.setSignDay(signDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSignDay, signDayInt1);
        }
        // The same style object is shared by all seven children.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.signDay1.setStyle(style);
            this.signDay2.setStyle(style);
            this.signDay3.setStyle(style);
            this.signDay4.setStyle(style);
            this.signDay5.setStyle(style);
            this.signDay6.setStyle(style);
            this.signDay7.setStyle(style);
        }
        // userPoint goes straight to txtUserPoint without being changed.
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserPoint, userPoint);
        }
        // Runs each child's pending bindings now, so the values pushed above appear in the same
        // frame instead of waiting for each child's own scheduled rebind.
        executeBindingsOn(signDay1);
        executeBindingsOn(signDay2);
        executeBindingsOn(signDay3);
        executeBindingsOn(signDay4);
        executeBindingsOn(signDay5);
        executeBindingsOn(signDay6);
        executeBindingsOn(signDay7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signDay1
        flag 1 (0x2L): signDay7
        flag 2 (0x4L): signDay5
        flag 3 (0x8L): signDay3
        flag 4 (0x10L): signDay2
        flag 5 (0x20L): signDay6
        flag 6 (0x40L): signDay4
        flag 7 (0x80L): isSign
        flag 8 (0x100L): signDay
        flag 9 (0x200L): userPoint
        flag 10 (0x400L): style
        flag 11 (0x800L): pointValue
        flag 12 (0x1000L): null
    flag mapping end*/
}
