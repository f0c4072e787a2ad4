package com.mineza.core.db.dao

import kotlinx.serialization.Serializable

@Serializable
class ParentEnrolmentRequired
