/*
 * Two signal kinds with int values: RTOS_TYPE is 0 and NORMAL_TYPE is 1, matching their ordinals.
 */
package com.bridavio.p2plib.constans;

/**
 * @Description:SIGNAL类型
 */
public enum P2pSignalType {
    /**
     * rtos类型
     */
    RTOS_TYPE(0),
    /**
     * 一般类型
     */
    NORMAL_TYPE(1);

    public int value;

    private P2pSignalType(int value){
        this.value = value;
    }
}
