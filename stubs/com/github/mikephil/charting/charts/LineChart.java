// Stand-in for the chart library's LineChart (com.github.mikephil.charting, served by no registry
// reached here): a plain empty view, so that the layouts that hold the chart inflate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The library's LineChart is a ViewGroup, not a plain View.
 */
public class LineChart extends View {
  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
