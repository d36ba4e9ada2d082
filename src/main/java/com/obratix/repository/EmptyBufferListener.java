/*
 * BufferListener that declares no members, so it carries only what the interface defines.
 */
package com.obratix.repository;

import buffer.BufferListener;

public final class EmptyBufferListener implements BufferListener {
}
