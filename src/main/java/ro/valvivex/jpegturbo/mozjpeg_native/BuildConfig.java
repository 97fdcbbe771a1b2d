package ro.valvivex.jpegturbo.mozjpeg_native;

public final class BuildConfig
{
  public static final boolean DEBUG=false;
  public static final String LIBRARY_PACKAGE_NAME="ro.valvivex.jpegturbo.mozjpeg_native";
  public static final String BUILD_TYPE="release";
  public static final String NATIVE_LIBRARY_NAME="mozjpeg";
}
