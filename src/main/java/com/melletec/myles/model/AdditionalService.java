package com.melletec.myles.model;

import java.io.Serializable;

/**
 * Gson element type of a reply field; nothing in the tree reads its contents yet.
 */
public class AdditionalService implements Serializable {
}
