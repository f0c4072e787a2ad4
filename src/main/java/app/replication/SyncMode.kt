/*
 * Two-valued switch between automatic and manual synchronization modes.
 */
package app.replication

enum class SyncMode {
  AUTO, MANUAL
}
