/*
 * A LifecycleRepository subclass that only forwards its LifecycleOwner to the parent constructor.
 */
package com.ralsadex.tsmart.confignet.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmcomm.base.LifecycleRepository;

public class ConfigRepository extends LifecycleRepository {

    public ConfigRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

}
