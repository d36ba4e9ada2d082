/*
 * LifecycleRepository subclass with no members; constructible only within its package, passing
 * null upward.
 */
package com.obratix.repository;

import com.ralsadex.bmcomm.base.LifecycleRepository;

public final class IotOtaRequestRepository extends LifecycleRepository {

    protected IotOtaRequestRepository() {
        super(null);
    }
}
