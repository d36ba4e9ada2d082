package com.bridavio.meetlib.constans;

/**
 * Network quality grades; getValue orders them from down (0) to excellent (4).
 */
public enum Quality {
    Quality_Unknown(-1),
    Quality_Down(0),
    Quality_Bad(1),
    Quality_Poor(2),
    Quality_Good(3),
    Quality_Excellent(4);

    private final int value;

    Quality(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
