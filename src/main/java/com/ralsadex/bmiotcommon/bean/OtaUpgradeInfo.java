/*
 * Describes one upgrade offer: type, version and version name, release note, notify type, and an
 * ordered list of Page entries, each with a url, title, content and a string map. Both classes are
 * plain Serializable holders with no logic, so every value is returned as set, with null for
 * anything unset.
 */
package com.ralsadex.bmiotcommon.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class OtaUpgradeInfo implements Serializable {
    private String upgradeType;
    /**
     * Held as text, so comparing versions with String.compareTo is lexical:
     * "1.10".compareTo("1.9") is negative, which ranks 1.10 below 1.9.
     */
    private String version;
    private String releaseNote;
    private String versionName;
    private String notifyType;
    /**
     * Typed as List, so serializing this object succeeds only if the list actually stored is
     * Serializable, as ArrayList is; otherwise writeObject throws NotSerializableException.
     */
    private List<Page> pages;

    public String getNotifyType() {
        return notifyType;
    }

    public List<Page> getPages() {
        return pages;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setPages(List<Page> pages) {
        this.pages = pages;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public static class Page implements Serializable {
        private String url;
        private String title;
        private String content;
        /**
         * Declared as HashMap rather than Map, which keeps the field Serializable. getMap returns
         * the same map the caller set, so edits through either reference are shared.
         */
        private HashMap<String, String> map;

        public String getContent() {
            return content;
        }

        public HashMap<String, String> getMap() {
            return map;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMap(HashMap<String, String> map) {
            this.map = map;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
