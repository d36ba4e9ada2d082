/*
 * Exposes five views of the item_recommend_scene layout, among them the tvTitle and tvDesc text
 * views, the checkAction check box and the clRoot container. It also provides the static inflate
 * and bind entry points for that layout. Public overloads fill in DataBindingUtil's default
 * component and forward to deprecated forms that pass R.layout.item_recommend_scene to the base
 * class. The fields are final and are set only by the protected constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of item_recommend_scene; written from its callers, as data binding generates it.
 */
public abstract class ItemRecommendSceneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CheckBox checkAction;

  @NonNull
  public final com.ralsadex.libbaseui.view.ImageLifecycleView iv;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The order is tvTitle, tvDesc, checkAction, iv, clRoot. tvTitle and tvDesc share a type, so
   * swapping them in a subclass call compiles but binds the wrong views.
   */
  protected ItemRecommendSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvDesc,
      CheckBox checkAction,
      com.ralsadex.libbaseui.view.ImageLifecycleView iv,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.checkAction = checkAction;
    this.iv = iv;
    this.clRoot = clRoot;
  }

  @NonNull
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item is added to root during inflation.
    return ViewDataBinding.<ItemRecommendSceneBinding>inflateInternal(inflater, R.layout.item_recommend_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ItemRecommendSceneBinding>inflateInternal(inflater, R.layout.item_recommend_scene, null, false, component);
  }

  public static ItemRecommendSceneBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one.
    return (ItemRecommendSceneBinding)bind(component, view, R.layout.item_recommend_scene);
  }
}
