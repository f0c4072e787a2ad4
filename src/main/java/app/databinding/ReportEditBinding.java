/*
 * Declares the base binding for the item_report_edit_series layout: series, subject and location
 * auto-complete fields with their layouts, a nested header binding, a list with its empty text, an
 * add button and a filter field. The bound values are a filter handler, a presenter, the report, a
 * detail flag, and option lists with their item presenters. They sit in protected fields that
 * subclasses fill through the abstract setters. Inflation goes through inflateInternal, and the
 * three-argument overload supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.ReportEditPresenter;
import com.mineza.lib.db.entities.ReportSeries;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.SelectionPresenter;
import com.mineza.port.android.view.ReportSeriesEditEventHandler;

import app.R;

import com.mineza.core.model.OptionItem;

import java.util.List;

/**
 * Base binding of item_report_edit_series. The series, subject and location fields each have their
 * own TextInputLayout, option list and item presenter field.
 */
public abstract class ReportEditBinding extends ViewDataBinding {
  public final IdOptionAutoCompleteTextView seriesField;

  public final TextInputLayout seriesLayout;

  public final IdOptionAutoCompleteTextView subjectField;

  public final TextInputLayout subjectLayout;

  public final IdOptionAutoCompleteTextView locationField;

  public final TextInputLayout locationLayout;

  /**
   * The header is a HeaderItemBinding, so its views are reached through it, for example
   * header.label.
   */
  public final HeaderItemBinding header;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final ImageView addButton;

  public final TextInputEditText filterEdit;

  public final TextInputLayout filterLayout;

  public final ConstraintLayout container;

  protected ReportSeriesEditEventHandler seriesFilter;

  protected ReportEditPresenter presenter;

  protected ReportSeries report;

  /**
   * showDetails is a boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean showDetails;

  /**
   * The item presenter paired with the series options; the subject and location pairs below follow
   * the same pattern.
   */
  protected SelectionPresenter.ItemPresenter<OptionItem> seriesOptionsAdapter;

  /**
   * seriesItems is a separate list from seriesOptions and has no abstract setter declared here.
   */
  protected List<OptionItem> seriesItems;

  protected List<OptionItem> seriesOptions;

  protected SelectionPresenter.ItemPresenter<OptionItem> subjectOptionsAdapter;

  protected List<OptionItem> subjectOptions;

  protected SelectionPresenter.ItemPresenter<OptionItem> locationOptionsAdapter;

  protected List<OptionItem> locationOptions;

  protected ReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdOptionAutoCompleteTextView seriesField, TextInputLayout seriesLayout,
      IdOptionAutoCompleteTextView subjectField, TextInputLayout subjectLayout,
      IdOptionAutoCompleteTextView locationField, TextInputLayout locationLayout,
      HeaderItemBinding header, RecyclerView recyclerView, TextView emptyText, ImageView addButton,
      TextInputEditText filterEdit, TextInputLayout filterLayout, ConstraintLayout container) {
    // The constructor only stores the views handed in; the subclass supplies them from the mapped
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesField = seriesField;
    this.seriesLayout = seriesLayout;
    this.subjectField = subjectField;
    this.subjectLayout = subjectLayout;
    this.locationField = locationField;
    this.locationLayout = locationLayout;
    this.header = header;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.addButton = addButton;
    this.filterEdit = filterEdit;
    this.filterLayout = filterLayout;
    this.container = container;
  }

  public abstract void setSeriesFilter(ReportSeriesEditEventHandler seriesFilter);

  public abstract void setReport(ReportSeries report);

  public abstract void setShowDetails(Boolean showDetails);

  public abstract void setSeriesOptions(List<OptionItem> seriesOptions);

  public abstract void setSubjectOptions(List<OptionItem> subjectOptions);

  public abstract void setLocationOptions(List<OptionItem> locationOptions);

  public abstract void setPresenter(ReportEditPresenter presenter);

  public static ReportEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportEditBinding>inflateInternal(inflater, R.layout.item_report_edit_series, root, attachToRoot, component);
  }
}
