/*
 * Read-only record of an app package: name, package name, version code, description, download and
 * icon links, and a picture list. It has no setters or constructor, so nothing in it assigns the
 * fields.
 */
package com.ralsadex.bmiot.xmpph5.bean;

public class ClickFunctionAdaptJsonParse {
    private String description;
    private String downloadUrl;
    private String iconUrl;
    private String name;
    private String packageName;
    private Pics[] pics;
    private int versionCode;

    /**
     * Non-static inner class, so each Pics instance belongs to an enclosing
     * ClickFunctionAdaptJsonParse instance.
     */
    public class Pics {
        private int id;
        private String picUrl;

        public int getId() {
            return this.id;
        }

        public String getPicUrl() {
            return this.picUrl;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Returns the name field; the class has no getName.
     */
    public String getPName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Pics[] getPics() {
        return this.pics;
    }

    public int getVersionCode() {
        return this.versionCode;
    }
}
