/*
 * Empty placeholder fragment class with no fields or methods yet.
 */
package com.melletec.myles.zero.ui.fragment;

public class NachSetupFragment {
}
