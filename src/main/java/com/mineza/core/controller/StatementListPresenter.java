package com.mineza.core.controller;

/** The presenter of a statement list. */
public interface StatementListPresenter {
}
