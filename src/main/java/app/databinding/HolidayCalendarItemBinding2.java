/*
 * Binds a holiday calendar row: the calendar's name and entry count fill two text views, and its
 * uid tags both the name text and the root layout. Two click handlers are handed to
 * ListenerBindings for the root layout. The calendar sets dirty bit 1, the presenter bit 2, the
 * listener bit 4, and invalidateAll sets bit 8. executeBindings tests mask 9 (calendar or full
 * refresh) and mask 12 (listener or full refresh). onItemClick, id 1, forwards to the listener and
 * onClick, id 2, to the presenter, each reading the current calendar when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.CalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.mineza.port.android.view.HolidayCalendarListFragment;

import app.bindings.BindingHandler;
import app.bindings.ListenerBindings;
import app.callbacks.ItemCallbackListener;
import app.callback.ItemClickBindingListener;
import app.common.ItemClickListener;
import app.R;
import app.BR;

public class HolidayCalendarItemBinding2
        extends HolidayCalendarItemBinding
        implements ItemClickBindingListener.ItemClickCallback, ItemCallbackListener.ItemCallbackHandler {

    // views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 3 of the mapped array is the calendar icon, found by id; slots 1 and 2 are the name and
     * count texts and slot 0 is the root layout.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // binding handlers
    @NonNull private final BindingHandler itemClickListener;
    @NonNull private final View.OnClickListener editClickListener;

    // view/data binding
    @NonNull private final ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public HolidayCalendarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEW_IDS));
    }

    @Override
    public void setCalendar(HolidayCalendarWithNumEntries value) {
        this.calendar = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.calendar);
        super.requestRebind();
    }

    @Override
    public void setListener(HolidayCalendarListFragment.HolidayCalendarListener value) {
        this.listener = value;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CalendarPresenter value) {
        this.presenter = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View callbackView) {
        // The listener field is held as an ItemClickListener, which compiles only because the
        // fragment's listener type is one; a null listener drops the click, while a null calendar
        // is passed through.
        ItemClickListener listenerNotNull = this.listener;
        HolidayCalendarWithNumEntries calendarNotNull = this.calendar;
        boolean listenerObjNotNull = listenerNotNull != null;

        if (listenerObjNotNull) {
            listenerNotNull.onItemClick(callbackView, calendarNotNull);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // Presenter changes set bit 2, which no bind mask contains, because the presenter is only
        // read here at click time.
        CalendarPresenter presenterObj = this.presenter;
        HolidayCalendarWithNumEntries calendar = this.calendar;
        boolean presenterObjNotNull = presenterObj != null;

        if (presenterObjNotNull) {
            presenterObj.handleClickEntry(calendar);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        long umCalendarUid;
        int umCalendarEntries;
        String umCalendarName;
        String numEntriesString;
        HolidayCalendarWithNumEntries calendarObj;
        HolidayCalendarListFragment.HolidayCalendarListener listenerObj;

        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        calendarObj = this.calendar;
        listenerObj = this.listener;
        umCalendarUid = 0L;
        umCalendarEntries = 0;
        umCalendarName = null;
        numEntriesString = null;

        // With a null calendar, the uid and count stay 0 and the name stays null, yet the count
        // string is still built; for example, 5 entries fills the numberOfEntriesString format
        // with 5 and the dates string.
        if ((mDirtyFlags & 9L) != 0L) {

            if (calendarObj != null) {
                umCalendarUid = calendarObj.getUmCalendarUid();
                umCalendarName = calendarObj.getUmCalendarName();
                umCalendarEntries = calendarObj.getNumEntries();
            }

            numEntriesString = this.numEntriesText.getResources().getString(R.string.numberOfEntriesString,
                    Integer.valueOf(umCalendarEntries), this.numEntriesText.getResources().getString(R.string.dates));

        }

        if ((mDirtyFlags & 9L) != 0L) {
            // The uid is boxed to a Long for the tag, so code reading either tag gets the calendar
            // uid, or 0 when no calendar is set.
            this.nameText.setTag(umCalendarUid);
            TextViewBindingAdapter.setText(this.nameText, umCalendarName);
            TextViewBindingAdapter.setText(this.numEntriesText, numEntriesString);
            this.rootLayout.setTag(umCalendarUid);

        }

        // Listener changes and full refreshes reattach the handlers; the two handlers are final
        // and created in the constructor, while listenerObj may be null.
        if ((mDirtyFlags & 12L) != 0L) {
            // listener and click handlers on root layout
            ListenerBindings.setItemListeners(
                    rootLayout, // view
                    listenerObj, // listener
                    editClickListener, // edit listener
                    itemClickListener // item listener
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean dirtyFlagsIsNotZero = this.dirtyFlags != 0L;
            if (dirtyFlagsIsNotZero) {
                return true;
            }

            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 is set; masks 9 and 12 both include it, so the first pass binds the
            // texts, tags and listeners.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    private HolidayCalendarItemBinding2(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[3]);
        this.nameText.setTag(null);
        this.numEntriesText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so both handlers already exist when the requested first
        // bind hands them to ListenerBindings.
        this.itemClickListener = new ItemClickBindingListener(this, 1);
        this.editClickListener = new ItemCallbackListener(this, 2);
        invalidateAll();
    }
    static {
        VIEW_IDS.put(R.id.calendarIcon, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for other ids; each cast throws if the value has another type.
        if (app.BR.calendar == variableId) {
            setCalendar((HolidayCalendarWithNumEntries) variable);
        } else if (app.BR.listener == variableId) {
            setListener((HolidayCalendarListFragment.HolidayCalendarListener) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((CalendarPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change is expected here.
        return false;
    }
}
