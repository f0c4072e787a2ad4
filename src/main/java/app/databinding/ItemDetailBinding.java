/*
 * Abstract data-binding holder exposing a root ConstraintLayout and a title TextView, with
 * variables for an item and a selected item, both LabeledOption, and a ToggleOptionController. The
 * concrete class supplies the three setters, and inflate builds the binding from the
 * item_sort_option layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.model.LabeledOption;

public abstract class ItemDetailBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


	public final android.widget.TextView titleView;


	protected LabeledOption item;
	protected LabeledOption selectedItem;
	protected com.mineza.core.controller.ToggleOptionController controller;

	/**
	 * Stores the two views in final fields; the three variables stay null until their setters run.
	 */
	protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.titleView = titleView;
	}

	public abstract void setItem(LabeledOption Item);

	public abstract void setController(com.mineza.core.controller.ToggleOptionController Controller);

	public abstract void setSelectedItem(LabeledOption SelectedItem);

	public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Passes DataBindingUtil.getDefaultComponent(), for callers that use no custom binding
		// component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// item_sort_option produces ToggleItemBinding, a subclass of this type.
		return (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sort_option, root, attachToRoot, bindingComponent);
	}
}
