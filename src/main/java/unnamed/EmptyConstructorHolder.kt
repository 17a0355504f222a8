/*
 * Declares an empty class with no members beyond its default constructor.
 */
package unnamed

class EmptyConstructorHolder
