/*
 * Bottom-sheet dialog that walks the user through province, city, region and street lists one
 * level at a time, with an alphabetical side index and an optional hot-city header. The dialog
 * loads no data itself: a tap on an item records the tentative choice and reports the level
 * constant and the item's uuid through ClickListener. The caller then pushes the next list in
 * through setProvince, setCity, setRegions or setStreets. Each of those caches its list, redraws
 * the tab row through initArea and hands the data to setNewInstance, which switches the active
 * level and rebuilds the index letters. Picking a region or street copies the tentative choices
 * into the committed fields that the getters prefer.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AddrPickerSelectDialog extends Dialog implements View.OnClickListener {


    /**
     * Level constants, used as the current type, passed to ClickListener.itemClick and given to
     * the list adapter; the values 1000 and 1001 are also sent as literals elsewhere in this
     * class.
     */
    public final static int PROVINCE = 1000;
    public final static int CITYS = 1001;
    public final static int REGIONS = 1002;
    public final static int STREETS = 1003;
    private TextView tvProvince, tvCitys, tvRegions, tvStreets, mNewLocation;
    private ClickListener listener;
    private View ivClose,mLocationView;
    /**
     * The temp fields hold the choice being built as the user moves down the levels; province,
     * city and region are set only when a region or street is picked, and street only on a street
     * pick.
     */
    private Address city, province, region, street, tempCity, tempProvince, tempRegion;
    /**
     * Last list shown for each level, kept so that tapping a tab can show that level again without
     * a new request.
     */
    private List<Address> cityList, provinceList, regionList, streetList, hotCityList;
    /**
     * uuid of the item picked last, which the refresh button sends again.
     */
    String uuid = null;
    boolean showHotCity = false;


    private View flArea, failLayout, loadingLayout;
    private LottieAnimationView lottie;
    private AddressPickerSelectAdater mAdater;
    private AddressIndicatorAdapter addressIndicatorAdater;
    private HotCityAdapter hotCityAdapter;
    protected RecyclerView rvHotCity, recyclerView, indicator;
    private TextView mTipChar;
    private View llHotCity;
    private TextView mTvLocation;

    /**
     * Level currently listed; it changes only when setNewInstance receives a non-empty list.
     */
    private int type = PROVINCE;

    private Context context;

    /**
     * Views exist only when the activity is not finishing, because the show() call inside
     * initDialog is what runs onCreate and builds them.
     */
    public AddrPickerSelectDialog(@NonNull Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        if (!context.isFinishing()){
            initDialog();
            create();
        }
    }

    /**
     * Resets every tab to the tentative name or a placeholder, shows only the tabs that have a
     * choice, hides the street tab and greys all of them; each caller then reveals and colours its
     * own tab.
     */
    private void initArea() {
        tvProvince.setText(tempProvince != null ? tempProvince.getProvinceName() : "请选择");
        tvCitys.setText(tempCity != null ? tempCity.getCityName() : "选择城市");
        tvRegions.setText(tempRegion != null ? tempRegion.getRegionName() : "选择区/县");
        tvStreets.setText("选择街道");
        tvProvince.setVisibility(tempProvince != null ? View.VISIBLE : View.INVISIBLE);
        tvCitys.setVisibility(tempCity != null ? View.VISIBLE : View.INVISIBLE);
        tvRegions.setVisibility(tempRegion != null ? View.VISIBLE : View.INVISIBLE);
        tvStreets.setVisibility(View.INVISIBLE);
        tvProvince.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvCitys.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvRegions.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvStreets.setTextColor(context.getResources().getColor(R.color.color_333333));
    }

    private void initDialog() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is ScreenUtils.getScreenHeight() less 160 dp, converted to pixels.
        lp.height = ScreenUtils.getScreenHeight() - AutoSizeUtils.dp2px(getContext(), 160);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // show() here runs onCreate, so the layout, adapters and listeners are set up before the
        // constructor returns.
        show();
    }

    private void initHotCity() {
        try {
            hotCityAdapter = new HotCityAdapter(new ArrayList<>());
            // Four-column grid that never scrolls itself, because it sits as a header row inside
            // the main list, which does the scrolling.
            rvHotCity.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvHotCity.setAdapter(hotCityAdapter);
            hotCityAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Dropping the cached cities makes a later tap on the city tab ask the listener
                // again instead of showing another province's cities.
                cityList = null;
                Address hc = (Address) adapter.getData().get(position);
                // The region is cleared only when the city changes by name; picking the same city
                // again keeps it.
                if (tempCity == null || !hc.getCityName().equals(tempCity.getCityName())) {
                    tempRegion = null;
                    region = null;
                }
                tempCity = hc;
                // A hot city skips the province step, so a province is built from the city's own
                // province uuid and name.
                tempProvince = new Address();
                tempProvince.setUuid(tempCity.getProvinceUuid());
                tempProvince.setProvinceName(tempCity.getProvinceName());
                uuid = tempCity.getUuid();
                // Reported the same way as a city picked from the list, as CITYS with the city
                // uuid.
                listener.itemClick(1001, uuid);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        llHotCity = View.inflate(context, R.layout.layout_hot_city, null);
        failLayout = findViewById(R.id.fail_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        flArea = findViewById(R.id.fl_area);
        tvProvince = (TextView) findViewById(R.id.tv_province);
        tvCitys = (TextView) findViewById(R.id.tv_citys);
        tvRegions = (TextView) findViewById(R.id.tv_regions);
        tvStreets = (TextView) findViewById(R.id.tv_streets);
        mNewLocation = findViewById(R.id.tv_new_location);
        tvProvince.setOnClickListener(this);
        tvCitys.setOnClickListener(this);
        tvRegions.setOnClickListener(this);
        tvStreets.setOnClickListener(this);
        findViewById(R.id.tv_refresh).setOnClickListener(this::onClick);
        mTipChar = findViewById(R.id.tv_tip_char);
        rvHotCity = llHotCity.findViewById(R.id.rv_hot_city);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdater = new AddressPickerSelectAdater();
        recyclerView.setAdapter(mAdater);
        // The hot-city view becomes adapter position 0 and shifts every data row down by one; the
        // index and scroll code below correct for this shift.
        mAdater.addHeaderView(llHotCity);
        lottie = findViewById(R.id.icon_lottie);
        lottie.setAnimation("tcl_refresh_header_blue.json");
        mAdater.setOnItemClickListener((adapter, view, position) -> {
            if (this.type == PROVINCE) {
                Address pa = (Address) mAdater.getData().get(position);
                // Picking a different province by name clears the city and region below it; the
                // same province keeps them.
                if (tempProvince == null || !pa.getProvinceName().equals(tempProvince.getProvinceName())) {
                    tempCity = null;
                    tempRegion = null;
                }
                tempProvince = pa;
                uuid = tempProvince.getUuid();
            } else if (this.type == CITYS) {
                Address pa = (Address) mAdater.getData().get(position);
                if (tempCity == null || !pa.getCityName().equals(tempCity.getCityName())) {
                    tempRegion = null;
                }
                tempCity = pa;
                uuid = tempCity.getUuid();
            } else if (this.type == REGIONS) {
                tempRegion = (Address) mAdater.getData().get(position);
                uuid = tempRegion.getUuid();
                // From the region level on, the tentative choices are copied into the committed
                // fields read by the getters.
                province = tempProvince;
                city = tempCity;
                region = tempRegion;
            } else if (this.type == STREETS) {
                province = tempProvince;
                city = tempCity;
                region = tempRegion;
                street = (Address) mAdater.getData().get(position);
                uuid = street.getUuid();
            }
            listener.itemClick(this.type, uuid);
        });
        indicator = findViewById(R.id.rv_indicator);
        addressIndicatorAdater = new AddressIndicatorAdapter();
        indicator.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        indicator.setAdapter(addressIndicatorAdater);
        // The index column consumes every touch, so dragging a finger over the letters moves the
        // list instead of scrolling the index.
        indicator.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                TLog.i("MotionEvent", "" + e.getAction());
                // The floating letter tip shows while the finger is down and hides on release.
                mTipChar.setVisibility(e.getAction() == MotionEvent.ACTION_UP ? View.GONE : View.VISIBLE);
                View view = indicator.findChildViewUnder(e.getX(), e.getY());
                if (view == null) return;
                RecyclerView.ViewHolder viewHolder = indicator.getChildViewHolder(view);
                String content = ((TextView) viewHolder.itemView.findViewById(R.id.text)).getText().toString();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTipChar.getLayoutParams();
                // The tip is placed 11 dp below the top of the letter under the finger.
                params.setMargins(0, (int) viewHolder.itemView.getY() + AutoSizeUtils.dp2px(context, 11), 0, 0);
                mTipChar.setLayoutParams(params);
                mTipChar.setText(content);

                String character = null;
                int pos = 0;
                List<Address> list = mAdater.getData();
                // Finds the first row whose character equals the touched letter exactly; with no
                // match pos stays 0 and character stays null, so the list goes to the top and the
                // highlight is cleared.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCharacter().equals(content)) {
                        character = list.get(i).getCharacter();
                        pos = i;
                        break;
                    }
                }
                // skip the hot-city header row
                if (pos != 0) pos += 1;
                // Example: a first match at data index 5 scrolls to adapter position 6, while
                // index 0 scrolls to position 0, the header, so the top of the list shows.
                manager.scrollToPositionWithOffset(pos, 0);
                setIndicatorCharacter(character);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the highlight is updated only once
                // scrolling stops.
                if (newState == 0) {
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    List<Address> addrs = mAdater.getData();
                    if (firstVisibleItem < 0) return;
                    // skip the hot-city header row
                    firstVisibleItem = Math.max(0, firstVisibleItem - 1);
                    // Example: first visible adapter position 3 maps to data index 2, and position
                    // 0, the header, is clamped to data index 0.
                    if (addrs.isEmpty()) return;
                    if (addrs.size() <= firstVisibleItem) return;
                    Address item = addrs.get(firstVisibleItem);
                    setIndicatorCharacter(item.getCharacter());
                }

            }
        });
    }

    /**
     * Highlights the same letter in both the list and the index; null clears the highlight in
     * both.
     */
    private void setIndicatorCharacter(String check) {
        mAdater.setCheck(check);
        addressIndicatorAdater.setCheck(check);
    }

    private void setNewInstance(int type, List<Address> data) {
        // The loading view is hidden even for a null or empty list, which returns early and leaves
        // the previous level, rows and index as they were.
        loadingLayout.setVisibility(View.GONE);
        if (data == null || data.isEmpty()) {
            return;
        }
        this.type = type;
        // The hot-city header shows only at the province level, and only after showHotCity(true).
        if (showHotCity) {
            llHotCity.setVisibility(type == PROVINCE ? View.VISIBLE : View.GONE);
        } else {
            llHotCity.setVisibility(View.GONE);
        }
        mAdater.setType(type);
        mAdater.setNewInstance(data);
        // Index letters are taken once per run of equal characters, so data should be grouped by
        // character: A, A, B, C, C gives A, B, C, but A, B, A gives A, B, A. Neighbours are
        // compared on the raw character, and the letters shown are upper-cased.
        ArrayList<String> characters = new ArrayList<>();
        characters.add(data.get(0).getCharacter().toUpperCase());
        for (int i = 1; i < data.size(); i++) {
            if (!data.get(i - 1).getCharacter().equals(data.get(i).getCharacter())) {
                characters.add(data.get(i).getCharacter().toUpperCase());
            }
        }
        setIndicatorCharacter(null);
        addressIndicatorAdater.setNewInstance(characters);
    }


    @Override
    public void dismiss() {
        // Stops the loading animation so it does not keep running after the dialog closes.
        if (lottie != null) lottie.cancelAnimation();
        super.dismiss();
    }

    /**
     * Ends the loading state and shows or hides the failure view; the null checks cover calls made
     * when the views were never built.
     */
    public void failLayoutVisibility(int visibility) {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (failLayout != null) {
            failLayout.setVisibility(visibility);
        }
    }

    /**
     * Each getter prefers the committed value and falls back to the tentative one, so a caller
     * sees the latest partial choice even before a region is picked; getStreet has no fallback.
     */
    public Address getCity() {
        return city != null ? city : tempCity;
    }

    public List<Address> getData() {
        return mAdater.getData();
    }

    public Address getProvince() {
        return province != null ? province : tempProvince;
    }

    public Address getRegion() {
        return region != null ? region : tempRegion;
    }

    public Address getStreet() {
        return street;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_province) {
            // Tab taps show the cached list for that level again without calling the listener.
            setProvince(provinceList);
        } else if (v.getId() == R.id.tv_citys) {
            if (cityList == null || cityList.isEmpty()) {
                // With no cached city list, the province pick is reported again, as PROVINCE with
                // the province uuid, so the listener can supply the cities.
                uuid = tempProvince.getUuid();
                listener.itemClick(1000, uuid);
            } else {
                setCity(cityList);
            }
        } else if (v.getId() == R.id.tv_regions) {
            setRegions(regionList);
        } else if (v.getId() == R.id.tv_streets) {
            setStreets(streetList);
        } else if (v.getId() == R.id.tv_refresh) {
            // Retry repeats the last request with the current level and the uuid picked last.
            listener.retryClick(type, uuid);
        }

        // Every click on this dialog's listener is recorded for analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_picker_select);
        initView();
        initHotCity();
    }

    public void setCity(List<Address> data) {
        cityList = data;
        // initArea resets all tabs; the lines after it reveal the tabs up to this level and colour
        // the city tab as the active one.
        initArea();
        flArea.setVisibility(View.VISIBLE);
        tvProvince.setVisibility(View.VISIBLE);
        tvProvince.setText(tempProvince.getProvinceName());
        tvCitys.setVisibility(View.VISIBLE);
        tvCitys.setTextColor(context.getResources().getColor(R.color.color_default_theme));
        setNewInstance(CITYS, data);
    }

    public AddrPickerSelectDialog setClickListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setHotCity(List<Address> data) {
        hotCityAdapter.setNewInstance(data);
    }

    public void setProvince(List<Address> data) {
        provinceList = data;
        initArea();
        tvProvince.setText(tempProvince != null ? tempProvince.getProvinceName() : "请选择");
        tvProvince.setVisibility(View.VISIBLE);

        // The province tab is coloured as the active one, after initArea greyed all tabs.
        tvProvince.setTextColor(context.getResources().getColor(R.color.color_default_theme));

        setNewInstance(PROVINCE, data);
    }

    public void setRegions(List<Address> data) {
        regionList = data;
        initArea();
        flArea.setVisibility(View.VISIBLE);
        tvProvince.setVisibility(View.VISIBLE);
        tvCitys.setVisibility(View.VISIBLE);
        tvRegions.setVisibility(View.VISIBLE);
        // Names are written only when a tentative value exists; otherwise the placeholder from
        // initArea stays.
        if (tempProvince != null) {
            tvProvince.setText(tempProvince.getProvinceName());
        }
        if (tempCity != null) {
            tvCitys.setText(tempCity.getCityName());
        }

        tvRegions.setTextColor(context.getResources().getColor(R.color.color_default_theme));
        setNewInstance(REGIONS, data);
    }

    public void setStreets(List<Address> data) {
        streetList = data;
        initArea();
        flArea.setVisibility(View.VISIBLE);
        tvProvince.setVisibility(View.VISIBLE);
        tvCitys.setVisibility(View.VISIBLE);
        tvRegions.setVisibility(View.VISIBLE);
        tvStreets.setVisibility(View.VISIBLE);
        if (tempProvince != null) {
            tvProvince.setText(tempProvince.getProvinceName());
        }
        if (tempCity != null) {
            tvCitys.setText(tempCity.getCityName());
        }
        if (tempRegion != null) {
            tvRegions.setText(tempRegion.getRegionName());
        }

        tvStreets.setTextColor(context.getResources().getColor(R.color.color_default_theme));
        setNewInstance(STREETS, data);
    }

    public void showCurrentLocation(boolean show, boolean click, String text) {
        if (show) {
            // The ViewStub is inflated once; after that mTvLocation is set and the stub lookup is
            // skipped. If the stub cannot be found before mTvLocation was ever set, the call does
            // nothing.
            if (mTvLocation == null) {
                ViewStub viewStub = findViewById(R.id.vs_current_location);
                if (viewStub != null) {
                    mLocationView = viewStub.inflate();
                    mTvLocation = mLocationView.findViewById(R.id.tv_current_location_tip);
                } else {
                    return;
                }
            }
            // The tap handler is attached only when click is true and a listener is already set,
            // so setClickListener must come first.
            if (click && listener != null) {
                mLocationView.setOnClickListener(view -> {
                    listener.currentLocationClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            mTvLocation.setText(text);
            // Showing the current location hides the mNewLocation view, and a call with show set
            // to false shows it again.
            if (mNewLocation != null) mNewLocation.setVisibility(View.GONE);
        } else {
            if (mNewLocation != null) mNewLocation.setVisibility(View.VISIBLE);
        }
    }

    public void showHotCity(boolean show) {
        // Takes effect the next time a list reaches setNewInstance; the header already shown is
        // not changed here.
        this.showHotCity = show;
    }

    public void startLoading() {
        // Starts the animation only if it is not already running, so repeated calls do not restart
        // it.
        loadingLayout.setVisibility(View.VISIBLE);
        if (lottie != null && !lottie.isAnimating()) lottie.playAnimation();
    }

    /**
     * Callbacks the dialog relies on: itemClick carries the level just picked and that item's
     * uuid, retryClick repeats the last request, and currentLocationClick reports a tap on the
     * location view.
     */
    public interface ClickListener {
        void itemClick(int type, String uuid);

        void retryClick(int type, String uuid);

        void currentLocationClick();

    }


}
