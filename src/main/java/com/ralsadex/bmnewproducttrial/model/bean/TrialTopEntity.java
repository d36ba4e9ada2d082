/*
 * Wraps one TrialProductBean as a kind of TrialProductAdapterEntity; the bean is kept by
 * reference, so changes made to it show through the getter.
 */
package com.ralsadex.bmnewproducttrial.model.bean;

public final class TrialTopEntity extends TrialProductAdapterEntity {
    private TrialProductBean productBean;

    public TrialTopEntity(TrialProductBean productBean) {
        this.productBean = productBean;
    }

    public final TrialProductBean getProductBean() {
        return productBean;
    }

    public final void setProductBean(TrialProductBean productBean) {
        this.productBean = productBean;
    }
}
