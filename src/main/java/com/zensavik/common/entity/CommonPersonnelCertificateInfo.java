/*
 * Holds a certificate tree node: a string value plus children of the same type. No shown
 * constructor or setter assigns either field.
 */
package com.zensavik.common.entity;

import java.util.List;

public class CommonPersonnelCertificateInfo {

    private List<CommonPersonnelCertificateInfo> children;
    private String value;

    public List<CommonPersonnelCertificateInfo> getChildren() {
        return children;
    }

    public String getValue() {
        return value;
    }
}
