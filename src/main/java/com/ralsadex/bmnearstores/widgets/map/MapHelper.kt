/*
 * Holds the shared map helpers: the location permission set, the frames for the animated location
 * marker, and a check that all location permissions are granted. The permission list is built
 * lazily on first use, and the frames are created fresh on each call.
 */
package com.ralsadex.bmnearstores.widgets.map

import android.Manifest
import android.content.Context
import com.amap.api.maps2d.model.BitmapDescriptor
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.ralsadex.bmnearstores.R
import permission3.PermissionList
import pub.devrel.easypermissions.EasyPermissions

object MapHelper {
    /**
     * hasLocationPermission reads entries 0 to 2 by index, so this list must keep at least these
     * three names.
     */
    val permissions: PermissionList by lazy {
        PermissionList.fromNames(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
    }

    @JvmStatic
    fun createAnimationFrames(): ArrayList<BitmapDescriptor> {
        val icons: MutableList<BitmapDescriptor> = ArrayList()
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_000))
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_001))
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_002))
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_003))
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_004))
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_005))
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_006))
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_animation_007))
        return icons as ArrayList<BitmapDescriptor>
    }

    /**
     * 判断定位权限是否开通
     */
    fun hasLocationPermission(context: Context): Boolean {
        // Returns true only when all three permissions are granted; one missing permission makes
        // it false.
        return EasyPermissions.hasPermissions(
            context,
            permissions.getNames()[0],
            permissions.getNames()[1],
            permissions.getNames()[2]
        )
    }
}
