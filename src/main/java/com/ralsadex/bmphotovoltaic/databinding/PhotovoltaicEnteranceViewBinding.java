/*
 * Binds the photovoltaic_enterance_view layout to eighteen typed public fields under a
 * CustomShadowLayout root. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up each child by id, stops at the first that is absent, and otherwise hands all
 * of them to the private constructor. Because every lookup must succeed before the constructor
 * runs, a returned binding never holds a null field. A failed binding throws a
 * NullPointerException naming the id.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class PhotovoltaicEnteranceViewBinding implements ViewBinding {
    @NonNull
    private final CustomShadowLayout rootView;

    @NonNull
    public final TextView pvEnClassNotice;

    @NonNull
    public final TextView pvEnClassTitle;

    /**
     * Four fields share the CustomShadowChildLayout type, each found by its own id. The view at
     * pv_en_layout_class, _point, _recommend and _service must be that class or a subclass, or the
     * typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomShadowChildLayout pvEnLayoutClass;

    @NonNull
    public final CustomShadowChildLayout pvEnLayoutPoint;

    @NonNull
    public final CustomShadowChildLayout pvEnLayoutRecommend;

    @NonNull
    public final CustomShadowChildLayout pvEnLayoutService;

    /**
     * Typed as plain View, so any view class at pv_en_point_arrow satisfies the lookup, but only
     * View methods are reachable through this field.
     */
    @NonNull
    public final View pvEnPointArrow;

    @NonNull
    public final TextView pvEnPointTxt;

    @NonNull
    public final TextView pvEnPointValue;

    @NonNull
    public final TextView pvEnRecommendNotice;

    @NonNull
    public final TextView pvEnRecommendTitle;

    /**
     * Also typed as plain View, as is pvEnServiceChatArea, so the layout may use any view class at
     * these ids.
     */
    @NonNull
    public final View pvEnServiceCallArea;

    /**
     * Must be an ImageView or subclass at pv_en_service_call_ic; the same holds for
     * pvEnServiceChatIc at its own id.
     */
    @NonNull
    public final ImageView pvEnServiceCallIc;

    @NonNull
    public final TextView pvEnServiceCallTxt;

    @NonNull
    public final View pvEnServiceChatArea;

    @NonNull
    public final ImageView pvEnServiceChatIc;

    @NonNull
    public final TextView pvEnServiceChatTxt;

    @NonNull
    public final TextView pvEnServiceTxt;

    /**
     * Parameter order matches the argument order in bind. Since many neighbouring parameters share
     * the TextView type, swapping two would still compile but store the wrong views in the fields.
     */
    private PhotovoltaicEnteranceViewBinding(@NonNull CustomShadowLayout rootView,
            @NonNull TextView pvEnClassNotice, @NonNull TextView pvEnClassTitle,
            @NonNull CustomShadowChildLayout pvEnLayoutClass, @NonNull CustomShadowChildLayout pvEnLayoutPoint,
            @NonNull CustomShadowChildLayout pvEnLayoutRecommend,
            @NonNull CustomShadowChildLayout pvEnLayoutService, @NonNull View pvEnPointArrow,
            @NonNull TextView pvEnPointTxt, @NonNull TextView pvEnPointValue,
            @NonNull TextView pvEnRecommendNotice, @NonNull TextView pvEnRecommendTitle,
            @NonNull View pvEnServiceCallArea, @NonNull ImageView pvEnServiceCallIc,
            @NonNull TextView pvEnServiceCallTxt, @NonNull View pvEnServiceChatArea,
            @NonNull ImageView pvEnServiceChatIc, @NonNull TextView pvEnServiceChatTxt,
            @NonNull TextView pvEnServiceTxt) {
        this.rootView = rootView;
        this.pvEnClassNotice = pvEnClassNotice;
        this.pvEnClassTitle = pvEnClassTitle;
        this.pvEnLayoutClass = pvEnLayoutClass;
        this.pvEnLayoutPoint = pvEnLayoutPoint;
        this.pvEnLayoutRecommend = pvEnLayoutRecommend;
        this.pvEnLayoutService = pvEnLayoutService;
        this.pvEnPointArrow = pvEnPointArrow;
        this.pvEnPointTxt = pvEnPointTxt;
        this.pvEnPointValue = pvEnPointValue;
        this.pvEnRecommendNotice = pvEnRecommendNotice;
        this.pvEnRecommendTitle = pvEnRecommendTitle;
        this.pvEnServiceCallArea = pvEnServiceCallArea;
        this.pvEnServiceCallIc = pvEnServiceCallIc;
        this.pvEnServiceCallTxt = pvEnServiceCallTxt;
        this.pvEnServiceChatArea = pvEnServiceChatArea;
        this.pvEnServiceChatIc = pvEnServiceChatIc;
        this.pvEnServiceChatTxt = pvEnServiceChatTxt;
        this.pvEnServiceTxt = pvEnServiceTxt;
    }

    @Override
    @NonNull
    public CustomShadowLayout getRoot() {
        // This is the same view that was passed to bind, cast to CustomShadowLayout.
        return rootView;
    }

    @NonNull
    public static PhotovoltaicEnteranceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is left detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotovoltaicEnteranceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only shapes layout params, and bind always
        // gets the layout root rather than the parent.
        View root = inflater.inflate(R.layout.photovoltaic_enterance_view, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotovoltaicEnteranceViewBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in alphabetical order of id, so when several views are missing, the
            // earliest id in that order is reported. For example, if pv_en_point_txt and
            // pv_en_service_txt are both absent, id still holds pv_en_point_txt at the break, and
            // the message names it.
            id = R.id.pv_en_class_notice;
            TextView pvEnClassNotice = ViewBindings.findChildViewById(rootView, id);
            if (pvEnClassNotice == null) {
                break missingId;
            }

            id = R.id.pv_en_class_title;
            TextView pvEnClassTitle = ViewBindings.findChildViewById(rootView, id);
            if (pvEnClassTitle == null) {
                break missingId;
            }

            // Each lookup assigns to a declared type. The generic result is cast there, so a view
            // of the wrong class at this id throws a ClassCastException instead of reaching the
            // missing-id path.
            id = R.id.pv_en_layout_class;
            CustomShadowChildLayout pvEnLayoutClass = ViewBindings.findChildViewById(rootView, id);
            if (pvEnLayoutClass == null) {
                break missingId;
            }

            id = R.id.pv_en_layout_point;
            CustomShadowChildLayout pvEnLayoutPoint = ViewBindings.findChildViewById(rootView, id);
            if (pvEnLayoutPoint == null) {
                break missingId;
            }

            id = R.id.pv_en_layout_recommend;
            CustomShadowChildLayout pvEnLayoutRecommend = ViewBindings.findChildViewById(rootView, id);
            if (pvEnLayoutRecommend == null) {
                break missingId;
            }

            id = R.id.pv_en_layout_service;
            CustomShadowChildLayout pvEnLayoutService = ViewBindings.findChildViewById(rootView, id);
            if (pvEnLayoutService == null) {
                break missingId;
            }

            id = R.id.pv_en_point_arrow;
            View pvEnPointArrow = ViewBindings.findChildViewById(rootView, id);
            if (pvEnPointArrow == null) {
                break missingId;
            }

            id = R.id.pv_en_point_txt;
            TextView pvEnPointTxt = ViewBindings.findChildViewById(rootView, id);
            if (pvEnPointTxt == null) {
                break missingId;
            }

            id = R.id.pv_en_point_value;
            TextView pvEnPointValue = ViewBindings.findChildViewById(rootView, id);
            if (pvEnPointValue == null) {
                break missingId;
            }

            id = R.id.pv_en_recommend_notice;
            TextView pvEnRecommendNotice = ViewBindings.findChildViewById(rootView, id);
            if (pvEnRecommendNotice == null) {
                break missingId;
            }

            id = R.id.pv_en_recommend_title;
            TextView pvEnRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (pvEnRecommendTitle == null) {
                break missingId;
            }

            id = R.id.pv_en_service_call_area;
            View pvEnServiceCallArea = ViewBindings.findChildViewById(rootView, id);
            if (pvEnServiceCallArea == null) {
                break missingId;
            }

            id = R.id.pv_en_service_call_ic;
            ImageView pvEnServiceCallIc = ViewBindings.findChildViewById(rootView, id);
            if (pvEnServiceCallIc == null) {
                break missingId;
            }

            id = R.id.pv_en_service_call_txt;
            TextView pvEnServiceCallTxt = ViewBindings.findChildViewById(rootView, id);
            if (pvEnServiceCallTxt == null) {
                break missingId;
            }

            id = R.id.pv_en_service_chat_area;
            View pvEnServiceChatArea = ViewBindings.findChildViewById(rootView, id);
            if (pvEnServiceChatArea == null) {
                break missingId;
            }

            id = R.id.pv_en_service_chat_ic;
            ImageView pvEnServiceChatIc = ViewBindings.findChildViewById(rootView, id);
            if (pvEnServiceChatIc == null) {
                break missingId;
            }

            id = R.id.pv_en_service_chat_txt;
            TextView pvEnServiceChatTxt = ViewBindings.findChildViewById(rootView, id);
            if (pvEnServiceChatTxt == null) {
                break missingId;
            }

            id = R.id.pv_en_service_txt;
            TextView pvEnServiceTxt = ViewBindings.findChildViewById(rootView, id);
            if (pvEnServiceTxt == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // CustomShadowLayout fails here with a ClassCastException after all eighteen children
            // were found.
            return new PhotovoltaicEnteranceViewBinding((CustomShadowLayout) rootView, pvEnClassNotice,
                    pvEnClassTitle, pvEnLayoutClass, pvEnLayoutPoint, pvEnLayoutRecommend, pvEnLayoutService,
                    pvEnPointArrow, pvEnPointTxt, pvEnPointValue, pvEnRecommendNotice, pvEnRecommendTitle,
                    pvEnServiceCallArea, pvEnServiceCallIc, pvEnServiceCallTxt, pvEnServiceChatArea,
                    pvEnServiceChatIc, pvEnServiceChatTxt, pvEnServiceTxt);
        }
        // Resolves the int id held at the break into its full resource name, package and type
        // included, so the exception message reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
