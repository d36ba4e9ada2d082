/*
 * Abstract data binding for scene_dialog_smart_voice_item, exposing a command EditText, its delete
 * icon, a divider line and a tips text. The static inflate and bind methods resolve
 * R.layout.scene_dialog_smart_voice_item through ViewDataBinding and DataBindingUtil. The
 * overloads without a component use DataBindingUtil's default component.
 * SceneDialogSmartVoiceItemBindingImpl finds the four views and passes them to the protected
 * constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_dialog_smart_voice_item; written from its callers, as data binding generates it.
 */
public abstract class SceneDialogSmartVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText cmdEdit;

  @NonNull
  public final ImageView cmdDeleteIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView cmdEditTips;

  /**
   * Arguments must keep the order of the Impl's slots 1 to 4, with cmd_edit first and
   * cmd_edit_tips last.
   */
  protected SceneDialogSmartVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cmdEdit,
      ImageView cmdDeleteIcon,
      View dividerLine,
      TextView cmdEditTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmdEdit = cmdEdit;
    this.cmdDeleteIcon = cmdDeleteIcon;
    this.dividerLine = dividerLine;
    this.cmdEditTips = cmdEditTips;
  }

  @NonNull
  public static SceneDialogSmartVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDialogSmartVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDialogSmartVoiceItemBinding>inflateInternal(inflater, R.layout.scene_dialog_smart_voice_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDialogSmartVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDialogSmartVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the root.
    return ViewDataBinding.<SceneDialogSmartVoiceItemBinding>inflateInternal(inflater, R.layout.scene_dialog_smart_voice_item, null, false, component);
  }

  public static SceneDialogSmartVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDialogSmartVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout. Its layout id tells DataBindingUtil which
    // binding to create, so the cast holds.
    return (SceneDialogSmartVoiceItemBinding)bind(component, view, R.layout.scene_dialog_smart_voice_item);
  }
}
