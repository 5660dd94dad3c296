package com.tordedor.geofield.geofield;

import java.io.File;
import java.io.InputStream;

/**
 * A KML file linked to a group: its id is the group's id, its name and path where it was read from.
 */
public class FileToSave {

    private long id;
    private String name;
    private String path;
    private File file;
    private InputStream inputStream;

    public FileToSave() {
    }

    public FileToSave(long id, String name, String path, File file) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.file = file;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
