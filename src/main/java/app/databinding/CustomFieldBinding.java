/*
 * Abstract data-binding holder with three variables, a CustomField, a list of
 * CustomFieldValueOption and a CustomFieldValue, and no view fields of its own.
 */
package app.databinding;

import android.view.View;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.List;

/**
 * Only holds the bound values, each set through its setter. There is no inflate here.
 */
public abstract class CustomFieldBinding extends androidx.databinding.ViewDataBinding {

	protected CustomField customField;
	protected List<CustomFieldValueOption> options;
	protected CustomFieldValue customFieldValue;

	/**
	 * Passes the component, root and local field count straight to ViewDataBinding and sets
	 * nothing else, so all three variables start as null.
	 */
	protected CustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

  public abstract void setCustomField(CustomField customField);

  public abstract void setOptions(List<CustomFieldValueOption> options);

  public abstract void setCustomFieldValue(CustomFieldValue customFieldValue);
}
