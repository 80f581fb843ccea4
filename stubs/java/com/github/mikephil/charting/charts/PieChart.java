// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart), an outside library
// the registry does not serve; written from the app's use: the offline dashboard layout inflates
// it and no code calls its members, so it is a plain View that draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
