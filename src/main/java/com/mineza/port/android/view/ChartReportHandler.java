package com.mineza.port.android.view;

/** The handler of a chart report. */
public interface ChartReportHandler {
}
