package com.mineza.port.android.view;

/** The presenter of the rich text editor. */
public interface AztecEditorPresenter {
}
