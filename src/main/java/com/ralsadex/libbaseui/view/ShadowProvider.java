package com.ralsadex.libbaseui.view;

/**
 * A child view that asks its shadow-drawing parent (CustomShadowLayout, LinearShadowLayout) for a
 * shadow around it, and says how it looks.
 */
public interface ShadowProvider {
    boolean needShadow();

    int getShadowSize();

    int getShadowRadius();

    int getShadowColor();

    int getShadowBottomOffset();
}
