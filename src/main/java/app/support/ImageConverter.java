/*
 * Converts camera frames into NV21 byte buffers and, separately, launches a result sink with the
 * application's screen lock skipped. toYuvBuffer branches on the frame format. Bitmap frames are
 * converted pixel by pixel from RGB. YUV_420_888 frames are copied plane by plane, either in bulk
 * when the chroma planes overlap as one interleaved buffer or through copyPlane otherwise. Other
 * formats throw.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import app.camera.ImageFrame;
import app.lifecycle.Flags;
import app.lifecycle.ScreenLockOwner;
import g.ResultSink;
import jf.Preconditions;
import net.elrivex.mysos.MySosApp;
import qk.ImageFormatException;

public abstract class ImageConverter {

    public static ByteBuffer toYuvBuffer(ImageFrame image) {
        switch (image.format) {
            case -1: // bitmap frame
                Bitmap bitmap = image.bitmap;
                Preconditions.checkNotNull(bitmap);

                if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                    // getPixels cannot read hardware bitmaps, so a software ARGB_8888 copy is made
                    // first.
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
                }

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int argb[] = new int[width * height];
                bitmap.getPixels(argb, 0, width, 0, 0, width, height);

                double frameSize = width * height;
                // Chroma has one V/U pair per 2x2 block, rounded up. A 5x3 bitmap gets 3*2 = 6
                // pairs, so the buffer is 15 + 6 + 6 = 27 bytes.
                int chromaSize = (int) (Math.ceil(height / 2.0) * Math.ceil(width / 2.0));
                ByteBuffer tag = ByteBuffer.allocateDirect((int) (frameSize + chromaSize + chromaSize));

                int R, G, B, Y, U, V;
                // uvIndex starts right after the Y bytes, where V and U bytes alternate.
                int index = 0, yIndex = 0, uvIndex = width * height;

                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        R = (argb[index] & 0xff0000) >> 16;
                        G = (argb[index] & 0xff00) >> 8;
                        B = (argb[index] & 0xff) >> 0;

                        // well known RGB to YUV algorithm
                        Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                        // Black (0,0,0) gives Y = (128>>8)+16 = 16 and white gives 235, so the
                        // values stay within one byte.
                        tag.put(yIndex++, (byte) Math.min(255, Y));

                        // Chroma is taken on even rows at even running pixel indexes, which is
                        // once per 2x2 block when the width is even.
                        if ((j % 2 == 0) && (index % 2 == 0)) {
                            U = ((-38 * R + -74 * G + 112 * B + 128) >> 8) + 128;
                            V = ((112 * R + -94 * G + -18 * B + 128) >> 8) + 128;
                            tag.put(uvIndex++, (byte) Math.min(255, V));
                            tag.put(uvIndex++, (byte) Math.min(255, U)); //NV21 format
                        }

                        index++;
                    }
                }

                return tag;

            case ImageFormat.YUV_420_888:

                Image.Plane yuvPlanes[] = image.getPlanes2();
                Preconditions.checkNotNull(yuvPlanes);

                width = image.width;
                height = image.height;
                frameSize = width * height;
                // This branch sizes each chroma plane as width*height/4. For example, 640x480
                // gives 76800 bytes each, for 460800 in total.
                chromaSize = width * height / 4;
                byte[] yuvBuffer = new byte[(int) frameSize + chromaSize + chromaSize];


                ByteBuffer vPlane = yuvPlanes[1].getBuffer();
                ByteBuffer uPlane = yuvPlanes[2].getBuffer();


                // Check whether planes 1 and 2 are views of one interleaved buffer

                int uvPos = uPlane.position();
                // Shifting plane 2's start forward by one byte and trimming plane 1's end by one
                // lines up their bytes. If plane 2 then has 2*frameSize/4 - 2 bytes left and the
                // two ranges compare equal, the planes are treated as views of one interleaved
                // buffer.
                int uvLim = vPlane.limit();
                uPlane.position(uvPos+1);
                vPlane.limit(uvLim - 1);

                boolean uvByteBuffersInterleaved = uPlane.remaining() == (int) (frameSize + frameSize) / 4 - 2 && uPlane.compareTo(vPlane) == 0;

                // Position and limit are restored so the bulk reads below start from the original
                // ranges.
                uPlane.position(uvPos);
                vPlane.limit(uvLim);

                // Interleaved: copy the Y plane, then the chroma bytes in NV21 order
                if(uvByteBuffersInterleaved) {

                    ByteBuffer yPlane = yuvPlanes[0].getBuffer();
                    yPlane.get(yuvBuffer, 0, (int) frameSize);

                    vPlane = yuvPlanes[1].getBuffer();
                    uPlane = yuvPlanes[2].getBuffer();

                    // Writes the first chroma byte from plane 2, then the rest from plane 1
                    // starting at frameSize + 1. For 640x480 that is 1 + 153599 bytes, filling all
                    // 153600 chroma bytes.
                    uPlane.get(yuvBuffer, (int) frameSize, 1); // fix the interleaving

                    vPlane.get(yuvBuffer, (int) frameSize + 1, (int) (frameSize + frameSize) / 4 - 1);

                }else{
                    // have to the hard way!
                    copyPlane(yuvPlanes[0], width, height, yuvBuffer, 0, 1);
                    // Plane 1 bytes land on odd offsets after the Y data and plane 2 bytes on even
                    // ones, two apart, so plane 2 comes first in each pair.
                    copyPlane(yuvPlanes[1], width, height, yuvBuffer, (int) frameSize + 1, 2);
                    copyPlane(yuvPlanes[2], width, height, yuvBuffer, (int) frameSize, 2);
                }

                return ByteBuffer.wrap(yuvBuffer);

            case ImageFormat.NV21:
            case ImageFormat.YV12:
                // These formats are rejected: the null check throws
                Preconditions.checkNotNull(null);
                throw null;

            default:
                // Other formats raise the checked ImageFormatException with code 13, thrown
                // without a throws clause through sneakyThrow.
                throw sneakyThrow(new ImageFormatException("Unsupported image format", 13));
        }
    }

    // Sets the application's screen lock flag, then launches with the given input
    public static void launchWithoutScreenLock(ResultSink launcher, Context context, Parcelable input) {
        Context applicationContext = context.getApplicationContext();
        ScreenLockOwner owner;
        if (applicationContext instanceof ScreenLockOwner) {
            owner = (ScreenLockOwner) applicationContext;
        } else {
            owner = null;
        }
        if (owner != null) {
            // The owner is cast to MySosApp to reach its flags, so any other ScreenLockOwner
            // application class would fail here.
            Flags state = ((MySosApp) owner).applicationScreenLockState;
            state.skipLock = true;
        }
        // The launch happens whether or not the flag was set.
        launcher.launch(input);
    }


    /**
     * Copies one plane into data from offset, writing each sample pixelStride apart. The row count
     * is the buffer limit divided by rowStride, rounded up. Each row yields w / (h / rows) samples
     * read plane.getPixelStride() apart. For example, limit 153600 with rowStride 640 and h 480
     * gives 240 rows of 640/2 = 320 samples.
     */
    public static void copyPlane(Image.Plane plane, int w, int h, byte[] data, int offset, int pixelStride) {
        ByteBuffer plainBytes = plane.getBuffer();
        plainBytes.rewind();
        int index = offset;
        int pos = 0;
        int rowStride = plane.getRowStride();
        int actualRows = (plainBytes.limit() + rowStride - 1) / rowStride;
        // An empty buffer returns early, which also keeps h / actualRows from dividing by zero.
        if (actualRows == 0) {
            return;
        }
        int scaleW = w / (h / actualRows);
        for (int i = 0; i < actualRows; i++) {
            // Each row starts rowStride bytes after the previous one, so padding at row ends is
            // skipped.
            pos = (i == 0) ? 0 : (pos + rowStride);
            // Lock the starting position
            int lineEnd = pos;
            for (int j = 0; j < scaleW; j++) {
                // Copy the bytes
                data[index] = plainBytes.get(lineEnd);
                index+=pixelStride;
                lineEnd+=plane.getPixelStride();
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
