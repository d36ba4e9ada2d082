package throwables

import java.lang.reflect.Method
import random.RandomSource
import random.RandomSourceImpl

/**
 * Resolves [Throwable] suppression methods through reflection and supplies a default [RandomSource].
 */
open class ThrowableSuppressor {

  /**
   * This class holds references to relevant methods from [Throwable].
   */
  private object SuppressedMethods {

    /** `public final void addSuppressed(Throwable)`, null if not available.  */
    val addSuppressedMethod: Method?

    /** `public final Throwable[] getSuppressed()`, null if not available.  */
    val getSuppressedMethod: Method?

    init {
      // Class.methods holds only public methods, inherited ones included.
      val methods = Throwable::class.java.methods

      var addSuppressed: Method? = null
      var getSuppressed: Method? = null

      // The first matching method of each kind is kept.
      for (m in methods) {
        if (addSuppressed == null && m.name == "addSuppressed") {
          val params = m.parameterTypes
          // Only the overload taking exactly one Throwable is accepted.
          if (params.size == 1 && params[0] == Throwable::class.java) {
            addSuppressed = m
          }
        } else if (getSuppressed == null && m.name == "getSuppressed") {
          // No parameter check here; the first method with this name wins.
          getSuppressed = m
        }
      }

      addSuppressedMethod = addSuppressed
      getSuppressedMethod = getSuppressed
    }
  }

  /** Add a suppressed exception to a given underlying cause.  */
  open fun addSuppressedException(cause: Throwable, exception: Throwable) {
    with (SuppressedMethods) {
      // When the method is absent, the exception is dropped with no error. Failures inside it
      // surface wrapped in InvocationTargetException.
      if (addSuppressedMethod != null) {
        addSuppressedMethod.invoke(cause, exception)
      }
    }
  }

  /** Create the default random source.  */
  open fun createReporter(): RandomSource {
    return RandomSourceImpl()
  }
}
