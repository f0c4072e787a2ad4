/*
 * Declares a score detail item with a constraint layout, two dividers, score and detail text, and
 * a third plain view. It also holds one progress variable, whose setter a subclass implements.
 * Inflation uses one item layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

public abstract class StatementScoreBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout scoreLayout;
    /**
     * The divider fields and labelThird are plain Views, so callers get no text or image methods
     * through them.
     */
    public final View dividerBottom;
    public final View dividerTop;
    public final android.widget.TextView scoreText;
    public final android.widget.TextView scoreDetailText;
    public final View labelThird;
    // variables
    protected ContentEntryStatementScoreProgress progress;

    /**
     * The order is top divider, bottom divider, layout, score, detail, labelThird. Three of the
     * parameters are plain Views, so swapping them compiles without error.
     */
    protected StatementScoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerTop,
        View dividerBottom,
        androidx.constraintlayout.widget.ConstraintLayout scoreLayout, android.widget.TextView scoreText,
        android.widget.TextView scoreDetailText,
        View labelThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreLayout = scoreLayout;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.scoreText = scoreText;
        this.scoreDetailText = scoreDetailText;
        this.labelThird = labelThird;
    }

    public abstract void setProgress(ContentEntryStatementScoreProgress Progress);


    /**
     * Passes the default binding component to the overload below.
     */
    public static StatementScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StatementScoreBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (StatementScoreBinding)inflateInternal(inflater, R.layout.item_clazz_assignment_score_detail, root, attachToRoot, bindingComponent);
    }


}
