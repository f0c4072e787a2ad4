/*
 * Exposes a session statement row's text views for time, object, statement, score, score percent,
 * duration and verb. It also exposes icons for the verb, the score and a caption indicator. The
 * list presenter, the item listener and the statement display record are protected fields, each
 * set by an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.StatementListPresenter;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.mineza.port.android.view.StatementListViewFragment;

/**
 * Base binding of a statement row of a session: its verb with an icon, its object, duration, score
 * and time.
 */
public abstract class StatementListItemBindingBase extends ViewDataBinding {
    public final TextView timestampText;

    public final TextView objectText;

    public final TextView statementText;

    public final TextView scorePercentText;

    public final AppCompatImageView scoreIcon;

    public final TextView scoreText;

    public final AppCompatImageView captionIndicator;

    public final TextView durationText;

    public final AppCompatImageView verbIcon;

    public final TextView verbText;

    protected StatementListPresenter presenter;

    protected StatementListViewFragment.StatementItemListener listener;

    protected StatementWithSessionDetailDisplay display;

    /**
     * Ten views of two types in a fixed order that does not group them by role; a subclass must
     * follow it exactly, because exchanging any two TextViews or any two AppCompatImageViews would
     * still compile and bind the wrong view.
     */
    protected StatementListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView timestampText, TextView objectText, TextView statementText, TextView scorePercentText,
            AppCompatImageView scoreIcon, TextView scoreText, AppCompatImageView captionIndicator,
            TextView durationText, AppCompatImageView verbIcon, TextView verbText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timestampText = timestampText;
        this.objectText = objectText;
        this.statementText = statementText;
        this.scorePercentText = scorePercentText;
        this.scoreIcon = scoreIcon;
        this.scoreText = scoreText;
        this.captionIndicator = captionIndicator;
        this.durationText = durationText;
        this.verbIcon = verbIcon;
        this.verbText = verbText;
    }

    public abstract void setPresenter(StatementListPresenter presenter);

    public abstract void setListener(StatementListViewFragment.StatementItemListener listener);

    public abstract void setDisplay(StatementWithSessionDetailDisplay display);
}
