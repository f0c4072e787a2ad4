/*
 * Binds a holiday and its presenter to a list row that shows the holiday name, its date range and
 * a primary icon. setHoliday sets bit 0x1, setController sets 0x2 and invalidateAll sets 0x4. The
 * name and dates are redrawn on 0x1 or 0x4. Two callbacks, with source ids 1 and 2, are both given
 * to the primary icon through ListenerBindings on the 0x4 pass. When either fires, onClick
 * switches on its id and calls the presenter's item handler to open (1) or delete (2) the current
 * holiday.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import app.callbacks.ItemCallbackListener;
import app.util.ItemHandler;

import com.mineza.core.controller.HolidayPresenter;
import com.mineza.lib.db.entities.Holiday;
import app.bindings.DurationBindings;
import app.bindings.ListenerBindings;

public class HolidayItemBinding extends HolidayItemBaseBinding implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sDirtyFlagsNone = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The overflow icon fills slot 4. It is handed to the base class but no binding writes to
        // it.
        sViewsWithIds.put(R.id.holiday_item_overflow_icon, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public HolidayItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: root 0, name 1, dates 2, primary icon 3 and overflow icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sDirtyFlagsNone, sViewsWithIds));
    }

    private HolidayItemBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The base constructor takes the two icons in its own order, overflow icon (slot 4) before
        // primary icon (slot 3), so these casts deliberately do not follow index order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                );
        this.nameText.setTag(null);
        this.dates.setTag(null);
        this.primaryIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids given here must match the case labels in onClick: 1 opens the holiday and 2
        // deletes it.
        mCallback1 = new ItemCallbackListener(this, 1);
        mCallback2 = new ItemCallbackListener(this, 2);

        invalidateAll();
    }

    @Override
    public void setHoliday(@Nullable Holiday holiday) {
        this.mHoliday = holiday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holiday);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable HolidayPresenter controller) {
        this.mController = controller;
        synchronized(this) {
            // No view reads bit 0x2; both callbacks fetch mController when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Any source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                final Holiday holiday = mHoliday;
                final HolidayPresenter controller = mController;
                boolean controllerNotNull = (controller) != null;
                if(controllerNotNull) {
                    // A tap does nothing if either the presenter or its item handler is null.
                    ItemHandler<Holiday> itemHandler = controller.getItemHandler();
                    if (itemHandler != null) {
                        // The holiday is read at tap time and may be null if the row was never
                        // given one.
                        itemHandler.onOpenItem(holiday);
                    }
                }
                break;
            }
            case 2: {
                final Holiday holiday = mHoliday;
                final HolidayPresenter controller = mController;
                boolean controllerNotNull = (controller) != null;
                if(controllerNotNull) {
                    ItemHandler<Holiday> itemHandler = controller.getItemHandler();
                    if (itemHandler != null) {
                        // The delete path has the same null guards as the open path and differs
                        // only in the handler method it calls.
                        itemHandler.onDeleteItem(holiday);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String holidayHolName = null;

        Holiday holiday = mHoliday;
        long holidayHolStartTime = 0;
        long holidayHolEndTime = 0;

        // If the holiday is null or the mask misses, the name stays null and both times stay 0.
        if ((dirtyFlags & 0x5L) != 0 && holiday != null) {
            holidayHolName = holiday.getHolName();
            holidayHolEndTime = holiday.getHolEndTime();
            holidayHolStartTime = holiday.getHolStartTime();
        }
        // A null holiday on an 0x1 pass therefore clears the name and passes a 0 to 0 range to
        // setDateRange.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, holidayHolName);
            DurationBindings.setDateRange(this.dates, holidayHolStartTime, holidayHolEndTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both callbacks go to the primary icon. Which one a touch fires is decided inside
            // ListenerBindings.setOnClickListeners.
            ListenerBindings.setOnClickListeners(this.primaryIcon, mCallback1, mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment, not an OR. Bit 0x4 also satisfies the 0x5 mask, so the first pass
            // writes the text and the listeners together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (app.BR.holiday == variableId) {
            setHoliday((Holiday) variable);
        } else if (app.BR.presenter == variableId) {
            setController((HolidayPresenter) variable);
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
