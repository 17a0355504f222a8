/*
 * Contract with one validate method that returns a boolean verdict on the object.
 */
package com.raldador.templatesdk.re.core;

public interface Validatable {

  boolean validate();
}
