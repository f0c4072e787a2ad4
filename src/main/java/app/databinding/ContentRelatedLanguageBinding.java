/*
 * Base binding for a translation row with no view fields, only three variables: the related entry
 * with its language, a presenter and a related-entry controller. Subclasses set them through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.RelatedEntryController;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;
import com.mineza.port.android.view.RelatedLanguagePresenter;

/** Base binding of item_entry_translation: one button naming a translation of the entry. */
public abstract class ContentRelatedLanguageBinding extends ViewDataBinding {

  @Bindable
  protected ContentEntryRelatedEntryJoinWithLanguage mEntry;

  @Bindable
  protected RelatedLanguagePresenter mPresenter;

  @Bindable
  protected RelatedEntryController mRelatedEntryListener;

  /**
   * Takes no views, unlike the other bases, so only the superclass state is set here.
   */
  protected ContentRelatedLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntry(ContentEntryRelatedEntryJoinWithLanguage entry);

  public abstract void setPresenter(RelatedLanguagePresenter presenter);

  public abstract void setRelatedEntryListener(RelatedEntryController relatedEntryListener);
}
