package com.ralsadex.bmcomm.ui.view;

import com.ralsadex.bmcomm.loadsir.EmptyCallback2;

/**
 * The empty state of a list page (LoadSir callback): the common empty layout.
 */
public class DialogViewHolder extends EmptyCallback2 {
}
