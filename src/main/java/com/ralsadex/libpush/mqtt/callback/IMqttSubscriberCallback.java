/*
 * Subscribe result callback that adds nothing beyond success and failure.
 */
package com.ralsadex.libpush.mqtt.callback;

public interface IMqttSubscriberCallback extends IBaseCallBack {

}
