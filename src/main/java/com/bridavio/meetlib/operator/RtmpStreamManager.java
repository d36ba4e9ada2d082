/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.bridavio.meetlib.operator;

public final class RtmpStreamManager
{
}
