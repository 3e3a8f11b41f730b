/*
 * A document's id and name as plain public fields, with no accessors.
 */
package com.melletec.myles.model;

public class DocumentChecklist {
    public String docid;
    public String docname;
}
