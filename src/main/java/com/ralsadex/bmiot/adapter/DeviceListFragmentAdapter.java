/*
 * Supplies one fragment per tab name to a ViewPager2 and keeps each created fragment in a map
 * keyed by tab, so selection, property updates and new device lists can be passed on to them.
 * createFragment builds a group-control fragment for one literal tab name and a device list
 * fragment for every other tab, giving list fragments the adapter's current device list and edit
 * listener.
 */
package com.ralsadex.bmiot.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralsadex.bmcomm.base.BaseFragment;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.views.groupcontrol.DeviceGroupControlFragment;
import com.ralsadex.bmiot.views.iotfragment.DeviceListFragment;
import com.ralsadex.bmiot.views.iotfragment.DeviceListView;
import com.ralsadex.liblog.TLog;

import app.iot.api.DeviceListEditActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceListFragmentAdapter extends FragmentStateAdapter {
    public static final String TAG = "DeviceListFragmentAdapter";
    /**
     * Read only when a fragment is created, so it must be set before the pager creates fragments;
     * ones already created keep the value they were given.
     */
    private DeviceListEditActionListener listEditActionListener;
    private List<Device> sourceData = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    /**
     * Filled only by createFragment; a second fragment for the same tab replaces the earlier
     * entry.
     */
    private Map<String,DeviceListView> fragmentMap = new HashMap<>();

    public DeviceListFragmentAdapter(@NonNull FragmentManager fragmentManager,
                                     @NonNull Lifecycle lifecycle,List<String> tabs,
                                     List<Device> source) {
        super(fragmentManager, lifecycle);
        sourceData.addAll(source);
        this.tabs.addAll(tabs);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        TLog.d(TAG,"createFragment pos = "+position);
        if(null != tabs){
            for(int i = 0;i<tabs.size();i++){
                String tab = tabs.get(i);
                if(i == position){
                    TLog.d(TAG,"createFragment tab is "+tab);
                    BaseFragment deviceListFragment;
                    // The match ignores case; the group-control fragment gets no device list or
                    // listener.
                    if (tab.equalsIgnoreCase("全屋")) {
                        deviceListFragment = DeviceGroupControlFragment.newInstance();
                    } else {
                        deviceListFragment = DeviceListFragment.newInstance(sourceData, tab, listEditActionListener);
                    }
                    ((Map) fragmentMap).put(tab, deviceListFragment);
                    return deviceListFragment;
                }
            }
        }
        // Reached when no tab index equals position, such as a position at or past tabs.size();
        // this fragment is not put into fragmentMap, so the broadcasts below skip it, and an empty
        // tab list throws IndexOutOfBoundsException here.
        return DeviceListFragment.newInstance(sourceData,tabs.get(0), listEditActionListener);
    }

    /**
     * Returns null for a tab whose fragment has not been created yet.
     */
    public DeviceListView getFragmentByTab(String room){
        if (fragmentMap != null) {
            return fragmentMap.get(room);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setDeviceListEditListener(DeviceListEditActionListener listener){
        listEditActionListener = listener;
    }

    public void toChooseAll(String currentRoom, boolean isChooseAll){
        for(String key: fragmentMap.keySet()){
            TLog.d(TAG,"toChooseAll key = "+key+", currentRoom = "+currentRoom);
            // Only the fragment of currentRoom is told; a null currentRoom throws
            // NullPointerException.
            if(currentRoom.equals(key)) {
                DeviceListView fragment = fragmentMap.get(key);

                if (fragment == null) {
                    continue;
                }

                fragment.toChooseAll(isChooseAll);
            }
        }
    }

    public void updatePropertyData(String key,String payLoad) {
        Set<String> keys = fragmentMap.keySet();
        Log.d(TAG, hashCode() + " updatePropertyData: key.size() = " + keys.size() + ", payLoad = " + payLoad);
        for (String k : keys) {
            DeviceListView fragment = fragmentMap.get(k);
            if (fragment != null) {
                fragment.propertyRefresh(key, payLoad);
            }
        }
    }

    public void updateSourceData(List<Device> source){
        // The stored list is replaced so fragments created later start from the new data, and
        // every existing fragment is refreshed with the caller's list.
        sourceData.clear();
        sourceData.addAll(source);
        Set<String> keys = fragmentMap.keySet();
        for(String k: keys){
            DeviceListView fragment = fragmentMap.get(k);
            if(fragment!=null){
                fragment.refreshDeviceList(source);
            }
        }
    }
}
