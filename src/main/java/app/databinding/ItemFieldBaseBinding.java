/*
 * Exposes a picture custom-field row's circular picture view and edit button to the code that
 * inflates it. Binding the field value is left to a subclass through the abstract setFieldValue.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomFieldValue;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base binding of a picture custom field row (item_presenter_field_row_edit_picture). */
public abstract class ItemFieldBaseBinding extends ViewDataBinding {
    public final CircleImageView pictureView;
    public final AppCompatImageView editButton;

    /**
     * The current field value, readable by subclasses; no public getter exposes it.
     */
    protected CustomFieldValue mFieldValue;

    protected ItemFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView pictureView, AppCompatImageView editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureView = pictureView;
        this.editButton = editButton;
    }

    public abstract void setFieldValue(@Nullable CustomFieldValue fieldValue);
}
