/*
 * Turns dispatch's varargs into onBoolean by unboxing args[0]; a null or non-Boolean first
 * argument throws.
 */
package ble.callback;

import conference.ConferenceClient;

public abstract class BooleanCallback extends ConferenceClient {

    public abstract void onBoolean(boolean value);


    @Override
    public void dispatch(Object... args) {
        onBoolean((boolean)args[0]);
    }
}
