/*
 * Static helpers for a text-animation app: they pick and publish MP4 output files, cache a
 * background image as a base64 JPEG data URL in a text file, load text templates from assets, and
 * classify text by Unicode script. For video, createVideoFile supplies a fresh target path,
 * saveVideoToGallery copies or registers a finished file with MediaStore, and openVideoFile hands
 * a file to a viewer app. The background image is written by saveTempBackgroundImage and read back
 * by readTempBackgroundImage through the same fixed file under the app's documents directory, so
 * both must keep that path identical. The remaining helpers (formatting, click debouncing,
 * snackbars) keep no state.
 */
package app.media;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import crash.CrashReporter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.core.content.FileProvider;

/**
 * Holds no fields; every method is static, and methods share data only through the fixed file
 * paths they build.
 */
public final class MediaUtils {
    /**
     * Base64.DEFAULT wraps the encoding with line breaks every 76 characters, so the returned data
     * URL spans several lines.
     */
    public static String toBase64DataUrl(byte[] bytes) {
        return "data:image/jpg;base64," + Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Returns a path for a file that does not exist yet and only makes sure its parent folder
     * exists. On Q and later it lives in the app-specific movies folder and is named "no sound
     * <millis>.mp4"; earlier versions use "<millis>.mp4".
     */
    public static File createVideoFile(Context context) {
        File videoFile = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videoFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + "0123 AnimatedText", "no sound " + System.currentTimeMillis() + ".mp4");
            // Every file already in the folder is deleted first, so a file returned by an earlier
            // call is gone once this runs again.
            if (videoFile.getParentFile().exists()) {
                for (File child : videoFile.getParentFile().listFiles())
                    child.delete();
            }
        } else {
            // Before Q the folder goes under the data directory when the storage state is null,
            // otherwise under the shared external storage root.
            if (Environment.getExternalStorageState() == null) {
                videoFile = new File(Environment.getDataDirectory().getPath() + "/0123 AnimatedText", System.currentTimeMillis() + ".mp4");
            } else if (Environment.getExternalStorageState() != null) {
                videoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/0123 AnimatedText", System.currentTimeMillis() + ".mp4");
            }
        }

        // Creates missing parent folders so the caller can open an output stream on the returned
        // path directly.
        if (!videoFile.getParentFile().exists())
            videoFile.getParentFile().mkdirs();
        return videoFile;
    }

    /**
     * Reads the cache written by saveTempBackgroundImage. Lines are joined with no separator,
     * which strips the line breaks that Base64.DEFAULT inserted and yields one continuous data
     * URL. It returns an empty builder when the file is absent and null when reading throws, so
     * callers can tell "no image" from "read error".
     */
    public static StringBuilder readTempBackgroundImage(Activity activity) {
        StringBuilder text = new StringBuilder();
        File root = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "0123 AnimatedText", "Temp_BGImage_slide_id.txt");
        if (root.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(root));
                String line;
                while ((line = br.readLine()) != null) {
                    text.append(line);
                }
                br.close();
            } catch (IOException e) {
                text = null;
            }
        }
        return text;
    }

    /**
     * Loads the asset Pages/base.txt into a StringBuilder, decoded with the platform default
     * charset. The buffer is sized from available() and filled by a single read; the method
     * returns null on IOException.
     */
    public static StringBuilder readBasePage(Activity act) {
        File root = new File(act.getAssets() + File.separator + "Pages", "base.txt");
        StringBuilder text = null;
        try {
            InputStream is = act.getAssets().open("Pages/base.txt");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new StringBuilder(new String(buffer));
        } catch (IOException e) {
        }
        return text;
    }

    /**
     * Same steps as readBasePage, but the asset opened is Pages/baseTS.txt.
     */
    public static StringBuilder readBaseTsPage(Activity act) {
        File root = new File(act.getAssets() + File.separator + "Pages", "base.txt");
        StringBuilder text = null;
        try {
            InputStream is = act.getAssets().open("Pages/baseTS.txt");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new StringBuilder(new String(buffer));
        } catch (IOException e) {
        }
        return text;
    }

    /**
     * Shrinks images whose longer side exceeds 1500 px so that side becomes 1500, keeping the
     * aspect ratio. For example, 3000x2000 gives a factor of 1/(3000/1500) = 0.5, so the result is
     * 1500x1000; images within 1500 px are kept as they are. The bitmap is then JPEG-encoded at
     * quality 70 and stored as a data URL. Returns true after a successful write and false on
     * IOException.
     */
    public static Boolean saveTempBackgroundImage(Activity activity, Bitmap bitmap) {
        if (bitmap.getWidth() > 1500 || bitmap.getHeight() > 1500) {
            // Both conditions reduce to width >= height, so Width is simply the larger dimension.
            int Width = bitmap.getWidth() > bitmap.getHeight() || bitmap.getWidth() >= bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
            double Precentage = 1.0 / ((double) Width / (double) 1500);
            Log.e("Precentagewidth", ":" + Precentage);
            // The int casts truncate. For 2999x1001 the factor is about 0.50017, giving 1500x500
            // because 500.67 drops to 500.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * Precentage), (int) ((bitmap.getHeight()) * Precentage), true);
            Log.e("Newwidth", ":" + bitmap.getWidth());

        }

        StringBuilder backgroundImage = new StringBuilder().append("data:image/jpg;base64," + Base64.encodeToString(compressToJpeg(bitmap), Base64.DEFAULT));
        File animationTxt = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "0123 AnimatedText", "Temp_BGImage_slide_id.txt");
        if (!animationTxt.getParentFile().exists())
            animationTxt.getParentFile().mkdirs();

        // Any previous cache is removed so the file holds only the new data URL.
        if (animationTxt.exists()) {
            animationTxt.delete();
        }

        try {
            FileWriter writer = new FileWriter(animationTxt);
            writer.append(backgroundImage.toString());
            writer.flush();
            writer.close();

            return true;
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
            return false;
        }
    }

    /**
     * On Q and later it inserts a pending MediaStore row under Movies/<app folder>, copies the
     * file's bytes through a file descriptor, then publishes the row. Title and display name drop
     * ".mp4", e.g. "no sound 1700.mp4" becomes "no sound 1700". DATE_ADDED is in seconds and
     * DATE_TAKEN in milliseconds.
     */
    public static String saveVideoToGallery(Context context, File videoFile) {
        String path = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/0123 AnimatedText");
            values.put(MediaStore.Video.Media.TITLE, videoFile.getName().replace(".mp4", ""));
            values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName().replace(".mp4", ""));
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
            // IS_PENDING 1 keeps the entry hidden from other apps while bytes are copied. It is
            // reset to 0 afterwards; an entry whose copy threw is deleted instead.
            values.put(MediaStore.Video.Media.IS_PENDING, 1);

            Uri collection = context.getContentResolver().insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);

            FileOutputStream os = null;
            try {
                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(collection, "w");
                os = new FileOutputStream(pfd.getFileDescriptor());
                FileInputStream input = new FileInputStream(videoFile);

                byte[] buf = new byte[8192];
                int len;
                // read returns -1 at end of file, which ends the loop; each write copies at most
                // 8192 bytes.
                while ((len = input.read(buf)) > 0) {
                    os.write(buf, 0, len);
                }


                os.close();
                input.close();
                pfd.close();

                // The toast appears before IS_PENDING is cleared further down, so the entry is
                // still pending at that moment.
                Toast.makeText(context, R.string.Toast_Added_to_Gallary, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                // A half-copied entry is not published.
                context.getContentResolver().delete(collection, null, null);
                return path;
            }

            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(collection, values, null, null);
            // On this branch the returned value is the path part of the content Uri, not a file
            // system path, or "" if the copy failed. The legacy branch returns the file path, or ""
            // if it fails.
            path = collection.getPath();
        } else {
            // Before Q the file is not copied: its existing path is registered through the DATA
            // column and a media scanner broadcast is sent. Here the title is "video" plus the
            // full file name, extension included.
            try {
                ContentValues values = new ContentValues(4);
                Long tsLong = System.currentTimeMillis();
                values.put(MediaStore.Video.Media.TITLE, "video" + videoFile.getName());
                // Seconds since the epoch, narrowed to int for the column.
                values.put(MediaStore.Video.Media.DATE_ADDED, (int) (tsLong / 1000));
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DATA, videoFile.getPath());
                final Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                Toast.makeText(context, R.string.Toast_Added_to_Gallary, Toast.LENGTH_LONG).show();
                path = videoFile.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return path;
    }

    /**
     * Encodes into memory at JPEG quality 70 out of 100; saveTempBackgroundImage uses it before
     * base64 encoding.
     */
    public static byte[] compressToJpeg(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Splits milliseconds into whole hours, minutes left within the hour and seconds left within
     * the minute, each truncated. For example, 3,723,500 ms gives 1 h, 62 − 60 = 2 min and 3723 −
     * 3720 = 3 s, so "01:02:03". Hours are not capped: 360,000,000 ms gives "100:00:00".
     */
    public static String formatDuration(long duration) {
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration), TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    /**
     * Returns true only when characters in the listed blocks (including Arabic and Old Persian)
     * are a strict majority. Spaces, digits and the spaces that replace line separators all count
     * as Other. Example: 5 Devanagari letters plus 1 space gives 5 > 1, so true; an empty string
     * gives 0 > 0, so false.
     */
    public static boolean isMostlyIndicText(String text) {
        // The separator string is passed to replaceAll, so it is read as a regular expression; for
        // "\n" this matches literally.
        text = text.replaceAll(Objects.requireNonNull(System.getProperty("line.separator")), " ");
        int Indic = 0;
        int Other = 0;
        for (char c : text.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC ||
                    Character.UnicodeBlock.of(c) == Character.UnicodeBlock.OLD_PERSIAN ||
                    Character.UnicodeBlock.of(c) == Character.UnicodeBlock.DEVANAGARI ||
                    Character.UnicodeBlock.of(c) == Character.UnicodeBlock.TAMIL ||
                    Character.UnicodeBlock.of(c) == Character.UnicodeBlock.KANNADA ||
                    Character.UnicodeBlock.of(c) == Character.UnicodeBlock.GURMUKHI) {
                Indic++;
            } else Other++;
        }

        if (Indic > Other)
            return true;
        else return false;
    }

    /**
     * The threshold is looser than in the other checks, because the Arabic count only has to
     * exceed half of Other under integer division. With 9 other characters, 9/2 = 4, so 4 Arabic
     * letters give false and 5 give true.
     */
    public static boolean isMostlyArabicText(String text) {
        text = text.replaceAll(System.getProperty("line.separator"), " ");
        int Arabic = 0;
        int Other = 0;
        for (char c : text.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.OLD_PERSIAN) {
                Arabic++;
            } else Other++;
        }

        if (Arabic > Other / 2)
            return true;
        else return false;
    }

    /**
     * Strict majority of characters from the Devanagari block; an empty string returns false.
     */
    public static boolean isMostlyDevanagariText(String text) {
        text = text.replaceAll(System.getProperty("line.separator"), " ");
        int Arabic = 0;
        int Other = 0;
        for (char c : text.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.DEVANAGARI) {
                Arabic++;
            } else Other++;
        }
        if (Arabic > Other)
            return true;
        else return false;
    }

    /**
     * Counts the three Hangul blocks against everything else and requires a strict majority. Every
     * character is logged at debug level.
     */
    public static boolean isMostlyKoreanText(String text) {
        text = text.replaceAll(System.getProperty("line.separator"), " ");
        int Korean = 0;
        int Other = 0;
        for (char c : text.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.HANGUL_JAMO ||
                    Character.UnicodeBlock.of(c) == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO ||
                    Character.UnicodeBlock.of(c) == Character.UnicodeBlock.HANGUL_SYLLABLES) {
                Korean++;
                Log.d("Korean", "true");
                Log.d("Korean", c + "");
            } else Other++;
            Log.d("Korean", c + "");
            Log.d("Korean", "false");
        }
        if (Korean > Other)
            return true;
        else return false;
    }

    /**
     * Strict majority of characters from the Tamil block; separators become spaces, and those
     * spaces count against it.
     */
    public static boolean isMostlyTamilText(String text) {
        text = text.replaceAll(System.getProperty("line.separator"), " ");
        int Tamil = 0;
        int Other = 0;
        for (char c : text.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.TAMIL) {
                Tamil++;
            } else Other++;
        }
        if (Tamil > Other)
            return true;
        else return false;
    }

    /**
     * Upper-cases the manufacturer string and checks whether it starts with either of two brand
     * prefixes. Any exception is sent to the crash reporter and the method returns false.
     */
    public static boolean isXiaomiDevice() {
        try {
            String BRAND = android.os.Build.MANUFACTURER;
            return BRAND.toUpperCase().startsWith("Xiaomi".toUpperCase()) || BRAND.toUpperCase()
                    .startsWith("POCO".toUpperCase());
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Does nothing visible when the file is missing. Above API 21 it builds a content URI through
     * FileProvider with the authority "<package>.provider", which must match a provider declared
     * for that authority; otherwise it uses a plain file URI.
     */
    public static void openVideoFile(Context context, File videoFilePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Allow file:// URIs to be passed to other apps
            try {
                // Reflection reaches the hidden StrictMode method; any failure is only printed and
                // the method continues.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (videoFilePath.exists()) {
            try {
                Uri contentUri;
                if (Build.VERSION.SDK_INT > 21) {
                    String authority = context.getPackageName() + ".provider";
                    contentUri = FileProvider.getUriForFile(context, authority, videoFilePath);
                } else {
                    contentUri = Uri.fromFile(videoFilePath);
                }
                Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                Log.d("videoPath", videoFilePath.getPath());
                shareIntent.setDataAndType(contentUri, "video/mp4");
                // NEW_TASK lets a non-Activity context start the viewer, and the read grant lets
                // the viewer open the content URI.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Returns 0 if called within 700 ms of the last click, otherwise the current time
    public static long debounceClick(long lastClickTime) {
        // The caller must store a non-zero return as its next lastClickTime and ignore the click
        // when 0 comes back. Example: last 10,000, now 10,500 gives 500 < 700, so 0.
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) return 0;
        return SystemClock.elapsedRealtime();
    }

    /**
     * Shows a short snackbar anchored to the view with id activity_generation, so that layout must
     * be set on the activity.
     */
    public static void showGenerationSnackbar(String Msg, GenerationActivity activity) {
        Snackbar.make(activity.findViewById(R.id.activity_generation), Msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Same as above, but anchored to activity_generation_slide in the slides activity.
     */
    public static void showSlidesSnackbar(String Msg, GenerationSlidesActivity activity) {
        Snackbar.make(activity.findViewById(R.id.activity_generation_slide), Msg, Snackbar.LENGTH_SHORT).show();
    }
}
