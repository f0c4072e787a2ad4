package com.mineza.core.controller;

/** The presenter of a uid label list. */
public interface UidLabelPresenter {
}
