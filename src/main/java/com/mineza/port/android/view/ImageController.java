package com.mineza.port.android.view;

/** The presenter of an image. */
public interface ImageController {
}
