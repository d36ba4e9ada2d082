/*
 * Types the iot_card_head layout as a parent binding that holds four nested bindings and two
 * RecyclerViews. The nested bindings come from included layouts: one IotItemPhotovoltaicBinding,
 * two separate IotCardMoreGroupBinding instances (cardLightMulti and cardItemTask) and one
 * IotCardLightGroupBinding. The subclass builds all six and hands them to the protected
 * constructor. Inflate and bind follow the same pattern as the other bindings, ending in
 * inflateInternal or the base bind.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotCardHeadBinding extends ViewDataBinding {
  @NonNull
  public final IotItemPhotovoltaicBinding cardItemPhotovoltaic;

  /**
   * cardLightMulti and cardItemTask share one layout type but are distinct instances from
   * different include slots.
   */
  @NonNull
  public final IotCardMoreGroupBinding cardLightMulti;

  @NonNull
  public final IotCardMoreGroupBinding cardItemTask;

  @NonNull
  public final RecyclerView rvMyScenes;

  @NonNull
  public final RecyclerView rvInfoCards;

  @NonNull
  public final IotCardLightGroupBinding cardLightSingle;

  /**
   * The parameter order must match the slot order the subclass uses: 1, 2, 3, 4, 5, 6.
   */
  protected IotCardHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IotItemPhotovoltaicBinding cardItemPhotovoltaic,
      IotCardMoreGroupBinding cardLightMulti,
      IotCardMoreGroupBinding cardItemTask,
      RecyclerView rvMyScenes,
      RecyclerView rvInfoCards,
      IotCardLightGroupBinding cardLightSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemPhotovoltaic = cardItemPhotovoltaic;
    this.cardLightMulti = cardLightMulti;
    this.cardItemTask = cardItemTask;
    this.rvMyScenes = rvMyScenes;
    this.rvInfoCards = rvInfoCards;
    this.cardLightSingle = cardLightSingle;
  }

  @NonNull
  public static IotCardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the header view is added to root. With false, root only shapes
    // layout parameters, and a null root does neither.
    return ViewDataBinding.<IotCardHeadBinding>inflateInternal(inflater, R.layout.iot_card_head, root, attachToRoot, component);
  }

  @NonNull
  public static IotCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The header view comes back without a parent.
    return ViewDataBinding.<IotCardHeadBinding>inflateInternal(inflater, R.layout.iot_card_head, null, false, component);
  }

  public static IotCardHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotCardHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (IotCardHeadBinding)bind(component, view, R.layout.iot_card_head);
  }
}
