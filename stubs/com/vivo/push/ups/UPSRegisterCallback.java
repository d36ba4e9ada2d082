// Stand-in for the vivo push SDK (com.vivo.push.ups.UPSRegisterCallback, vendor SDK, not served).
package com.vivo.push.ups;

public interface UPSRegisterCallback {
    void onResult(TokenResult result);
}
