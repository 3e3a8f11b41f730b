/*
 * One public String holding content text, read and written directly.
 */
package com.melletec.myles.model;

public class TermsConditionContent {
    public String content;
}
