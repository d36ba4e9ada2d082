/*
 * Checked exception with no fields or constructors of its own, so its class alone identifies the
 * failure.
 */
package com.galvavia.repository.http;

public final class ChatRequestException extends Exception {
}
