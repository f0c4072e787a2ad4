/*
 * Binds a settings panel of four clickable items. Four boolean flags each set the visibility of
 * one item, VISIBLE when true and GONE when false: header sets the second item, footer the first,
 * details the third and summary the fourth. Setters set one bit each and request a rebind;
 * executeBindings clears the bits and updates only the items whose flag changed, and attaches the
 * click listeners only on a full pass. Each item's ClickListenerImpl carries a number that onClick
 * maps to the matching presenter handler. The presenter is read when a click arrives rather than
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SettingsPanelPresenter;

import app.databinding.listeners.ClickListenerImpl;
import app.R;
import app.BR;

// Binding for SettingsPanel screen
public class SettingsPanelBinding extends SettingsPanelBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve id-only views fill slots 5 to 16.
        sViewsWithIds.put(R.id.resId2131362616, 5);
        sViewsWithIds.put(R.id.resId2131363339, 6);
        sViewsWithIds.put(R.id.resId2131363341, 7);
        sViewsWithIds.put(R.id.resId2131361939, 8);
        sViewsWithIds.put(R.id.resId2131361940, 9);
        sViewsWithIds.put(R.id.resId2131361938, 10);
        sViewsWithIds.put(R.id.resId2131361935, 11);
        sViewsWithIds.put(R.id.resId2131361936, 12);
        sViewsWithIds.put(R.id.resId2131361934, 13);
        sViewsWithIds.put(R.id.resId2131361931, 14);
        sViewsWithIds.put(R.id.resId2131361932, 15);
        sViewsWithIds.put(R.id.resId2131361930, 16);
    }

    /**
     * Pending-work bits: 1 footer, 2 details, 4 presenter, 8 header, 16 summary, 32 full pass.
     */
    private long mDirtyFlags = -1;

    private final NestedScrollView scrollRoot;

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener fourthClickListener;

    public SettingsPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                17, sIncludes, sViewsWithIds));
    }

    private SettingsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the four tagged items and slots 5 to 16 the id-only views, all handed
        // to the base class; slot 0, the scroll root, is kept here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[16]
                , (AppCompatImageView) bindings[14]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (TextView) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        this.itemSecond.setTag(null);
        this.itemFirst.setTag(null);
        this.itemThird.setTag(null);
        this.itemFourth.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);

        // The numbers are matched in onClick: 4 for the first item, 1 for the second, 3 for the
        // third and 2 for the fourth.
        firstClickListener = new ClickListenerImpl(this, 4);
        secondClickListener = new ClickListenerImpl(this, 1);
        thirdClickListener = new ClickListenerImpl(this, 3);
        fourthClickListener = new ClickListenerImpl(this, 2);

        invalidateAll();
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
            // 32 passes every mask (33, 34, 40, 48 and 32), so a full pass sets all four
            // visibilities and attaches the listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }


    // set flag header visible
    @Override
    public void setShowHeader(boolean showHeader) {
        // The header flag controls itemSecond, through mask 40.
        this.showHeader = showHeader;
        synchronized (this) {

            mDirtyFlags |= 8L;

        }
        notifyPropertyChanged(BR.showHeader);

        super.requestRebind();

    }

    // set flag Footer visible
    @Override
    public void setShowFooter(boolean showFooter) {
        // The footer flag controls itemFirst, through mask 33.
        this.showFooter = showFooter;
        synchronized (this) {

            mDirtyFlags |= 1L;

        }
        notifyPropertyChanged(BR.showFooter);

        super.requestRebind();

    }

    // sets click listener handler
    @Override
    public void setPresenter(@Nullable SettingsPanelPresenter presenter) {
        // Bit 4 is tested by no mask in executeBindings; onClick reads the presenter when a click
        // arrives.
        this.presenter = presenter;
        synchronized (this) {

            mDirtyFlags |= 4L;

        }
        notifyPropertyChanged(BR.presenter);

        super.requestRebind();

    }

    @Override
    public void setShowDetails(boolean showDetails) {
        // The details flag controls itemThird, through mask 34.
        this.showDetails = showDetails;
        synchronized (this) {

            mDirtyFlags |= 2L;

        }
        notifyPropertyChanged(BR.showDetails);

        super.requestRebind();

    }

    @Override
    public void setShowSummary(boolean showSummary) {
        // The summary flag controls itemFourth, through mask 48.
        this.showSummary = showSummary;
        synchronized (this) {

            mDirtyFlags |= 16L;

        }
        notifyPropertyChanged(BR.showSummary);

        super.requestRebind();

    }

    @Override
    public final void onClick(int sourceViewId, android.view.View callbackArg_0) {

        // Ids 1, 2, 3 and 4 reach the second, fourth, third and first handler respectively. Other
        // ids, or a null presenter, do nothing.
        if (sourceViewId != 1) {

            if (sourceViewId != 2) {

                if (sourceViewId != 3) {

                    if (sourceViewId == 4) {
                        SettingsPanelPresenter settingPanelPresenterCheckAction = this.presenter;
                        boolean unopposed = (settingPanelPresenterCheckAction != null) ? true : false;

                        if (unopposed) {

                            settingPanelPresenterCheckAction.handleFirstItemClick();

                        }

                    }

                } else {

                    SettingsPanelPresenter settingPanelPresenterCheckAction = this.presenter;
                    boolean unopposed = (settingPanelPresenterCheckAction != null) ? true : false;

                    if (unopposed) {

                        settingPanelPresenterCheckAction.handleThirdItemClick();

                    }

                }

            } else {

                SettingsPanelPresenter settingPanelPresenterCheckAction = this.presenter;
                boolean unopposed = (settingPanelPresenterCheckAction != null) ? true : false;

                if (unopposed) {

                    settingPanelPresenterCheckAction.handleFourthItemClick();

                }

            }

        } else {

            SettingsPanelPresenter settingPanelPresenterCheckAction = this.presenter;
            boolean unopposed = (settingPanelPresenterCheckAction != null) ? true : false;

            if (unopposed) {

                settingPanelPresenterCheckAction.handleSecondItemClick();

            }

        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showHeader == variableId) {
            // safeUnbox turns a null Boolean into false, which hides the item.
            setShowHeader(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.showFooter == variableId) {
            setShowFooter(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.presenter == variableId) {
            setPresenter((SettingsPanelPresenter) variable);
        }
        else if (BR.showDetails == variableId) {
            setShowDetails(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.showSummary == variableId) {
            setShowSummary(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, because no observable fields are registered, so the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean showFooterGetVisibility1 = false;
        boolean showDetailsGetVisibility2 = false;
        boolean showHeaderGetVisibility3 = false;
        boolean showSummaryGetVisibility4 = false;
        int dynamicVisibility5 = 0;
        int dynamicVisibility6 = 0;
        int dynamicVisibility7 = 0;
        int dynamicVisibility8 = 0;
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass sets new bits and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFooter = this.showFooter;
        boolean showDetails = this.showDetails;
        boolean showHeader = this.showHeader;
        boolean showSummary = this.showSummary;

        // 33 is 1|32: the footer changed or a full pass runs. For example, setShowFooter(false)
        // sets bit 1, this block yields GONE, and only itemFirst is updated.
        if ((dirtyFlags & 33) != 0) {

            // showFooter ? VISIBLE : GONE
            showFooterGetVisibility1 = showFooter;
            // The 2048 and 1024 marks go only into the local copy of the flags.
            if ((dirtyFlags & 33) != 0) {
                if (showFooterGetVisibility1) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            dynamicVisibility5 = showFooterGetVisibility1 ? View.VISIBLE : View.GONE;

        }

        // 34 is 2|32: the details flag changed or a full pass runs.
        if ((dirtyFlags & 34) != 0) {

            // showDetails ? VISIBLE : GONE
            showDetailsGetVisibility2 = showDetails;
            if ((dirtyFlags & 34) != 0) {
                if (showDetailsGetVisibility2) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            dynamicVisibility6 = showDetailsGetVisibility2 ? View.VISIBLE : View.GONE;

        }

        // 40 is 8|32: the header flag changed or a full pass runs.
        if ((dirtyFlags & 40) != 0) {

            // showHeader ? VISIBLE : GONE
            showHeaderGetVisibility3 = showHeader;
            if ((dirtyFlags & 40) != 0) {
                if (showHeaderGetVisibility3) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            dynamicVisibility7 = showHeaderGetVisibility3 ? View.VISIBLE : View.GONE;

        }

        // 48 is 16|32: the summary flag changed or a full pass runs.
        if ((dirtyFlags & 48) != 0) {

            // showSummary ? VISIBLE : GONE
            showSummaryGetVisibility4 = showSummary;
            if ((dirtyFlags & 48) != 0) {
                if (showSummaryGetVisibility4) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            dynamicVisibility8 = showSummaryGetVisibility4 ? View.VISIBLE : View.GONE;

        }
        
        // Each visibility is applied under the same mask that computed it, so no item is set from
        // a default left by a skipped block.
        if ((dirtyFlags & 40) != 0) {

            this.itemSecond.setVisibility(dynamicVisibility7);

        }

        // The listeners depend on no flag, so only a full pass attaches them.
        if ((dirtyFlags & 32) != 0) {

            this.itemSecond.setOnClickListener(secondClickListener);

            this.itemFirst.setOnClickListener(firstClickListener);

            this.itemThird.setOnClickListener(thirdClickListener);

            this.itemFourth.setOnClickListener(fourthClickListener);

        }

        if ((dirtyFlags & 33) != 0) {

            this.itemFirst.setVisibility(dynamicVisibility5);

        }

        if ((dirtyFlags & 34) != 0) {

            this.itemThird.setVisibility(dynamicVisibility6);

        }


        if ((dirtyFlags & 48) != 0) {

            this.itemFourth.setVisibility(dynamicVisibility8);

        }
    }

}
