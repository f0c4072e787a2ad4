// Stand-in for the database framework's repository helpers (package repository, an outside library that no
// registry serves): the holder of a repository's version and the invalidation tracker of a repository.
package repository

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

/** Holds the last version given to a repository. */
class VersionHolder {
    @Volatile
    private var version: Int = 0

    fun update(newValue: Int) {
        version = newValue
    }
}

object InvalidationTrackerFactory {
    /**
     * A tracker that watches no tables. Room's constructor calls this before the repository's own
     * fields are set, so it reads nothing from the repository.
     */
    fun create(db: RoomDatabase): InvalidationTracker = InvalidationTracker(db)
}
