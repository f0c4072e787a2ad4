/*
 * Exposes the site detail screen's three rows, each with an icon, a label and a value view, for
 * the site name, guest login and registration. The shown site is a protected field written only
 * through the abstract setSite.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.Site;

/**
 * Base binding of the site detail screen: the site name and whether guest login and registration
 * are enabled, each with its icon and label.
 */
public abstract class SiteDetailBindingBase extends ViewDataBinding {
    public final TextView guestLoginLabel;

    public final ImageView registrationIcon;

    public final TextView registrationView;

    public final TextView registrationLabel;

    public final ImageView guestLoginIcon;

    public final ImageView siteNameIcon;

    public final TextView siteNameLabel;

    public final TextView siteNameView;

    public final TextView guestLoginView;

    protected Site site;

    /**
     * The nine views arrive mixed across rows and mostly share a type, so a subclass must pass
     * them exactly in this order; a swapped label and value would compile and show the wrong text
     * in each.
     */
    protected SiteDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView guestLoginLabel, ImageView registrationIcon, TextView registrationView,
            TextView registrationLabel, ImageView guestLoginIcon, ImageView siteNameIcon,
            TextView siteNameLabel, TextView siteNameView, TextView guestLoginView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLoginLabel = guestLoginLabel;
        this.registrationIcon = registrationIcon;
        this.registrationView = registrationView;
        this.registrationLabel = registrationLabel;
        this.guestLoginIcon = guestLoginIcon;
        this.siteNameIcon = siteNameIcon;
        this.siteNameLabel = siteNameLabel;
        this.siteNameView = siteNameView;
        this.guestLoginView = guestLoginView;
    }

    public abstract void setSite(Site site);
}
