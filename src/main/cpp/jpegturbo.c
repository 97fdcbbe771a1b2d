#include <jni.h>
#include <jpeglib.h>
#include <sys/stat.h>

#define NATIVE(name, ...) jint Java_ro_valvivex_jpegturbo_JPEGTurboNative_##name(JNIEnv *env, jclass type, __VA_ARGS__)

static FILE *openPath(JNIEnv *env, jstring path, const char *mode)
{
    const char *chars = (*env)->GetStringUTFChars(env, path, 0);
    FILE *file = fopen(chars, mode);
    (*env)->ReleaseStringUTFChars(env, path, chars);
    return file;
}

NATIVE(reencode, jstring outputFilePath, jstring inputFilePath, jstring exifFilePath,
    jboolean optimizeCoding, jboolean progressiveCoding, jboolean preserveExif)
{
    FILE *input = openPath(env, inputFilePath, "r"), *exif, *output;
    if (!input)
        return 1;
    struct jpeg_decompress_struct source = {jpeg_std_error(&(struct jpeg_error_mgr) {0})};
    struct jpeg_compress_struct target = {source.err};
    jpeg_create_decompress(&source);
    jpeg_create_compress(&target);
    jpeg_stdio_src(&source, input);
    jpeg_save_markers(&source, 0xE1, preserveExif ? 0xFFFF : 0);
    jpeg_read_header(&source, TRUE);
    jpeg_saved_marker_ptr marker = source.marker_list;
    if (marker && (exif = openPath(env, exifFilePath, "w")))
    {
        fprintf(exif, "\xFF\xE1%c%c", (marker->data_length + 2) >> 8, marker->data_length + 2);
        fwrite(marker->data, 1, marker->data_length, exif);
        fclose(exif);
    }
    jvirt_barray_ptr *coefficients = jpeg_read_coefficients(&source);
    if ((output = openPath(env, outputFilePath, "w")))
    {
        jpeg_copy_critical_parameters(&source, &target);
        target.optimize_coding = optimizeCoding;
        if (progressiveCoding)
            jpeg_simple_progression(&target);
        jpeg_stdio_dest(&target, output);
        jpeg_write_coefficients(&target, coefficients);
        jpeg_finish_compress(&target);
        fclose(output);
    }
    jpeg_destroy_compress(&target);
    jpeg_destroy_decompress(&source);
    fclose(input);
    return !output || (marker && !exif);
}

NATIVE(mergeExifAndJpeg, jstring inputFilePath, jstring exifFilePath, jstring outputFilePath)
{
    FILE *exif = openPath(env, exifFilePath, "r"), *input = openPath(env, inputFilePath, "r"),
    *output = openPath(env, outputFilePath, "w"), *files[] = {exif, input, output};
    int c, result = !exif || !input || !output || getc(input) != 0xFF || getc(input) != 0xD8 || fputs("\xFF\xD8", output) < 0;
    for (int i = 0; i < 3; i++)
    {
        while (!result && i < 2 && (c = getc(files[i])) != EOF)
            putc(c, output);
        if (files[i])
            fclose(files[i]);
    }
    return result;
}

NATIVE(createPipeFile, jstring filePath)
{
    const char *path = (*env)->GetStringUTFChars(env, filePath, 0);
    int result = mkfifo(path, 0600);
    (*env)->ReleaseStringUTFChars(env, filePath, path);
    return result;
}
