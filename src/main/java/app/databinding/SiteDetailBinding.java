/*
 * Shows a site's name and whether guest login and registration are allowed. setSite stores the
 * site, sets dirty bit 1 and requests a rebind, and executeBindings turns the two booleans into
 * the enabled or disabled string resources before writing all three text views. The icons and
 * labels are located by id but never written here. Either bit 1 or the full-rebind bit refreshes
 * every bound text view at once.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SiteDetailBinding extends SiteDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 2, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    static {
        // Slots 4 to 9 hold the icon and label views found by id. Slot 0 is the root, and slots 1
        // to 3 are the three text views whose tags the constructor clears.
        sViewsWithIds.put(R.id.siteNameIcon, 4);
        sViewsWithIds.put(R.id.siteNameLabel, 5);
        sViewsWithIds.put(R.id.guestLoginIcon, 6);
        sViewsWithIds.put(R.id.guestLoginLabel, 7);
        sViewsWithIds.put(R.id.registrationIcon, 8);
        sViewsWithIds.put(R.id.registrationLabel, 9);
    }


    public SiteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSite(com.mineza.lib.db.entities.Site site) {
        this.site = site;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.site == variableId) {
            setSite((com.mineza.lib.db.entities.Site) variable);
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
            // Reading and clearing happen together under the lock, so a setSite arriving mid-bind
            // sets bit 1 afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Site site = this.site;
        java.lang.String siteName = null;
        boolean registrationAllowed = false;
        java.lang.String registrationText = null;
        java.lang.String guestLoginText = null;
        boolean guestLogin = false;

        // flag 1: site, flag 2: full rebind
        boolean dirtyFlagsAndSite = ((dirtyFlags & 3L) != 0);
        if (dirtyFlagsAndSite) {
            // A null site leaves siteName null and both booleans false. Both status lines then
            // show the disabled string, and null is written to the name view.
            if (site != null) {
                siteName = site.getSiteName();
                guestLogin = site.getGuestLogin();
                registrationAllowed = site.getRegistrationAllowed();
            }
            if(guestLogin) {
                    dirtyFlags |= 8L;
            } else {
                    dirtyFlags |= 4L;
            }
            if(registrationAllowed) {
                    dirtyFlags |= 32L;
            } else {
                    dirtyFlags |= 16L;
            }
            if(guestLogin) {
                    // Resources come from the view's own context, so the strings follow that
                    // context's locale and configuration.
                    guestLoginText = this.guestLoginView.getResources().getString(R.string.enabled);
            } else {
                    guestLoginText = this.guestLoginView.getResources().getString(R.string.disabled);
            }
            if(registrationAllowed) {
                    registrationText = this.registrationView.getResources().getString(R.string.enabled);
            } else {
                    registrationText = this.registrationView.getResources().getString(R.string.disabled);
            }
        }
        // Example: a site with guest login true and registration false writes the enabled string
        // to guestLoginView and the disabled string to registrationView.
        if (dirtyFlagsAndSite) {
            TextViewBindingAdapter.setText(this.registrationView, (registrationText));
            TextViewBindingAdapter.setText(this.siteNameView, siteName);
            TextViewBindingAdapter.setText(this.guestLoginView, (guestLoginText));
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
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    private SiteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order. Each cast must
        // match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.ImageView) bindings[8]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.ImageView) bindings[6]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.registrationView.setTag(null);
        this.siteNameView.setTag(null);
        this.guestLoginView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
