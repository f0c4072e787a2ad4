package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CustomFieldValue;

/**
 * Binding with no view fields or inflate helpers. It only carries customFieldValue, which is null
 * until setCustomFieldValue writes it.
 */
@SuppressWarnings("unchecked")
public abstract class CustomFieldValueItemBinding extends ViewDataBinding {
  protected CustomFieldValue customFieldValue;

  protected CustomFieldValueItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCustomFieldValue(CustomFieldValue customFieldValue);
}
