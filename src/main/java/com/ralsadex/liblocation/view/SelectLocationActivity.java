/*
 * Shows either the cities of a province or the districts of a city, chosen by the type extra, and
 * fills in the AddressBean passed in. Picking a city writes its name and code into the address and
 * opens this same page again in district mode. Picking a district completes the address text and,
 * unless justSelect is set, returns the address with result code 0x2 and closes. onActivityResult
 * passes a 0x2 answer from the district page up and closes too, so the chain unwinds to the first
 * caller. setupListView reads the address without a null check, so callers must supply one.
 */
package com.ralsadex.liblocation.view;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.liblocation.R;
import com.example.liblocation.databinding.SelectLocationBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.liblocation.adapter.LocationAdapter;
import com.ralsadex.liblocation.bean.LocationBean;
import com.ralsadex.liblocation.viewmodel.LocationViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.List;

/**
 * 选择城市，再选择区县，最后把完整地址返回给调用页面
 */
@Route(path = "/location/select")
@PageTitle("选择市区")
public class SelectLocationActivity
        extends BaseDataBindingActivity<SelectLocationBinding> {

    private static final String TAG = SelectLocationActivity.class.getSimpleName();
    private static final String KEY_ADDRESS = "key_address";
    private static final String KEY_SELECT_ADDRESS = "key_select_address";
    private static final String KEY_TYPE = "type";
    private static final String WHITE_SPACE = " ";
    private static final String SELECTION_LOCATION = "selectionLocation";

    private LocationViewModel mViewModel;

    /**
     * Only TYPE_CITY selects city mode; any other value, including 0 when no type extra arrives,
     * shows districts.
     */
    @Autowired(name = KEY_TYPE)
    int mType;

    public static final int TYPE_CITY = 0x299;
    public static final int TYPE_DISTINCT = 0x29D;

    @Autowired(name = KEY_ADDRESS)
    AddressBean mAddressBean;

    /**
     * When true, choosing a district only builds the address text and leaves the page open, so no
     * result is sent back.
     */
    @Autowired(name = KEY_SELECT_ADDRESS)
    boolean justSelect;

    {
        // This false is what the injector keeps when the select flag is absent from the Intent.
        justSelect = false;
    }

    public static void start(int type, AddressBean addressBean, Boolean result, Activity activity) {
        // Request code 0x01 is the value both activities' onActivityResult compare against, so
        // this page's 0x2 result reaches whichever page started it.
        TclRouter.getInstance().build("/location/select")
                .withInt(KEY_TYPE, type)
                .withParcelable(KEY_ADDRESS, addressBean)
                .withBoolean(KEY_SELECT_ADDRESS,result)
                .navigation(activity, 0x01);
    }

    private boolean selectCity() {
        return mType == TYPE_CITY;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.location_activity_select_location;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.location_select_city))
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(LocationViewModel.class);
        mViewModel.getAddressBeanLiveData().observe(this, (address) -> {
            TLog.i(TAG, "getAddressBeanLiveData" + address.toString());
        });
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void loadData() {
        subscribeUi();
        setupListView();
        showSuccess();
    }

    private void setupListView(){

        List<LocationBean> locationBeanList = null;
        // City mode needs the province code; district mode needs the city code and text that the
        // previous city step stored.
        if (selectCity()) {
            locationBeanList = mViewModel.loadCities(mAddressBean.getProvince());
        } else {
            locationBeanList = mViewModel.loadDistrict(mAddressBean.getCity(), mAddressBean.getCityText());
        }

        // The mode flag goes to the adapter too, so it can render cities and districts
        // differently.
        LocationAdapter adapter = new LocationAdapter(locationBeanList, selectCity());
        binding.lvLocation.setAdapter(adapter);

        binding.lvLocation.setOnItemClickListener((parent, view, position, id) -> {
            LocationBean locationBean = adapter.getItem(position);
            if (selectCity()) {
                //选择城市
                mAddressBean.setCityText(locationBean.name);
                mAddressBean.setCity(locationBean.code);
                //选择区县
                SelectLocationActivity.start(TYPE_DISTINCT, mAddressBean, justSelect,SelectLocationActivity.this);
            } else {
                mAddressBean.setArea(locationBean.code);
                mAddressBean.setAreaText(locationBean.name);
                StringBuilder builder = new StringBuilder();
                builder.append(mAddressBean.getProvinceText());
                // A one-character city name is left out of the text. For example, province "A",
                // city "B", area "C" gives "A C" rather than "A B C". Otherwise the parts are
                // joined with single spaces.
                if (mAddressBean.getCityText().length() == 1) {
                    builder.append("");
                } else {
                    builder.append(WHITE_SPACE).append(mAddressBean.getCityText());
                }
                builder.append(WHITE_SPACE).append(mAddressBean.getAreaText());
                mAddressBean.setAddressText(builder.toString());
                if (!justSelect) {
                    Intent intent = new Intent();
                    // The extra key matches the one SettingLocationActivity uses for its own
                    // result, so either page's answer reads the same way.
                    intent.putExtra("kyeLocationInfo", mAddressBean);
                    setResult(0x2, intent);
                    finish();
                }
            }
            // Click tracking runs after both branches, including after finish().
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    private void subscribeUi() {
        mViewModel.getUpdateCallback().observe(this, isSuccess -> {
            if (isSuccess == null) {
                return;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.i(TAG, "onActivityResult");
        // Only a 0x2 answer with data is forwarded; a back press from the district page gives no
        // data and leaves this page open.
        if (requestCode == 0x01 && resultCode == 0x02) {
            if (data != null) {
                setResult(0x2, data);
                finish();
            }
        }
    }

}
