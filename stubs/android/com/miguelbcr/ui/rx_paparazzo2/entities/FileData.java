package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

/** Stands in for RxPaparazzo's FileData (com.github.miguelbcr:RxPaparazzo): the picked image's file. */
public class FileData {
    private final File file;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
