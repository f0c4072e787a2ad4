package com.mineza.core.controller;

/** The presenter of an edit form. */
public interface EditFormController {
}
