package com.mineza.port.android.view;

/** The presenter of related languages. */
public interface RelatedLanguagePresenter {
}
