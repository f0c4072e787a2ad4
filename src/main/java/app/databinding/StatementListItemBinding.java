/*
 * Binds one statement row. The row shows a verb icon and text, object text, statement text, a
 * score as raw over max and as a percent, a duration and a timestamp, and it hands row clicks to
 * an item listener. setDisplay and setListener store their value and set a dirty bit.
 * executeBindings takes a snapshot of the bits and derives every string and visibility from the
 * display in one block, then applies them in groups chosen by bit masks. The verb icon map is set
 * only on full invalidation, and the click wiring on a listener change or full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.BindingHandler;
import app.callbacks.ChangeListenerImpl;
import app.BR;
import app.R;
import app.common.ItemClickListener;
import app.text.TextFormatter;

import com.mineza.core.controller.StatementListPresenter;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.mineza.port.android.view.StatementListViewFragment;
import app.adapters.DateBindingAdapter;
import app.bindings.DurationBindings;
import app.bindings.ListenerBindings;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class StatementListItemBinding extends StatementListItemBindingBase implements ChangeListenerImpl.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 display set, 0x4 listener set, 0x8 full invalidation. Bits 0x10 to 0x800 are set
     * only on the local copy inside executeBindings. The constructor's invalidateAll replaces the
     * -1 start value with 0x8.
     */
    private long dirtyFlags = -1L;

    /**
     * Row root taken from slot 0 and kept here because the base-class constructor does not receive
     * it. The item listeners are attached to this view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public StatementListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 9 hold views with bound expressions, and slot 10 is
        // caption_indicator, listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StatementListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Argument order must match the base-class constructor, and each index is a slot number.
        // Swapping two TextView slots compiles but shows values in the wrong views.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the bound views; slot 10 is skipped
        // because it was found by id.
        durationText.setTag(null);
        objectText.setTag(null);
        statementText.setTag(null);
        scorePercentText.setTag(null);
        scoreIcon.setTag(null);
        scoreText.setTag(null);
        timestampText.setTag(null);
        verbIcon.setTag(null);
        verbText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ChangeListenerImpl(this, 1);
        // invalidate target binding objects.
        invalidateAll();
    }
    /**
     * Only stores the value. No dirty bit or rebind follows, and executeBindings never reads
     * presenter.
     */
    @Override
    public void setPresenter(@Nullable StatementListPresenter Presenter) {
        this.presenter = Presenter;
    }
    /**
     * Bit 0x4 is inside the 0xc mask but not the 0x9 mask, so the next pass rewires the row
     * listeners without recomputing any text.
     */
    @Override
    public void setListener(@Nullable StatementListViewFragment.StatementItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is inside the 0x9 mask, so every text, visibility and the icon key are recomputed on
     * the next pass.
     */
    @Override
    public void setDisplay(@Nullable StatementWithSessionDetailDisplay display) {
        this.display = display;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.display);
        super.requestRebind();
    }

    /**
     * The id is not read. A null listener makes the click a no-op, and display is passed on even
     * when it is null.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // listener
        ItemClickListener listener = this.listener;
        // display
        StatementWithSessionDetailDisplay display = this.display;

        boolean booleanListenerNonNull = false;

        booleanListenerNonNull = (listener) != (null);
        if (booleanListenerNonNull) {
            listener.onItemClick(view,display);
        }
    }

    /**
     * Returns false for an unknown id. A known id paired with a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((StatementListPresenter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((StatementListViewFragment.StatementItemListener) variable);
        }
        else if (BR.display == variableId) {
            setDisplay((StatementWithSessionDetailDisplay) variable);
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
        // Takes a snapshot of the flags and clears them under the lock, so setter calls during the
        // pass set bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // display
        StatementWithSessionDetailDisplay display = this.display;
        // listener
        StatementListViewFragment.StatementItemListener listener = this.listener;
        // Base Fields
        java.lang.String displayObjectDisplay = null;
        java.lang.String displayVerbDisplay = null;
        java.lang.String stringFormatScorePercent = null;
        java.lang.String stringScore = null;
        int displayStatementVerbUid = 0;
        int displayObjectDisplayVisibility = 0;
        int displayResultDurationVisibility = 0;
        int displayResultScoreMaxVisibility = 0;
        boolean displayVerbDisplayNotNull = false;
        // Declared outside the 0x9 block because the apply step reads them after the block ends.
        long displayResultDuration = 0L;
        long displayTimestamp = 0L;

        // Entered on a display change or full invalidation. A null display leaves every read at
        // its default: 0 for numbers and null for strings. That gives a score string of (0/0),
        // hidden score, object and duration views, and a null verb text.
        if ((dirtyFlags & 0x9L) != 0) {
        // Used only to build other values: the verb uid is narrowed to int for the icon key, and
        // the raw and max scores go into the bracketed score string.
        long displayStatementVerbUid1 = 0L;
        long displayResultScoreRaw = 0L;
        long displayResultScoreMax = 0L;
        float displayResultScoreScaled = 0f;
        // The later (int) cast of the verb uid keeps only its low 32 bits. The score is built by
        // string concatenation: a raw score of 7 and a max of 10 give (7/10).
        if (display != null) {
            // read display.getTimestamp()
            displayTimestamp = display.getTimestamp();
            // read display.getStatementVerbUid()
            displayStatementVerbUid1 = display.getStatementVerbUid();
            // read display.getResultScoreRaw()
            displayResultScoreRaw = display.getResultScoreRaw();
            // read display.getResultScoreMax()
            displayResultScoreMax = display.getResultScoreMax();
            // read display.getObjectDisplay()
            displayObjectDisplay = display.getObjectDisplay();
            // read display.getResultDuration()
            displayResultDuration = display.getResultDuration();
            // read display.getResultScoreScaled()
            displayResultScoreScaled = display.getResultScoreScaled();
            // read display.getVerbDisplay()
            displayVerbDisplay = display.getVerbDisplay();
        }

        // read (int)display.statementVerbUid
        displayStatementVerbUid = (int)(displayStatementVerbUid1);

        // read '(' + display.resultScoreRaw
        java.lang.String stringRaw = "(" + (displayResultScoreRaw);

        // read display.resultScoreMax > 0
        boolean displayResultScoreMaxLong0 = (displayResultScoreMax) > (0L);

        // read display.objectDisplay != null
        boolean displayObjectDisplayNotNull = (displayObjectDisplay) != (null);

        // read display.resultDuration < 1000
        boolean displayResultDurationLessThan1000 = (displayResultDuration) < (1000L);

        // read display.resultScoreScaled * 100f
        float displayResultScoreScaled100 = (displayResultScoreScaled) * (100.0f);

        // read display.verbDisplay != null
        displayVerbDisplayNotNull = (displayVerbDisplay) != (null);

        // record the branch taken for each condition in the dirty flags
        if((dirtyFlags & 0x9L) != 0) {
            // 0x20 when resultScoreMax is above zero, else 0x10. Like 0x100 to 0x800, these bits
            // live only in the local copy and are never read afterwards.
            if(displayResultScoreMaxLong0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            // 0x200 for a non-null objectDisplay and 0x100 for null. The visibility itself is
            // computed again from the boolean below.
            if(displayObjectDisplayNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            // Duration 999 takes this branch and hides the duration view; 1000 or more makes it
            // visible.
            if(displayResultDurationLessThan1000) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            // 0x80 is the only branch bit read later: it decides whether TextFormatter.format
            // runs, so the formatter never sees a null verb.
            if(displayVerbDisplayNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read '(' + display.resultScoreRaw + '/'
        java.lang.String stringRawSlash = stringRaw + "/";

        // read display.resultScoreMax > 0 ? View.VISIBLE : View.GONE
        displayResultScoreMaxVisibility = ((displayResultScoreMaxLong0) ? (View.VISIBLE) : (View.GONE));

        // read display.objectDisplay != null ? View.VISIBLE : View.GONE
        displayObjectDisplayVisibility = ((displayObjectDisplayNotNull) ? (View.VISIBLE) : (View.GONE));

        // read display.resultDuration < 1000 ? View.GONE : View.VISIBLE
        displayResultDurationVisibility = ((displayResultDurationLessThan1000) ? (View.GONE) : (View.VISIBLE));

        // read (int)(display.resultScoreScaled * 100f)
        int displayResultScoreScaledInt = (int)(displayResultScoreScaled100);

        // read '(' + display.resultScoreRaw + '/' + display.resultScoreMax
        java.lang.String stringRawSlashMax = stringRawSlash + (displayResultScoreMax);

        // The scaled score is multiplied by 100 and truncated toward zero before formatting: 0.5f
        // gives 50, and 0.999f gives 99.
        stringFormatScorePercent = scorePercentText.getResources().getString(R.string.score_percent
        ,Integer.valueOf(displayResultScoreScaledInt)
        );

        // read '(' + display.resultScoreRaw + '/' + display.resultScoreMax + ')'
        stringScore = stringRawSlashMax + ")";
    }
        // read TextFormatter.format(display.verbDisplay)
        java.lang.String formattedVerbDisplay = ((dirtyFlags & 0x80L) != 0) ? TextFormatter.format(displayVerbDisplay) : null;

        // read display.verbDisplay != null ? TextFormatter.format(display.verbDisplay) : display.verbDisplay
        java.lang.String displayVerbDisplayText = ((dirtyFlags & 0x9L) != 0)
                ? ((displayVerbDisplayNotNull) ? (formattedVerbDisplay) : (displayVerbDisplay)) : null;

        // Applied on a display change or full invalidation. scorePercentText, scoreIcon and
        // scoreText share one visibility, so they appear only when resultScoreMax is above zero.
        // verbText gets the formatted verb when the verb is present and null otherwise.
        if ((dirtyFlags & 0x9L) != 0) {

            DurationBindings.setDuration(this.durationText, displayResultDuration);
                    this.durationText.setVisibility(displayResultDurationVisibility);
                    this.objectText.setVisibility(displayObjectDisplayVisibility);
                    TextViewBindingAdapter.setText(this.objectText, displayObjectDisplay);
                    // Receives the whole display object rather than a derived string.
                    TextBindings.setStatementText(this.statementText, display);
            TextViewBindingAdapter.setText(this.scorePercentText, stringFormatScorePercent);
                    this.scorePercentText.setVisibility(displayResultScoreMaxVisibility);
                    this.scoreIcon.setVisibility(displayResultScoreMaxVisibility);
            TextViewBindingAdapter.setText(this.scoreText, stringScore);
                    this.scoreText.setVisibility(displayResultScoreMaxVisibility);
            DateBindingAdapter.setDateTime(this.timestampText, displayTimestamp);
            ViewBindingAdapters.setIconKey(this.verbIcon, displayStatementVerbUid);
            TextViewBindingAdapter.setText(this.verbText, displayVerbDisplayText);
        }
        // VERB_IMAGE_MAP depends on no variable, so it is set only on full invalidation. The icon
        // key above, by contrast, changes with each display.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.setIconMap(this.verbIcon, StatementListViewFragment.VERB_IMAGE_MAP, null);
        }
        // 0xc covers both a listener change and full invalidation; mCallback4 is passed alongside
        // the listener.
        if ((dirtyFlags & 0xcL) != 0) {

            ListenerBindings.setItemListeners(this.rootLayout, listener, null, mCallback4);
        }
    }
    /**
     * Created in the constructor from this object, which implements
     * ChangeListenerImpl.ItemClickCallback, and id 1.
     */
    private final BindingHandler mCallback4;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8, which drops a pending 0x1 or 0x4. Nothing is lost, because 0x8 lies in both
        // the 0x9 and 0xc masks.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caption_indicator, 10);
    }
}
