/*
 * Binds the view_center_tab_avatar layout by inflating it straight into a caller-supplied
 * container and then using that container as the binding root. Five children are required: an
 * AiAvatarImageView placeholder, a ConstraintLayout countdown container, unit and value TextViews,
 * and a LottieAnimationView overlay. bind finds them by ID in that order and throws on the first
 * one missing, so a binding never holds null fields.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvavia.R;
import com.galvavia.view.aiAvatar.AiAvatarImageView;

public final class ViewCenterTabAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AiAvatarImageView centerTabAvatarPlaceholder;

  @NonNull
  public final ConstraintLayout centerTabCountdownContainer;

  @NonNull
  public final TextView centerTabCountdownUnit;

  @NonNull
  public final TextView centerTabCountdownValue;

  @NonNull
  public final LottieAnimationView centerTabLottieOverlay;

  /**
   * There is no one-argument form, because the layout is added to the parent directly. A null
   * container is rejected before inflation with a NullPointerException whose message is parent.
   */
  @NonNull
  public static ViewCenterTabAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    if (container == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to container. Its
    // return value is dropped because container is what gets bound below.
    inflater.inflate(R.layout.view_center_tab_avatar, container);
    // Binding the container means lookups search all of its children, so a view with one of these
    // IDs added to the container earlier would be found instead of the one just inflated.
    return ViewCenterTabAvatarBinding.bind(container);
  }

  private ViewCenterTabAvatarBinding(@NonNull View rootView,
      @NonNull AiAvatarImageView centerTabAvatarPlaceholder,
      @NonNull ConstraintLayout centerTabCountdownContainer,
      @NonNull TextView centerTabCountdownUnit, @NonNull TextView centerTabCountdownValue,
      @NonNull LottieAnimationView centerTabLottieOverlay) {
    this.rootView = rootView;
    this.centerTabAvatarPlaceholder = centerTabAvatarPlaceholder;
    this.centerTabCountdownContainer = centerTabCountdownContainer;
    this.centerTabCountdownUnit = centerTabCountdownUnit;
    this.centerTabCountdownValue = centerTabCountdownValue;
    this.centerTabLottieOverlay = centerTabLottieOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterTabAvatarBinding bind(@NonNull View view) {
    // CHECKSTYLE:OFF
    // ID of the first required child view that is missing
    int id;
    int id1 = R.id.center_tab_avatar_placeholder;
    AiAvatarImageView centerTabAvatarPlaceholder;
    centerTabAvatarPlaceholder = ViewBindings.findChildViewById(view, id1);
    if (centerTabAvatarPlaceholder != null) {
        int id2 = R.id.center_tab_countdown_container;
        ConstraintLayout centerTabCountdownContainer;
        centerTabCountdownContainer = ViewBindings.findChildViewById(view, id2);
        if (centerTabCountdownContainer != null) {
            int id3 = R.id.center_tab_countdown_unit;
            TextView centerTabCountdownUnit;
            centerTabCountdownUnit = ViewBindings.findChildViewById(view, id3);
            if (centerTabCountdownUnit != null) {
                int id4 = R.id.center_tab_countdown_value;
                TextView centerTabCountdownValue;
                centerTabCountdownValue = ViewBindings.findChildViewById(view, id4);
                if (centerTabCountdownValue != null) {
                    int id5 = R.id.center_tab_lottie_overlay;
                    LottieAnimationView centerTabLottieOverlay;
                    centerTabLottieOverlay = ViewBindings.findChildViewById(view, id5);
                    if (centerTabLottieOverlay != null) {
                        // The cast to View adds no type check, so unlike a ConstraintLayout-rooted
                        // binding, any container type is accepted as the root.
                        return new ViewCenterTabAvatarBinding((View)view, centerTabAvatarPlaceholder, centerTabCountdownContainer, centerTabCountdownUnit, centerTabCountdownValue, centerTabLottieOverlay);
                    }
                    id = id5;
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
        // Reached when the placeholder, the first lookup, is missing. Later children are not
        // checked, so only its name appears in the message.
        id = id1;
    }
    // CHECKSTYLE:ON
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
