package com.mineza.core.controller;

/** The presenter of a date choice. */
public interface DateSelectController {
}
