// Stand-in for the unserved Luban library (top.zibin.luban), written from the app's calls.
package top.zibin.luban;

import java.io.File;

/**
 * Progress of one compression; all three are called on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    /** The compressed file (or the original, when it was already small enough). */
    void onSuccess(File file);

    void onError(Throwable e);
}
