package com.bridavio.meetlib.model;

/**
 * The bandwidth that the peer connections report as available, in bits per second: incoming
 * (down) and outgoing (up).
 */
public class AvailableBitrateBean {
    private double availableIncomingBitrate;
    private double availableOutgoingBitrate;

    public AvailableBitrateBean(double availableIncomingBitrate, double availableOutgoingBitrate) {
        this.availableIncomingBitrate = availableIncomingBitrate;
        this.availableOutgoingBitrate = availableOutgoingBitrate;
    }

    public double getAvailableIncomingBitrate() {
        return availableIncomingBitrate;
    }

    public double getAvailableOutgoingBitrate() {
        return availableOutgoingBitrate;
    }
}
