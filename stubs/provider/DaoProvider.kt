// Stand-in for the database framework's DAO provider under the name that the URI mapping uses (an outside
// library that no registry serves): the same type as com.mineza.door.DoorDaoProvider.
package provider

typealias DaoProvider<T, D> = com.mineza.door.DoorDaoProvider<T, D>
