/*
 * Abstract DAO with no members, subclassed by ClazzLogDao_Impl and ClazzLogDao_Repo.
 */
package com.mineza.core.db.dao

abstract class ClazzLogDao
