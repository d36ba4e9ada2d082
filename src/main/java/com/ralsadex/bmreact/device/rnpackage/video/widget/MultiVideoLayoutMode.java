/*
 * Seven layout modes for two- or three-video displays, in PIP and split variants.
 */
package com.ralsadex.bmreact.device.rnpackage.video.widget;

public enum MultiVideoLayoutMode {
    TWO_VIDEO_PIP_1_2,
    TWO_VIDEO_PIP_2_1,
    TWO_VIDEO_SPLIT_1_2,
    TWO_VIDEO_SPLIT_2_1,
    THREE_VIDEO_SPLIT_1_2_3,
    THREE_VIDEO_SPLIT_2_1_3,
    THREE_VIDEO_SPLIT_3_2_1
}
