/*
 * Holds one BigDecimal that is set only through the constructor; the class has no getter or setter
 * for it.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class Register implements Serializable {
    private BigDecimal Column1;

    public Register(BigDecimal Column1) {
        this.Column1 = Column1;
    }

    public Register() {
    }
}
