/*
 * Binds one time-zone row: the zone's display name and offset go into two text views, and a click
 * on the row reports the zone to a TimeZoneListFragment. setListFragment and setTimeZone store
 * their values and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * refreshes both texts when bit 0x2 or 0x4 is set and attaches the row click listener only on a
 * 0x4 pass. onClick reads both fields at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.TimeZoneListFragment;

import java.util.TimeZone;

import app.callbacks.ItemCallbackListener;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;

public class TimeZoneItemBinding2 extends TimeZoneItemBinding  implements ItemCallbackListener.ItemCallbackHandler {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings gets null for both
     * tables.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1;

    public TimeZoneItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: 0 is the root row, and 1 and 2 are the text views passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TimeZoneItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.displayNameText.setTag(null);
        this.offsetText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // listeners
        clickListener = new ItemCallbackListener(this, 1);
        // Requests the first pass with bit 0x4, which attaches the click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full bit; it is included in every mask in executeBindings.
                dirtyFlags = 0x4L;
        }
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This layout has no included binding to check.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setListFragment(@Nullable com.mineza.port.android.view.TimeZoneListFragment ListFragment) {
        this.listFragment = ListFragment;
        synchronized(this) {
            // Bit 0x1 matches no view update, because the fragment is read only in onClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listFragment);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.timeZone = TimeZone;
        synchronized(this) {
            // Bit 0x2 refreshes both text views in the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        TimeZoneListFragment listFragment = this.listFragment;
        TimeZone timeZone = this.timeZone;
        // Nothing happens without a fragment. A null timeZone is passed on as it is.
        if (listFragment != null) {
            listFragment.onTimeZoneClicked(timeZone);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listFragment and timeZone.
        boolean variableSet = true;
        if (BR.listFragment == variableId) {
            setListFragment((com.mineza.port.android.view.TimeZoneListFragment) variable);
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
        // No observable fields are tracked, so this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String displayNameTimeZone = null;
        java.util.TimeZone TimeZone = this.timeZone;
    
        // 0x6 covers the time-zone bit and the full bit. Example: after setTimeZone, 0x2 & 0x6 is
        // 0x2 and both texts refresh; after setListFragment alone, 0x1 & 0x6 is 0 and the views
        // stay as they are.
        long dirtyFlags_6 = dirtyFlags & 0x6;
        if (dirtyFlags_6 != 0) {
    
            // A null zone leaves the name null, which clears displayNameText, and
            // TextBindings.setTimeZone then receives null.
            if(TimeZone != null) {
                // read timeZone.displayName
                displayNameTimeZone = TimeZone.getDisplayName();
            }
        }
        if (dirtyFlags_6 != 0) {
    
            TextViewBindingAdapter.setText(this.displayNameText, displayNameTimeZone);
            TextBindings.setTimeZone(this.offsetText, TimeZone);
        }
        // The click listener is attached only on a full pass, because it reads the current fields
        // when clicked and never needs rebinding.
        if ((dirtyFlags & 0x4) != 0) {
    
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
