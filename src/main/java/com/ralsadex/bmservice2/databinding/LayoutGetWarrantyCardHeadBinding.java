/*
 * Declares the twelve typed view fields of the warranty-card head layout for data binding: two
 * ConstraintLayout groups, a FixedRatioImageView, seven text views and two plain divider views.
 * Static inflate and bind overloads resolve the layout resource id and an optional binding
 * component and then defer to ViewDataBinding. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated component-taking forms. The protected
 * constructor only records the views a subclass has already found and cast, and it exposes no root
 * field of its own.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class LayoutGetWarrantyCardHeadBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout fields are view groups inside the layout, not its root.
   */
  @NonNull
  public final ConstraintLayout clBottomScan;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final FixedRatioImageView ivImage;

  @NonNull
  public final TextView tvDeviceChange;

  @NonNull
  public final TextView tvDeviceChangeExplain;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceScan;

  @NonNull
  public final TextView tvNoDeviceInfo;

  @NonNull
  public final TextView tvScanPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two line fields are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array; a swap of two TextView arguments compiles but binds the wrong views.
   */
  protected LayoutGetWarrantyCardHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomScan, ConstraintLayout clDeviceInfo,
      FixedRatioImageView ivImage, TextView tvDeviceChange, TextView tvDeviceChangeExplain,
      TextView tvDeviceInfo, TextView tvDeviceScan, TextView tvNoDeviceInfo, TextView tvScanPrompt,
      TextView tvTitle, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomScan = clBottomScan;
    this.clDeviceInfo = clDeviceInfo;
    this.ivImage = ivImage;
    this.tvDeviceChange = tvDeviceChange;
    this.tvDeviceChangeExplain = tvDeviceChangeExplain;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceScan = tvDeviceScan;
    this.tvNoDeviceInfo = tvNoDeviceInfo;
    this.tvScanPrompt = tvScanPrompt;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static LayoutGetWarrantyCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up the default component at call time and inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGetWarrantyCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned layout is not in any hierarchy.
    return ViewDataBinding.<LayoutGetWarrantyCardHeadBinding>inflateInternal(inflater, R.layout.layout_get_warranty_card_head, null, false, component);
  }

  @NonNull
  public static LayoutGetWarrantyCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGetWarrantyCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated layout, and the binding still refers
    // to the layout's own views.
    return ViewDataBinding.<LayoutGetWarrantyCardHeadBinding>inflateInternal(inflater, R.layout.layout_get_warranty_card_head, root, attachToRoot, component);
  }

  public static LayoutGetWarrantyCardHeadBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGetWarrantyCardHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for the view, and the result is
    // cast to this type.
    return (LayoutGetWarrantyCardHeadBinding)bind(component, view, R.layout.layout_get_warranty_card_head);
  }
}
