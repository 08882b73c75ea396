// Stand-in for the Luban image compressor; not the library. It compresses nothing: launch hands
// the input file back as the result.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

public class Luban {

    private String path;
    private OnCompressListener listener;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        if (listener == null) {
            return;
        }
        // Callbacks run synchronously on the calling thread here, whereas the library compresses
        // in the background and posts them to the main thread.
        listener.onStart();
        File file = path == null ? null : new File(path);
        if (file != null && file.isFile()) {
            listener.onSuccess(file);
        } else {
            listener.onError(new FileNotFoundException(String.valueOf(path)));
        }
    }
}
