/*
 * Abstract data-binding holder for the item_clazz_enrolment_person_header_list layout. It exposes
 * an icon view and a label view and holds an entity uid and a PersonClickController as variables.
 * inflate creates the concrete binding for that layout and casts it to this type, which fails with
 * ClassCastException if the layout yields another binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class IconTextBinding2 extends androidx.databinding.ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView iconView;


	public final android.widget.TextView labelView;


	protected com.mineza.core.controller.PersonClickController controller;
	/**
	 * A boxed Long, so the absence of an entity can be held as null rather than as a number.
	 */
	protected java.lang.Long entityUid;

	protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.TextView labelView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.labelView = labelView;
	}

	public abstract void setEntityUid(Long EntityUid);

	public abstract void setController(com.mineza.core.controller.PersonClickController Controller);

	public static IconTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IconTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (IconTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_enrolment_person_header_list, root, attachToRoot, bindingComponent);
	}
}
