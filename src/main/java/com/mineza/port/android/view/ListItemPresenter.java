package com.mineza.port.android.view;

/** The presenter of a list row. */
public interface ListItemPresenter {
}
