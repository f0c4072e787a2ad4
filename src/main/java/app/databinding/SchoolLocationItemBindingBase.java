/*
 * Exposes a school row's name, address, member count and image views, along with two icons, the
 * row layout and two barriers. The barriers come from the constraint layout and are exposed like
 * any view with an id. The list presenter and the school record with its member count and location
 * sit in protected fields behind abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SchoolListPresenter;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

/**
 * Base binding of a school row: its name, its address with an icon, and its member counts.
 */
public abstract class SchoolLocationItemBindingBase extends ViewDataBinding {
    /**
     * A Barrier draws nothing; it gives other views in the constraint layout an edge to attach to,
     * derived from the views it references.
     */
    public final Barrier schoolBarrierStart;

    public final Barrier schoolBarrierEnd;

    public final AppCompatImageView schoolLocationIcon;

    public final ConstraintLayout schoolItemLayout;

    public final AppCompatImageView addressIcon;

    public final TextView addressText;

    public final ImageView schoolImage;

    public final TextView memberCountText;

    public final TextView schoolNameText;

    protected SchoolListPresenter presenter;

    protected SchoolWithMemberCountAndLocation location;

    /**
     * The nine views arrive in an order that mixes types, with two Barriers, two
     * AppCompatImageViews and three TextViews; a subclass must keep it, because swapping two of
     * one type still compiles.
     */
    protected SchoolLocationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier schoolBarrierStart, Barrier schoolBarrierEnd, AppCompatImageView schoolLocationIcon,
            ConstraintLayout schoolItemLayout, AppCompatImageView addressIcon, TextView addressText,
            ImageView schoolImage, TextView memberCountText, TextView schoolNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.schoolBarrierStart = schoolBarrierStart;
        this.schoolBarrierEnd = schoolBarrierEnd;
        this.schoolLocationIcon = schoolLocationIcon;
        this.schoolItemLayout = schoolItemLayout;
        this.addressIcon = addressIcon;
        this.addressText = addressText;
        this.schoolImage = schoolImage;
        this.memberCountText = memberCountText;
        this.schoolNameText = schoolNameText;
    }

    public abstract void setPresenter(SchoolListPresenter presenter);

    public abstract void setLocation(SchoolWithMemberCountAndLocation location);
}
