/*
 * Passes a local save path to the implementer's saveImage.
 */
package com.bridavio.meetlib.callback;

public interface WhiteBoradCallBack {
    public void saveImage(String saveLocalPath);
}
