package com.mineza.core.controller;

/** The presenter of a form field. */
public interface FormFieldController {
}
