/*
 * Drives the icon row's one bound expression, which shows or hides the fifth label according to a
 * boolean variable. setVisible, or setVariable calling it, stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits under the lock, and it
 * applies the visibility only when that bit or the full-invalidate bit is set. The constructor
 * maps fourteen views into an array and passes them to the base in the base's parameter order,
 * which differs from the array order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;

public class IconRowBinding extends ItemIconRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its array slot. Slots 0 and 1, the row container and the fifth
     * label, are absent here; their tags are cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panelFourth, 2);
        sViewsWithIds.put(R.id.iconFourth, 3);
        sViewsWithIds.put(R.id.labelFourth, 4);
        sViewsWithIds.put(R.id.panelThird, 5);
        sViewsWithIds.put(R.id.iconThird, 6);
        sViewsWithIds.put(R.id.labelThird, 7);
        sViewsWithIds.put(R.id.panelFirst, 8);
        sViewsWithIds.put(R.id.iconFirst, 9);
        sViewsWithIds.put(R.id.labelFirst, 10);
        sViewsWithIds.put(R.id.panelSecond, 11);
        sViewsWithIds.put(R.id.iconSecond, 12);
        sViewsWithIds.put(R.id.labelSecond, 13);
    }

    // holder for flags
    private long dirtyFlags = -1;

    public IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rowContainer.setTag(null);
        this.labelFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests the mask 0x3, which covers
                // both the visible bit 0x1 and this full-invalidate bit.
                dirtyFlags = 0x2L;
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
    public void setVisible(boolean visible) {
        // The value is stored before the flag is set, so the pass triggered by requestRebind reads
        // the new value.
        this.mVisible = visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs after the
            // copy sets a fresh bit and gets a later pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches a visible change (0x1) or a full invalidate (0x2); with neither bit
        // set, the label is left as it is. Example: setVisible(false) leaves the flags at 0x1, so
        // the label becomes GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // labelFifth is the only view this binding changes; the other thirteen views are only
            // stored.
            this.labelFifth.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.visible == variableId) {
            // The cast unboxes the value, so a null or a non-Boolean value throws instead of being
            // ignored.
            setVisible((boolean) variable);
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
