/*
 * Wraps a list of SceneIcon entries, each holding several icon strings, three colour strings and a
 * check flag. The outer bean only stores and returns the list reference. The nested class has
 * plain accessors and does not parse the colour or icon values. Because it is static, SceneIcon
 * needs no outer instance and can be built on its own.
 */
package com.ralsadex.bmscene.entitys;

import java.util.List;

public class SceneIconBean {

    /**
     * Null until set; the list passed in is kept as is, not copied.
     */
    private List<SceneIcon> sceneIconList;

    public List<SceneIcon> getSceneIconList() {
        return sceneIconList;
    }

    public void setSceneIconList(List<SceneIcon> sceneIconList) {
        this.sceneIconList = sceneIconList;
    }

    /**
     * Each entry's check flag is separate from the others. Nothing here clears the other flags
     * when one is set, so keeping a single selection is up to the caller.
     */
    public static class SceneIcon {
        /**
         * Colour values stay raw strings; no conversion to colours happens in this class.
         */
        private String backGroundColor;
        private String circleIcon;
        private String endColor;
        private String icon;
        private String screenIcon;
        private String shortcutIcon;
        private String startColor;
        private boolean isCheck;

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getCircleIcon() {
            return circleIcon;
        }

        public String getEndColor() {
            return endColor;
        }

        public String getIcon() {
            return icon;
        }

        public String getScreenIcon() {
            return screenIcon;
        }

        public String getShortcutIcon() {
            return shortcutIcon;
        }

        public String getStartColor() {
            return startColor;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCircleIcon(String circleIcon) {
            this.circleIcon = circleIcon;
        }

        public void setEndColor(String endColor) {
            this.endColor = endColor;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setScreenIcon(String screenIcon) {
            this.screenIcon = screenIcon;
        }

        public void setShortcutIcon(String shortcutIcon) {
            this.shortcutIcon = shortcutIcon;
        }

        public void setStartColor(String startColor) {
            this.startColor = startColor;
        }
    }
}
