package topica.edumall.edu.vn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "topica.edumall.edu.vn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 253;
  public static final String VERSION_NAME = "7.7.3";
  public static final String defaultWebClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
  public static final String dynamicLink = "https://links.example";
  public static final Boolean is_debug = Boolean.valueOf("false");
  public static final String iosBundleId = "topica.asia";
  public static final String minVersion = "1.0";
  public static final String baseUrl = "https://api-gateway.example/graphql/";
  public static final String omiseKey = "YOUR_OMISE_PUBLIC_KEY";
}
