/*
 * View helpers for setup pages: one toggles a password field between visible and hidden text, and
 * two read and check the BLE RSSI threshold kept in MMKV.
 */
package com.ralsadex.tsmart.confignet.util;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.libmmkv.AppMmkv;

public class ConfigNetViewUtil {
    public static void togglePasswordVisibility(EditText etPassword,
                                                boolean isVisible, ImageView iv) {
        // For empty or whitespace-only text the caret goes to 0. Otherwise the current selection
        // end is saved and reapplied after setInputType.
        int selection = 0;
        if (!TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            selection = etPassword.getSelectionEnd();
        }
        if (isVisible) {
            iv.setImageResource(R.drawable.ic_eye_open);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            // 隐藏密码
            iv.setImageResource(R.drawable.ic_eye_close);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        etPassword.setSelection(selection);
    }

    public static int getBleRssiThreshold() {
        // Returns -100 when the iot_device_info_protected store has no BleRssiThreshold entry.
        return AppMmkv.get("iot_device_info_protected").getInt("BleRssiThreshold", -100);
    }

    /**
     * Treats -100, the same value getBleRssiThreshold falls back to, as no valid reading. For
     * example, a stored -70 is valid and a missing entry is not.
     */
    public static boolean isValidRssi(int rssi) {
        return rssi != -100;
    }
}
