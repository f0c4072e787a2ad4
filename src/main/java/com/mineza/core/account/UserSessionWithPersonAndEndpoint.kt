package com.mineza.core.account

import com.mineza.lib.db.entities.Person

/** A signed-in account: its person and its server. */
class UserSessionWithPersonAndEndpoint(val person: Person?, val endpoint: Endpoint?)
