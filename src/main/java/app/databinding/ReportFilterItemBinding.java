/*
 * Declares a report filter row with its text and a remove icon, plus one value, the filter with
 * its display details. That value is set through an abstract setter that carries no nullability
 * annotation, and there are no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;

public abstract class ReportFilterItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView filterText;

  @NonNull
  public final AppCompatImageView removeIcon;

  protected ReportFilterWithDisplayDetails reportFilter;

  protected ReportFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterText, AppCompatImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterText = filterText;
    this.removeIcon = removeIcon;
  }

  /**
   * The parameter has no nullability annotation, so the signature does not say whether null is
   * accepted.
   */
  public abstract void setReportFilter(ReportFilterWithDisplayDetails reportFilter);
}
