/*
 * Holds a snapshot of guard-related properties as a serializable tree: an envelope with a message
 * id and a version, a params object with eleven optional entries, and one small class per entry.
 * Every entry pairs a long time with a value. The value is an int for six entries, a String for
 * the capture picture URL, and a nested object for the child, security and pet modes and for the
 * guard task. All classes are plain mutable beans with no validation, holding only fields with
 * their getters and setters.
 */
package com.ralsadex.remotecare.bean;

import java.io.Serializable;

/**
 * Serialization reaches the whole tree only because every nested class below also implements
 * Serializable; a nested class without it would make writing a bean with that entry set throw
 * NotSerializableException. No class here declares a serialVersionUID, so the serialization
 * runtime derives one from each class's structure, and changing fields makes earlier serialized
 * copies fail to load.
 */
public class GuardPropertyBean implements Serializable {

    private String msgId;
    /**
     * Null until setParams is called, so readers must check it before reaching any entry.
     */
    private ParamsBean params;
    /**
     * Kept as an opaque string; nothing here compares or parses versions.
     */
    private String version;

    public String getMsgId() {
        return msgId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getVersion() {
        return version;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Each of the eleven fields stays null unless set, so a bean can hold any subset of entries
     * and readers must null-check every getter before reading time or value.
     */
    public static class ParamsBean implements Serializable{

        private GuardSwitchBean guardSwitch;
        private GuardChildModeBean guardChildMode;
        private CareSwitchBean careSwitch;
        private GuardTaskBean guardTask;
        private AgreePrivacyAgreementBean agreePrivacyAgreement;
        private GuardSecurityModeBean guardSecurityMode;
        private CameraStateBean cameraState;
        private GuardPetModeBean guardPetMode;
        private CameraCapturePicUrlBean cameraCapturePicUrl;
        private AnswerNowSwitchBean answerNowSwitch;
        private SupportVideoBean supportVideo;

        public AgreePrivacyAgreementBean getAgreePrivacyAgreement() {
            return agreePrivacyAgreement;
        }

        public AnswerNowSwitchBean getAnswerNowSwitch() {
            return answerNowSwitch;
        }

        public CameraCapturePicUrlBean getCameraCapturePicUrl() {
            return cameraCapturePicUrl;
        }

        public CameraStateBean getCameraState() {
            return cameraState;
        }

        public CareSwitchBean getCareSwitch() {
            return careSwitch;
        }

        public GuardChildModeBean getGuardChildMode() {
            return guardChildMode;
        }

        public GuardPetModeBean getGuardPetMode() {
            return guardPetMode;
        }

        public GuardSecurityModeBean getGuardSecurityMode() {
            return guardSecurityMode;
        }

        public GuardSwitchBean getGuardSwitch() {
            return guardSwitch;
        }

        public GuardTaskBean getGuardTask() {
            return guardTask;
        }

        public SupportVideoBean getSupportVideo() {
            return supportVideo;
        }

        public void setAgreePrivacyAgreement(AgreePrivacyAgreementBean agreePrivacyAgreement) {
            this.agreePrivacyAgreement = agreePrivacyAgreement;
        }

        public void setAnswerNowSwitch(AnswerNowSwitchBean answerNowSwitch) {
            this.answerNowSwitch = answerNowSwitch;
        }

        public void setCameraCapturePicUrl(CameraCapturePicUrlBean cameraCapturePicUrl) {
            this.cameraCapturePicUrl = cameraCapturePicUrl;
        }

        public void setCameraState(CameraStateBean cameraState) {
            this.cameraState = cameraState;
        }

        public void setCareSwitch(CareSwitchBean careSwitch) {
            this.careSwitch = careSwitch;
        }

        public void setGuardChildMode(GuardChildModeBean guardChildMode) {
            this.guardChildMode = guardChildMode;
        }

        public void setGuardPetMode(GuardPetModeBean guardPetMode) {
            this.guardPetMode = guardPetMode;
        }

        public void setGuardSecurityMode(GuardSecurityModeBean guardSecurityMode) {
            this.guardSecurityMode = guardSecurityMode;
        }

        public void setGuardSwitch(GuardSwitchBean guardSwitch) {
            this.guardSwitch = guardSwitch;
        }

        public void setGuardTask(GuardTaskBean guardTask) {
            this.guardTask = guardTask;
        }

        public void setSupportVideo(SupportVideoBean supportVideo) {
            this.supportVideo = supportVideo;
        }

        /**
         * Int-valued entry; as in the other int entries, value and time default to 0, so a present
         * entry holding 0 looks the same as one whose value was never set.
         */
        public static class GuardSwitchBean implements Serializable{

            /**
             * A long, wide enough for millisecond epoch values, though nothing here fixes its
             * unit.
             */
            private long time;
            private int value;

            public long getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Same shape as GuardSwitchBean but a separate type, so neither can be assigned to the
         * other's field.
         */
        public static class AgreePrivacyAgreementBean implements Serializable{

            private long time;
            private int value;

            public long getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Another time plus int entry with no range check on the value.
         */
        public static class CareSwitchBean implements Serializable{

            private long time;
            private int value;

            public long getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * The only entry whose value is a String; it is stored as given, with no URL parsing, and
         * may be null.
         */
        public static class CameraCapturePicUrlBean implements Serializable{

            private long time;
            private String value;

            public long getTime() {
                return time;
            }

            public String getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Time plus int entry; nothing here limits the int to 0 or 1.
         */
        public static class AnswerNowSwitchBean implements Serializable{

            private long time;
            private int value;

            public long getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Wraps ValueBeanXX, so the entry can be present while its value is still null.
         */
        public static class GuardChildModeBean implements Serializable{

            private long time;
            private ValueBeanXX value;

            public long getTime() {
                return time;
            }

            public ValueBeanXX getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(ValueBeanXX value) {
                this.value = value;
            }

            /**
             * Same fields as ValueBeanX and ValueBeanXXX but a distinct class, so values cannot be
             * moved between the child, security and pet mode entries except by copying field by
             * field.
             */
            public static class ValueBeanXX implements Serializable{

                private int enable;
                /**
                 * Range is kept as raw text; any format is left to the code that writes and reads
                 * it.
                 */
                private String range;

                public int getEnable() {
                    return enable;
                }

                public String getRange() {
                    return range;
                }

                public void setEnable(int enable) {
                    this.enable = enable;
                }

                public void setRange(String range) {
                    this.range = range;
                }
            }
        }

        /**
         * Unlike the three mode entries, its ValueBean carries a start time, an end time and a
         * task type rather than enable and range.
         */
        public static class GuardTaskBean implements Serializable{

            private long time;
            private ValueBean value;

            public long getTime() {
                return time;
            }

            public ValueBean getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(ValueBean value) {
                this.value = value;
            }

            public static class ValueBean implements Serializable{

                /**
                 * Start and end are plain strings with no parsing, so nothing here checks their
                 * format or keeps start before end.
                 */
                private String endTime;
                private String startTime;
                /**
                 * Task type defaults to 0 when not set.
                 */
                private int type;

                public String getEndTime() {
                    return endTime;
                }

                public String getStartTime() {
                    return startTime;
                }

                public int getType() {
                    return type;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        /**
         * Same time plus enable-and-range shape as the child and pet mode entries, backed by its
         * own ValueBeanX class.
         */
        public static class GuardSecurityModeBean implements Serializable{

            private long time;
            private ValueBeanX value;

            public long getTime() {
                return time;
            }

            public ValueBeanX getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(ValueBeanX value) {
                this.value = value;
            }

            /**
             * Enable is an int rather than a boolean, so values other than 0 and 1 pass through
             * unchanged.
             */
            public static class ValueBeanX implements Serializable{

                private int enable;
                private String range;

                public int getEnable() {
                    return enable;
                }

                public String getRange() {
                    return range;
                }

                public void setEnable(int enable) {
                    this.enable = enable;
                }

                public void setRange(String range) {
                    this.range = range;
                }
            }
        }

        /**
         * Time plus int entry for the camera state, with no check on the int.
         */
        public static class CameraStateBean implements Serializable{

            private long time;
            private int value;

            public long getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Pet mode counterpart of GuardChildModeBean, holding a ValueBeanXXX.
         */
        public static class GuardPetModeBean implements Serializable{

            private long time;
            private ValueBeanXXX value;

            public long getTime() {
                return time;
            }

            public ValueBeanXXX getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(ValueBeanXXX value) {
                this.value = value;
            }

            /**
             * Matches ValueBeanX and ValueBeanXX field for field; a change to one of the three
             * leaves the others as they are.
             */
            public static class ValueBeanXXX implements Serializable{

                private int enable;
                private String range;

                public int getEnable() {
                    return enable;
                }

                public String getRange() {
                    return range;
                }

                public void setEnable(int enable) {
                    this.enable = enable;
                }

                public void setRange(String range) {
                    this.range = range;
                }
            }
        }

        /**
         * Last entry of ParamsBean; time plus int, both defaulting to 0.
         */
        public static class SupportVideoBean implements Serializable{

            private long time;
            private int value;

            public long getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
