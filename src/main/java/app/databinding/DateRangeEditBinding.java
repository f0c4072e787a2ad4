/*
 * Binds a DateRangeMoment's from and to moments to a form of radio buttons, date fields, offset
 * fields and two dropdowns per side, in both directions. Each setter stores a variable, sets its
 * bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits and
 * pushes only the affected values into the views. A typeFlag of 0 shows the fixed-date input and 1
 * shows the offset, relative-to and unit inputs. The eight InverseBindingListener fields carry
 * user edits back into the current moment, and they are attached only when the full-refresh bit
 * 0x800 is set. Radio clicks come back through onClick by id and are passed to the presenter.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;


import app.callbacks.ItemCallbackListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.Moment;
import com.mineza.port.android.view.DateRangeEventHandler;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;

import app.R;
import app.BR;

import java.util.List;

import com.mineza.core.model.OptionItem;
import app.adapters.DateBindingAdapter;
import com.mineza.port.android.view.binding.EditableBindingAdapter;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;

/**
 * The superclass holds the view fields and the bound variables (dateRange, presenter, labels,
 * option lists) that this class reads and writes.
 */
public class DateRangeEditBinding extends DateRangeFormBinding implements ItemCallbackListener.ItemCallbackHandler {

    // No included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // A list of the views that have ids
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the date from fromDateEdit into the from moment's fixedTime. If dateRange or its from
     * moment is null, the edit is dropped. The write sets no dirty bit, so the views are not
     * redrawn from the model because of it.
     */
    private InverseBindingListener fromDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            long callbackArg = DateBindingAdapter.getDate(fromDateEdit);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.fromMoment
            Moment dataBindingFromDateRangeDateFromMoment = null;
            // dateRange.fromMoment != null
            boolean dateRangeFromDateRangeFromMomentJavaLangObjectNull = false;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingFromDateRangeDateFromMoment = dateRange.getFromMoment();

                dateRangeFromDateRangeFromMomentJavaLangObjectNull = ((dataBindingFromDateRangeDateFromMoment) != (null));
                if (dateRangeFromDateRangeFromMomentJavaLangObjectNull) {


                    dataBindingFromDateRangeDateFromMoment.setFixedTime(callbackArg);
                }
            }
        }
    };
    /**
     * Mirrors fromDateListener for toDateEdit and the to moment's fixedTime. A null range or a
     * null to moment makes the edit a no-op.
     */
    private InverseBindingListener toDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            long callbackArg = DateBindingAdapter.getDate(toDateEdit);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.toMoment
            Moment dataBindingToDateRangeDateToMoment = null;
            // dateRange.toMoment != null
            boolean dateRangeToDateRangeToMomentJavaLangObjectNull = false;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingToDateRangeDateToMoment = dateRange.getToMoment();

                dateRangeToDateRangeToMomentJavaLangObjectNull = ((dataBindingToDateRangeDateToMoment) != (null));
                if (dateRangeToDateRangeToMomentJavaLangObjectNull) {


                    dataBindingToDateRangeDateToMoment.setFixedTime(callbackArg);
                }
            }
        }
    };
    /**
     * Runs on each text change of fromOffsetEdit and stores the typed number into
     * fromMoment.relOffSet with its sign flipped back, because executeBindings displays
     * -relOffSet.
     */
    private InverseBindingListener fromOffsetListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(fromOffsetEdit);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.fromMoment
            Moment dataBindingFromDateRangeDateFromMoment = null;
            // dateRange.fromMoment != null
            boolean dateRangeFromDateRangeFromMomentJavaLangObjectNull = false;
            // dateRange.fromMoment.relOffSet
            int dataBindingFromDateRangeDateFromMomentRelOffSet = 0;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingFromDateRangeDateFromMoment = dateRange.getFromMoment();

                dateRangeFromDateRangeFromMomentJavaLangObjectNull = ((dataBindingFromDateRangeDateFromMoment) != (null));
                if (dateRangeFromDateRangeFromMomentJavaLangObjectNull) {


                    // The stored offset is read so that its negation, which is the value the field
                    // currently shows, can be passed to parse as the second argument. For example,
                    // with relOffSet -3 the field shows "3"; if parse returns 5 for a typed "5",
                    // relOffSet becomes -5.
                    dataBindingFromDateRangeDateFromMomentRelOffSet = dataBindingFromDateRangeDateFromMoment.getRelOffSet();

                    // the field shows the offset negated
                    dataBindingFromDateRangeDateFromMoment.setRelOffSet(-parse(callbackArg, -dataBindingFromDateRangeDateFromMomentRelOffSet));
                }
            }
        }
    };
    /**
     * Stores the id chosen in fromRelToField as the from moment's relTo, unchanged. The edit is
     * skipped when the range or the from moment is null.
     */
    private InverseBindingListener fromRelToListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg = IdValueAutocompleteTextViewBindingsKt.getSelectedId(fromRelToField);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.fromMoment
            Moment dataBindingFromDateRangeDateFromMoment = null;
            // dateRange.fromMoment != null
            boolean dateRangeFromDateRangeFromMomentJavaLangObjectNull = false;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingFromDateRangeDateFromMoment = dateRange.getFromMoment();

                dateRangeFromDateRangeFromMomentJavaLangObjectNull = ((dataBindingFromDateRangeDateFromMoment) != (null));
                if (dateRangeFromDateRangeFromMomentJavaLangObjectNull) {


                    dataBindingFromDateRangeDateFromMoment.setRelTo(callbackArg);
                }
            }
        }
    };
    /**
     * Stores the id chosen in fromRelUnitField as the from moment's relUnit, with the same null
     * guards as the other listeners.
     */
    private InverseBindingListener fromRelUnitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg = IdValueAutocompleteTextViewBindingsKt.getSelectedId(fromRelUnitField);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.fromMoment
            Moment dataBindingFromDateRangeDateFromMoment = null;
            // dateRange.fromMoment != null
            boolean dateRangeFromDateRangeFromMomentJavaLangObjectNull = false;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingFromDateRangeDateFromMoment = dateRange.getFromMoment();

                dateRangeFromDateRangeFromMomentJavaLangObjectNull = ((dataBindingFromDateRangeDateFromMoment) != (null));
                if (dateRangeFromDateRangeFromMomentJavaLangObjectNull) {


                    dataBindingFromDateRangeDateFromMoment.setRelUnit(callbackArg);
                }
            }
        }
    };
    /**
     * Stores the id chosen in toRelToField as the to moment's relTo. A null range or a null to
     * moment discards it.
     */
    private InverseBindingListener toRelToListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg = IdValueAutocompleteTextViewBindingsKt.getSelectedId(toRelToField);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.toMoment
            Moment dataBindingToDateRangeDateToMoment = null;
            // dateRange.toMoment != null
            boolean dateRangeToDateRangeToMomentJavaLangObjectNull = false;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingToDateRangeDateToMoment = dateRange.getToMoment();

                dateRangeToDateRangeToMomentJavaLangObjectNull = ((dataBindingToDateRangeDateToMoment) != (null));
                if (dateRangeToDateRangeToMomentJavaLangObjectNull) {


                    dataBindingToDateRangeDateToMoment.setRelTo(callbackArg);
                }
            }
        }
    };
    /**
     * Stores the id chosen in toRelUnitField as the to moment's relUnit. A null range or a null to
     * moment discards it.
     */
    private InverseBindingListener toRelUnitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg = IdValueAutocompleteTextViewBindingsKt.getSelectedId(toRelUnitField);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.toMoment
            Moment dataBindingToDateRangeDateToMoment = null;
            // dateRange.toMoment != null
            boolean dateRangeToDateRangeToMomentJavaLangObjectNull = false;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingToDateRangeDateToMoment = dateRange.getToMoment();

                dateRangeToDateRangeToMomentJavaLangObjectNull = ((dataBindingToDateRangeDateToMoment) != (null));
                if (dateRangeToDateRangeToMomentJavaLangObjectNull) {


                    dataBindingToDateRangeDateToMoment.setRelUnit(callbackArg);
                }
            }
        }
    };
    /**
     * Writes toOffsetEdit's text into toMoment.relOffSet with the same sign flip as
     * fromOffsetListener, so the model and the displayed value always have opposite signs.
     */
    private InverseBindingListener toOffsetListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(toOffsetEdit);
            // localize variables for thread safety
            // dateRange
            DateRangeMoment dateRange = DateRangeEditBinding.this.dateRange;
            // dateRange.toMoment
            Moment dataBindingToDateRangeDateToMoment = null;
            // dateRange.toMoment != null
            boolean dateRangeToDateRangeToMomentJavaLangObjectNull = false;
            // dateRange.toMoment.relOffSet
            int dataBindingToDateRangeDateToMomentRelOffSet = 0;
            // dateRange != null
            boolean dateRangeJavaLangObjectNull = false;



            dateRangeJavaLangObjectNull = ((dateRange) != (null));
            if (dateRangeJavaLangObjectNull) {


                dataBindingToDateRangeDateToMoment = dateRange.getToMoment();

                dateRangeToDateRangeToMomentJavaLangObjectNull = ((dataBindingToDateRangeDateToMoment) != (null));
                if (dateRangeToDateRangeToMomentJavaLangObjectNull) {


                    // The shown value, -relOffSet, goes to parse as the second argument. For
                    // example, with a stored 4 the field shows "-4"; if parse returns 2, the
                    // stored value becomes -2.
                    dataBindingToDateRangeDateToMomentRelOffSet = dataBindingToDateRangeDateToMoment.getRelOffSet();

                    // the field shows the offset negated
                    dataBindingToDateRangeDateToMoment.setRelOffSet(-parse(callbackArg, -dataBindingToDateRangeDateToMomentRelOffSet));
                }
            }
        }
    };

    static {
        // Maps three layout ids to the fixed slots 23, 24 and 25 of the array that mapBindings
        // fills. The private constructor reads those slots when it casts the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.from_selection_radio_group, 23);
        sViewsWithIds.put(R.id.from_title_label, 24);
        sViewsWithIds.put(R.id.to_title_label, 25);
    }
    /**
     * Each of the four click listeners carries the id that onClick switches on: first is 1, second
     * is 2, third is 3 and fourth is 4. They are assigned in the private constructor.
     */
    private final View.OnClickListener firstClickListener;
    /**
     * This label is kept in this class rather than in the superclass, and is taken from slot 18 of
     * the bindings array.
     */
    private final TextView fromTitleLabel;
    private final View.OnClickListener fourthClickListener;
    private final TextView toTitleLabel;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    /**
     * Holds one bit per bound variable: 0x1 dateRange, 0x2 errorText, 0x4 startLabel, 0x8
     * relToOptions, 0x20 relUnitOptions, 0x40 presenter, 0x80 helperText, 0x200 selectedId, 0x400
     * endLabel, and 0x800 for a full refresh. It is only read or written under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 26-slot array of views, putting the ids listed in
     * sViewsWithIds at their slots. The private constructor then casts each slot to its view type.
     */
    public DateRangeEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes,
                sViewsWithIds));
    }

    /**
     * Bit 0x40 appears in none of the masks tested by executeBindings, so this rebind changes no
     * view. onClick reads presenter at click time, so a new presenter takes effect on the next
     * radio click.
     */
    @Override
    public void setPresenter(DateRangeEventHandler Presenter) {
        this.presenter = Presenter;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a binding pass is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of the presenter property; requestRebind
        // schedules executeBindings to run later.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Bit 0x1 is in every mask that reads the moments (0xe29, 0x801, 0x821, 0x809, 0xe01), so a
     * new range refreshes the radios, visibilities, offsets, dropdowns and dates.
     */
    @Override
    public void setDateRange(DateRangeMoment DateRange) {
        this.dateRange = DateRange;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateRange);
        super.requestRebind();
    }

    /**
     * Bit 0x200 reaches only the 0xe29 and 0xe01 blocks. For example, setSelectedId(5) re-reads
     * both fixedTimes and calls DateBindingAdapter.setDate on both date fields with 5. The radios
     * and offsets are left alone, because 0x801 & 0x200 is 0.
     */
    @Override
    public void setSelectedId(Integer SelectedId) {
        this.selectedId = SelectedId;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.selectedId);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads enabled.
     */
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
    }

    /**
     * Bit 0x4 feeds only the 0x804 block. That block shows startLabel as the error text of
     * fromDateLayout and turns the error state on whenever startLabel is non-null.
     */
    @Override
    public void setStartLabel(String StartLabel) {
        this.startLabel = StartLabel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.startLabel);
        super.requestRebind();
    }

    /**
     * Stores the list into relToOptions under bit 0x8. The 0x809 block then reselects relTo in
     * both relative-to dropdowns against the new list.
     */
    @Override
    public void setOptions(List<OptionItem> Options) {
        this.relToOptions = Options;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.relToOptions);
        super.requestRebind();
    }

    /**
     * Bit 0x20 triggers the 0x821 block, which re-reads both relUnit values and reselects them in
     * both unit dropdowns against this list.
     */
    @Override
    public void setRelUnitOptions(List<OptionItem> RelUnitOptions) {
        this.relUnitOptions = RelUnitOptions;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.relUnitOptions);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is in 0xe01, so endLabel is passed as the third argument of
     * DateBindingAdapter.setDate for both date fields.
     */
    @Override
    public void setEndLabel(String EndLabel) {
        this.endLabel = EndLabel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.endLabel);
        super.requestRebind();
    }

    /**
     * Bit 0x80 drives the error text and error flag of fromOffsetLayout in the 0x880 block.
     */
    @Override
    public void setHelperText(String HelperText) {
        this.helperText = HelperText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.helperText);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the error text and error flag of toOffsetLayout in the 0x802 block.
     */
    @Override
    public void setErrorText(String ErrorText) {
        this.errorText = ErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    /**
     * Receives the id of the listener that fired. Ids 1 to 4 belong to fromType0Radio,
     * fromType1Radio, toType0Radio and toType1Radio, in that order. Every case passes the clicked
     * view to presenter.onRadioButtonClicked, so the presenter tells the radios apart by view. A
     * null presenter, or any other id, does nothing.
     */
    @Override
    public final void onClick(int id, View v) {
        // localize variables for thread safety
        // presenter
        DateRangeEventHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch (id) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRadioButtonClicked(v);
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRadioButtonClicked(v);
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRadioButtonClicked(v);
                }
                break;
            }
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRadioButtonClicked(v);
                }
                break;
            }
        }
    }

    /**
     * Takes a snapshot of the dirty bits, recomputes only the values whose masks intersect it, and
     * pushes them into the views. Every mask tested here contains 0x800, so a full refresh runs
     * every block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dateRange.toMoment
        Moment dataBindingToDateRangeDateToMoment = null;
        // dateRange.fromMoment
        Moment dataBindingFromDateRangeDateFromMoment = null;
        // errorText
        String errorText = this.errorText;
        // errorText != null
        boolean errorTextJavaLangObjectNull = false;
        // startLabel
        String startLabel = this.startLabel;
        // startLabel != null
        boolean startLabelJavaLangObjectNull = false;
        // relToOptions
        List<OptionItem> relToOptions = this.relToOptions;
        // dateRange
        DateRangeMoment dateRange = this.dateRange;
        // dateRange.fromMoment.typeFlag
        int dataBindingFromDateRangeDateFromMomentTypeFlag = 0;
        // relUnitOptions
        List<OptionItem> relUnitOptions = this.relUnitOptions;
        // helperText
        String helperText = this.helperText;
        // helperText != null
        boolean helperTextJavaLangObjectNull = false;
        // dateRange.fromMoment.typeFlag == 0
        boolean dateRangeFromDateRangeFromMomentTypeFlag0 = false;
        // dateRange.fromMoment.typeFlag == 1
        boolean dateRangeFromDateRangeFromMomentTypeFlag1 = false;
        // dateRange.fromMoment.relOffSet
        int dataBindingFromDateRangeDateFromMomentRelOffSet = 0;
        // -dateRange.fromMoment.relOffSet
        int dataBindingFromDateRangeDateFromMomentRelOffSet1 = 0;
        // dateRange.fromMoment.relTo
        int dataBindingFromDateRangeDateFromMomentRelTo = 0;
        // dateRange.fromMoment.relUnit
        int dataBindingFromDateRangeDateFromMomentRelUnit = 0;
        // dateRange.fromMoment.fixedTime
        long dataBindingFromDateRangeDateFromMomentFixedTime = 0L;
        // dateRange.toMoment.typeFlag
        int dataBindingToDateRangeDateToMomentTypeFlag = 0;
        // dateRange.toMoment.typeFlag == 0
        boolean dateRangeToDateRangeToMomentTypeFlag0 = false;
        // dateRange.toMoment.typeFlag == 1
        boolean dateRangeToDateRangeToMomentTypeFlag1 = false;
        // dateRange.toMoment.relOffSet
        int dataBindingToDateRangeDateToMomentRelOffSet = 0;
        // -dateRange.toMoment.relOffSet
        int dataBindingToDateRangeDateToMomentRelOffSet1 = 0;
        // dateRange.toMoment.relTo
        int dataBindingToDateRangeDateToMomentRelTo = 0;
        // dateRange.toMoment.relUnit
        int dataBindingToDateRangeDateToMomentRelUnit = 0;
        // dateRange.toMoment.fixedTime
        long dataBindingToDateRangeDateToMomentFixedTime = 0L;
        // selectedId
        Integer selectedId = this.selectedId;
        // safeUnbox(selectedId)
        int selectedIdUnboxed = 0;
        // endLabel
        String endLabel = this.endLabel;



        // 0xe29 is the union of every bit whose block reads the moments (dateRange, relToOptions,
        // relUnitOptions, selectedId, endLabel, full refresh). Both moments are fetched once here
        // and shared by the sub-blocks below.
        if ((dirtyFlags & 0xe29L) != 0) {
            // With dateRange null, both moment locals stay null and every read below keeps its
            // default of 0. That means typeFlag 0: the type-0 radios are checked, fromDateLayout
            // is shown, the offset fields show "0", and time 0 is passed to setDate.
            if (dateRange != null) {
                // read dateRange.toMoment
                dataBindingToDateRangeDateToMoment = dateRange.getToMoment();
                // read dateRange.fromMoment
                dataBindingFromDateRangeDateFromMoment = dateRange.getFromMoment();
            }


            // typeFlag and relOffSet are needed only when the range itself changed or on a full
            // refresh.
            if ((dirtyFlags & 0x801L) != 0) {
                if (dataBindingToDateRangeDateToMoment != null) {
                    // read dateRange.toMoment.relOffSet
                    dataBindingToDateRangeDateToMomentRelOffSet = dataBindingToDateRangeDateToMoment.getRelOffSet();
                    // read dateRange.toMoment.typeFlag
                    dataBindingToDateRangeDateToMomentTypeFlag = dataBindingToDateRangeDateToMoment.getTypeFlag();
                }
                if (dataBindingFromDateRangeDateFromMoment != null) {
                    // read dateRange.fromMoment.typeFlag
                    dataBindingFromDateRangeDateFromMomentTypeFlag = dataBindingFromDateRangeDateFromMoment.getTypeFlag();
                    // read dateRange.fromMoment.relOffSet
                    dataBindingFromDateRangeDateFromMomentRelOffSet = dataBindingFromDateRangeDateFromMoment.getRelOffSet();
                }
            }
            // The offset fields display the negated offset, so a stored -3 shows as "3". The
            // offset listeners negate again on the way back to the model.
            if ((dirtyFlags & 0x801L) != 0) {
                dataBindingToDateRangeDateToMomentRelOffSet1 = (-dataBindingToDateRangeDateToMomentRelOffSet);
            }
            // A typeFlag other than 0 or 1 makes both booleans false. Both radios of that side are
            // then unchecked, and every layout tied to those booleans is hidden.
            if ((dirtyFlags & 0x801L) != 0) {
                // read dateRange.toMoment.typeFlag == 1
                dateRangeToDateRangeToMomentTypeFlag1 = (dataBindingToDateRangeDateToMomentTypeFlag) == (1);
            }
            if ((dirtyFlags & 0x801L) != 0) {
                // read dateRange.toMoment.typeFlag == 0
                dateRangeToDateRangeToMomentTypeFlag0 = (dataBindingToDateRangeDateToMomentTypeFlag) == (0);
            }
            if ((dirtyFlags & 0x801L) != 0) {
                // read dateRange.fromMoment.typeFlag == 1
                dateRangeFromDateRangeFromMomentTypeFlag1 = (dataBindingFromDateRangeDateFromMomentTypeFlag) == (1);
            }
            if ((dirtyFlags & 0x801L) != 0) {
                // read dateRange.fromMoment.typeFlag == 0
                dateRangeFromDateRangeFromMomentTypeFlag0 = (dataBindingFromDateRangeDateFromMomentTypeFlag) == (0);
            }
            if ((dirtyFlags & 0x801L) != 0) {
                dataBindingFromDateRangeDateFromMomentRelOffSet1 = (-dataBindingFromDateRangeDateFromMomentRelOffSet);
            }
            // relUnit is also re-read when only the unit options change (0x20), because
            // setSelectedId on the dropdown needs the list and the id together.
            if ((dirtyFlags & 0x821L) != 0) {
                if (dataBindingToDateRangeDateToMoment != null) {
                    // read dateRange.toMoment.relUnit
                    dataBindingToDateRangeDateToMomentRelUnit = dataBindingToDateRangeDateToMoment.getRelUnit();
                }
                if (dataBindingFromDateRangeDateFromMoment != null) {
                    // read dateRange.fromMoment.relUnit
                    dataBindingFromDateRangeDateFromMomentRelUnit = dataBindingFromDateRangeDateFromMoment.getRelUnit();
                }
            }
            // The same pairing applies to relTo, which is re-read together with relToOptions
            // (0x8).
            if ((dirtyFlags & 0x809L) != 0) {
                if (dataBindingToDateRangeDateToMoment != null) {
                    // read dateRange.toMoment.relTo
                    dataBindingToDateRangeDateToMomentRelTo = dataBindingToDateRangeDateToMoment.getRelTo();
                }
                if (dataBindingFromDateRangeDateFromMoment != null) {
                    // read dateRange.fromMoment.relTo
                    dataBindingFromDateRangeDateFromMomentRelTo = dataBindingFromDateRangeDateFromMoment.getRelTo();
                }
            }
            // fixedTime is read whenever selectedId or endLabel changes, because all three feed
            // the same setDate call.
            if ((dirtyFlags & 0xe01L) != 0) {
                if (dataBindingToDateRangeDateToMoment != null) {
                    // read dateRange.toMoment.fixedTime
                    dataBindingToDateRangeDateToMomentFixedTime = dataBindingToDateRangeDateToMoment.getFixedTime();
                }
                if (dataBindingFromDateRangeDateFromMoment != null) {
                    // read dateRange.fromMoment.fixedTime
                    dataBindingFromDateRangeDateFromMomentFixedTime = dataBindingFromDateRangeDateFromMoment.getFixedTime();
                }
            }
        }

         // Begin of String condition
        if ((dirtyFlags & 0x802L) != 0) {
            // Each error flag is computed only together with its text, so a null text turns the
            // error state off and any non-null text turns it on.
            errorTextJavaLangObjectNull = (errorText) != (null);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            startLabelJavaLangObjectNull = (startLabel) != (null);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            helperTextJavaLangObjectNull = (helperText) != (null);
        }
        // end of String condition

        if ((dirtyFlags & 0xe01L) != 0) {
            // safeUnbox turns a null selectedId into 0 instead of throwing.
            selectedIdUnboxed = safeUnbox(selectedId);
        }
        // The radios are checked from the same booleans that drive visibility, so the form
        // reflects the stored typeFlag rather than the last click. A click only changes the model
        // if the presenter changes it.
        if ((dirtyFlags & 0x801L) != 0) {
            // fromType0Radio<-dateRangeFromDateRangeFromMomentTypeFlag0
            CompoundButtonBindingAdapter.setChecked(fromType0Radio, dateRangeFromDateRangeFromMomentTypeFlag0);
            // fromType1Radio<-dateRangeFromDateRangeFromMomentTypeFlag1
            CompoundButtonBindingAdapter.setChecked(fromType1Radio, dateRangeFromDateRangeFromMomentTypeFlag1);
            // toType0Radio<-dateRangeToDateRangeToMomentTypeFlag0
            CompoundButtonBindingAdapter.setChecked(toType0Radio, dateRangeToDateRangeToMomentTypeFlag0);
            // toType1Radio<-dateRangeToDateRangeToMomentTypeFlag1
            CompoundButtonBindingAdapter.setChecked(toType1Radio, dateRangeToDateRangeToMomentTypeFlag1);
            // fromDateLayout<-dateRangeFromDateRangeFromMomentTypeFlag0 ? View.VISIBLE : View.GONE
            fromDateLayout.setVisibility((dateRangeFromDateRangeFromMomentTypeFlag0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // fromOffsetLayout<-dateRangeFromDateRangeFromMomentTypeFlag1 ? View.VISIBLE : View.GONE
            fromOffsetLayout.setVisibility((dateRangeFromDateRangeFromMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // fromOffsetEdit<-dataBindingFromDateRangeDateFromMomentRelOffSet1
            TextViewBindingAdapter.setText(fromOffsetEdit, String.valueOf(dataBindingFromDateRangeDateFromMomentRelOffSet1));
            // fromRelToLayout<-dateRangeFromDateRangeFromMomentTypeFlag1 ? View.VISIBLE : View.GONE
            fromRelToLayout.setVisibility((dateRangeFromDateRangeFromMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // fromRelToHelperLayout<-dateRangeFromDateRangeFromMomentTypeFlag1 ? View.VISIBLE : View.GONE
            fromRelToHelperLayout.setVisibility((dateRangeFromDateRangeFromMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // fromRelUnitLayout<-dateRangeFromDateRangeFromMomentTypeFlag1 ? View.VISIBLE : View.GONE
            fromRelUnitLayout.setVisibility((dateRangeFromDateRangeFromMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // toRelToLayout<-dateRangeToDateRangeToMomentTypeFlag1 ? View.VISIBLE : View.GONE
            toRelToLayout.setVisibility((dateRangeToDateRangeToMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // toRelUnitLayout<-dateRangeToDateRangeToMomentTypeFlag1 ? View.VISIBLE : View.GONE
            toRelUnitLayout.setVisibility((dateRangeToDateRangeToMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // toOffsetEdit<-dataBindingToDateRangeDateToMomentRelOffSet1
            TextViewBindingAdapter.setText(toOffsetEdit, String.valueOf(dataBindingToDateRangeDateToMomentRelOffSet1));
            // toOffsetLayout<-dateRangeToDateRangeToMomentTypeFlag1 ? View.VISIBLE : View.GONE
            toOffsetLayout.setVisibility((dateRangeToDateRangeToMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // fromTitleLabel<-dateRangeToDateRangeToMomentTypeFlag1 ? View.VISIBLE : View.GONE
            fromTitleLabel.setVisibility((dateRangeToDateRangeToMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // toTitleLabel<-dateRangeFromDateRangeFromMomentTypeFlag1 ? View.VISIBLE : View.GONE
            toTitleLabel.setVisibility((dateRangeFromDateRangeFromMomentTypeFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and input modes are set only on a full refresh (0x800), which comes from
        // invalidateAll. Ordinary setters never reattach them.
        if ((dirtyFlags & 0x800L) != 0) {
            // fromType0Radio.setOnclicklistener
            this.fromType0Radio.setOnClickListener(this.firstClickListener);
            // fromType1Radio.setOnclicklistener
            this.fromType1Radio.setOnClickListener(this.secondClickListener);
            // toType0Radio.setOnclicklistener
            this.toType0Radio.setOnClickListener(this.thirdClickListener);
            // toType1Radio.setOnclicklistener
            this.toType1Radio.setOnClickListener(this.fourthClickListener);
            // The date fields report changes through DateBindingAdapter and are marked
            // non-editable. Together with TYPE_NULL below, this means they take no typed text.
            DateBindingAdapter.setDateListener(this.fromDateEdit, fromDateListener);
            EditableBindingAdapter.setNonEditable(this.fromDateEdit, true);
            DateBindingAdapter.setDateListener(this.toDateEdit, toDateListener);
            EditableBindingAdapter.setNonEditable(this.toDateEdit, true);
            // Each text change in the offset field invokes the inverse listener, so every
            // keystroke rewrites relOffSet.
            TextViewBindingAdapter.setTextWatcher(this.fromOffsetEdit, null, null, null, fromOffsetListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.fromRelToField, fromRelToListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.fromRelUnitField, fromRelUnitListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.toRelToField, toRelToListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.toRelUnitField, toRelUnitListener);
            TextViewBindingAdapter.setTextWatcher(this.toOffsetEdit, null, null, null, toOffsetListener);
            // On API level 3 and above, as reported by getBuildSdkInt, both date fields get
            // TYPE_NULL, the input type for content that is not text-editable.
            if (getBuildSdkInt() >= 3) {
                this.fromDateEdit.setInputType(InputType.TYPE_NULL);
                this.toDateEdit.setInputType(InputType.TYPE_NULL);
            }
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // fromDateLayout<-startLabel
            fromDateLayout.setError(startLabel);
            // fromDateLayout<-startLabel != null
            fromDateLayout.setErrorEnabled(startLabelJavaLangObjectNull);
        }
        // Both date fields share endLabel and selectedIdUnboxed; only the timestamps differ.
        if ((dirtyFlags & 0xe01L) != 0) {
            // fromDateEdit<-dateRange.fromMoment.fixedTime
            DateBindingAdapter.setDate(fromDateEdit, dataBindingFromDateRangeDateFromMomentFixedTime, endLabel, selectedIdUnboxed);
            // toDateEdit<-dateRange.toMoment.fixedTime
            DateBindingAdapter.setDate(toDateEdit, dataBindingToDateRangeDateToMomentFixedTime, endLabel, selectedIdUnboxed);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // fromOffsetLayout<-helperText
            fromOffsetLayout.setError(helperText);
            // fromOffsetLayout<-helperText != null
            fromOffsetLayout.setErrorEnabled(helperTextJavaLangObjectNull);
        }
        // setSelectedId receives the option list together with the id, so a changed list alone
        // (bit 0x8) still reselects the current id against it. relToOptions serves both the from
        // and the to dropdown.
        if ((dirtyFlags & 0x809L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.fromRelToField, relToOptions, dataBindingFromDateRangeDateFromMomentRelTo);
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.toRelToField, relToOptions, dataBindingToDateRangeDateToMomentRelTo);
        }
        // Both unit dropdowns share relUnitOptions, and each reselects its own moment's relUnit.
        if ((dirtyFlags & 0x821L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.fromRelUnitField, relUnitOptions, dataBindingFromDateRangeDateFromMomentRelUnit);
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.toRelUnitField, relUnitOptions, dataBindingToDateRangeDateToMomentRelUnit);
        }

        // errorText is shown on toOffsetLayout; the from side uses helperText in the 0x880 block
        // above.
        if ((dirtyFlags & 0x802L) != 0) {
            // toOffsetLayout<-errorText
            toOffsetLayout.setError(errorText);
            // toOffsetLayout<-errorText != null
            toOffsetLayout.setErrorEnabled(errorTextJavaLangObjectNull);
        }
    }

    /**
     * Returns true while any dirty bit is set. Right after construction it is true because of the
     * 0x800 bit that invalidateAll sets.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing it in. Because every mask in
     * executeBindings includes 0x800, that bit alone reruns every block, including the listener
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Casts the mapped slots into the superclass view fields, in the superclass's parameter order.
     * The 0 is the count of observed fields, which matches onFieldChange tracking none.
     */
    private DateRangeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[24]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[4]
                , (TextView) bindings[25]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[15]
                , (ConstraintLayout) bindings[23]
                , (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[13]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[5]
                , (IdOptionAutoCompleteTextView) bindings[6]
                , (TextInputLayout) bindings[10]
                , (IdOptionAutoCompleteTextView) bindings[11]
                , (TextInputLayout) bindings[16]
                , (IdOptionAutoCompleteTextView) bindings[17]
                , (TextInputLayout) bindings[21]
                , (IdOptionAutoCompleteTextView) bindings[22]
                , (TextInputEditText) bindings[20]
                , (TextInputLayout) bindings[19]
        );
        // mapBindings finds views through their layout tags; clearing the tags afterwards leaves
        // each bound view with no tag.
        this.fromType0Radio.setTag(null);
        this.fromType1Radio.setTag(null);
        this.toType0Radio.setTag(null);
        this.toType1Radio.setTag(null);
        this.rangeLayout.setTag(null);
        this.fromDateLayout.setTag(null);
        this.fromDateEdit.setTag(null);
        this.fromOffsetLayout.setTag(null);
        this.toDateEdit.setTag(null);
        this.fromOffsetEdit.setTag(null);
        this.fromRelToLayout.setTag(null);
        this.fromRelToHelperLayout.setTag(null);
        this.fromRelToField.setTag(null);
        this.fromRelUnitLayout.setTag(null);
        this.fromRelUnitField.setTag(null);
        this.toRelToLayout.setTag(null);
        this.toRelToField.setTag(null);
        this.toRelUnitLayout.setTag(null);
        this.toRelUnitField.setTag(null);
        this.toOffsetEdit.setTag(null);
        this.toOffsetLayout.setTag(null);
        // The two title labels are held as fields of this class, taken from slots 18 and 7.
        this.fromTitleLabel = (TextView) bindings[18];
        this.fromTitleLabel.setTag(null);
        this.toTitleLabel = (TextView) bindings[7];
        this.toTitleLabel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each ItemCallbackListener gets this handler and a fixed id, which is the id onClick
        // later switches on.
        this.firstClickListener = new ItemCallbackListener(this, 1);
        this.fourthClickListener = new ItemCallbackListener(this, 4);
        this.secondClickListener = new ItemCallbackListener(this, 2);
        this.thirdClickListener = new ItemCallbackListener(this, 3);
        // The constructor ends with a full refresh, so the first executeBindings pass fills every
        // view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for an id it does
     * not recognise. A value of the wrong type throws ClassCastException at the cast. A null for
     * BR.enabled throws NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((DateRangeEventHandler) variable);
        }
        else if (BR.dateRange == variableId) {
            setDateRange((DateRangeMoment) variable);
        }
        else if (BR.selectedId == variableId) {
            setSelectedId((Integer) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else if (BR.startLabel == variableId) {
            setStartLabel((String) variable);
        }
        else if (BR.relToOptions == variableId) {
            // The BR.relToOptions id is routed to setOptions, which stores the list in
            // relToOptions.
            setOptions((List<OptionItem>) variable);
        }
        else if (BR.relUnitOptions == variableId) {
            setRelUnitOptions((List<OptionItem>) variable);
        }
        else if (BR.endLabel == variableId) {
            setEndLabel((String) variable);
        }
        else if (BR.helperText == variableId) {
            setHelperText((String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so this never reports a change. Edits made directly on
     * the DateRangeMoment reach the views only through setDateRange or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
