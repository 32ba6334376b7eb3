// Stand-in for com.krishna.fileloader.listener.FileRequestListener (krishnaaro's FileLoader
// library).
package com.krishna.fileloader.listener;

import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

/**
 * Told on the main thread when a FileLoader request has its file, or has failed.
 */
public interface FileRequestListener<T> {

    void onLoad(FileLoadRequest request, FileResponse<T> response);

    void onError(FileLoadRequest request, Throwable t);
}
