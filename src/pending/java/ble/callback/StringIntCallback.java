/*
 * Turns dispatch's varargs into onStringInt with args[0] as a String and args[1] unboxed to int;
 * fewer than two arguments throws.
 */
package ble.callback;

import conference.ConferenceClient;

public abstract class StringIntCallback extends ConferenceClient {

    public abstract void onStringInt(String s, int i);


    @Override
    public void dispatch(Object... args) {
        onStringInt((String) args[0], (int) args[1]);
    }
}
