/*
 * Shows one progress record as a score line and a bracketed score/max line, leaving it to
 * ProgressBindings to choose the score text and the colour of both views. setProgress ORs in bit
 * 0x1 and invalidateAll replaces the bits with 0x2. executeBindings acts when either bit is set,
 * so the single mask 0x3 covers all four view updates.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ProgressBindings;

public class ScoreProgressBinding extends StatementScoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;

    public ScoreProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the two text views and three views known only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScoreProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.scoreLayout.setTag(null);
        this.scoreText.setTag(null);
        this.scoreDetailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProgress(ContentEntryStatementScoreProgress Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((ContentEntryStatementScoreProgress) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressResultMax = 0;
        int progressResultScore = 0;
        ContentEntryStatementScoreProgress progress = this.progress;
        String progressText = null;

        // 0x3 is the progress bit or full invalidation.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (progress != null) {
                    progressResultMax = progress.getResultMax();
                    progressResultScore = progress.getResultScore();
                }
                // For example, score 7 with max 10 gives "(7/10)"; with no progress both numbers
                // stay 0 and the text is "(0/0)".
                progressText = ((("(" + (progressResultScore)) + "/") + (progressResultMax)) + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The progress record is passed on unchanged, even when it is null.
            ProgressBindings.setScoreText(this.scoreText, progress);
            ProgressBindings.setScoreColor(this.scoreText, progress);
            TextViewBindingAdapter.setText(this.scoreDetailText, progressText);
            ProgressBindings.setScoreColor(this.scoreDetailText, progress);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are replaced, not ORed in; 0x2 falls inside the 0x3 mask, so the
            // constructor's call fills both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines and the barrier have ids but no bindings; slots 3 to 5 must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.xAPIStatementHorizontalBarrier, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
    }
}
