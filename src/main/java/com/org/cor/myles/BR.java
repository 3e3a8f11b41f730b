/*
 * Holds the binding constant _all, whose value is zero.
 */
package com.org.cor.myles;

public class BR {
  public static final int _all = 0;

}
