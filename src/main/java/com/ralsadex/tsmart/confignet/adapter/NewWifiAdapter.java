/*
 * Shows a Wi-Fi picker list with two row kinds: section headers (type 1) and network rows (type
 * 0), each bound to a layout registered in the constructor. A network row shows the SSID, a signal
 * icon chosen from the RSSI, and a check mark for the selected entry. It also has a hint line that
 * says why the network is unusable or that its password is saved. Selection state lives on the
 * WifiWrapper items themselves, and checkItemByBssid and selectItem clear every item before
 * marking one, then redraw the whole list.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;

import java.util.ArrayList;

public class NewWifiAdapter extends BaseMultiItemQuickAdapter<WifiWrapper, BaseViewHolder> {
    private WifiCheckListener mCheckListener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WifiWrapper wifiWrapper) {
        switch (wifiWrapper.getItemType()) {
            case 0:

                baseViewHolder.setText(R.id.tv_ssid, wifiWrapper.getSsid());
                baseViewHolder.setGone(R.id.image_frequency, false);
                // The check mark is visible only on an item whose check flag is set, so after
                // either selection method runs at most one row shows it.
                baseViewHolder.setGone(R.id.image_chose_wifi, !wifiWrapper.isCheck());
                TextView tv_ssid = baseViewHolder.getView(R.id.tv_ssid);
                TextView tv_pwd_save = baseViewHolder.getView(R.id.tv_pwd_save);
                // Colors are set on every bind because rows are recycled and could otherwise keep
                // styling from an earlier bind.
                tv_ssid.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tv_pwd_save.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                // An unusable network gets a hint: the 5 GHz text when is5GHz is true, otherwise
                // the open-Wi-Fi text; a usable one hides the line.
                if (!wifiWrapper.isAvailable()) {
                    if (wifiWrapper.is5GHz()) {
                        tv_pwd_save.setVisibility(View.VISIBLE);
                        tv_pwd_save.setText(getContext().getString(R.string.config_5g_signal));
                    } else {
                        tv_pwd_save.setVisibility(View.VISIBLE);
                        tv_pwd_save.setText(getContext().getString(R.string.config_open_wifi_signal));
                    }
                } else {
                    tv_pwd_save.setVisibility(View.GONE);
                }
                // This runs after the availability branch, so a saved password replaces any hint
                // and makes the line visible even for a usable network.
                if (wifiWrapper.isPwdSave()) {
                    baseViewHolder.setVisible(R.id.tv_pwd_save, true);
                    baseViewHolder.setText(R.id.tv_pwd_save, R.string.config_save_wifi);
                }

                baseViewHolder.setImageResource(R.id.image_frequency, getImgRes(wifiWrapper.getRssi()));
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_wifi_title, wifiWrapper.getHead());
                break;
            default:
                break;
        }
    }

    public NewWifiAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.config_wifi_head_item);
        addItemType(0, R.layout.config_wifi_normal_item);
    }

    private void dispatchCheckEvent() {
    }

    public interface WifiCheckListener {

    }

    @DrawableRes
    private int getImgRes(int level) {

        // The RSSI is bucketed into levels 0 to 4 and then folded onto three icons: level 3 or 4
        // gives the strongest, 1 or 2 the middle one, and 0 the weakest.
        switch (WifiManager.calculateSignalLevel(level, 5)) {
            case 3:
            case 4:
                return R.drawable.config_wifi_signal_3;
            case 1:
            case 2:
                return R.drawable.config_wifi_signal_2;
            case 0:
                return R.drawable.config_wifi_signal_1;
            default:
                return R.drawable.config_wifi_signal_3;
        }
    }

    /**
     * The argument is matched against each item's BSSID. If nothing matches, every item ends up
     * unchecked, and if several match, only the last one is checked.
     */
    public void checkItemByBssid(String ssid) {
        WifiWrapper checkItem = null;
        for (WifiWrapper wifiWrapper : this.getData()) {
            wifiWrapper.setCheck(false);
            if (TextUtils.equals(ssid, wifiWrapper.getBssid())) {
                checkItem = wifiWrapper;
            }
        }
        if (checkItem != null) {
            checkItem.setCheck(true);
        }

        notifyDataSetChanged();
    }

    /**
     * Unlike checkItemByBssid, the given item is marked checked even when it is not in the
     * adapter's data.
     */
    public void selectItem(WifiWrapper item) {
        for (WifiWrapper wifiWrapper : this.getData()) {
            wifiWrapper.setCheck(false);
        }
        item.setCheck(true);
        notifyDataSetChanged();
    }
}
