// Stand-in for com.krishna.fileloader.FileLoader (krishnaaro's FileLoader library): only the
// builder calls this app makes. Downloads with OkHttp.
package com.krishna.fileloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves the file at a URL into a folder and reports it: FileLoader.with(context).load(url,
 * forceLoadFromNetwork).fromDirectory(dirName, dirType).asFile(listener). The download runs on
 * a background thread; the listener is called on the main thread. Unless forced, a file already
 * saved under the same name is handed back without downloading.
 */
public class FileLoader {

    /** dirName is taken under the shared external storage (e.g. "Download/MyApp"). */
    public static final int DIR_EXTERNAL_PUBLIC = 4;

    private static final OkHttpClient client = new OkHttpClient();

    private final Context context;
    private String uri;
    private boolean forceLoadFromNetwork;
    private String directoryName = "";
    private int directoryType = DIR_EXTERNAL_PUBLIC;

    private FileLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileLoader load(String uri, boolean forceLoadFromNetwork) {
        this.uri = uri;
        this.forceLoadFromNetwork = forceLoadFromNetwork;
        return this;
    }

    /**
     * dirType DIR_EXTERNAL_PUBLIC puts dirName under the shared external storage; any other
     * type puts it under the app's own files folder.
     */
    public FileLoader fromDirectory(String directoryName, int directoryType) {
        this.directoryName = directoryName;
        this.directoryType = directoryType;
        return this;
    }

    public void asFile(FileRequestListener<File> listener) {
        File directory = directoryType == DIR_EXTERNAL_PUBLIC
                ? Environment.getExternalStoragePublicDirectory(directoryName)
                : new File(context.getFilesDir(), directoryName);
        final FileLoadRequest request = new FileLoadRequest(uri, new File(directory, fileNameOf(uri)), forceLoadFromNetwork);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = fetch(request);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoad(request, new FileResponse<>(file));
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(request, e);
                        }
                    });
                }
            }
        }, "FileLoader").start();
    }

    private static File fetch(FileLoadRequest request) throws IOException {
        File target = request.getTarget();
        if (!request.isForceLoadFromNetwork() && target.isFile() && target.length() > 0) {
            return target;
        }
        File directory = target.getParentFile();
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create folder " + directory);
        }
        Request httpRequest = new Request.Builder().url(request.getUri()).build();
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + request.getUri());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                target.delete();
                throw e;
            }
        }
        return target;
    }

    private static String fileNameOf(String uri) {
        String name = uri == null ? null : Uri.parse(uri).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "file_" + Integer.toHexString(String.valueOf(uri).hashCode());
        }
        return name;
    }
}
