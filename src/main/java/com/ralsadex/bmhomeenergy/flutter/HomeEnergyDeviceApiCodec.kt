package com.ralsadex.bmhomeenergy.flutter

import androidx.appcompat.app.AppCompatActivity
import api.HomeEnergyDeviceApi
import java.lang.ref.WeakReference

/**
 * The home-energy page's HomeEnergyDeviceApi, holding the page's activity weakly.
 */
class HomeEnergyDeviceApiCodec(val activityRef: WeakReference<AppCompatActivity>) : HomeEnergyDeviceApi
