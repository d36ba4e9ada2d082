/*
 * Checked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package com.obratix.repository.bean;

public final class SoundbarException extends Exception {
}
