/*
 * Extends ReadOnlyProperty with setValue, so one delegate both returns and stores a property's
 * value; getValue is redeclared unchanged.
 */
package app.delegate;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty extends ReadOnlyProperty {
    @Override
    Object getValue(Object thisRef, KProperty property);

    void setValue(Object thisRef, KProperty property, Object value);
}
