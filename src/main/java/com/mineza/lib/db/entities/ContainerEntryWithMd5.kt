/*
 * Adds cefMd5 as a constructor property defaulting to null, so it is encoded alongside the
 * inherited ContainerEntry fields.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContainerEntryWithMd5(var cefMd5: String? = null) : ContainerEntry()
