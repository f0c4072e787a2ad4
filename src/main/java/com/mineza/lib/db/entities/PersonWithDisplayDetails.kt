/*
 * Declares a serializable Person subclass that adds no fields or behaviour.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class PersonWithDisplayDetails: Person()
