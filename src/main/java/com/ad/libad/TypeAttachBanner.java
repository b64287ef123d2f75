/*
 * Banner placement modes; GameSDKADV attaches a banner only for TYPE_CONTENT_VIEW.
 */
package com.ad.libad;

public enum TypeAttachBanner {
    TYPE_CONTENT_VIEW
}
