// Stand-in for the root-package settings holder and the emoji config loader nested in it.

public final class AppFlags {
    public static final Flags flags = new Flags();

    public static final class Flags {
        /** Whether openUrl follows http redirects before launching the view intent. */
        public boolean resolveRedirects;
    }

    public static class DefaultConfigLoader {
        public final android.content.Context context;

        public DefaultConfigLoader(android.content.Context context) {
            this.context = context;
        }
    }
}
