/*
 * Serializable set of six sub-app strings with no accessors; the fixed serialVersionUID keeps the
 * stream identifier unchanged when the class changes.
 */
package com.obratix.repository.bean;

import java.io.Serializable;

public class SubAppInfo implements Serializable {

    private static final long serialVersionUID = 0L;

    private String subAppName;
    private String subPackageName;
    private String subParams;
    private String subUrl;
    private String subVersion;
    private String subAppType;

}
