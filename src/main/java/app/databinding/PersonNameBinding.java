/*
 * Binds a single TextView to a Person, showing the last name and storing the person's uid as the
 * view's tag. setPerson records a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits under the lock and writes the text and the tag together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Person;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PersonNameBinding extends PersonItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * No views are looked up by id, and the only view, the TextView root, is found through its
	 * binding tag.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private long dirtyFlags = -1L;

	@NonNull
	private final TextView nameView;

	public PersonNameBinding(DataBindingComponent bindingComponent,
			@NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
	}

	public void setPerson(@Nullable Person person) {
		this.person = person;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(app.BR.person);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtySnapshot;
		synchronized (this) {
			dirtySnapshot = dirtyFlags;
			dirtyFlags = 0;
		}
		Person person = this.person;
		java.lang.String lastName = null;
		long personUid = 0;
		long mask3 = dirtySnapshot & 0x3L;
		// With a null person the uid stays 0 and the name stays null, so the view is cleared and
		// tagged with 0 rather than skipped. Example: a person with uid 7 sets the tag to the
		// boxed long 7 and the text to that person's last name.
		boolean hasPerson = (mask3 != 0) && (person != null);
		if (hasPerson) {
			personUid = person.getPersonUid();
			lastName = person.getLastName();
		}
		boolean hasName = mask3 != 0;
		if (hasName) {
			nameView.setTag(personUid);
			TextViewBindingAdapter.setText(nameView, lastName);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the person and 0x2 a full rebind, and mask 0x3 in executeBindings covers
			// both.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private PersonNameBinding(DataBindingComponent bindingComponent,
			@NonNull View view, Object[] bindings) {
		super(bindingComponent, view, 0);
		this.nameView = (TextView) bindings[0];
		this.nameView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.person == variableId) {
            setPerson((Person) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
