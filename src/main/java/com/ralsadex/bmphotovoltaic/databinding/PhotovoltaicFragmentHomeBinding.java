/*
 * Binds the photovoltaic_fragment_home layout: a FrameLayout root with eight required descendants,
 * among them a SmartRefreshLayoutNested, a RecyclerView and a PvSwitchBubbleView. inflate turns
 * the layout resource into a view tree and passes the root to bind. bind looks up each id in turn,
 * stops at the first absent one and throws a NullPointerException naming it. Otherwise all eight
 * views go to the private constructor, so no field of a returned binding is null.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmcomm.ui.view.SmartRefreshLayoutNested;
import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.bmphotovoltaic.view.widget.PvSwitchBubbleView;

public final class PhotovoltaicFragmentHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, like pvMessageIc and welbeTixSwitchIc, so any view class at that id is
     * accepted.
     */
    @NonNull
    public final View notifyRedPoint;

    @NonNull
    public final RecyclerView pvListRecyclerView;

    @NonNull
    public final ImageView pvListSwitchArrow;

    @NonNull
    public final TextView pvListSwitchText;

    @NonNull
    public final View pvMessageIc;

    @NonNull
    public final PvSwitchBubbleView pvSwitchBubble;

    /**
     * Filled from the id pv_tab_switch_ic, not from an id spelled like the field. Search the
     * layout for pv_tab_switch_ic when changing this view.
     */
    @NonNull
    public final View welbeTixSwitchIc;

    /**
     * Found as a descendant by id, so it is a separate view from the FrameLayout returned by
     * getRoot.
     */
    @NonNull
    public final SmartRefreshLayoutNested smartRefreshLayout;

    /**
     * Argument order must line up with the call at the end of bind. Several adjacent parameters
     * are plain View, so a swap would compile and silently cross the fields.
     */
    private PhotovoltaicFragmentHomeBinding(@NonNull FrameLayout rootView,
            @NonNull View notifyRedPoint, @NonNull RecyclerView pvListRecyclerView,
            @NonNull ImageView pvListSwitchArrow, @NonNull TextView pvListSwitchText,
            @NonNull View pvMessageIc, @NonNull PvSwitchBubbleView pvSwitchBubble,
            @NonNull View welbeTixSwitchIc, @NonNull SmartRefreshLayoutNested smartRefreshLayout) {
        this.rootView = rootView;
        this.notifyRedPoint = notifyRedPoint;
        this.pvListRecyclerView = pvListRecyclerView;
        this.pvListSwitchArrow = pvListSwitchArrow;
        this.pvListSwitchText = pvListSwitchText;
        this.pvMessageIc = pvMessageIc;
        this.pvSwitchBubble = pvSwitchBubble;
        this.welbeTixSwitchIc = welbeTixSwitchIc;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotovoltaicFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotovoltaicFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params, and bind receives the
        // inflated root itself.
        View root = inflater.inflate(R.layout.photovoltaic_fragment_home, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotovoltaicFragmentHomeBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in alphabetical order. If both pv_message_ic and
            // smart_refresh_layout are absent, id holds pv_message_ic at the break, and only that
            // name appears in the message.
            id = R.id.notify_red_point;
            View notifyRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (notifyRedPoint == null) {
                break missingId;
            }

            id = R.id.pv_list_recycler_view;
            RecyclerView pvListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pvListRecyclerView == null) {
                break missingId;
            }

            id = R.id.pv_list_switch_arrow;
            ImageView pvListSwitchArrow = ViewBindings.findChildViewById(rootView, id);
            if (pvListSwitchArrow == null) {
                break missingId;
            }

            id = R.id.pv_list_switch_text;
            TextView pvListSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (pvListSwitchText == null) {
                break missingId;
            }

            id = R.id.pv_message_ic;
            View pvMessageIc = ViewBindings.findChildViewById(rootView, id);
            if (pvMessageIc == null) {
                break missingId;
            }

            id = R.id.pv_switch_bubble;
            PvSwitchBubbleView pvSwitchBubble = ViewBindings.findChildViewById(rootView, id);
            if (pvSwitchBubble == null) {
                break missingId;
            }

            // This id is stored in welbeTixSwitchIc; the local variable and field name differ from
            // the id.
            id = R.id.pv_tab_switch_ic;
            View welbeTixSwitchIc = ViewBindings.findChildViewById(rootView, id);
            if (welbeTixSwitchIc == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayoutNested smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a non-FrameLayout root fails here with a
            // ClassCastException.
            return new PhotovoltaicFragmentHomeBinding((FrameLayout) rootView, notifyRedPoint, pvListRecyclerView,
                    pvListSwitchArrow, pvListSwitchText, pvMessageIc, pvSwitchBubble, welbeTixSwitchIc,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
