/*
 * Binds the views of the activity_integral_exchange_detail layout into typed final fields, so
 * callers reach each view without repeated id lookups. The inflate overloads build the view tree
 * from that layout and hand its root to bind. bind looks up every child by id in a fixed order and
 * wraps the three included sections in their own binding objects. Only after all lookups succeed
 * does bind call the private constructor, so a built instance never holds a null view. If any
 * lookup fails, bind throws a NullPointerException that names the missing resource, and no binding
 * is returned.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmcomm.ui.view.TabShadowView;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public final class ActivityIntegralExchangeDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, so it is what an
   * activity would pass to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShadowChildLayout clAftersaleRecorder;

  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final CustomShadowChildLayout cvLogistics;

  @NonNull
  public final CustomShadowChildLayout cvRecycler;

  /**
   * Binding of the included address section, built by that binding's own bind on the included root
   * view, so the section's inner views are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutIntegralExchangeDetailBinding includeAddressInfo;

  /**
   * Binding of the included notify section, created the same way as includeAddressInfo.
   */
  @NonNull
  public final LayoutIntegralExchangeNotifyBinding includeNotify;

  @NonNull
  public final ImageView ivCustomerServer;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llAffixNo;

  @NonNull
  public final ConstraintLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCompleteTime;

  @NonNull
  public final LinearLayout llOpenOrderTime;

  @NonNull
  public final CustomShadowChildLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderNo;

  /**
   * Binding of the included empty-logistics section, created the same way as includeAddressInfo.
   */
  @NonNull
  public final LayoutIntegralLogisticsEmptyBinding logisticsEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TabShadowView shadowView;

  @NonNull
  public final ConstraintLayout topStatus;

  @NonNull
  public final TextView tvAffixNo;

  @NonNull
  public final TextView tvAffixNoCopy;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCustomerServer;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvLogisticsInfo;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvOpenOrderTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoCopy;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReturnPointDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores each one.
   */
  private ActivityIntegralExchangeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShadowChildLayout clAftersaleRecorder,
      @NonNull ConstraintLayout clCustomerService, @NonNull CustomShadowChildLayout cvLogistics,
      @NonNull CustomShadowChildLayout cvRecycler,
      @NonNull LayoutIntegralExchangeDetailBinding includeAddressInfo,
      @NonNull LayoutIntegralExchangeNotifyBinding includeNotify, @NonNull ImageView ivCustomerServer,
      @NonNull ImageView ivLogistics, @NonNull ImageView ivOrderStatus,
      @NonNull LinearLayout llAffixNo, @NonNull ConstraintLayout llBottomBtn,
      @NonNull LinearLayout llCompleteTime, @NonNull LinearLayout llOpenOrderTime,
      @NonNull CustomShadowChildLayout llOrderInfo, @NonNull LinearLayout llOrderNo,
      @NonNull LayoutIntegralLogisticsEmptyBinding logisticsEmptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvLogistics,
      @NonNull TabShadowView shadowView, @NonNull ConstraintLayout topStatus,
      @NonNull TextView tvAffixNo, @NonNull TextView tvAffixNoCopy,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvCustomerServer, @NonNull TextView tvGoUse,
      @NonNull TextView tvLogisticsInfo, @NonNull TextView tvLogisticsTitle,
      @NonNull TextView tvOpenOrderTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoCopy, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvReturnPointDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAftersaleRecorder = clAftersaleRecorder;
    this.clCustomerService = clCustomerService;
    this.cvLogistics = cvLogistics;
    this.cvRecycler = cvRecycler;
    this.includeAddressInfo = includeAddressInfo;
    this.includeNotify = includeNotify;
    this.ivCustomerServer = ivCustomerServer;
    this.ivLogistics = ivLogistics;
    this.ivOrderStatus = ivOrderStatus;
    this.llAffixNo = llAffixNo;
    this.llBottomBtn = llBottomBtn;
    this.llCompleteTime = llCompleteTime;
    this.llOpenOrderTime = llOpenOrderTime;
    this.llOrderInfo = llOrderInfo;
    this.llOrderNo = llOrderNo;
    this.logisticsEmptyLayout = logisticsEmptyLayout;
    this.recyclerView = recyclerView;
    this.rvLogistics = rvLogistics;
    this.shadowView = shadowView;
    this.topStatus = topStatus;
    this.tvAffixNo = tvAffixNo;
    this.tvAffixNoCopy = tvAffixNoCopy;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCustomerServer = tvCustomerServer;
    this.tvGoUse = tvGoUse;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvOpenOrderTime = tvOpenOrderTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReturnPointDesc = tvReturnPointDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any parent until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching, so inflate
    // returns the layout's own root rather than the parent. That root is what bind needs, and
    // adding it to parent afterwards gives the same attachment. When attachToParent is true,
    // parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_integral_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attaching are separate from lookup, so a view built elsewhere can be passed
    // straight to bind as well.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and builds the binding, or throws if any is
   * absent. ViewBindings.findChildViewById searches below rootView, not rootView itself, so the
   * root is never matched by one of these ids.
   */
  @NonNull
  public static ActivityIntegralExchangeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that failed. For example, if only tv_title is missing,
    // every earlier lookup succeeds, id ends as R.id.tv_title, and the exception names that
    // resource.
    missingId: {
      id = R.id.cl_aftersale_recorder;
      CustomShadowChildLayout clAftersaleRecorder = ViewBindings.findChildViewById(rootView, id);
      if (clAftersaleRecorder == null) {
        break missingId;
      }

      id = R.id.cl_customer_service;
      ConstraintLayout clCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerService == null) {
        break missingId;
      }

      id = R.id.cv_logistics;
      CustomShadowChildLayout cvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cvLogistics == null) {
        break missingId;
      }

      id = R.id.cv_recycler;
      CustomShadowChildLayout cvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cvRecycler == null) {
        break missingId;
      }

      id = R.id.include_address_info;
      // Included sections are found as plain View, and their own binding's bind is run on the
      // result. Any check of the section's inner views happens in that call, not in this block.
      View includeAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeAddressInfo == null) {
        break missingId;
      }
      LayoutIntegralExchangeDetailBinding binding_includeAddressInfo = LayoutIntegralExchangeDetailBinding.bind(includeAddressInfo);

      id = R.id.include_notify;
      View includeNotify = ViewBindings.findChildViewById(rootView, id);
      if (includeNotify == null) {
        break missingId;
      }
      LayoutIntegralExchangeNotifyBinding binding_includeNotify = LayoutIntegralExchangeNotifyBinding.bind(includeNotify);

      id = R.id.iv_customer_server;
      ImageView ivCustomerServer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerServer == null) {
        break missingId;
      }

      id = R.id.iv_logistics;
      ImageView ivLogistics = ViewBindings.findChildViewById(rootView, id);
      if (ivLogistics == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_affix_no;
      LinearLayout llAffixNo = ViewBindings.findChildViewById(rootView, id);
      if (llAffixNo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      ConstraintLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_complete_time;
      LinearLayout llCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTime == null) {
        break missingId;
      }

      id = R.id.ll_open_order_time;
      LinearLayout llOpenOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llOpenOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      CustomShadowChildLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_no;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      // Same pattern as the other includes; the wrapped binding, not the raw view, is what the
      // constructor receives.
      id = R.id.logistics_empty_layout;
      View logisticsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsEmptyLayout == null) {
        break missingId;
      }
      LayoutIntegralLogisticsEmptyBinding binding_logisticsEmptyLayout = LayoutIntegralLogisticsEmptyBinding.bind(logisticsEmptyLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_logistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      TabShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.top_status;
      ConstraintLayout topStatus = ViewBindings.findChildViewById(rootView, id);
      if (topStatus == null) {
        break missingId;
      }

      id = R.id.tv_affix_no;
      TextView tvAffixNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAffixNo == null) {
        break missingId;
      }

      id = R.id.tv_affix_no_copy;
      TextView tvAffixNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAffixNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_customer_server;
      TextView tvCustomerServer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServer == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tv_logistics_info;
      TextView tvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_title;
      TextView tvLogisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_order_time;
      TextView tvOpenOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_copy;
      TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_return_point_desc;
      TextView tvReturnPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The cast requires the view passed to
      // bind to be a ConstraintLayout; any other root type fails here with a ClassCastException
      // rather than the missing-view error.
      return new ActivityIntegralExchangeDetailBinding((ConstraintLayout) rootView,
          clAftersaleRecorder, clCustomerService, cvLogistics, cvRecycler,
          binding_includeAddressInfo, binding_includeNotify, ivCustomerServer, ivLogistics,
          ivOrderStatus, llAffixNo, llBottomBtn, llCompleteTime, llOpenOrderTime, llOrderInfo,
          llOrderNo, binding_logisticsEmptyLayout, recyclerView, rvLogistics, shadowView, topStatus,
          tvAffixNo, tvAffixNoCopy, tvCompleteTime, tvCustomerServer, tvGoUse, tvLogisticsInfo,
          tvLogisticsTitle, tvOpenOrderTime, tvOrderNo, tvOrderNoCopy, tvOrderStatus,
          tvReturnPointDesc, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
