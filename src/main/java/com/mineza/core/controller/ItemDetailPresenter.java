package com.mineza.core.controller;

/** The presenter of an item detail. */
public interface ItemDetailPresenter {
}
