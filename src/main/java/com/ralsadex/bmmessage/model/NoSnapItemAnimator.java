package com.ralsadex.bmmessage.model;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The default item animator without the cross-fade of changed items, so a picture that is
 * re-bound (selected, unselected) doesn't flash.
 */
public class NoSnapItemAnimator extends DefaultItemAnimator {
    public NoSnapItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
