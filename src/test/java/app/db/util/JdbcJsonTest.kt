/*
 * Round-trip test for the JDBC JSON helpers against an in-memory H2 database. One JSON row and one
 * all-null row are bound column by column through bindJsonPrimitive, using each column's SQL type,
 * and are read back with toJsonArray. Reading a column as DATE through getJsonPrimitive must be
 * rejected.
 */
package app.db.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.sql.DriverManager
import java.sql.Types

class JdbcJsonTest {

    /**
     * Maps column names to java.sql.Types codes. linkedMapOf keeps insertion order, so each
     * entry's index plus one is its parameter position, matching the column order in CREATE TABLE
     * and INSERT.
     */
    private val types = linkedMapOf("a" to Types.INTEGER, "b" to Types.SMALLINT, "c" to Types.BIGINT,
        "d" to Types.REAL, "e" to Types.DOUBLE, "f" to Types.BOOLEAN, "g" to Types.VARCHAR)

    @Test
    fun jsonRowsGoIntoAndComeOutOfJdbc() {
        // The unnamed mem: url gives a private in-memory database that is discarded when this
        // connection closes.
        DriverManager.getConnection("jdbc:h2:mem:").use { db ->
            db.createStatement().use {
                it.execute("CREATE TABLE t (a INTEGER, b SMALLINT, c BIGINT, d REAL, e DOUBLE, f BOOLEAN, g VARCHAR(9))")
            }
            val row = Json.parseToJsonElement("""{"a":1,"b":2,"c":3,"d":1.5,"e":2.25,"f":true,"g":"x"}""").jsonObject
            db.prepareStatement("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?, ?)").use { insert ->
                for (values in listOf(row, types.mapValues { JsonNull })) {
                    // JDBC parameters are 1-based, hence i + 1: column a binds at 1 and column g
                    // at 7.
                    types.entries.forEachIndexed { i, (name, type) ->
                        insert.bindJsonPrimitive(i + 1, type, values.getValue(name).jsonPrimitive)
                    }
                    insert.executeUpdate()
                }
            }
            // rows[0] must print exactly as the input JSON: 1 to 3 as integers, 1.5 and 2.25 as
            // decimals, true as a boolean and "x" as a string.
            val rows = db.createStatement().executeQuery("SELECT * FROM t").useResultSet { toJsonArray(types) }
            assertEquals(row.toString(), rows[0].toString())
            // SQL NULL reads as 0 or false, except for strings.
            assertEquals("""{"a":0,"b":0,"c":0,"d":0.0,"e":0.0,"f":false,"g":null}""", rows[1].toString())
            // next() moves to the first row before reading, and asking for column a as Types.DATE
            // must throw IllegalArgumentException.
            db.createStatement().executeQuery("SELECT a FROM t").useResultSet {
                next()
                assertThrows(IllegalArgumentException::class.java) { getJsonPrimitive("a", Types.DATE) }
            }
        }
    }
}
