/*
 * Declares an empty final class with no members.
 */
package com.bridavio.meetlib.operator;

public final class LoginHelper {}
