/*
 * Works out the running Java major version once, when the class loads, from the java.version
 * property. It first splits on dots and underscores, then reads leading digits, and falls back to
 * 6.
 */
package obretor.core;

public abstract class JavaVersion {
    public static final int MAJOR_VERSION = determineMajorVersion();

    private static int determineMajorVersion() {
        int parsed;
        String property = System.getProperty("java.version");
        try {
            String[] split = property.split("[._]");
            int parseInt = Integer.parseInt(split[0]);
            // Old-style versions such as 1.8.0_292 start with 1, so the second part gives 8; newer
            // ones such as 17.0.2 use the first part, 17.
            parsed = (parseInt != 1 || split.length <= 1) ? parseInt : Integer.parseInt(split[1]);
        } catch (NumberFormatException e) {
            parsed = -1;
        }
        // A version such as 21-ea fails the split parse, so the digit scan is used and gives 21.
        int version = parsed != -1 ? parsed : determineMajorVersionFromParsingVersion(property);
        // fall back to Java 6 when no version number could be read
        return version != -1 ? version : 6;
    }

    private static int determineMajorVersionFromParsingVersion(String str) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!Character.isDigit(charAt)) {
                    break;
                }
                stringBuilder.append(charAt);
            }
            // Stops at the first non-digit; when no leading digit exists, parseInt throws and the
            // result is -1.
            return Integer.parseInt(stringBuilder.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
