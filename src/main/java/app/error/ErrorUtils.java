/*
 * Turns a throwable into a three-element list. For a ServiceException the list holds its code,
 * message and details. For any other throwable it holds the simple class name, the toString text,
 * and one line joining the cause with the full stack trace.
 */
package app.error;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ErrorUtils {
   public static final List describe(Throwable throwable) {
      return buildDetails(throwable);
   }

   private static final List<Object> buildDetails(Throwable throwable) {
      List<Object> details;
      if (throwable instanceof ServiceException) {
         details = CollectionsKt.listOf(((ServiceException) throwable).getCode(), throwable.getMessage(), ((ServiceException) throwable).getDetails());
      } else {
         // With no cause the third element begins "Cause: null". A null throwable fails with a
         // NullPointerException at getClass.
         details = CollectionsKt.listOf(throwable.getClass().getSimpleName(), throwable.toString(), "Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
      }

      return details;
   }
}
