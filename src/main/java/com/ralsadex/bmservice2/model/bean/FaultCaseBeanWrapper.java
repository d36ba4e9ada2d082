/*
 * Pairs a FaultCaseBean with a selection flag that starts false; the flag lives on the wrapper, so
 * marking a case selected never touches the bean.
 */
package com.ralsadex.bmservice2.model.bean;

public final class FaultCaseBeanWrapper {
    
    private FaultCaseBean data;
    
    private boolean isSelect;
    
    public final FaultCaseBean getData() {
        return data;
    }
    
    public final boolean isSelect() {
        return isSelect;
    }
    
    public final void setData(final FaultCaseBean faultCaseBean) {
        data = faultCaseBean;
    }
    
    public final void setSelect(final boolean isselect) {
        isSelect = isselect;
    }
}
