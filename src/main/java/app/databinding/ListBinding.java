/*
 * Abstract data-binding holder for the fragment_list layout, exposing its RecyclerView and holding
 * a ListController and a ViewMode value as variables. The setters are abstract, but getController
 * is implemented here and returns the protected controller field, which is null until something
 * assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.mineza.core.view.ViewMode;

public abstract class ListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;


	protected com.mineza.core.controller.ListController controller;
	/**
	 * The field is named viewModel while its setter is setViewMode; the type of both is ViewMode.
	 */
	protected ViewMode viewModel;

	protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

	public com.mineza.core.controller.ListController getController() {
        return controller;
    }

	public abstract void setController(com.mineza.core.controller.ListController Controller);

	public abstract void setViewMode(ViewMode viewMode);

	public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
	}
}
