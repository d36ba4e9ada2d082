package com.bridavio.meetlib.model;

/**
 * One resolution that a remote stream offers, width by height in pixels.
 */
public class ResolutionBean {
    private int width;
    private int height;

    public ResolutionBean(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
