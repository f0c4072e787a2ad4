/*
 * Abstract data binding for one row of the item_content_entry_detail_attempt layout. The row shows
 * a person's picture and name, attempt counts, dates and duration, progress and score bars, and
 * the latest comment. A subclass binds three variables through the abstract setters: the
 * PersonAttemptsPresenter, the PersonWithAttemptsSummary row and a click listener from
 * ContentEntryDetailAttemptsListFragment. The static inflate methods build the row from the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonAttemptsItemBinding extends ViewDataBinding {
    public final TextView latestCommentText;
    public final ImageView commentIcon;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ProgressBar scoreBar;
    public final TextView scoreText;
    public final TextView durationText;
    public final TextView attemptsText;
    public final TextView dateRangeText;
    public final CircleImageView personPicture;
    public final TextView personName;

    protected com.mineza.core.controller.PersonAttemptsPresenter presenter;

    protected PersonWithAttemptsSummary person;

    /**
     * This constructor leaves the listener null.
     */
    protected ContentEntryDetailAttemptsListFragment.AttemptClickListener listFragment;

    /**
     * Stores the eleven views only; the three variables are left for the setters.
     */
    protected PersonAttemptsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView latestCommentText, ImageView commentIcon, ProgressBar progressBar,
            TextView progressText, ProgressBar scoreBar, TextView scoreText, TextView durationText, TextView attemptsText, TextView dateRangeText,
            CircleImageView personPicture, TextView personName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.latestCommentText = latestCommentText;
        this.commentIcon = commentIcon;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.scoreBar = scoreBar;
        this.scoreText = scoreText;
        this.durationText = durationText;
        this.attemptsText = attemptsText;
        this.dateRangeText = dateRangeText;
        this.personPicture = personPicture;
        this.personName = personName;
    }

    public abstract void setPresenter(com.mineza.core.controller.PersonAttemptsPresenter presenter);

    public abstract void setPerson(PersonWithAttemptsSummary person);

    public abstract void setListFragment(ContentEntryDetailAttemptsListFragment.AttemptClickListener listFragment);

    /**
     * Uses the default binding component. With attachToRoot false, root supplies layout parameters
     * but the row is not added to it.
     */
    public static PersonAttemptsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  /**
   * R.layout.item_content_entry_detail_attempt must produce this binding type, or the generic return cast fails
   * at runtime.
   */
  @Deprecated
    public static PersonAttemptsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_entry_detail_attempt, root,
                attachToRoot, component);
  }
}
