/*
 * Declares an abstract binding for R.layout.image_select around one AppCompatImageView. It holds
 * an ImageController and an ImageSelectController, which subclasses set through abstract setters.
 * The short inflate supplies DataBindingUtil's default component, and the deprecated overload
 * inflates through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.port.android.view.ImageController;
import com.mineza.port.android.view.ImageSelectController;

public abstract class ImageSelectBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    /**
     * Both controllers stay null until their setters run.
     */
    protected ImageController mImageController;

    protected ImageSelectController mController;

    protected ImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
         , AppCompatImageView imageView) {
        // Stores the image view only; no values are bound in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageController(ImageController imageController);

    public abstract void setController(ImageSelectController controller);

    public static ImageSelectBinding inflate(LayoutInflater inflater,
             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent
             ) {
        // Casts whatever binding inflateInternal creates for this layout to this type.
        return (ImageSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_select, root, attachToRoot, bindingComponent);
    }
}
