package com.ralsadex.bmiot.nfc;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Carries the SN read from an NFC tag to the screens that observe it (held in the application-wide
 * provider).
 */
public class NfcInfoViewModel extends ViewModel {

    private final MutableLiveData<String> nfcSnLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getNfcSnLiveData() {
        return nfcSnLiveData;
    }
}
