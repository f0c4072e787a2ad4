/*
 * Binds the item_report_chart_header layout, a chart with a title, two label and value pairs and a
 * footer pair, arranged with a barrier, three guidelines and a spacer. It declares four @Bindable
 * properties: a model.ReportItem, a Boolean, a StatementController and a ReportListener. Each is
 * fed through an abstract setter whose name differs from its field, as with setReport for
 * xapiStatement. A caller inflates the binding and then supplies these values. All thirteen view
 * references are final and assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.core.controller.StatementController;
import com.mineza.port.android.view.ReportListener;
import com.mineza.port.android.view.XapiChartView;

public abstract class XapiChartReportBinding extends ViewDataBinding {
  /**
   * A constraint helper; keeping a reference lets code reach it, though it draws nothing itself.
   */
  @NonNull
  public final Barrier chartBarrier;

  @NonNull
  public final XapiChartView chart;

  @NonNull
  public final TextView chartTitle;

  /**
   * The three guidelines are kept as separate references so each can be reached on its own.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statValue;

  /**
   * The second label and value pair is held in separate fields from statLabel and statValue.
   */
  @NonNull
  public final TextView statLabel2;

  @NonNull
  public final TextView statValue2;

  /**
   * A Space view, which takes up room but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView footerValue;

  /**
   * The report item that setReport takes.
   */
  @Bindable
  protected model.ReportItem xapiStatement;

  /**
   * Boxed Boolean, so it may be null; its setter is named setIsLoaded.
   */
  @Bindable
  protected Boolean showChart;

  /**
   * Written fully qualified, while setChartController uses the imported name; both are the same
   * StatementController type.
   */
  @Bindable
  protected com.mineza.core.controller.StatementController presenter;

  /**
   * Holds a ReportListener although it is named chartView; its setter is setReportListener.
   */
  @Bindable
  protected ReportListener chartView;

  protected XapiChartReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier chartBarrier, XapiChartView chart, TextView chartTitle, Guideline guidelineStart,
      Guideline guidelineMiddle, Guideline guidelineEnd, TextView statLabel, TextView statValue,
      TextView statLabel2, TextView statValue2, Space spacer, TextView footerLabel,
      TextView footerValue) {
    // Must come first; the base class takes the root view and sizes its observed-field table from
    // _localFieldCount before the thirteen references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBarrier = chartBarrier;
    this.chart = chart;
    this.chartTitle = chartTitle;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.statLabel = statLabel;
    this.statValue = statValue;
    this.statLabel2 = statLabel2;
    this.statValue2 = statValue2;
    this.spacer = spacer;
    this.footerLabel = footerLabel;
    this.footerValue = footerValue;
  }

  /**
   * The parameter type is model.ReportItem, written fully qualified, the same type as the field.
   */
  public abstract void setReport(@Nullable model.ReportItem report);

  public abstract void setReportListener(@Nullable ReportListener reportListener);

  public abstract void setChartController(@Nullable StatementController presenter);

  /**
   * Accepts null, which the boxed Boolean property can hold.
   */
  public abstract void setIsLoaded(@Nullable Boolean isLoaded);

  @NonNull
  public static XapiChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XapiChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_report_chart_header and adds it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_chart_header, root,
        attachToRoot, component);
  }
}
