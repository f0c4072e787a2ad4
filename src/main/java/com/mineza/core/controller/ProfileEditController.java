package com.mineza.core.controller;

/** The presenter of a profile edit. */
public interface ProfileEditController {
  /** The text that the row's send button hands on. */
  void onSendText(String text);
}
