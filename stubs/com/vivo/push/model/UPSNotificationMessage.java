// Stand-in for the vivo push SDK (com.vivo.push.model.UPSNotificationMessage, vendor SDK, not served).
package com.vivo.push.model;

public class UPSNotificationMessage {
}
