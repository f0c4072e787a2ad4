/*
 * Binds one report-filter row and shows the full name of the filter's person in the name view.
 * setFilter records a dirty bit, notifies the property and requests a rebind. executeBindings
 * writes the name when that bit or a full invalidation is set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;

import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;

public class ReportFilterBindingImpl extends ReportFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // filterIcon has only an id. It is captured at slot 2 and passed to the superclass, but no
        // value is bound to it.
        sViewsWithIds.put(R.id.filterIcon, 2);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 filter and 0x8 full invalidation; the starting value -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ReportFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, the name view at 1 and the icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.nameView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFilter(ReportFilterWithDisplayDetails filter) {
        this.mFilter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the filter id is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (app.BR.filter == variableId) {
            setFilter((ReportFilterWithDisplayDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setFilter call during binding
            // sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportFilterWithDisplayDetails filter = mFilter;
        String filterPersonFullName = null;
        // 0x9 covers a filter change or a full invalidation.
        long dirtyFlagsFilter = dirtyFlags & 0x9L;

        if (dirtyFlagsFilter != 0) {
            Person filterPerson;
            // A null filter, or a filter without a person, leaves the name null, and that null is
            // written as the text. For example, setFilter(null) clears the row's name on the next
            // pass.
            if (filter != null) {
                // read filter.getPerson()
                filterPerson = filter.getPerson();
            } else {
                filterPerson = null;
            }
            if (filterPerson != null) {
                // read filter.getPerson().fullName()
                filterPersonFullName = filterPerson.fullName();
            }
        }
        if (dirtyFlagsFilter != 0) {
            TextViewBindingAdapter.setText(this.nameView, filterPersonFullName);
        }
    }
}
