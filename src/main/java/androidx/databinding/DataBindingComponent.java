package androidx.databinding;

/**
 * The component type that the data binding compiler would generate: the app's bindings take no
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
