/*
 * Collects string keys as public compile-time constants. Keys containing '#' join a property name
 * and a sub-key; for example guardTask#startTime pairs the guardTask entry of
 * GuardPropertyBean.ParamsBean with the startTime field of its ValueBean. Several keys come in
 * request and response pairs, such as callReady and cameraCapture.
 */
package com.ralsadex.remotecare.bean;

public class Identifier4CareTV {

    /**
     * As static final String constants these are inlined into each using class at compile time, so
     * changing a value needs those classes recompiled.
     */
    public static final String FLOW_PUSH_URL = "flow#pushUrl";
    public static final String PUSH_FLOW_SWITCH = "pushFlowSwitch";
    public static final String CAMERA_SWITCH = "cameraSwitch";
    public static final String ONLY_PEOPLE_MOVE_NOTIFY = "onlyPeopleMoveNotify";
    public static final String CALL_SOURCE = "call#source";
    public static final String CALL_ID = "call#id";
    public static final String CALL_MODE = "call#mode";
    public static final String CALL_ACCEPT = "call#accept";
    public static final String CALL_READY_REQUEST = "callReady#request";
    public static final String CALL_READY_RESPONSE = "callReady#response";
    public static final String GUARD_SWITCH = "guardSwitch";
    /**
     * The three guardTask keys match the startTime, endTime and type fields of
     * GuardTaskBean.ValueBean.
     */
    public static final String GUARD_TASK_START_TIME = "guardTask#startTime";
    public static final String GUARD_TASK_END_TIME = "guardTask#endTime";
    public static final String GUARD_TASK_TYPE = "guardTask#type";
    public static final String GUARD_SENSITIVITY = "guardSensitivity";
    /**
     * Each mode has reverse, enable and range keys, while the mode beans in GuardPropertyBean hold
     * only enable and range.
     */
    public static final String GUARD_CHILD_MODE_REVERSE = "guardChildMode#reverse";
    public static final String GUARD_CHILD_MODE_ENABLE = "guardChildMode#enable";
    public static final String GUARD_CHILD_MODE_RANGE = "guardChildMode#range";
    public static final String GUARD_SECURITY_MODE_REVERSE = "guardSecurityMode#reverse";
    public static final String GUARD_SECURITY_MODE_ENABLE = "guardSecurityMode#enable";
    public static final String GUARD_SECURITY_MODE_RANGE = "guardSecurityMode#range";
    public static final String GUARD_PET_MODE_REVERSE = "guardPetMode#reverse";
    public static final String GUARD_PET_MODE_ENABLE = "guardPetMode#enable";
    public static final String GUARD_PET_MODE_RANGE = "guardPetMode#range";
    public static final String CAMERA_STATE = "cameraState";
    public static final String CAMERA_CAPTURE_REQUEST = "cameraCapture#request";
    public static final String CAMERA_CAPTURE_RESPONSE = "cameraCapture#response";
    public static final String TV_MODE = "tvMode";
    public static final String ARE_SWITCH = "areSwitch";
}
