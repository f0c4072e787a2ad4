package com.mineza.port.android.view;

/** The handler of a profile edit. */
public interface ProfileEditHandler {
}
