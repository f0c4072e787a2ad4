/*
 * Binds the error report screen. The report fills the title with a formatted error code, the uid
 * label and the message; the presenter and controller are consulted only when a button is pressed.
 * Setters set bits in mDirtyFlags and request a rebind, and executeBindings clears them and
 * touches the three texts only when the report changed or a full pass runs. The report, share and
 * dismiss buttons each get their own ClickListenerImpl, numbered 2, 3 and 1, and onClick branches
 * on that number. Report and share go to the presenter with the report's uid and need both to be
 * set; dismiss goes to the controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ErrorReportController;
import com.mineza.lib.db.entities.ErrorReport;
import com.mineza.port.android.view.ErrorReportPresenter;

import app.databinding.listeners.ClickListenerImpl;
import app.R;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Binding for error report screen
public class ErrorReportBinding extends ErrorReportBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five id-only views fill slots 7 to 11.
        sViewsWithIds.put(R.id.resId2131362300, 7);
        sViewsWithIds.put(R.id.resId2131362298, 8);
        sViewsWithIds.put(R.id.resId2131362210, 9);
        sViewsWithIds.put(R.id.resId2131362624, 10);
        sViewsWithIds.put(R.id.resId2131362211, 11);
    }

    /**
     * Pending-work bits: 1 report, 2 presenter, 4 controller, 8 full pass. Starting at -1 keeps
     * hasPendingBindings true until executeBindings first clears the flags.
     */
    private long mDirtyFlags = -1;

    private final NestedScrollView scrollView;
    private final TextView messageView;

    private final View.OnClickListener reportActionListener;
    private final View.OnClickListener shareActionListener;
    private final View.OnClickListener dismissActionListener;

    public ErrorReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                12, sIncludes, sViewsWithIds));
    }

    private ErrorReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the scroll view, and slot 6, the message view, are kept in this class; the other
        // tagged and id-only views go to the base class.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (View) bindings[9]
                , (View) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[1]);
        this.buttonReport.setTag(null);
        this.textTitle.setTag(null);
        this.textErrorUid.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.messageView = (TextView) bindings[6];
        this.messageView.setTag(null);
        this.buttonShare.setTag(null);
        this.buttonDismiss.setTag(null);
        setRootTag(root);

        // The numbers match the branches in onClick: 2 is report, 3 is share and 1 is dismiss.
        reportActionListener = new ClickListenerImpl(this, 2);
        shareActionListener = new ClickListenerImpl(this, 3);
        dismissActionListener = new ClickListenerImpl(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {

                return true;

            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 passes both mask 9 and mask 8, so the first pass sets the texts and attaches all
            // three button listeners.
            mDirtyFlags = 8;
        }
        requestRebind();
    }


    // binds view with data item
    @Override
    public void setReport(@Nullable ErrorReport report) {
        // A null report is allowed: the title then formats error code 0, the uid label shows 0,
        // and the message is set to null.
        this.report = report;
        synchronized (this) {

            mDirtyFlags |= 1L;

        }
        notifyPropertyChanged(BR.report);

        super.requestRebind();

    }

    // sets presenter to be used
    @Override
    public void setPresenter(@Nullable ErrorReportPresenter presenter) {
        // Bit 2 is tested by no mask in executeBindings; the presenter is read only in onClick.
        this.presenter = presenter;
        synchronized (this) {

            mDirtyFlags |= 2L;

        }
        notifyPropertyChanged(BR.reportPresenter);

        super.requestRebind();

    }

    // sets controller to handle user's actions
    @Override
    public void setController(@Nullable ErrorReportController controller) {
        // Bit 4 is tested by no mask in executeBindings; the controller is read only in onClick.
        this.controller = controller;
        synchronized (this) {

            mDirtyFlags |= 4L;

        }
        notifyPropertyChanged(BR.controller);

        super.requestRebind();

    }

    // handles click actions
    @Override
    public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
        // Ids other than 1, 2 and 3 do nothing. Report and share need both the presenter and the
        // report, because the uid comes from the report; dismiss needs only the controller.
        if (sourceViewId != 1) {

            if (sourceViewId == 2) {
                ErrorReportPresenter errorReportPresenterCheckAction = this.presenter;
                com.mineza.lib.db.entities.ErrorReport errorReportCheckAction = this.report;

                boolean unopposed2 = (errorReportPresenterCheckAction != null) ? true : false;
                boolean getErrUid3nullcheck = (errorReportCheckAction != null) ? true : false;

                if (unopposed2 && getErrUid3nullcheck) {

                    errorReportPresenterCheckAction.handleReportClick(errorReportCheckAction.getErrUid());

                }

            } else if (sourceViewId == 3) {
                ErrorReportPresenter errorReportPresenterCheckAction = this.presenter;
                com.mineza.lib.db.entities.ErrorReport errorReportCheckAction = this.report;

                boolean unopposed2 = (errorReportPresenterCheckAction != null) ? true : false;
                boolean getErrUid3nullcheck = (errorReportCheckAction != null) ? true : false;

                if (unopposed2 && getErrUid3nullcheck) {

                    errorReportPresenterCheckAction.handleShareClick(errorReportCheckAction.getErrUid());

                }

            }

        } else {

            ErrorReportController errorReportControllerCheckAction = this.controller;
            boolean unopposed2 = (errorReportControllerCheckAction != null) ? true : false;

            if (unopposed2) {

                errorReportControllerCheckAction.handleDismissClick();

            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int getErrorCode2 = 0;
        String getErrorCode1 = null;
        long getErrUid3intCast = 0;
        String stringDotToString = null;
        com.mineza.lib.db.entities.ErrorReport report = this.report;
        String errorReportAppend = null;

        // 9 is 1|8. The locals start at 0 and null, so a null report yields error code 0, uid 0
        // and no message.
        if ((dirtyFlags & 9) != 0) {

            if (report != null) {

                // read report.errorCode
                getErrorCode2 = report.getErrorCode();

                // read report.message
                errorReportAppend = report.getMessage();

                // read report.errUid
                getErrUid3intCast = report.getErrUid();

            }

            // read textTitle.getResources().getString(R.string.errorCodeFormat, getErrorCode2)
            getErrorCode1 = textTitle.getResources().getString(R.string.errorCodeFormat, getErrorCode2);

            // read String.valueOf(getErrUid3intCast)
            stringDotToString = String.valueOf(getErrUid3intCast);

        }


        // The button listeners depend on no variable, so they are attached only on a full pass.
        if ((dirtyFlags & 8) != 0) {

            this.buttonReport.setOnClickListener(reportActionListener);

            this.buttonShare.setOnClickListener(shareActionListener);

            this.buttonDismiss.setOnClickListener(dismissActionListener);

        }

        if ((dirtyFlags & 9) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, getErrorCode1);
            // String.valueOf turns the long uid into text; a uid of 42 is shown as 42.
            TextViewBindingAdapter.setText(this.textErrorUid, stringDotToString);
            TextViewBindingAdapter.setText(this.messageView, errorReportAppend);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The presenter is registered under BR.reportPresenter; unknown ids return false, and a
        // value of the wrong type fails at the cast.
        if (app.BR.report == variableId) {
            setReport((ErrorReport) variable);
        } else if (app.BR.reportPresenter == variableId) {
            setPresenter((ErrorReportPresenter) variable);
        } else if (app.BR.controller == variableId) {
            setController((ErrorReportController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }
}
