/*
 * Binds one statement row from a StatementEntityWithDisplayDetails: actor name, result, value text
 * and timestamp. setDetails sets a dirty bit, notifies the property and requests a rebind, while
 * setController only stores the controller. executeBindings pulls every value from the details in
 * one pass and substitutes null or 0 for missing parts. On a full invalidation it also installs
 * the default text map for the result view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;

import com.mineza.core.controller.StatementController;
import com.mineza.core.controller.XapiStatementOptions;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails;
import com.mineza.lib.db.entities.XLangMapEntry;
import app.adapters.DateBindingAdapter;
import app.databinding.adapters.TextBindings;

public class StatementItemBindingImpl extends StatementItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three guidelines have ids only and sit at slots 5 to 7. The superclass takes them in
        // the order start, end, center.
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.centerGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 details and 0x4 full invalidation; the starting value -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public StatementItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: the root at 0, the four text views at 1 to 4 and the guidelines
        // at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StatementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actorView.setTag(null);
        this.resultView.setTag(null);
        this.valueView.setTag(null);
        this.timestampView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setController(StatementController Controller) {
        this.mController = Controller;
    }
    @Override
    public void setDetails(StatementEntityWithDisplayDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.controller == variableId) {
            setController((StatementController) variable);
        }
        else if (BR.entity == variableId) {
            setDetails((StatementEntityWithDisplayDetails) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Declared before the branch, so a null details object leaves the result value at 0.
        byte detailsResultSuccess = 0;
        StatementEntityWithDisplayDetails details = mDetails;
        // 0x5 covers a details change or a full invalidation.
        long dirtyFlagsDetails = dirtyFlags & 0x5L;
        long detailsTimestamp;
        String xlangMapEntryValueLangMap;
        String detailsPersonFullName;

        if (dirtyFlagsDetails != 0) {
            XLangMapEntry xlangMapEntry;
            Person person;
            // A null details object gives timestamp 0, result 0 and a null person and language
            // entry, so the actor and value texts become null.
            if (details != null) {
                // read details.getTimestamp()
                detailsTimestamp = details.getTimestamp();
                // read details.getResultSuccess()
                detailsResultSuccess = details.getResultSuccess();
                // read details.getXlangMapEntry()
                xlangMapEntry = details.getXlangMapEntry();
                // read details.getPerson()
                person = details.getPerson();
            } else {
                detailsTimestamp = 0L;
                person = null;
                xlangMapEntry = null;
            }
            // read details.getXlangMapEntry().getValueLangMap()
            xlangMapEntryValueLangMap = ((xlangMapEntry != null) ? xlangMapEntry.getValueLangMap() : null);
            // read details.getPerson().fullName()
            detailsPersonFullName = ((person != null) ? person.fullName() : null);
        } else {
            detailsTimestamp = 0L;
            detailsPersonFullName = null;
            xlangMapEntryValueLangMap = null;
        }
        if (dirtyFlagsDetails != 0) {
            TextViewBindingAdapter.setText(this.actorView, detailsPersonFullName);
            // The result byte goes to TextBindings.setTextKey for the result view. On a full
            // invalidation this call runs before setTextMap below in the same pass.
            TextBindings.setTextKey(this.resultView, detailsResultSuccess);
            TextViewBindingAdapter.setText(this.valueView, xlangMapEntryValueLangMap);
            // The timestamp is formatted by DateBindingAdapter.setDateTime, which receives 0 when
            // details is null.
            DateBindingAdapter.setDateTime(this.timestampView, detailsTimestamp);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // XapiStatementOptions.defaultOptions is installed as the result view's text map only
            // on a full invalidation; later details changes reuse the map already set.
            TextBindings.setTextMap(this.resultView, XapiStatementOptions.defaultOptions, null, null);
        }
    }
}
