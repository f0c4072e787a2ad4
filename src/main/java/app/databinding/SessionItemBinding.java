/*
 * Binds a session row for a person. It formats a percentage score, a score fraction, a duration, a
 * start date and a status into text and icon views, and wires the row's click handlers. Each
 * setter stores its variable, sets a dirty bit under the object lock, notifies observers and
 * requests a rebind. executeBindings snapshots and clears the bits, derives the display values
 * from the person once, and pushes them only into the views whose bits are set. When the scaled
 * score is exactly zero, the score text, the first icon and the fraction label are hidden. The
 * presenter bit causes no view work, because the presenter is read only when a click reaches
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.BindingHandler;
import app.databinding.listeners.ClickListenerImpl;
import callback.ItemClickCallback;
import com.mineza.core.controller.SessionPresenter;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.mineza.port.android.view.SessionListFragment;
import app.common.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.DateBindingAdapter;
import app.adapters.ProgressBindings;
import app.bindings.DurationBindings;
import app.bindings.ListenerBindings;
import app.databinding.adapters.TextBindings;

public class SessionItemBinding extends SessionListItemBinding implements ItemClickCallback.Listener, ClickListenerImpl.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final BindingHandler onItemClickHandler;
  /**
   * Given to setItemListeners as the edit handler and created with source id 2; onClick ignores
   * the id and forwards to the presenter.
   */
  private final android.view.View.OnClickListener onEditClickHandler;
  // 0x1 presenter, 0x2 list listener, 0x4 person, 0x8 rebind all
  private long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public SessionItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings collects eight views: the root in slot 0 and seven child views in slots 1 to 7,
    // which the private constructor passes to the parent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));

  }

  @Override
  public void setPerson(@Nullable final com.mineza.lib.db.entities.PersonWithSessionsDisplay Person) {
    // Sets bit 0x4; together with the full-rebind bit it drives every display update, through mask
    // 0xc.
    this.person = Person;
    synchronized(this) {
dirtyFlags |= 0x4L;
}
    notifyPropertyChanged(app.BR.person);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable final com.mineza.core.controller.SessionPresenter Presenter) {
    // Sets bit 0x1, which neither mask in executeBindings tests, so a new presenter changes no
    // view and is used only at click time.
    this.presenter = Presenter;
    synchronized(this) {
dirtyFlags |= 0x1L;
}
    notifyPropertyChanged(app.BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setListFragment(@Nullable final com.mineza.port.android.view.SessionListFragment.SessionItemListener ListFragment) {
    // Sets bit 0x2; together with the full-rebind bit it selects the listener wiring, through mask
    // 0xa.
    this.listFragment = ListFragment;
    synchronized(this) {
dirtyFlags |= 0x2L;
}
    notifyPropertyChanged(app.BR.listFragment);
    super.requestRebind();
  }
  @Override
  public final void onItemClick(final int sourceId, final View view) {
    // Reads the person at click time, so the listener receives the current row data. Without a
    // listener the click is dropped.
    final ItemClickListener listFragment = this.listFragment;
    final PersonWithSessionsDisplay person = this.person;
    if((listFragment) != (null)) {
      listFragment.onItemClick(view, person);
    }
  }

  @Override
  public final void onClick(final int sourceId, final View view) {
    // A null presenter drops the click. The person may be null and is forwarded as it is.
    final SessionPresenter presenter = this.presenter;
    final PersonWithSessionsDisplay person = this.person;
    if((presenter) != (null)) {
      presenter.handleClickEntry(person);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (app.BR.person == variableId) {
      setPerson((com.mineza.lib.db.entities.PersonWithSessionsDisplay) variable);
    }
    else if (app.BR.presenter == variableId) {
      setPresenter((com.mineza.core.controller.SessionPresenter) variable);
    }
    else if (app.BR.listFragment == variableId) {
      setListFragment((com.mineza.port.android.view.SessionListFragment.SessionItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a setter that runs during the pass leaves its
      // bit for the next rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final SessionListFragment.SessionItemListener listFragment = this.listFragment;
    final PersonWithSessionsDisplay person = this.person;
    String scoreText = null;
    // 0 equals View.VISIBLE. When the person bits are clear these defaults go unused, because the
    // view block below is skipped under the same 0xc mask.
    int resultVisibility = 0;
    final long personFlags = dirtyFlags & 0xcL;
    long startDate;
    String resultFraction;
    long duration;
    if (personFlags != 0) {
      int resultMax;
      float resultScoreScaled;
      int resultScore;
      // A null person falls back to zeros. The score views are then hidden, the fraction becomes
      // "(0/0)" on a hidden label, and null is still passed to the status bindings.
      if (person != null) {
        resultMax = person.getResultMax();
        startDate = person.getStartDate();
        resultScoreScaled = person.getResultScoreScaled();
        duration = person.getDuration();
        resultScore = person.getResultScore();
      } else {
        startDate = 0L;
        duration = 0L;
        resultScore = 0;
        resultMax = 0;
        resultScoreScaled = 0f;
      }
      // For example, a scaled score of 0.75 gives 75.0, which becomes 75 for the percentage
      // string. The int cast truncates, so 0.999 gives 99.
      final float scorePercent = 100.0F * resultScoreScaled;
      // without a scaled score the score views are hidden
      final boolean noScore = resultScoreScaled == 0f;
      if (personFlags != 0) {
        if (noScore) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      resultVisibility = noScore ? View.GONE : View.VISIBLE;
      // Resources come from sessionText, and the percentage_score format receives the truncated
      // integer as its argument.
      scoreText = sessionText.getResources().getString(app.R.string.percentage_score, Integer.valueOf((int) scorePercent));
      // For example, a score of 3 out of a maximum of 4 gives "(3/4)".
      resultFraction = "(" + resultScore + "/" + resultMax + ")";
    } else {
      resultFraction = null;
      duration = 0L;
      startDate = 0L;
    }

    // This uses the same mask as personFlags, so the derived values are always computed whenever
    // this block runs. After only setPerson the flags are 0x4, so this block runs and the listener
    // block is skipped, because 0x4 & 0xa is 0.
    if ((dirtyFlags & 0xcL) != 0) {
      DurationBindings.setDuration(this.nameText, duration);
      TextViewBindingAdapter.setText(this.sessionText, scoreText);
      // The score text, first icon and fraction label share one visibility value, so they appear
      // or disappear together.
      this.sessionText.setVisibility(resultVisibility);
      this.iconFirst.setVisibility(resultVisibility);
      TextViewBindingAdapter.setText(this.labelFirst, resultFraction);
      this.labelFirst.setVisibility(resultVisibility);
      DateBindingAdapter.setDateText(this.labelSecond, startDate);
      // The status text and icon receive the whole person, null included, and work out their own
      // display from it.
      TextBindings.setSessionStatus(this.labelThird, person);
      ProgressBindings.setSessionStatusIcon(this.iconSecond, person);
    }
    // 0xa covers the list listener bit (0x2) and the full rebind bit (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
      ListenerBindings.setItemListeners(this.rootLayout, listFragment, onEditClickHandler, onItemClickHandler);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 falls inside both masks, 0xc and 0xa, so the next pass refreshes every view and rewires
      // the listeners. The constructor calls this, which replaces the initial -1.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  private SessionItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
    // Clears the tags on the seven child views and on root; setRootTag then stores this binding on
    // root so DataBindingUtil can find it from the view.
    this.nameText.setTag(null);
    this.sessionText.setTag(null);
    this.iconFirst.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.iconSecond.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.onItemClickHandler = new ItemClickCallback(this, 1);
    // Both handlers are assigned before invalidateAll schedules the first pass that attaches them.
    this.onEditClickHandler = new ClickListenerImpl(this, 2);
    invalidateAll();
  }

}
