package com.mineza.port.android.view;

/** Gives the metrics of assignments. */
public interface AssignmentMetricsSource {
}
