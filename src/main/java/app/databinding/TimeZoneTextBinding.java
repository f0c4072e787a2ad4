/*
 * Binds a UTC time and a TimeZone to a single TextView by passing both to
 * DateBindingAdapter.setDateTime. setUtcTime sets bit 0x1, setTimeZone sets 0x2 and invalidateAll
 * sets 0x4, and each requests a rebind. executeBindings copies and clears the flags under
 * synchronized(this), and if any of the three bits is set it calls the adapter again with the
 * current pair. setVariable routes the two ids to these setters.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import java.util.TimeZone;
import app.adapters.DateBindingAdapter;

public class TimeZoneTextBinding extends TimeZoneBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView timeText;

    private long dirtyFlags = -1L;
    public TimeZoneTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root TextView itself, which is kept privately as timeText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private TimeZoneTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.timeText = (TextView) bindings[0];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUtcTime(Long utcTime) {
        // Stored in the field dateTimeMillis and read only in the next executeBindings pass.
        this.dateTimeMillis = utcTime;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.utcTime);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        synchronized(this) {
            // Either setter by itself is enough to rebind, because the mask in executeBindings
            // covers both bits.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.utcTime == variableId) {
            // A variable that is not a Long throws ClassCastException at this cast.
            setUtcTime((Long) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((TimeZone) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Long UtcTimeLong = dateTimeMillis;
        TimeZone timeZone = this.timeZone;

        long UtcTime = 0;
        // Mask 0x7 covers all three bits, so the time is unboxed whenever anything changed.
        if ((dirtyFlags & 0x7) != 0) {
            // unbox the time, null becomes 0
            UtcTime = ViewDataBinding.safeUnbox(UtcTimeLong);
        }
        if ((dirtyFlags & 0x7) != 0) {
            // For example, a null time with a null zone passes 0 and null; what the view shows
            // then depends on the adapter.
            DateBindingAdapter.setDateTime(this.timeText, UtcTime, timeZone);
        }
    }

    /**
     * Sets the variable dirty flag to indicate it is dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, so the first pass binds the time and zone as
                // they are, both null until set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Checks if any variables are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
