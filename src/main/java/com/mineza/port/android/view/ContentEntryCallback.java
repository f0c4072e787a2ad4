package com.mineza.port.android.view;

/** The callback of a content entry. */
public interface ContentEntryCallback {
}
