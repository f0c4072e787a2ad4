package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.lang.LanguageOption;
import com.mineza.core.model.OptionItem;

import com.mineza.core.contentjob.MetadataResult;
import com.mineza.lib.db.entities.ContentEntryWithLanguage;
import com.mineza.port.android.view.ContentEntryEditEventHandler;
import com.mineza.port.android.view.SelectionPresenter;

import java.util.List;

/**
 * Base binding for the content entry edit layout. It holds the views and the bound values, and
 * subclasses implement the setters and the binding step.
 */
public abstract class ContentEntryEditBinding extends androidx.databinding.ViewDataBinding {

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


	public final androidx.constraintlayout.widget.Barrier barrier;


	public final android.widget.TextView downloadLabel;


	public final com.mineza.port.android.view.StorageOptionsAutocompleteTextView storageOptionsView;


	public final android.widget.TextView leafLabel;


	/**
	 * Each bound value stays null or false until its setter runs. Because every setter is
	 * abstract, a subclass decides whether a change triggers a rebind.
	 */
	protected MetadataResult metadataResult;
	protected boolean saveEnabled;
	protected ContentEntryWithLanguage contentEntry;
	protected boolean descriptionVisible;
	/**
	 * progress and maxProgress are boxed, so unlike the boolean flags they can be null, meaning no
	 * value.
	 */
	protected Integer progress;
	protected boolean linkExtractionEnabled;
	/**
	 * selectedOptions and options are separate lists, so items that are selected are not kept
	 * inside options by this class.
	 */
	protected List<OptionItem> selectedOptions;
	protected boolean editable;
	protected boolean loading;
	protected boolean downloadEnabled;
	protected boolean storageVisible;
	protected ContentEntryEditEventHandler presenter;
	protected boolean fileImported;
	protected boolean contentVisible;
	protected Integer maxProgress;
	protected SelectionPresenter.ItemPresenter<OptionItem> itemPresenter;
	protected List<OptionItem> options;
	protected List<LanguageOption> languages;

	/**
	 * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields. The
	 * views are stored in parameter order, so swapping two views of the same type still compiles
	 * but binds the wrong view.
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

	public abstract void setPresenter(ContentEntryEditEventHandler Presenter);

	public abstract void setItemPresenter(SelectionPresenter.ItemPresenter<OptionItem> ItemPresenter);

	public abstract void setOptions(List<OptionItem> Options);

	public abstract void setSaveEnabled(boolean SaveEnabled);

	public abstract void setContentEntry(ContentEntryWithLanguage ContentEntry);

	public abstract void setDescriptionVisible(boolean DescriptionVisible);

	public abstract void setProgress(java.lang.Integer Progress);

	public abstract void setLinkExtractionEnabled(boolean LinkExtractionEnabled);

	public abstract void setSelectedOptions(List<OptionItem> SelectedOptions);

	public abstract void setMetadataResult(MetadataResult MetadataResult);

	public abstract void setEditable(boolean Editable);

	public abstract void setLoading(boolean Loading);

	public abstract void setDownloadEnabled(boolean DownloadEnabled);

	public abstract void setStorageVisible(boolean StorageVisible);

	public abstract void setFileImported(boolean FileImported);

	public abstract void setContentVisible(boolean ContentVisible);

	public abstract void setLanguages(List<LanguageOption> Languages);

	/**
	 * This is the only getter for a bound value here. It returns false until a value is stored.
	 */
	public boolean isLinkExtractionEnabled() {
		return linkExtractionEnabled;
	}

	/**
	 * Uses the default binding component registered with DataBindingUtil.
	 */
	public static ContentEntryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContentEntryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast succeeds only if this layout id inflates to a subclass of this binding.
		// Otherwise it throws ClassCastException.
		return (ContentEntryEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_entry_edit2, root, attachToRoot, bindingComponent);
	}
}
