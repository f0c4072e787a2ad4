/*
 * Click callbacks of the account screen; session rows pass their whole session object, while the
 * person click passes only a uid.
 */
package com.mineza.core.controller;

import com.mineza.core.account.UserSessionWithPersonAndEndpoint;

/** Handles the account screen's clicks. */
public interface AccountPresenter {
  void onClickAction();
  void handleClickSession(UserSessionWithPersonAndEndpoint session);
  void handleClickPerson(long personUid);
  void handleClickLogout(UserSessionWithPersonAndEndpoint session);
}
