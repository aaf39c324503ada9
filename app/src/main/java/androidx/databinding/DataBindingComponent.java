package androidx.databinding;

/**
 * Generated into every app by the data-binding compiler (not part of databinding-runtime).
 * Empty here: the app has no binding adapters that are instance methods.
 */
public interface DataBindingComponent {
}
