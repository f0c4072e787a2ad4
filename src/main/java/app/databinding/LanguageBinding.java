/*
 * Keeps a language form's name and two ISO code fields, the hint on the name field's layout and
 * the fields' enabled state in step with the bound values, and writes the user's edits back into
 * the bound Language. Each setter stores its value, sets one dirty bit under the object's lock and
 * asks for a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose mask overlaps them. The three inverse listeners are attached once,
 * on a full invalidation, and read this.language only when an edit happens, so binding a different
 * language needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Language;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;

/**
 * Binds a Language to the name and the two ISO code text fields, and binds the title to the name
 * field's layout. Dirty bits: 0x1 is enabled, 0x4 the language, 0x8 the title and 0x10 a full
 * invalidation.
 */
public class LanguageBinding extends LanguageFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Holds the slots for the three layouts that have ids but no binding expression; the static
     * block below puts them at 5, 6 and 7 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 8 slots, and the private constructor
        // casts each slot to the view type the parent form expects, so slot numbers and casts must
        // stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[0]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[6]
            );
        // The views were found through their binding tags; once each view is held in a field its
        // tag is cleared.
        this.languageScrollView.setTag(null);
        this.nameText.setTag(null);
        this.nameLayout.setTag(null);
        this.iso2Text.setTag(null);
        this.iso1Text.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass sets the texts and the hint and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // The value is stored before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value.
        this.fieldsEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLanguage(Language Language) {
        this.language = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.language);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String languageIso2Standard = null;
        Language language = this.language;
        String languageName = null;
        String title = this.title;
        String languageIso1Standard = null;

        // 0x14 is the language bit or full invalidation; with a null language all three strings
        // stay null and the fields are cleared.
        if (((dirtyFlags & 0x14L) != 0)) {
                if (language != null) {
                    languageIso2Standard = language.getIso_639_2_standard();
                    languageName = language.getName();
                    languageIso1Standard = language.getIso_639_1_standard();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, languageName);
            TextViewBindingAdapter.setText(this.iso2Text, languageIso2Standard);
            TextViewBindingAdapter.setText(this.iso1Text, languageIso1Standard);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // register the two-way binding listeners once, on full invalidation
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, mNameListener);
            TextViewBindingAdapter.setTextWatcher(this.iso2Text, null, null, null, mIso2Listener);
            TextViewBindingAdapter.setTextWatcher(this.iso1Text, null, null, null, mIso1Listener);
        }

        // Only bit 0x1 reaches this block, and it enables or disables the three text fields, not
        // their layouts.
        if ((dirtyFlags & 0x1L) != 0) {
            boolean fieldsEnabled = this.fieldsEnabled;
            this.nameText.setEnabled(fieldsEnabled);
            this.iso2Text.setEnabled(fieldsEnabled);
            this.iso1Text.setEnabled(fieldsEnabled);
        }

        // 0x18 is the title bit or full invalidation; the title becomes the hint of the name
        // field's layout, not text in the field.
        if ((dirtyFlags & 0x18L) != 0) {
                TextBindings.setHint(this.nameLayout, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value that the constructor's
        // invalidateAll replaces.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are replaced here, not ORed in. 0x10 alone is enough because every mask in
            // executeBindings but enabled's includes it; enabled applies once it is set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    private InverseBindingListener mNameListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Runs when the user edits the name field and stores the text in the Language bound at
            // that moment; with no language bound the edit is dropped. No dirty bit is set, so the
            // field is not rewritten from the model.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameText);
            boolean languageJavaLangObjectNull = false;
            Language language = LanguageBinding.this.language;

            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {
                language.setName(((String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back as the name listener, for the ISO 639-2 field.
     */
    private InverseBindingListener mIso2Listener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(iso2Text);
            boolean languageJavaLangObjectNull = false;
            Language language = LanguageBinding.this.language;

            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {
                language.setIso_639_2_standard(((String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back as the name listener, for the ISO 639-1 field.
     */
    private InverseBindingListener mIso1Listener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(iso1Text);
            boolean languageJavaLangObjectNull = false;
            Language language = LanguageBinding.this.language;

            languageJavaLangObjectNull = (language) != (null);
            if (languageJavaLangObjectNull) {
                language.setIso_639_1_standard(((String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 5 is cast to
        // ConstraintLayout, slots 6 and 7 to TextInputLayout.
        sViewsWithIds.put(R.id.language_edit_layout, 5);
        sViewsWithIds.put(R.id.language_iso1_layout, 6);
        sViewsWithIds.put(R.id.language_iso2_layout, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its setter and returns false for an id this layout does
        // not declare. A value of the wrong type fails at the cast, and a null passed for enabled
        // fails when it is unboxed.
        boolean variableSet = true;
        if (app.BR.enabled == variableId) {
            setEnabled((boolean) variable);
        } else if (app.BR.title == variableId) {
            setTitle((String) variable);
        } else if (app.BR.language == variableId) {
            setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never leads to a rebind.
        return false;
    }
}
