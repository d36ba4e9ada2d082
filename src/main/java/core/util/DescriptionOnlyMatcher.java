package core.util;

import java.io.Serializable;

/**
 * A Serializable stand-in for a Matcher that keeps only the description of the Matcher it wraps,
 * not the Matcher itself.
 */
class DescriptionOnlyMatcher<T> extends org.hamcrest.BaseMatcher<T> implements Serializable {

    /**
     * Re-wrap a matcher to make it Serializable, if it is not already. The new matcher will describe
     * itself the same as the given matcher, but throws when asked to match. If the passed-in matcher
     * is null or already serializable, return it as-is.
     */
    static <T> org.hamcrest.Matcher<T> toSerializable(org.hamcrest.Matcher<T> matcher) {
        // Null passes through unchanged, so callers still have to handle a null matcher.
        if (matcher == null || matcher instanceof Serializable) {
            return matcher;
        }
        return new DescriptionOnlyMatcher<>(matcher);
    }

    // Only the description is kept, so the wrapped Matcher is never serialized.
    private final String matcherDescription;

    /**
     * The description is captured once here. Later changes in the wrapped matcher are not
     * reflected.
     */
    private DescriptionOnlyMatcher(org.hamcrest.Matcher<T> matcher) {
        matcherDescription = org.hamcrest.StringDescription.toString(matcher); // Get default string-based description
    }

    @Override
    public void describeTo(org.hamcrest.Description description) {
        description.appendText(matcherDescription);
    }

    @Override
    public boolean matches(Object item) {
        // Matching is impossible because the wrapped matcher is not kept. Only describeTo is
        // usable.
        throw new UnsupportedOperationException(
                "This Matcher implementation only captures the description");
    }
}
