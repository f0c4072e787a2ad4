/*
 * Declares the view fields and variable setters of the error report screen's binding, and leaves
 * the rebind logic to a subclass. The constructor passes the root and its counters to
 * ViewDataBinding and stores each view it is given, so callers reach them as final fields. The
 * report, presenter and controller are set later through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ErrorReportController;
import com.mineza.lib.db.entities.ErrorReport;
import com.mineza.port.android.view.ErrorReportPresenter;

/** Base binding of the error report screen (fragment_error_report). */
public abstract class ErrorReportBindingBase extends ViewDataBinding {
    public final MaterialButton buttonReport;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView textTitle;
    public final TextView errorUidLabel;
    public final ImageView errorImage;
    public final TextView howToLabel;
    public final TextView textErrorUid;
    public final MaterialButton buttonShare;
    public final MaterialButton buttonDismiss;

    /**
     * Current values of the layout variables; subclasses write them in their setters and read them
     * when they rebind the views.
     */
    protected ErrorReport report;
    protected ErrorReportPresenter presenter;
    protected ErrorReportController controller;

    /**
     * Takes views already found in the inflated layout, in the order the subclass passes them;
     * nothing is looked up here.
     */
    protected ErrorReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonReport, View dividerTop, View dividerBottom, TextView textTitle,
            TextView errorUidLabel, ImageView errorImage, TextView howToLabel, TextView textErrorUid,
            MaterialButton buttonShare, MaterialButton buttonDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonReport = buttonReport;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.textTitle = textTitle;
        this.errorUidLabel = errorUidLabel;
        this.errorImage = errorImage;
        this.howToLabel = howToLabel;
        this.textErrorUid = textErrorUid;
        this.buttonShare = buttonShare;
        this.buttonDismiss = buttonDismiss;
    }

    /**
     * Nullable, so callers may pass null to clear the report; what the screen then shows is
     * decided by the subclass.
     */
    public abstract void setReport(@Nullable ErrorReport report);

    public abstract void setPresenter(@Nullable ErrorReportPresenter presenter);

    public abstract void setController(@Nullable ErrorReportController controller);
}
