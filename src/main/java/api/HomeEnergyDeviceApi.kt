package api

import io.flutter.plugin.common.BinaryMessenger

/**
 * The host side of the home-energy page's Pigeon API. setUp binds an implementation to an engine's
 * messenger, and null unbinds it; no caller in the app calls a host method of it, so it binds no
 * channel.
 */
interface HomeEnergyDeviceApi {
    companion object {
        fun setUp(binaryMessenger: BinaryMessenger, api: HomeEnergyDeviceApi?) {
        }
    }
}
