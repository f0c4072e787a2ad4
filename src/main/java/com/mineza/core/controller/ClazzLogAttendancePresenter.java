package com.mineza.core.controller;

/** The presenter of a class log's attendance. */
public interface ClazzLogAttendancePresenter {
}
