/*
 * Binds the point sign-in screen. It looks up the screen's views once and holds seven included
 * day-item bindings. It pushes sign day, point value and style into those items when the values
 * change. Setters store a value, set its dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the object lock, updates only the groups whose bits are set, and
 * then runs each child's own bindings. invalidateAll sets the bit that forces every group, and
 * whole-object changes reported by the children set their own bits so that hasPendingBindings
 * reports them.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmpointcenter.BR;
import com.ralsadex.bmpointcenter.R;

/**
 * The seven day items, signDay1 to signDay7, receive the same shared sign day, point value and
 * style. Only their fixed day number differs, and it is set once to 1 through 7.
 */
public class ActivityPointSignBindingImpl extends ActivityPointSignBinding {

    /**
     * Describes the include tags. Slot 1 (signView) holds seven item_sign_info layouts, and
     * mapBindings places their bindings in slots 3 to 9 of the 34-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 10 to 33, so mapBindings stores each identified view at the
     * fixed index the constructor later reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1,
                new String[] {"item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info", "item_sign_info"},
                new int[] {3, 4, 5, 6, 7, 8, 9},
                new int[] {R.layout.item_sign_info, R.layout.item_sign_info, R.layout.item_sign_info, R.layout.item_sign_info, R.layout.item_sign_info, R.layout.item_sign_info, R.layout.item_sign_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.cl_notice_permission, 12);
        sViewsWithIds.put(R.id.iv_point_bg, 13);
        sViewsWithIds.put(R.id.iv_point_room_bg, 14);
        sViewsWithIds.put(R.id.txt_sign_num, 15);
        sViewsWithIds.put(R.id.txt_sign_unit, 16);
        sViewsWithIds.put(R.id.ic_sign_notice, 17);
        sViewsWithIds.put(R.id.btn_sign_remind, 18);
        sViewsWithIds.put(R.id.v_sign_notice, 19);
        sViewsWithIds.put(R.id.tv_sign_tip, 20);
        sViewsWithIds.put(R.id.sign_error_view, 21);
        sViewsWithIds.put(R.id.cl_middle_tool, 22);
        sViewsWithIds.put(R.id.divider_entrance, 23);
        sViewsWithIds.put(R.id.cl_sign_history, 24);
        sViewsWithIds.put(R.id.cl_point_mall, 25);
        sViewsWithIds.put(R.id.bubble_container, 26);
        sViewsWithIds.put(R.id.tv_broadcast, 27);
        sViewsWithIds.put(R.id.lsl_task_list, 28);
        sViewsWithIds.put(R.id.ll_point_task_container, 29);
        sViewsWithIds.put(R.id.ll_expand, 30);
        sViewsWithIds.put(R.id.tv_task_expand_desc, 31);
        sViewsWithIds.put(R.id.iv_task_expand_arrow, 32);
        sViewsWithIds.put(R.id.bg_sign_tip, 33);
    }
    /**
     * Root FrameLayout taken from slot 0; this class only clears its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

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
        flag 8 (0x100L): signDay
        flag 10 (0x400L): style
        flag 11 (0x800L): pointValue
        flag 12 (0x1000L): null
    flag mapping end*/

    public ActivityPointSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 34 views and included bindings into one array in a single pass over the
        // tree, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPointSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, one per included day binding, matching
        // ids 0 to 6 in onFieldChange. Every array slot is cast to the type the parent expects, so
        // the layout and both tables above must agree on these indices.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[33]
            , (android.widget.ToggleButton) bindings[18]
            , (com.ralsadex.bmpointcenter.ui.view.PointBubbleContainerLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.ralsadex.libbaseui.view.LinearShadowLayout) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[3]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[4]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[5]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[6]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[7]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[8]
            , (com.ralsadex.bmpointcenter.databinding.ItemSignInfoBinding) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slots 0, 1 and 2 are views found by their binding tags. Their tags are cleared here and
        // for signView and txtSignDay below, once mapping no longer needs them.
        this.mboundView0.setTag(null);
        // Registers each day binding as contained in this one, so its rebinds are driven from this
        // binding's executeBindings pass.
        setContainedBinding(this.signDay1);
        setContainedBinding(this.signDay2);
        setContainedBinding(this.signDay3);
        setContainedBinding(this.signDay4);
        setContainedBinding(this.signDay5);
        setContainedBinding(this.signDay6);
        setContainedBinding(this.signDay7);
        this.signView.setTag(null);
        this.txtSignDay.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the fixed day numbers and
        // the current values into all seven items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x1000 is in every mask tested by
                // executeBindings, so other bits would add nothing. When called from the
                // constructor it also replaces the all-ones starting value.
                mDirtyFlags = 0x1000L;
        }
        // The children keep their own dirty state, separate from this binding's bits, so each is
        // invalidated as well.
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
            // Checks this binding's own bits under the lock first, then asks each child in turn
            // and returns at the first one with work pending.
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
        // Routes a variable id to its typed setter and returns false for any other id. A non-null
        // value of the wrong type fails at the cast with ClassCastException.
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

    /**
     * Stores the value only; unlike setSignDay, setStyle and setPointValue, it sets no dirty bit
     * and requests no rebind.
     */
    public void setIsSign(@Nullable java.lang.Boolean IsSign) {
        this.mIsSign = IsSign;
    }
    public void setSignDay(@Nullable java.lang.Integer SignDay) {
        this.mSignDay = SignDay;
        synchronized(this) {
            // Bit 0x100 is the signDay flag, which mask 0x1100 in executeBindings tests.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.signDay);
        super.requestRebind();
    }
    /**
     * Like setIsSign, this only stores the value.
     */
    public void setUserPoint(@Nullable java.lang.String UserPoint) {
        this.mUserPoint = UserPoint;
    }
    public void setStyle(@Nullable com.ralsadex.bmpointcenter.utils.PointItemStyler Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x400 is the style flag, which mask 0x1400 in executeBindings tests.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setPointValue(@Nullable java.lang.String PointValue) {
        this.mPointValue = PointValue;
        synchronized(this) {
            // Bit 0x800 is the point value flag, which mask 0x1800 in executeBindings tests.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.pointValue);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every day item, so observers inside them follow the screen's
        // lifecycle too.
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
        // Local field ids 0 to 6 stand for the day bindings in the order signDay1, signDay7,
        // signDay5, signDay3, signDay2, signDay6, signDay4. Each handler sets bit 1 << id, and any
        // other id returns false.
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
        // Only a whole-object change (BR._all) marks the bit; a single-property change returns
        // false. No mask in executeBindings tests these child bits, but they make mDirtyFlags
        // non-zero, so hasPendingBindings reports work.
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
        // Copies and clears the bits in one locked step. A setter that runs during this pass then
        // sets its bit for the next pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The current values are copied to locals once, so all seven children get the same values
        // within this pass.
        java.lang.Integer signDay = mSignDay;
        com.ralsadex.bmpointcenter.utils.PointItemStyler style = mStyle;
        java.lang.String pointValue = mPointValue;
        java.lang.String signDayText = null;

        // Mask 0x1100 is the signDay bit plus the invalidate-all bit. The day count becomes
        // display text by string concatenation; for example, 5 becomes "5".
        if ((dirtyFlags & 0x1100L) != 0) {
                    signDayText = "" + signDay;
        }
        // Only a full invalidation (0x1000) sets the fixed day numbers 1 to 7, since they are not
        // derived from any variable.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.signDay1.setCurrentDay(1);
            this.signDay2.setCurrentDay(2);
            this.signDay3.setCurrentDay(3);
            this.signDay4.setCurrentDay(4);
            this.signDay5.setCurrentDay(5);
            this.signDay6.setCurrentDay(6);
            this.signDay7.setCurrentDay(7);
        }
        // After setPointValue alone, dirtyFlags is 0x800. Then 0x800 & 0x1800 is non-zero and this
        // block runs, while 0x800 & 0x1100 and 0x800 & 0x1400 are zero and those blocks are
        // skipped.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.signDay1.setPointValue(pointValue);
            this.signDay2.setPointValue(pointValue);
            this.signDay3.setPointValue(pointValue);
            this.signDay4.setPointValue(pointValue);
            this.signDay5.setPointValue(pointValue);
            this.signDay6.setPointValue(pointValue);
            this.signDay7.setPointValue(pointValue);
        }
        // The same signDay value goes to all seven items, and the header text view shows the count
        // computed above.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.signDay1.setSignDay(signDay);
            this.signDay2.setSignDay(signDay);
            this.signDay3.setSignDay(signDay);
            this.signDay4.setSignDay(signDay);
            this.signDay5.setSignDay(signDay);
            this.signDay6.setSignDay(signDay);
            this.signDay7.setSignDay(signDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSignDay, signDayText);
        }
        // The style bit or a full invalidation pushes the shared styler to every item.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.signDay1.setStyle(style);
            this.signDay2.setStyle(style);
            this.signDay3.setStyle(style);
            this.signDay4.setStyle(style);
            this.signDay5.setStyle(style);
            this.signDay6.setStyle(style);
            this.signDay7.setStyle(style);
        }
        // Runs each child's pending bindings last, after every value above has been set, so each
        // item renders with this pass's values.
        executeBindingsOn(signDay1);
        executeBindingsOn(signDay2);
        executeBindingsOn(signDay3);
        executeBindingsOn(signDay4);
        executeBindingsOn(signDay5);
        executeBindingsOn(signDay6);
        executeBindingsOn(signDay7);
    }
}
