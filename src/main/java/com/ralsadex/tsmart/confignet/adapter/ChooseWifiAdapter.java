/*
 * Binds a list of WifiWrapper entries into Wi-Fi rows, each with a signal icon, an SSID and a tip
 * line. The adapter reads the list it was given and does not copy it, so changes the owner makes
 * show up on the next rebind. Rows for unavailable or unsupported 5 GHz networks are disabled and
 * drawn with the greyed icon set and faded text. Other rows are enabled and show the connect
 * label. Each row click passes its position to the listener registered through setListener, if
 * there is one.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;

import java.util.List;

public class ChooseWifiAdapter extends RecyclerView.Adapter<ChooseWifiAdapter.WifiViewHolder> {
    /**
     * Held by reference from the constructor; a null list makes getItemCount report zero rows.
     */
    private List<WifiWrapper> data;
    private Context context;
    private WifiWrapper mCurWifi;
    private OnWifiClickListener clickListener;

    public ChooseWifiAdapter(Context context, List<WifiWrapper> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Callback for a row tap; receives the adapter position the row was bound at, not the
     * WifiWrapper itself.
     */
    public interface OnWifiClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.config_dialog_wifi_item, parent, false);
        return new WifiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
        // Guards against binding a position beyond the current list size, which leaves the
        // holder's old content untouched.
        if (position >= data.size()) {
            return;
        }
        WifiWrapper mItemBean = data.get(position);
        // Tip fragments collect here and are joined with "|" by addPre, e.g. a current network
        // whose password is saved gives "当前手机连接|使用过此Wi-Fi".
        StringBuilder stringBuilder = new StringBuilder();
        if (mItemBean.isCurrentWifi()) {
            stringBuilder.append("当前手机连接");
        }
        holder.tipText.setVisibility(View.VISIBLE);
        // Unavailability is checked before the 5 GHz case, so a network flagged both ways only
        // gets the unavailable tip.
        if (mItemBean.isUnavailable()) {
            // Disabling the layout keeps its click listener but stops the view from delivering
            // clicks while disabled.
            holder.itemLayout.setEnabled(false);
            // Passing 1 selects the greyed "nowifi" icon set at the same signal strength.
            holder.signalIcon.setImageResource(getImgRes(mItemBean.getRssi(), 1));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_2D3132_40));
            addPre(stringBuilder);
            stringBuilder.append("暂不支持该类型Wi-Fi连接");
            holder.connectText.setVisibility(View.GONE);
        } else if (mItemBean.isUnSupport5G()) {
            holder.itemLayout.setEnabled(false);
            holder.signalIcon.setImageResource(getImgRes(mItemBean.getRssi(), 1));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_2D3132_40));
            addPre(stringBuilder);
            stringBuilder.append("不支持 5GHz Wi-Fi连接");
            holder.connectText.setVisibility(View.GONE);
        } else {
            holder.itemLayout.setEnabled(true);
            holder.signalIcon.setImageResource(getImgRes(mItemBean.getRssi(), 0));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_2D3132));
            // Only enabled rows can carry the saved-password tip.
            if (mItemBean.isPwdSave()) {
                addPre(stringBuilder);
                stringBuilder.append("使用过此Wi-Fi");
            }
            holder.connectText.setVisibility(View.VISIBLE);
        }
        // An empty builder means no tip applies, so the tip line is hidden rather than shown
        // blank.
        if (StringCheckUtils.isValidString(stringBuilder.toString())) {
            holder.tipText.setVisibility(View.VISIBLE);
            holder.tipText.setText(stringBuilder.toString());
        } else {
            holder.tipText.setVisibility(View.GONE);
        }
        holder.nameText.setText(mItemBean.getSsid());
        // A new listener is attached on every bind, so recycled rows report the position from
        // their latest bind.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Adds the separator only when text is already present, so the first fragment never starts
     * with "|".
     */
    private void addPre(StringBuilder stringBuilder) {
        if (StringCheckUtils.isValidString(stringBuilder.toString())) {
            stringBuilder.append("|");
        }
    }

    @DrawableRes
    private int getImgRes(int rssi, int isNoWifi) {

        // calculateSignalLevel maps the RSSI onto five levels, 0 to 4; e.g. a very weak -100 dBm
        // gives level 0.
        int level = WifiManager.calculateSignalLevel(rssi, 5);

        // Level 0 maps to icon 1, levels 1 and 2 to icon 2, and levels 3 and 4 to icon 3; isNoWifi
        // 0 picks the normal set and any other value the greyed set.
        switch (level) {
            case 0:
                return isNoWifi == 0 ? R.drawable.config_wifi_signal_1 : R.drawable.config_nowifi_signal_1;
            case 1:
            case 2:
                return isNoWifi == 0 ? R.drawable.config_wifi_signal_2 : R.drawable.config_nowifi_signal_2;
            default:
                return isNoWifi == 0 ? R.drawable.config_wifi_signal_3 : R.drawable.config_nowifi_signal_3;
        }
    }

    @Override
    public int getItemCount() {
        if (null == data) {
            return 0;
        }
        return data.size();
    }


    /**
     * Caches the row's child views once at creation so binding avoids repeated findViewById
     * lookups.
     */
    class WifiViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itemLayout;
        ImageView signalIcon;
        TextView nameText;
        TextView tipText;
        TextView connectText;

        public WifiViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.wifi_item_view);
            signalIcon = itemView.findViewById(R.id.wifi_signal);
            nameText = itemView.findViewById(R.id.wifi_name);
            tipText = itemView.findViewById(R.id.tv_tip);
            connectText = itemView.findViewById(R.id.wifi_connect);
        }
    }

    public void setCurrentWifi(WifiWrapper wifi) {
        mCurWifi = wifi;
    }

    public void setListener(OnWifiClickListener listener) {
        this.clickListener = listener;
    }
}
