package com.mineza.core.controller;

/** The presenter of a report edit. */
public interface ReportEditPresenter {
}
