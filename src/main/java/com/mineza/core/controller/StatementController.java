package com.mineza.core.controller;

/** The presenter of a statement. */
public interface StatementController {
}
