package com.obbebex.startup;

import host.HostChangeListener;

/**
 * The host-change listener that the initializers register: it keeps no state and does nothing
 * when the host changes.
 */
public class NoOpCallback implements HostChangeListener {
}
