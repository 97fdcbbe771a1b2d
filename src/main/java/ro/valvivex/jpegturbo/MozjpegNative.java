/*
 * Declares native methods that take file paths and return ints, loading their library when the
 * class first initializes.
 */
package ro.valvivex.jpegturbo;

final class MozjpegNative
{
    static
    {
        // Throws UnsatisfiedLinkError if the library cannot be found.
        System.loadLibrary("mozjpeg");
    }

    static native int reencode(String inJpegPath, String outExifPath, String outJpegPath,
        boolean optimize, boolean progressive, boolean reencodeExif);

    static native int mergeExifAndJpeg(String exifPath, String jpegPath, String outPath);

    static native int createPipeFile(String path);
}
