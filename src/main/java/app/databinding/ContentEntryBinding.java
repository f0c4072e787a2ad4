/*
 * Abstract binding for a content entry row with a thumbnail, title and subtitle, holding a
 * presenter, a callback and the entry with its attempt summary as bindable values. It declares no
 * setters or inflate helper, so writing these values into the views is up to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ContentEntryItemPresenter;
import com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary;
import com.mineza.port.android.view.ContentEntryCallback;

public abstract class ContentEntryBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView thumbnail;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView subtitle;

	@Bindable
	protected ContentEntryItemPresenter presenter;

	@Bindable
	protected ContentEntryCallback callback;

	@Bindable
	protected ContentEntryWithAttemptsSummary entry;

	protected ContentEntryBinding(Object bindingComponent, View view, int intValue,
			@NonNull AppCompatImageView thumbnail,
			@NonNull TextView title,
			@NonNull TextView subtitle) {
		super(bindingComponent, view, intValue);
		this.thumbnail = thumbnail;
		this.title = title;
		this.subtitle = subtitle;
	}
}
