/*
 * Declares a hook that builds and returns the delegate object for a property of the owner thisRef.
 */
package app.delegate;

import kotlin.reflect.KProperty;

public interface PropertyDelegateProvider {

    Object provideDelegate(Object thisRef, KProperty property);
}
