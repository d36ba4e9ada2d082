/*
 * Binds the view_feature_guide_mask layout into a caller-supplied container that becomes the
 * binding root, exposing a FeatureGuideHoleOverlayView mask plus the tips card, panel, images,
 * description and button. inflate attaches the layout to the container and then binds the
 * container, so every lookup runs over the container's children. bind requires all nine children
 * and builds the binding only when each lookup returns a view. The first absent one, in field
 * order, is named in the thrown NullPointerException.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.featureGuide.FeatureGuideHoleOverlayView;

public final class ViewFeatureGuideMaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FeatureGuideHoleOverlayView fgHoleMask;

  @NonNull
  public final ImageView fgTipsBgTr;

  @NonNull
  public final TextView fgTipsBtn;

  @NonNull
  public final ConstraintLayout fgTipsCard;

  @NonNull
  public final ImageView fgTipsClose;

  @NonNull
  public final TextView fgTipsDesc;

  @NonNull
  public final ConstraintLayout fgTipsPanel;

  @NonNull
  public final ImageView fgTipsStar;

  @NonNull
  public final ImageView fgTipsTitle;

  /**
   * Requires a non-null container. A null container is rejected up front with a
   * NullPointerException whose message is parent, before any inflation happens.
   */
  @NonNull
  public static ViewFeatureGuideMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    if (container == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is what makes the views reachable from container, which bind then uses as the
    // root.
    inflater.inflate(R.layout.view_feature_guide_mask, container);
    return ViewFeatureGuideMaskBinding.bind(container);
  }

  /**
   * Private, so only bind creates instances, and only when all nine child views are present.
   */
  private ViewFeatureGuideMaskBinding(@NonNull View rootView,
      @NonNull FeatureGuideHoleOverlayView fgHoleMask, @NonNull ImageView fgTipsBgTr,
      @NonNull TextView fgTipsBtn, @NonNull ConstraintLayout fgTipsCard,
      @NonNull ImageView fgTipsClose, @NonNull TextView fgTipsDesc,
      @NonNull ConstraintLayout fgTipsPanel, @NonNull ImageView fgTipsStar,
      @NonNull ImageView fgTipsTitle) {
    this.rootView = rootView;
    this.fgHoleMask = fgHoleMask;
    this.fgTipsBgTr = fgTipsBgTr;
    this.fgTipsBtn = fgTipsBtn;
    this.fgTipsCard = fgTipsCard;
    this.fgTipsClose = fgTipsClose;
    this.fgTipsDesc = fgTipsDesc;
    this.fgTipsPanel = fgTipsPanel;
    this.fgTipsStar = fgTipsStar;
    this.fgTipsTitle = fgTipsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeatureGuideMaskBinding bind(@NonNull View view) {
    // CHECKSTYLE:OFF
    // ID of the first required child view that is missing
    int id;
    // Lookups check the mask first, then the tips views in alphabetical order of their IDs:
    // fgTipsBgTr, fgTipsBtn, fgTipsCard, fgTipsClose, fgTipsDesc, fgTipsPanel, fgTipsStar,
    // fgTipsTitle. For example, if fgTipsCard and fgTipsTitle are both missing, the card check
    // fails at the fourth step, id becomes id4, and fgTipsTitle is never looked up.
    int id1 = R.id.fgHoleMask;
    FeatureGuideHoleOverlayView fgHoleMask;
    fgHoleMask = ViewBindings.findChildViewById(view, id1);
    if (fgHoleMask != null) {
        int id2 = R.id.fgTipsBgTr;
        ImageView fgTipsBgTr;
        fgTipsBgTr = ViewBindings.findChildViewById(view, id2);
        if (fgTipsBgTr != null) {
            int id3 = R.id.fgTipsBtn;
            TextView fgTipsBtn;
            fgTipsBtn = ViewBindings.findChildViewById(view, id3);
            if (fgTipsBtn != null) {
                int id4 = R.id.fgTipsCard;
                ConstraintLayout fgTipsCard;
                fgTipsCard = ViewBindings.findChildViewById(view, id4);
                if (fgTipsCard != null) {
                    int id5 = R.id.fgTipsClose;
                    ImageView fgTipsClose;
                    fgTipsClose = ViewBindings.findChildViewById(view, id5);
                    if (fgTipsClose != null) {
                        int id6 = R.id.fgTipsDesc;
                        TextView fgTipsDesc;
                        fgTipsDesc = ViewBindings.findChildViewById(view, id6);
                        if (fgTipsDesc != null) {
                            int id7 = R.id.fgTipsPanel;
                            ConstraintLayout fgTipsPanel;
                            fgTipsPanel = ViewBindings.findChildViewById(view, id7);
                            if (fgTipsPanel != null) {
                                int id8 = R.id.fgTipsStar;
                                ImageView fgTipsStar;
                                fgTipsStar = ViewBindings.findChildViewById(view, id8);
                                if (fgTipsStar != null) {
                                    int id9 = R.id.fgTipsTitle;
                                    ImageView fgTipsTitle;
                                    fgTipsTitle = ViewBindings.findChildViewById(view, id9);
                                    if (fgTipsTitle != null) {
                                        // All nine lookups succeeded. The root is kept as a plain
                                        // View, so no container type is enforced.
                                        return new ViewFeatureGuideMaskBinding((View)view, fgHoleMask, fgTipsBgTr, fgTipsBtn, fgTipsCard, fgTipsClose, fgTipsDesc, fgTipsPanel, fgTipsStar, fgTipsTitle);
                                    }
                                    id = id9;
                                } else {
                                    id = id8;
                                }
                            } else {
                                id = id7;
                            }
                        } else {
                            id = id6;
                        }
                    } else {
                        id = id5;
                    }
                } else {
                    id = id4;
                }
            } else {
                id = id3;
            }
        } else {
            id = id2;
        }
    } else {
        // The mask is checked first, so its absence is reported even if every tips view is missing
        // too.
        id = id1;
    }
    // CHECKSTYLE:ON
    String missingId = view.getResources().getResourceName(id);
    // getResourceName gives the full resource name for id, and that name is what follows the
    // prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
