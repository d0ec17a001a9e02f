// Stand-in for the data binding runtime library (not served): the component type the generated bindings pass around.
package android.databinding;

public interface DataBindingComponent {
}
