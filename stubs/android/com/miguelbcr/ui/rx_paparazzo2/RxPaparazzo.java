package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stands in for RxPaparazzo (com.github.miguelbcr:RxPaparazzo, not on Maven Central): picks one image
 * with Android's own camera or gallery intent, through the activity's result registry (no Application
 * registration), and hands back a copy of it as a file in the app's cache folder. It does not crop:
 * the crop Options are taken as given and not applied.
 */
public final class RxPaparazzo {

    private RxPaparazzo() {
    }

    public static <T extends ComponentActivity> SingleSelectionBuilder<T> single(T ui) {
        return new SingleSelectionBuilder<>(ui);
    }

    public static final class SingleSelectionBuilder<T extends ComponentActivity> {
        private final T ui;
        private Options options;

        SingleSelectionBuilder(T ui) {
            this.ui = ui;
        }

        public SingleSelectionBuilder<T> crop(Options options) {
            this.options = options;
            return this;
        }

        /** The camera app hands back its preview bitmap, which is saved as a JPEG. */
        public Observable<Response<T, FileData>> usingCamera() {
            return pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        }

        /** The picked image's bytes are copied as they are. */
        public Observable<Response<T, FileData>> usingGallery() {
            return pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }

        private Observable<Response<T, FileData>> pick(final Intent intent) {
            // No permissions are requested here, while the library asks for them itself and
            // reports a denial through its own result code.
            return Observable.<ActivityResult>create(emitter -> {
                final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<Intent> request = ui.getActivityResultRegistry().register(
                        "RxPaparazzo#" + UUID.randomUUID(), new ActivityResultContracts.StartActivityForResult(), result -> {
                            launcher[0].unregister();
                            emitter.onNext(result);
                            emitter.onComplete();
                        });
                launcher[0] = request;
                request.launch(intent);
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(result ->
                    new Response<T, FileData>(result.getResultCode(),
                            result.getResultCode() == Activity.RESULT_OK ? new FileData(save(result.getData())) : null));
        }

        private File save(Intent data) throws Exception {
            File file = File.createTempFile("picked", ".jpg", ui.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                if (data.getData() != null) {
                    try (InputStream in = ui.getContentResolver().openInputStream(data.getData())) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                } else {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            return file;
        }
    }
}
