// Compile-only copy (left out of the stubs jar, see pom.xml): the app generates/holds the real one.
package androidx.databinding;

/**
 * Binding-adapter component interface that data binding generates into each app.
 */
public interface DataBindingComponent {
}
