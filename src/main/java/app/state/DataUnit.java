/*
 * Names three data size units; ordinals are 0, 1, 2 for BYTE, KB, MB.
 */
package app.state;

public enum DataUnit {
    BYTE,
    KB,
    MB
}
