/*
 * Draws store markers on an AMap 2D map, adds an optional center marker, and moves the camera to
 * fit the stores. setIcons must run before any marker is drawn, because both icons are lateinit.
 * setStores copies the list, removes every marker and draws one per store, using the selected icon
 * for the marker at the selected index. zoomToFit builds its bounds from that same copy.
 * clearMarkers resets the shared state, which is markers and selectedMarker.
 */
package com.ralsadex.bmnearstores.widgets.map

import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptor
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.LatLngBounds
import com.amap.api.maps2d.model.MarkerOptions
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.amap.api.maps2d.model.Marker

class StoreMarkerOverlay(private var aMap: AMap?) {

    private lateinit var normalIcon: BitmapDescriptor
    private lateinit var selectedIcon: BitmapDescriptor
    /**
     * This offset is subtracted from each store's latitude only when the camera bounds are built,
     * never from marker positions. With an offset of 0.01, a store at 31.20 counts as 31.19.
     */
    private var latitudeOffset = 0.0
    private var centerPoint: LatLng? = null

    private var centerMarker: Marker? = null
    private var selectedMarker: Marker? = null

    fun getSelectedMarker(): Marker? = selectedMarker

    fun setIcons(selectBitmap: BitmapDescriptor, normalbit: BitmapDescriptor, offset: Double) {
        selectedIcon = selectBitmap
        normalIcon = normalbit
        latitudeOffset = offset
    }

    private val padding = 30

    private val stores = mutableListOf<StoresBean>()

    private val markers = arrayListOf<Marker>()

    private fun addCenterMarker() {
        // If no point has been set, no center marker is drawn. The center marker uses the normal
        // icon and is anchored at its middle.
        centerPoint?: return
        centerMarker = aMap!!.addMarker(MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(normalIcon)
                .position(centerPoint))
    }

    private fun buildBounds(storesBean: List<StoresBean>): LatLngBounds {
        val builder = LatLngBounds.builder()
        storesBean.forEach { b ->
            val location = LatLng(
                b.latitude!!.toDouble(),
                b.longitude!!.toDouble()
            )

            builder.include(LatLng(location.latitude - latitudeOffset, location.longitude))
        }
        return builder.build()
    }

    private fun addMarkers(selected: Int?) {
        try {
            if (stores.isNotEmpty()) {
                stores.forEach { store ->
                    val needShowDetail = selected != null && stores.indexOf(store) == selected
                    val option = MarkerOptions()
                        .position(
                            LatLng(
                                store.latitude!!.toDouble(),
                                store.longitude!!.toDouble()
                            )
                        )
                    aMap!!.addMarker(option.icon(if (needShowDetail) selectedIcon else normalIcon)).let {
                        // Attaching the bean to the marker lets the store be read back from the
                        // marker later.
                        it.setObject(store)
                        if(!markers.contains(it)){
                            markers.add(it)
                        }
                        if(needShowDetail) {
                            selectedMarker = it
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure, such as a null coordinate, a null map or an unset icon, is only logged.
            // Markers added before the failure stay on the map.
            e.printStackTrace()
        }
    }

    fun clearMarkers() {
        markers.forEach {
            it.remove()
        }
        markers.clear()
        selectedMarker = null

        // The center marker is removed as well, but centerPoint is kept, so a later setCenter call
        // draws it again.
        centerMarker?.remove()

    }

    fun setCenter(point: LatLng?) {
        point?:return
        this.centerPoint = point
        centerMarker?.remove()
        addCenterMarker()
        centerMarker?.setPosition(point)
    }

    fun setStores(stores: List<StoresBean>?, selected: Int?) {
        // Lists compare by content, so passing equal stores with only a different selected index
        // changes nothing. Null or empty input clears every marker.
        if(stores!=this.stores){
            this.stores.clear()
            if(stores==null || stores.isEmpty()){
                clearMarkers()
            } else{
                this.stores.addAll(stores)
                clearMarkers()
                addMarkers(selected)
            }
        }
    }

    fun zoomToFit() {
        if (stores.isEmpty()) {
            return
        }
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(buildBounds(stores), padding))
    }
    
}
