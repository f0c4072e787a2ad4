/*
 * Adds no properties, so it encodes exactly like ContentEntry.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContentEntryWithMostRecentContainer : ContentEntry()
