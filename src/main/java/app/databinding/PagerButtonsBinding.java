/*
 * Abstract binding for a pager screen with a ViewPager2 and next and previous buttons, holding
 * only view references. inflate builds the class log pager item layout and casts its generated
 * binding to this type. The pager and buttons are final and set once in the constructor, and
 * nothing here links page changes to the buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.R;

public abstract class PagerButtonsBinding extends ViewDataBinding {

	@NonNull
	public final ViewPager2 pager;

	@NonNull
	public final MaterialButton nextButton;

	@NonNull
	public final MaterialButton prevButton;

	protected PagerButtonsBinding(Object bindingComponent, View view, int intValue,
			@NonNull ViewPager2 pager,
			@NonNull MaterialButton nextButton,
			@NonNull MaterialButton prevButton) {
		super(bindingComponent, view, intValue);
		this.pager = pager;
		this.nextButton = nextButton;
		this.prevButton = prevButton;
	}

	@NonNull
	public static PagerButtonsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Delegates with the default data binding component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PagerButtonsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return (PagerButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_clazzlogedit_clazzlogviewpager, parent, attachToParent, component);
	}
}
