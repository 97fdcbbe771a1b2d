package ro.valvivex.jpegturbo.jpegturbo_native;

/**
 * Auto-generated file.
 */
public final class BuildConfig
{
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ro.valvivex.jpegturbo.jpegturbo_native";
  public static final String BUILD_TYPE = "release";
  public static final String NATIVE_LIBRARY_NAME = "jpegturbo";
}
