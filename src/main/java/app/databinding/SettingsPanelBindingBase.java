/*
 * Exposes a panel of four items, each a constraint layout with its own icon, title and text views.
 * Four booleans and the presenter are protected fields written only through abstract setters. The
 * code here ties no flag to a particular item, so the names alone do not say which item a flag
 * governs. All view fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SettingsPanelPresenter;

/**
 * Base binding of the settings panel: four items, each with an icon, a title and a text, each
 * shown on demand and each handled by the presenter when clicked.
 */
public abstract class SettingsPanelBindingBase extends ViewDataBinding {
    public final ConstraintLayout itemFirst;

    public final ConstraintLayout itemFourth;

    public final TextView itemFourthText;

    public final AppCompatImageView itemFourthIcon;

    public final TextView itemFourthTitle;

    public final ConstraintLayout itemThird;

    public final TextView itemThirdText;

    public final AppCompatImageView itemThirdIcon;

    public final TextView itemThirdTitle;

    public final ConstraintLayout itemSecond;

    public final TextView itemSecondText;

    public final AppCompatImageView itemSecondIcon;

    public final TextView itemSecondTitle;

    public final AppCompatImageView itemFirstIcon;

    public final TextView itemFirstTitle;

    public final TextView itemFirstText;

    /**
     * The four flags are primitives, so each is false until its setter writes it.
     */
    protected boolean showHeader;

    protected boolean showFooter;

    protected boolean showDetails;

    protected boolean showSummary;

    protected SettingsPanelPresenter presenter;

    /**
     * Sixteen views in a fixed order that is not grouped by item. The first item's layout comes
     * first but its icon, title and text come last. The other items then run fourth, third and
     * second, each as layout, text, icon, title. A subclass passing them positionally must keep
     * this exact order, since most neighbours share a type and a swap would still compile.
     */
    protected SettingsPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout itemFirst,
            ConstraintLayout itemFourth,
            TextView itemFourthText,
            AppCompatImageView itemFourthIcon,
            TextView itemFourthTitle,
            ConstraintLayout itemThird,
            TextView itemThirdText,
            AppCompatImageView itemThirdIcon,
            TextView itemThirdTitle,
            ConstraintLayout itemSecond,
            TextView itemSecondText,
            AppCompatImageView itemSecondIcon,
            TextView itemSecondTitle,
            AppCompatImageView itemFirstIcon,
            TextView itemFirstTitle,
            TextView itemFirstText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.itemFourth = itemFourth;
        this.itemFourthText = itemFourthText;
        this.itemFourthIcon = itemFourthIcon;
        this.itemFourthTitle = itemFourthTitle;
        this.itemThird = itemThird;
        this.itemThirdText = itemThirdText;
        this.itemThirdIcon = itemThirdIcon;
        this.itemThirdTitle = itemThirdTitle;
        this.itemSecond = itemSecond;
        this.itemSecondText = itemSecondText;
        this.itemSecondIcon = itemSecondIcon;
        this.itemSecondTitle = itemSecondTitle;
        this.itemFirstIcon = itemFirstIcon;
        this.itemFirstTitle = itemFirstTitle;
        this.itemFirstText = itemFirstText;
    }

    public abstract void setShowHeader(boolean showHeader);

    public abstract void setShowFooter(boolean showFooter);

    public abstract void setShowDetails(boolean showDetails);

    public abstract void setShowSummary(boolean showSummary);

    public abstract void setPresenter(SettingsPanelPresenter presenter);
}
