/*
 * Defines a read-only delegate whose getValue returns a property's value for the owner thisRef.
 */
package app.delegate;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty {
    Object getValue(Object thisRef, KProperty property);
}
