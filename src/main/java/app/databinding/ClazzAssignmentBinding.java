/*
 * Binds one assignment list row. Five setters each store a value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock and rewrites
 * only the views whose inputs changed. The assignment fills the title, description, bracketed
 * score, completion image, deadline views and a student progress line, while points and title feed
 * only the deadline text. The listener is handed to the row layout. Presenter and listener are not
 * copied into any view for clicks: onClick and onItemClick read the fields when a click arrives,
 * so they use whatever was set last.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ClazzAssignmentListPresenter;
import com.mineza.lib.db.entities.AssignmentProgressSummary;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.port.android.view.ClazzAssignmentItemListener;

import app.callbacks.ChangeListenerImpl;
import app.databinding.listeners.ClickListenerImpl;
import app.R;
import app.BR;
import app.common.ItemClickListener;
import app.bindings.BindingHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.DateBindingAdapter;
import app.adapters.ProgressBindings;
import app.bindings.ListenerBindings;
import app.util.ViewUtils;

// list item for clazz assignment
public class ClazzAssignmentBinding extends ClazzAssignmentItemBinding implements ClickListenerImpl.ClickHandler, ChangeListenerImpl.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry an id but no binding expression are listed with the slot they take in the
     * bindings array; the single entry fills slot 9, the third image passed to the base
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.resId2131362651, 9);
    }

    /**
     * Pending-work bits: 1 assignment, 2 presenter, 4 listener, 8 points, 16 title, 32 full pass.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until executeBindings
     * first clears the flags.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout itemLayout;
    private final View.OnClickListener progressClickListener;
    private final BindingHandler detailClickListener;

    /**
     * mapBindings walks root and fills a 10-slot array with views, which the private constructor
     * unpacks by slot number.
     */
    public ClazzAssignmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                10, sIncludes, sViewsWithIds));
    }

    private ClazzAssignmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 are the tagged views and slot 9 the id-only view; the casts must agree with
        // the view types found in those slots, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]);
        this.imageAvatar.setTag(null);
        this.imageStatus.setTag(null);
        this.labelTitle.setTag(null);
        this.labelPoints.setTag(null);
        this.labelDate.setTag(null);
        this.labelDueDate.setTag(null);
        this.labelStatus.setTag(null);
        this.labelMetrics.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);

        // Both callbacks take this binding as handler: the click numbered 2 arrives at onClick and
        // goes to the presenter, and the item click numbered 1 arrives at onItemClick and goes to
        // the listener. They are created once and reused by every rebind.
        progressClickListener = new ClickListenerImpl(this, 2);
        detailClickListener = new ChangeListenerImpl(this, 1);

        // Schedules the first full pass; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {

                return true;

            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 32 alone passes every mask executeBindings tests (57, 33 and
        // 36), so all views are rewritten and the listeners are handed over again.
        synchronized(this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }


    // binds view with data item
    @Override
    public void setAssignment(@Nullable ClazzAssignmentWithMetrics assignment) {
        // The field is written before the bit is set, so a pass that sees bit 1 also sees the new
        // assignment. Null is allowed: the texts become null, the score reads (0/0), and the
        // completion image and metrics line are hidden.
        this.assignment = assignment;
        synchronized (this) {

            mDirtyFlags |= 1L;

        }
        notifyPropertyChanged(BR.assignment);

        super.requestRebind();

    }

    /**
     * Points affect only the deadline text; a null value is unboxed to 0 at bind time.
     */
    @Override
    public void setPoints(@Nullable Integer points) {
        this.points = points;
        synchronized (this) {

            mDirtyFlags |= 8L;

        }
        notifyPropertyChanged(BR.points);

        super.requestRebind();

    }

    // sets presenter handling item clicks
    @Override
    public void setPresenter(@Nullable ClazzAssignmentListPresenter presenter) {
        // Bit 2 is tested by no mask in executeBindings, so no view is redrawn; onClick reads this
        // field when a click arrives.
        this.presenter = presenter;
        synchronized (this) {

            mDirtyFlags |= 2L;

        }
        notifyPropertyChanged(BR.assignmentPresenter);

        super.requestRebind();

    }

    // sets listener to user's action
    @Override
    public void setListener(@Nullable ClazzAssignmentItemListener listener) {
        // Bit 4 falls under mask 36, so the next pass hands the new listener to the row layout
        // together with both click callbacks.
        this.listener = listener;
        synchronized (this) {

            mDirtyFlags |= 4L;

        }
        notifyPropertyChanged(BR.listener);

        super.requestRebind();

    }

    @Override
    public void setTitle(@Nullable String title) {
        // The title takes part only in the deadline text, through mask 57.
        this.title = title;
        synchronized (this) {

            mDirtyFlags |= 16L;

        }
        notifyPropertyChanged(BR.title);

        super.requestRebind();

    }

    // forwards the click to the item listener
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Copies the fields to locals, so the value that passed the null check is the one called.
        // The assignment is passed as it is and may be null.
        ItemClickListener listenerCheckAction = this.listener;
        ClazzAssignmentWithMetrics assignment2 = this.assignment;

        boolean unopposed3 = (listenerCheckAction != null) ? true : false;

        if (unopposed3) {

            listenerCheckAction.onItemClick(callbackArg_1, assignment2);

        }

    }

    // forwards the click to the presenter
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Uses the same local-copy pattern. It runs only when a presenter is set, and hands it the
        // current assignment, which may be null.
        ClazzAssignmentListPresenter presenterCheckAction = this.presenter;
        ClazzAssignmentWithMetrics assignment2 = this.assignment;

        boolean unopposed3 = (presenterCheckAction != null) ? true : false;

        if (unopposed3) {

            presenterCheckAction.handleItemClick(assignment2);

        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A setter that runs during this
            // pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ClazzAssignmentWithMetrics assignment = this.assignment;
        ClazzAssignmentItemListener listener = this.listener;
        Integer points = this.points;
        String title = this.title;
        // These defaults stand for a missing assignment: null objects, zero counts, and visibility
        // 0, which is View.VISIBLE.
        AssignmentProgressSummary assignmentProgressSummary = null;
        String assignmentCaTitle = null;
        ContentEntryStatementScoreProgress assignmentStudentScore = null;
        int contentCompleteVisibility = 0;
        String scoreText;
        long assignmentCaDeadlineDate;
        int pointsUnboxed;
        String metricsText;
        String assignmentCaDescription;
        int metricsVisibility;

        // 57 is 1|8|16|32. Only a change to assignment, points or title, or a full pass, leads to
        // recomputing; presenter-only and listener-only changes skip this block.
        if ((dirtyFlags & 57) != 0) {

            // 33 is 1|32: assignment-derived values are needed only when the assignment changed or
            // everything is redrawn.
            long assignmentDirty = dirtyFlags & 33;
            if (assignmentDirty != 0) {

                if (assignment != null) {

                    // read assignment.caDescription
                    assignmentCaDescription = assignment.getCaDescription();

                    // read assignment.progressSummary
                    assignmentProgressSummary = assignment.getProgressSummary();

                    // read assignment.caTitle
                    assignmentCaTitle = assignment.getCaTitle();

                    // read assignment.studentScore
                    assignmentStudentScore = assignment.getStudentScore();

                } else {
                    assignmentCaDescription = null;
                    assignmentCaTitle = null;
                    assignmentStudentScore = null;
                }

                int calculateStartedStudents;
                int notStartedStudents;
                boolean hasMetricsPermission;
                int completedStudents;
                // A missing progress summary counts as zero students in every state and no
                // permission, which hides the metrics line.
                if (assignmentProgressSummary != null) {

                    // read progressSummary.calculateStartedStudents()
                    calculateStartedStudents = assignmentProgressSummary.calculateStartedStudents();

                    // read progressSummary.notStartedStudents
                    notStartedStudents = assignmentProgressSummary.getNotStartedStudents();

                    // read progressSummary.hasMetricsPermission
                    hasMetricsPermission = assignmentProgressSummary.getHasMetricsPermission();

                    // read progressSummary.completedStudents
                    completedStudents = assignmentProgressSummary.getCompletedStudents();

                } else {
                    completedStudents = 0;
                    calculateStartedStudents = 0;
                    notStartedStudents = 0;
                    hasMetricsPermission = false;
                }

                if (assignmentDirty != 0) {
                    // Records in the local copy of the flags which permission branch was taken;
                    // mDirtyFlags itself is not touched.
                    dirtyFlags |= hasMetricsPermission ? 512L : 256L;
                }

                int resultScore;
                boolean contentComplete;
                int resultMax;
                // A missing score reads as 0 out of 0 and not complete.
                if (assignmentStudentScore != null) {

                    // read studentScore.resultScore
                    resultScore = assignmentStudentScore.getResultScore();

                    // read studentScore.contentComplete
                    contentComplete = assignmentStudentScore.getContentComplete();

                    // read studentScore.resultMax
                    resultMax = assignmentStudentScore.getResultMax();

                } else {
                    resultScore = 0;
                    contentComplete = false;
                    resultMax = 0;
                }

                if ((dirtyFlags & 33) != 0) {
                    dirtyFlags |= contentComplete ? 128L : 64L;
                }

                // read hasMetricsPermission ? View.VISIBLE : View.GONE
                metricsVisibility = hasMetricsPermission ? View.VISIBLE : View.GONE;

                // read labelMetrics.getResources().getString(Strings.progressSummaryFormat, ...)
                Resources resources = labelMetrics.getResources();
                int progressSummaryFormat = R.string.progressSummaryFormat;
                // Six arguments in count/label pairs for not started, started and completed. With
                // 3, 2 and 5 students the format receives 3, the not-started label, 2, the started
                // label, 5 and the completed label.
                Object[] formatArgs = new Object[6];
                formatArgs[0] = notStartedStudents;
                formatArgs[1] = labelMetrics.getResources().getString(R.string.notStartedLabel);
                formatArgs[2] = calculateStartedStudents;
                formatArgs[3] = labelMetrics.getResources().getString(R.string.startedLabel);
                formatArgs[4] = completedStudents;
                formatArgs[5] = labelMetrics.getResources().getString(R.string.completedLabel);
                metricsText = resources.getString(progressSummaryFormat, formatArgs);

                // read "(" + resultScore + "/" + resultMax + ")"
                String scoreOpen = "(" + resultScore;

                // read contentComplete ? View.VISIBLE : View.GONE
                if (!contentComplete) {
                    // Only the incomplete case is set here; the complete case keeps the initial 0,
                    // View.VISIBLE.
                    contentCompleteVisibility = View.GONE;
                }
                String scoreSlash = scoreOpen + "/";
                String scoreMax = scoreSlash + resultMax;
                // Builds the bracketed score: resultScore 7 and resultMax 10 give (7/10), and a
                // missing score gives (0/0).
                scoreText = scoreMax + ")";

            } else {
                // Reached when only points or title changed. These placeholders never reach a
                // view, because the 33 block below is skipped in the same pass.
                metricsText = null;
                scoreText = null;
                assignmentCaDescription = null;
                assignmentStudentScore = null;
                metricsVisibility = 0;
            }

            // The deadline is read whenever block 57 runs, even if only points or title changed,
            // because setDeadlineText below needs it together with them.
            if (assignment != null) {

                // read assignment.caDeadlineDate
                assignmentCaDeadlineDate = assignment.getCaDeadlineDate();

            } else {
                assignmentCaDeadlineDate = 0L;
            }

            // read ViewDataBinding.safeUnbox(points)
            pointsUnboxed = ViewDataBinding.safeUnbox(points);

        } else {
            // Nothing that views depend on changed. These values are not applied, because the 33
            // and 57 blocks below are skipped as well.
            assignmentCaTitle = null;
            assignmentCaDescription = null;
            scoreText = null;
            metricsText = null;
            assignmentCaDeadlineDate = 0L;
            contentCompleteVisibility = 0;
            metricsVisibility = 0;
            pointsUnboxed = 0;
        }

        // 36 is 4|32: a listener change or a full pass.
        long listenerDirty = dirtyFlags & 36;

        // The assignment views are rewritten as one group. The deadline date drives the visibility
        // of both the status image and the status label.
        if ((dirtyFlags & 33) != 0) {

            // imageAvatar is visible only when the student's content is complete.
            this.imageAvatar.setVisibility(contentCompleteVisibility);
            ViewUtils.setVisibleIfDate(this.imageStatus, assignmentCaDeadlineDate);
            // The student score object goes to both labelTitle and labelPoints through
            // ProgressBindings; labelPoints also receives the bracketed text.
            ProgressBindings.setScoreText(this.labelTitle, assignmentStudentScore);
            ProgressBindings.setScoreProgress(this.labelTitle, assignmentStudentScore);
            TextViewBindingAdapter.setText(this.labelPoints, scoreText);
            ProgressBindings.setScoreProgress(this.labelPoints, assignmentStudentScore);
            // Despite its name, labelDate shows the assignment title, and labelDueDate shows its
            // description.
            TextViewBindingAdapter.setText(this.labelDate, assignmentCaTitle);
            TextViewBindingAdapter.setText(this.labelDueDate, assignmentCaDescription);
            ViewUtils.setVisibleIfDate(this.labelStatus, assignmentCaDeadlineDate);
            this.labelMetrics.setVisibility(metricsVisibility);
            TextViewBindingAdapter.setText(this.labelMetrics, metricsText);

        }

        if ((dirtyFlags & 57) != 0) {

            // Runs for a change to assignment, points or title, or a full pass, and combines the
            // deadline with the title and points.
            DateBindingAdapter.setDeadlineText(this.labelStatus, assignmentCaDeadlineDate, title, pointsUnboxed);

        }

        if (listenerDirty != 0) {

            // The row layout receives the listener plus the click and item-click callbacks built
            // in the constructor.
            ListenerBindings.setItemListeners(this.itemLayout, listener, progressClickListener, detailClickListener);

        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generic variable ids to the typed setters and returns false for an id not handled
        // here. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.assignment == variableId) {
            setAssignment((ClazzAssignmentWithMetrics) variable);
        }
        else if (BR.points == variableId) {
            setPoints((Integer) variable);
        }
        else if (BR.assignmentPresenter == variableId) {
            setPresenter((ClazzAssignmentListPresenter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ClazzAssignmentItemListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the base constructor registers no observable fields, so there is nothing
        // to react to.
        return false;
    }
}
