package com.mineza.core.controller;

/** The presenter of a list. */
public interface ListController {
}
