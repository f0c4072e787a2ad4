/*
 * Declares the abstract role DAO over BaseDao, with an empty companion object that extensions can
 * attach to.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Role

abstract class RoleDao : BaseDao<Role> {

    companion object

}
