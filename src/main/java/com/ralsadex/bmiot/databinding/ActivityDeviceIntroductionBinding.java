package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralsadex.bmiot.R;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

/**
 * Gives typed handles to the nine views with ids in the activity_device_introduction layout: a
 * back control, background views, a name text, a TCLPlayerView media player, a PDFView document
 * viewer and the back and share images beside it. A binding comes from inflating that layout or
 * from wrapping an already inflated view. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that call
 * ViewDataBinding. The handles are set once in the constructor and stay fixed.
 */
public abstract class ActivityDeviceIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final View rlBack;

  @NonNull
  public final View iotIntroBg;

  @NonNull
  public final View iotIntroPdfBg;

  @NonNull
  public final TextView iotIntroName;

  /**
   * A player view from the project's media player library; the binding only holds it, and starting
   * or releasing playback is left to the caller.
   */
  @NonNull
  public final TCLPlayerView iotIntroPlayer;

  /**
   * A document viewer from the pdfviewer library; the binding neither loads nor closes documents
   * in it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView pdfBackImage;

  @NonNull
  public final ImageView pdfShareImage;

  @NonNull
  public final View pdfBg;

  /**
   * Parameters follow slot order 1 to 9 of the implementing class, which passes 0 observed fields,
   * so nothing here is watched for changes.
   */
  protected ActivityDeviceIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rlBack,
      View iotIntroBg,
      View iotIntroPdfBg,
      TextView iotIntroName,
      TCLPlayerView iotIntroPlayer,
      PDFView pdfView,
      ImageView pdfBackImage,
      ImageView pdfShareImage,
      View pdfBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.iotIntroBg = iotIntroBg;
    this.iotIntroPdfBg = iotIntroPdfBg;
    this.iotIntroName = iotIntroName;
    this.iotIntroPlayer = iotIntroPlayer;
    this.pdfView = pdfView;
    this.pdfBackImage = pdfBackImage;
    this.pdfShareImage = pdfShareImage;
    this.pdfBg = pdfBg;
  }

  @NonNull
  public static ActivityDeviceIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters, and the caller adds the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceIntroductionBinding>inflateInternal(inflater, R.layout.activity_device_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityDeviceIntroductionBinding>inflateInternal(inflater, R.layout.activity_device_introduction, null, false, component);
  }

  public static ActivityDeviceIntroductionBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The layout id passed on selects the binding
    // class that the cast expects, so the view must come from activity_device_introduction.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceIntroductionBinding)bind(component, view, R.layout.activity_device_introduction);
  }
}
