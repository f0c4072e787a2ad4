package com.mineza.core.controller;

/** The presenter of a profile edit. */
public interface ProfileEditController {
}
