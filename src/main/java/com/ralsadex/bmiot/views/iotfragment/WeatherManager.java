/*
 * Runs the home-screen weather card. It turns a home address into a city, asks DeviceListViewModel
 * to load that city's weather, and shows either the temperature, city and icon or a prompt to set
 * a location. Call init first to bind the views. initData then clears the release flag, observes
 * the weather LiveData forever and registers for location refresh events. release, also called
 * from onDestroy, undoes both subscriptions. weatherCity is shared by requests, result rendering
 * and pull-to-refresh.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.FamilyLocation;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiot.databinding.IotLayoutHomeWeatherBinding;
import com.ralsadex.bmiot.service.IotFragmentLifecycle2;
import com.ralsadex.bmiot.utils.FamilyUtils;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiot.viewmodel.FamilyViewModel;
import com.ralsadex.bmiotcommon.bean.WeatherData;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.WeatherCityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.iot.api.RefreshListener;

/**
 * 天气管理类
 */
public class WeatherManager extends IotFragmentLifecycle2 implements RefreshListener {
    private static final String TAG = "IotFragment -- WeatherManager";
    public static final int WEATHER_NO_DATA = 273; // 当前城市没有查询到天气数据
    public static final int WEATHER_HAS_DATA = 275; // 当前城市有天气数据
    public static final int WEATHER_LOCATION_NOT_SET = 276; // 首页天气模块展示的内容会变成需要设置城市的提示信息
    public static final String WHITE_SPACE = " ";
    /**
     * Remembers the last loaded icon URL so an identical result does not reload the image.
     */
    private String currentWeatherUrl;  //当前天气图片的URL
    /**
     * Set to an empty string when there is no home name, and replaced only when a city is parsed.
     */
    private String weatherCity; // 存储当前正在请求的天气数据的城市名
    private ImageView playerPlaceholderView;
    private IotLayoutHomeWeatherBinding mBinding;
    private final DeviceListViewModel deviceListViewModel; // 从父fragment获取到的，用于处理天气数据服务器的请求操作
    private final FamilyViewModel familyViewModel;
    /**
     * Starts true so the observer ignores data until initData runs; release also checks it so a
     * second call does nothing.
     */
    private boolean isRelease = true;
    /**
     * A no-argument Handler is bound to the looper of the thread that constructs this manager,
     * which is where the posted view updates run.
     */
    Handler handler = new Handler();
    //天气数据观察者
    private final Observer<WeatherData> weatherObserver = weatherData -> {
        // Results delivered after release, or before initData, are dropped here.
        if (isRelease) {
            TLog.w(TAG, "weatherObserver is release");
            return;
        }
        TLog.d(TAG, "weatherObserver done");
        handleWeatherResult(weatherData);
    };
    //刷新定位监听
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void refreshLocation(String homeName) {
            // A location refresh event re-runs the whole city and weather flow with the new home
            // name.
            initWeather(homeName);
        }
    };
    public WeatherManager(@NonNull ViewModelProvider viewModelProvider, @NonNull LifecycleOwner owner) {
        deviceListViewModel = viewModelProvider.get(DeviceListViewModel.class);
        deviceListViewModel.init(owner);

        familyViewModel = viewModelProvider.get(FamilyViewModel.class);
        familyViewModel.init(owner);

        // Registering with the owner's lifecycle is what lets onDestroy call release.
        owner.getLifecycle().addObserver(this);
    }

    //处理首页天气模块显示
    private void handleWeatherBg(int state) {
        // The card is always made visible here, even if initWeather hid it earlier.
        mBinding.getRoot().setVisibility(View.VISIBLE);
        if (state == WEATHER_LOCATION_NOT_SET) {
            mBinding.tvTemperatureDesc.setText("--");
            mBinding.iotWeatherCityTxt.setText(StringUtils.getString(R.string.iot_no_location));
            mBinding.btnSetLocation.setVisibility(View.VISIBLE);
            playerPlaceholderView.setVisibility(View.GONE);
        } else if (state == WEATHER_NO_DATA) {
            mBinding.tvTemperatureDesc.setText("--");
            mBinding.btnSetLocation.setVisibility(View.GONE);
            playerPlaceholderView.setVisibility(View.GONE);
        } else {
            mBinding.btnSetLocation.setVisibility(View.GONE);
        }
    }

    public static String parseCityFromAddressDetail(String detail) {
        return WeatherCityUtils.parseCityFromAddressDetail(detail);
    }

    public void handleWeatherResult(@Nullable WeatherData weatherInfo) {
        // The city label is set before the null check, so a failed lookup still shows the
        // requested city.
        mBinding.iotWeatherCityTxt.setText(weatherCity);
        if (weatherInfo == null) {
            TLog.w(TAG, "weatherInfo is null");
            handleWeatherBg(WEATHER_NO_DATA);
            return;
        }
        TLog.d(TAG, "weatherInfo = " + weatherInfo.toString());
        handleWeatherBg(WEATHER_HAS_DATA);
        mBinding.tvTemperatureDesc.setText(weatherInfo.getTemp()); // 温度
        String staticUrl = weatherInfo.getStaticIcon();
        // Three cases: the same non-empty URL is shown without reloading, an empty URL hides the
        // icon, and a new URL is stored and loaded with Glide; e.g. a.png loads, a second a.png
        // only shows, b.png loads again.
        if (!TextUtils.isEmpty(staticUrl) && TextUtils.equals(staticUrl, currentWeatherUrl)) {
            //图片地址未变,直接显示不需要重新加载
            playerPlaceholderView.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(staticUrl)) {
            playerPlaceholderView.setVisibility(View.GONE);
        } else {
            //加载新的天气图片
            currentWeatherUrl = staticUrl;
            playerPlaceholderView.setVisibility(View.VISIBLE);
            Glide.with(playerPlaceholderView).load(weatherInfo.getStaticIcon()).into(playerPlaceholderView);
        }
    }

    public void init(@NonNull IotFragmentBinding mBinding) {
        // Takes the weather sub-binding and the placeholder image from the fragment binding. Every
        // other method here uses these, so this must run first.
        this.mBinding = mBinding.iotRelativeWeather;
        this.playerPlaceholderView = mBinding.weatherPlaceholder;
    }

    public void initData() {
        // The flag is cleared before observing because observeForever can deliver an already-set
        // value at once, and that value would otherwise be ignored.
        isRelease = false;
        // Starting with no home name shows the set-location prompt until a refresh event supplies
        // an address.
        initWeather(null);
        deviceListViewModel.getWeatherInfoLiveData().observeForever(weatherObserver);
        EventTransManager.getInstance()
                .registerListener(eventTransListener);
    }

    // 根据地址信息，相应的执行操作
    public void initWeather(String homeName) {
        if (homeName == null) {
            // 没有地址信息，显示需要设置位置的提示
            handler.post(() -> {
                // When CommVarUtils.power equals 1, the whole weather card is hidden instead of
                // showing the prompt.
                if (CommVarUtils.power == 1) {
                    // power 为 1 时隐藏天气模块
                    mBinding.getRoot().setVisibility(View.GONE);
                } else {
                    mBinding.getRoot().setVisibility(View.VISIBLE);
                    handleWeatherBg(WEATHER_LOCATION_NOT_SET);
                    playerPlaceholderView.setVisibility(View.GONE);
                }
            });
            weatherCity = "";
        } else if (StringCheckUtils.isValidString(homeName)) {
            // 地址不为空，从地址中解析出城市
            String city = parseCityFromAddressDetail(homeName);
            // A null city means the address could not be parsed; the prompt is shown and the
            // previous weatherCity is kept.
            if (city != null) {
                weatherCity = city;
                // 向服务器请求对应的天气数据
                deviceListViewModel.loadWeather(city);
            } else {
                handleWeatherBg(WEATHER_LOCATION_NOT_SET);
                playerPlaceholderView.setVisibility(View.GONE);
            }
        } else {
            // 异常情况，显示需要设置天气
            handleWeatherBg(WEATHER_LOCATION_NOT_SET);
            playerPlaceholderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
    }


    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        release();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void pullToRefresh(boolean force) {
        TLog.d(TAG, "pullToRefresh");
        // Only a forced refresh reloads, and only when a city has already been stored.
        if (force) {
            if (StringCheckUtils.isValidString(weatherCity)) {
                deviceListViewModel.loadWeather(weatherCity);
            }
        }
    }

    public void release() {
        if (isRelease) {
            TLog.w(TAG, "current is already release");
            return;
        }
        TLog.i(TAG, "release");
        isRelease = true;
        // Observers added with observeForever are not removed by any lifecycle, so they must be
        // removed here explicitly.
        deviceListViewModel.getWeatherInfoLiveData().removeObserver(weatherObserver);
        EventTransManager.getInstance()
                .unRegisterListener(eventTransListener);
        playerPlaceholderView.setVisibility(View.GONE);
    }

    public void setWeatherCity(String addressDetail, String alias) {
        // Without an active family there is nothing to update, and the call does nothing.
        FamilySimpleInfo familySimpleInfo = FamilyUtils.findActiveFamily();
        if (familySimpleInfo == null) {
            return;
        }
        // The location is built with the alias first and the address detail second.
        FamilyLocation location = new FamilyLocation(alias, addressDetail);
        String city = parseCityFromAddressDetail(addressDetail);
        // An address with no parsable city keeps the previous weatherCity.
        // Each call observes a new LiveData forever. The reload runs only when the change is
        // accepted, and passes the parsed city.
        familyViewModel.alterFamilyLocation(familySimpleInfo.getId(), familySimpleInfo.getName(), location)
                .observeForever(aBoolean -> {
                    if (Boolean.TRUE.equals(aBoolean) && city != null) {
                        weatherCity = city;
                        deviceListViewModel.loadWeather(city);
                    }
                });
    }

}
