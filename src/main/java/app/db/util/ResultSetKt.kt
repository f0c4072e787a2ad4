/*
 * Turns query rows into JSON. mapRows walks the cursor, rowToJsonObject reads each column named in
 * the type map, and getJsonPrimitive picks the getter for each type code. toJsonArray chains
 * these, so every key in the map must name a real column.
 */
package app.db.util

import app.constants.CodeTable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.sql.ResultSet

/**
 * Numeric and boolean getters return 0 or false for SQL NULL, while a null string becomes
 * JsonNull. Codes not listed here throw.
 */
fun ResultSet.getJsonPrimitive(colName: String, colType: Int): JsonPrimitive = when (colType) {
    CodeTable.fiveCode -> JsonPrimitive(getShort(colName))
    CodeTable.fourCode -> JsonPrimitive(getInt(colName))
    CodeTable.negativeFiveCode -> JsonPrimitive(getLong(colName))
    CodeTable.sevenCode -> JsonPrimitive(getFloat(colName))
    CodeTable.sixCode -> JsonPrimitive(getFloat(colName))
    CodeTable.eightCode -> JsonPrimitive(getDouble(colName))
    CodeTable.twelveCode -> JsonPrimitive(getString(colName))
    CodeTable.negativeOneCode -> JsonPrimitive(getString(colName))
    CodeTable.sixteenCode -> JsonPrimitive(getBoolean(colName))
    else -> throw IllegalArgumentException("Unsupported type: $colType")
}


/**
 * Starts from the cursor's current row and leaves it exhausted, so a second call returns an empty
 * list.
 */
fun <R> ResultSet.mapRows(block: ResultSet.() -> R): List<R> {
    val results = linkedListOf<R>()
    while (next()) {
        results.add(block())
    }
    return results
}

fun ResultSet.rowToJsonObject(colTypeMap: Map<String, Int>): JsonObject {
    val map = colTypeMap.map { (colName, typeCode) ->
        colName to getJsonPrimitive(colName, typeCode)
    }.toMap()
    return JsonObject(map)
}

fun ResultSet.toJsonArray(colTypeMap: Map<String, Int>): JsonArray {
    return JsonArray(mapRows { rowToJsonObject(colTypeMap) })
}
