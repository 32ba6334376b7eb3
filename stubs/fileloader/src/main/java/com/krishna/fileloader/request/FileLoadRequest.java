// Stand-in for com.krishna.fileloader.request.FileLoadRequest (krishnaaro's FileLoader library).
package com.krishna.fileloader.request;

import java.io.File;

/**
 * One download: the URL, the file it is saved to, and whether an existing copy must be
 * fetched again.
 */
public class FileLoadRequest {

    private final String uri;
    private final File target;
    private final boolean forceLoadFromNetwork;

    public FileLoadRequest(String uri, File target, boolean forceLoadFromNetwork) {
        this.uri = uri;
        this.target = target;
        this.forceLoadFromNetwork = forceLoadFromNetwork;
    }

    public String getUri() {
        return uri;
    }

    public File getTarget() {
        return target;
    }

    public boolean isForceLoadFromNetwork() {
        return forceLoadFromNetwork;
    }
}
