package com.mineza.core.controller;

/** The presenter of a verb list. */
public interface VerbDisplayPresenter {
}
