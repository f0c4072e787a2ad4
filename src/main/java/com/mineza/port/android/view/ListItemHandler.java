package com.mineza.port.android.view;

/** The handler of a list row. */
public interface ListItemHandler {
}
