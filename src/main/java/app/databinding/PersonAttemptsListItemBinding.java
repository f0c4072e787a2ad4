/*
 * Binds one learner row in an attempts list. The presenter, list-listener and person setters set
 * dirty bits 1, 2 and 4. executeBindings turns the person's attempt summary into name, avatar,
 * attempt count, dates, duration, comment, score and progress views, hiding a score whose max is
 * zero, zero progress and durations under a minute. There are two click paths: onClick sends the
 * person to the presenter, and onItemClick sends the clicked view and the person to the list
 * listener. Both callback objects are handed to ListenerBindings.setItemListeners with the
 * listener. Bit 8, from invalidateAll, also loads the avatar source and placeholder, which nothing
 * else refreshes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.BindingHandler;
import callback.BindingHandlerCallback;
import app.callbacks.ItemCallbackListener;
import com.mineza.core.controller.PersonAttemptsPresenter;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment;
import com.mineza.port.android.view.PersonDetailFragment;
import de.hdodenhof.circleimageview.CircleImageView;
import app.R;
import app.BR;
import app.common.AvatarSource;
import app.common.ItemClickListener;
import util.ScoreUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ProgressBindings;
import app.bindings.DurationBindings;
import app.bindings.ListenerBindings;
import app.databinding.adapters.ViewBindingAdapters;
import app.util.ViewUtils;

public class PersonAttemptsListItemBinding extends PersonAttemptsItemBinding implements ItemCallbackListener.ItemCallbackHandler, BindingHandlerCallback.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout root from slot 0, kept here as the view that receives the item listeners.
     */
    private final ConstraintLayout setUiController;
    /**
     * Created with this class as its ItemCallbackHandler, so its events land in onClick.
     */
    private final View.OnClickListener attemptClickCallback;
    /**
     * Created with this class as its ItemClickCallback, so its events land in onItemClick.
     */
    private final BindingHandler bindingHandler;

    public PersonAttemptsListItemBinding(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(PersonAttemptsPresenter value) {
        this.presenter = value;
        synchronized (this) {
            // No mask in executeBindings tests bit 1; onClick reads the presenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attemptsPresenter);
        super.requestRebind();
    }

    @Override
    public void setPerson(PersonWithAttemptsSummary value) {
        this.person = value;
        synchronized (this) {
            // Bit 4 falls in mask 0xC, which redraws every view derived from the person.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public void setListFragment(ContentEntryDetailAttemptsListFragment.AttemptClickListener value) {
        this.listFragment = value;
        synchronized (this) {
            // Bit 2 falls in mask 0xA, which reattaches the item listeners to the root.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listFragment);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _internalCallbackNumber, View item) {
        // localize variables for thread safety
        ItemClickListener localListFragment = this.listFragment;
        PersonWithAttemptsSummary localPerson = this.person;
        // listFragment != null
        boolean listFragmentJavaLangObjectNull = (localListFragment) != (null);
        if (listFragmentJavaLangObjectNull) {
            // Passes the clicked view along with the person, which may be null.
            localListFragment.onItemClick(item, localPerson);
        }
    }

    @Override
    public final void onClick(int _internalCallbackNumber, View item) {
        // localize variables for thread safety
        PersonWithAttemptsSummary localPerson = this.person;
        PersonAttemptsPresenter localPresenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (localPresenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Only the person reaches the presenter; the clicked view is not passed.
            localPresenter.onPersonClick(localPerson);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContentEntryDetailAttemptsListFragment.AttemptClickListener listFragment = this.listFragment;
        PersonWithAttemptsSummary person = this.person;
        AvatarSource avatarSourcePersonAvatar;
        // Fetched only on a full refresh. Otherwise null is kept but never applied, because the
        // block that applies it checks the same bit 8.
        if ((dirtyFlags & 0x8L) != 0) {
            avatarSourcePersonAvatar = PersonDetailFragment.getAvatarSource();
        } else {
            avatarSourcePersonAvatar = null;
        }

        // Mask 0xC means the person changed (4) or a full refresh (8).
        long linit = dirtyFlags & 0xCL;
        int progressInt;
        String progressString;
        boolean scoreProgressNull;
        long personUid;
        String latestPrivateComment;
        long startDate;
        ContentEntryStatementScoreProgress scoreProgress;
        long endDate;
        long duration;
        int commentVis;
        String scoreString;
        int durationVis;
        String attemptsString;
        String fullName;
        if (linit != 0) {
            String lastName;
            String firstNames;
            int attempts;
            // Without a person every number is 0 and every text null, so the row is reset instead
            // of keeping a recycled person's values.
            if (person != null) {
                endDate = person.getEndDate();
                personUid = person.getPersonUid();
                latestPrivateComment = person.getLatestPrivateComment();
                attempts = person.getAttempts();
                startDate = person.getStartDate();
                firstNames = person.getFirstNames();
                duration = person.getDuration();
                scoreProgress = person.getScoreProgress();
                lastName = person.getLastName();
            } else {
                endDate = 0L;
                personUid = 0L;
                startDate = 0L;
                duration = 0L;
                lastName = null;
                firstNames = null;
                scoreProgress = null;
                latestPrivateComment = null;
                attempts = 0;
            }
            commentVis = ViewUtils.visibilityOf(latestPrivateComment);
            Resources resources = this.attemptsText.getResources();
            int attemptsPlural = R.plurals.attemptCount;
            resources.getQuantityString(attemptsPlural, attempts, attempts);
            // Example: 3 attempts selects the attemptCount plural form for 3 and fills that form
            // with 3.
            attemptsString = this.attemptsText.getResources().getQuantityString(attemptsPlural, attempts, attempts);
            String firstNamesWithSpace = firstNames + " ";
            // durations under a minute are not shown
            boolean shortDuration = duration < 60000L;
            scoreProgressNull = scoreProgress == null;
            // The whole-number percent fills scorePercentage; for example, 72 shows as the
            // formatted 72.
            int scorePercent = ScoreUtils.getScorePercent(scoreProgress);
            if (linit != 0) {
                dirtyFlags |= shortDuration ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xCL) != 0) {
                if (scoreProgressNull) {
                    // Bits 0x2000 and 0x8000 mark a missing score, and 0x1000 and 0x4000 mark a
                    // present one; only the latter two are read below.
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
            }
            // Progress defaults to 0 without a score, and the progressZero rule below then hides
            // it.
            progressInt = scoreProgress != null ? scoreProgress.getProgress() : 0;
            fullName = firstNamesWithSpace + lastName;
            // Example: a duration of 45000 gives GONE, and 90000 gives VISIBLE.
            durationVis = shortDuration ? View.GONE : View.VISIBLE;
            scoreString = this.scoreText.getResources().getString(R.string.scorePercentage, scorePercent);
            progressString = this.progressText.getResources().getString(R.string.progressPercentage, progressInt);
        } else {
            commentVis = 0;
            latestPrivateComment = null;
            scoreString = null;
            attemptsString = null;
            fullName = null;
            durationVis = 0;
            progressString = null;
            scoreProgress = null;
            scoreProgressNull = false;
            progressInt = 0;
            duration = 0L;
            endDate = 0L;
            startDate = 0L;
            personUid = 0L;
        }
        // bits 0x4000 and 0x1000 are only set when there is a score progress
        boolean progressZero = (dirtyFlags & 0x4000L) != 0 && progressInt == 0;
        // When mask 0xC is clear both flags stay false; when scoreProgress is null, both are
        // forced to true below.
        boolean maxScoreZero = (dirtyFlags & 0x1000L) != 0
                && (scoreProgress != null ? scoreProgress.getResultMax() : 0) == 0;

        long lscore = dirtyFlags & 0xCL;
        int scoreVis;
        int progressBarVis;
        int progressTextVis;
        // Example: progress 0 with resultMax 10 shows the score, hides the progress bar and keeps
        // the progress text's space. Progress 40 with resultMax 0 hides the score bar and shows
        // the progress.
        if (lscore != 0) {
            // A missing score hides the score bar, the progress bar and the progress text alike.
            if (scoreProgressNull) {
                maxScoreZero = true;
            }
            if (scoreProgressNull) {
                progressZero = true;
            }
            if (lscore != 0) {
                dirtyFlags |= maxScoreZero ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xCL) != 0) {
                if (progressZero) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
            scoreVis = maxScoreZero ? View.GONE : View.VISIBLE;
            progressBarVis = progressZero ? View.GONE : View.VISIBLE;
            // INVISIBLE rather than GONE keeps the text's space in the layout while the bar
            // collapses.
            progressTextVis = progressZero ? View.INVISIBLE : View.VISIBLE;
        } else {
            scoreVis = 0;
            progressTextVis = 0;
            progressBarVis = 0;
        }

        if ((dirtyFlags & 0xCL) != 0) {
            // Every person-derived view is rewritten in this one block, so a person change never
            // leaves a field from the previous person.
            this.latestCommentText.setVisibility(commentVis);
            TextViewBindingAdapter.setText(this.latestCommentText, latestPrivateComment);
            this.commentIcon.setVisibility(commentVis);
            this.progressBar.setProgress(progressInt);
            this.progressBar.setVisibility(progressBarVis);
            TextViewBindingAdapter.setText(this.progressText, progressString);
            this.progressText.setVisibility(progressTextVis);
            this.scoreBar.setVisibility(scoreVis);
            ProgressBindings.setScoreProgress(this.scoreBar, scoreProgress);
            // The bar's progress and its colour both come from the same scoreProgress.
            ProgressBindings.setScoreColor(this.scoreBar, scoreProgress);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
            // The score text also receives setScoreProgress, not just its formatted string.
            ProgressBindings.setScoreProgress(this.scoreText, scoreProgress);
            DurationBindings.setDuration(this.durationText, duration);
            this.durationText.setVisibility(durationVis);
            TextViewBindingAdapter.setText(this.attemptsText, attemptsString);
            DurationBindings.setDateRange(this.dateRangeText, startDate, endDate);
            // The avatar is looked up by person uid, which is 0 when there is no person.
            ViewBindingAdapters.setAvatarUid(this.personPicture, personUid, null);
            TextViewBindingAdapter.setText(this.personName, fullName);
        }
        // Source and placeholder are set only on a full refresh; person changes reuse them.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setAvatarSource(this.personPicture, avatarSourcePersonAvatar);
            ImageView view = this.personPicture;
            // The placeholder drawable is resolved with the avatar view's own context.
            ViewBindingAdapters.setPlaceholder(view, AppCompatResources.getDrawable(view.getContext(), R.drawable.personPlaceholder));
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // Runs under mask 0xA, when the listener changed (2) or on a full refresh (8); the
            // listener may be null and is passed as it is.
            ListenerBindings.setItemListeners(this.setUiController, listFragment, attemptClickCallback, bindingHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone satisfies masks 0x8, 0xC and 0xA, so one pass fills every view and attaches
            // the listeners.
            mDirtyFlags = 8;
        }
        requestRebind();
    }


    private PersonAttemptsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; slots 1 to 11 go to the base class, and slot 0 stays here.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (ImageView) bindings[10]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.latestCommentText.setTag(null);
        this.commentIcon.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.scoreBar.setTag(null);
        this.scoreText.setTag(null);
        this.durationText.setTag(null);
        this.attemptsText.setTag(null);
        this.dateRangeText.setTag(null);
        this.personPicture.setTag(null);
        this.personName.setTag(null);
        this.setUiController = (ConstraintLayout) bindings[0];
        this.setUiController.setTag(null);

        setRootTag(root);
        // The two callback objects carry ids 2 and 1, and neither handler in this class branches
        // on its id.
        attemptClickCallback = new ItemCallbackListener(this, 2);
        bindingHandler = new BindingHandlerCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The presenter is registered under BR.attemptsPresenter, the same id that setPresenter
        // notifies.
        if (app.BR.attemptsPresenter == variableId) {
            setPresenter((PersonAttemptsPresenter) variable);
        } else if (app.BR.person == variableId) {
            setPerson((PersonWithAttemptsSummary) variable);
        } else if (app.BR.listFragment == variableId) {
            setListFragment((ContentEntryDetailAttemptsListFragment.AttemptClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
