package androidx.databinding;

/**
 * The component that the data-binding compiler writes for the app. Every binding adapter of the app
 * is static, so it has no getters.
 */
public interface DataBindingComponent {
}
