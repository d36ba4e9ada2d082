/*
 * Describes a product by key, type and version, plus an array of identifiers, in a plain mutable
 * holder.
 */
package com.ralsadex.bmiot.beans;

public class ProductIdentifierBean {
    private String[] identifiers;
    private String productKey;
    private String type;
    private String version;

    /**
     * Returns the stored array itself, not a copy, so changes made through it show up in this
     * object.
     */
    public String[] getIdentifiers() {
        return this.identifiers;
    }

    public String getProductKey() {
        return this.productKey;
    }

    public String getType() {
        return this.type;
    }

    public String getVersion() {
        return this.version;
    }

    public void setIdentifiers(String[] identifiers) {
        this.identifiers = identifiers;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
