/*
 * Declares an empty public class with no fields or methods.
 */
package com.org.cor.myles;

public class DataBindingTriggerClass {

}
