/*
 * The constructor builds a full-width dialog with no title and wires three buttons. Album reports
 * openImagePicker(false) to the album listener, camera reports openImagePicker(true) to the photo
 * listener, and cancel cancels the dialog. Listeners can be set at any time before a click, since
 * each handler reads its field when it runs.
 */
package com.renvevik.eservice.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.renvevik.eservice.R;

/**
 * Bottom dialog offering the album or the camera as the image source; cancelling it reports
 * cancel() so the page's waiting file callback can be answered.
 */
public class ImageChooserDialog extends Dialog {

    public interface AlbumPickListener {
        void openImagePicker(boolean isCamera);

        void cancel();
    }

    public interface TakePhotoListener {
        void openImagePicker(boolean isCamera);

        void cancel();
    }

    private final Button albumButton;
    private final Button cameraButton;
    private AlbumPickListener albumPickListener;
    private TakePhotoListener takePhotoListener;

    /**
     * @param theme a dialog theme, or -1 for the default one
     */
    public ImageChooserDialog(Context context, int theme) {
        // A theme of 0 makes Dialog use the default dialog theme of the context.
        super(context, theme == -1 ? 0 : theme);
        // Window features must be requested before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.eservice_dialog_image_chooser);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        albumButton = findViewById(R.id.btn_album);
        cameraButton = findViewById(R.id.btn_camera);
        albumButton.setOnClickListener(v -> {
            // dismiss() does not fire the cancel listener, so choosing a source never reports
            // cancel.
            dismiss();
            if (albumPickListener != null) albumPickListener.openImagePicker(false);
        });
        cameraButton.setOnClickListener(v -> {
            dismiss();
            if (takePhotoListener != null) takePhotoListener.openImagePicker(true);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> cancel());
        // Runs for the cancel button, the back key and, when cancelable, a touch outside.
        setOnCancelListener(d -> {
            if (albumPickListener != null) albumPickListener.cancel();
            // When one object is set as both listeners, this check stops cancel() from reaching it
            // twice.
            if (takePhotoListener != null && takePhotoListener != albumPickListener) takePhotoListener.cancel();
        });
    }

    public void setOptions(String albumText, String cameraText, boolean cancelable) {
        albumButton.setText(albumText);
        cameraButton.setText(cameraText);
        // With cancelable false, the back key and outside touches do nothing, but the cancel
        // button still cancels.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public void setAlbumPickListener(AlbumPickListener listener) {
        this.albumPickListener = listener;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        this.takePhotoListener = listener;
    }
}
