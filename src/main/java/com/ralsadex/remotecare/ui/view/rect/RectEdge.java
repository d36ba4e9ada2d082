/*
 * Holds one rectangle as four mutable float edges with plain getters and setters; RectImageView
 * uses it both for on-screen coordinates and for image-pixel coordinates exchanged through
 * getRelativePosition and setEdges.
 */
package com.ralsadex.remotecare.ui.view.rect;

import java.io.Serializable;

/**
 * equals is not overridden, so comparisons are by object identity.
 */
public class RectEdge implements Serializable {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public RectEdge(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getBottom() {
        return bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setTop(float top) {
        this.top = top;
    }

}
