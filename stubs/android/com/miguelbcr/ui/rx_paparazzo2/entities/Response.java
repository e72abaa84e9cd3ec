package com.miguelbcr.ui.rx_paparazzo2.entities;

/**
 * Stands in for RxPaparazzo's Response (com.github.miguelbcr:RxPaparazzo): the activity result code and,
 * when it is RESULT_OK, the picked data. T is the screen that asked.
 */
public class Response<T, D> {
    /**
     * No targetUI() here, unlike RxPaparazzo's Response, which also returns the asking screen.
     */
    private final int resultCode;
    private final D data;

    public Response(int resultCode, D data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int resultCode() {
        return resultCode;
    }

    public D data() {
        return data;
    }
}
