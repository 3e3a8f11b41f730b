/*
 * Pairs amenity and document checklist lists; both stay null until assigned.
 */
package com.melletec.myles.model;

import java.util.List;

public class Checklist {
    public List<AmenitiesChecklist> aminities;
    public List<DocumentChecklist> document;
}
