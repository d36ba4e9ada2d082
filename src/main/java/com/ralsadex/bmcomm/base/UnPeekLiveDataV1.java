package com.ralsadex.bmcomm.base;

import com.ralsadex.bmbase.utils.UnPeekLiveData;

/**
 * The first version of the no-replay LiveData, kept for the pages that still use it.
 */
public class UnPeekLiveDataV1<T> extends UnPeekLiveData<T> {
}
