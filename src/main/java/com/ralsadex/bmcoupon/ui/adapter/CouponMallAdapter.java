/*
 * Lists CouponValueBean items as claimable coupons, each with a get button and a received badge.
 * Each view holder gets the shared CouponMallViewModel from the given store owner. It also
 * observes both the receive results and the account LiveData of the app-wide UserInfoViewModel,
 * and it tracks the bound coupon uuid and the current account. Received state is stored per
 * account in an AppMmkv store named "coupon_state_" plus the account id, keyed by coupon uuid,
 * where false means received. Binding, login changes and matching receive results all end in
 * updating the badge.
 */
package com.ralsadex.bmcoupon.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.ItemCouponBinding;
import com.ralsadex.bmcoupon.model.bean.CouponReceiveEntity;
import com.ralsadex.bmcoupon.model.bean.CouponValueBean;
import com.ralsadex.bmcoupon.viewmodel.CouponMallViewModel;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libsensors.report.LoginDotReport;
import com.ralsadex.librouter.WrapperPageUtils;

import report.CouponMallReport;
import dispatch.PageTarget;

import java.util.List;

public class CouponMallAdapter extends RecyclerView.Adapter<CouponMallAdapter.CouponViewHolder> {
    /**
     * Both owners are passed to every new holder, so all holders share one CouponMallViewModel and
     * receive LiveData updates only while that lifecycle is active.
     */
    private ViewModelStoreOwner viewModelStoreOwner;
    private LifecycleOwner lifecycleOwner;
    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    private List<CouponValueBean> couponValueList;

    public CouponMallAdapter(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
        viewModelStoreOwner = storeOwner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_coupon, viewGroup, false);
        return new CouponViewHolder(view, viewModelStoreOwner, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // Reads the list held by setData directly, so it must still match the count the
        // RecyclerView was last told about.
        holder.bind(couponValueList.get(position));
    }

    @Override
    public int getItemCount() {
        if (couponValueList == null) {
            return 0;
        } else {
            return couponValueList.size();
        }
    }

    /**
     * Stores the reference as given and notifies nothing, so new data appears only after the
     * caller signals a change.
     */
    public void setData(List<CouponValueBean> couponValueList) {
        this.couponValueList = couponValueList;
    }

    static class CouponViewHolder extends RecyclerView.ViewHolder {
        private final ItemCouponBinding binding;
        private CouponMallViewModel viewModel;
        /**
         * Uuid of the coupon currently bound. Every holder observes the same receive LiveData, so
         * results for other uuids must be ignored.
         */
        private String couponUuid;
        //当前登录账号信息，未登录时为null
        private TclAccessInfo accessInfo;

        public CouponViewHolder(@NonNull View itemView, ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            //初始化viewModel，用于领取优惠券；并且监听领取结果，改变UI状态
            viewModel = new ViewModelProvider(storeOwner).get(CouponMallViewModel.class);
            // Each holder registers its own observer, so every result reaches all holders, and the
            // uuid check picks the one it belongs to.
            viewModel.getReceiveCouponLiveData().observe(lifecycleOwner, new Observer<CouponReceiveEntity>() {
                @Override
                public void onChanged(CouponReceiveEntity couponReceiveEntity) {
                    if (couponReceiveEntity != null && TextUtils.equals(couponReceiveEntity.getCouponUuid(), couponUuid)) {
                        //领取结果为1或2时更改UI状态
                        if (couponReceiveEntity.getResult() == 1 || couponReceiveEntity.getResult() == 2) {
                            //更新Item的UI
                            updateReceivedIcon(false);
                            //将当前优惠券的领取状态保存
                            String accountId = accessInfo != null ? accessInfo.getUserInfo().accountId : null;
                            // With no login or an empty account id the badge still changes but
                            // nothing is stored, so a later rebind shows the coupon as receivable
                            // again.
                            if (!TextUtils.isEmpty(accountId)) {
                                // Example: for account id "42" and coupon "abc", false is written
                                // under key "abc" in the store "coupon_state_42".
                                AppMmkv.get("coupon_state_" + accountId, true).setBool(couponUuid, false);
                            }
                        }
                    }
                }
            });

            //监听登录状态，用于领取优惠券
            ((BaseApplication) AppContextHolder.getApplication()).getAppViewModelProvider().get(UserInfoViewModel.class)
                    .getAccountLiveData().observe(lifecycleOwner, new Observer<TclAccessInfo>() {
                @Override
                public void onChanged(TclAccessInfo tclAccessInfo) {
                    // A null value means logged out; the badge is then recomputed for the current
                    // coupon.
                    accessInfo = tclAccessInfo;

                    //登录状态改变刷新UI
                    refreshReceivedState();
                }
            });
        }

        /**
         * Shows the received badge only when logged in with a non-empty account id and the store
         * holds false for this uuid. A missing entry reads as true, meaning receivable. Example:
         * with account "42" and "abc" stored false the badge shows; when logged out it is always
         * hidden.
         */
        private void refreshReceivedState() {
            if (accessInfo != null) {
                //登录状态，获取账号id
                String accountId = accessInfo.getUserInfo().accountId;

                //如果账号id有效并且已记录该优惠券领取过，则显示已领取状态；否则显示未领取状态。
                if (!TextUtils.isEmpty(accountId)
                        && !AppMmkv.get("coupon_state_" + accountId, true).getBool(couponUuid, true)) {

                    //更新Item的UI
                    updateReceivedIcon(false);
                    return;
                }
            }

            //更新Item的UI
            updateReceivedIcon(true);
        }

        @SensorsDataInstrumented
        private void onGetCouponClick(CouponValueBean couponValueBean, View view) {
            // Rapid repeat taps are dropped here, but they still reach the tracking call at the
            // end.
            if (!ClickUtils.isFastClick()) {
                if (accessInfo != null) {
                    //已登录，直接领取
                    viewModel.receiveCoupon(couponUuid);
                    // The outcome arrives later through the receive LiveData observer, which
                    // updates the badge and the stored state.
                    CouponMallReport.clickCouponGet(view, couponValueBean);
                } else {
                    //未登录先登录，根据来源页面设置登录上报的元素
                    String fromMainPage = WrapperPageUtils.getFromMainPage(view);
                    // Only these two source pages set a login-report element; from any other page
                    // the element is left as it was.
                    if (TextUtils.equals("com.ralsadex.bmprodetail.ui.ProDetailActivity", fromMainPage)) {
                        LoginDotReport.getInstance().setElement("商品详情页优惠券领取");
                    } else if (TextUtils.equals("com.ralsadex.bmcart.ui.CartActivity", fromMainPage)) {
                        LoginDotReport.getInstance().setElement("购物车页优惠券领取");
                    }

                    // Starts login through AccountManager with the get button wrapped as the
                    // PageTarget; this path sends no receive request.
                    AccountManager.getInstance().execute(new PageTarget(binding.tvCouponGet)).run();
                }
            }
            // Runs for every tap, including those dropped as fast clicks.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * true hides the state icon; false shows the received image.
         */
        private void updateReceivedIcon(boolean canReceive) {
            if (canReceive) {
                binding.ivCouponState.setVisibility(View.GONE);
            } else {
                binding.ivCouponState.setImageResource(R.drawable.ic_coupon_has_received);
                binding.ivCouponState.setVisibility(View.VISIBLE);
            }
        }

        public void bind(CouponValueBean couponValueBean) {
            // Set before refreshReceivedState and before any later receive result, since both read
            // it to match this item.
            couponUuid = couponValueBean.getUuid();
            binding.tvTitle.setText(couponValueBean.getCouponTypeName());

            // A raleType of "1" shows the whole-store text, a null or empty value hides the range
            // line, and any other value shows the partial-products text.
            if (TextUtils.equals(couponValueBean.getRaleType(), "1")) {
                //全部可用
                binding.tvRange.setVisibility(View.VISIBLE);
                binding.tvRange.setText("全场可用");
            } else if (TextUtils.isEmpty(couponValueBean.getRaleType())) {
                //没有范围类型时隐藏
                binding.tvRange.setVisibility(View.GONE);
            } else {
                //部分可用
                binding.tvRange.setVisibility(View.VISIBLE);
                binding.tvRange.setText("部分商品可用");
            }

            // The text is always set, even when empty, so a recycled holder does not keep the
            // previous coupon's date.
            if (!TextUtils.isEmpty(couponValueBean.getEffectiveTimeDes())) {
                binding.tvValidDate.setText(couponValueBean.getEffectiveTimeDes());
            } else {
                binding.tvValidDate.setText("");
            }
            // Trailing zeros are dropped, so 50.00 shows as 50 and 12.50 as 12.5; toPlainString
            // keeps a stripped 100 from printing as 1E+2.
            binding.tnvMoney.setText(couponValueBean.getDenomination().stripTrailingZeros().toPlainString());
            binding.tvCouponCondition.setText("满" + couponValueBean.getCouCondition()
                    .stripTrailingZeros().toPlainString() + "元可用");
            //所有数据都显示领取按钮
            binding.tvCouponGet.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind, so a tap always uses the bean bound last.
            binding.tvCouponGet.setOnClickListener(view -> onGetCouponClick(couponValueBean, view));

            //绑定时根据数据判断领取状态并更新UI
            refreshReceivedState();
        }
    }
}
