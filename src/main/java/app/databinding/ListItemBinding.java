/*
 * Abstract binding for a list row, a container with a title view, two row layouts and a divider,
 * plus a bindable presenter, title, subtitle and description. The setters are abstract, so a
 * concrete subclass decides which views each value reaches. inflate builds list_item and returns
 * its generated binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.mineza.port.android.view.ListItemPresenter;

public abstract class ListItemBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final LinearLayout rowOne;

	@NonNull
	public final LinearLayout rowTwo;

	@NonNull
	public final View divider;

	/**
	 * These fields are storage for the subclass setters, and nothing in this class reads them.
	 */
	@Bindable
	protected ListItemPresenter presenter;

	@Bindable
	protected String title;

	@Bindable
	protected String subtitle;

	@Bindable
	protected String description;

	protected ListItemBinding(Object bindingComponent, View view, int intValue,
			@NonNull LinearLayout container,
			@NonNull TextView titleView,
			@NonNull LinearLayout rowOne,
			@NonNull LinearLayout rowTwo,
			@NonNull View divider) {
		// Each view reference is final and set once from the mapped views the subclass passes in.
		super(bindingComponent, view, intValue);
		this.container = container;
		this.titleView = titleView;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.divider = divider;
	}

	public abstract void setPresenter(@Nullable ListItemPresenter presenter);

	public abstract void setTitle(@Nullable String title);

	public abstract void setSubtitle(@Nullable String subtitle);

	public abstract void setDescription(@Nullable String description);

	@NonNull
	public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Delegates with the default data binding component held by DataBindingUtil.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item, parent, attachToParent, component);
	}
}
