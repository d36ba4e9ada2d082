/*
 * A MapView that shows the user's position as an animated marker and hands store markers to a
 * StoreMarkerOverlay, while tracking which store marker is selected. The presenter, default
 * center, latitude offset and showSelect flag live in the companion object, so every instance
 * shares them. attachPresenter must run before updateStores and refreshMarkers have any effect,
 * and releasePresenter clears the markers and drops the presenter. Location updates replace the
 * location marker and recenter the overlay; the camera moves only while no stores are loaded. A
 * marker click swaps the selection icons and reports the clicked StoresBean.
 */
package com.ralsadex.bmnearstores.widgets.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.util.AttributeSet
import android.view.MotionEvent
import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.amap.api.maps2d.model.Marker

class NearMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MapView(context, attrs, defStyleAttr) {
    /**
     * Replaced on each location update; clicks on it are swallowed by onMarkerClick.
     */
    private var locationMarker: Marker? = null
    private var selectedMarker: Marker? = null
    /**
     * The view's own copy of the stores. It is compared with incoming data to skip redundant
     * overlay refreshes.
     */
    private val stores: MutableList<StoresBean> = ArrayList()
    var myLocationListener: ((AMapLocation) -> Unit)? = null
    var clickMarkerListener: ((StoresBean) -> Unit)? = null

    init {
        setupMap()
    }

    @SuppressLint("InflateParams")
    private fun setupMap() {
        // The map can be null, in which case no UI settings or listeners are installed.
        if (map == null) {
            return
        }
        setupMyLocationStyle()
        val setting = map.uiSettings
        setting?.setMyLocationButtonEnabled(false)
        map.setMyLocationEnabled(true)
        val uiSetting = map.uiSettings
        uiSetting?.setZoomControlsEnabled(false)
        map.setOnMapLoadedListener { onMapLoaded() }
        map.setOnMarkerClickListener { marker -> onMarkerClick(this, marker) }
    }

    /**
     * Writes the companion flag, so the change applies to every NearMapView.
     */
    fun setShowSelect(showSelect: Boolean) {
        Companion.showSelect = showSelect
    }

    private fun setupMyLocationStyle() {
        if (map == null) {
            return
        }
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(6)
        myLocationStyle.showMyLocation(false)
        myLocationStyle.strokeWidth(10f)
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.radiusFillColor(5077503)
        map.setMyLocationStyle(myLocationStyle)
        map.setMyLocationType(6)
        val uiSetting = map.uiSettings
        uiSetting?.setMyLocationButtonEnabled(false)
        map.setMyLocationEnabled(true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            // On touch down, the parent is stopped from intercepting so the map can pan inside
            // scrolling or sheet parents. Interception is allowed again on touch up.
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    val pointList: List<StoresBean>
        get() {
            val list: MutableList<StoresBean> = ArrayList()
            list.add(
                StoresBean(
                    "",
                    "22.583755",
                    "113.929306",
                    "深圳市深圳市深圳市",
                    "深圳市",
                    "名字1"
                )
            )
            list.add(
                StoresBean(
                    "",
                    "22.572589",
                    "113.910079",
                    "深圳市深圳市深圳市",
                    "深圳市",
                    "名字11"
                )
            )
            list.add(
                StoresBean(
                    "",
                    "22.573946",
                    "113.928987",
                    "深圳市深圳市深圳市",
                    "深圳市",
                    "名字12"
                )
            )
            list.add(
                StoresBean(
                    "",
                    "22.570466",
                    "113.924343",
                    "深圳市深圳市深圳市",
                    "深圳市",
                    "名字13"
                )
            )
            list.add(
                StoresBean(
                    "",
                    "22.563222",
                    "113.924882",
                    "深圳市深圳市深圳市",
                    "深圳市",
                    "名字14"
                )
            )
            return list
        }
    private var zoomLevel = 14.0f
    /**
     * With either coordinate null, the call does nothing. For example, moveCamera(22.5, 114.0)
     * centers on that point at zoom 14 with a 30-degree tilt and a bearing of 0.
     */
    fun moveCamera(latitude: Double?, longitude: Double?) {
        if (map == null ||  latitude == null ||  longitude == null) {
            return
        }
        val loc = LatLng(latitude, longitude)
        val point = LatLonPoint(latitude, longitude)
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    loc,
                    zoomLevel, 30f, 0f
                )
            )
        )
    }




    fun attachPresenter(presenter: StoreMarkerOverlay?, location: AMapLocation?) {
        // A null presenter is ignored entirely, so the location marker is not drawn either.
        // Otherwise the presenter is stored for all instances and receives the selected and normal
        // icons plus the latitude offset.
        if (presenter != null) {
            Companion.presenter = presenter
            presenter.setIcons(selectBitmap, normalBitmap, offsetLatitude)
            if (location != null) {
                updateLocationMarker(location)
            }
        }
    }

    /**
     * Each icon is decoded from resources on first use only.
     */
    private val normalBitmap by lazy {
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_location_normal))
    }
    private val selectBitmap by lazy {
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_location_select))
    }
    private val myLocBitmap by lazy{
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_location_my))
    }

    fun releasePresenter() {
        presenter?.clearMarkers()
        presenter = null
    }

    /**
     * Each marker gets its own animation frame list and is anchored at its center.
     */
    private fun addMarker(lng: LatLng): Marker {
        return map.addMarker(
            MarkerOptions()
                .position(lng)
                .icons(MapHelper.createAnimationFrames())
                .period(1)
                .anchor(0.5f, 0.5f)
        )
    }

    fun refreshMarkers() {
        presenter?.zoomToFit()
    }

    private fun updateLocationMarker(loc: Location?) {
        if (loc == null) {
            return
        }
        val lng = LatLng(loc.latitude, loc.longitude)
        // The old marker is removed first, so at most one location marker stays on the map.
        if (locationMarker != null) {
            locationMarker!!.remove()
            locationMarker = null
        }
        locationMarker = addMarker(lng)
    }

    fun onLocationUpdated(location: AMapLocation?) {
        if (location == null) {
            return
        }
        // Without location permission, the marker, the center and the camera are all left
        // unchanged.
        if (!MapHelper.hasLocationPermission(context)) {
            return
        }
        // The center is shifted south by offsetLatitude; with an offset of 0.0, it is exactly the
        // fix.
        defaultLocation = LatLng(
            location.latitude - offsetLatitude,
            location.longitude
        )
        updateLocationMarker(location)
        presenter?.setCenter(defaultLocation)
        if (stores.isEmpty()) {
            //如果无周边门店则默认中心为定位地址
            moveCamera(defaultLocation.latitude, defaultLocation.longitude)
        }
    }

    fun updateStores(
        data: List<StoresBean>?,
        selectIndex: Int?
    ) {
        // Lists are compared by contents. Data equal to the current stores does nothing, while a
        // null input against an empty list still counts as different, so the stores are cleared
        // and the overlay is reset.
        if (data != stores) {
            stores.clear()
            if (data != null && data.isNotEmpty()) {
                stores.addAll(data)
            }
            presenter?.setStores(stores, selectIndex)
            presenter?.setCenter(defaultLocation)
            // The selection follows the overlay's, which is none when no index of 0 or more is given.
            selectedMarker = presenter?.getSelectedMarker()
            refreshMarkers()
        }
    }

    companion object {
        /**
         * Subtracted from latitudes, both for the stored center and the overlay icons.
         */
        private var offsetLatitude = 0.0
        private var presenter: StoreMarkerOverlay? = null
        private var showSelect = true

        /**
         * Fallback center used by the overlay until onLocationUpdated supplies a fix.
         */
        private var defaultLocation = LatLng(
            22.547 - offsetLatitude,
            114.085947
        )
        private fun onMarkerClick(
            nearMapView: NearMapView,
            marker: Marker
        ): Boolean {
            // Clicks on the location marker, or on markers without a StoresBean, are consumed
            // without any other effect.
            if (nearMapView.locationMarker == marker || marker.getObject() !is StoresBean) {
                return true
            }
            // Clicking the selected marker again changes no icons but still reports it. With
            // showSelect false, the selection is tracked but icons never change.
            if (nearMapView.selectedMarker != marker) {
                if (showSelect) {
                    marker.setIcon(nearMapView.selectBitmap)
                    if (nearMapView.selectedMarker != null) {
                        nearMapView.selectedMarker!!.setIcon(nearMapView.normalBitmap)
                    }
                }
                nearMapView.selectedMarker = marker
            }
            nearMapView.clickMarkerListener?.let {
                val bean = marker.getObject() as StoresBean
                it(bean)
            }
            return true
        }

        private fun onMapLoaded() {
        }
    }
}
