/*
 * Holds Wi-Fi selection state as LiveData: the saved and scanned network lists, the chosen
 * network, and flags for the list, password, clear button and open-network display. A
 * WifiPresenter built from the application context does the scanning and lookups. Scans run
 * through ThreadUtils2.runAsync and publish with postValue. The presenter is checked and used
 * under the instance lock, and onCleared takes the same lock to release it and set it to null, so
 * a scan that starts afterwards returns without posting. init seeds the state from a given or
 * connected network, and selectCurrentWifi overwrites it with the user's pick.
 */
package com.ralsadex.tsmart.confignet.chosewifi;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;

import java.util.List;

import netconfig.WifiListSource;
import netconfig.WifiPresenter;

public class ChoseWifiViewModel extends AndroidViewModel {

    private static final String TAG = "ChoseWifiViewModel";
    private WifiListSource mPresenter;

    private final MutableLiveData<List<WifiWrapper>> saveWifiList = new MutableLiveData<>();
    private final MutableLiveData<List<WifiWrapper>> allWifiList = new MutableLiveData<>();
    private final MutableLiveData<WifiWrapper> curWifi = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showWifiList = new MutableLiveData<>();
    /**
     * Starts as true, so updateClear keeps the clear button hidden until a network's isOpen value
     * replaces it.
     */
    private final MutableLiveData<Boolean> showPub = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> showPwd = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showClear = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showNoConnect = new MutableLiveData<>();


    public ChoseWifiViewModel(@NonNull Application application) {
        super(application);
        mPresenter = new WifiPresenter(application.getApplicationContext());
    }


    public MutableLiveData<List<WifiWrapper>> getSaveWifiList() {
        return saveWifiList;
    }

    public MutableLiveData<List<WifiWrapper>> getAllWifiList() {
        return allWifiList;
    }

    public MutableLiveData<WifiWrapper> getCurWifi() {
        return curWifi;
    }

    public MutableLiveData<Boolean> getShowWifiList() {
        return showWifiList;
    }

    public MutableLiveData<Boolean> getShowPwd() {
        return showPwd;
    }

    public MutableLiveData<Boolean> getShowClear() {
        return showClear;
    }

    /**
     * 是否显示未连接wifi的状态
     */
    public MutableLiveData<Boolean> getShowNoConnect() {
        return showNoConnect;
    }

    /**
     * 是否显示wifi公私有的状态
     */
    public MutableLiveData<Boolean> getShowPub() {
        return showPub;
    }

    public void updateClear(boolean show) {
        // While showPub is true, the clear button is posted as hidden whatever show says.
        if (showPub.getValue()) {
            showClear.postValue(false);
            return;
        }
        showClear.postValue(show);
    }

    /**
     * 初始化wifi公私有的状态
     */
    public void init(boolean is5gSupport, WifiWrapper wifiWrapper) {
        // 加载历史曾经加入的wifi
        updateWifiList();

		// A network passed in takes priority; the connected network is looked up only when the
		// argument is null.
		WifiWrapper w = wifiWrapper;

		if (w == null) {
            // 加载当前连接的wifi
            w =  mPresenter.getCurrentWifi();
        }

        // Example: not connected and no argument gives showNoConnect true and leaves curWifi
        // unchanged.
        if (w != null) {
            showPub.postValue(w.isOpen());
            checkCurrentWifi(is5gSupport, w);
            showNoConnect.postValue(false);
        } else {
            showNoConnect.postValue(true);
        }
        // In both cases the dropdown list starts closed.
        showWifiList.postValue(false);
    }

    /**
     * 如果当前手机连接的wifi在wifi扫描列表中存在，拿扫描出来的数据作为当前连接的wifi
     */
    private void checkCurrentWifi(boolean is5gSupport, WifiWrapper w) {
        // Runs off the main thread; the lock makes the null check and the scan one step relative
        // to onCleared.
        ThreadUtils2.runAsync(() -> {
            List<WifiWrapper> list;
            synchronized (ChoseWifiViewModel.this) {
                if (mPresenter == null) return;
                list = mPresenter.scanWifiList(is5gSupport);
            }
            // Matching is by SSID only, and the first equal entry wins; with no match, w itself is
            // posted.
            for (WifiWrapper wifi : list) {
                if (TextUtils.equals(wifi.getSsid(), w.getSsid())) {
                    curWifi.postValue(wifi);
                    return;
                }
            }
            curWifi.postValue(w);
        });
    }

    /**
     * Returns null once onCleared has released the presenter.
     */
    public WifiWrapper getCurrentWifi() {
        if (mPresenter != null) {
            return mPresenter.getCurrentWifi();
        }
        return null;
    }

    public void getWifiList(boolean is5gSupport) {
        ThreadUtils2.runAsync(() -> {
            List<WifiWrapper> list;
            synchronized (ChoseWifiViewModel.this) {
                if (mPresenter == null) return;
                list = mPresenter.scanWifiList(is5gSupport);
            }
            // postValue hands the list to the observing fragment on the main thread.
            allWifiList.postValue(list);
        });
    }


    public void updateWifiList() {
        // Runs on the calling thread, unlike the scan methods.
        saveWifiList.postValue(mPresenter.getWifiList());
    }

    public void selectCurrentWifi(WifiWrapper wifiWrapper) {
        // A null pick is ignored and leaves all state unchanged.
        if (wifiWrapper == null) return;
        showNoConnect.postValue(false);

        showPub.postValue(wifiWrapper.isOpen());
        curWifi.postValue(wifiWrapper);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Uses the same lock as the scan tasks, so release waits for any scan that is running.
        synchronized (this) {
            mPresenter.release();
            mPresenter = null;
        }
    }

    /**
     * Returns an empty string when not connected or when the SSID is null.
     */
    public String getCurConName() {
        WifiWrapper w = mPresenter.getCurrentWifi();
        if (w == null || w.getSsid() ==null) {
            return "";
        }
        return w.getSsid();
    }

    public void closeWifiList() {
        if (showWifiList.getValue() != null && showWifiList.getValue()) {
            showWifiList.postValue(false);
        }
    }

    public void toggleWifiList() {
        Boolean b = (Boolean) getShowWifiList().getValue();
        // Example: true becomes false and false becomes true, but an unset value becomes false, so
        // it does not open the list.
        showWifiList.postValue(b != null && !b);
    }

    public void togglePwdVisible() {
        Boolean b = showPwd.getValue();
        // Unlike toggleWifiList, an unset value becomes true here.
        showPwd.postValue(b == null || !b);
    }


}
