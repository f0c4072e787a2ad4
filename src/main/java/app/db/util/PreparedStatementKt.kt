/*
 * Binds one JSON value to a statement parameter, choosing the setter by a CodeTable type code.
 */
package app.db.util

import app.constants.CodeTable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.long
import java.sql.PreparedStatement

/**
 * JsonNull binds as null under any code. Content that fails to parse as the chosen type throws,
 * and a code that matches no branch binds nothing.
 */
fun PreparedStatement.bindJsonPrimitive(index: Int, sqlType: Int, jsonPrimitive: JsonPrimitive) {
    if (jsonPrimitive is JsonNull) {
        setObject(index, null)
        return
    }

    when (sqlType) {
        CodeTable.fourCode -> setInt(index, jsonPrimitive.int)
        // Narrowing keeps the low 16 bits, so 70000 binds as 4464.
        CodeTable.fiveCode -> setShort(index, jsonPrimitive.int.toShort())
        CodeTable.negativeFiveCode -> setLong(index, jsonPrimitive.long)
        CodeTable.sixCode -> setFloat(index, jsonPrimitive.float)
        CodeTable.sevenCode -> setFloat(index, jsonPrimitive.float)
        CodeTable.eightCode -> setDouble(index, jsonPrimitive.double)
        CodeTable.sixteenCode -> setBoolean(index, jsonPrimitive.boolean)
        // Both string branches bind the raw content, so the number 42 binds as the text 42.
        CodeTable.twelveCode -> setString(index, jsonPrimitive.content)
        CodeTable.negativeOneCode -> setString(index, jsonPrimitive.content)
    }
}
