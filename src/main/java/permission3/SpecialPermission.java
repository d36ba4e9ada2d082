/*
 * Lists three custom special permissions as plain constants without fields.
 */
package permission3;

/**
 * 定义自己的特殊权限
 */

public enum SpecialPermission {
	NOTIFICATION, SYSTEM_ALERT, UNKNOWN_APP_SOURCES
}
