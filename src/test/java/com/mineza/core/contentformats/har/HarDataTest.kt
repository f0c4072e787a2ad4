/*
 * Decodes HAR item JSON with kotlinx.serialization: a missing question leaves the field null
 * instead of failing, and itemData is read as a plain string.
 */
package com.mineza.core.contentformats.har

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HarDataTest {

    @Test
    fun decodesItemsWithOptionalFields() {
        assertEquals("Q", Json.decodeFromString<ItemData>("""{"question":{"content":"Q"}}""").question!!.content)
        assertNull(Json.decodeFromString<ItemData>("{}").question)
        assertEquals("d", Json.decodeFromString<ItemResponse>("""{"itemData":"d"}""").itemData)
    }
}
