/*
 * Abstract binding for the user_activity_room_devlist layout. It holds eleven views passed in by a
 * subclass: a RecyclerView, several ImageView, TextView and ConstraintLayout widgets, and a
 * LinearLayout. It also holds a Boolean empty variable. The static inflate and bind methods supply
 * the default binding component and funnel into base-class helpers with this layout id. Storing
 * empty is left to the subclass's setEmpty, and getEmpty returns the stored field.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class RoomDevListBinding extends ViewDataBinding {
	    @NonNull
            public final RecyclerView devList;
	    @NonNull
            public final LinearLayout llRoomRootView;
	    @NonNull
            public final ImageView roomIcon;
	    @NonNull
            public final ImageView roomIconArrow;
	    @NonNull
            public final ConstraintLayout roomIconView;
	    @NonNull
            public final TextView roomName;
	    @NonNull
            public final ImageView roomNameArrow;
	    @NonNull
            public final ConstraintLayout roomNameView;
	    @NonNull
            public final TextView tvDevCount;
	    @NonNull
            public final TextView txtNodevice;
	    @NonNull
            public final ImageView txtNodeviceImg;
    	
    
    /**
     * Boxed, so it has three states: null, true and false. It stays null until setEmpty is called.
     */
    @Bindable
    protected Boolean mEmpty;
    
    /**
     * The argument order must match the order in which the subclass casts views out of its slot
     * array.
     */
    protected RoomDevListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView devList
        , LinearLayout llRoomRootView
        , ImageView roomIcon
        , ImageView roomIconArrow
        , ConstraintLayout roomIconView
        , TextView roomName
        , ImageView roomNameArrow
        , ConstraintLayout roomNameView
        , TextView tvDevCount
        , TextView txtNodevice
        , ImageView txtNodeviceImg
    ) {
        // The base constructor must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
                this.devList = devList;
                this.llRoomRootView = llRoomRootView;
                this.roomIcon = roomIcon;
                this.roomIconArrow = roomIconArrow;
                this.roomIconView = roomIconView;
                this.roomName = roomName;
                this.roomNameArrow = roomNameArrow;
                this.roomNameView = roomNameView;
                this.tvDevCount = tvDevCount;
                this.txtNodevice = txtNodevice;
                this.txtNodeviceImg = txtNodeviceImg;
    }

    public abstract void setEmpty(@Nullable Boolean empty);

    @Nullable
    public Boolean getEmpty() {
        // Returns null if setEmpty has not been called yet.
        return mEmpty;
    }

    @NonNull
    public static RoomDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root may be null and the inflated tree is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RoomDevListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RoomDevListBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns its binding typed as this class.
        return ViewDataBinding.<RoomDevListBinding>inflateInternal(inflater, R.layout.user_activity_room_devlist, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RoomDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the tree is inflated detached.
        return ViewDataBinding.<RoomDevListBinding>inflateInternal(inflater, R.layout.user_activity_room_devlist, null, false, bindingComponent);
    }
    @Deprecated
    public static RoomDevListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (RoomDevListBinding)bind(bindingComponent, view, R.layout.user_activity_room_devlist);
    }
}
