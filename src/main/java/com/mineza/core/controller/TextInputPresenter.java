package com.mineza.core.controller;

/** The presenter of a text input. */
public interface TextInputPresenter {
}
