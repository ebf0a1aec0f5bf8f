package core.conf;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String CHATTING_SOCKET_URL = "https://chat.teamhub.example:7820";

  public static final String CNTS_CRTC_KEY = "<CNTS_CRTC_KEY>";

  public static final String FLAVOR = "teamhub";

  public static final String LIBRARY_PACKAGE_NAME = "core.conf";

  public static final String BUILD_TYPE = "release";

  public static final String SERVER_DOMAIN = "https://teamhub.example";
}
