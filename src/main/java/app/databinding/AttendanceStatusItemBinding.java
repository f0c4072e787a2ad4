/*
 * Binds one attendance row, showing a person's name, an avatar and a toggle group of status
 * buttons, to a record with its person and an attendance map. Each setter ORs a bit into
 * dirtyFlags and requests a rebind: 0x1 is the map, 0x2 is the record, and 0x8 is a full
 * invalidation set by the constructor. executeBindings takes and clears those bits under a lock,
 * then updates only the views whose inputs changed. An inverse listener on the toggle group writes
 * the chosen status back into the bound record, so the selection flows both from the record to the
 * view and from the view to the record.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mineza.core.controller.ClazzLogAttendancePresenter;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import adapters.ToggleGroupBindings;
import app.R;
import app.BR;
import util.PersonNameUtil;
import app.databinding.adapters.ViewBindingAdapters;

public class AttendanceStatusItemBinding extends ClazzLogAttendanceBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    private final MaterialButtonToggleGroup statusToggleGroup;

    private InverseBindingListener statusChangeListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-invalidation bit alone.
     */
    private long dirtyFlags = -1L;

    public AttendanceStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array from the root; the static id map puts the present,
        // absent and partial buttons at indices 4, 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    public void setAttendanceMap(Map<Integer, Integer> AttendanceMap) {
        this.attendanceMap = AttendanceMap;
        synchronized (this) {
            // The map only feeds the checked-status block, which tests mask 0xb (0x1 | 0x2 | 0x8).
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendanceMap);
        super.requestRebind();
    }

    @Override
    public void setRecord(ClazzLogAttendanceRecordWithPerson Record) {
        this.clazzLogRecord = Record;
        synchronized (this) {
            // The record feeds both the name/avatar block (mask 0xa) and the checked-status block
            // (mask 0xb).
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzLogRecord);
        super.requestRebind();
    }

    @Override
    public void setAttendanceController(ClazzLogAttendancePresenter ClazzLogAttendancePresenter) {
        // Only stores the presenter; it marks no dirty bit, so setting it never triggers a rebind.
        this.attendanceController = ClazzLogAttendancePresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means a setter running
            // mid-pass adds its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Map<java.lang.Integer, java.lang.Integer> attendanceMap = this.attendanceMap;
        int recordAttendanceStatus = 0;
        com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson Record = this.clazzLogRecord;
        long personUid = 0;
        com.mineza.lib.db.entities.Person recordPerson = null;
        java.lang.String personNameAndTitle = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (Record != null) {
                    recordPerson = Record.getPerson();
                }

                // Runs even when there is no record or person, so fullName then receives null and
                // personUid stays 0.
                personNameAndTitle = PersonNameUtil.fullName(recordPerson);
                if (recordPerson != null) {
                    personUid = recordPerson.getPersonUid();
                }
            }

            if (Record != null) {
                // The status stays 0 when no record is bound.
                recordAttendanceStatus = Record.getAttendanceStatus();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.personNameText, personNameAndTitle);

            ViewBindingAdapters.setAvatarUid(this.personAvatar, personUid, null);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is created once in the constructor, so it is attached only on a full
            // invalidation (0x8).
            ToggleGroupBindings.setStatusListener(statusToggleGroup, statusChangeListener);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Example: setting only the record gives flags 0x2; 0x2 & 0xb is nonzero, so the
            // checked button is refreshed, while 0x2 & 0x8 is zero, so the listener is not
            // reattached.
            ToggleGroupBindings.setCheckedStatus(statusToggleGroup, attendanceMap, recordAttendanceStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough, because every mask tested in executeBindings
            // (0xa, 0x8, 0xb) contains 0x8, so all blocks run.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private AttendanceStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (TextView) bindings[2], (CircleImageView) bindings[1], (MaterialButton) bindings[6], (MaterialButton) bindings[4]);
        // Writes the status picked in the toggle group back to the bound record
        statusChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the currently checked status; when no record is bound, the change is
                // dropped.
                int statusValue = ToggleGroupBindings.getStatus(statusToggleGroup);
                ClazzLogAttendanceRecord boundVarClazzLogRecord = clazzLogRecord;
                if ((null != boundVarClazzLogRecord)) {
                    boundVarClazzLogRecord.setAttendanceStatus(statusValue);
                }
            }
        };
        personNameText.setTag(null);
        this.personAvatar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        statusToggleGroup = (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3];
        statusToggleGroup.setTag(null);
        setRootTag(root);
        // Called last, after statusToggleGroup and the listener are assigned, because the first
        // binding pass attaches that listener to that group.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iIncludes = null;
        SparseIntArray iViewsWithIds = new SparseIntArray();
        iViewsWithIds.put(R.id.present_button, 4);
        iViewsWithIds.put(R.id.absent_button, 5);
        iViewsWithIds.put(R.id.partial_button, 6);
        includes = iIncludes;
        viewIdMap = iViewsWithIds;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        if (BR.attendanceMap == variableId) {
            setAttendanceMap((Map<Integer, Integer>) variable);
        }
        else if (BR.clazzLogRecord == variableId) {
            setRecord((ClazzLogAttendanceRecordWithPerson) variable);
        }
        else if (BR.attendanceController == variableId) {
            setAttendanceController((ClazzLogAttendancePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
