// Stand-in for the libphonenumber RegexCache: compiled patterns by source, as the app's copy of AppCallbackAdapter calls it.
package regex;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    private final Map<String, Pattern> cache = new HashMap<>();

    public PatternCache(Object unused) {
    }

    public synchronized Pattern getPattern(String regex) {
        Pattern pattern = cache.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            cache.put(regex, pattern);
        }
        return pattern;
    }
}
