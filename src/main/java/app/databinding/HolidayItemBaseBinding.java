/*
 * Abstract base for a holiday row binding: it holds the row's name, dates and two icon views, and
 * the holiday and presenter variables that concrete bindings set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.HolidayPresenter;
import com.mineza.lib.db.entities.Holiday;

/** Base binding of a holiday row (item_holiday). */
public abstract class HolidayItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView dates;
    public final AppCompatImageView overflowIcon;
    public final AppCompatImageView primaryIcon;

    /**
     * Written by the subclass's setHoliday; read by that subclass when it binds the row.
     */
    protected Holiday mHoliday;
    protected HolidayPresenter mController;

    /**
     * The view arguments are stored as given, with no null check, so the subclass must pass the
     * views it mapped from the row layout.
     */
    protected HolidayItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView dates, AppCompatImageView overflowIcon, AppCompatImageView primaryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.dates = dates;
        this.overflowIcon = overflowIcon;
        this.primaryIcon = primaryIcon;
    }

    public abstract void setHoliday(@Nullable Holiday holiday);

    public abstract void setController(@Nullable HolidayPresenter controller);
}
