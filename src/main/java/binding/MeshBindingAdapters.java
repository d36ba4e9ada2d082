/*
 * Data-binding adapters that turn a BLE mesh device bean into what three views show: a remote
 * device icon loaded through Glide, a status badge picked from the bean's config state, and a
 * Lottie loading animation that runs only while the device is being added. Each adapter returns at
 * once on a null bean without touching the view, so the view keeps whatever it showed before.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;
import com.ralsadex.tsmart.confignet.blemesh.BleConfigStatus;

import ui.drawable.PlaceholderDrawable;

/**
 * <pre>{@code
 *  Mesh devices binding adapter.
 * }</pre>
 */
public class MeshBindingAdapters {

    /**
     * Loads the URL from getIcon() through Glide, showing a new PlaceholderDrawable until the
     * image arrives or if loading fails.
     */
    @BindingAdapter("meshDevIcon")
    public static void setMeshDeviceIcon(ImageView view, BleMeshDeviceBean device) {
        // A null bean leaves the view as it was rather than clearing it.
        if (device == null) {
            return;
        }
        String iconUrl = device.getIcon();
        Glide.with(view.getContext())
                .load(iconUrl)
                .placeholder(new PlaceholderDrawable(view.getContext()))
                .into(view);
    }

    @BindingAdapter("meshIcon")
    public static void setMeshStatusIcon(ImageView view, BleMeshDeviceBean device) {
        if (device == null) {
            return;
        }
        // A null state must be handled before the switch, because switching on a null enum throws
        // NullPointerException.
        if (device.getConfigState() == null) {
            view.setVisibility(View.GONE);
        } else {
            // Only four states show a badge, and each makes the view visible again. Any other
            // state, such as STATUS_ADDING, falls to default and hides the badge.
            switch (device.getConfigState()) {
                case STATUS_FOUND:
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.config_ic_ble_mesh_unchose);
                    break;
                case STATUS_CHOOSING:
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.ic_circle_select);
                    break;
                case STATUS_SUCCESS:
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.config_ic_ble_mesh_hook);
                    break;
                case STATUS_FAIL:
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.config_ic_ble_mesh_warning);
                    break;
                default:
                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @BindingAdapter("meshLoading")
    public static void setMeshLoading(LottieAnimationView lottieLoading, BleMeshDeviceBean device) {
        if (device == null) {
            return;
        }
        // Every state other than STATUS_ADDING, null included, stops and hides the animation.
        // INVISIBLE keeps the view's layout space, so the surrounding layout does not move when
        // loading starts or stops.
        if (device.getConfigState() == null || device.getConfigState() != BleConfigStatus.STATUS_ADDING) {
            lottieLoading.cancelAnimation();
            lottieLoading.setVisibility(View.INVISIBLE);
        } else {
            lottieLoading.setVisibility(View.VISIBLE);
            lottieLoading.playAnimation();
        }

    }
}
