package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;

/**
 * Binding for a report filter row. It has no setter, so only subclasses assign reportFilter.
 */
public abstract class ReportFilterItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final AppCompatImageView removeIcon;

  protected ReportFilterWithDisplayDetails reportFilter;

  protected ReportFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterLabel, AppCompatImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLabel = filterLabel;
    this.removeIcon = removeIcon;
  }
}
