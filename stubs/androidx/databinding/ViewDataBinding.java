package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's binding base class (the runtime is not served here):
 * only the type the mapper returns.
 */
public abstract class ViewDataBinding {
}
