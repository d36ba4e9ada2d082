package com.ralsadex.libsensors.report;

/**
 * Remembers which element of which page sent the user to sign in, so that the sign-up report can
 * name it.
 */
public class LoginDotReport {
    private static final LoginDotReport INSTANCE = new LoginDotReport();
    private volatile String element;

    private LoginDotReport() { }

    public static LoginDotReport getInstance() {
        return INSTANCE;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getElement() {
        return element;
    }
}
