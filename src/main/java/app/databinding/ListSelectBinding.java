/*
 * Abstract data-binding holder for the item_filter_chips layout, with no view fields and three
 * variables: a list of OptionItem, an OptionSelectionHandler and a selected index. inflate creates
 * the concrete binding for that layout and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import java.util.List;

public abstract class ListSelectBinding extends androidx.databinding.ViewDataBinding {

	protected app.model.OptionSelectionHandler handler;
	protected List<com.mineza.core.model.OptionItem> items;
	/**
	 * A primitive int, so before setSelectedIndex runs it reads 0, the same value as the first
	 * position in items.
	 */
	protected int selectedIndex;

	protected ListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setItems(List<com.mineza.core.model.OptionItem> Items);

	public abstract void setHandler(app.model.OptionSelectionHandler Handler);

	public abstract void setSelectedIndex(int SelectedIndex);

	public static ListSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ListSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ListSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_chips, root, attachToRoot, bindingComponent);
	}
}
