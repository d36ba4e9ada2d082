/*
 * Source of Wi-Fi networks: a list, the current network, a scan, and release.
 */
package netconfig;

import com.ralsadex.tsmart.confignet.bean.WifiWrapper;

import java.util.List;

public abstract interface WifiListSource {

    List<WifiWrapper> getWifiList();

    WifiWrapper getCurrentWifi();

    List<WifiWrapper> scanWifiList(boolean withPwd);

    void release();
}
