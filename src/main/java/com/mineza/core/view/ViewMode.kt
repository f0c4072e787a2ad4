/*
 * An enum of two plain constants; their declared order fixes ordinal 0 for FAB and 1 for LIST.
 */
package com.mineza.core.view

/** How a list screen shows its add action: as a floating button or as a list row. */
enum class ViewMode {
    FAB, LIST
}
