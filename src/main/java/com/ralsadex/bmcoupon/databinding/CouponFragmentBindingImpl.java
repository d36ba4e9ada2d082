/*
 * Binds the coupon fragment layout to an index, a click handler and a coupon view model, and turns
 * their values into view visibilities and click listeners. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads
 * the current values and touches only the views whose inputs changed. The view model's load-status
 * and coupon-entity LiveData are observed under local field ids 0 and 2, and the included error
 * layout under id 1. That included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.ralsadex.bmcoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmcoupon.BR;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.model.bean.CouponViewEntity;
import com.ralsadex.bmcoupon.model.bean.ToBeCouponEntity;
import com.ralsadex.bmcoupon.ui.fragment.CouponFragment;
import com.ralsadex.bmcoupon.viewmodel.CouponViewModel;

import java.util.List;

/**
 * The low bits of mDirtyFlags map one to one to inputs: 0x1 load status, 0x2 error layout, 0x4
 * coupon entity, 0x8 index, 0x10 handler, 0x20 view model and 0x40 everything. Larger bits are
 * only set on the local copy inside executeBindings, where they record which branch a value took.
 */
public class CouponFragmentBindingImpl extends CouponFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all; slot 1, the content LinearLayout, hosts the included
        // coupon_error_layout, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"coupon_error_layout"},
            new int[] {10},
            new int[] {R.layout.coupon_error_layout});
        // Views that carry an id but no binding expression still get slots 11 through 14, so they
        // can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_exchange, 11);
        sViewsWithIds.put(R.id.et_input, 12);
        sViewsWithIds.put(R.id.tv_abnormal, 13);
        sViewsWithIds.put(R.id.ll_coupon, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView7;
    /**
     * Slot 8 text view; its only binding is the enter-task-list click listener.
     */
    @NonNull
    private final TextView mboundView8;
    // listeners
    private ConvertClickListener mHandlerConvertAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass that has a handler and is only retargeted
     * afterwards, so later rebinds reuse the same instance.
     */
    private ClearInputClickListener mHandlerClearInputAndroidViewViewOnClickListener;
    private EnterTaskListClickListener mHandlerEnterTaskListAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 15-element array with the views, the
     * included binding and the id-only views, indexed as in the static tables.
     */
    public CouponFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the count of local observed fields, ids 0 to 2, that onFieldChange tells
     * apart. Each cast relies on its slot holding the view type the layout declares.
     */
    private CouponFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (EditText) bindings[12]
            , (RelativeLayout) bindings[2]
            , (CouponErrorLayoutBinding) bindings[10]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the markers left on views during mapping; setRootTag then ties
        // the root view to this binding.
        this.bottomRecycleView.setTag(null);
        this.btConfirm.setTag(null);
        this.flExchange.setTag(null);
        // Links the included error-layout binding to this one as its container.
        setContainedBinding(this.includeErrorLayout);
        this.ivClose.setTag(null);
        this.llContent.setTag(null);
        // The slot 7 frame and the slot 8 text view are kept here because the superclass exposes
        // no fields for them.
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView.setTag(null);
        this.topRecycleView.setTag(null);
        this.tvNone.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no view would get its initial visibility or
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 falls inside every mask tested in executeBindings (0x48, 0x50, 0x64 and 0x65), so
        // the next pass recomputes all views. Assigning rather than OR-ing is enough because 0x40
        // already covers any other bit.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        includeErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included binding has pending work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so callers can tell that the variable is used by no
        // expression in this layout; a wrong object type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmcoupon.ui.fragment.CouponFragment.CouponClickHandler) variable);
        }
        else if (BR.couponViewModel == variableId) {
            setCouponViewModel((com.ralsadex.bmcoupon.viewmodel.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Each setter stores the value, flags its own bit under the lock, notifies property
        // observers and then requests a rebind, so several setters in a row are picked up by the
        // next pass.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ralsadex.bmcoupon.ui.fragment.CouponFragment.CouponClickHandler Handler) {
        // 0x10 feeds only the three click listeners, through mask 0x50.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCouponViewModel(@Nullable com.ralsadex.bmcoupon.viewmodel.CouponViewModel CouponViewModel) {
        // 0x20 is in both 0x64 and 0x65, so a new view model makes the pass re-read both LiveData
        // objects and move the observers over to them.
        this.mCouponViewModel = CouponViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.couponViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layout's own LiveData bindings observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration or held by the
        // contained binding; an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponViewModelCouponLoadStatusLiveData((com.ralsadex.bmbase.utils.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeErrorLayout((com.ralsadex.bmcoupon.databinding.CouponErrorLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCouponViewModelCouponEntityLiveData((androidx.lifecycle.MutableLiveData<com.ralsadex.bmcoupon.model.bean.ToBeCouponEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponViewModelCouponLoadStatusLiveData(com.ralsadex.bmbase.utils.UnPeekLiveData<java.lang.Boolean> CouponViewModelCouponLoadStatusLiveData, int fieldId) {
        // Only BR._all is handled, which is the id a LiveData value change arrives with; returning
        // true makes the base class schedule a rebind with 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeErrorLayout(com.ralsadex.bmcoupon.databinding.CouponErrorLayoutBinding IncludeErrorLayout, int fieldId) {
        // Any change reported by the included binding sets 0x2; no mask in executeBindings
        // includes that bit, so the change only triggers a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponViewModelCouponEntityLiveData(androidx.lifecycle.MutableLiveData<com.ralsadex.bmcoupon.model.bean.ToBeCouponEntity> CouponViewModelCouponEntityLiveData, int fieldId) {
        // Sets 0x4, which falls under masks 0x64 and 0x65, so both list visibilities and the empty
        // tip are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter firing during the pass
        // marks work for the next pass instead of being lost; from here on only the local copy is
        // used.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every expression in this pass sees the same
        // values.
        java.lang.Integer index = mIndex;
        CouponFragment.CouponClickHandler handler = mHandler;
        CouponViewModel couponViewModel = mCouponViewModel;
        // Zero equals View.VISIBLE. These defaults are placeholders, because each visibility is
        // applied only under the mask that guarantees it was computed.
        int bottomListVisibility = 0;
        int exchangeVisibility;

        // 0x48 is index or full refresh; safeUnbox turns a null index into 0, so with no index set
        // the exchange area shows.
        if ((dirtyFlags & 0x48L) != 0) {
                // the exchange area is only visible when index is 0
                boolean indexIsZero = ViewDataBinding.safeUnbox(index) == 0;
                if ((dirtyFlags & 0x48L) != 0) {
                    if (indexIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: index 0 gives VISIBLE and index 2 gives GONE.
                exchangeVisibility = indexIsZero ? View.VISIBLE : View.GONE;
        }
        else {
                exchangeVisibility = 0;
        }

        List<CouponViewEntity> exchangeCouponList = null;
        ClearInputClickListener clearInputListener;
        ConvertClickListener convertListener;
        EnterTaskListClickListener enterTaskListListener;
        // Listeners are rebuilt on a handler change or a full refresh; with a null handler all
        // three views get null listeners.
        if ((dirtyFlags & 0x50L) != 0 && handler != null) {
                // read handler::clearInput
                if (mHandlerClearInputAndroidViewViewOnClickListener == null) {
                    mHandlerClearInputAndroidViewViewOnClickListener = new ClearInputClickListener();
                }
                // setValue returns the listener itself for a non-null handler, which the branch
                // condition guarantees here.
                clearInputListener = mHandlerClearInputAndroidViewViewOnClickListener.setValue(handler);
                // read handler::convert
                if (mHandlerConvertAndroidViewViewOnClickListener == null) {
                    mHandlerConvertAndroidViewViewOnClickListener = new ConvertClickListener();
                }
                convertListener = mHandlerConvertAndroidViewViewOnClickListener.setValue(handler);
                // read handler::enterTaskList
                if (mHandlerEnterTaskListAndroidViewViewOnClickListener == null) {
                    mHandlerEnterTaskListAndroidViewViewOnClickListener = new EnterTaskListClickListener();
                }
                enterTaskListListener = mHandlerEnterTaskListAndroidViewViewOnClickListener.setValue(handler);
        }
        else {
                enterTaskListListener = null;
                clearInputListener = null;
                convertListener = null;
        }

        boolean notLoaded;
        LiveData<ToBeCouponEntity> couponViewModelCouponEntityLiveData;
        ToBeCouponEntity couponViewModelCouponEntityGetValue;
        List<CouponViewEntity> couponViewModelCouponEntityUseCouponList;
        boolean useCouponListIsNull;
        // 0x65 covers load status, coupon entity, view model and full refresh, which are all the
        // inputs that decide the two list visibilities.
        if ((dirtyFlags & 0x65L) != 0) {
                LiveData<Boolean> couponViewModelCouponLoadStatusLiveData;
                if (couponViewModel != null) {
                    // read couponViewModel.couponLoadStatusLiveData
                    couponViewModelCouponLoadStatusLiveData = couponViewModel.getCouponLoadStatusLiveData();
                }
                else {
                    couponViewModelCouponLoadStatusLiveData = null;
                }
                // Moves the field 0 observation to the current load-status LiveData, so its later
                // value changes come back through onFieldChange.
                updateLiveDataRegistration(0, couponViewModelCouponLoadStatusLiveData);
                // A missing view model, a missing LiveData or a null value all unbox to false, so
                // the lists count as not loaded until true arrives.
                notLoaded = !ViewDataBinding.safeUnbox(couponViewModelCouponLoadStatusLiveData != null
                        ? couponViewModelCouponLoadStatusLiveData.getValue() : null);
                if ((dirtyFlags & 0x65L) != 0) {
                    // The paired bits record the load outcome for this pass. 0x20000 and 0x200000
                    // mean loaded and gate the reads of the use and exchange lists below; 0x40000
                    // and 0x400000 mean not loaded.
                    if (notLoaded) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The entity is read here only when it or the view model changed; a pure
                // load-status change skips this, and the loaded branch further down reads the
                // entity instead.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (couponViewModel != null) {
                            // read couponViewModel.couponEntityLiveData
                            couponViewModelCouponEntityLiveData = couponViewModel.getCouponEntityLiveData();
                        }
                        else {
                            couponViewModelCouponEntityLiveData = null;
                        }
                        // Field 2 now follows the current coupon-entity LiveData.
                        updateLiveDataRegistration(2, couponViewModelCouponEntityLiveData);

                        if (couponViewModelCouponEntityLiveData != null) {
                            // read couponViewModel.couponEntityLiveData.getValue()
                            couponViewModelCouponEntityGetValue = couponViewModelCouponEntityLiveData.getValue();
                        }
                        else {
                            couponViewModelCouponEntityGetValue = null;
                        }

                        if (couponViewModelCouponEntityGetValue != null) {
                            // read couponViewModel.couponEntityLiveData.getValue().getUseCouponList()
                            couponViewModelCouponEntityUseCouponList = couponViewModelCouponEntityGetValue.getUseCouponList();
                        }
                        else {
                            couponViewModelCouponEntityUseCouponList = null;
                        }
                        // A null entity and a null use list both count as a null list.
                        useCouponListIsNull = couponViewModelCouponEntityUseCouponList == null;

                        if ((dirtyFlags & 0x64L) != 0) {
                            // 0x2000 marks a non-null use list and enables the empty-tip size
                            // test; 0x800000 also requires loaded and enables the top-list size
                            // test.
                            if (useCouponListIsNull) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if ((dirtyFlags & 0x20000L) != 0) {
                            if (useCouponListIsNull) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                }
                else {
                        useCouponListIsNull = false;
                        couponViewModelCouponEntityLiveData = null;
                        couponViewModelCouponEntityGetValue = null;
                        couponViewModelCouponEntityUseCouponList = null;
                }
        }
        else {
                notLoaded = false;
                useCouponListIsNull = false;
                couponViewModelCouponEntityLiveData = null;
                couponViewModelCouponEntityGetValue = null;
                couponViewModelCouponEntityUseCouponList = null;
        }

        boolean exchangeCouponListIsNull;
        // Runs only when loaded (0x220000). It fetches the entity again because a load-status
        // change alone left the first block's entity values null.
        if ((dirtyFlags & 0x220000L) != 0) {
                if (couponViewModel != null) {
                    // read couponViewModel.couponEntityLiveData
                    couponViewModelCouponEntityLiveData = couponViewModel.getCouponEntityLiveData();
                }
                updateLiveDataRegistration(2, couponViewModelCouponEntityLiveData);
                if (couponViewModelCouponEntityLiveData != null) {
                    couponViewModelCouponEntityGetValue = couponViewModelCouponEntityLiveData.getValue();
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (couponViewModelCouponEntityGetValue != null) {
                        // read couponViewModel.couponEntityLiveData.getValue().getExchangeCouponList()
                        exchangeCouponList = couponViewModelCouponEntityGetValue.getExchangeCouponList();
                    }
                    // 0x80 marks a non-null exchange list, the only case in which its size is
                    // checked; 0x100 marks a null list.
                    exchangeCouponListIsNull = exchangeCouponList == null;
                    if ((dirtyFlags & 0x200000L) != 0) {
                        if (exchangeCouponListIsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                else {
                    exchangeCouponListIsNull = false;
                }
                // The use list is re-read on loaded passes so the top-list decision below sees
                // current data even when the entity bits were clear.
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (couponViewModelCouponEntityGetValue != null) {
                        couponViewModelCouponEntityUseCouponList = couponViewModelCouponEntityGetValue.getUseCouponList();
                    }
                    useCouponListIsNull = couponViewModelCouponEntityUseCouponList == null;
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (useCouponListIsNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x20000L) != 0) {
                        if (useCouponListIsNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
        }
        else {
                exchangeCouponListIsNull = false;
        }

        boolean hideTopList;
        boolean hideNoneTip;
        // 0x802000 means the use list is non-null, and its size splits the cases: an empty list
        // hides the top list once loaded, and a non-empty list hides the empty tip.
        if ((dirtyFlags & 0x802000L) != 0) {
                int useCouponListSize = couponViewModelCouponEntityUseCouponList != null
                        ? couponViewModelCouponEntityUseCouponList.size() : 0;
                hideTopList = (dirtyFlags & 0x800000L) != 0 && useCouponListSize == 0;
                hideNoneTip = (dirtyFlags & 0x2000L) != 0 && useCouponListSize > 0;
        }
        else {
                hideNoneTip = false;
                hideTopList = false;
        }

        // A non-null but empty exchange list hides the bottom list, and a null list hides it once
        // loaded; when not loaded the flag is reset here and forced on below.
        boolean hideBottomList = (dirtyFlags & 0x80L) != 0
                && (exchangeCouponList != null ? exchangeCouponList.size() : 0) == 0;
        if ((dirtyFlags & 0x200000L) != 0) {
                if (exchangeCouponListIsNull) {
                        hideBottomList = true;
                }
        }
        else {
                hideBottomList = false;
        }

        int noneVisibility;
        // The empty tip follows the entity alone, not the load status, and is VISIBLE only for a
        // non-null, empty use list. Example: size 0 gives VISIBLE, while size 3 or null gives
        // GONE.
        if ((dirtyFlags & 0x64L) != 0) {
                if (useCouponListIsNull) {
                        hideNoneTip = true;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (hideNoneTip) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                noneVisibility = hideNoneTip ? View.GONE : View.VISIBLE;
        }
        else {
                noneVisibility = 0;
        }

        // A null use list hides the top list once loaded; before loading the flag is reset and the
        // not-loaded rule below takes over.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (useCouponListIsNull) {
                        hideTopList = true;
                }
        }
        else {
                hideTopList = false;
        }

        int topListVisibility;
        // As a result, each list is VISIBLE only when loaded and its own list is non-null with at
        // least one item. Example: loaded, 3 use coupons and an empty exchange list give top
        // VISIBLE and bottom GONE.
        if ((dirtyFlags & 0x65L) != 0) {
                // both lists are hidden while the coupons are not loaded
                if (notLoaded) {
                        hideTopList = true;
                }
                if (notLoaded) {
                        hideBottomList = true;
                }
                if ((dirtyFlags & 0x65L) != 0) {
                    if (hideTopList) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x65L) != 0) {
                    if (hideBottomList) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                topListVisibility = hideTopList ? View.GONE : View.VISIBLE;
                bottomListVisibility = hideBottomList ? View.GONE : View.VISIBLE;
        }
        else {
                topListVisibility = 0;
        }

        // Views are written only for the inputs that changed, each from values computed under the
        // same mask.
        if ((dirtyFlags & 0x65L) != 0) {
            this.bottomRecycleView.setVisibility(bottomListVisibility);
            // The slot 7 frame always shows and hides together with the bottom list.
            this.mboundView7.setVisibility(bottomListVisibility);
            this.topRecycleView.setVisibility(topListVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.btConfirm.setOnClickListener(convertListener);
            this.ivClose.setOnClickListener(clearInputListener);
            this.mboundView8.setOnClickListener(enterTaskListListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.flExchange.setVisibility(exchangeVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvNone.setVisibility(noneVisibility);
        }
        // The included error layout runs its own pending bindings last, within the same pass.
        executeBindingsOn(includeErrorLayout);
    }

    /**
     * Holds the handler in a plain field; setValue returns null for a null handler, so the view is
     * left without a listener.
     */
    public static class ClearInputClickListener implements android.view.View.OnClickListener {
        private CouponFragment.CouponClickHandler value;

        public ClearInputClickListener setValue(CouponFragment.CouponClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The click goes to the handler first and is then reported to the Sensors Data
            // auto-track helper.
            this.value.clearInput(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }


    /**
     * Same pattern as ClearInputClickListener, forwarding clicks on the confirm button to the
     * handler's convert.
     */
    public static class ConvertClickListener implements android.view.View.OnClickListener {
        private CouponFragment.CouponClickHandler value;

        public ConvertClickListener setValue(CouponFragment.CouponClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.convert(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }


    /**
     * Same pattern again, forwarding clicks on the slot 8 text view to enterTaskList.
     */
    public static class EnterTaskListClickListener implements android.view.View.OnClickListener {
        private CouponFragment.CouponClickHandler value;

        public EnterTaskListClickListener setValue(CouponFragment.CouponClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.enterTaskList(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
