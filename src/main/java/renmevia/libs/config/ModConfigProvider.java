/*
 * Builds a properties file's default text, adding for each pair a comment line with its type and
 * then key=value.
 */
package renmevia.libs.config;

import com.mojang.datafixers.util.Pair;

public class ModConfigProvider {
    private String defaultText = "";

    public void addKeyValuePair(Pair<String, ?> keyValuePair, String type) {
        defaultText += "# " + type + "\n" + keyValuePair.getFirst() + "=" + keyValuePair.getSecond() + "\n";
    }

    public String getDefaultText() {
        return defaultText;
    }
}
