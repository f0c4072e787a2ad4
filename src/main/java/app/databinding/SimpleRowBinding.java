/*
 * Abstract binding for a simple row, a LinearLayout container with a bindable label and click
 * listener. There are no setters here, so applying both values falls to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout container;

	@Bindable
	protected String label;

	@Bindable
	protected View.OnClickListener clickListener;

	protected SimpleRowBinding(Object bindingComponent, View view, int intValue,
			@NonNull LinearLayout container) {
		super(bindingComponent, view, intValue);
		this.container = container;
	}
}
