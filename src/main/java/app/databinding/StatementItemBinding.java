/*
 * Exposes a statement row's actor, value, result and timestamp text views together with the three
 * guidelines they are laid out on. The controller and the statement with its display details are
 * protected fields set by abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.StatementController;
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails;

/**
 * Base binding of a statement row of a report: who did it, its result, its value and when.
 */
public abstract class StatementItemBinding extends ViewDataBinding {
    /**
     * Guidelines draw nothing; they are fixed positions in the constraint layout that other views
     * attach to.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Guideline centerGuideline;

    public final TextView actorView;

    public final TextView valueView;

    public final TextView resultView;

    public final TextView timestampView;

    protected StatementController mController;

    protected StatementEntityWithDisplayDetails mDetails;

    /**
     * The three Guidelines and then four TextViews must come in this order; swapping two of the
     * same type would compile but put each text or anchor in the wrong place.
     */
    protected StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline startGuideline, Guideline endGuideline, Guideline centerGuideline, TextView actorView,
            TextView valueView, TextView resultView, TextView timestampView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
        this.actorView = actorView;
        this.valueView = valueView;
        this.resultView = resultView;
        this.timestampView = timestampView;
    }

    public abstract void setController(StatementController controller);

    public abstract void setDetails(StatementEntityWithDisplayDetails details);
}
