/*
 * Keeps the row's look in step with its three variables: each setter stores a value, sets one
 * dirty bit and requests a rebind. executeBindings reads and clears the bits, then recomputes the
 * colours and background, or the duration and status label, only when their inputs changed. The
 * controller is never drawn. The root's click listener is attached on a full rebind, and onClick
 * reads the controller and selectedItem only when a click happens.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.LabeledOption;
import app.util.StringUtils;

import com.mineza.core.controller.ToggleOptionController;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.bindings.DurationBindings;

/**
 * Row for a LabeledOption. Colours and background show whether selectedItem equals item. The
 * duration and label come from selectedItem. A click on the root passes selectedItem to the
 * controller.
 */
public class ToggleItemBinding extends ItemDetailBinding implements app.databinding.listeners.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView labelText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener rootLayoutClickListener;

    public ToggleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToggleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        rootLayoutClickListener = new app.databinding.listeners.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested in executeBindings, so this single bit redraws the
                // whole row.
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
        }
        return false;
    }

    @Override
    public void setItem(@Nullable LabeledOption item) {
        // Bit 0x1 feeds only the 0xb mask: a new item changes the colours and background but not
        // the duration or label.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable LabeledOption selectedItem) {
        this.selectedItem = selectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.selectedItem);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable ToggleOptionController controller) {
        this.controller = controller;
        synchronized(this) {
            // Bit 0x4 appears in no mask, because the controller is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.optionController);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (app.BR.item == variableId) {
            setItem((LabeledOption) variable);
        }
        else if (app.BR.selectedItem == variableId) {
            setSelectedItem((LabeledOption) variable);
        }
        else if (app.BR.optionController == variableId) {
            setController((ToggleOptionController) variable);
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
        LabeledOption item = this.item;
        LabeledOption selectedItem = this.selectedItem;
        java.lang.String selectedUnselectedLabel = null;
        Drawable rootLayoutBackground = null;
        int titleViewTextColor = 0;
        int itemDuration;
        int labelTextTextColor;

        // 0xb covers item, selectedItem and a full rebind, the inputs of the colours and
        // background. For example, setItem alone gives 0x1, so the colours are recomputed; but 0x1
        // & 0xa is 0, so the duration and label are neither computed nor applied.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa covers selectedItem and a full rebind, the only inputs that change the duration
            // and the status label.
            long flag1 = dirtyFlags & 0xaL;
            if (flag1 != 0) {
                boolean selectedItemSelected;
                if (selectedItem != null) {
                    itemDuration = selectedItem.getDuration();
                    selectedItemSelected = selectedItem.isSelected();
                } else {
                    // With no selection, the duration is 0 and the unselected label is shown.
                    itemDuration = 0;
                    selectedItemSelected = false;
                }
                if (flag1 != 0) {
                    dirtyFlags |= selectedItemSelected ? 0x800L : 0x400L;
                }
                Resources resources;
                int labelId;
                // The label depends on selectedItem.isSelected(), while the colours depend on
                // whether selectedItem equals item, so the label and the colours follow different
                // tests.
                if (selectedItemSelected) {
                    resources = this.labelText.getResources();
                    labelId = app.R.string.selectedLabel;
                } else {
                    resources = this.labelText.getResources();
                    labelId = app.R.string.unselectedLabel;
                }
                selectedUnselectedLabel = StringUtils.formatLabel(resources.getString(labelId));
            } else {
                itemDuration = 0;
            }

            boolean selectedItemEqualsItem = false;
            // A null selectedItem counts as not equal, so the row gets the unselected colours and
            // background.
            if (selectedItem != null) {
                // Uses LabeledOption.equals, so the result depends on how that class defines
                // equality.
                selectedItemEqualsItem = selectedItem.equals(item);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (selectedItemEqualsItem) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                } else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

            // Both text colours use the same pair of colour resources, each resolved through its
            // own view.
            titleViewTextColor = ViewDataBinding.getColorFromResource(this.titleView, selectedItemEqualsItem ? app.R.color.selectedColor : app.R.color.unselectedColor);
            rootLayoutBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), selectedItemEqualsItem ? app.R.drawable.backgroundSelected : app.R.drawable.backgroundUnselected);
            labelTextTextColor = ViewDataBinding.getColorFromResource(this.labelText, selectedItemEqualsItem ? app.R.color.selectedColor : app.R.color.unselectedColor);
        } else {
            // These defaults are never applied, because every apply step below needs at least one
            // bit of 0xb.
            selectedUnselectedLabel = null;
            labelTextTextColor = 0;
            itemDuration = 0;
        }

        if ((dirtyFlags & 0xbL) != 0) {
                    ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
                    this.titleView.setTextColor(titleViewTextColor);
                    this.labelText.setTextColor(labelTextTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // Set once per full rebind; the listener instance itself never changes.
                    this.rootLayout.setOnClickListener(rootLayoutClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    DurationBindings.setDuration(this.titleView, itemDuration);
                    TextViewBindingAdapter.setText(this.labelText, selectedUnselectedLabel);
        }
    }
    // Listener Stub Implementations
        @Override
        public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
            // controller
            ToggleOptionController controller = this.controller;
            // selectedItem
            LabeledOption selectedItem = this.selectedItem;
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                // selectedItem may be null here and is passed as it is; with no controller, the
                // click does nothing.
                controller.onSelectItem(selectedItem);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selectedItem
        flag 2 (0x4L): controller
        flag 3 (0x8L): null
    flag mapping end*/
}
