/*
 * Binds the attendance chart header, a linear layout root holding a line chart and a chip group
 * with three chips. The layout declares no variables, so setVariable rejects every id, and the
 * only dirty bit is the full-rebind bit that invalidateAll sets. A rebind pass just clears that
 * bit and leaves the chart and chips unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of fragment_clazz_log_list_attendance_chartheader: the attendance chart and the chips
 * of its periods.
 */
public class FragmentClazzLogListAttendanceChartheaderBinding extends LineChartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the chart, the chip group and its three chips, all found by id; slot 0
        // is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.chipGroup, 2);
        sViewsWithIds.put(R.id.chipOne, 3);
        sViewsWithIds.put(R.id.chipTwo, 4);
        sViewsWithIds.put(R.id.chipThree, 5);
    }

    /**
     * Root from slot 0, held here because the base class takes only the five inner views.
     */
    private final android.widget.LinearLayout mboundView0;

    /** One bit a variable, and 0x1L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentClazzLogListAttendanceChartheaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentClazzLogListAttendanceChartheaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since no variable id belongs to this layout.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, bit 0x1 is the full-rebind flag itself.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass; hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
