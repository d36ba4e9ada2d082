/*
 * Reports one named event with its own properties plus a shared map of common properties.
 */
package statistics;

import java.util.Map;

public interface EventReporter {
   void report(String eventName,
               Map<String, Object> properties,
               Map<String, Object> commonProperties);
}
