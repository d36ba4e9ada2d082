/*
 * Connects the home fragment layout's views and four included layouts to nine bindable variables.
 * Each setter that matters stores its value, sets one bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings then takes and clears those bits, works out visibilities, the
 * home-name text, the status bar colour and the click listeners, and pushes them to the views
 * before running the included bindings. The constructor maps the views first and then calls
 * invalidateAll, so the first pass refreshes every view. The nested listener classes each pass one
 * kind of click to the fragment's ActionHandler.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

/**
 * Keeps the view references from IotFragmentBinding, four unnamed bound views and one cached
 * listener per click target, all driven by the dirty-bit scheme in mDirtyFlags.
 */
public class IotFragmentBindingImpl extends IotFragmentBinding {

    /**
     * Describes the included layouts: views inside slot 0 go to slots 17 and 18, and views inside
     * slot 10 go to slots 15 and 16 of the 35-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 through 34 of the bindings array, for views that are found by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"iot_fragment_top_bar_view_stub", "iot_fragment_bottom_bar_view_stub"},
            new int[] {17, 18},
            new int[] {R.layout.iot_fragment_top_bar_view_stub,
                R.layout.iot_fragment_bottom_bar_view_stub});
        sIncludes.setIncludes(10, 
            new String[] {"iot_layout_home_weather", "iot_card_ad"},
            new int[] {15, 16},
            new int[] {R.layout.iot_layout_home_weather,
                R.layout.iot_card_ad});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weather_placeholder, 19);
        sViewsWithIds.put(R.id.iot_smartRefreshLayout, 20);
        sViewsWithIds.put(R.id.consecutive_layout, 21);
        sViewsWithIds.put(R.id.iot_relative_display, 22);
        sViewsWithIds.put(R.id.iot_first_line_content_relative, 23);
        sViewsWithIds.put(R.id.iot_image_red_dot, 24);
        sViewsWithIds.put(R.id.iot_button_scan, 25);
        sViewsWithIds.put(R.id.iot_home_switch, 26);
        sViewsWithIds.put(R.id.barrier_weather_end, 27);
        sViewsWithIds.put(R.id.space_view, 28);
        sViewsWithIds.put(R.id.iot_scene_list, 29);
        sViewsWithIds.put(R.id.iot_bubble_notice_view, 30);
        sViewsWithIds.put(R.id.iot_tabLayout_shelter, 31);
        sViewsWithIds.put(R.id.iot_tabLayout, 32);
        sViewsWithIds.put(R.id.iot_more_btn_shadow, 33);
        sViewsWithIds.put(R.id.iot_viewPager2, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clicking this container calls onFamilyClick on the handler.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shown only while hasNewMessage unboxes to true.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Visible while logged out, the opposite of the arrow and weather views.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.MoreFuncClickListener mHandlerMoreFuncClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use with a non-null handler and then kept, so later
     * rebinds only swap in the new handler through setValue.
     */
    private com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.AddDeviceClickListener mHandlerAddDeviceAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.ToConsumableClickListener mHandlerToConsumableAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.ShowTitleMoreDialogClickListener mHandlerShowTitleMoreDialogAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.GoToMyHomeClickListener mHandlerGoToMyHomeAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.GoToMessageClickListener mHandlerGoToMessageAndroidViewViewOnClickListener;

    /**
     * Fills a 35-slot array from the root view (slots 0–18 by layout tag and include, 19–34 by id)
     * and hands it to the private constructor.
     */
    public IotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or child binding type, so slot numbers here must match the
     * tables in the static block.
     */
    private IotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields; ids 0 to 3 are the four included bindings
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (com.ralsadex.bmiot.databinding.IotFragmentBottomBarViewStubBinding) bindings[18]
            , (com.ralsadex.bmiot.widgets.IotSwitchBubbleView) bindings[30]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.ralsadex.bmiot.databinding.IotLayoutHomeWeatherBinding) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (com.ralsadex.bmiot.widgets.ShelterView) bindings[31]
            , (com.ralsadex.bmiot.databinding.IotFragmentTopBarViewStubBinding) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.ralsadex.bmiot.widgets.ConsecutiveLoadViewPager2) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (com.ralsadex.bmiot.databinding.IotCardAdBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.legacy.widget.Space) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            );
        // Bound views have their tags cleared once mapBindings has located them, and each included
        // binding is registered with setContainedBinding so its changes come back through
        // onFieldChange.
        this.iotBottomBarView.setTag(null);
        setContainedBinding(this.iotBottomBarViewStub);
        this.iotButtonAddDevice.setTag(null);
        this.iotConsumableInfo.setTag(null);
        this.iotHomeMessage.setTag(null);
        this.iotImageArrow.setTag(null);
        this.iotLinearNetwork.setTag(null);
        this.iotMoreBtn.setTag(null);
        setContainedBinding(this.iotRelativeWeather);
        setContainedBinding(this.iotTopBarViewStub);
        this.iotTxtHomeName.setTag(null);
        this.iotVirtualDeviceListAddButton.setTag(null);
        setContainedBinding(this.layoutBanner);
        // The four unnamed views are kept only in this class, because no accessor on the base
        // binding refers to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeWeather.setTag(null);
        this.statusBar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every variable even though
        // none has been set.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and all four included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 13 is set, and it replaces any earlier bits; every mask tested in
                // executeBindings includes 0x2000, so each block runs anyway.
                mDirtyFlags = 0x2000L;
        }
        iotRelativeWeather.invalidateAll();
        layoutBanner.invalidateAll();
        iotTopBarViewStub.invalidateAll();
        iotBottomBarViewStub.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or any included binding has work still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iotRelativeWeather.hasPendingBindings()) {
            return true;
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (iotTopBarViewStub.hasPendingBindings()) {
            return true;
        }
        if (iotBottomBarViewStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its BR id and returns false for ids this layout does not use; a value of
     * the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (BR.isLocationSet == variableId) {
            setIsLocationSet((Boolean) variable);
        }
        else if (BR.hasNewMessage == variableId) {
            setHasNewMessage((Boolean) variable);
        }
        else if (BR.username == variableId) {
            setUsername((String) variable);
        }
        else if (BR.isSticky == variableId) {
            setIsSticky((Boolean) variable);
        }
        else if (BR.isNetAvailable == variableId) {
            setIsNetAvailable((Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler) variable);
        }
        else if (BR.findDevNum == variableId) {
            setFindDevNum((Integer) variable);
        }
        else if (BR.isInEditMode == variableId) {
            setIsInEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern: store the value, set the variable's bit (0x10 for isLogin) under the lock,
     * notify observers of that property, then schedule a rebind.
     */
    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    public void setIsLocationSet(@Nullable Boolean IsLocationSet) {
        this.mIsLocationSet = IsLocationSet;
    }

    @Override
    public void setHasNewMessage(@Nullable Boolean HasNewMessage) {
        // Bit 0x40 makes only the new-message indicator recompute.
        this.mHasNewMessage = HasNewMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasNewMessage);
        super.requestRebind();
    }

    @Override
    public void setUsername(@Nullable String Username) {
        // Bit 0x80 recomputes the home name, but only while isLogin is true, because the username
        // is read only on the logged-in path.
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }

    @Override
    public void setIsSticky(@Nullable Boolean IsSticky) {
        // Bit 0x100 feeds the status bar colour, and only takes effect when edit mode is off.
        this.mIsSticky = IsSticky;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isSticky);
        super.requestRebind();
    }

    @Override
    public void setIsNetAvailable(@Nullable Boolean IsNetAvailable) {
        // Bit 0x200 recomputes the network row visibility.
        this.mIsNetAvailable = IsNetAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isNetAvailable);
        super.requestRebind();
    }

    /**
     * Bit 0x400 rebinds all six click listeners and the weather binding's handler.
     */
    @Override
    public void setHandler(@Nullable com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setFindDevNum(@Nullable Integer FindDevNum) {
        this.mFindDevNum = FindDevNum;
    }

    @Override
    public void setIsInEditMode(@Nullable Boolean IsInEditMode) {
        // Bit 0x1000 toggles the top and bottom bars and also feeds the status bar colour.
        this.mIsInEditMode = IsInEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isInEditMode);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to each included binding so their observers follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iotRelativeWeather.setLifecycleOwner(lifecycleOwner);
        this.layoutBanner.setLifecycleOwner(lifecycleOwner);
        this.iotTopBarViewStub.setLifecycleOwner(lifecycleOwner);
        this.iotBottomBarViewStub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child binding changes; the local field id picks the child, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIotBottomBarViewStub((com.ralsadex.bmiot.databinding.IotFragmentBottomBarViewStubBinding) object, fieldId);
            case 1 :
                return onChangeIotRelativeWeather((com.ralsadex.bmiot.databinding.IotLayoutHomeWeatherBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBanner((com.ralsadex.bmiot.databinding.IotCardAdBinding) object, fieldId);
            case 3 :
                return onChangeIotTopBarViewStub((com.ralsadex.bmiot.databinding.IotFragmentTopBarViewStubBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-binding change (BR._all), setting bit 0x1 and returning true; any
     * other field id is ignored.
     */
    private boolean onChangeIotBottomBarViewStub(com.ralsadex.bmiot.databinding.IotFragmentBottomBarViewStubBinding IotBottomBarViewStub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 match no mask in executeBindings; the children's own updates
                    // run through executeBindingsOn at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the weather binding, setting bit 0x2.
     */
    private boolean onChangeIotRelativeWeather(com.ralsadex.bmiot.databinding.IotLayoutHomeWeatherBinding IotRelativeWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the banner ad binding, setting bit 0x4.
     */
    private boolean onChangeLayoutBanner(com.ralsadex.bmiot.databinding.IotCardAdBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the top bar binding, setting bit 0x8.
     */
    private boolean onChangeIotTopBarViewStub(com.ralsadex.bmiot.databinding.IotFragmentTopBarViewStubBinding IotTopBarViewStub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps: snapshot the inputs, derive values and branch bits,
     * then write only to views whose mask matches the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isLogin = mIsLogin;
        java.lang.Boolean hasNewMessage = mHasNewMessage;
        java.lang.String username = mUsername;
        java.lang.Boolean isSticky = mIsSticky;
        java.lang.Boolean isNetAvailable = mIsNetAvailable;
        com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler handler = mHandler;
        java.lang.Boolean isInEditMode = mIsInEditMode;
        boolean isLoginValue = false;
        int isLoginViewGONEViewVISIBLE = 0;
        int isLoginViewVISIBLEViewGONE = 0;
        int hasNewMessageViewVISIBLEViewGONE = 0;
        boolean isInEditModeValue = false;
        int isInEditModeViewVISIBLEViewGONE = 0;
        boolean androidUsernameLengthGreaterThan6 = false;
        boolean isStickyValue = false;
        boolean isNetAvailableValue = false;
        int isNetAvailableViewGONEViewVISIBLE = 0;
        int statusBarColor = 0;
        java.lang.String shortUsername = null;
        java.lang.String displayName = null;
        java.lang.String txtHomeNameAndroidStringIotNoLoginIsLoginUsername = null;

        // isLoginValue is needed whenever isLogin, username or isNetAvailable changed, or on a
        // full refresh, because all three outputs depend on it; safeUnbox turns null into false.
        if ((dirtyFlags & 0x2290L) != 0) {
            isLoginValue = safeUnbox(isLogin);
            if ((dirtyFlags & 0x2010L) != 0) {
                if (isLoginValue) {
                        dirtyFlags |= 0x8000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x1000000L;
                }
            }
            // Bit 0x20000 is set only when logged in, and it is what lets the isNetAvailable
            // unboxing further down run.
            if ((dirtyFlags & 0x2210L) != 0) {
                if (isLoginValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Bit 0x20000000 is set only when logged in, so the username is measured and shortened
            // only on that path.
            if ((dirtyFlags & 0x2090L) != 0) {
                if (isLoginValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Logged in gives the arrow and weather row VISIBLE and mboundView9 GONE; logged out
            // is the reverse.
            if ((dirtyFlags & 0x2010L) != 0) {
                isLoginViewGONEViewVISIBLE = ((isLoginValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isLoginViewVISIBLEViewGONE = ((isLoginValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // A null hasNewMessage unboxes to false and hides the indicator.
        if ((dirtyFlags & 0x2040L) != 0) {
                boolean hasNewMessageValue = safeUnbox(hasNewMessage);
                if (hasNewMessageValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                hasNewMessageViewVISIBLEViewGONE = ((hasNewMessageValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.MoreFuncClickListener handlerMoreFuncClickAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.ToConsumableClickListener handlerToConsumableAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.AddDeviceClickListener handlerAddDeviceAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.ShowTitleMoreDialogClickListener handlerShowTitleMoreDialogAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.GoToMyHomeClickListener handlerGoToMyHomeAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.GoToMessageClickListener handlerGoToMessageAndroidViewViewOnClickListener = null;

        // With a null handler every listener local stays null, so the setOnClickListener calls
        // below clear the click targets.
        if ((dirtyFlags & 0x2400L) != 0) {
                if (handler != null) {
                    // Each line reuses or creates the cached listener and points it at the current
                    // handler; setValue returns the listener itself because the handler here is
                    // non-null.
                    handlerMoreFuncClickAndroidViewViewOnClickListener = (((mHandlerMoreFuncClickAndroidViewViewOnClickListener == null) ? (mHandlerMoreFuncClickAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.MoreFuncClickListener()) : mHandlerMoreFuncClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerToConsumableAndroidViewViewOnClickListener = (((mHandlerToConsumableAndroidViewViewOnClickListener == null) ? (mHandlerToConsumableAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.ToConsumableClickListener()) : mHandlerToConsumableAndroidViewViewOnClickListener).setValue(handler));
                    handlerShowTitleMoreDialogAndroidViewViewOnClickListener = (((mHandlerShowTitleMoreDialogAndroidViewViewOnClickListener == null) ? (mHandlerShowTitleMoreDialogAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.ShowTitleMoreDialogClickListener()) : mHandlerShowTitleMoreDialogAndroidViewViewOnClickListener).setValue(handler));
                    handlerGoToMyHomeAndroidViewViewOnClickListener = (((mHandlerGoToMyHomeAndroidViewViewOnClickListener == null) ? (mHandlerGoToMyHomeAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.GoToMyHomeClickListener()) : mHandlerGoToMyHomeAndroidViewViewOnClickListener).setValue(handler));
                    handlerAddDeviceAndroidViewViewOnClickListener = (((mHandlerAddDeviceAndroidViewViewOnClickListener == null) ? (mHandlerAddDeviceAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.AddDeviceClickListener()) : mHandlerAddDeviceAndroidViewViewOnClickListener).setValue(handler));
                    handlerGoToMessageAndroidViewViewOnClickListener = (((mHandlerGoToMessageAndroidViewViewOnClickListener == null) ? (mHandlerGoToMessageAndroidViewViewOnClickListener = new com.ralsadex.bmiot.databinding.IotFragmentBindingImpl.GoToMessageClickListener()) : mHandlerGoToMessageAndroidViewViewOnClickListener).setValue(handler));
                }
        }

        // Edit mode or sticky changes, or a full refresh, recompute both the bar visibility and
        // the status bar colour.
        if ((dirtyFlags & 0x3100L) != 0) {
                isInEditModeValue = safeUnbox(isInEditMode);
                if((dirtyFlags & 0x3000L) != 0) {
                    if(isInEditModeValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bit 0x40000000 is set only when edit mode is off, which is the only case where
                // isSticky is read.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(isInEditModeValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    // Edit mode shows the top bar, bottom bar and bottom bar view; otherwise they
                    // are GONE.
                    isInEditModeViewVISIBLEViewGONE = ((isInEditModeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // A null username counts as length 0 and so is never shortened.
        if ((dirtyFlags & 0x20000000L) != 0) {
            int usernameLength = 0;
            if (username != null) {
                usernameLength = username.length();
            }
            // Example: "abcdefgh" has length 8, so bit 0x80000 is set and it gets shortened; a
            // 6-character name stays whole.
            androidUsernameLengthGreaterThan6 = usernameLength > 6;
            if (androidUsernameLengthGreaterThan6) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            isStickyValue = safeUnbox(isSticky);
        }
        // Runs only when logged in; otherwise isNetAvailableValue keeps its false default.
        if ((dirtyFlags & 0x20000L) != 0) {
            isNetAvailableValue = safeUnbox(isNetAvailable);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            // the network hint only counts while logged in
            if (!isLoginValue) {
                isNetAvailableValue = false;
            }
            // Logged in with network available gives GONE; in every other case the network row is
            // VISIBLE.
            if (isNetAvailableValue) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            isNetAvailableViewGONEViewVISIBLE = ((!isNetAvailableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // the status bar is opaque in edit mode or while sticky
            boolean statusBarOpaque = ((isInEditModeValue) ? (true) : (isStickyValue));
            if (statusBarOpaque) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            // Example: edit mode on gives comm_white whatever isSticky is; edit off and sticky
            // true also gives comm_white; both false gives comm_transparent.
            statusBarColor = getColorFromResource(statusBar, statusBarOpaque ? R.color.comm_white : R.color.comm_transparent);
        }
        // Runs only when the name is longer than 6: "abcdefghij" becomes "abcdef...".
        if ((dirtyFlags & 0x80000L) != 0) {
            shortUsername = ((username != null) ? (username.substring(0, 6)) : (null)) + "...";
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            // displayName stays null when bit 0x20000000 is clear, but then isLogin is false and
            // the text below uses the string resource instead.
            displayName = ((androidUsernameLengthGreaterThan6) ? (shortUsername) : (username));
        }
        if ((dirtyFlags & 0x2090L) != 0) {
            // Logged out always shows the iot_no_login string, whatever the username is.
            txtHomeNameAndroidStringIotNoLoginIsLoginUsername = ((isLoginValue) ? (displayName) : (iotTxtHomeName.getResources().getString(R.string.iot_no_login)));
        }
        // From here on, each view is written only when its mask matches, so unchanged views are
        // left alone.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.iotBottomBarView.setVisibility(isInEditModeViewVISIBLEViewGONE);
            this.iotBottomBarViewStub.getRoot().setVisibility(isInEditModeViewVISIBLEViewGONE);
            this.iotTopBarViewStub.getRoot().setVisibility(isInEditModeViewVISIBLEViewGONE);
        }
        // The title-more dialog listener goes on iotButtonAddDevice and the add-device listener on
        // iotVirtualDeviceListAddButton; the weather binding gets the raw handler instead of a
        // listener.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.iotButtonAddDevice.setOnClickListener(handlerShowTitleMoreDialogAndroidViewViewOnClickListener);
            this.iotConsumableInfo.setOnClickListener(handlerToConsumableAndroidViewViewOnClickListener);
            this.iotHomeMessage.setOnClickListener(handlerGoToMessageAndroidViewViewOnClickListener);
            this.iotMoreBtn.setOnClickListener(handlerMoreFuncClickAndroidViewViewOnClickListener);
            this.iotRelativeWeather.setHandler(handler);
            this.iotVirtualDeviceListAddButton.setOnClickListener(handlerAddDeviceAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerGoToMyHomeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.iotImageArrow.setVisibility(isLoginViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isLoginViewGONEViewVISIBLE);
            this.relativeWeather.setVisibility(isLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            // Uses the value already forced to false when logged out.
            this.iotLinearNetwork.setVisibility(isNetAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2090L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iotTxtHomeName, txtHomeNameAndroidStringIotNoLoginIsLoginUsername);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.mboundView7.setVisibility(hasNewMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The resolved colour int is wrapped in a drawable and set as the status bar
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBar, androidx.databinding.adapters.Converters.convertColorToDrawable(statusBarColor));
        }
        // Included bindings run after this one, so their own pending changes are applied in the
        // same pass.
        executeBindingsOn(iotRelativeWeather);
        executeBindingsOn(layoutBanner);
        executeBindingsOn(iotTopBarViewStub);
        executeBindingsOn(iotBottomBarViewStub);
    }
    // Listener Stub Implementations
    public static class MoreFuncClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value;
        /**
         * Points the listener at a handler and returns itself, or null when the handler is null so
         * the caller gets no listener.
         */
        public MoreFuncClickListener setValue(com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler is always non-null here, because the binding attaches this listener only
            // after setValue with a non-null handler; the click is then reported to
            // SensorsDataAutoTrackHelper.
            this.value.onMoreClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends clicks on iotConsumableInfo to onSuppliesClick, then tracks the click.
     */
    public static class ToConsumableClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value;
        /**
         * Returns null for a null handler, the same as every listener class here.
         */
        public ToConsumableClickListener setValue(com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onSuppliesClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends clicks on iotButtonAddDevice to onTitleClick, then tracks the click.
     */
    public static class ShowTitleMoreDialogClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value;
        public ShowTitleMoreDialogClickListener setValue(com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onTitleClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends clicks on iotVirtualDeviceListAddButton to onAddDeviceClick, then tracks the click.
     */
    public static class AddDeviceClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value;
        public AddDeviceClickListener setValue(com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onAddDeviceClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends clicks on iotHomeMessage to onMessageClick, then tracks the click.
     */
    public static class GoToMessageClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value;
        public GoToMessageClickListener setValue(com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onMessageClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends clicks on mboundView2 to onFamilyClick, then tracks the click.
     */
    public static class GoToMyHomeClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value;
        public GoToMyHomeClickListener setValue(com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onFamilyClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): iotBottomBarViewStub
        flag 1 (0x2L): iotRelativeWeather
        flag 2 (0x4L): layoutBanner
        flag 3 (0x8L): iotTopBarViewStub
        flag 4 (0x10L): isLogin
        flag 6 (0x40L): hasNewMessage
        flag 7 (0x80L): username
        flag 8 (0x100L): isSticky
        flag 9 (0x200L): isNetAvailable
        flag 10 (0x400L): handler
        flag 12 (0x1000L): isInEditMode
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
