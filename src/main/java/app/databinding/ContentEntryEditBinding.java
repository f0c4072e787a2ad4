/*
 * Abstract data-binding holder for the fragment_content_entry_edit2 layout. It keeps final
 * references to that layout's views, assigned once by the protected constructor, and protected
 * fields for the bound variables, which a concrete subclass fills through the abstract setters.
 * Callers get an instance from inflate, can use the view fields as soon as it returns, and then
 * supply data through the setters. None of the setters is implemented here, so when views update
 * after a setter runs is decided by the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.mineza.core.model.OptionItem;

import com.mineza.core.contentjob.MetadataResult;
import com.mineza.core.metadata.MetadataItem;
import com.mineza.lib.db.entities.ContentEntryWithLanguage;
import com.mineza.port.android.view.ContentEntryEditEventHandler;
import com.mineza.port.android.view.SelectionPresenter;

import java.util.List;

public abstract class ContentEntryEditBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * The text inputs come as Material pairs of a TextInputLayout wrapper and a TextInputEditText,
	 * but not every layout has an edit-text field named after it: authorLayout, publishLayout,
	 * licenseLayout and scoreLayout do not.
	 */
	public final com.google.android.material.textfield.TextInputEditText titleEditText;


	public final com.google.android.material.textfield.TextInputLayout titleLayout;


	public final com.google.android.material.button.MaterialButton saveButton;


	public final com.google.android.material.textfield.TextInputLayout descriptionLayout;


	public final com.google.android.material.textfield.TextInputEditText descriptionEditText;


	public final com.google.android.material.textfield.TextInputLayout authorLayout;


	public final com.google.android.material.switchmaterial.SwitchMaterial visibleSwitch;


	public final com.google.android.material.textfield.TextInputLayout publishLayout;


	public final com.google.android.material.switchmaterial.SwitchMaterial activeSwitch;


	public final com.google.android.material.textfield.TextInputLayout dateLayout;


	public final com.google.android.material.textfield.TextInputEditText dateEditText;


	/**
	 * playerView and webView are held as plain references; nothing in this class loads content
	 * into them or releases them, so the code that uses them has to manage their lifecycle.
	 */
	public final com.google.android.exoplayer2.ui.PlayerView playerView;


	public final android.webkit.WebView webView;


	public final com.google.android.material.textfield.TextInputLayout languageLayout;


	public final com.google.android.material.textfield.TextInputEditText languageNameEditText;


	public final com.google.android.material.textfield.TextInputLayout licenseLayout;


	public final com.google.android.material.textfield.TextInputLayout publisherLayout;


	public final com.google.android.material.textfield.TextInputEditText publisherEditText;


	public final com.google.android.material.textfield.TextInputLayout scoreLayout;


	public final com.google.android.material.textfield.TextInputEditText titleInputEditText;


	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;


	public final androidx.core.widget.NestedScrollView scrollView;


	/**
	 * A ConstraintLayout Barrier lines up against the furthest edge of the views it references and
	 * draws nothing itself, so it needs no data.
	 */
	public final androidx.constraintlayout.widget.Barrier barrier;


	public final android.widget.TextView downloadLabel;


	/**
	 * Typed as the app's own autocomplete view rather than a plain TextView, so its specific
	 * methods can be called without a cast.
	 */
	public final com.mineza.port.android.view.StorageOptionsAutocompleteTextView storageOptionsView;


	public final android.widget.TextView leafLabel;


	/**
	 * Nullable marks variables that stay null until their setter runs, or when null is passed to
	 * it; readers have to check before use.
	 */
	@Nullable
	protected MetadataResult metadataResult;

	@Nullable
	protected ContentEntryWithLanguage contentEntry;

	/**
	 * Primitive booleans default to false, so every flag in this class reads as off on a fresh
	 * binding until its setter is called.
	 */
	protected boolean editable;

	protected boolean loading;

	@Nullable
	protected ContentEntryEditEventHandler presenter;

	@Nullable
	protected SelectionPresenter.ItemPresenter<OptionItem> selectedItems;

	@Nullable
	protected List<OptionItem> completionOptions;

	@Nullable
	protected List<OptionItem> licenseOptions;

	@Nullable
	protected List<MetadataItem> metadataList;

	/**
	 * storageOptionId and textColor are Integer rather than int, so an unset value (null) is
	 * distinct from 0.
	 */
	@Nullable
	protected Integer storageOptionId;

	@Nullable
	protected Integer textColor;

	protected boolean checkedFlag;

	protected boolean showDownloadLabel;

	protected boolean detailsVisible;

	protected boolean folderVisible;

	protected boolean subtitleVisible;

	protected boolean publishable;

	protected boolean licenseVisible;

	/**
	 * Each parameter goes into the final field of the same name, so the set of views is fixed for
	 * the life of the binding; adding a view means adding a parameter and an assignment here.
	 */
	protected ContentEntryEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText titleEditText, com.google.android.material.textfield.TextInputLayout titleLayout, com.google.android.material.button.MaterialButton saveButton, com.google.android.material.textfield.TextInputLayout descriptionLayout, com.google.android.material.textfield.TextInputEditText descriptionEditText, com.google.android.material.textfield.TextInputLayout authorLayout, com.google.android.material.switchmaterial.SwitchMaterial visibleSwitch, com.google.android.material.textfield.TextInputLayout publishLayout, com.google.android.material.switchmaterial.SwitchMaterial activeSwitch, com.google.android.material.textfield.TextInputLayout dateLayout, com.google.android.material.textfield.TextInputEditText dateEditText, com.google.android.exoplayer2.ui.PlayerView playerView, android.webkit.WebView webView, com.google.android.material.textfield.TextInputLayout languageLayout, com.google.android.material.textfield.TextInputEditText languageNameEditText, com.google.android.material.textfield.TextInputLayout licenseLayout, com.google.android.material.textfield.TextInputLayout publisherLayout, com.google.android.material.textfield.TextInputEditText publisherEditText, com.google.android.material.textfield.TextInputLayout scoreLayout, com.google.android.material.textfield.TextInputEditText titleInputEditText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.core.widget.NestedScrollView scrollView, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView downloadLabel, com.mineza.port.android.view.StorageOptionsAutocompleteTextView storageOptionsView, android.widget.TextView leafLabel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleEditText = titleEditText;
		this.titleLayout = titleLayout;
		this.saveButton = saveButton;
		this.descriptionLayout = descriptionLayout;
		this.descriptionEditText = descriptionEditText;
		this.authorLayout = authorLayout;
		this.visibleSwitch = visibleSwitch;
		this.publishLayout = publishLayout;
		this.activeSwitch = activeSwitch;
		this.dateLayout = dateLayout;
		this.dateEditText = dateEditText;
		this.playerView = playerView;
		this.webView = webView;
		this.languageLayout = languageLayout;
		this.languageNameEditText = languageNameEditText;
		this.licenseLayout = licenseLayout;
		this.publisherLayout = publisherLayout;
		this.publisherEditText = publisherEditText;
		this.scoreLayout = scoreLayout;
		this.titleInputEditText = titleInputEditText;
		this.contentLayout = contentLayout;
		this.scrollView = scrollView;
		this.barrier = barrier;
		this.downloadLabel = downloadLabel;
		this.storageOptionsView = storageOptionsView;
		this.leafLabel = leafLabel;
	}

	/**
	 * The setter names do not all match the field names (setController versus presenter,
	 * setEntryWithLanguage versus contentEntry), so which field each one writes is up to the
	 * implementing class.
	 */
	public abstract void setController(ContentEntryEditEventHandler controller);

	public abstract void setSelectedItems(SelectionPresenter.ItemPresenter<OptionItem> selectedItems);

	public abstract void setCompletionOptions(List<OptionItem> completionOptions);

	public abstract void setCheckedFlag(boolean checkedFlag);

	public abstract void setEntryWithLanguage(ContentEntryWithLanguage entryWithLanguage);

	public abstract void setEditable(boolean editable);

	public abstract void setTextColor(Integer textColor);

	public abstract void setShowDownloadLabel(boolean showDownloadLabel);

	public abstract void setLicenseOptions(List<OptionItem> licenseOptions);

	public abstract void setMetadataResult(MetadataResult metadataResult);

	public abstract void setDetailsVisible(boolean detailsVisible);

	public abstract void setFolderVisible(boolean folderVisible);

	public abstract void setSubtitleVisible(boolean subtitleVisible);

	public abstract void setPublishable(boolean publishable);

	public abstract void setLicenseVisible(boolean licenseVisible);

	public abstract void setMetadataList(List<MetadataItem> metadataList);

	public abstract void setStorageOptionId(Integer storageOptionId);

	public abstract void setLoading(boolean loading);

	/**
	 * Passes DataBindingUtil.getDefaultComponent(), the usual entry point when no custom binding
	 * component is in use.
	 */
	public static ContentEntryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContentEntryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast throws ClassCastException if the binding that inflateInternal creates for this
		// layout is not this type or a subclass of it.
		return (ContentEntryEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_entry_edit2, root, attachToRoot, bindingComponent);
	}
}
