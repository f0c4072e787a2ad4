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

/**
 * Binding base for one person's attempts row. The presenter, person and listener are set only
 * through the abstract setters.
 */
public abstract class PersonAttemptsItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final TextView scoreText;
    public final ProgressBar detailProgressBar;
    public final TextView timeText;
    public final TextView durationText;
    public final TextView statusText;
    public final TextView resultText;
    public final CircleImageView personPicture;
    public final TextView summaryText;

    protected com.mineza.core.controller.PersonAttemptsPresenter mPresenter;

    protected PersonWithAttemptsSummary mPerson;

    /**
     * Typed as the fragment's listener interface, so any implementation of that interface can be
     * bound, not only the fragment.
     */
    protected ContentEntryDetailAttemptsListFragment.AttemptClickListener mListFragment;

    protected PersonAttemptsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView iconImage, ProgressBar progressBar,
            TextView scoreText, ProgressBar detailProgressBar, TextView timeText, TextView durationText, TextView statusText, TextView resultText,
            CircleImageView personPicture, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.scoreText = scoreText;
        this.detailProgressBar = detailProgressBar;
        this.timeText = timeText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.resultText = resultText;
        this.personPicture = personPicture;
        this.summaryText = summaryText;
    }

    public abstract void setPresenter(com.mineza.core.controller.PersonAttemptsPresenter presenter);

    public abstract void setPerson(PersonWithAttemptsSummary person);

    public abstract void setListFragment(ContentEntryDetailAttemptsListFragment.AttemptClickListener listFragment);

    /**
     * Same as the four-argument overload, using the default binding component.
     */
    public static PersonAttemptsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  /**
   * LayoutIds.personAttemptsItem must produce this binding type, or the generic return cast fails
   * at runtime.
   */
  @Deprecated
    public static PersonAttemptsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_entry_detail_attempt, root,
                attachToRoot, component);
  }
}
