/*
 * Serves SchoolDao calls for a repository. Only findBySchoolCodeFromWeb goes over HTTP: it sends a
 * GET to _endpoint and reads a School from the reply. All other methods, including updates and
 * inserts, delegate to the local _dao and return its results unchanged.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.configureForRepository
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.url
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

class SchoolDao_Repo(private val _db: RoomDatabase,val _repo: DoorDatabaseRepository,val _dao: SchoolDao,val _httpClient: HttpClient,val _clientId: Long,val _endpoint: String): SchoolDao() {
	
	override fun findPagedWithSearch(searchBit: String, personUid: Long, permission: Long,
		sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> =
		_dao.findPagedWithSearch(searchBit, personUid, permission,sortOrder)
	
	override suspend fun findBySchoolCode(code: String): School? = _dao.findBySchoolCode(code)
	
	override suspend fun findBySchoolCodeFromWeb(code: String): School? {
		// Declared outside the request because the response is only read inside the execute
		// callback, and the value is returned after that callback ends.
		var _resultVal: School? = null
		
		_httpClient.get<HttpStatement>() {
			
			url {
				takeFrom(_endpoint)
				// The DAO path is appended to the endpoint's existing path with no separator
				// added. An endpoint path of /api/ gives /api/SchoolDao/findBySchoolCodeFromWeb,
				// so _endpoint should end with a slash.
				encodedPath = "${encodedPath}SchoolDao/findBySchoolCodeFromWeb"
			}
			
			
			// The repository's request settings go on first, then _clientId is sent as the x-nid
			// header and the code as a query parameter.
			configureForRepository(_repo)
			header("x-nid", _clientId)
			
			parameter("code",code)

		}.execute() {
			// No content (204) is the server's answer when no school has the code
			if(it.status == HttpStatusCode.NoContent) {
				_resultVal = null
			}else {
				// Every status other than no content is read as a School body.
				_resultVal = it.receive()
			}
			
		}
		// The result is null for a 204 reply, otherwise the decoded School.
		return _resultVal
	}
	
	override suspend fun findByUidAsync(schoolUid: Long): School? = _dao.findByUidAsync(schoolUid)
	
	override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = _dao.findByUidWithHolidayCalendarAsync(uid)
	
	override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long,
		permission: Long): Boolean =
		_dao.personHasPermissionWithSchool(accountPersonUid, schoolUid, permission)
	
	override suspend fun replicatePendingAsync() = _dao.replicatePendingAsync()
	
	override suspend fun updateNodeIdAsync(newNodeId: Long) = _dao.updateNodeIdAsync(newNodeId)
	
	override suspend fun updateAsync(entity: School): Int {
		
        // No timestamp is set here, so the entity reaches _dao exactly as given.
        return _dao.updateAsync(entity)
	}
	
	override suspend fun insertAsync(entity: School): Long {
		
		// The uid returned is whatever _dao.insertAsync reports, with no uid generated in this
		// class.
		return _dao.insertAsync(entity)
	}
	
}
