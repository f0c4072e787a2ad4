/*
 * Declares the icon and value text of a custom field row and two values, the field and its value.
 * A subclass sets them through abstract setters; this class has no inflate helpers, so instances
 * come only from a subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

/**
 * Binding for a custom field row: customFieldValue and customField, each set through its setter.
 */
public abstract class CustomFieldItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView fieldIcon;

  @NonNull
  public final TextView valueText;

  protected CustomFieldValue customFieldValue;

  protected CustomField customField;

  protected CustomFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fieldIcon, TextView valueText) {
    // Both arguments have different types, so unlike most constructors here a swapped pair fails
    // to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldIcon = fieldIcon;
    this.valueText = valueText;
  }

  /**
   * The types are written out in full although both are imported; the setters also come in the
   * reverse order of the fields.
   */
  public abstract void setCustomField(com.mineza.lib.db.entities.CustomField customField);

  public abstract void setCustomFieldValue(com.mineza.lib.db.entities.CustomFieldValue customFieldValue);
}
