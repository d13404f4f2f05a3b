package cn.briletia.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.util.Pair;

/**
 * Picture and video helpers of the app's own files.
 */
public class BaseAppUtils {

    /**
     * Tells the media scanner about a picture the app has just written, so the gallery shows it.
     */
    public static void handleSavedFile(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    /**
     * The picture's (width, height), read without decoding it; (-1, -1) when it isn't one.
     */
    public static Pair<Integer, Integer> readImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Pair<Integer, Integer>(options.outWidth, options.outHeight);
    }

    public static boolean isImageReadable(String path) {
        return readImageSize(path).first > 0;
    }

    /**
     * A thumbnail of the video, kind as in MediaStore.Video.Thumbnails (1 = MINI_KIND).
     */
    public static Bitmap extractVideoFrame(String path, int kind) {
        return ThumbnailUtils.createVideoThumbnail(path, kind);
    }

    /**
     * The video's frame nearest to the position, in microseconds; null when there is none.
     */
    public static Bitmap extractVideoFrameAt(String path, long positionUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(positionUs);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
