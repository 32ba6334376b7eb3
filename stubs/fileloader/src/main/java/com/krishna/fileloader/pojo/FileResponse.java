// Stand-in for com.krishna.fileloader.pojo.FileResponse (krishnaaro's FileLoader library).
package com.krishna.fileloader.pojo;

/**
 * The result of a FileLoader request: the loaded file.
 */
public class FileResponse<T> {

    private final T body;

    public FileResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
