/*
 * Pairs a package type label with its id. The constructor sets both, and because it is the only
 * constructor, new PackageType must always be given both values.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class PackageType implements Serializable {
    private String PkgType;
    private String PkgTypeID;

    public PackageType(String pkgType, String pkgTypeID) {
        this.PkgType = pkgType;
        this.PkgTypeID = pkgTypeID;
    }

    public String getPkgType() {
        return PkgType;
    }

    public void setPkgType(String pkgType) {
        PkgType = pkgType;
    }

    public String getPkgTypeID() {
        return PkgTypeID;
    }

    public void setPkgTypeID(String pkgTypeID) {
        PkgTypeID = pkgTypeID;
    }
}
