/*
 * Declares one method, get, that returns a NavigationHost.
 */
package app.provider;

import navigation.NavigationHost;

public interface Provider {
	NavigationHost get();
}
