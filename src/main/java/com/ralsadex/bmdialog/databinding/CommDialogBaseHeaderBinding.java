/*
 * Gives typed access to the five views of comm_dialog_base_header: title, content and notes text,
 * a round image, and the layout around the content. The inflate and bind overloads all resolve to
 * R.layout.comm_dialog_base_header through ViewDataBinding, which picks the subclass that fills
 * the fields. The fields are final, so they refer to one inflated tree for the life of the
 * binding.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmdialog.R;

/**
 * Binding of comm_dialog_base_header; written from its callers, as data binding generates it.
 */
public abstract class CommDialogBaseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Despite the tv prefix, this is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tvContentLayout;

  @NonNull
  public final TextView tvNotes;

  /**
   * An ImageView, though it is named like the text fields.
   */
  @NonNull
  public final ImageView tvRoundImage;

  @NonNull
  public final TextView tvTitle;

  protected CommDialogBaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      LinearLayout tvContentLayout,
      TextView tvNotes,
      ImageView tvRoundImage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvNotes = tvNotes;
    this.tvRoundImage = tvRoundImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommDialogBaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the non-deprecated overloads pass the default
   * component into it.
   */
  @NonNull
  @Deprecated
  public static CommDialogBaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogBaseHeaderBinding>inflateInternal(inflater, R.layout.comm_dialog_base_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogBaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached; the caller places the root view.
    return ViewDataBinding.<CommDialogBaseHeaderBinding>inflateInternal(inflater, R.layout.comm_dialog_base_header, null, false, component);
  }

  public static CommDialogBaseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogBaseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must have been inflated from
    // comm_dialog_base_header.
    return (CommDialogBaseHeaderBinding)bind(component, view, R.layout.comm_dialog_base_header);
  }
}
