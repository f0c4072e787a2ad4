/*
 * Abstract binding for a rich text editor screen, holding the Aztec editor, its toolbar, the
 * constraint root and a text input layout, plus four bindable values whose setters a concrete
 * subclass implements. Callers get an instance through inflate, which returns the subclass cast to
 * this type. They then set the presenter, editable flag, label and terms so the subclass can push
 * them to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;
import com.mineza.port.android.view.AztecEditorPresenter;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class AztecEditorBinding extends ViewDataBinding {

	@NonNull
	public final AztecText editor;

	@NonNull
	public final AztecToolbar toolbar;

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextInputLayout inputLayout;

	@Bindable
	protected AztecEditorPresenter presenter;

	@Bindable
	protected boolean editable;

	@Bindable
	protected String displayLabel;

	@Bindable
	protected SiteTermsWithLanguage terms;

	/**
	 * intValue goes straight to ViewDataBinding, and each view reference is stored once and never
	 * replaced.
	 */
	protected AztecEditorBinding(Object bindingComponent, View view, int intValue,
			@NonNull AztecText editor,
			@NonNull AztecToolbar toolbar,
			@NonNull ConstraintLayout root,
			@NonNull TextInputLayout inputLayout) {
		super(bindingComponent, view, intValue);
		this.editor = editor;
		this.toolbar = toolbar;
		this.root = root;
		this.inputLayout = inputLayout;
	}

	public abstract void setPresenter(@Nullable AztecEditorPresenter presenter);

	public abstract void setEditable(boolean editable);

	public abstract void setDisplayLabel(@Nullable String displayLabel);

	public abstract void setTerms(@Nullable SiteTermsWithLanguage terms);

	@Nullable
	public SiteTermsWithLanguage getTerms() {
		return terms;
	}

	/**
	 * Uses the default data binding component, and the four-argument overload takes an explicit
	 * one instead.
	 */
	@NonNull
	public static AztecEditorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AztecEditorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Inflates fragment_site_terms_edit, whose binding (FragmentSiteTermsEditBinding) is a
		// subclass of this type.
		return (AztecEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_terms_edit, parent, attachToParent, component);
	}
}
