/*
 * Abstract data-binding holder for the item_comment_new_send layout, exposing an EditText, a
 * CircleImageView and an ImageButton. It holds variables for a name, a ProfileEditController, a
 * person uid, a text value and a ProfileEditHandler. Callers create it with inflate and fill the
 * variables through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.port.android.view.ProfileEditHandler;

public abstract class ProfileEditBinding2 extends androidx.databinding.ViewDataBinding {

	public final android.widget.EditText editText;


	public final de.hdodenhof.circleimageview.CircleImageView avatarView;


	public final android.widget.ImageButton clearButton;


	protected java.lang.String name;
	protected com.mineza.core.controller.ProfileEditController controller;
	/**
	 * A boxed Long, so a missing person uid is null rather than 0.
	 */
	protected java.lang.Long personUid;
	/**
	 * Unlike the other four variables, textValue has no setter here, so only subclasses or code in
	 * this package can assign it.
	 */
	protected String textValue;
	protected ProfileEditHandler presenter;

	protected ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText, de.hdodenhof.circleimageview.CircleImageView avatarView, android.widget.ImageButton clearButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.editText = editText;
		this.avatarView = avatarView;
		this.clearButton = clearButton;
	}

	public abstract void setName(String Name);

	public abstract void setController(com.mineza.core.controller.ProfileEditController Controller);

	public abstract void setPersonUid(Long PersonUid);

	public abstract void setPresenter(ProfileEditHandler Presenter);

	public static ProfileEditBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProfileEditBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ProfileEditBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_new_send, root, attachToRoot, bindingComponent);
	}
}
