/*
 * Turns device location fixes into a resolved Chinese address for observers. While the LiveData
 * has an active observer, onActive picks an available provider and registers this class as the
 * listener. Each fix reaches onLocationChanged, which passes it to dealLocation. dealLocation
 * sends the coordinates to a reverse-lookup service, maps the response into an AddressBean wrapped
 * in a ResultTipBean, and posts it. onInactive unregisters the listener and drops the manager.
 */
package com.ralsadex.liblocation.viewmodel;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.example.liblocation.R;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblocation.bean.LocationBean;
import com.ralsadex.liblocation.bean.LocationResponse;
import com.ralsadex.liblocation.utils.LocationDataUtils;
import com.ralsadex.liblocation.utils.LocationUtils2;
import com.ralsadex.liblog.TLog;
import location.LocationApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The androidx Keep annotation keeps this class through code shrinking. The posted value carries a
 * success flag, an optional failure message and the address.
 */
@Keep
public class LocationLiveData extends LiveData<ResultTipBean<AddressBean>> implements LocationListener {

    private static final String TAG = "LocationLiveData";
    private static final String WHITE_SPACE = " ";

    /**
     * Holds the application context rather than the caller's, since this object may outlive the
     * screen that created it.
     */
    private final Context mContext;
    /**
     * Set in onActive and cleared in onInactive; null means no listener is registered.
     */
    private LocationManager locationManager;

    public LocationLiveData(Context context) {
        this.mContext = context.getApplicationContext();
    }

    private void dealLocation(@NonNull Location location) {
        Log.i(TAG, "deal location, longitude = " + location.getLongitude() + ", latitude = " + location.getLatitude());
        Map<String, String> map = new HashMap<>();
        // Coordinates are sent as decimal strings built by concatenation, tagged with the WGS84
        // datum.
        map.put("longitude", location.getLongitude() + "");
        map.put("latitude", location.getLatitude() + "");
        map.put("geoCoords", "WGS84");

        TclIotApi.getService(LocationApi.class)
                .fetchAreaByLocation(map)
                .map(ApiResponse2::getData)
                .map((LocationResponse networkRespBean) -> {
                    Log.i(TAG, "network response = " + networkRespBean);
                    ResultTipBean<AddressBean> resultTipBean = new ResultTipBean<>();

                    String china = mContext.getResources().getString(R.string.user_str_china);
                    String province = networkRespBean.getProvince();
                    String city = networkRespBean.getCity();
                    String area = networkRespBean.getDistrict();
                    String townshipCode = networkRespBean.getTownshipCode();
                    // The area code field receives the first six characters of the township code,
                    // e.g. 123456789 gives 123456.
                    String cityCode = townshipCode.substring(0, 6);

                    // An empty province is treated as an unsupported location, so a failure result
                    // with the location_not_support message is returned instead of an address.
                    if (!TextUtils.isEmpty(province)) {
                        AddressBean addressBean = new AddressBean();
                        String shortAddress = getAddressText(province, city, area);
                        // The country is fixed to code 86 with the localized text from
                        // user_str_china. The city code starts empty and is filled below only when
                        // the province name resolves.
                        addressBean.setCountry("86");
                        addressBean.setCountryText(china);

                        addressBean.setProvinceText(province);
                        addressBean.setCityText(city);
                        addressBean.setCity("");
                        addressBean.setAreaText(area);
                        addressBean.setArea(cityCode);

                        addressBean.setAddressText(shortAddress);

                        if (TextUtils.isEmpty(province)) {
                            province = city;
                        }
                        // If the province name has no code, the province code stays unset and the
                        // city code stays empty.
                        String code = LocationDataUtils.findCodeByName(mContext, province);
                        if (!TextUtils.isEmpty(code)) {
                            addressBean.setProvince(code);

                            // find matched city
                            boolean isFind = false;
                            // Picks the first level-1 entry under the province whose name appears
                            // inside the returned city text, e.g. city text "Shenzhen Shi" matches
                            // an entry named "Shenzhen". With no match, the province code is used
                            // as the city code.
                            List<LocationBean> beans = LocationDataUtils.getLevel1Locations(mContext, code);
                            for (LocationBean bean : beans) {
                                if (city.contains(bean.name)) {
                                    addressBean.setCity(bean.code);
                                    isFind = true;
                                    break;
                                }
                            }

                            if (!isFind) {
                                addressBean.setCity(code);
                            }
                        }
                        resultTipBean.setSuccess(true);
                        resultTipBean.setData(addressBean);

                    } else {
                        resultTipBean.setSuccess(false);
                        resultTipBean.setFailMes(mContext.getResources().getString(R.string.location_not_support));
                    }
                    return resultTipBean;
                })
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResultTipBean<AddressBean>>() {
                    // Failures below are only logged, so observers get no value for a failed
                    // lookup.
                    @Override
                    public void onSuccess(ResultTipBean<AddressBean> resultTipBean) {
                        Log.i(TAG, "final resultTipBean = " + resultTipBean);
                        postValue(resultTipBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.e(TAG, "network error = " + e.getMessage());
                    }
                });
    }

    /**
     * Joins the parts with single spaces and drops the province when it is empty or null:
     * ("Guangdong","Shenzhen","Nanshan") gives "Guangdong Shenzhen Nanshan", and
     * ("","Shenzhen","Nanshan") gives "Shenzhen Nanshan". A null city or area appears as the text
     * "null".
     */
    @NonNull
    public static String getAddressText(String province, String city, String area) {
        String shortAddress;
        if (TextUtils.isEmpty(province)) {
            shortAddress = city + WHITE_SPACE + area;
        } else {
            shortAddress = province + WHITE_SPACE + city + WHITE_SPACE + area;
        }
        return shortAddress;
    }

    /**
     * LiveData calls this when the first observer becomes active. With no available provider it
     * returns without posting anything. If registration fails, which is logged as a missing
     * permission, it posts a failure with the location_get_fail message.
     */
    @Override
    protected void onActive() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            String mProvider = LocationUtils2.getAvailableProvider(locationManager);
            if(mProvider==null){
                return;
            }
            if(!LocationUtils2.requestLocationUpdates(mContext,locationManager,mProvider,this)){
                ResultTipBean<AddressBean> resultTipBean = new ResultTipBean<>();
                Log.e(TAG, "init error, has no permission");
                resultTipBean.setSuccess(false);
                resultTipBean.setFailMes(mContext.getResources().getString(R.string.location_get_fail));
                postValue(resultTipBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (locationManager == null) {
            TLog.e(TAG, "locationManager init fail");
        }
    }

    /**
     * Called when the last active observer goes away, and also directly by
     * LocationViewModel.stopLocation; the null check makes a repeated call do nothing.
     */
    @Override
    protected void onInactive() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        dealLocation(location);
    }

    /**
     * Provider and status changes are ignored; only new fixes are handled.
     */
    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
