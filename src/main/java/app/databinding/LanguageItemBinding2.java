/*
 * Binds a language row that shows the language name and a detail text. A tap on the row goes to
 * the language listener through onItemClick, and a click goes to the controller's
 * onLanguageSelected through onClick. The bits are 0x1 for the controller, 0x2 for the listener,
 * 0x4 for the language and 0x8 for a full invalidation. Both callbacks read the fields when the
 * event fires, so only the listener and the language need view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.LanguageController;
import com.mineza.port.android.view.LanguageListFragment;

import app.bindings.BindingHandler;
import app.BR;
import app.callbacks.ChangeListenerImpl;
import app.databinding.listeners.ClickListenerImpl;
import app.common.ItemClickListener;
import app.bindings.ListenerBindings;
import app.databinding.adapters.TextBindings;

public class LanguageItemBinding2 extends LanguageItemBinding implements ChangeListenerImpl.ItemClickCallback, ClickListenerImpl.ClickHandler  {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    private final BindingHandler primaryClickListener;

    private final View.OnClickListener secondaryClickListener;

    private long dirtyFlags = -1L;

    public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public final void onItemClick(int callbackId, View ItemClickEvent) {
        // callbackId is ignored; the listener and language are read at tap time, and nothing
        // happens when no listener is set.
        ItemClickListener languageListener = this.languageListener;
        com.mineza.lib.db.entities.Language language = this.language;
        boolean languageListenerJavaLangObjectNull = ((null) != (languageListener));
        if (languageListenerJavaLangObjectNull) {
            languageListener.onItemClick(ItemClickEvent, language);
        }
    }

    @Override
    public final void onClick(int callbackId, View actionClickEvent) {
        // Any click id goes to the controller; with no controller, nothing happens, and a null
        // language is passed as is.
        LanguageController languageController = this.languageController;
        com.mineza.lib.db.entities.Language language = this.language;
        boolean languageListenerJavaLangObjectNull = ((null) != (languageController));
        if (languageListenerJavaLangObjectNull) {
            languageController.onLanguageSelected(language);
        }
    }

    @Override
    public void setLanguage(com.mineza.lib.db.entities.Language Language) {
        this.language = Language;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.language);
        super.requestRebind();
    }

    @Override
    public void setLanguageController(com.mineza.core.controller.LanguageController LanguageController) {
        this.languageController = LanguageController;
        synchronized (this) {
            // 0x1 matches neither mask tested in executeBindings (0xc, 0xa), so setting the
            // controller updates no views.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageController);
        super.requestRebind();
    }

    @Override
    public void setLanguageListener(com.mineza.port.android.view.LanguageListFragment.LanguageListener LanguageListener) {
        this.languageListener = LanguageListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.languageListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageListFragment.LanguageListener languageListener = this.languageListener;
        com.mineza.lib.db.entities.Language language = this.language;
        java.lang.String languageName = null;
        // Mask 0xc is the language bit or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (language != null) {
                    languageName = language.getName();
                }
            }

            TextViewBindingAdapter.setText(this.languageNameText, languageName);

            // Receives the whole language object, which may be null.
            TextBindings.setLanguage(this.languageDetailText, language);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Rebound when the listener changes (mask 0xa), with the id-2 click listener and the
            // id-1 item handler.
            ListenerBindings.setItemListeners(this.rootLayout, languageListener, secondaryClickListener, primaryClickListener);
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
            // Both masks (0xc, 0xa) contain 0x8, so this single bit runs both blocks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        languageNameText.setTag(null);
        this.languageDetailText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Neither callback checks its id, so ids 1 and 2 only identify the listener objects.
        primaryClickListener = new ChangeListenerImpl(this, 1);
        secondaryClickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iIncludes = null;
        SparseIntArray iViewsWithIds = null;
        includes = iIncludes;
        viewIdMap = iViewsWithIds;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false without changing any field.
        boolean variableSet = true;
        if (app.BR.language == variableId) {
            setLanguage((com.mineza.lib.db.entities.Language) variable);
        } else if (app.BR.languageController == variableId) {
            setLanguageController((com.mineza.core.controller.LanguageController) variable);
        } else if (app.BR.languageListener == variableId) {
            setLanguageListener((com.mineza.port.android.view.LanguageListFragment.LanguageListener) variable);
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
