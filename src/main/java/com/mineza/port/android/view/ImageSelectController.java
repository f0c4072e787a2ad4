package com.mineza.port.android.view;

/** The presenter of an image choice. */
public interface ImageSelectController {
}
