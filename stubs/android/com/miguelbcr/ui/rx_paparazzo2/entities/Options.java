package com.miguelbcr.ui.rx_paparazzo2.entities;

/**
 * Stands in for RxPaparazzo's crop Options (com.github.miguelbcr:RxPaparazzo, a uCrop options class):
 * keeps the crop screen's look and aspect ratio as the callers set them. The stand-in picker has no
 * crop screen, so nothing reads them.
 */
public class Options {
    private boolean circleDimmedLayer, showCropFrame, showCropGrid, hideBottomControls;
    private int toolbarColor, statusBarColor, activeWidgetColor, cropFrameColor, cropGridColor, dimmedLayerColor;
    private float aspectRatioX, aspectRatioY;

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
    }

    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setActiveWidgetColor(int activeWidgetColor) {
        this.activeWidgetColor = activeWidgetColor;
    }

    public void setCropFrameColor(int cropFrameColor) {
        this.cropFrameColor = cropFrameColor;
    }

    public void setCropGridColor(int cropGridColor) {
        this.cropGridColor = cropGridColor;
    }

    public void setDimmedLayerColor(int dimmedLayerColor) {
        this.dimmedLayerColor = dimmedLayerColor;
    }

    public void setShowCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
    }

    public void setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
    }

    public void withAspectRatio(float x, float y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
    }

    public void setHideBottomControls(boolean hideBottomControls) {
        this.hideBottomControls = hideBottomControls;
    }
}
