/*
 * Wraps a MockSearchRunnable as a plain `() -> Unit` callback that runs it once.
 */
package com.ralsadex.bmiot.views.iotfragment

internal class DelayedRunnableAction(private val runnable: MockSearchRunnable) : () -> Unit {
  override fun invoke() {
    runnable.run()
  }
}
