/*
 * Binds one content attempt summary row: the content title, thumbnail, attempt count, duration,
 * date range, score, penalty and progress. Setting the summary, presenter or listener records a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose inputs changed. Bit 0x8 stands for a full invalidation
 * and makes every view block run. Row clicks come back through two callback objects built in the
 * constructor and reach either the listener or the presenter.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.ContentAttemptSummaryPresenter;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.ContentWithAttemptSummary;
import com.mineza.port.android.view.ContentAttemptSummaryListener;

import app.R;
import app.BR;
import app.bindings.BindingHandler;
import app.callbacks.ItemCallbackListener;
import app.callbacks.ItemClickListener;
import app.adapters.ProgressBindings;
import app.bindings.DurationBindings;
import app.bindings.ListenerBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class ContentAttemptSummaryBinding extends ContentAttemptSummaryBindingBase implements ItemClickListener.ItemClickCallback, ItemCallbackListener.ItemCallbackHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slot 11 holds the icon found by its id; mapBindings fills the other slots of the twelve.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.contentAttemptIcon, 11);
    }

    /**
     * -1 sets every bit, so before the first executeBindings every mask test passes and
     * hasPendingBindings returns true.
     */
    private long dirtyFlags = -1;

    /**
     * Both callbacks are created once in the constructor, so each rebind passes the same objects
     * to ListenerBindings.
     */
    private final BindingHandler presenterCallback;

    private final View.OnClickListener listenerCallback;

    public ContentAttemptSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setSummary(@Nullable ContentWithAttemptSummary summary) {
        this.summary = summary;
        synchronized(this) {
            // Bit 0x4 marks the summary as changed. executeBindings tests it through the mask 0xc,
            // which also includes the full-refresh bit 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentWithAttemptSummary);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ContentAttemptSummaryPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 lies in no mask that executeBindings tests, so a new presenter changes no
            // view; onItemClick reads the presenter when a click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentAttemptPresenter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ContentAttemptSummaryListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0xa in executeBindings, so a new listener makes the
            // row listeners be attached again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {

        // Reads the listener and summary at click time, so a click after setSummary reports the
        // newest summary. Nothing happens while the listener is null, and callbackId is not
        // consulted.
        app.common.ItemClickListener listener = this.listener;

        ContentWithAttemptSummary summary = this.summary;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(view, summary);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {

        // Works like onClick but forwards the current summary to the presenter; the click is
        // dropped while no presenter is set.
        ContentAttemptSummaryPresenter presenter = this.presenter;

        ContentWithAttemptSummary summary = this.summary;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClickContentEntry(summary);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one synchronized block, so a setter running during this
        // pass sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentAttemptSummaryListener listener = this.listener;
        ContentWithAttemptSummary summary = this.summary;
        ContentEntryStatementScoreProgress summaryScoreProgress = null;
        String summaryContentEntryThumbnailUrl = null;
        // Nonzero when the summary changed (0x4) or everything was invalidated (0x8).
        long dirtyFlagsSummary = dirtyFlags & 0xcL;
        long summaryContentEntryUid;
        String penaltyText;
        int progressVisibility;
        long summaryDuration;
        long summaryEndDate;
        long summaryStartDate;
        int durationVisibility;
        String attemptsText;
        String scoreText;
        int penaltyVisibility;
        String summaryContentEntryTitle;
        int scoreProgressProgress;

        if (dirtyFlagsSummary != 0) {
            int summaryAttempts;
            if (summary != null) {
                summaryContentEntryUid = summary.getContentEntryUid();
                summaryContentEntryTitle = summary.getContentEntryTitle();
                summaryDuration = summary.getDuration();
                summaryAttempts = summary.getAttempts();
                summaryEndDate = summary.getEndDate();
                summaryContentEntryThumbnailUrl = summary.getContentEntryThumbnailUrl();
                summaryScoreProgress = summary.getScoreProgress();
                summaryStartDate = summary.getStartDate();
            } else {
                // A null summary renders as a null title and thumbnail, zero duration, dates and
                // uid, and zero attempts. The score progress stays at its null initial value and
                // is handled below.
                summaryContentEntryUid = 0L;
                summaryDuration = 0L;
                summaryEndDate = 0L;
                summaryStartDate = 0L;
                summaryContentEntryTitle = null;
                summaryContentEntryThumbnailUrl = null;
                summaryAttempts = 0;
            }

            // Durations are in milliseconds: 59999 hides the duration view, 60000 shows it.
            boolean durationLessThanMinute = summaryDuration < 60000L;
            Resources resources = rootLayout.getResources();
            int attemptsPlural = R.plurals.numberOfAttempts;
            resources.getQuantityString(attemptsPlural, summaryAttempts, Integer.valueOf(summaryAttempts));
            // Picks the plural form of numberOfAttempts for the count and passes the same count as
            // the format argument, so 1 and 3 can select different wordings.
            attemptsText = rootLayout.getResources().getQuantityString(attemptsPlural, summaryAttempts, Integer.valueOf(summaryAttempts));
            if (dirtyFlagsSummary != 0) {
                // Records in the local flags which branch of the duration test was taken: 0x80 for
                // under a minute, 0x40 otherwise.
                dirtyFlags |= durationLessThanMinute ? 0x80L : 0x40L;
            }

            int scoreProgressResultMax;
            int scoreProgressResultScore;
            int scoreProgressPenalty;
            if (summaryScoreProgress != null) {
                scoreProgressResultMax = summaryScoreProgress.getResultMax();
                scoreProgressProgress = summaryScoreProgress.getProgress();
                scoreProgressResultScore = summaryScoreProgress.getResultScore();
                scoreProgressPenalty = summaryScoreProgress.getPenalty();
            } else {
                // With no score progress every score value is 0. As a result the progress bar and
                // penalty are hidden, and the result reads (0/0).
                scoreProgressResultMax = 0;
                scoreProgressProgress = 0;
                scoreProgressResultScore = 0;
                scoreProgressPenalty = 0;
            }
            durationVisibility = durationLessThanMinute ? View.GONE : View.VISIBLE;
            // Progress must be above zero to show the bar: 0 hides it, 1 shows it.
            boolean hasProgress = scoreProgressProgress > 0;
            // Starts the result text; with score 7 and max 10 the finished text is (7/10).
            String scoreTextStart = "(" + scoreProgressResultScore;
            boolean noPenalty = scoreProgressPenalty == 0;
            // The penalty label is formatted even when the penalty is 0; only penaltyVisibility
            // below hides it.
            penaltyText = penaltyView.getResources().getString(R.string.penaltyLabel, Integer.valueOf(scoreProgressPenalty));
            if ((dirtyFlags & 0xcL) != 0) {
                // Bits 0x200 and 0x100 record whether progress is positive, and 0x20 and 0x10
                // below record whether the penalty is zero.
                dirtyFlags |= hasProgress ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= noPenalty ? 0x20L : 0x10L;
            }
            progressVisibility = hasProgress ? View.VISIBLE : View.GONE;
            penaltyVisibility = noPenalty ? View.GONE : View.VISIBLE;
            // Score shown as "(score/max)"
            scoreText = scoreTextStart + "/" + scoreProgressResultMax + ")";
        } else {
            // These defaults only satisfy Java's definite assignment: the view block below runs
            // under the same 0xc condition, so they are never written to a view.
            summaryContentEntryTitle = null;
            summaryScoreProgress = null;
            attemptsText = null;
            penaltyText = null;
            scoreText = null;
            summaryDuration = 0L;
            summaryContentEntryUid = 0L;
            scoreProgressProgress = 0;
            progressVisibility = 0;
            durationVisibility = 0;
            penaltyVisibility = 0;
            summaryEndDate = 0L;
            summaryStartDate = 0L;
        }

        // All summary-driven views update together. The thumbnail gets thumbnailPlaceholder as its
        // fallback drawable, and the content entry uid becomes the row's tag as a Long.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageView thumbnail = this.thumbnailView;
            ViewBindingAdapters.setImageUrl(thumbnail, summaryContentEntryThumbnailUrl,
                    AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.thumbnailPlaceholder));
            TextViewBindingAdapter.setText(titleView, summaryContentEntryTitle);
            progressBar.setProgress(scoreProgressProgress);
            progressBar.setVisibility(progressVisibility);
            ProgressBindings.setProgressIcon(progressIconView, summaryScoreProgress);
            rowView.setTag(Long.valueOf(summaryContentEntryUid));
            TextViewBindingAdapter.setText(rootLayout, attemptsText);
            DurationBindings.setDuration(durationView, summaryDuration);
            durationView.setVisibility(durationVisibility);
            DurationBindings.setDateRange(dateRangeView, summaryStartDate, summaryEndDate);
            TextViewBindingAdapter.setText(penaltyView, penaltyText);
            penaltyView.setVisibility(penaltyVisibility);
            ProgressBindings.setScoreText(scoreView, summaryScoreProgress);
            ProgressBindings.setScoreProgress(scoreView, summaryScoreProgress);
            TextViewBindingAdapter.setText(resultView, scoreText);
            ProgressBindings.setScoreProgress(resultView, summaryScoreProgress);
        }
        // Runs when the listener changed or everything was invalidated, giving ListenerBindings
        // the row, the listener and the onClick method of each callback.
        if ((dirtyFlags & 0xaL) != 0) {
            ListenerBindings.setItemListeners(rowView, listener, presenterCallback::onClick, listenerCallback::onClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone marks a full refresh; both masks 0xc and 0xa contain it, so every view
            // block runs on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ContentAttemptSummaryBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags the layout placed on these views, then setRootTag ties the root view to
        // this binding.
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.progressIconView.setTag(null);
        this.rowView.setTag(null);
        this.rootLayout.setTag(null);
        this.durationView.setTag(null);
        this.dateRangeView.setTag(null);
        this.penaltyView.setTag(null);
        this.scoreView.setTag(null);
        this.resultView.setTag(null);
        setRootTag(root);

        // The callbacks are built before invalidateAll, so the first binding pass already has them
        // to hand to ListenerBindings.
        this.presenterCallback = new ItemClickListener(this, 1);

        this.listenerCallback = new ItemCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three ids this layout declares; a value of the wrong type for
        // a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.contentWithAttemptSummary == variableId) {
            setSummary((ContentWithAttemptSummary) variable);
        }
        else if (BR.contentAttemptPresenter == variableId) {
            setPresenter((ContentAttemptSummaryPresenter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ContentAttemptSummaryListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }
}
