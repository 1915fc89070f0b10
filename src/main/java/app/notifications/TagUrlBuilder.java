/*
 * Expands a URL template once per comma-separated team tag, filling both placeholders. A null tag
 * string gives an empty set, and repeated tags collapse into one entry.
 */
package app.notifications;

import java.util.HashSet;
import java.util.Set;

public class TagUrlBuilder {
    public static Set<String> buildTagUrls(String template, String teamId, String teamTags) {
        HashSet<String> tagUrls = new HashSet<>();
        if (teamTags != null) {
            String[] tags = teamTags.split(",");
            if (tags.length != 0) {
                for (String teamTag : tags) {
                    // Example: "t/{{teamId}}/{{teamTag}}" with id "7" and tags "a,b" yields t/7/a
                    // and t/7/b.
                    tagUrls.add(template.replace("{{teamId}}", teamId).replace("{{teamTag}}", teamTag));
                }
            }
        }
        return tagUrls;
    }
}
