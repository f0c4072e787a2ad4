/*
 * Abstract data binding base for a row that shows a custom field's icon and value text. The
 * concrete subclass supplies both view references through the constructor and renders the
 * variables set on it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;

/**
 * Holds the options list, the value and the field, each set through its setter. No inflate
 * helpers are declared.
 */
public abstract class CustomFieldValueBinding2 extends ViewDataBinding {
    public final AppCompatImageView customFieldIcon;
    public final TextView customFieldValueText;

    protected java.util.List<CustomFieldValueOption> options;

    protected CustomFieldValue customFieldValue;

    protected CustomField customField;

    /**
     * Only stores the two views; the field, value and options stay null here until their setters
     * run.
     */
    protected CustomFieldValueBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView customFieldIcon, TextView customFieldValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFieldIcon = customFieldIcon;
        this.customFieldValueText = customFieldValueText;
    }

  public abstract void setCustomField(CustomField customField);

  public abstract void setCustomFieldValue(CustomFieldValue customFieldValue);

  public abstract void setOptions(java.util.List<CustomFieldValueOption> options);
}
