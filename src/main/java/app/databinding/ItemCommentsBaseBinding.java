/*
 * Abstract base for a comment row binding: it holds the row's root layout, the comment and date
 * text, and the person's image and name, plus the comment-with-person variable that subclasses set
 * through setComments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CommentsWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base binding of a comment row (item_commets_list). */
public abstract class ItemCommentsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView commentText;
    public final TextView dateText;
    public final CircleImageView personImage;
    public final TextView personName;

    /**
     * Set by the subclass's setComments, whose parameter is named person although it carries the
     * whole comment-with-person value.
     */
    protected CommentsWithPerson mPerson;

    /**
     * Views are stored as passed, with no checks; the subclass supplies them from its mapped
     * layout.
     */
    protected ItemCommentsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView commentText, TextView dateText, CircleImageView personImage,
            TextView personName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commentText = commentText;
        this.dateText = dateText;
        this.personImage = personImage;
        this.personName = personName;
    }

    public abstract void setComments(@Nullable CommentsWithPerson person);
}
