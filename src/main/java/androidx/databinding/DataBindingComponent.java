package androidx.databinding;

/**
 * The component that data binding hands to every binding. A build with data binding generates it
 * with a getter per binding-adapter class that has instance methods; all of this app's adapters are
 * static, so it has none.
 */
public interface DataBindingComponent {
}
