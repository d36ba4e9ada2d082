/*
 * Declares an empty final class whose body holds no members.
 */
package com.ralsadex.bmiot_object_model.bodyfatscale;

public final class BodyFatScaleUtils {
}
