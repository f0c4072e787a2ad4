/*
 * Binds a custom field together with its value. The binding keeps no view references of its own,
 * only the two data variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

/**
 * Binding with no view references: fieldValue and customField, each set through its setter.
 */
public abstract class CustomFieldValueBinding extends ViewDataBinding {
  protected CustomFieldValue fieldValue;

  protected CustomField customField;

  protected CustomFieldValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes all three arguments straight to ViewDataBinding, because there are no view fields to
    // assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCustomField(CustomField customField);

  public abstract void setFieldValue(CustomFieldValue fieldValue);
}
