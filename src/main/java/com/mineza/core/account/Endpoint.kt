package com.mineza.core.account

/** A server that accounts belong to. */
class Endpoint(val url: String)
