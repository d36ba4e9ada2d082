/*
 * Data Binding adapters for a device list row. The deviceIcon attribute loads an image with Glide,
 * and the name attribute sets a label; both prefer AutoConfigInfo values over the device's own
 * fields.
 */
package netconfig;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiot_device_search.beans.TvDeviceBean;

public class DeviceBindingAdapters {

    @BindingAdapter("deviceIcon")
    public static void bindDeviceIcon(ImageView imageView, SoftApDevice device) {
        String defUrl = device.headUrl;
        String url = defUrl;
        AutoConfigInfo autoConfigInfo = device.getAutoConfigInfo();
        // A non-empty auto-config icon replaces headUrl; otherwise headUrl is loaded, with the
        // placeholder drawable shown until Glide finishes.
        if (autoConfigInfo != null && !TextUtils.isEmpty(autoConfigInfo.getDeviceIcon())) {
            url = autoConfigInfo.getDeviceIcon();
        }
        Glide.with(imageView).load(url).placeholder(R.drawable.ic_placeholder).into(imageView);
    }

    @BindingAdapter("name")
    public static void bindDeviceName(TextView textView, SoftApDevice device) {
        /*** 设备名称 */
        String deviceName = device.device_name;
        // TV devices show device_name directly. Other devices take the product name whenever
        // AutoConfigInfo exists, even if that name is empty, so device_name is used only when
        // there is no AutoConfigInfo, and "未知" is shown if the chosen name is empty.
        if (device instanceof TvDeviceBean) {
            String txt;
            if (TextUtils.isEmpty(deviceName)) {
                txt = "未知";
            } else {
                txt = deviceName;
            }
            textView.setText(txt);
        } else {
            AutoConfigInfo autoConfigInfo = device.getAutoConfigInfo();
            String txt = "未知";
            if (autoConfigInfo != null) {
                deviceName = autoConfigInfo.getProductName();
            }
            if (!TextUtils.isEmpty(deviceName)) {
                txt = deviceName;
            }
            textView.setText(txt);
        }
    }

}
