/*
 * Gives typed access to a PDFView, two ImageViews and a plain view of the iot_activity_pdf layout.
 * inflate builds the tree from that layout id, and bind wraps an already inflated view. Both kinds
 * of overload end in ViewDataBinding with the same id, and the short overloads pass
 * DataBindingUtil's default component. The four final fields are set once by a subclass
 * constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralsadex.bmiot.R;

public abstract class IotActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView pdfBackImage;

  @NonNull
  public final ImageView pdfShareImage;

  @NonNull
  public final View pdfBg;

  /**
   * Subclasses must pass views in this order; pdfBackImage and pdfShareImage are both ImageViews,
   * so swapping them would compile but mix up the two fields.
   */
  protected IotActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView,
      ImageView pdfBackImage,
      ImageView pdfShareImage,
      View pdfBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.pdfBackImage = pdfBackImage;
    this.pdfShareImage = pdfShareImage;
    this.pdfBg = pdfBg;
  }

  @NonNull
  public static IotActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<IotActivityPdfBinding>inflateInternal(inflater, R.layout.iot_activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root view unattached.
    return ViewDataBinding.<IotActivityPdfBinding>inflateInternal(inflater, R.layout.iot_activity_pdf, null, false, component);
  }

  public static IotActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id, and the cast narrows it to this type.
    return (IotActivityPdfBinding)bind(component, view, R.layout.iot_activity_pdf);
  }
}
