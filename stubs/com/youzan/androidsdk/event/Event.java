// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdk.event.Event, not served): an event of the shop page
// that the app subscribes to.
package com.youzan.androidsdk.event;

public interface Event {
}
