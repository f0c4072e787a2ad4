package com.mineza.core.controller;

/** The presenter of an enrolment edit. */
public interface ClazzEnrolmentEditPresenter {
}
