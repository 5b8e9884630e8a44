/*
 * Declares a single accessor, getBinding, which returns a vd.a_2 value.
 */
package screens;

public interface BindingProvider {

    vd.a_2 getBinding();
}
