package com.mineza.port.android.view;

/** The handler of the parent join form. */
public interface ParentJoinEventHandler {
}
