/*
 * Two call directions with int values: calling is 0 and called is 1.
 */
package com.bridavio.p2plib.constans;

/**
 * @Description: 区分来电去电
 */
public enum P2pJoinType {
    /**
     * 去电
     */
    calling(0),
    /**
     * 来电
     */
    called(1);

    public int value;

    private P2pJoinType(int value){
        this.value = value;
    }
}
