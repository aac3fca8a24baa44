// Stand-in for androidx.databinding:databinding-runtime (not served here): DataBindingComponent.
package androidx.databinding;

public interface DataBindingComponent {
}
