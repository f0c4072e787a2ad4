/*
 * Keeps a site's name and two switches in step with the views both ways. setSite, setEnabled and
 * setPresenter mark bits 0x1, 0x2 and 0x4. executeBindings writes the name and switch states when
 * the site or full-rebind bit is set, and the enabled state when the enabled or full-rebind bit is
 * set. It attaches the three write-back listeners only on a full rebind, and each listener copies
 * the view's current value into whatever site is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Site;
import com.mineza.port.android.view.SiteTermsViewModel;

/**
 * Binding of fragment_site_edit: the site's name, its guest login and registration switches and
 * its terms. The enabled flag enables the fields; what is typed or toggled goes back into the site.
 */
public class FragmentSiteEditBinding extends SiteEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root layout, title and list are reached by id in slots 4 to 6. Slots 0 to 3 are
        // tagged views and slot 7 is the name field, making 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siteRoot, 4);
        sViewsWithIds.put(R.id.siteTitle, 5);
        sViewsWithIds.put(R.id.siteList, 6);
    }

    /** One bit a variable, and 0x8L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    /** The name field inside siteLayout; the base has no view for it (slot 7). */
    private final TextInputEditText siteNameField;

    // writes the typed name back into the site
    private InverseBindingListener siteNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            Site site = FragmentSiteEditBinding.this.mSite;
            // With no site set, the typed text stays only in the view; the site gets it only if it
            // is typed again after a site is set.
            if (site != null) {
                site.setSiteName(TextViewBindingAdapter.getTextString(siteNameField));
            }
        }
    };

    // writes the guest login switch back into the site
    private InverseBindingListener siteSwitchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            Site site = FragmentSiteEditBinding.this.mSite;
            if (site != null) {
                site.setGuestLogin(siteSwitch.isChecked());
            }
        }
    };

    // writes the registration switch back into the site
    private InverseBindingListener siteSwitchSecondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            Site site = FragmentSiteEditBinding.this.mSite;
            if (site != null) {
                site.setRegistrationAllowed(siteSwitchSecond.isChecked());
            }
        }
    };

    public FragmentSiteEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSiteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]);
        // The name field is read from slot 7, the last of the 8 slots mapBindings fills.
        this.siteNameField = (TextInputEditText) bindings[7];
        this.siteNameField.setTag(null);
        this.siteScroll.setTag(null);
        this.siteSwitch.setTag(null);
        this.siteSwitchSecond.setTag(null);
        this.siteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSite(@Nullable Site site) {
        // The site object itself is held, so the watchers change that same instance, and the
        // caller sees the edits without any further call.
        this.mSite = site;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.site);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SiteTermsViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.site == variableId) {
            setSite((Site) variable);
        }
        else if (app.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (app.BR.presenter == variableId) {
            setPresenter((SiteTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which is also the bit that attaches the listeners in
            // executeBindings.
            dirtyFlags = 0x8L;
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
            this.dirtyFlags = 0;
        }
        Site mSite = this.mSite;
        boolean mEnabled = this.mEnabled;
        // 0x9 is the site bit or the full-rebind bit. A null site gives an empty name and both
        // switches off.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.siteNameField, mSite != null ? mSite.getSiteName() : null);
            this.siteSwitch.setChecked(mSite != null && mSite.getGuestLogin());
            this.siteSwitchSecond.setChecked(mSite != null && mSite.getRegistrationAllowed());
        }
        // 0xa is the enabled bit or the full-rebind bit. The flag goes to the text input layout
        // and to both switches.
        if ((dirtyFlags & 0xaL) != 0) {
            this.siteLayout.setEnabled(mEnabled);
            this.siteSwitch.setEnabled(mEnabled);
            this.siteSwitchSecond.setEnabled(mEnabled);
        }
        // Runs only on a full rebind. Because this block comes after the value writes above, the
        // first pass puts the site's values into the views before any listener is attached. On
        // later passes the listeners are already in place, so writing a new site's values may call
        // them, and they copy those same values back into that site.
        if ((dirtyFlags & 0x8L) != 0) {
            // Has no before, on or after text callbacks, so each change to the name field only
            // runs the write-back listener.
            TextViewBindingAdapter.setTextWatcher(this.siteNameField, null, null, null, siteNameWatcher);
            // setListeners takes a plain checked-change listener, null here, and the write-back
            // listener, which runs on each toggle.
            CompoundButtonBindingAdapter.setListeners(this.siteSwitch, null, siteSwitchWatcher);
            CompoundButtonBindingAdapter.setListeners(this.siteSwitchSecond, null, siteSwitchSecondWatcher);
        }
    }
}
