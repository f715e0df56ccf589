package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's component (the runtime is not served here): only the
 * type the mapper takes.
 */
public interface DataBindingComponent {
}
