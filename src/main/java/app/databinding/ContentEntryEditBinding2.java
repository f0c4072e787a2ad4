/*
 * Keeps the content-entry edit form in sync, in both directions, with a ContentEntryWithLanguage
 * and a set of screen flags. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock, then pushes
 * only the affected values into the views. Inverse listeners are attached once, on a full rebind,
 * and copy user edits from text fields, switches and spinners back into the bound entry; one
 * switch goes back through setCheckedFlag instead. Clicks on the save button and the language
 * field reach the controller through onClick.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.contentjob.MetadataResult;
import com.mineza.core.metadata.MetadataItem;
import com.mineza.core.model.OptionItem;
import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryWithLanguage;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.ContentEntryEditEventHandler;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.SelectionPresenter;
import com.mineza.port.android.view.StorageOptionsAutocompleteTextView;
import com.mineza.port.android.view.binding.EditableBindingAdapter;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;
import com.mineza.port.android.view.binding.StorageOptionsAutoCompleteBindingsKt;

import app.BR;
import app.R;
import app.databinding.listeners.ClickListenerImpl;

import java.util.List;

/**
 * Binds a ContentEntryWithLanguage and screen flags to the edit form. Each setter sets one bit in
 * mDirtyFlags, and executeBindings updates only the views whose mask overlaps the set bits. The
 * bits are 0x1 metadataResult, 0x2 licenseVisible, 0x4 loading, 0x8 checkedFlag, 0x10
 * completionOptions, 0x40 folderVisible, 0x80 entryWithLanguage, 0x100 subtitleVisible, 0x200
 * metadataList, 0x800 detailsVisible, 0x1000 controller, 0x2000 editable, 0x4000 publishable,
 * 0x8000 selectedItems, 0x10000 storageOptionId, 0x20000 licenseOptions, 0x40000 textColor, 0x80000 showDownloadLabel and
 * 0x100000 full rebind.
 */
public class ContentEntryEditBinding2 extends ContentEntryEditBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two layout ids that have no binding expression to slots 26 and 27 of the
        // mapBindings array, which the constructor casts to the ConstraintLayout and the Barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.annotation_group, 26);
        sViewsWithIds.put(R.id.annotation_barrier, 27);
    }
    // views
    private final IdOptionAutoCompleteTextView completionCriteriaSpinner;
    /**
     * Unlike the other views, the two id-option spinners are kept as private fields here, assigned
     * from slots 11 and 19 in the constructor rather than passed to the base class.
     */
    private final IdOptionAutoCompleteTextView licenseSpinner;
    /**
     * Both callbacks route to onClick with a fixed id: 1 for the save button and 2 for the
     * language name field.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener entryScoreListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(titleEditText);
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setMinScore(ViewDataBinding.parse(callbackArg, entry.getMinScore()));
            }
        }
    };
    /**
     * Copies descriptionEditText's text into the entry's author; it does nothing while no entry is
     * bound.
     */
    private InverseBindingListener authorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(descriptionEditText);
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setAuthor(callbackArg);
            }
        }
    };
    /**
     * Unlike the other inverse listeners, this one routes the visibleSwitch state through
     * setCheckedFlag, which sets bit 0x8 and requests a rebind that writes the same value back
     * onto the switch.
     */
    private InverseBindingListener publicCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg = visibleSwitch.isChecked();
            ContentEntryEditBinding2 binding = ContentEntryEditBinding2.this;
            boolean checkedFlag = binding.checkedFlag;
            if (binding != null) {
                binding.setCheckedFlag(callbackArg);
            }
        }
    };
    /**
     * Copies activeSwitch's checked state into the entry's publik field.
     */
    private InverseBindingListener publikListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg = activeSwitch.isChecked();
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setPublik(callbackArg);
            }
        }
    };
    /**
     * Copies dateEditText's text into the entry's description, matching the forward binding that
     * fills dateEditText from getDescription.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(dateEditText);
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setDescription(callbackArg);
            }
        }
    };
    /**
     * Writes the field text into the entry's Language object, so nothing is stored unless both the
     * entry and its language are non-null.
     */
    private InverseBindingListener languageNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(languageNameEditText);
            ContentEntryWithLanguage entry = contentEntry;
            if (entry != null) {
                Language language = entry.getLanguage();
                if (language != null) {
                    language.setName(callbackArg);
                }
            }
        }
    };
    /**
     * Copies publisherEditText's text into the entry's publisher.
     */
    private InverseBindingListener publisherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(publisherEditText);
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setPublisher(callbackArg);
            }
        }
    };
    /**
     * Copies titleInputEditText's text into the entry's title.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(titleInputEditText);
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setTitle(callbackArg);
            }
        }
    };
    /**
     * Stores the id of the option selected in completionCriteriaSpinner as the entry's completion
     * criteria.
     */
    private InverseBindingListener completionCriteriaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg = IdValueAutocompleteTextViewBindingsKt.getSelectedId(completionCriteriaSpinner);
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setCompletionCriteria(callbackArg);
            }
        }
    };
    /**
     * Stores the id of the option selected in licenseSpinner as the entry's license type.
     */
    private InverseBindingListener licenseTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg = IdValueAutocompleteTextViewBindingsKt.getSelectedId(licenseSpinner);
            ContentEntry entry = contentEntry;
            if (entry != null) {
                entry.setLicenseType(callbackArg);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces this value with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public ContentEntryEditBinding2(DataBindingComponent bindingComponent, View root) {
        // Reserves 28 slots (indices 0 to 27) for the views found in the layout; the private
        // constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    @Override
    public void setController(ContentEntryEditEventHandler controller) {
        // The controller has no view binding of its own: no mask in executeBindings includes
        // 0x1000, so this setter only changes which handler onClick calls. The same store, mark
        // and rebind pattern is shared by every setter below.
        this.presenter = controller;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setSelectedItems(SelectionPresenter.ItemPresenter<OptionItem> selectedItems) {
        // Only the completion-criteria spinner's item presenter depends on this value, under mask
        // 0x108000.
        this.selectedItems = selectedItems;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.selectedItems);
        super.requestRebind();
    }
    @Override
    public void setCompletionOptions(List<OptionItem> completionOptions) {
        // A new option list re-applies the completion-criteria selection from the current entry,
        // without re-reading the entry's other fields.
        this.completionOptions = completionOptions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.completionOptions);
        super.requestRebind();
    }
    @Override
    public void setCheckedFlag(boolean checkedFlag) {
        // Drives only visibleSwitch's checked state, under mask 0x100008.
        this.checkedFlag = checkedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkedFlag);
        super.requestRebind();
    }
    @Override
    public void setEntryWithLanguage(com.mineza.lib.db.entities.ContentEntryWithLanguage entryWithLanguage) {
        // Bit 0x80 makes the next pass re-read every entry field, refill all entry-bound text
        // fields, the switch and the leaf visibility, and reselect both spinners.
        this.contentEntry = entryWithLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.entryWithLanguage);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean editable) {
        // Bit 0x2000 enables or disables all 21 input views, layouts and buttons together in one
        // block.
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setTextColor(Integer textColor) {
        // The colour is applied to downloadLabel; a null Integer is unboxed to 0.
        this.textColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setShowDownloadLabel(boolean showDownloadLabel) {
        // Chooses between two string resources for downloadLabel's text.
        this.showDownloadLabel = showDownloadLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.showDownloadLabel);
        super.requestRebind();
    }
    @Override
    public void setLicenseOptions(List<OptionItem> licenseOptions) {
        // Re-applies only the license spinner's selection against the new option list.
        this.licenseOptions = licenseOptions;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.licenseOptions);
        super.requestRebind();
    }
    @Override
    public void setMetadataResult(MetadataResult metadataResult) {
        // Only whether the result is null matters: non-null shows visibleSwitch, null hides it
        // with GONE.
        this.metadataResult = metadataResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.metadataResult);
        super.requestRebind();
    }
    @Override
    public void setDetailsVisible(boolean detailsVisible) {
        // Controls publishLayout's visibility.
        this.detailsVisible = detailsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.detailsVisible);
        super.requestRebind();
    }
    @Override
    public void setFolderVisible(boolean folderVisible) {
        // Controls authorLayout's visibility.
        this.folderVisible = folderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.folderVisible);
        super.requestRebind();
    }
    @Override
    public void setSubtitleVisible(boolean subtitleVisible) {
        // A single flag controls the visibility of both saveButton and downloadLabel.
        this.subtitleVisible = subtitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subtitleVisible);
        super.requestRebind();
    }
    @Override
    public void setPublishable(boolean publishable) {
        // Controls playerView's visibility.
        this.publishable = publishable;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.publishable);
        super.requestRebind();
    }
    @Override
    public void setLicenseVisible(boolean licenseVisible) {
        // Controls webView's visibility.
        this.licenseVisible = licenseVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.licenseVisible);
        super.requestRebind();
    }
    @Override
    public void setMetadataList(List<MetadataItem> metadataList) {
        // Together with storageOptionId, this list is passed to storageOptionsView.
        this.metadataList = metadataList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.metadataList);
        super.requestRebind();
    }
    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        switch(callbackArg) {
            case 1: {
                ContentEntryEditEventHandler dataPresenter = presenter;
                boolean dataPresenterJavaLangObjectNull = false;
                dataPresenterJavaLangObjectNull = (dataPresenter) != (null);
                if (dataPresenterJavaLangObjectNull) {
                    dataPresenter.onClickSave();
                }
                break;
            }
            case 2: {
                ContentEntryEditEventHandler dataPresenter = presenter;
                boolean dataPresenterJavaLangObjectNull = false;
                dataPresenterJavaLangObjectNull = (dataPresenter) != (null);
                if (dataPresenterJavaLangObjectNull) {
                    dataPresenter.onClickSelect();
                }
                break;
            }
        }
    }
    @Override
    public void setStorageOptionId(Integer storageOptionId) {
        // Passed to storageOptionsView together with metadataList.
        this.storageOptionId = storageOptionId;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.storageOptionId);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Maps to scoreLayout's error-enabled state rather than to a progress view.
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them inside one synchronized block means a setter that runs
        // during this pass sets its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every bound value into a local once, so all views in this pass see one consistent
        // snapshot even if a setter runs meanwhile.
        MetadataResult metadataResult = this.metadataResult;
        boolean licenseVisible = this.licenseVisible;
        boolean loading = this.loading;
        boolean checkedFlag = this.checkedFlag;
        List<OptionItem> completionOptions = this.completionOptions;
        boolean folderVisible = this.folderVisible;
        ContentEntryWithLanguage entryWithLanguage = this.contentEntry;
        boolean subtitleVisible = this.subtitleVisible;
        List<MetadataItem> metadataList = this.metadataList;
        boolean detailsVisible = this.detailsVisible;
        boolean editable = this.editable;
        boolean publishable = this.publishable;
        SelectionPresenter.ItemPresenter<OptionItem> selectedItems = this.selectedItems;
        Integer storageOptionId = this.storageOptionId;
        List<OptionItem> licenseOptions = this.licenseOptions;
        Integer textColor = this.textColor;
        boolean showDownloadLabel = this.showDownloadLabel;

        // These defaults are only read by apply blocks guarded by the same mask that computes
        // them. A stale 0, which equals View.VISIBLE, is therefore never applied by mistake.
        int metadataResultVisibility = 0;
        int licenseVisibility = 0;
        int folderVisibility = 0;
        String minScoreText = null;
        int completionCriteriaInt = 0;
        String entryWithLanguageTitle = null;
        String entryWithLanguageAuthor = null;
        int leafVisibility = 0;
        boolean publik = false;
        String entryWithLanguageDescription = null;
        String entryWithLanguagePublisher = null;
        int licenseTypeInt = 0;
        String languageName = null;
        int subtitleVisibility = 0;
        int detailsVisibility = 0;
        int publishableVisibility = 0;
        int statusTextColor = 0;
        String downloadLabelText = null;

        // Every mask includes the full-rebind bit 0x100000, so invalidateAll recomputes every
        // value below. For example, a dirty value of 0x100000 passes this check and each later
        // one.
        if ((dirtyFlags & 0x100001L) != 0) {
            boolean metadataResultNotNull = (metadataResult) != (null);
            if ((dirtyFlags & 0x100001L) != 0) {
                dirtyFlags |= metadataResultNotNull ? 0x100000000L : 0x80000000L;
            }
            metadataResultVisibility = metadataResultNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            if ((dirtyFlags & 0x100002L) != 0) {
                dirtyFlags |= licenseVisible ? 0x10000000L : 0x8000000L;
            }
            licenseVisibility = licenseVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            if ((dirtyFlags & 0x100040L) != 0) {
                dirtyFlags |= folderVisible ? 0x4000000L : 0x2000000L;
            }
            folderVisibility = folderVisible ? View.VISIBLE : View.GONE;
        }
        // Runs when the entry (0x80), the completion options (0x10), the license options (0x20000)
        // or a full rebind is pending. If only completion options changed (dirty 0x10), the
        // entry's text fields are not re-read; only completionCriteriaInt is fetched, and only
        // that spinner is reselected.
        if ((dirtyFlags & 0x120090L) != 0) {
            if ((dirtyFlags & 0x100080L) != 0) {
                Language entryWithLanguageLanguage = null;
                boolean entryWithLanguageLeaf = false;
                int minScore = 0;
                // With a null entry, every text stays null, publik is false, minScore is 0 and the
                // leaf views are hidden.
                if (entryWithLanguage != null) {
                    entryWithLanguageLanguage = entryWithLanguage.getLanguage();
                    entryWithLanguageDescription = entryWithLanguage.getDescription();
                    entryWithLanguageAuthor = entryWithLanguage.getAuthor();
                    entryWithLanguagePublisher = entryWithLanguage.getPublisher();
                    publik = entryWithLanguage.getPublik();
                    minScore = entryWithLanguage.getMinScore();
                    entryWithLanguageLeaf = entryWithLanguage.getLeaf();
                    entryWithLanguageTitle = entryWithLanguage.getTitle();
                }
                if ((dirtyFlags & 0x100080L) != 0) {
                    dirtyFlags |= entryWithLanguageLeaf ? 0x400000L : 0x200000L;
                }
                if (entryWithLanguageLanguage != null) {
                    languageName = entryWithLanguageLanguage.getName();
                }
                // Turns the int score into text for the edit field: 75 becomes "75", and a missing
                // entry shows "0".
                minScoreText = ("") + (minScore);
                // One leaf flag shows or hides both titleLayout and leafLabel.
                leafVisibility = entryWithLanguageLeaf ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x100090L) != 0 && entryWithLanguage != null) {
                completionCriteriaInt = entryWithLanguage.getCompletionCriteria();
            }
            if ((dirtyFlags & 0x120080L) != 0 && entryWithLanguage != null) {
                licenseTypeInt = entryWithLanguage.getLicenseType();
            }
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            if ((dirtyFlags & 0x100100L) != 0) {
                dirtyFlags |= subtitleVisible ? 0x1000000000L : 0x800000000L;
            }
            subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            if ((dirtyFlags & 0x100800L) != 0) {
                dirtyFlags |= detailsVisible ? 0x400000000L : 0x200000000L;
            }
            detailsVisibility = detailsVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            if ((dirtyFlags & 0x104000L) != 0) {
                dirtyFlags |= publishable ? 0x1000000L : 0x800000L;
            }
            publishableVisibility = publishable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            // safeUnbox turns a null textColor into 0 instead of throwing.
            statusTextColor = ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            if ((dirtyFlags & 0x180000L) != 0) {
                dirtyFlags |= showDownloadLabel ? 0x40000000L : 0x20000000L;
            }
            if (showDownloadLabel) {
                // The label text is looked up through downloadLabel's own resources, so it follows
                // the view's current configuration.
                downloadLabelText = downloadLabel.getResources().getString(R.string.labelDownloaded);
            } else {
                downloadLabelText = downloadLabel.getResources().getString(R.string.labelNotDownloaded);
            }
        }

        // Applied on a full rebind or when editable changes. Every input, layout, switch, spinner
        // and the save button share the same enabled state.
        if ((dirtyFlags & 0x102000L) != 0) {
            this.titleEditText.setEnabled(editable);
            this.titleLayout.setEnabled(editable);
            this.saveButton.setEnabled(editable);
            this.descriptionLayout.setEnabled(editable);
            this.descriptionEditText.setEnabled(editable);
            this.authorLayout.setEnabled(editable);
            this.visibleSwitch.setEnabled(editable);
            this.publishLayout.setEnabled(editable);
            this.activeSwitch.setEnabled(editable);
            this.dateLayout.setEnabled(editable);
            this.dateEditText.setEnabled(editable);
            this.languageLayout.setEnabled(editable);
            this.languageNameEditText.setEnabled(editable);
            this.licenseLayout.setEnabled(editable);
            this.publisherLayout.setEnabled(editable);
            this.publisherEditText.setEnabled(editable);
            this.scoreLayout.setEnabled(editable);
            this.titleInputEditText.setEnabled(editable);
            this.completionCriteriaSpinner.setEnabled(editable);
            this.licenseSpinner.setEnabled(editable);
            this.storageOptionsView.setEnabled(editable);
        }
        // Re-applies the entry fields to the views after an entry change. Each view is filled from
        // the getter shown above it, even where the field name and the view name differ.
        if ((dirtyFlags & 0x100080L) != 0) {
            TextViewBindingAdapter.setText(this.titleEditText, minScoreText);
            this.titleLayout.setVisibility(leafVisibility);
            TextViewBindingAdapter.setText(this.descriptionEditText, entryWithLanguageAuthor);
            CompoundButtonBindingAdapter.setChecked(this.activeSwitch, publik);
            TextViewBindingAdapter.setText(this.dateEditText, entryWithLanguageDescription);
            TextViewBindingAdapter.setText(this.languageNameEditText, languageName);
            TextViewBindingAdapter.setText(this.publisherEditText, entryWithLanguagePublisher);
            TextViewBindingAdapter.setText(this.titleInputEditText, entryWithLanguageTitle);
            this.leafLabel.setVisibility(leafVisibility);
        }
        // Only a full rebind sets 0x100000, and no setter sets it. So listeners, click callbacks
        // and field setup are attached once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Gives the score field the bounds 0 and 100 through the app's EditableBindingAdapter.
            EditableBindingAdapter.setValueRange(this.titleEditText, 0, 100);
            // Only the after-change slot gets a listener, so the entry is updated after each text
            // change.
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, entryScoreListener);
            this.saveButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, null, null, authorListener);
            CompoundButtonBindingAdapter.setListeners(this.visibleSwitch, null, publicCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.activeSwitch, null, publikListener);
            TextViewBindingAdapter.setTextWatcher(this.dateEditText, null, null, null, descriptionListener);
            // The language field is made non-editable and clickable, so a tap reaches onClick with
            // id 2 and the controller's onClickSelect.
            EditableBindingAdapter.setNonEditable(this.languageNameEditText, true);
            this.languageNameEditText.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.languageNameEditText, null, null, null, languageNameListener);
            TextViewBindingAdapter.setTextWatcher(this.publisherEditText, null, null, null, publisherListener);
            TextViewBindingAdapter.setTextWatcher(this.titleInputEditText, null, null, null, titleListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.completionCriteriaSpinner, completionCriteriaListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.licenseSpinner, licenseTypeListener);
            // Input type 0 (InputType.TYPE_NULL) stops the soft keyboard from opening for the
            // language field, since it is filled by selection.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.languageNameEditText.setInputType(0);
            }
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            this.saveButton.setVisibility(subtitleVisibility);
            this.downloadLabel.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            this.authorLayout.setVisibility(folderVisibility);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            this.visibleSwitch.setVisibility(metadataResultVisibility);
        }
        // Applied after the visibility update so the switch shows the current checkedFlag even
        // while it is hidden.
        if ((dirtyFlags & 0x100008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.visibleSwitch, checkedFlag);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            this.publishLayout.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            this.playerView.setVisibility(publishableVisibility);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            this.webView.setVisibility(licenseVisibility);
        }
        if ((dirtyFlags & 0x100004L) != 0) {
            this.scoreLayout.setErrorEnabled(loading);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setItemPresenter(this.completionCriteriaSpinner, selectedItems);
        }
        if ((dirtyFlags & 0x100090L) != 0) {
            // Selects the option whose id equals the entry's completion criteria within the
            // current option list; with no entry the id stays 0.
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.completionCriteriaSpinner, completionOptions, completionCriteriaInt);
        }
        if ((dirtyFlags & 0x120080L) != 0) {
            // Same selection as the completion spinner, but for license type against
            // licenseOptions.
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.licenseSpinner, licenseOptions, licenseTypeInt);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.downloadLabel.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            TextViewBindingAdapter.setText(this.downloadLabel, downloadLabelText);
        }
        // metadataList (0x200), storageOptionId (0x10000) or a full rebind.
        if ((dirtyFlags & 0x110200L) != 0) {
            StorageOptionsAutoCompleteBindingsKt.setOptions(this.storageOptionsView, metadataList, storageOptionId);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the all-ones value present before the first
        // invalidateAll.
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
                // Assigns rather than ORs, replacing any partial bits with the full-rebind bit;
                // since every mask includes that bit, the next pass updates everything.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }
    private ContentEntryEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Casts each mapBindings slot to its view type for the base class. Slot 0 is the
            // NestedScrollView root, and slots 26 and 27 are the views listed in sViewsWithIds.
            super(bindingComponent, root, 0
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[20]
            , (MaterialButton) bindings[1]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[10]
            , (SwitchMaterial) bindings[22]
            , (TextInputLayout) bindings[12]
            , (SwitchMaterial) bindings[23]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[9]
            , (PlayerView) bindings[4]
            , (WebView) bindings[5]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[25]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[16]
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (ConstraintLayout) bindings[26]
            , (NestedScrollView) bindings[0]
            , (Barrier) bindings[27]
            , (TextView) bindings[2]
            , (StorageOptionsAutocompleteTextView) bindings[21]
            , (TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate each view, leaving only the root
        // tag set below.
        this.titleEditText.setTag(null);
        this.titleLayout.setTag(null);
        this.saveButton.setTag(null);
        this.descriptionLayout.setTag(null);
        this.descriptionEditText.setTag(null);
        this.authorLayout.setTag(null);
        this.visibleSwitch.setTag(null);
        this.publishLayout.setTag(null);
        this.activeSwitch.setTag(null);
        this.dateLayout.setTag(null);
        this.dateEditText.setTag(null);
        this.playerView.setTag(null);
        this.webView.setTag(null);
        this.languageLayout.setTag(null);
        this.languageNameEditText.setTag(null);
        this.licenseLayout.setTag(null);
        this.publisherLayout.setTag(null);
        this.publisherEditText.setTag(null);
        this.scoreLayout.setTag(null);
        this.titleInputEditText.setTag(null);
        this.scrollView.setTag(null);
        this.completionCriteriaSpinner = (IdOptionAutoCompleteTextView) bindings[11];
        this.completionCriteriaSpinner.setTag(null);
        this.licenseSpinner = (IdOptionAutoCompleteTextView) bindings[19];
        this.licenseSpinner.setTag(null);
        this.downloadLabel.setTag(null);
        this.storageOptionsView.setTag(null);
        this.leafLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerImpl(this, 2);
        mCallback1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((ContentEntryEditEventHandler) variable);
        }
        else if (BR.selectedItems == variableId) {
            setSelectedItems((SelectionPresenter.ItemPresenter<OptionItem>) variable);
        }
        else if (BR.completionOptions == variableId) {
            setCompletionOptions((List<OptionItem>) variable);
        }
        else if (BR.checkedFlag == variableId) {
            setCheckedFlag((boolean) variable);
        }
        else if (BR.entryWithLanguage == variableId) {
            setEntryWithLanguage((com.mineza.lib.db.entities.ContentEntryWithLanguage) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((boolean) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.showDownloadLabel == variableId) {
            setShowDownloadLabel((boolean) variable);
        }
        else if (BR.licenseOptions == variableId) {
            setLicenseOptions((List<OptionItem>) variable);
        }
        else if (BR.metadataResult == variableId) {
            setMetadataResult((MetadataResult) variable);
        }
        else if (BR.detailsVisible == variableId) {
            setDetailsVisible((boolean) variable);
        }
        else if (BR.folderVisible == variableId) {
            setFolderVisible((boolean) variable);
        }
        else if (BR.subtitleVisible == variableId) {
            setSubtitleVisible((boolean) variable);
        }
        else if (BR.publishable == variableId) {
            setPublishable((boolean) variable);
        }
        else if (BR.licenseVisible == variableId) {
            setLicenseVisible((boolean) variable);
        }
        else if (BR.metadataList == variableId) {
            setMetadataList((List<MetadataItem>) variable);
        }
        else if (BR.storageOptionId == variableId) {
            setStorageOptionId((Integer) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((boolean) variable);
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
}
