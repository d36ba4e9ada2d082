/*
 * Keeps the latest device location in a process-wide singleton. startLocation stores the
 * application context and posts getLocation to the main thread. getLocation picks the network
 * provider if it is enabled, or else GPS, and returns early without fine or coarse permission. It
 * then seeds the field from the last known fix and registers a listener that overwrites it on each
 * update. showLocation returns that field, which is null until a fix arrives, and stopLocation
 * unregisters the listener.
 */
package com.ralsadex.libsoftap.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationUtils {
    private static final String TAG = "LocationUtils";
    private Context mContext;
    private LocationManager locationManager;
    private Location location;
    /**
     * Minimum time between updates, passed in milliseconds to requestLocationUpdates.
     */
    private long mInterval;//定位的间隔，默认0

    /**
     * Volatile so a thread that sees a non-null reference also sees the finished construction.
     */
    private volatile static LocationUtils uniqueInstance;

    /**
     * 开始定位
     */
    public void startLocation(Context context) {
        startLocation(context, 0);
    }

    /**
     * 开始定位
     *
     * @param interval 定位的间隔时间
     */
    public void startLocation(Context context, int interval) {
        mInterval = interval;
        // The application context is kept so the singleton does not hold the caller's Activity.
        mContext = context.getApplicationContext();
        // requestLocationUpdates without a Looper argument delivers callbacks on the calling
        // thread's Looper, so the work is posted to the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getLocation();
            }
        });
    }

    /**
     * 采用双重检查的单例模式
     */
    public static LocationUtils getInstance() {
        if (null == uniqueInstance) {
            synchronized (LocationUtils.class) {
                if (null == uniqueInstance) {
                    uniqueInstance = new LocationUtils();
                }
            }
        }
        return uniqueInstance;
    }

    private void getLocation() {
        //获取地理位置管理器
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed, and network is preferred over GPS.
        List<String> providers = locationManager.getProviders(true);
        String provider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            Log.d(TAG, "如果是网络定位");
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            Log.d(TAG, "如果是GPS定位");
            provider = LocationManager.GPS_PROVIDER;
        } else {
            Log.d(TAG, "没有可用的位置提供器");
            return;
        }
        if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            //不为空,显示地理位置经纬度
            setLocation(location);
        }
        //监视地理位置变化
        locationManager.requestLocationUpdates(provider, mInterval, 0, locationListener);
    }

    /**
     * 将location赋值给成员变量
     */
    private void setLocation(Location loc) {
        location = loc;
        Log.d(TAG, "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
    }

    /**
     * 对外获取位置的方法
     */
    public Location showLocation() {
        return location;
    }

    /**
     * 位置监听
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            float accuracy = location.getAccuracy();
            setLocation(location);
        }

        /**
         * provider的在可用、暂时不可用和无服务三个状态直接切换时触发此函数
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        /**
         * provider被enable时触发此函数，比如GPS被打开
         */
        @Override
        public void onProviderEnabled(String provider) {
        }

        /**
         * provider被disable时触发此函数，比如GPS被关闭
         */
        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * 用时记得关闭定位
     */
    public void stopLocation() {
        //停止定位
        if (locationManager != null) {
            // The singleton is dropped only once getLocation has run, so the next getInstance
            // builds a fresh object with no location.
            uniqueInstance = null;
            locationManager.removeUpdates(locationListener);
        }
    }
}
