/*
 * Adds getNavigation to BindingProvider, so implementers supply both values.
 */
package screens;

public interface NavigationBindingProvider extends BindingProvider {

    ge.b_2 getNavigation();
}
