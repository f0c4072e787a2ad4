/*
 * Declares an empty abstract DAO type that PersonAuth2Dao_Impl extends.
 */
package com.mineza.core.db.dao

abstract class PersonAuth2Dao
