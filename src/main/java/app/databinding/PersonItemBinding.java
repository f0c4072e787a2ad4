/*
 * Abstract binding base that holds a protected person for subclasses and passes its constructor
 * arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Person;

public abstract class PersonItemBinding extends ViewDataBinding {
  protected Person person;

  protected PersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
