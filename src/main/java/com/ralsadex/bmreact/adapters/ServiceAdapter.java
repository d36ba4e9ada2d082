/*
 * Shows a list of ServiceBean rows in a RecyclerView, loading each icon with Glide and setting its
 * name text. The constructor supplies the list, the context used for Glide and the Device used on
 * click. setManualBean supplies a ManualBean that is passed on only when a row's URL equals the
 * fixed specification string. Any other URL goes to JumpSupport.jumpByUrl. Either way, each click
 * then sends a report and click tracking.
 */
package com.ralsadex.bmreact.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.beans.ServiceBean;
import com.ralsadex.bmreact.databinding.BmreactServiceItemBinding;
import com.ralsadex.bmservice2.utils.ManualJumpUtils;
import com.ralsadex.librouter.JumpSupport;

import java.util.List;

import app.iot.report.IotReport;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {
    private List<ServiceBean> data;
    private Context context;
    private Device device;

    /**
     * Stays null until setManualBean is called, and is read when a row is tapped rather than when
     * it is bound, so a later call also affects rows already on screen.
     */
    private ManualBean mManualBean = null;

    static class ServiceViewHolder extends RecyclerView.ViewHolder{
        BmreactServiceItemBinding binding;
        public ServiceViewHolder(BmreactServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    public void  setManualBean(ManualBean bean){
        mManualBean = bean;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        // Returns without binding when the position is past the end of the list, so data.get
        // cannot throw IndexOutOfBoundsException.
        if (position >= data.size()) {
            return;
        }
        BmreactServiceItemBinding binding = holder.binding;
        ServiceBean item = data.get(position);
        Glide.with(context).load(item.getIcon()).into(binding.serviceIcon);
        binding.serviceName.setText(item.getName());

        // A new listener is set on every bind, so a recycled holder always acts on the item it is
        // now showing. The device is read only when the row is tapped.
        binding.rootView.setOnClickListener(v -> {
            String url = item.getUrl();
            // TextUtils.equals accepts null, so a null URL is not matched here and goes to
            // jumpByUrl instead.
            if (TextUtils.equals(url,"tclplus://iot/specification")){
                ManualJumpUtils.Companion.jumpToSpecification(v,device.getDeviceId(),device.getSn(),mManualBean);
            }else{
                JumpSupport.jumpByUrl(holder.itemView, url);
            }

            // Runs after either jump, sending the fixed section label and the item's name together
            // with the device.
            IotReport.reportRecommendPageClick(device, "我的服务", item.getName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        BmreactServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bmreact_service_item,
                parent,
                false);
        return new ServiceViewHolder(binding);
    }

    public ServiceAdapter(List<ServiceBean> list, Context context, Device device) {
        this.data = list;
        this.context = context;
        this.device = device;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

}
