package com.bridavio.meetlib.model;

/**
 * How the conference adapts to the network; with fixed, the encoder keeps its settings even when
 * the CPU is overused.
 */
public enum NetworkQosParam {
    fixed
}
