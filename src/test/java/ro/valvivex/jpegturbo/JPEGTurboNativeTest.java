/*
 * Calls three native operations in order and throws an Error if any of them returns nonzero.
 */
package ro.valvivex.jpegturbo;

class JPEGTurboNativeTest
{
    public static void main(String[] args)
    {
        // The non-short-circuit OR evaluates every call, and the result is zero only when each
        // call returns zero.
        if ((JPEGTurboNative.reencode("out", "../src/test/exif.jpg", "exif", true, true, true)
                | JPEGTurboNative.mergeExifAndJpeg("out", "exif", "merged")
                | JPEGTurboNative.createPipeFile("pipe")) != 0)
        {
            throw new Error();
        }
    }
}
