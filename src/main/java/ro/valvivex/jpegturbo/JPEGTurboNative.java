/*
 * Declares native entry points that take file paths and flags and return ints; the static block
 * loads their library when the class is initialised, before any of them runs.
 */
package ro.valvivex.jpegturbo;

final class JPEGTurboNative
{
    static
    {
        // If the library cannot be found, this throws UnsatisfiedLinkError and the class fails to
        // initialise.
        System.loadLibrary("jpegturbo");
    }

    static native int reencode(
            String outputFilePath,
            String inputFilePath,
            String exifFilePath,
            boolean optimizeCoding,
            boolean progressiveCoding,
            boolean preserveExif);

    static native int mergeExifAndJpeg(
            String inputFilePath,
            String exifFilePath,
            String outputFilePath);

    static native int createPipeFile(
            String filePath);
}
