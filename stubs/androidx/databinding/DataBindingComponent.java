// Stand-in for androidx.databinding.DataBindingComponent (the data-binding compiler's component interface).
package androidx.databinding;

public interface DataBindingComponent {
}
