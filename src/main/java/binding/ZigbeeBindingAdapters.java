/*
 * Data-binding adapters for a Zigbee sub-device bind result: one loads its icon through Glide with
 * a placeholder, the other shows its name as text. Neither checks for null, so device must be
 * non-null.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.ralsadex.bmiotcommon.bean.SubBindResult;

import ui.drawable.PlaceholderDrawable;

/**
 * <pre>{@code
 *  zigbee 设备绑定适配器。
 * }</pre>
 *
 */
public class ZigbeeBindingAdapters {

    @BindingAdapter("zigbeeIcon")
    public static void setZigbeeIcon(ImageView view, SubBindResult device) {
        // The view is forced visible on each bind, so it reappears even if something else hid it.
        view.setVisibility(View.VISIBLE);
        Glide.with(view.getContext()).load(device.getIconUrl()).placeholder(new PlaceholderDrawable(view.getContext())).into(view);
    }

    @BindingAdapter("zigbeeName")
    public static void setZigbeeName(TextView view, SubBindResult device) {
        view.setText(device.getDeviceName());
    }
}
