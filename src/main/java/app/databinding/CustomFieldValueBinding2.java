package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;

/**
 * Holds the options list, the value and the field as protected variables only. No setters or
 * inflate helpers are declared, so a subclass must supply them.
 */
public abstract class CustomFieldValueBinding2 extends ViewDataBinding {
    public final AppCompatImageView fieldIcon;
    public final TextView fieldLabel;

    protected java.util.List<CustomFieldValueOption> mOptions;

    protected CustomFieldValue mCustomFieldValue;

    protected CustomField mCustomField;

    protected CustomFieldValueBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView fieldIcon, TextView fieldLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldIcon = fieldIcon;
        this.fieldLabel = fieldLabel;
    }
}
